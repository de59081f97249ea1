// Stand-in for the log service producer's checked exception.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
   public LogProducerException(String message) {
      super(message);
   }
}
