/*
 * Holds the integer identifiers of the application's resources, with one nested holder class per
 * resource kind, each made of public static int fields; StyleableIds also holds int arrays of
 * identifiers and small int positions into those arrays. No method runs here: callers read a field
 * and pass its number to whatever does the lookup, so correctness rests on each number matching
 * that lookup. Outside StyleableIds, each holder's values lie wholly above those of the holder
 * declared before it, so no value appears in two holders. No field is final, so every read happens
 * at run time and any code may reassign a field for all readers.
 */
package app.res;

/**
 * Resource identifiers of the application, grouped by resource type.
 */
public final class AppResources {
	/**
	 * Twelve fields whose values run without a gap from 2130771968 (anim_a) to 2130771979
	 * (anim_l), each one above the previous in name order, so anim_l equals anim_a + 11. Because
	 * the fields are not final, they are not constant expressions, so none of them can serve as a
	 * case label in a switch; callers must compare them with if statements instead.
	 */
	public static final class AnimIds {
		/**
		 * 2130771968 is the smallest identifier of any holder class here apart from StyleableIds,
		 * whose arrays and positions use smaller numbers of their own.
		 */
		public static int anim_a = 2130771968;
		public static int anim_b = 2130771969;
		public static int anim_c = 2130771970;
		public static int anim_d = 2130771971;
		public static int anim_e = 2130771972;
		public static int anim_f = 2130771973;
		public static int anim_g = 2130771974;
		public static int anim_h = 2130771975;
		public static int anim_i = 2130771976;
		public static int anim_j = 2130771977;
		public static int anim_k = 2130771978;
		public static int anim_l = 2130771979;
	}

	/**
	 * Fields are declared by name, capitals before lower case and each plain letter before its
	 * digit-suffixed forms, but the values follow another order. The range runs from attr_a
	 * (2130903040) to attr_v4 (2130903448), and entries of the StyleableIds arrays that fall in
	 * this range match fields here. Those arrays hold the numbers as literals, not as references
	 * to these fields, so changing a value here leaves every array entry with the old number.
	 */
	public static final class AttrIds {
		/**
		 * 2130903066 is one above attr_z (2130903065), so the lower-case single letters take the
		 * lowest values and the capitals follow them, even though the capitals are declared first.
		 */
		public static int attr_A = 2130903066;
		public static int attr_A0 = 2130903131;
		public static int attr_A1 = 2130903211;
		public static int attr_A2 = 2130903285;
		public static int attr_A3 = 2130903397;
		public static int attr_B = 2130903067;
		public static int attr_B0 = 2130903132;
		public static int attr_B1 = 2130903213;
		public static int attr_B2 = 2130903286;
		public static int attr_B3 = 2130903398;
		public static int attr_C = 2130903068;
		public static int attr_C0 = 2130903133;
		public static int attr_C1 = 2130903214;
		public static int attr_C2 = 2130903287;
		public static int attr_C3 = 2130903399;
		public static int attr_D = 2130903069;
		public static int attr_D0 = 2130903134;
		public static int attr_D1 = 2130903218;
		public static int attr_D2 = 2130903288;
		public static int attr_D3 = 2130903400;
		public static int attr_E = 2130903070;
		public static int attr_E0 = 2130903135;
		public static int attr_E1 = 2130903219;
		public static int attr_E2 = 2130903291;
		public static int attr_E3 = 2130903401;
		public static int attr_F = 2130903071;
		public static int attr_F0 = 2130903136;
		public static int attr_F1 = 2130903220;
		/**
		 * attr_F2 (2130903292) appears in three arrays at three positions: 22 in styleable_a, 17
		 * in styleable_H7 and 4 in styleable_M6.
		 */
		public static int attr_F2 = 2130903292;
		public static int attr_F3 = 2130903402;
		public static int attr_G = 2130903072;
		public static int attr_G0 = 2130903138;
		public static int attr_G1 = 2130903221;
		public static int attr_G2 = 2130903293;
		public static int attr_G3 = 2130903403;
		/**
		 * attr_H is 2130903074, two above attr_G (2130903072), so the capital run attr_A to attr_Z
		 * does not step by one throughout and its values cannot be computed from the letter.
		 */
		public static int attr_H = 2130903074;
		public static int attr_H0 = 2130903139;
		public static int attr_H1 = 2130903222;
		public static int attr_H2 = 2130903305;
		public static int attr_H3 = 2130903405;
		public static int attr_I = 2130903077;
		public static int attr_I0 = 2130903140;
		public static int attr_I1 = 2130903224;
		public static int attr_I2 = 2130903307;
		public static int attr_I3 = 2130903406;
		/**
		 * attr_J0 (2130903141) is position 3 of styleable_a but position 5 of styleable_H7, so one
		 * attribute's position differs from array to array, and a position has to be used with the
		 * array it was taken from.
		 */
		public static int attr_J = 2130903078;
		public static int attr_J0 = 2130903141;
		public static int attr_J1 = 2130903225;
		public static int attr_J2 = 2130903308;
		public static int attr_J3 = 2130903407;
		public static int attr_K = 2130903079;
		public static int attr_K0 = 2130903142;
		public static int attr_K1 = 2130903226;
		public static int attr_K2 = 2130903309;
		public static int attr_K3 = 2130903408;
		public static int attr_L = 2130903080;
		public static int attr_L0 = 2130903143;
		public static int attr_L1 = 2130903229;
		public static int attr_L2 = 2130903310;
		public static int attr_L3 = 2130903409;
		public static int attr_M = 2130903084;
		public static int attr_M0 = 2130903144;
		public static int attr_M1 = 2130903230;
		public static int attr_M2 = 2130903312;
		public static int attr_M3 = 2130903410;
		public static int attr_N = 2130903085;
		public static int attr_N0 = 2130903145;
		public static int attr_N1 = 2130903231;
		public static int attr_N2 = 2130903313;
		public static int attr_N3 = 2130903411;
		public static int attr_O = 2130903086;
		public static int attr_O0 = 2130903146;
		public static int attr_O1 = 2130903233;
		public static int attr_O2 = 2130903314;
		public static int attr_O3 = 2130903412;
		public static int attr_P = 2130903089;
		public static int attr_P0 = 2130903147;
		public static int attr_P1 = 2130903235;
		public static int attr_P2 = 2130903315;
		public static int attr_P3 = 2130903413;
		public static int attr_Q = 2130903090;
		public static int attr_Q0 = 2130903148;
		public static int attr_Q1 = 2130903237;
		public static int attr_Q2 = 2130903316;
		public static int attr_Q3 = 2130903414;
		public static int attr_R = 2130903091;
		public static int attr_R0 = 2130903149;
		public static int attr_R1 = 2130903239;
		public static int attr_R2 = 2130903337;
		public static int attr_R3 = 2130903415;
		public static int attr_S = 2130903092;
		public static int attr_S0 = 2130903150;
		public static int attr_S1 = 2130903240;
		public static int attr_S2 = 2130903338;
		public static int attr_S3 = 2130903416;
		public static int attr_T = 2130903093;
		public static int attr_T0 = 2130903153;
		public static int attr_T1 = 2130903241;
		public static int attr_T2 = 2130903339;
		public static int attr_T3 = 2130903417;
		public static int attr_U = 2130903094;
		public static int attr_U0 = 2130903158;
		public static int attr_U1 = 2130903242;
		public static int attr_U2 = 2130903344;
		public static int attr_U3 = 2130903418;
		public static int attr_V = 2130903095;
		public static int attr_V0 = 2130903159;
		public static int attr_V1 = 2130903243;
		public static int attr_V2 = 2130903346;
		public static int attr_V3 = 2130903419;
		public static int attr_W = 2130903096;
		public static int attr_W0 = 2130903162;
		public static int attr_W1 = 2130903244;
		public static int attr_W2 = 2130903347;
		public static int attr_W3 = 2130903420;
		/**
		 * attr_X, attr_Y and attr_Z (2130903097 to 2130903099) fill positions 0 to 2 of
		 * styleable_a, and attr_X and attr_Y also fill positions 0 and 1 of styleable_J, so
		 * position 0 reads 2130903097 in both arrays.
		 */
		public static int attr_X = 2130903097;
		public static int attr_X0 = 2130903163;
		public static int attr_X1 = 2130903245;
		public static int attr_X2 = 2130903350;
		public static int attr_X3 = 2130903421;
		public static int attr_Y = 2130903098;
		public static int attr_Y0 = 2130903164;
		public static int attr_Y1 = 2130903246;
		public static int attr_Y2 = 2130903351;
		public static int attr_Y3 = 2130903422;
		public static int attr_Z = 2130903099;
		public static int attr_Z0 = 2130903165;
		public static int attr_Z1 = 2130903247;
		public static int attr_Z2 = 2130903353;
		public static int attr_Z3 = 2130903423;
		/**
		 * attr_a to attr_z take the 26 consecutive values 2130903040 to 2130903065 in name order.
		 * Positions 2 to 14 of styleable_f1 hold attr_a to attr_m in that order.
		 */
		public static int attr_a = 2130903040;
		public static int attr_a0 = 2130903100;
		public static int attr_a1 = 2130903166;
		public static int attr_a2 = 2130903248;
		public static int attr_a3 = 2130903354;
		/**
		 * 2130903424 is the last entry of both styleable_a (position 28) and styleable_J (position
		 * 5).
		 */
		public static int attr_a4 = 2130903424;
		public static int attr_b = 2130903041;
		public static int attr_b0 = 2130903101;
		public static int attr_b1 = 2130903171;
		public static int attr_b2 = 2130903249;
		public static int attr_b3 = 2130903355;
		public static int attr_b4 = 2130903425;
		public static int attr_c = 2130903042;
		public static int attr_c0 = 2130903102;
		public static int attr_c1 = 2130903176;
		public static int attr_c2 = 2130903252;
		public static int attr_c3 = 2130903357;
		public static int attr_c4 = 2130903426;
		public static int attr_d = 2130903043;
		public static int attr_d0 = 2130903103;
		public static int attr_d1 = 2130903177;
		public static int attr_d2 = 2130903253;
		public static int attr_d3 = 2130903358;
		public static int attr_d4 = 2130903427;
		public static int attr_e = 2130903044;
		public static int attr_e0 = 2130903104;
		public static int attr_e1 = 2130903178;
		public static int attr_e2 = 2130903254;
		public static int attr_e3 = 2130903359;
		public static int attr_e4 = 2130903428;
		public static int attr_f = 2130903045;
		public static int attr_f0 = 2130903105;
		public static int attr_f1 = 2130903180;
		public static int attr_f2 = 2130903255;
		public static int attr_f3 = 2130903360;
		public static int attr_f4 = 2130903429;
		public static int attr_g = 2130903046;
		public static int attr_g0 = 2130903106;
		public static int attr_g1 = 2130903181;
		public static int attr_g2 = 2130903256;
		public static int attr_g3 = 2130903368;
		public static int attr_g4 = 2130903430;
		public static int attr_h = 2130903047;
		public static int attr_h0 = 2130903107;
		public static int attr_h1 = 2130903183;
		public static int attr_h2 = 2130903257;
		public static int attr_h3 = 2130903369;
		public static int attr_h4 = 2130903431;
		public static int attr_i = 2130903048;
		public static int attr_i0 = 2130903108;
		public static int attr_i1 = 2130903184;
		public static int attr_i2 = 2130903258;
		public static int attr_i3 = 2130903370;
		public static int attr_i4 = 2130903432;
		public static int attr_j = 2130903049;
		public static int attr_j0 = 2130903110;
		public static int attr_j1 = 2130903189;
		public static int attr_j2 = 2130903259;
		public static int attr_j3 = 2130903371;
		public static int attr_j4 = 2130903433;
		public static int attr_k = 2130903050;
		public static int attr_k0 = 2130903111;
		public static int attr_k1 = 2130903190;
		public static int attr_k2 = 2130903261;
		public static int attr_k3 = 2130903372;
		public static int attr_k4 = 2130903436;
		public static int attr_l = 2130903051;
		public static int attr_l0 = 2130903112;
		public static int attr_l1 = 2130903191;
		public static int attr_l2 = 2130903262;
		public static int attr_l3 = 2130903374;
		public static int attr_l4 = 2130903437;
		public static int attr_m = 2130903052;
		public static int attr_m0 = 2130903114;
		public static int attr_m1 = 2130903192;
		public static int attr_m2 = 2130903264;
		public static int attr_m3 = 2130903375;
		public static int attr_m4 = 2130903439;
		/**
		 * attr_n (2130903053) is the one value from attr_a to attr_z that styleable_f1 leaves out,
		 * since f1 steps from attr_m (2130903052) straight to attr_o (2130903054). The value sits
		 * instead at position 13 of styleable_r5.
		 */
		public static int attr_n = 2130903053;
		public static int attr_n0 = 2130903115;
		public static int attr_n1 = 2130903193;
		public static int attr_n2 = 2130903265;
		public static int attr_n3 = 2130903376;
		public static int attr_n4 = 2130903440;
		public static int attr_o = 2130903054;
		public static int attr_o0 = 2130903116;
		public static int attr_o1 = 2130903194;
		public static int attr_o2 = 2130903266;
		public static int attr_o3 = 2130903377;
		public static int attr_o4 = 2130903441;
		public static int attr_p = 2130903055;
		public static int attr_p0 = 2130903117;
		public static int attr_p1 = 2130903198;
		public static int attr_p2 = 2130903269;
		public static int attr_p3 = 2130903378;
		public static int attr_p4 = 2130903442;
		public static int attr_q = 2130903056;
		public static int attr_q0 = 2130903119;
		public static int attr_q1 = 2130903199;
		public static int attr_q2 = 2130903270;
		public static int attr_q3 = 2130903379;
		public static int attr_q4 = 2130903443;
		public static int attr_r = 2130903057;
		public static int attr_r0 = 2130903120;
		public static int attr_r1 = 2130903200;
		public static int attr_r2 = 2130903272;
		public static int attr_r3 = 2130903380;
		public static int attr_r4 = 2130903444;
		public static int attr_s = 2130903058;
		public static int attr_s0 = 2130903123;
		public static int attr_s1 = 2130903201;
		public static int attr_s2 = 2130903273;
		public static int attr_s3 = 2130903384;
		public static int attr_s4 = 2130903445;
		public static int attr_t = 2130903059;
		public static int attr_t0 = 2130903124;
		public static int attr_t1 = 2130903202;
		public static int attr_t2 = 2130903274;
		public static int attr_t3 = 2130903385;
		public static int attr_t4 = 2130903446;
		public static int attr_u = 2130903060;
		public static int attr_u0 = 2130903125;
		public static int attr_u1 = 2130903204;
		public static int attr_u2 = 2130903275;
		public static int attr_u3 = 2130903388;
		public static int attr_u4 = 2130903447;
		public static int attr_v = 2130903061;
		public static int attr_v0 = 2130903126;
		public static int attr_v1 = 2130903205;
		public static int attr_v2 = 2130903278;
		public static int attr_v3 = 2130903389;
		public static int attr_v4 = 2130903448;
		public static int attr_w = 2130903062;
		public static int attr_w0 = 2130903127;
		public static int attr_w1 = 2130903206;
		public static int attr_w2 = 2130903281;
		public static int attr_w3 = 2130903393;
		public static int attr_x = 2130903063;
		public static int attr_x0 = 2130903128;
		public static int attr_x1 = 2130903207;
		public static int attr_x2 = 2130903282;
		public static int attr_x3 = 2130903394;
		public static int attr_y = 2130903064;
		public static int attr_y0 = 2130903129;
		public static int attr_y1 = 2130903209;
		public static int attr_y2 = 2130903283;
		public static int attr_y3 = 2130903395;
		public static int attr_z = 2130903065;
		public static int attr_z0 = 2130903130;
		/**
		 * attr_z1 (2130903210) appears at position 16 of styleable_J0, position 13 of styleable_q7
		 * and position 7 of styleable_r4, which again shows that a position belongs to one array
		 * and not to the attribute.
		 */
		public static int attr_z1 = 2130903210;
		public static int attr_z2 = 2130903284;
		public static int attr_z3 = 2130903396;
	}

	/**
	 * Three values that follow one another, 2130968576 to 2130968578, in name order. All three lie
	 * above every AttrIds value and below every ColorIds value.
	 */
	public static final class BoolIds {
		public static int bool_a = 2130968576;
		public static int bool_b = 2130968577;
		public static int bool_c = 2130968578;
	}

	/**
	 * In name order the values mostly rise by one but with jumps: color_a to color_e hold
	 * 2131034112 to 2131034116, then color_f is 2131034119, three higher. The capitals continue
	 * after color_z (2131034141) with color_A at 2131034142. The digit-suffixed names start at
	 * color_a0 (2131034186), so a value cannot be derived from a name by counting.
	 */
	public static final class ColorIds {
		public static int color_A = 2131034142;
		public static int color_A0 = 2131034222;
		public static int color_B = 2131034143;
		public static int color_B0 = 2131034223;
		public static int color_C = 2131034144;
		public static int color_C0 = 2131034224;
		public static int color_D = 2131034145;
		public static int color_D0 = 2131034225;
		public static int color_E = 2131034146;
		public static int color_E0 = 2131034226;
		public static int color_F = 2131034147;
		public static int color_G = 2131034148;
		public static int color_H = 2131034149;
		public static int color_I = 2131034150;
		/**
		 * color_J is 2131034155, five above color_I (2131034150), and color_L is 2131034170,
		 * fourteen above color_K (2131034156).
		 */
		public static int color_J = 2131034155;
		public static int color_K = 2131034156;
		public static int color_L = 2131034170;
		public static int color_M = 2131034171;
		public static int color_N = 2131034172;
		public static int color_O = 2131034173;
		public static int color_P = 2131034174;
		public static int color_Q = 2131034175;
		public static int color_R = 2131034176;
		public static int color_S = 2131034177;
		public static int color_T = 2131034178;
		public static int color_U = 2131034179;
		public static int color_V = 2131034181;
		public static int color_W = 2131034182;
		public static int color_X = 2131034183;
		public static int color_Y = 2131034184;
		public static int color_Z = 2131034185;
		public static int color_a = 2131034112;
		public static int color_a0 = 2131034186;
		public static int color_b = 2131034113;
		public static int color_b0 = 2131034187;
		public static int color_c = 2131034114;
		public static int color_c0 = 2131034188;
		public static int color_d = 2131034115;
		public static int color_d0 = 2131034189;
		public static int color_e = 2131034116;
		public static int color_e0 = 2131034190;
		public static int color_f = 2131034119;
		public static int color_f0 = 2131034191;
		public static int color_g = 2131034120;
		public static int color_g0 = 2131034192;
		public static int color_h = 2131034121;
		public static int color_h0 = 2131034193;
		public static int color_i = 2131034122;
		public static int color_i0 = 2131034194;
		public static int color_j = 2131034123;
		public static int color_j0 = 2131034197;
		public static int color_k = 2131034124;
		public static int color_k0 = 2131034198;
		public static int color_l = 2131034125;
		public static int color_l0 = 2131034199;
		public static int color_m = 2131034126;
		public static int color_m0 = 2131034200;
		public static int color_n = 2131034127;
		public static int color_n0 = 2131034201;
		public static int color_o = 2131034128;
		public static int color_o0 = 2131034202;
		public static int color_p = 2131034129;
		public static int color_p0 = 2131034203;
		public static int color_q = 2131034130;
		public static int color_q0 = 2131034204;
		public static int color_r = 2131034131;
		public static int color_r0 = 2131034205;
		public static int color_s = 2131034132;
		public static int color_s0 = 2131034206;
		public static int color_t = 2131034133;
		/**
		 * color_t0 is 2131034215, nine above color_s0 (2131034206), and the capital suffixed names
		 * color_A0 to color_E0 (2131034222 to 2131034226) come after color_z0, holding the highest
		 * values in this holder.
		 */
		public static int color_t0 = 2131034215;
		public static int color_u = 2131034134;
		public static int color_u0 = 2131034216;
		public static int color_v = 2131034135;
		public static int color_v0 = 2131034217;
		public static int color_w = 2131034136;
		public static int color_w0 = 2131034218;
		public static int color_x = 2131034137;
		public static int color_x0 = 2131034219;
		public static int color_y = 2131034138;
		public static int color_y0 = 2131034220;
		public static int color_z = 2131034141;
		public static int color_z0 = 2131034221;
	}

	/**
	 * dimen_a to dimen_z take 2131099648 to 2131099673 and dimen_A to dimen_V continue to
	 * 2131099695, all stepping by one. dimen_W then jumps to 2131099699, four higher. The suffixed
	 * groups follow from dimen_a0 (2131099703) up to dimen_p1 (2131099779), the largest value
	 * here.
	 */
	public static final class DimenIds {
		public static int dimen_A = 2131099674;
		public static int dimen_A0 = 2131099731;
		public static int dimen_B = 2131099675;
		public static int dimen_B0 = 2131099732;
		public static int dimen_C = 2131099676;
		public static int dimen_C0 = 2131099733;
		public static int dimen_D = 2131099677;
		public static int dimen_D0 = 2131099734;
		public static int dimen_E = 2131099678;
		public static int dimen_E0 = 2131099735;
		public static int dimen_F = 2131099679;
		public static int dimen_F0 = 2131099736;
		public static int dimen_G = 2131099680;
		public static int dimen_G0 = 2131099737;
		public static int dimen_H = 2131099681;
		public static int dimen_H0 = 2131099738;
		public static int dimen_I = 2131099682;
		public static int dimen_I0 = 2131099739;
		public static int dimen_J = 2131099683;
		public static int dimen_J0 = 2131099740;
		public static int dimen_K = 2131099684;
		public static int dimen_K0 = 2131099741;
		public static int dimen_L = 2131099685;
		public static int dimen_L0 = 2131099742;
		public static int dimen_M = 2131099686;
		public static int dimen_M0 = 2131099743;
		public static int dimen_N = 2131099687;
		public static int dimen_N0 = 2131099744;
		public static int dimen_O = 2131099688;
		public static int dimen_O0 = 2131099745;
		public static int dimen_P = 2131099689;
		public static int dimen_P0 = 2131099746;
		public static int dimen_Q = 2131099690;
		public static int dimen_Q0 = 2131099747;
		public static int dimen_R = 2131099691;
		public static int dimen_R0 = 2131099748;
		public static int dimen_S = 2131099692;
		public static int dimen_S0 = 2131099749;
		public static int dimen_T = 2131099693;
		public static int dimen_T0 = 2131099750;
		public static int dimen_U = 2131099694;
		public static int dimen_U0 = 2131099751;
		public static int dimen_V = 2131099695;
		public static int dimen_V0 = 2131099752;
		public static int dimen_W = 2131099699;
		public static int dimen_W0 = 2131099753;
		public static int dimen_X = 2131099700;
		public static int dimen_X0 = 2131099754;
		public static int dimen_Y = 2131099701;
		public static int dimen_Y0 = 2131099755;
		public static int dimen_Z = 2131099702;
		public static int dimen_Z0 = 2131099756;
		public static int dimen_a = 2131099648;
		public static int dimen_a0 = 2131099703;
		public static int dimen_a1 = 2131099757;
		public static int dimen_b = 2131099649;
		public static int dimen_b0 = 2131099704;
		public static int dimen_b1 = 2131099758;
		public static int dimen_c = 2131099650;
		public static int dimen_c0 = 2131099705;
		public static int dimen_c1 = 2131099759;
		public static int dimen_d = 2131099651;
		public static int dimen_d0 = 2131099706;
		public static int dimen_d1 = 2131099760;
		public static int dimen_e = 2131099652;
		public static int dimen_e0 = 2131099707;
		public static int dimen_e1 = 2131099761;
		public static int dimen_f = 2131099653;
		public static int dimen_f0 = 2131099708;
		public static int dimen_f1 = 2131099762;
		public static int dimen_g = 2131099654;
		public static int dimen_g0 = 2131099709;
		public static int dimen_g1 = 2131099763;
		public static int dimen_h = 2131099655;
		public static int dimen_h0 = 2131099710;
		public static int dimen_h1 = 2131099764;
		public static int dimen_i = 2131099656;
		public static int dimen_i0 = 2131099711;
		/**
		 * dimen_i1 is 2131099772, eight above dimen_h1 (2131099764), so the digit-1 group also has
		 * a gap.
		 */
		public static int dimen_i1 = 2131099772;
		public static int dimen_j = 2131099657;
		public static int dimen_j0 = 2131099712;
		public static int dimen_j1 = 2131099773;
		public static int dimen_k = 2131099658;
		public static int dimen_k0 = 2131099713;
		public static int dimen_k1 = 2131099774;
		public static int dimen_l = 2131099659;
		public static int dimen_l0 = 2131099714;
		public static int dimen_l1 = 2131099775;
		public static int dimen_m = 2131099660;
		public static int dimen_m0 = 2131099715;
		public static int dimen_m1 = 2131099776;
		public static int dimen_n = 2131099661;
		public static int dimen_n0 = 2131099716;
		public static int dimen_n1 = 2131099777;
		public static int dimen_o = 2131099662;
		public static int dimen_o0 = 2131099717;
		public static int dimen_o1 = 2131099778;
		public static int dimen_p = 2131099663;
		public static int dimen_p0 = 2131099718;
		public static int dimen_p1 = 2131099779;
		public static int dimen_q = 2131099664;
		public static int dimen_q0 = 2131099719;
		public static int dimen_r = 2131099665;
		public static int dimen_r0 = 2131099720;
		public static int dimen_s = 2131099666;
		public static int dimen_s0 = 2131099721;
		public static int dimen_t = 2131099667;
		public static int dimen_t0 = 2131099722;
		public static int dimen_u = 2131099668;
		public static int dimen_u0 = 2131099723;
		public static int dimen_v = 2131099669;
		public static int dimen_v0 = 2131099724;
		public static int dimen_w = 2131099670;
		public static int dimen_w0 = 2131099725;
		public static int dimen_x = 2131099671;
		/**
		 * dimen_x0 is 2131099728, three above dimen_w0 (2131099725), and the capital suffixed run
		 * dimen_A0 to dimen_Z0 then steps by one from 2131099731 to 2131099756.
		 */
		public static int dimen_x0 = 2131099728;
		public static int dimen_y = 2131099672;
		public static int dimen_y0 = 2131099729;
		public static int dimen_z = 2131099673;
		public static int dimen_z0 = 2131099730;
	}

	/**
	 * Values start at drawable_a (2131165184) and mostly rise by one in name order, with single
	 * skips: drawable_e is 2131165189 after drawable_d at 2131165187, and drawable_j is 2131165195
	 * after drawable_i at 2131165193. drawable_A to drawable_Z take 2131165212 to 2131165237, and
	 * drawable_a0 to drawable_z0 follow from 2131165238 to 2131165263.
	 */
	public static final class DrawableIds {
		public static int drawable_A = 2131165212;
		public static int drawable_A0 = 2131165264;
		public static int drawable_B = 2131165213;
		public static int drawable_B0 = 2131165265;
		public static int drawable_C = 2131165214;
		public static int drawable_C0 = 2131165266;
		public static int drawable_D = 2131165215;
		public static int drawable_D0 = 2131165267;
		public static int drawable_E = 2131165216;
		public static int drawable_E0 = 2131165268;
		public static int drawable_F = 2131165217;
		public static int drawable_F0 = 2131165269;
		public static int drawable_G = 2131165218;
		/**
		 * drawable_G0 is 2131165323, far above drawable_F0 (2131165269), while drawable_A0 to
		 * drawable_F0 step by one from 2131165264. The largest value in this holder is drawable_U0
		 * at 2131165375.
		 */
		public static int drawable_G0 = 2131165323;
		public static int drawable_H = 2131165219;
		public static int drawable_H0 = 2131165324;
		public static int drawable_I = 2131165220;
		public static int drawable_I0 = 2131165325;
		public static int drawable_J = 2131165221;
		public static int drawable_J0 = 2131165326;
		public static int drawable_K = 2131165222;
		public static int drawable_K0 = 2131165327;
		public static int drawable_L = 2131165223;
		public static int drawable_L0 = 2131165328;
		public static int drawable_M = 2131165224;
		public static int drawable_M0 = 2131165329;
		public static int drawable_N = 2131165225;
		public static int drawable_N0 = 2131165330;
		public static int drawable_O = 2131165226;
		public static int drawable_O0 = 2131165332;
		public static int drawable_P = 2131165227;
		public static int drawable_P0 = 2131165333;
		public static int drawable_Q = 2131165228;
		public static int drawable_Q0 = 2131165334;
		public static int drawable_R = 2131165229;
		public static int drawable_R0 = 2131165335;
		public static int drawable_S = 2131165230;
		public static int drawable_S0 = 2131165355;
		public static int drawable_T = 2131165231;
		public static int drawable_T0 = 2131165356;
		public static int drawable_U = 2131165232;
		public static int drawable_U0 = 2131165375;
		public static int drawable_V = 2131165233;
		public static int drawable_W = 2131165234;
		public static int drawable_X = 2131165235;
		public static int drawable_Y = 2131165236;
		public static int drawable_Z = 2131165237;
		public static int drawable_a = 2131165184;
		public static int drawable_a0 = 2131165238;
		public static int drawable_b = 2131165185;
		public static int drawable_b0 = 2131165239;
		public static int drawable_c = 2131165186;
		public static int drawable_c0 = 2131165240;
		public static int drawable_d = 2131165187;
		public static int drawable_d0 = 2131165241;
		public static int drawable_e = 2131165189;
		public static int drawable_e0 = 2131165242;
		public static int drawable_f = 2131165190;
		public static int drawable_f0 = 2131165243;
		public static int drawable_g = 2131165191;
		public static int drawable_g0 = 2131165244;
		public static int drawable_h = 2131165192;
		public static int drawable_h0 = 2131165245;
		public static int drawable_i = 2131165193;
		public static int drawable_i0 = 2131165246;
		public static int drawable_j = 2131165195;
		public static int drawable_j0 = 2131165247;
		public static int drawable_k = 2131165196;
		public static int drawable_k0 = 2131165248;
		public static int drawable_l = 2131165197;
		public static int drawable_l0 = 2131165249;
		public static int drawable_m = 2131165198;
		public static int drawable_m0 = 2131165250;
		public static int drawable_n = 2131165199;
		public static int drawable_n0 = 2131165251;
		public static int drawable_o = 2131165200;
		public static int drawable_o0 = 2131165252;
		public static int drawable_p = 2131165201;
		public static int drawable_p0 = 2131165253;
		public static int drawable_q = 2131165202;
		public static int drawable_q0 = 2131165254;
		public static int drawable_r = 2131165203;
		public static int drawable_r0 = 2131165255;
		public static int drawable_s = 2131165204;
		public static int drawable_s0 = 2131165256;
		public static int drawable_t = 2131165205;
		public static int drawable_t0 = 2131165257;
		public static int drawable_u = 2131165206;
		public static int drawable_u0 = 2131165258;
		public static int drawable_v = 2131165207;
		public static int drawable_v0 = 2131165259;
		public static int drawable_w = 2131165208;
		public static int drawable_w0 = 2131165260;
		public static int drawable_x = 2131165209;
		public static int drawable_x0 = 2131165261;
		public static int drawable_y = 2131165210;
		public static int drawable_y0 = 2131165262;
		public static int drawable_z = 2131165211;
		public static int drawable_z0 = 2131165263;
	}

	/**
	 * id_a to id_t take the consecutive values 2131230760 to 2131230779, after which the steps
	 * grow: id_u is 2131230783 and id_v is 2131230789. The capitals resume above id_z (2131230802)
	 * at id_A (2131230804). The largest value is id_q1 at 2131231018, just below the IntegerIds
	 * range.
	 */
	public static final class IdIds {
		public static int id_A = 2131230804;
		public static int id_A0 = 2131230934;
		public static int id_B = 2131230808;
		public static int id_B0 = 2131230935;
		public static int id_C = 2131230810;
		public static int id_C0 = 2131230936;
		public static int id_D = 2131230814;
		public static int id_D0 = 2131230937;
		public static int id_E = 2131230815;
		public static int id_E0 = 2131230938;
		public static int id_F = 2131230816;
		public static int id_F0 = 2131230939;
		public static int id_G = 2131230817;
		public static int id_G0 = 2131230940;
		public static int id_H = 2131230819;
		public static int id_H0 = 2131230943;
		public static int id_I = 2131230820;
		public static int id_I0 = 2131230944;
		public static int id_J = 2131230825;
		public static int id_J0 = 2131230948;
		public static int id_K = 2131230827;
		public static int id_K0 = 2131230951;
		public static int id_L = 2131230829;
		public static int id_L0 = 2131230952;
		public static int id_M = 2131230830;
		public static int id_M0 = 2131230953;
		public static int id_N = 2131230831;
		public static int id_N0 = 2131230954;
		public static int id_O = 2131230838;
		public static int id_O0 = 2131230956;
		public static int id_P = 2131230840;
		public static int id_P0 = 2131230958;
		public static int id_Q = 2131230844;
		public static int id_Q0 = 2131230959;
		public static int id_R = 2131230866;
		public static int id_R0 = 2131230962;
		public static int id_S = 2131230868;
		public static int id_S0 = 2131230974;
		public static int id_T = 2131230870;
		public static int id_T0 = 2131230975;
		public static int id_U = 2131230873;
		public static int id_U0 = 2131230976;
		public static int id_V = 2131230875;
		public static int id_V0 = 2131230978;
		public static int id_W = 2131230876;
		public static int id_W0 = 2131230979;
		public static int id_X = 2131230877;
		public static int id_X0 = 2131230980;
		public static int id_Y = 2131230880;
		public static int id_Y0 = 2131230981;
		public static int id_Z = 2131230883;
		public static int id_Z0 = 2131230988;
		public static int id_a = 2131230760;
		public static int id_a0 = 2131230884;
		public static int id_a1 = 2131230989;
		public static int id_b = 2131230761;
		public static int id_b0 = 2131230885;
		public static int id_b1 = 2131230990;
		public static int id_c = 2131230762;
		public static int id_c0 = 2131230886;
		public static int id_c1 = 2131230992;
		public static int id_d = 2131230763;
		public static int id_d0 = 2131230892;
		public static int id_d1 = 2131230993;
		public static int id_e = 2131230764;
		public static int id_e0 = 2131230894;
		public static int id_e1 = 2131230994;
		public static int id_f = 2131230765;
		public static int id_f0 = 2131230896;
		public static int id_f1 = 2131230996;
		public static int id_g = 2131230766;
		public static int id_g0 = 2131230897;
		public static int id_g1 = 2131230997;
		public static int id_h = 2131230767;
		public static int id_h0 = 2131230898;
		public static int id_h1 = 2131230998;
		public static int id_i = 2131230768;
		public static int id_i0 = 2131230899;
		public static int id_i1 = 2131230999;
		public static int id_j = 2131230769;
		public static int id_j0 = 2131230900;
		public static int id_j1 = 2131231000;
		public static int id_k = 2131230770;
		public static int id_k0 = 2131230903;
		public static int id_k1 = 2131231002;
		public static int id_l = 2131230771;
		public static int id_l0 = 2131230904;
		public static int id_l1 = 2131231003;
		public static int id_m = 2131230772;
		public static int id_m0 = 2131230908;
		public static int id_m1 = 2131231005;
		public static int id_n = 2131230773;
		public static int id_n0 = 2131230909;
		public static int id_n1 = 2131231006;
		public static int id_o = 2131230774;
		public static int id_o0 = 2131230910;
		public static int id_o1 = 2131231007;
		public static int id_p = 2131230775;
		public static int id_p0 = 2131230913;
		public static int id_p1 = 2131231008;
		public static int id_q = 2131230776;
		public static int id_q0 = 2131230914;
		public static int id_q1 = 2131231018;
		public static int id_r = 2131230777;
		public static int id_r0 = 2131230915;
		public static int id_s = 2131230778;
		public static int id_s0 = 2131230917;
		public static int id_t = 2131230779;
		public static int id_t0 = 2131230927;
		public static int id_u = 2131230783;
		public static int id_u0 = 2131230928;
		public static int id_v = 2131230789;
		public static int id_v0 = 2131230929;
		public static int id_w = 2131230790;
		public static int id_w0 = 2131230930;
		public static int id_x = 2131230794;
		public static int id_x0 = 2131230931;
		public static int id_y = 2131230795;
		public static int id_y0 = 2131230932;
		public static int id_z = 2131230802;
		public static int id_z0 = 2131230933;
	}

	/**
	 * integer_a to integer_d take the consecutive values 2131296256 to 2131296259, and integer_e
	 * jumps to 2131296263, four above integer_d.
	 */
	public static final class IntegerIds {
		public static int integer_a = 2131296256;
		public static int integer_b = 2131296257;
		public static int integer_c = 2131296258;
		public static int integer_d = 2131296259;
		public static int integer_e = 2131296263;
	}

	/**
	 * layout_a to layout_z take the 26 consecutive values 2131427328 to 2131427353, and layout_A
	 * and layout_B continue at 2131427354 and 2131427355. The later capitals jump, with layout_C
	 * at 2131427367 and layout_I to layout_M at 2131427403 to 2131427407.
	 */
	public static final class LayoutIds {
		public static int layout_A = 2131427354;
		public static int layout_B = 2131427355;
		public static int layout_C = 2131427367;
		public static int layout_D = 2131427368;
		public static int layout_E = 2131427375;
		public static int layout_F = 2131427376;
		public static int layout_G = 2131427380;
		public static int layout_H = 2131427381;
		public static int layout_I = 2131427403;
		public static int layout_J = 2131427404;
		public static int layout_K = 2131427405;
		public static int layout_L = 2131427406;
		public static int layout_M = 2131427407;
		public static int layout_a = 2131427328;
		public static int layout_b = 2131427329;
		public static int layout_c = 2131427330;
		public static int layout_d = 2131427331;
		public static int layout_e = 2131427332;
		public static int layout_f = 2131427333;
		public static int layout_g = 2131427334;
		public static int layout_h = 2131427335;
		public static int layout_i = 2131427336;
		public static int layout_j = 2131427337;
		public static int layout_k = 2131427338;
		public static int layout_l = 2131427339;
		public static int layout_m = 2131427340;
		public static int layout_n = 2131427341;
		public static int layout_o = 2131427342;
		public static int layout_p = 2131427343;
		public static int layout_q = 2131427344;
		public static int layout_r = 2131427345;
		public static int layout_s = 2131427346;
		public static int layout_t = 2131427347;
		public static int layout_u = 2131427348;
		public static int layout_v = 2131427349;
		public static int layout_w = 2131427350;
		public static int layout_x = 2131427351;
		public static int layout_y = 2131427352;
		public static int layout_z = 2131427353;
	}

	/**
	 * mipmap_a to mipmap_z take 2131623936 to 2131623961 and mipmap_A continues at 2131623962.
	 * mipmap_B then jumps to 2131624032, seventy above mipmap_A, and mipmap_C is 2131624035.
	 */
	public static final class MipmapIds {
		public static int mipmap_A = 2131623962;
		public static int mipmap_B = 2131624032;
		public static int mipmap_C = 2131624035;
		public static int mipmap_a = 2131623936;
		public static int mipmap_b = 2131623937;
		public static int mipmap_c = 2131623938;
		public static int mipmap_d = 2131623939;
		public static int mipmap_e = 2131623940;
		public static int mipmap_f = 2131623941;
		public static int mipmap_g = 2131623942;
		public static int mipmap_h = 2131623943;
		public static int mipmap_i = 2131623944;
		public static int mipmap_j = 2131623945;
		public static int mipmap_k = 2131623946;
		public static int mipmap_l = 2131623947;
		public static int mipmap_m = 2131623948;
		public static int mipmap_n = 2131623949;
		public static int mipmap_o = 2131623950;
		public static int mipmap_p = 2131623951;
		public static int mipmap_q = 2131623952;
		public static int mipmap_r = 2131623953;
		public static int mipmap_s = 2131623954;
		public static int mipmap_t = 2131623955;
		public static int mipmap_u = 2131623956;
		public static int mipmap_v = 2131623957;
		public static int mipmap_w = 2131623958;
		public static int mipmap_x = 2131623959;
		public static int mipmap_y = 2131623960;
		public static int mipmap_z = 2131623961;
	}

	/**
	 * The largest holder, with digit suffixes up to 5. Name order and value order do not always
	 * agree. string_l is 2131689485 but string_m is 2131689484, one lower. string_B0 to string_D0
	 * (2131689544 to 2131689546) sit below string_A0 (2131689547). Code that walks these values
	 * has to use the numbers, not the names.
	 */
	public static final class StringIds {
		public static int string_A = 2131689499;
		public static int string_A0 = 2131689547;
		public static int string_A1 = 2131689603;
		public static int string_A2 = 2131689692;
		public static int string_A3 = 2131689746;
		public static int string_A4 = 2131689804;
		public static int string_A5 = 2131689858;
		public static int string_B = 2131689500;
		public static int string_B0 = 2131689544;
		public static int string_B1 = 2131689604;
		public static int string_B2 = 2131689693;
		public static int string_B3 = 2131689747;
		public static int string_B4 = 2131689805;
		public static int string_B5 = 2131689859;
		public static int string_C = 2131689501;
		public static int string_C0 = 2131689545;
		public static int string_C1 = 2131689605;
		public static int string_C2 = 2131689694;
		public static int string_C3 = 2131689748;
		public static int string_C4 = 2131689806;
		public static int string_C5 = 2131689860;
		public static int string_D = 2131689502;
		public static int string_D0 = 2131689546;
		public static int string_D1 = 2131689606;
		public static int string_D2 = 2131689695;
		public static int string_D3 = 2131689749;
		public static int string_D4 = 2131689807;
		public static int string_D5 = 2131689862;
		public static int string_E = 2131689503;
		public static int string_E0 = 2131689559;
		public static int string_E1 = 2131689607;
		public static int string_E2 = 2131689697;
		public static int string_E3 = 2131689751;
		public static int string_E4 = 2131689808;
		public static int string_E5 = 2131689863;
		public static int string_F = 2131689504;
		public static int string_F0 = 2131689555;
		public static int string_F1 = 2131689608;
		public static int string_F2 = 2131689698;
		public static int string_F3 = 2131689754;
		public static int string_F4 = 2131689811;
		public static int string_F5 = 2131689864;
		public static int string_G = 2131689505;
		public static int string_G0 = 2131689556;
		public static int string_G1 = 2131689609;
		public static int string_G2 = 2131689700;
		public static int string_G3 = 2131689756;
		public static int string_G4 = 2131689812;
		public static int string_G5 = 2131689865;
		public static int string_H = 2131689506;
		public static int string_H0 = 2131689557;
		public static int string_H1 = 2131689610;
		public static int string_H2 = 2131689701;
		public static int string_H3 = 2131689758;
		public static int string_H4 = 2131689813;
		public static int string_H5 = 2131689866;
		public static int string_I = 2131689507;
		public static int string_I0 = 2131689558;
		public static int string_I1 = 2131689611;
		public static int string_I2 = 2131689702;
		public static int string_I3 = 2131689759;
		public static int string_I4 = 2131689814;
		public static int string_I5 = 2131689867;
		public static int string_J = 2131689508;
		public static int string_J0 = 2131689560;
		public static int string_J1 = 2131689612;
		public static int string_J2 = 2131689703;
		public static int string_J3 = 2131689760;
		public static int string_J4 = 2131689815;
		public static int string_K = 2131689509;
		public static int string_K0 = 2131689561;
		public static int string_K1 = 2131689613;
		public static int string_K2 = 2131689704;
		public static int string_K3 = 2131689783;
		public static int string_K4 = 2131689816;
		public static int string_L = 2131689510;
		public static int string_L0 = 2131689562;
		public static int string_L1 = 2131689614;
		public static int string_L2 = 2131689705;
		public static int string_L3 = 2131689784;
		public static int string_L4 = 2131689817;
		public static int string_M = 2131689511;
		public static int string_M0 = 2131689563;
		public static int string_M1 = 2131689615;
		public static int string_M2 = 2131689706;
		public static int string_M3 = 2131689785;
		public static int string_M4 = 2131689818;
		public static int string_N = 2131689512;
		public static int string_N0 = 2131689564;
		public static int string_N1 = 2131689616;
		public static int string_N2 = 2131689707;
		public static int string_N3 = 2131689786;
		public static int string_N4 = 2131689819;
		public static int string_O = 2131689513;
		public static int string_O0 = 2131689565;
		public static int string_O1 = 2131689617;
		public static int string_O2 = 2131689708;
		public static int string_O3 = 2131689789;
		public static int string_O4 = 2131689820;
		public static int string_P = 2131689514;
		public static int string_P0 = 2131689566;
		public static int string_P1 = 2131689618;
		public static int string_P2 = 2131689709;
		public static int string_P3 = 2131689790;
		public static int string_P4 = 2131689821;
		public static int string_Q = 2131689515;
		public static int string_Q0 = 2131689567;
		public static int string_Q1 = 2131689619;
		public static int string_Q2 = 2131689710;
		public static int string_Q3 = 2131689791;
		public static int string_Q4 = 2131689822;
		public static int string_R = 2131689516;
		public static int string_R0 = 2131689568;
		public static int string_R1 = 2131689620;
		public static int string_R2 = 2131689711;
		public static int string_R3 = 2131689761;
		public static int string_R4 = 2131689823;
		public static int string_S = 2131689517;
		public static int string_S0 = 2131689573;
		public static int string_S1 = 2131689621;
		public static int string_S2 = 2131689712;
		public static int string_S3 = 2131689762;
		public static int string_S4 = 2131689824;
		public static int string_T = 2131689518;
		public static int string_T0 = 2131689569;
		public static int string_T1 = 2131689622;
		public static int string_T2 = 2131689713;
		public static int string_T3 = 2131689763;
		public static int string_T4 = 2131689825;
		public static int string_U = 2131689519;
		public static int string_U0 = 2131689570;
		public static int string_U1 = 2131689623;
		public static int string_U2 = 2131689714;
		public static int string_U3 = 2131689764;
		public static int string_U4 = 2131689826;
		public static int string_V = 2131689520;
		public static int string_V0 = 2131689571;
		public static int string_V1 = 2131689624;
		public static int string_V2 = 2131689715;
		public static int string_V3 = 2131689765;
		public static int string_V4 = 2131689827;
		public static int string_W = 2131689521;
		public static int string_W0 = 2131689572;
		public static int string_W1 = 2131689625;
		public static int string_W2 = 2131689716;
		public static int string_W3 = 2131689768;
		public static int string_W4 = 2131689828;
		public static int string_X = 2131689522;
		public static int string_X0 = 2131689574;
		public static int string_X1 = 2131689626;
		public static int string_X2 = 2131689717;
		public static int string_X3 = 2131689766;
		public static int string_X4 = 2131689829;
		public static int string_Y = 2131689523;
		public static int string_Y0 = 2131689575;
		public static int string_Y1 = 2131689627;
		public static int string_Y2 = 2131689718;
		public static int string_Y3 = 2131689767;
		public static int string_Y4 = 2131689830;
		public static int string_Z = 2131689524;
		public static int string_Z0 = 2131689576;
		public static int string_Z1 = 2131689628;
		public static int string_Z2 = 2131689719;
		public static int string_Z3 = 2131689769;
		public static int string_Z4 = 2131689831;
		public static int string_a = 2131689472;
		public static int string_a0 = 2131689525;
		public static int string_a1 = 2131689577;
		public static int string_a2 = 2131689629;
		public static int string_a3 = 2131689720;
		public static int string_a4 = 2131689770;
		public static int string_a5 = 2131689832;
		public static int string_b = 2131689473;
		public static int string_b0 = 2131689526;
		public static int string_b1 = 2131689578;
		public static int string_b2 = 2131689630;
		public static int string_b3 = 2131689721;
		public static int string_b4 = 2131689773;
		public static int string_b5 = 2131689833;
		public static int string_c = 2131689474;
		public static int string_c0 = 2131689527;
		public static int string_c1 = 2131689579;
		public static int string_c2 = 2131689632;
		public static int string_c3 = 2131689722;
		public static int string_c4 = 2131689771;
		public static int string_c5 = 2131689834;
		public static int string_d = 2131689475;
		public static int string_d0 = 2131689528;
		public static int string_d1 = 2131689580;
		public static int string_d2 = 2131689633;
		public static int string_d3 = 2131689723;
		public static int string_d4 = 2131689772;
		public static int string_d5 = 2131689835;
		public static int string_e = 2131689476;
		public static int string_e0 = 2131689529;
		public static int string_e1 = 2131689581;
		public static int string_e2 = 2131689634;
		public static int string_e3 = 2131689724;
		public static int string_e4 = 2131689775;
		public static int string_e5 = 2131689836;
		public static int string_f = 2131689477;
		public static int string_f0 = 2131689530;
		public static int string_f1 = 2131689582;
		public static int string_f2 = 2131689641;
		public static int string_f3 = 2131689725;
		public static int string_f4 = 2131689776;
		public static int string_f5 = 2131689837;
		/**
		 * string_g is 2131689479, two above string_f (2131689477), the first gap in the run that
		 * starts at string_a (2131689472).
		 */
		public static int string_g = 2131689479;
		public static int string_g0 = 2131689531;
		public static int string_g1 = 2131689583;
		public static int string_g2 = 2131689642;
		public static int string_g3 = 2131689726;
		public static int string_g4 = 2131689777;
		public static int string_g5 = 2131689838;
		public static int string_h = 2131689480;
		public static int string_h0 = 2131689532;
		public static int string_h1 = 2131689584;
		public static int string_h2 = 2131689643;
		public static int string_h3 = 2131689727;
		public static int string_h4 = 2131689780;
		public static int string_h5 = 2131689839;
		public static int string_i = 2131689481;
		public static int string_i0 = 2131689533;
		public static int string_i1 = 2131689585;
		public static int string_i2 = 2131689644;
		public static int string_i3 = 2131689728;
		public static int string_i4 = 2131689778;
		public static int string_i5 = 2131689840;
		public static int string_j = 2131689482;
		public static int string_j0 = 2131689548;
		public static int string_j1 = 2131689586;
		public static int string_j2 = 2131689645;
		public static int string_j3 = 2131689729;
		public static int string_j4 = 2131689779;
		public static int string_j5 = 2131689841;
		public static int string_k = 2131689483;
		public static int string_k0 = 2131689549;
		public static int string_k1 = 2131689587;
		public static int string_k2 = 2131689646;
		public static int string_k3 = 2131689730;
		public static int string_k4 = 2131689781;
		public static int string_k5 = 2131689842;
		/**
		 * string_l (2131689485) and string_m (2131689484) are declared in name order, yet string_l
		 * holds the larger value, so sorting these fields by name does not sort them by value.
		 */
		public static int string_l = 2131689485;
		public static int string_l0 = 2131689550;
		public static int string_l1 = 2131689588;
		public static int string_l2 = 2131689647;
		public static int string_l3 = 2131689731;
		public static int string_l4 = 2131689782;
		public static int string_l5 = 2131689843;
		public static int string_m = 2131689484;
		public static int string_m0 = 2131689551;
		public static int string_m1 = 2131689594;
		public static int string_m2 = 2131689648;
		public static int string_m3 = 2131689732;
		public static int string_m4 = 2131689792;
		public static int string_m5 = 2131689844;
		public static int string_n = 2131689486;
		public static int string_n0 = 2131689552;
		public static int string_n1 = 2131689595;
		public static int string_n2 = 2131689649;
		public static int string_n3 = 2131689733;
		public static int string_n4 = 2131689793;
		public static int string_n5 = 2131689845;
		public static int string_o = 2131689487;
		public static int string_o0 = 2131689553;
		public static int string_o1 = 2131689589;
		public static int string_o2 = 2131689650;
		public static int string_o3 = 2131689734;
		public static int string_o4 = 2131689794;
		public static int string_o5 = 2131689846;
		public static int string_p = 2131689488;
		public static int string_p0 = 2131689554;
		public static int string_p1 = 2131689590;
		public static int string_p2 = 2131689682;
		public static int string_p3 = 2131689735;
		public static int string_p4 = 2131689795;
		public static int string_p5 = 2131689847;
		public static int string_q = 2131689489;
		public static int string_q0 = 2131689534;
		public static int string_q1 = 2131689591;
		public static int string_q2 = 2131689683;
		public static int string_q3 = 2131689736;
		public static int string_q4 = 2131689796;
		public static int string_q5 = 2131689848;
		public static int string_r = 2131689490;
		public static int string_r0 = 2131689535;
		public static int string_r1 = 2131689592;
		public static int string_r2 = 2131689684;
		public static int string_r3 = 2131689737;
		public static int string_r4 = 2131689797;
		public static int string_r5 = 2131689849;
		public static int string_s = 2131689491;
		public static int string_s0 = 2131689536;
		public static int string_s1 = 2131689593;
		public static int string_s2 = 2131689685;
		public static int string_s3 = 2131689738;
		public static int string_s4 = 2131689798;
		public static int string_s5 = 2131689850;
		public static int string_t = 2131689492;
		public static int string_t0 = 2131689540;
		public static int string_t1 = 2131689596;
		public static int string_t2 = 2131689686;
		public static int string_t3 = 2131689739;
		public static int string_t4 = 2131689799;
		public static int string_t5 = 2131689851;
		public static int string_u = 2131689493;
		public static int string_u0 = 2131689537;
		public static int string_u1 = 2131689597;
		public static int string_u2 = 2131689687;
		public static int string_u3 = 2131689740;
		public static int string_u4 = 2131689800;
		public static int string_u5 = 2131689852;
		public static int string_v = 2131689494;
		public static int string_v0 = 2131689538;
		public static int string_v1 = 2131689598;
		public static int string_v2 = 2131689688;
		public static int string_v3 = 2131689741;
		public static int string_v4 = 2131689801;
		public static int string_v5 = 2131689853;
		public static int string_w = 2131689495;
		public static int string_w0 = 2131689539;
		public static int string_w1 = 2131689599;
		public static int string_w2 = 2131689689;
		public static int string_w3 = 2131689742;
		public static int string_w4 = 2131689802;
		public static int string_w5 = 2131689854;
		public static int string_x = 2131689496;
		public static int string_x0 = 2131689541;
		public static int string_x1 = 2131689600;
		public static int string_x2 = 2131689690;
		public static int string_x3 = 2131689743;
		public static int string_x4 = 2131689803;
		public static int string_x5 = 2131689855;
		public static int string_y = 2131689497;
		public static int string_y0 = 2131689542;
		public static int string_y1 = 2131689601;
		public static int string_y2 = 2131689696;
		public static int string_y3 = 2131689744;
		public static int string_y4 = 2131689809;
		public static int string_y5 = 2131689856;
		public static int string_z = 2131689498;
		public static int string_z0 = 2131689543;
		public static int string_z1 = 2131689602;
		public static int string_z2 = 2131689691;
		public static int string_z3 = 2131689745;
		public static int string_z4 = 2131689810;
		public static int string_z5 = 2131689857;
	}

	/**
	 * Attribute arrays, each followed by the index of every attribute within it.
	 */
	public static final class StyleableIds {
		/**
		 * The plain int fields here hold small values from 0 to 124 and are read as positions into
		 * the int arrays of this class, not as identifiers. Many values repeat, because each
		 * position belongs to its own array. A position is usable only with an array longer than
		 * it. For example, 25 fits styleable_a (29 entries) but would throw
		 * ArrayIndexOutOfBoundsException on styleable_J (6 entries).
		 */
		public static int styleable_A = 25;
		public static int styleable_A0 = 3;
		public static int styleable_A1 = 20;
		/**
		 * The fields styleable_a2 to styleable_z2 (46 to 71), styleable_A2 to styleable_Z2 (72 to
		 * 97), styleable_a3 to styleable_z3 (98 to 123) and styleable_A3 (124) count up by one in
		 * that name order. These 79 fields cover positions 46 to 124 without a gap.
		 */
		public static int styleable_A2 = 72;
		/**
		 * 124 is the highest position any field here holds. It equals the last position of
		 * styleable_f1 (125 entries) and is out of range for every other array, the next longest
		 * being styleable_H7 with 30 entries.
		 */
		public static int styleable_A3 = 124;
		public static int styleable_A4 = 8;
		public static int styleable_A5 = 8;
		public static int styleable_A6 = 5;
		public static int styleable_A7 = 9;
		public static int styleable_B = 26;
		public static int styleable_B1 = 21;
		public static int styleable_B2 = 73;
		public static int styleable_B4 = 9;
		public static int styleable_B5 = 9;
		public static int styleable_B6 = 6;
		public static int styleable_B7 = 10;
		public static int styleable_C = 27;
		/**
		 * This field has no initializer, so it holds 0, the Java default for a static int, which
		 * as a position names the first entry. The same holds for every field here written without
		 * a value, such as styleable_C3, styleable_F and styleable_H.
		 */
		public static int styleable_C0;
		public static int styleable_C1 = 22;
		public static int styleable_C2 = 74;
		public static int styleable_C3;
		public static int styleable_C5 = 10;
		public static int styleable_C6 = 7;
		public static int styleable_C7 = 11;
		public static int styleable_D = 28;
		public static int styleable_D0 = 1;
		public static int styleable_D1 = 23;
		public static int styleable_D2 = 75;
		public static int styleable_D4;
		public static int styleable_D5 = 11;
		public static int styleable_D6 = 8;
		public static int styleable_D7 = 12;
		public static int styleable_E0 = 2;
		public static int styleable_E1 = 24;
		public static int styleable_E2 = 76;
		public static int styleable_E3;
		public static int styleable_E4 = 1;
		public static int styleable_E5 = 12;
		public static int styleable_E6 = 9;
		public static int styleable_E7 = 13;
		public static int styleable_F;
		public static int styleable_F0 = 3;
		public static int styleable_F1 = 25;
		public static int styleable_F2 = 77;
		public static int styleable_F3 = 1;
		public static int styleable_F4 = 2;
		public static int styleable_F5 = 13;
		public static int styleable_F6 = 10;
		public static int styleable_F7 = 14;
		public static int styleable_G0 = 4;
		public static int styleable_G1 = 26;
		public static int styleable_G2 = 78;
		public static int styleable_G3 = 2;
		public static int styleable_G4 = 3;
		public static int styleable_G5 = 14;
		public static int styleable_G6 = 11;
		public static int styleable_G7 = 15;
		public static int styleable_H;
		public static int styleable_H0 = 5;
		public static int styleable_H1 = 27;
		public static int styleable_H2 = 79;
		public static int styleable_H3 = 3;
		public static int styleable_H4 = 4;
		public static int styleable_H5 = 15;
		public static int styleable_H6 = 12;
		public static int styleable_I0 = 6;
		public static int styleable_I1 = 28;
		public static int styleable_I2 = 80;
		public static int styleable_I3 = 4;
		public static int styleable_I4 = 5;
		public static int styleable_I5 = 16;
		public static int styleable_I6 = 13;
		public static int styleable_I7;
		public static int styleable_J1 = 29;
		public static int styleable_J2 = 81;
		public static int styleable_J4 = 6;
		public static int styleable_J5 = 17;
		public static int styleable_J6 = 14;
		public static int styleable_J7 = 1;
		public static int styleable_K;
		public static int styleable_K0;
		public static int styleable_K1 = 30;
		public static int styleable_K2 = 82;
		public static int styleable_K3;
		public static int styleable_K4 = 7;
		public static int styleable_K5 = 18;
		public static int styleable_K6 = 15;
		public static int styleable_K7 = 2;
		public static int styleable_L = 1;
		public static int styleable_L0 = 1;
		public static int styleable_L1 = 31;
		public static int styleable_L2 = 83;
		public static int styleable_L3 = 1;
		public static int styleable_L4 = 8;
		public static int styleable_L5 = 19;
		public static int styleable_L6 = 16;
		public static int styleable_L7 = 3;
		public static int styleable_M = 2;
		public static int styleable_M0 = 2;
		public static int styleable_M1 = 32;
		public static int styleable_M2 = 84;
		public static int styleable_M3 = 2;
		public static int styleable_M4 = 9;
		public static int styleable_M5 = 20;
		public static int styleable_M7 = 4;
		public static int styleable_N = 3;
		public static int styleable_N0 = 3;
		public static int styleable_N1 = 33;
		public static int styleable_N2 = 85;
		public static int styleable_N3 = 3;
		public static int styleable_N4 = 10;
		public static int styleable_N5 = 21;
		public static int styleable_N6;
		public static int styleable_N7 = 5;
		public static int styleable_O = 4;
		public static int styleable_O0 = 4;
		public static int styleable_O1 = 34;
		public static int styleable_O2 = 86;
		public static int styleable_O4 = 11;
		public static int styleable_O5 = 22;
		public static int styleable_O6 = 1;
		public static int styleable_O7 = 6;
		public static int styleable_P = 5;
		public static int styleable_P0 = 5;
		public static int styleable_P1 = 35;
		public static int styleable_P2 = 87;
		public static int styleable_P3;
		public static int styleable_P6 = 2;
		public static int styleable_P7 = 7;
		public static int styleable_Q0 = 6;
		public static int styleable_Q1 = 36;
		public static int styleable_Q2 = 88;
		public static int styleable_Q3 = 1;
		public static int styleable_Q4;
		public static int styleable_Q5;
		public static int styleable_Q6 = 3;
		public static int styleable_Q7 = 8;
		public static int styleable_R;
		public static int styleable_R0 = 7;
		public static int styleable_R1 = 37;
		public static int styleable_R2 = 89;
		public static int styleable_R4 = 1;
		public static int styleable_R5 = 1;
		public static int styleable_R6 = 4;
		public static int styleable_R7 = 9;
		public static int styleable_S = 1;
		public static int styleable_S0 = 8;
		public static int styleable_S1 = 38;
		public static int styleable_S2 = 90;
		public static int styleable_S3;
		public static int styleable_S5 = 2;
		public static int styleable_S7 = 10;
		public static int styleable_T0 = 9;
		public static int styleable_T1 = 39;
		public static int styleable_T2 = 91;
		public static int styleable_T3 = 1;
		public static int styleable_T4;
		public static int styleable_T5 = 3;
		public static int styleable_T6;
		public static int styleable_T7 = 11;
		public static int styleable_U;
		public static int styleable_U0 = 10;
		public static int styleable_U1 = 40;
		public static int styleable_U2 = 92;
		public static int styleable_U3 = 2;
		public static int styleable_U4 = 1;
		public static int styleable_U5 = 4;
		public static int styleable_U6 = 1;
		public static int styleable_U7 = 12;
		public static int styleable_V = 1;
		public static int styleable_V0 = 11;
		public static int styleable_V1 = 41;
		public static int styleable_V2 = 93;
		public static int styleable_V3 = 3;
		public static int styleable_V4 = 2;
		public static int styleable_V5 = 5;
		public static int styleable_V6 = 2;
		public static int styleable_V7 = 13;
		public static int styleable_W = 2;
		public static int styleable_W0 = 12;
		public static int styleable_W1 = 42;
		public static int styleable_W2 = 94;
		public static int styleable_W3 = 4;
		public static int styleable_W4 = 3;
		public static int styleable_W5 = 6;
		public static int styleable_W6 = 3;
		public static int styleable_W7 = 14;
		public static int styleable_X = 3;
		public static int styleable_X0 = 13;
		public static int styleable_X1 = 43;
		public static int styleable_X2 = 95;
		public static int styleable_X3 = 5;
		public static int styleable_X4 = 4;
		public static int styleable_X5 = 7;
		public static int styleable_X6 = 4;
		public static int styleable_X7 = 15;
		public static int styleable_Y = 4;
		public static int styleable_Y0 = 14;
		public static int styleable_Y1 = 44;
		public static int styleable_Y2 = 96;
		public static int styleable_Y3 = 6;
		public static int styleable_Y4 = 5;
		public static int styleable_Y5 = 8;
		public static int styleable_Y6 = 5;
		public static int styleable_Y7 = 16;
		public static int styleable_Z = 5;
		public static int styleable_Z0 = 15;
		public static int styleable_Z1 = 45;
		public static int styleable_Z2 = 97;
		public static int styleable_Z4 = 6;
		public static int styleable_Z7 = 17;
		public static int styleable_a0 = 6;
		public static int styleable_a1 = 16;
		public static int styleable_a2 = 46;
		public static int styleable_a3 = 98;
		public static int styleable_a4;
		public static int styleable_a5 = 7;
		public static int styleable_a6;
		public static int styleable_a7;
		public static int styleable_a8 = 18;
		public static int styleable_b;
		public static int styleable_b0 = 7;
		public static int styleable_b1 = 17;
		public static int styleable_b2 = 47;
		public static int styleable_b3 = 99;
		public static int styleable_b4 = 1;
		public static int styleable_b5 = 8;
		public static int styleable_b6 = 1;
		public static int styleable_b8 = 19;
		public static int styleable_c = 1;
		public static int styleable_c1 = 18;
		public static int styleable_c2 = 48;
		public static int styleable_c3 = 100;
		public static int styleable_c4 = 2;
		public static int styleable_c6 = 2;
		public static int styleable_c7;
		public static int styleable_c8 = 20;
		public static int styleable_d = 2;
		public static int styleable_d0;
		public static int styleable_d1 = 19;
		public static int styleable_d2 = 49;
		public static int styleable_d3 = 101;
		public static int styleable_d4 = 3;
		public static int styleable_d5;
		public static int styleable_d7 = 1;
		public static int styleable_d8 = 21;
		public static int styleable_e = 3;
		public static int styleable_e0 = 1;
		public static int styleable_e1 = 20;
		public static int styleable_e2 = 50;
		public static int styleable_e3 = 102;
		public static int styleable_e4 = 4;
		public static int styleable_e5 = 1;
		public static int styleable_e6;
		public static int styleable_e7 = 2;
		public static int styleable_e8 = 22;
		public static int styleable_f = 4;
		public static int styleable_f0 = 2;
		public static int styleable_f2 = 51;
		public static int styleable_f3 = 103;
		public static int styleable_f4 = 5;
		public static int styleable_f5 = 2;
		public static int styleable_f7 = 3;
		public static int styleable_f8 = 23;
		public static int styleable_g = 5;
		public static int styleable_g0 = 3;
		public static int styleable_g1;
		public static int styleable_g2 = 52;
		public static int styleable_g3 = 104;
		public static int styleable_g4 = 6;
		public static int styleable_g5 = 3;
		public static int styleable_g6;
		public static int styleable_g7 = 4;
		public static int styleable_g8 = 24;
		public static int styleable_h = 6;
		public static int styleable_h0 = 4;
		public static int styleable_h1 = 1;
		public static int styleable_h2 = 53;
		public static int styleable_h3 = 105;
		public static int styleable_h4 = 7;
		public static int styleable_h6 = 1;
		public static int styleable_h7 = 5;
		public static int styleable_h8 = 25;
		public static int styleable_i = 7;
		public static int styleable_i0 = 5;
		public static int styleable_i1 = 2;
		public static int styleable_i2 = 54;
		public static int styleable_i3 = 106;
		public static int styleable_i5;
		public static int styleable_i7 = 6;
		public static int styleable_i8 = 26;
		public static int styleable_j = 8;
		public static int styleable_j1 = 3;
		public static int styleable_j2 = 55;
		public static int styleable_j3 = 107;
		public static int styleable_j4;
		public static int styleable_j5 = 1;
		public static int styleable_j6;
		public static int styleable_j7 = 7;
		public static int styleable_j8 = 27;
		public static int styleable_k = 9;
		public static int styleable_k0;
		public static int styleable_k1 = 4;
		public static int styleable_k2 = 56;
		public static int styleable_k3 = 108;
		public static int styleable_k4 = 1;
		public static int styleable_k6 = 1;
		public static int styleable_k7 = 8;
		public static int styleable_k8 = 28;
		public static int styleable_l = 10;
		public static int styleable_l0 = 1;
		public static int styleable_l1 = 5;
		public static int styleable_l2 = 57;
		public static int styleable_l3 = 109;
		public static int styleable_l4 = 2;
		public static int styleable_l5;
		public static int styleable_l6 = 2;
		public static int styleable_l7 = 9;
		public static int styleable_l8 = 29;
		public static int styleable_m = 11;
		public static int styleable_m1 = 6;
		public static int styleable_m2 = 58;
		public static int styleable_m3 = 110;
		public static int styleable_m4 = 3;
		public static int styleable_m5 = 1;
		public static int styleable_m6 = 3;
		public static int styleable_m7 = 10;
		public static int styleable_n = 12;
		public static int styleable_n0;
		public static int styleable_n1 = 7;
		public static int styleable_n2 = 59;
		public static int styleable_n3 = 111;
		public static int styleable_n4 = 4;
		public static int styleable_n5 = 2;
		public static int styleable_n6 = 4;
		public static int styleable_n7 = 11;
		public static int styleable_n8;
		public static int styleable_o = 13;
		public static int styleable_o0 = 1;
		public static int styleable_o1 = 8;
		public static int styleable_o2 = 60;
		public static int styleable_o3 = 112;
		public static int styleable_o4 = 5;
		public static int styleable_o5 = 3;
		public static int styleable_o6 = 5;
		public static int styleable_o7 = 12;
		public static int styleable_o8 = 1;
		public static int styleable_p = 14;
		public static int styleable_p0 = 2;
		public static int styleable_p1 = 9;
		public static int styleable_p2 = 61;
		public static int styleable_p3 = 113;
		public static int styleable_p4 = 6;
		public static int styleable_p5 = 4;
		public static int styleable_p6 = 6;
		public static int styleable_p7 = 13;
		public static int styleable_p8 = 2;
		public static int styleable_q = 15;
		public static int styleable_q0 = 3;
		public static int styleable_q1 = 10;
		public static int styleable_q2 = 62;
		public static int styleable_q3 = 114;
		public static int styleable_q4 = 7;
		public static int styleable_q5 = 5;
		public static int styleable_q6 = 7;
		public static int styleable_q8 = 3;
		public static int styleable_r = 16;
		public static int styleable_r1 = 11;
		public static int styleable_r2 = 63;
		public static int styleable_r3 = 115;
		public static int styleable_r6 = 8;
		public static int styleable_r7;
		public static int styleable_r8 = 4;
		public static int styleable_s = 17;
		public static int styleable_s0;
		public static int styleable_s1 = 12;
		public static int styleable_s2 = 64;
		public static int styleable_s3 = 116;
		public static int styleable_s4;
		public static int styleable_s5;
		public static int styleable_s6 = 9;
		public static int styleable_s7 = 1;
		public static int styleable_t = 18;
		public static int styleable_t0 = 1;
		public static int styleable_t1 = 13;
		public static int styleable_t2 = 65;
		public static int styleable_t3 = 117;
		public static int styleable_t4 = 1;
		public static int styleable_t5 = 1;
		public static int styleable_t6 = 10;
		public static int styleable_t7 = 2;
		public static int styleable_t8;
		public static int styleable_u = 19;
		public static int styleable_u0 = 2;
		public static int styleable_u1 = 14;
		public static int styleable_u2 = 66;
		public static int styleable_u3 = 118;
		public static int styleable_u4 = 2;
		public static int styleable_u5 = 2;
		public static int styleable_u7 = 3;
		public static int styleable_u8 = 1;
		public static int styleable_v = 20;
		public static int styleable_v0 = 3;
		public static int styleable_v1 = 15;
		public static int styleable_v2 = 67;
		public static int styleable_v3 = 119;
		public static int styleable_v4 = 3;
		public static int styleable_v5 = 3;
		public static int styleable_v6;
		public static int styleable_v7 = 4;
		public static int styleable_v8 = 2;
		public static int styleable_w = 21;
		public static int styleable_w1 = 16;
		public static int styleable_w2 = 68;
		public static int styleable_w3 = 120;
		public static int styleable_w4 = 4;
		public static int styleable_w5 = 4;
		public static int styleable_w6 = 1;
		public static int styleable_w7 = 5;
		public static int styleable_x = 22;
		public static int styleable_x0;
		public static int styleable_x1 = 17;
		public static int styleable_x2 = 69;
		public static int styleable_x3 = 121;
		public static int styleable_x4 = 5;
		public static int styleable_x5 = 5;
		public static int styleable_x6 = 2;
		public static int styleable_x7 = 6;
		public static int styleable_x8;
		public static int styleable_y = 23;
		public static int styleable_y0 = 1;
		public static int styleable_y1 = 18;
		public static int styleable_y2 = 70;
		public static int styleable_y3 = 122;
		public static int styleable_y4 = 6;
		public static int styleable_y5 = 6;
		public static int styleable_y6 = 3;
		public static int styleable_y7 = 7;
		public static int styleable_y8 = 1;
		public static int styleable_z = 24;
		public static int styleable_z0 = 2;
		public static int styleable_z1 = 19;
		public static int styleable_z2 = 71;
		public static int styleable_z3 = 123;
		public static int styleable_z4 = 7;
		public static int styleable_z5 = 7;
		public static int styleable_z6 = 4;
		public static int styleable_z7 = 8;
		public static int styleable_z8 = 2;
		/**
		 * There are 29 entries, all in the AttrIds range and rising in value: attr_X, attr_Y,
		 * attr_Z, attr_J0 to attr_O0, attr_R0, attr_W0, attr_X0, attr_i1, attr_D1 to attr_H1,
		 * attr_M1, attr_P1, attr_m2, attr_u2, attr_F2, attr_I2, attr_J2, attr_n3, attr_q3, attr_R3
		 * and attr_a4. Valid positions are 0 to 28. The array field is public and not final, so
		 * any code can swap the array or write an element, and every reader sees that change.
		 */
		public static int[] styleable_a = {2130903097, 2130903098, 2130903099, 2130903141, 2130903142, 2130903143, 2130903144,
				2130903145, 2130903146, 2130903149, 2130903162, 2130903163, 2130903184, 2130903218, 2130903219,
				2130903220, 2130903221, 2130903222, 2130903230, 2130903235, 2130903264, 2130903275, 2130903292,
				2130903307, 2130903308, 2130903376, 2130903379, 2130903415, 2130903424};
		/**
		 * A single entry, so position 0 is the only valid one. Its value, 16842931, is below the
		 * AttrIds range and is also the first entry of styleable_R3 and styleable_c5.
		 */
		public static int[] styleable_E = {16842931};
		/**
		 * A single entry, 16843071, below the AttrIds range. Position 0 is the only valid one.
		 */
		public static int[] styleable_G = {16843071};
		/**
		 * An empty array of length 0. Reading any position, even 0, throws
		 * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
		 */
		public static int[] styleable_I = new int[0];
		/**
		 * Six entries, equal in order to attr_X, attr_Y, attr_t0, attr_D1, attr_q3 and attr_a4.
		 * attr_D1 sits at position 3 here but at 13 in styleable_a, so a position taken for one
		 * array does not carry over to the other.
		 */
		public static int[] styleable_J = {2130903097, 2130903098, 2130903124, 2130903218, 2130903379, 2130903424};
		/**
		 * Two entries: attr_j1 (2130903189) at position 0 and attr_N1 (2130903231) at position 1.
		 */
		public static int[] styleable_Q = {2130903189, 2130903231};
		/**
		 * Eight entries. Position 0 holds 16842994, below the AttrIds range and also position 1 of
		 * styleable_w8. Positions 1 to 7 hold attr_k0, attr_l0, attr_d2, attr_e2, attr_r2, attr_a3
		 * and attr_b3.
		 */
		public static int[] styleable_T = {16842994, 2130903111, 2130903112, 2130903253, 2130903254, 2130903272, 2130903354,
				2130903355};
		/**
		 * Six entries, all below the AttrIds range. styleable_S6 holds the same six values in the
		 * same order, but the two are separate array objects, so writing an element of one leaves
		 * the other unchanged.
		 */
		public static int[] styleable_c0 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		/**
		 * Two entries below the AttrIds range. 16842960 is also found in styleable_k5 (position
		 * 1), styleable_r5 (position 2) and styleable_w8 (position 0). 16843161 opens styleable_m0
		 * and is the only entry of styleable_Z6.
		 */
		public static int[] styleable_j0 = {16842960, 16843161};
		/**
		 * Four entries below the AttrIds range, starting with 16843161, the same value that is the
		 * second entry of styleable_j0.
		 */
		public static int[] styleable_m0 = {16843161, 16843849, 16843850, 16843851};
		/**
		 * Four entries: 16843033 below the AttrIds range, then attr_h3, attr_P3 and attr_Q3 at
		 * positions 1 to 3.
		 */
		public static int[] styleable_r0 = {16843033, 2130903369, 2130903413, 2130903414};
		/**
		 * Four entries: 16843074, also position 2 of styleable_b7, then attr_M3, attr_N3 and
		 * attr_O3, the consecutive values 2130903410 to 2130903412, at positions 1 to 3.
		 */
		public static int[] styleable_w0 = {16843074, 2130903410, 2130903411, 2130903412};
		/**
		 * Seven entries, all below the AttrIds range and rising in value. The first, 16842804,
		 * also opens styleable_J0.
		 */
		public static int[] styleable_B0 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
		/**
		 * There are 21 entries, at positions 0 to 20. Position 0 is 16842804, and positions 1 to 5
		 * equal attr_S to attr_W, five consecutive values. Later come attr_p1 at 14, attr_r1 at
		 * 15, attr_z1 at 16, attr_R1 at 17, attr_a2 at 18, attr_w3 at 19 and 2130903404 at 20.
		 * styleable_q7 ends with four of these, 2130903200, 2130903210, 2130903393 and 2130903404,
		 * at positions 12 to 15 instead of 15, 16, 19 and 20.
		 */
		public static int[] styleable_J0 = {16842804, 2130903092, 2130903093, 2130903094, 2130903095, 2130903096, 2130903167,
				2130903168, 2130903169, 2130903170, 2130903172, 2130903173, 2130903174, 2130903175, 2130903198,
				2130903200, 2130903210, 2130903239, 2130903248, 2130903393, 2130903404};
		/**
		 * There are 125 entries at positions 0 to 124, the longest array here and the only one
		 * that every position field of this class fits. Two values below the AttrIds range come
		 * first. Then come attr_a to attr_m at positions 2 to 14 and attr_o from position 15, with
		 * attr_n skipped. attr_F and attr_G are left out between attr_E and attr_H. The values
		 * rise throughout, so position order follows value order.
		 */
		public static int[] styleable_f1 = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044,
				2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052,
				2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061,
				2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069,
				2130903070, 2130903074, 2130903077, 2130903078, 2130903079, 2130903080, 2130903091, 2130903103,
				2130903104, 2130903105, 2130903106, 2130903107, 2130903108, 2130903114, 2130903115, 2130903119,
				2130903120, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134,
				2130903135, 2130903136, 2130903138, 2130903147, 2130903153, 2130903158, 2130903159, 2130903164,
				2130903166, 2130903177, 2130903178, 2130903180, 2130903181, 2130903183, 2130903220, 2130903229,
				2130903249, 2130903250, 2130903251, 2130903252, 2130903255, 2130903256, 2130903257, 2130903258,
				2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903286, 2130903287, 2130903288,
				2130903291, 2130903293, 2130903312, 2130903313, 2130903314, 2130903315, 2130903339, 2130903344,
				2130903346, 2130903347, 2130903359, 2130903360, 2130903388, 2130903394, 2130903395, 2130903396,
				2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903402, 2130903403, 2130903425,
				2130903426, 2130903427, 2130903428, 2130903436, 2130903439, 2130903440, 2130903441, 2130903442,
				2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448};
		/**
		 * A single entry, attr_M (2130903084), so position 0 is the only valid one.
		 */
		public static int[] styleable_B3 = {2130903084};
		/**
		 * Five entries: three below the AttrIds range, then attr_N (2130903085) at position 3 and
		 * 2130903238 at position 4. Its first value, 16843173, is also position 0 of styleable_P4.
		 */
		public static int[] styleable_D3 = {16843173, 16843551, 16844359, 2130903085, 2130903238};
		/**
		 * Four entries: 16843015, then 2130903109, with attr_o0 (2130903116) at position 2 and
		 * attr_p0 (2130903117) at position 3.
		 */
		public static int[] styleable_J3 = {16843015, 2130903109, 2130903116, 2130903117};
		/**
		 * Two entries, attr_Q1 (2130903237) at position 0 and attr_k3 (2130903372) at position 1.
		 */
		public static int[] styleable_O3 = {2130903237, 2130903372};
		/**
		 * Seven entries. Position 0 is 16842931, shared with styleable_E and styleable_c5.
		 * Positions 1 to 6 hold attr_U1 to attr_Z1, the six consecutive values 2130903242 to
		 * 2130903247.
		 */
		public static int[] styleable_R3 = {16842931, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247};
		/**
		 * Eight entries, all in the AttrIds range and rising: attr_P, attr_Q, attr_c0, attr_w0,
		 * attr_b1, attr_B1, attr_d3 and attr_I3, at positions 0 to 7.
		 */
		public static int[] styleable_Z3 = {2130903089, 2130903090, 2130903102, 2130903127, 2130903171, 2130903213, 2130903358,
				2130903406};
		/**
		 * Eight consecutive values, 2130903201 to 2130903208. attr_s1 and attr_t1 sit at positions
		 * 0 and 1, and attr_u1 to attr_x1 at positions 3 to 6.
		 */
		public static int[] styleable_i4 = {2130903201, 2130903202, 2130903203, 2130903204, 2130903205, 2130903206, 2130903207,
				2130903208};
		/**
		 * Ten entries: five below the AttrIds range, then attr_q1, attr_y1, attr_z1, attr_A1 and
		 * attr_j4 at positions 5 to 9.
		 */
		public static int[] styleable_r4 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903199, 2130903209, 2130903210,
				2130903211, 2130903433};
		/**
		 * Twelve entries, all below the AttrIds range and rising in value, at positions 0 to 11.
		 * No entry here falls in the AttrIds range.
		 */
		public static int[] styleable_C4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
				16844048, 16844049, 16844050, 16844051};
		/**
		 * Two entries. 16843173 at position 0 is also position 0 of styleable_D3.
		 */
		public static int[] styleable_P4 = {16843173, 16844052};
		/**
		 * Nine entries: five below the AttrIds range, then attr_X0, attr_Z0, attr_p2 and attr_Y2
		 * at positions 5 to 8. Its first two values also open styleable_H7 (16842927) and
		 * styleable_i6 (16842948).
		 */
		public static int[] styleable_S4 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903163, 2130903165, 2130903269,
				2130903351};
		/**
		 * Four entries below the AttrIds range, beginning with 16842931, the same value as
		 * styleable_E and position 0 of styleable_R3.
		 */
		public static int[] styleable_c5 = {16842931, 16842996, 16842997, 16843137};
		/**
		 * Two entries, the consecutive values 16843436 and 16843437.
		 */
		public static int[] styleable_h5 = {16843436, 16843437};
		/**
		 * Six entries below the AttrIds range. Five of them, 16842766, 16842960, 16843156,
		 * 16843230 and 16843231, also appear in styleable_r5 at other positions. For example,
		 * 16843156 is position 2 here but 4 there.
		 */
		public static int[] styleable_k5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		/**
		 * There are 23 entries. Thirteen below the AttrIds range come first. Then attr_n, attr_F,
		 * attr_G, attr_O, attr_I0, attr_I1, attr_J1, attr_v2, attr_X2 and attr_f4 fill positions
		 * 13 to 22. Three of these, attr_n, attr_F and attr_G, are the ones styleable_f1 skips in
		 * its run of single-letter attributes.
		 */
		public static int[] styleable_r5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
				16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903072, 2130903086,
				2130903140, 2130903224, 2130903225, 2130903278, 2130903350, 2130903429};
		/**
		 * Nine entries: 16842926, also position 1 of styleable_f1, then the six consecutive values
		 * 16843052 to 16843057, then attr_H2 at position 7 and attr_l3 at position 8.
		 */
		public static int[] styleable_P5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903305,
				2130903374};
		/**
		 * Three entries. attr_w2 (2130903281) is last, at position 2, and 16843126 at position 0
		 * is also position 1 of styleable_M6.
		 */
		public static int[] styleable_Z5 = {16843126, 16843465, 2130903281};
		/**
		 * A single entry, attr_j3 (2130903371).
		 */
		public static int[] styleable_d6 = {2130903371};
		/**
		 * Two entries, attr_x2 (2130903282) at position 0 and attr_A2 (2130903285) at position 1.
		 */
		public static int[] styleable_f6 = {2130903282, 2130903285};
		/**
		 * Eleven entries. Two below the AttrIds range come first. Then attr_k1 to attr_o1, the
		 * five consecutive values 2130903190 to 2130903194, fill positions 2 to 6. After them come
		 * attr_T1, attr_Q2, attr_c3 and attr_i3 at positions 7 to 10.
		 */
		public static int[] styleable_i6 = {16842948, 16842993, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194,
				2130903241, 2130903316, 2130903357, 2130903370};
		/**
		 * There are 17 entries. Four below the AttrIds range come first, with 16842970 also found
		 * at position 1 of styleable_m8. Then attr_s0, attr_H0, attr_S0, attr_C1, attr_K1,
		 * attr_S1, attr_K2, attr_L2, attr_R2, attr_S2, attr_m3, attr_r3 and attr_l4 fill positions
		 * 4 to 16.
		 */
		public static int[] styleable_u6 = {16842970, 16843039, 16843296, 16843364, 2130903123, 2130903139, 2130903150,
				2130903214, 2130903226, 2130903240, 2130903309, 2130903310, 2130903337, 2130903338, 2130903375,
				2130903380, 2130903437};
		/**
		 * Five entries: four below the AttrIds range, then attr_F2 (2130903292) at position 4.
		 */
		public static int[] styleable_M6 = {16842930, 16843126, 16843131, 16843362, 2130903292};
		/**
		 * The same six values in the same order as styleable_c0, held in a separate array, so the
		 * two can drift apart if either is written.
		 */
		public static int[] styleable_S6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		/**
		 * A single entry, 16843161, the first value of styleable_m0 and the second of
		 * styleable_j0.
		 */
		public static int[] styleable_Z6 = {16843161};
		/**
		 * Fourteen entries. Three below the AttrIds range come first. Then attr_Z2, attr_g3,
		 * attr_s3, attr_t3, attr_v3, attr_J3, attr_K3, attr_L3, attr_g4, attr_h4 and attr_i4 fill
		 * positions 3 to 13.
		 */
		public static int[] styleable_b7 = {16843044, 16843045, 16843074, 2130903353, 2130903368, 2130903384, 2130903385,
				2130903389, 2130903407, 2130903408, 2130903409, 2130903430, 2130903431, 2130903432};
		/**
		 * Sixteen entries. Twelve below the AttrIds range come first, including the run 16842901
		 * to 16842904 and the run 16843105 to 16843108. Then attr_r1, attr_z1, attr_w3 and
		 * 2130903404 fill positions 12 to 15.
		 */
		public static int[] styleable_q7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843692, 16844165, 2130903200, 2130903210, 2130903393, 2130903404};
		/**
		 * Thirty entries at positions 0 to 29, the second longest array here. Two values below the
		 * AttrIds range come first. Then come attr_j0, attr_u0 and attr_v0, then attr_J0 to
		 * attr_O0 at positions 5 to 10, which are positions 3 to 8 in styleable_a. The array ends
		 * with attr_n3, attr_o3 and attr_p3, then attr_R3 to attr_Z3 at positions 21 to 29.
		 */
		public static int[] styleable_H7 = {16842927, 16843072, 2130903110, 2130903125, 2130903126, 2130903141, 2130903142,
				2130903143, 2130903144, 2130903145, 2130903146, 2130903264, 2130903265, 2130903266, 2130903270,
				2130903273, 2130903274, 2130903292, 2130903376, 2130903377, 2130903378, 2130903415, 2130903416,
				2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423};
		/**
		 * Five entries: 16842752 and 16842970 below the AttrIds range, then attr_y2, attr_z2 and
		 * attr_H3 at positions 2 to 4.
		 */
		public static int[] styleable_m8 = {16842752, 16842970, 2130903283, 2130903284, 2130903405};
		/**
		 * Three entries: 16842964, then attr_a0 (2130903100) and attr_b0 (2130903101) at positions
		 * 1 and 2.
		 */
		public static int[] styleable_s8 = {16842964, 2130903100, 2130903101};
		/**
		 * Three entries, all below the AttrIds range. 16842960 at position 0 is also position 1 of
		 * styleable_j0, and 16842994 at position 1 is also position 0 of styleable_T.
		 */
		public static int[] styleable_w8 = {16842960, 16842994, 16842995};
	}

	/**
	 * A single field whose value, 2131820551, is the largest identifier in any holder here, above
	 * every StringIds value.
	 */
	public static final class XmlIds {
		public static int xml_a = 2131820551;
	}
}
