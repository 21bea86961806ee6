/*
 * Holds four optional fields: strings name and value as fields 1 and 2, and bytes tag and data as
 * fields 3 and 4. It uses the has-flag pattern of the other messages, and parsing is the only code
 * here that sets a flag; a(c_2) writes flagged fields in field order, and b() caches their total
 * size for a().
 */
package com.google.ac.enrollment;

import java.io.IOException;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

public final class KeyMetadata extends f_2 {
  private String name = "";
  private String value = "";
  private a_2 tag = a_2.b;
  /**
   * data is public but hasData is private, so assigning data from outside does not make a(c_2)
   * write it; only a parsed tag 34 does.
   */
  public a_2 data = a_2.b;
  private boolean hasName;
  private boolean hasValue;
  private boolean hasTag;
  private boolean hasData;
  private int cachedSize = -1;

  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
            return this;
        case 10:
            String name = input.e();

            hasName = true;
            this.name = name;
            break;
        case 18:
            String value = input.e();

            hasValue = true;
            this.value = value;
            break;
        case 26:
            // The local int tag holds the wire tag, so the bytes go through tagBytes and reach the
            // field through this.tag.
            a_2 tagBytes = input.f();

            hasTag = true;
            this.tag = tagBytes;
            break;
        case 34:
            a_2 data = input.f();

            hasData = true;
            this.data = data;
            break;
        default:
           if (input.b(tag)) {
             break;
           }
          return this;
      }
    }
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasName) {
      output.a(1, name);
    }

    if (hasValue) {
      output.a(2, value);
    }

    if (hasTag) {
      output.a(3, tag);
    }

    if (hasData) {
      output.a(4, data);
    }

  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }

    return cachedSize;
  }

  @Override
  public final int b() {
    int cached = 0;

    if (hasName) {
      cached += c_2.b(1, name);
    }

    if (hasValue) {
      cached += c_2.b(2, value);
    }

    if (hasTag) {
      cached += c_2.b(3, tag);
    }

    if (hasData) {
      cached += c_2.b(4, data);
    }

    cachedSize = cached;
    return cached;
  }
}
