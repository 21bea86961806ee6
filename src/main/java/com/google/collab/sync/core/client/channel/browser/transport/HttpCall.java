package com.google.collab.sync.core.client.channel.browser.transport;

import com.google.http.transport.BlockTransform;
import com.google.http.transport.Status;
import com.google.http.transport.Transport;
import java.nio.CharBuffer;

/**
 * One request on the program's HTTP transport: gathers the body and hands the status and the
 * body to the callback once the reply has ended.
 */
public final class HttpCall {
  public ResponseCallback callback;
  private final Transport transport;
  private final StringBuilder body = new StringBuilder();
  /**
   * Volatile because the status and result callbacks write it and the data callback reads it.
   */
  private volatile int status;

  public HttpCall(Transport transport) {
    this.transport = transport;
  }

  public final void execute() {
    transport.setStatusListener(new Transport.StatusListener() {
      @Override
      public void onStatus(Status result) {
        status = result.code;
      }
    });
    transport.setResultListener(new Transport.ResultListener() {
      @Override
      public void onResult(BlockTransform result) {
        // Overwrites the status from the status callback, so whichever of the two came last is the
        // one reported.
        status = result.getException().status;
      }
    });
    transport.setDataListener(new Transport.DataListener() {
      @Override
      public void onData(CharBuffer buffer, int start, int end, boolean last) {
        body.append(buffer.subSequence(0, end - start));
        // The callback is read when the last chunk arrives, and fires at most once per reply.
        if (last && callback != null) {
          callback.onResponse(new HttpResponse(status, body.toString()));
        }
      }
    });
    // All listeners are set before start so that no callback is missed.
    transport.start();
  }
}
