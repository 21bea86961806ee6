/*
 * Holds a record made of a nested IdentifiedItem, a name and a note, and moves it to and from
 * protobuf wire form. The parse method a(b_2) fills fields through the setters, which also raise
 * the matching presence flags. The writer and b() then emit or measure only the flagged fields, in
 * field order 1, 2, 3, and a() returns the size that b() last cached.
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class ContactRecord extends f_2 {
  public IdentifiedItem ref = null;
  private boolean hasRef;
  public String name = "";
  /**
   * Presence is tracked apart from the value, so a name set to an empty string is still written,
   * while an untouched default is not.
   */
  private boolean hasName;
  private String note = "";
  private boolean hasNote;

  private int memoizedSize = -1;

  @Override
  public final f_2 a(b_2 reader) {
    // Tags follow the protobuf rule (field << 3) | wire type: 10, 18 and 26 are fields 1, 2 and 3,
    // all length-delimited, and 0 ends the input.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        case 10:
          {
            IdentifiedItem value = new IdentifiedItem();
            reader.a(value);
            this.setRef(value);
            break;
          }
        case 18:
          {
            this.setName(reader.e());
            break;
          }
        case 26:
          {
            this.setNote(reader.e());
            break;
          }
        default:
          if (reader.b(tag)) {
            break;
          }
          return this;
      }
    }
  }

  public final ContactRecord setRef(IdentifiedItem value) {
    hasRef = true;
    ref = value;
    return this;
  }

  public final ContactRecord setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  public final ContactRecord setNote(String value) {
    hasNote = true;
    note = value;
    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasRef) {
      output.b(1, ref);
    }
    if (hasName) {
      output.a(2, name);
    }
    if (hasNote) {
      output.a(3, note);
    }
  }

  @Override
  public final int a() {
    // The size is cached once and the setters do not reset memoizedSize, so call b() after a
    // change to get a fresh total.
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasRef) {
      size += c_2.d(1, ref);
    }
    if (hasName) {
      size += c_2.b(2, name);
    }
    if (hasNote) {
      size += c_2.b(3, note);
    }
    memoizedSize = size;
    return memoizedSize;
  }
}
