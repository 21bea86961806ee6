/*
 * Holds an account name and a device ID, each with a flag recording whether it was set, read from
 * a b_2 and written to a c_2. Setters raise the flags, the writer emits only flagged fields, and
 * the size methods cache a total that counts the same flagged fields.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

import java.io.IOException;

public final class AccountInfo extends f_2 {

  public String accountName = "";
  private boolean hasAccountName;
  public String deviceId = "";
  private boolean hasDeviceId;
  private int cachedSize = -1;

  public AccountInfo() {
  }

  // Reads fields until end of input or an unskippable tag
  @Override
  public final f_2 a(b_2 oReader) {
    // Cases 10 and 18 are field numbers 1 and 2 times eight plus two (1*8+2, 2*8+2), matching the
    // numbers the writer uses.
    while (true) {
      int j = oReader.a();
      switch (j) {
        case 0:
            return this;
        case 10:
            setAccountName(oReader.e());
            break;
        case 18:
            setDeviceId(oReader.e());
            break;
        default:
            if (oReader.b(j)) {
                break;
            }
            return this;
      }
    }
  }

  public final AccountInfo setAccountName(String accountName) {
    hasAccountName = true;
    this.accountName = accountName;
    return this;
  }


  public final AccountInfo setDeviceId(String deviceId) {
    hasDeviceId = true;
    this.deviceId = deviceId;
    return this;
  }

  @Override
  public final void a(c_2 oWriter) throws IOException {
    if (hasAccountName) {
      oWriter.a(1, accountName);
    }
    if (hasDeviceId) {
      oWriter.a(2, deviceId);
    }
  }

  // Cached serialized size, computed on first use
  @Override
  public final int a() {
    // Recomputes only while cachedSize is negative; later calls return the stored total until b
    // runs again.
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  // Computes and caches the serialized size
  @Override
  public final int b() {
    int i = 0;
    if (hasAccountName) {
      i += c_2.b(1, accountName);
    }
    if (hasDeviceId) {
      i += c_2.b(2, deviceId);
    }
    cachedSize = i;
    return i;
  }
}
