/*
 * Pairs a TypedValue2 with a PersonGroup, each as an embedded message, and reads, writes and sizes
 * them in protobuf form. Parsing builds a fresh nested object for each occurrence, so a field that
 * appears twice keeps only the last one. Writing and b() include each field only when its flag is
 * set.
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class PersonEntry extends f_2 {
  private TypedValue2 primary = null;
  private boolean hasPrimary;
  public PersonGroup secondary = null;
  public boolean hasSecondary;

  private int memoizedSize = -1;

  @Override
  public final f_2 a(b_2 reader) {
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        case 10:
          {
            TypedValue2 value = new TypedValue2();
            reader.a(value);
            // hasPrimary is set whenever tag 10 appears, so even an empty nested message is
            // written back.
            hasPrimary = true;
            primary = value;
            break;
          }
        case 18:
          {
            PersonGroup value = new PersonGroup();
            reader.a(value);
            hasSecondary = true;
            secondary = value;
            break;
          }
        default:
          if (reader.b(tag)) {
            break;
          }
          return this; // Stop at a field the reader cannot skip.
      }
    }
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasPrimary) {
      output.b(1, primary);
    }
    if (hasSecondary) {
      output.b(2, secondary);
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
    if (hasPrimary) {
      size += c_2.d(1, primary);
    }
    if (hasSecondary) {
      size += c_2.d(2, secondary);
    }
    memoizedSize = size;
    return memoizedSize;
  }
}
