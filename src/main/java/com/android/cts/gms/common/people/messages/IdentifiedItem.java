/*
 * Holds a nested PersonDetails, a text label and an integer kind that defaults to 1, and reads,
 * writes and sizes them in protobuf form. Parsing stores each field through its setter, which sets
 * the presence flag that the writer and b() test. As a result, only fields seen in input or set by
 * a caller are written, in order 1, 2, 3.
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class IdentifiedItem extends f_2 {

  public PersonDetails details = null;
  private boolean hasDetails;
  public String label = "";
  public boolean hasLabel;
  /**
   * The default 1 stays when input lacks field 3, but hasKind stays false, so the field is left
   * out on write.
   */
  public int kind = 1;
  public boolean hasKind;

  private int memoizedSize = -1;

  @Override
  public final f_2 a(b_2 reader) {
    while (true) {
      int tag = reader.a();
      // Tag 24 is field 3 as a varint ((3 << 3) | 0), unlike the two length-delimited fields at 10
      // and 18.
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        case 10:
          PersonDetails value = new PersonDetails();
          reader.a(value);
          setDetails(value);
          break;
        case 18:
          setLabel(reader.e());
          break;
        case 24:
          setKind(reader.h());
          break;
        default:
          if (reader.b(tag)) {
            break;
          }
          return this; // Stop at a field the reader cannot skip.
      }
    }
  }

  public final IdentifiedItem setDetails(PersonDetails value) {
    hasDetails = true;
    details = value;
    return this;
  }

  public final IdentifiedItem setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }

  public final IdentifiedItem setKind(int value) {
    hasKind = true;
    kind = value;
    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasDetails) {
      output.b(1, details);
    }
    if (hasLabel) {
      output.a(2, label);
    }
    if (hasKind) {
      output.a(3, kind);
    }
  }

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasDetails) {
      size += c_2.d(1, details);
    }
    if (hasLabel) {
      size += c_2.b(2, label);
    }
    if (hasKind) {
      size += c_2.d(3, kind);
    }
    memoizedSize = size;
    return memoizedSize;
  }
}
