/*
 * Sends a blocking request and lets the calling thread wait for its reply. awaitResult submits
 * this request to the dispatcher and waits on a semaphore that starts with no permits. writeTo
 * serializes the key, source and token as a protocol buffer, and readFrom parses the reply into a
 * BlockingResult. release() supplies the permit that ends the wait.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.gmm.common.io.protocol.ProtoBuf;
import com.google.gmm.common.io.protocol.ProtoBufUtil;
import com.google.maps.api.android.lib6.base.ThreadUtil;
import com.google.maps.api.android.lib6.net.BaseRequest;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.protos.maps.api.client.BlockingMessageTypes;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class BlockingResponse extends BaseRequest {
  private static final String TAG = BlockingResponse.class.getSimpleName();
  /**
   * Wait limit in milliseconds, which is 30 seconds.
   */
  private static final int WAIT = 30000;

  /**
   * Written by readFrom and read by awaitResult on the waiting thread.
   */
  private volatile BlockingResult response;
  private final Semaphore latch = new Semaphore(0);
  private final String key, source, token;

  public BlockingResponse(String key, String source, String token) {
    this.key = key;
    this.source = source;
    this.token = token;
  }

  // Waits up to WAIT milliseconds for the response; null on timeout or interruption.
  public final BlockingResult awaitResult(Metadata dispatcher) {
    // This check runs before submitting because the wait below can block for up to 30 seconds.
    ThreadUtil.assertNotOnMain();
    dispatcher.submit(this);
    try {
      // The response is returned only if release() gives the permit in time. If release() comes
      // without readFrom having run, the result is null.
      if (latch.tryAcquire(WAIT, TimeUnit.MILLISECONDS)) {
        synchronized (this) {
          return response;
        }
      }
    } catch (InterruptedException e) {
      return null;
    }
    return null;
  }

  // From BaseRequest
  @Override public final void writeTo(DataOutput out) throws IOException {
    ProtoBuf writer = new ProtoBuf(BlockingMessageTypes.REQUEST);
    writer.setString(1, key);
    writer.setString(2, source);
    writer.setString(3, token);
    writer.writeTo((OutputStream) out, true);
  }

  // From BaseRequest
  @Override public final int getRequestType() {
    return 132;
  }

  // From BaseRequest
  @Override public final boolean isBlocking() {
    return true;
  }

  // From BaseRequest
  @Override public final boolean readFrom(DataInput in) throws IOException {
    ProtoBuf forwarder = ProtoBufUtil.parse(BlockingMessageTypes.RESPONSE, in);
    // Field 1 is a status, and a missing field reads as -1. Only an explicit 0 yields a successful
    // result with data and the two timings; any other value yields a failed result with null data
    // and zero times.
    switch (ProtoBufUtil.getInt(forwarder, 1, -1)) {
      case 0:
        String data = ProtoBufUtil.readString(forwarder);
        long connectTime = ProtoBufUtil.readFirstLong(forwarder);
        long transferTime = ProtoBufUtil.readSecondLong(forwarder);
        response = new BlockingResult(true, data, connectTime, transferTime);
        break;
      default:
        response = new BlockingResult(false, null, 0, 0);
        break;
    }
    // Parsing always reports true to the caller, and a failed status is carried inside the result
    // instead.
    return true;
  }

  // From BaseRequest
  @Override public final void release() {
    latch.release();
  }
}
