// Stand-in for the analytics server that Constant.BASE_URL names, which can't be had here: a small
// HTTP server on 127.0.0.1, reached through the SDK config's hostUrl. Both endpoints take the
// protobuf bodies the SDK sends, check their Signature header the way OkHttpManager makes it, and
// answer a ResponseDto computed from the request:
// - STS_METHOD gives credentials issued for the request's appid, with the endpoint, project and log
//   store the server was started with and its switches, AES-encrypted as the SDK expects;
// - ACTIVE_APP gives the attribution it finds for the device: no ad click is known to it, so the
//   channel is natural.
// It records each request it handled for its starter to read.
package dmp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;
import com.solnevik.yftracker.Constant;
import com.solnevik.yftracker.protobuf.ActiveAppRequest;
import com.solnevik.yftracker.protobuf.Response;
import com.solnevik.yftracker.protobuf.SlsSdkNew;
import com.solnevik.yftracker.protobuf.StsAuthResponseDto;
import com.solnevik.yftracker.util.EncryptUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsServer {
   /** One request the server handled: its path, the app id and the device's md5 it named. */
   public static final class Handled {
      public final String path;
      public final String appId;
      public final String androidMd5;

      Handled(String path, String appId, String androidMd5) {
         this.path = path;
         this.appId = appId;
         this.androidMd5 = androidMd5;
      }

      @Override
      public String toString() {
         return path + " appid=" + appId + " android_md5=" + androidMd5;
      }
   }

   private final Gson gson = new Gson();
   private final String endpoint;
   private final String project;
   private final String logStore;
   private final AtomicInteger issued = new AtomicInteger();
   private final List<Handled> handled = Collections.synchronizedList(new ArrayList<>());
   private HttpServer server;

   public volatile boolean reportEvent = true;
   public volatile boolean reportActive = true;
   public volatile boolean initOceanSdk = true;
   public volatile boolean initTencentSdk = true;
   public volatile boolean reportSdkInitError = true;

   public AnalyticsServer(String endpoint, String project, String logStore) {
      this.endpoint = endpoint;
      this.project = project;
      this.logStore = logStore;
   }

   public AnalyticsServer start() throws IOException {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext(Constant.STS_METHOD, exchange -> handle(exchange, true));
      server.createContext(Constant.ACTIVE_APP, exchange -> handle(exchange, false));
      server.start();
      return this;
   }

   public String url() {
      return "http://127.0.0.1:" + server.getAddress().getPort();
   }

   public void stop() {
      server.stop(0);
   }

   public List<Handled> handled() {
      synchronized (handled) {
         return new ArrayList<>(handled);
      }
   }

   private void handle(HttpExchange exchange, boolean sts) throws IOException {
      byte[] body = exchange.getRequestBody().readAllBytes();
      String path = exchange.getRequestURI().getPath();
      String signature = EncryptUtils.INSTANCE.md5(EncryptUtils.INSTANCE.aes128Encrypt(path + EncryptUtils.INSTANCE.md5(body)));
      Response.ResponseDto answer;
      if (!signature.equals(exchange.getRequestHeaders().getFirst("Signature"))) {
         answer = response(401, "signature mismatch", null, null);
      } else if (sts) {
         answer = sts(path, SlsSdkNew.SlsSdkNewAuthRequestDto.parseFrom(body));
      } else {
         answer = activate(path, ActiveAppRequest.ReportRequest.parseFrom(body));
      }
      byte[] bytes = answer.toByteArray();
      exchange.getResponseHeaders().add("Content-Type", "application/x-protobuf");
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   private Response.ResponseDto sts(String path, SlsSdkNew.SlsSdkNewAuthRequestDto request) {
      handled.add(new Handled(path, request.getAppid(), request.getAndroidMd5()));
      if (request.getAppid().isEmpty()) {
         return response(400, "appid is empty", null, null);
      }
      StsAuthResponseDto credentials = new StsAuthResponseDto(
            "STS." + request.getAppid() + "." + issued.incrementAndGet(), UUID.randomUUID().toString(),
            UUID.randomUUID().toString(), endpoint, logStore, project, reportEvent, reportActive, null,
            initOceanSdk, initTencentSdk, reportSdkInitError);
      return response(200, "success", "aes_data", encrypt(gson.toJson(credentials)));
   }

   private Response.ResponseDto activate(String path, ActiveAppRequest.ReportRequest request) {
      JsonObject dto = gson.fromJson(request.getReq(), JsonObject.class);
      JsonObject common = dto.getAsJsonObject("common");
      JsonObject device = dto.getAsJsonArray("devices").get(0).getAsJsonObject();
      JsonObject attribution = new JsonObject();
      attribution.addProperty("appid", common.get("appid").getAsString());
      attribution.addProperty("pkg", common.get("pkg").getAsString());
      attribution.addProperty("android_id_md5", device.get("android_id_md5").getAsString());
      attribution.addProperty("channel", "natural");
      handled.add(new Handled(path, common.get("appid").getAsString(), device.get("android_id_md5").getAsString()));
      return response(200, "success", "rsp", attribution.toString());
   }

   private static Response.ResponseDto response(int code, String msg, String field, String value) {
      Struct.Builder data = Struct.newBuilder();
      if (field != null) {
         data.putFields(field, Value.newBuilder().setStringValue(value).build());
      }
      return Response.ResponseDto.newBuilder().setCode(code).setMsg(msg).setData(data).build();
   }

   /** Base64 of the SDK's own AES encryption (EncryptUtils gives it as hex). */
   private static String encrypt(String text) {
      return Base64.getEncoder().encodeToString(HexFormat.of().parseHex(EncryptUtils.INSTANCE.aes128Encrypt(text)));
   }
}
