// Stand-in for Kotlin's LazyThreadSafetyMode, under its replaced name oc.m0_2.
package oc;

public enum m0_2 {
   SYNCHRONIZED
}
