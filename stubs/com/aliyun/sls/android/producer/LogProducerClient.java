// Stand-in for the log service producer's client. Logs are kept until a send succeeds: a send with
// an empty endpoint, project or log store answers PARAMETERS_INVALID, one without credentials
// SEND_UNAUTHORIZED, and either is tried again later. A valid send appends each log as one JSON
// line to delivered.jsonl under the persistent file path and answers OK with the bytes written and
// their gzip size. Sends and their callbacks run on the client's own thread.
package com.aliyun.sls.android.producer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

public class LogProducerClient {
   public static final String DELIVERED_FILE = "delivered.jsonl";
   private static final long RETRY_MILLIS = 500L;

   private final LogProducerConfig config;
   private final LogProducerCallback callback;
   private final List<Log> pending = new ArrayList<>();
   private boolean retryScheduled;
   private final ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor(task -> {
      Thread thread = new Thread(task, "LogProducerClient");
      thread.setDaemon(true);
      return thread;
   });

   public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
      if (config == null) {
         throw new LogProducerException("config is null");
      }
      this.config = config;
      this.callback = callback;
   }

   public LogProducerResult addLog(Log log) {
      return addLog(log, 0);
   }

   /**
    * In this stub the flush argument is ignored: every log starts a send at once, and the answer
    * is always OK. The real producer buffers logs, flushes at once only for flush 1, and can
    * refuse a log.
    */
   public LogProducerResult addLog(Log log, int flush) {
      synchronized (pending) {
         pending.add(log);
      }
      sender.execute(this::send);
      return LogProducerResult.LOG_PRODUCER_OK;
   }

   private void send() {
      List<Log> batch;
      synchronized (pending) {
         batch = new ArrayList<>(pending);
      }
      if (batch.isEmpty()) {
         return;
      }
      String reqId = UUID.randomUUID().toString();
      // The settings stay locked until the callback returns, so they cannot change half-way.
      synchronized (config) {
         LogProducerResult result = config.check();
         if (result != LogProducerResult.LOG_PRODUCER_OK) {
            if (!retryScheduled) {
               retryScheduled = true;
               sender.schedule(() -> {
                  retryScheduled = false;
                  send();
               }, RETRY_MILLIS, TimeUnit.MILLISECONDS);
            }
            report(result, reqId, result == LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID
                  ? "endpoint, project or logstore is empty" : "no access key or security token", 0, 0);
            return;
         }
         StringBuilder lines = new StringBuilder();
         for (Log log : batch) {
            lines.append(log.toJson()).append('\n');
         }
         byte[] bytes = lines.toString().getBytes(StandardCharsets.UTF_8);
         try {
            File file = new File(config.persistentFilePath(), DELIVERED_FILE);
            try (OutputStream out = new FileOutputStream(file, true)) {
               out.write(bytes);
            }
            synchronized (pending) {
               pending.subList(0, batch.size()).clear();
            }
            report(LogProducerResult.LOG_PRODUCER_OK, reqId, "", bytes.length, gzipSize(bytes));
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      }
   }

   private void report(LogProducerResult result, String reqId, String message, int logBytes, int compressedBytes) {
      if (callback != null) {
         callback.onCall(result.ordinal(), reqId, message, logBytes, compressedBytes);
      }
   }

   private static int gzipSize(byte[] bytes) throws IOException {
      ByteArrayOutputStream compressed = new ByteArrayOutputStream();
      try (GZIPOutputStream gzip = new GZIPOutputStream(compressed)) {
         gzip.write(bytes);
      }
      return compressed.size();
   }
}
