/*
 * Holds a key record of three optional fields, bytes key as field 1, long expiry as field 2 and
 * int version as field 3, in the same has-flag pattern as the other messages here. Parsing and the
 * setters set a value and its flag, a(c_2) writes flagged fields in field order, and b() sizes
 * them into cachedSize for a().
 */
package com.google.ac.enrollment;

import java.io.IOException;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

public final class DeviceKeyRecord extends f_2 {
  private a_2 key = a_2.b;
  private long expiry = 0L;
  private int version = 0;
  private boolean hasKey;
  private boolean hasExpiry;
  private boolean hasVersion;
  private int cachedSize = -1;

  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
            return this;
        // Tags pair with the written field numbers, 10 = 1*8+2, 16 = 2*8+0 and 24 = 3*8+0, and a
        // repeated tag overwrites the earlier value.
        case 10:
            a_2 key = input.f();

            hasKey = true;
            this.key = key;
            break;
        case 16:
            long expiry = input.i();

            hasExpiry = true;
            this.expiry = expiry;
            break;
        case 24:
            int version = input.h();

            hasVersion = true;
            this.version = version;
            break;
        // Unlisted tags go to input.b(tag); false ends parsing and returns this with the fields
        // read so far.
        default:
           if (input.b(tag)) {
             break;
           }
          return this;
      }
    }
  }

  public final DeviceKeyRecord setKey(a_2 key) {
    hasKey = true;
    this.key = key;

    return this;
  }

  public final DeviceKeyRecord setExpiry(long expiry) {
    hasExpiry = true;
    this.expiry = expiry;

    return this;
  }

  public final DeviceKeyRecord setVersion(int version) {
    hasVersion = true;
    this.version = version;

    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasKey) {
      output.a(1, key);
    }

    if (hasExpiry) {
      output.b(2, expiry);
    }

    if (hasVersion) {
      output.a(3, version);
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

    if (hasKey) {
      cached += c_2.b(1, key);
    }

    if (hasExpiry) {
      cached += c_2.e(2, expiry);
    }

    if (hasVersion) {
      cached += c_2.d(3, version);
    }

    cachedSize = cached;
    return cached;
  }
}
