// Stand-in for the log service producer's callback: it hears how each send went.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
   void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
