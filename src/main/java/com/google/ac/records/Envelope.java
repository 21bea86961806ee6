/*
 * Holds up to three optional fields, each paired with a presence flag: an Envelope2 at field 1, a
 * Query2 at field 2 and an a_2 value at field 3. The reader loop a(b_2) fills fields and flags
 * from incoming tags. a(c_2) writes only the flagged fields, in field order. b() adds up a
 * per-field figure for the flagged fields and caches it in serializedSize, which a() returns.
 * Flags are set only by the two setters and the reader, and no code here clears one.
 */
package com.google.ac.records;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Envelope extends f_2 {
  private boolean hasInfo;
  private Envelope2 info = null;
  private boolean hasDetails;
  public Query2 details = null;
  private boolean hasExtension;
  private a_2 extension = a_2.b;
  /**
   * -1 marks the figure as not yet computed; b() overwrites it on every call.
   */
  private int serializedSize = -1;

  @Override
  public final f_2
      a(b_2 protoReader) {
    while (true) {
      int tag = protoReader.a();
      // Tag 0 ends the input; unknown fields are skipped until that fails.
      switch (tag) {
        case 0:
          return this;
        // Tags follow the protobuf key layout field×8+wire type, so 10, 18 and 26 are fields 1, 2
        // and 3 with length-delimited type 2, matching the writer's field numbers.
        case 10:
          // A fresh Envelope2 per occurrence means a repeated field 1 replaces the earlier value
          // instead of merging into it.
          Envelope2 infoNew = new Envelope2();
          protoReader.a(infoNew);
          setInfo(infoNew);
          break;
        case 18:
          Query2 detailsNew = new Query2();
          protoReader.a(detailsNew);
          setDetails(detailsNew);
          break;
        case 26:
          this.extension = protoReader.f();
          this.hasExtension = true;
          break;
        default:
          if (!protoReader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Null is rejected with NullPointerException before any state changes, so the flag and the field
   * never disagree; returning this allows chained calls.
   */
  public final Envelope setInfo(Envelope2 info) {
    if (info != null) {
      this.hasInfo = true;
      this.info = info;
      return this;
    }
    throw new NullPointerException();
  }

  public final Envelope setDetails(Query2 details) {
    if (details != null) {
      this.hasDetails = true;
      this.details = details;
      return this;
    }
    throw new NullPointerException();
  }

  @Override
  public final void a(c_2 protoWriter) throws IOException {
    if (this.hasInfo) {
      protoWriter.b(1, this.info);
    }
    if (this.hasDetails) {
      protoWriter.b(2, this.details);
    }
    if (this.hasExtension) {
      protoWriter.a(3, this.extension);
    }
  }

  @Override
  public final int a() {
    // b() runs only while the cache is negative, so later calls return the stored figure even if
    // fields changed, until b() is called again.
    if (this.serializedSize < 0) {
      b();
    }
    return this.serializedSize;
  }

  @Override
  public final int b() {
    int i = 0;
    if (this.hasInfo) {
      i = 0 + c_2.d(1, this.info);
    }
    if (this.hasDetails) {
      i += c_2.d(2, this.details);
    }
    if (this.hasExtension) {
      i += c_2.b(3, this.extension);
    }
    this.serializedSize = i;
    return i;
  }
}
