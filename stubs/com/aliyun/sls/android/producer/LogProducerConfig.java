// Stand-in for the log service producer's settings: where logs go, the credentials, and the
// persistent store. Its client reads them at each send, so a change applies to the next send.
package com.aliyun.sls.android.producer;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerConfig {
   private final transient Context context;
   private String endpoint;
   private String project;
   private String logstore;
   private String topic = "";
   private String source = "";
   private final Map<String, String> tags = new LinkedHashMap<>();
   private String accessKeyId = "";
   private String accessKeySecret = "";
   private String securityToken = "";
   private boolean debug;
   private int dropDelayLog;
   private int dropUnauthorizedLog;
   private int connectTimeoutSec;
   private int sendTimeoutSec;
   private int persistent;
   private String persistentFilePath = "";
   private int persistentMaxFileCount;
   private int persistentMaxFileSize;
   private int persistentMaxLogCount;

   public LogProducerConfig(Context context, String endpoint, String project, String logstore) throws LogProducerException {
      if (context == null) {
         throw new LogProducerException("context is null");
      }
      this.context = context;
      this.endpoint = endpoint;
      this.project = project;
      this.logstore = logstore;
   }

   public synchronized String getEndpoint() {
      return endpoint;
   }

   public synchronized void setEndpoint(String endpoint) {
      this.endpoint = endpoint;
   }

   public synchronized String getProject() {
      return project;
   }

   public synchronized void setProject(String project) {
      this.project = project;
   }

   public synchronized String getLogstore() {
      return logstore;
   }

   public synchronized void setLogstore(String logstore) {
      this.logstore = logstore;
   }

   /**
    * In this stub the topic, source, tags, debug flag, drop flags, timeouts and persistence
    * settings other than the file path are only stored, because the client never reads them; the
    * real producer applies them.
    */
   public void setTopic(String topic) {
      this.topic = topic;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public void addTag(String key, String value) {
      tags.put(key, value);
   }

   public synchronized void setAccessKeyId(String accessKeyId) {
      this.accessKeyId = accessKeyId;
   }

   public synchronized void setAccessKeySecret(String accessKeySecret) {
      this.accessKeySecret = accessKeySecret;
   }

   public synchronized void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
      this.accessKeyId = accessKeyId;
      this.accessKeySecret = accessKeySecret;
      this.securityToken = securityToken;
   }

   public void logProducerDebug() {
      this.debug = true;
   }

   public void setDropDelayLog(int dropDelayLog) {
      this.dropDelayLog = dropDelayLog;
   }

   public void setDropUnauthorizedLog(int dropUnauthorizedLog) {
      this.dropUnauthorizedLog = dropUnauthorizedLog;
   }

   public void setConnectTimeoutSec(int connectTimeoutSec) {
      this.connectTimeoutSec = connectTimeoutSec;
   }

   public void setSendTimeoutSec(int sendTimeoutSec) {
      this.sendTimeoutSec = sendTimeoutSec;
   }

   public void setPersistent(int persistent) {
      this.persistent = persistent;
   }

   public void setPersistentFilePath(String persistentFilePath) {
      this.persistentFilePath = persistentFilePath;
   }

   public void setPersistentMaxFileCount(int persistentMaxFileCount) {
      this.persistentMaxFileCount = persistentMaxFileCount;
   }

   public void setPersistentMaxFileSize(int persistentMaxFileSize) {
      this.persistentMaxFileSize = persistentMaxFileSize;
   }

   public void setPersistentMaxLogCount(int persistentMaxLogCount) {
      this.persistentMaxLogCount = persistentMaxLogCount;
   }

   /** The result a send would get now: invalid settings first, then missing credentials. */
   synchronized LogProducerResult check() {
      if (isEmpty(endpoint) || isEmpty(project) || isEmpty(logstore)) {
         return LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID;
      }
      // Here a missing security token counts as unauthorized, while the real producer can also
      // sign with the access key id and secret alone.
      if (isEmpty(accessKeyId) || isEmpty(accessKeySecret) || isEmpty(securityToken)) {
         return LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED;
      }
      return LogProducerResult.LOG_PRODUCER_OK;
   }

   String persistentFilePath() {
      return persistentFilePath;
   }

   private static boolean isEmpty(String text) {
      return text == null || text.isEmpty();
   }
}
