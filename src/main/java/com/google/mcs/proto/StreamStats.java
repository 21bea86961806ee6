/*
 * Holds eight numeric stream values, each paired with a flag that records whether it was set. The
 * reader loop dispatches on the values it receives to the matching setters, which raise the flags.
 * The writer and the size calculation both consult the same flags, so only set fields are emitted
 * or counted, and a field set to zero still counts. The computed size is cached in cachedSize.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

import java.io.IOException;

/**
 * Statistics gathered including this stream
 */
final public class StreamStats extends f_2 {

  public StreamStats() {
    type = 0;
    hasType = false;
    flags = 0;
    hasFlags = false;
    lastReceived = 0;
    hasLastReceived = false;
    lastSent = 0;
    hasLastSent = false;
    timestamp = 0L;
    hasTimestamp = false;
    bytesTransferred = 0L;
    hasBytesTransferred = false;
    streamId = 0;
    hasStreamId = false;
    sentBytes = 0L;
    hasSentBytes = false;
    // -1 marks the size as not yet computed; the other assignments repeat the Java defaults.
    cachedSize = -1;
  }

  // Reads fields until end of input or an unskippable tag
  @Override
  public final f_2 a(b_2 oReader)  {
    // Each case equals a field number times eight, matching the writer: 8 is 1*8, 800 is 100*8,
    // 1600 to 1632 are 200 to 204 times eight, and 2400 is 300*8.
    while (true) {
      int j = oReader.a();
      switch(j) {
      case 0:
        return this;

      case 8:
        setType(oReader.h());
        break;

      case 800:
        setFlags(oReader.h());
        break;

      case 1600:
        setLastReceived(oReader.h());
        break;

      case 1608:
        setLastSent(oReader.h());
        break;

      case 1616:
        setTimestamp(oReader.i());
        break;

      case 1624:
        setBytesTransferred(oReader.i());
        break;

      case 1632:
        setStreamId(oReader.h());
        break;

      case 2400:
        setSentBytes(oReader.i());
        break;

      default:
        // Values with no case go to oReader.b; the loop continues when it returns true and stops
        // otherwise.
        if (oReader.b(j))
          break;
        return this;
      }
    }
  }

  public final StreamStats setType(int i) {
    hasType = true;
    type = i;
    return this;
  }

  public final StreamStats setFlags(int i) {
    hasFlags = true;
    flags = i;
    return this;
  }

  public final StreamStats setLastReceived(int i) {
    hasLastReceived = true;
    lastReceived = i;
    return this;
  }

  public final StreamStats setLastSent(int i) {
    hasLastSent = true;
    lastSent = i;
    return this;
  }

  public final StreamStats setTimestamp(long l) {
    hasTimestamp = true;
    timestamp = l;
    return this;
  }

  public final StreamStats setBytesTransferred(long l) {
    hasBytesTransferred = true;
    bytesTransferred = l;
    return this;
  }

  public final StreamStats setStreamId(int i) {
    hasStreamId = true;
    streamId = i;
    return this;
  }

  public final StreamStats setSentBytes(long l) {
    hasSentBytes = true;
    sentBytes = l;
    return this;
  }

  @Override
  public final void a(c_2 oWriter) throws IOException {
    if(hasType)
      oWriter.a(1, type);
    // flags is written with b and sized with e, unlike the other int fields; the writer and b()
    // must stay paired field by field.
    if(hasFlags)
      oWriter.b(100, flags);
    if(hasLastReceived)
      oWriter.a(200, lastReceived);
    if(hasLastSent)
      oWriter.a(201, lastSent);
    if(hasTimestamp)
      oWriter.a(202, timestamp);
    if(hasBytesTransferred)
      oWriter.a(203, bytesTransferred);
    if(hasStreamId)
      oWriter.a(204, streamId);
    if(hasSentBytes)
      oWriter.a(300, sentBytes);
  }

  // Cached serialized size, computed on first use
  @Override
  public final int a() {
    // Recomputes only while cachedSize is negative; setters leave the stored total as it is.
    if(cachedSize < 0)
      b();
    return cachedSize;
  }

  // Computes and caches the serialized size
  @Override
  public final int b() {
    int i = 0;
    if(hasType)
      i += c_2.d(1, type);
    if(hasFlags)
      i += c_2.e(100, flags);
    if(hasLastReceived)
      i += c_2.d(200, lastReceived);
    if(hasLastSent)
      i += c_2.d(201, lastSent);
    if(hasTimestamp)
      i += c_2.d(202, timestamp);
    if(hasBytesTransferred)
      i += c_2.d(203, bytesTransferred);
    if(hasStreamId)
      i += c_2.d(204, streamId);
    if(hasSentBytes)
      i += c_2.d(300, sentBytes);
    // Storing the sum here is what lets a() skip recomputation.
    cachedSize = i;
    return i;
  }

  /**
   * Field numbers in the writer: type 1, flags 100, lastReceived 200 through streamId 204,
   * sentBytes 300.
   */
  private int type;
  private boolean hasType;
  private int flags;
  private boolean hasFlags;
  private int lastReceived;
  private boolean hasLastReceived;
  private int lastSent;
  private boolean hasLastSent;
  private long timestamp;
  private boolean hasTimestamp;
  private long bytesTransferred;
  private boolean hasBytesTransferred;
  private int streamId;
  private boolean hasStreamId;
  private long sentBytes;
  private boolean hasSentBytes;
  private int cachedSize;
}
