/*
 * Message of twelve optional fields, numbered 1 to 12: longs, ints, four strings, and nested
 * Sample and Value2 messages. Some fields are filled through chained setters and others directly
 * inside the parse switch. Either way, the has-flag is set together with the value. Writing and
 * sizing emit only flagged fields, in field-number order. The size is computed by b() and cached
 * for a().
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Request extends f_2 {
  private boolean hasTimestamp;
  private long timestamp = 0L;
  /**
   * Public, as are owner, source and limit, but direct assignment leaves their has-flags false.
   * Only setCount, setOwner, setSource, setLimit or parsing make these fields appear on the wire.
   */
  public int count = 0;

  private boolean hasCount;
  private boolean hasLabel;
  private String label = "";

  private boolean hasTitle;
  private String title = "";

  private boolean hasBody;
  private String body = "";

  private boolean hasDetail;
  /**
   * detail has no setter; only parsing tag 50 fills it and sets hasDetail.
   */
  private Sample detail = null;

  public Value2 owner = null;
  private boolean hasOwner;
  public String source = "";

  private boolean hasSource;
  private boolean hasPriority;
  private int priority = 0;

  public int limit = 0;

  private boolean hasLimit;
  private boolean hasStamp;
  private long stamp = 0L;

  private boolean hasTotal;
  private long total = 0L;

  @Override
  public final f_2 a(b_2 reader) {
    // Reads fields by wire tag until the end of input or an unskippable field.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint, (1 << 3) | 0. String and message fields use wire type 2;
        // for example, 26 = (3 << 3) | 2 for label.
        case 8:
          long timestamp = reader.i();
          hasTimestamp = true;
          this.timestamp = timestamp;
          break;
        case 16:
          setCount(reader.h());
          break;
        case 26:
          setLabel(reader.e());
          break;
        case 34:
          String title = reader.e();
          hasTitle = true;
          this.title = title;
          break;
        case 42:
          String body = reader.e();
          hasBody = true;
          this.body = body;
          break;
        case 50:
          Sample sample = new Sample();
          reader.a(sample);
          hasDetail = true;
          this.detail = sample;
          break;
        // The Value2 is parsed fully before setOwner stores it and sets hasOwner.
        case 58:
          Value2 owner = new Value2();
          reader.a(owner);
          setOwner(owner);
          break;
        case 66:
          setSource(reader.e());
          break;
        case 72:
          int priority = reader.h();
          hasPriority = true;
          this.priority = priority;
          break;
        case 80:
          setLimit(reader.h());
          break;
        case 88:
          long stamp = reader.i();
          hasStamp = true;
          this.stamp = stamp;
          break;
        case 96:
          setTotal(reader.i());
          break;
        default:
          if (!reader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  public final Request setCount(int count) {
    hasCount = true;
    this.count = count;
    return this;
  }

  public final Request setLabel(String label) {
    hasLabel = true;
    this.label = label;
    return this;
  }

  public final Request setOwner(Value2 owner) {
    hasOwner = true;
    this.owner = owner;
    return this;
  }

  public final Request setSource(String source) {
    hasSource = true;
    this.source = source;
    return this;
  }

  public final Request setLimit(int limit) {
    hasLimit = true;
    this.limit = limit;
    return this;
  }

  public final Request setTotal(long total) {
    hasTotal = true;
    this.total = total;
    return this;
  }

  @Override
  public final void a(c_2 writer) throws IOException {
    // Writes follow ascending field number, the same order in which the parse switch lists the
    // tags.
    if (hasTimestamp) {
      writer.b(1, timestamp);
    }
    if (hasCount) {
      writer.a(2, count);
    }
    if (hasLabel) {
      writer.a(3, label);
    }
    if (hasTitle) {
      writer.a(4, title);
    }
    if (hasBody) {
      writer.a(5, body);
    }
    if (hasDetail) {
      writer.b(6, detail);
    }
    if (hasOwner) {
      writer.b(7, owner);
    }
    if (hasSource) {
      writer.a(8, source);
    }
    if (hasPriority) {
      writer.a(9, priority);
    }
    if (hasLimit) {
      writer.a(10, limit);
    }
    if (hasStamp) {
      writer.b(11, stamp);
    }
    if (hasTotal) {
      writer.b(12, total);
    }
  }

  /**
   * -1 means not computed. The setters never reset it, so after a change a() returns the old size
   * until b() runs again.
   */
  private int cachedSize = -1;

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final int b() {
    // Each term matches one write in a(c_2): a flagged field adds its size under the same field
    // number, and unflagged fields add nothing. So a Request with no flags set sizes to 0.
    int size = 0;
    if (hasTimestamp) {
      size += c_2.e(1, timestamp);
    }
    if (hasCount) {
      size += c_2.d(2, count);
    }
    if (hasLabel) {
      size += c_2.b(3, this.label);
    }
    if (hasTitle) {
      size += c_2.b(4, title);
    }
    if (hasBody) {
      size += c_2.b(5, body);
    }
    if (hasDetail) {
      size += c_2.d(6, detail);
    }
    if (hasOwner) {
      size += c_2.d(7, owner);
    }
    if (hasSource) {
      size += c_2.b(8, source);
    }
    if (hasPriority) {
      size += c_2.d(9, priority);
    }
    if (hasLimit) {
      size += c_2.d(10, limit);
    }
    if (hasStamp) {
      size += c_2.e(11, stamp);
    }
    if (hasTotal) {
      size += c_2.e(12, total);
    }
    cachedSize = size;
    return size;
  }
}
