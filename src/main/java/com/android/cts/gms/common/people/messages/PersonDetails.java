/*
 * Holds five text fields for a person, numbered 1 to 5, and moves them to and from protobuf form.
 * Given name and family name go through public setters; the other three are set only by parsing,
 * which assigns the value and its flag directly. The writer and b() handle only flagged fields, in
 * field order, and a() returns the size that b() last cached.
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class PersonDetails extends f_2 {

  /**
   * Each string has its own presence flag, so an empty string set by a caller is still written,
   * while an untouched default is not.
   */
  public String givenName = "";
  public boolean hasGivenName;
  private String displayName = "";
  private boolean hasDisplayName;
  public String familyName = "";
  public boolean hasFamilyName;
  private String email = "";
  private boolean hasEmail;
  private String phone = "";
  private boolean hasPhone;

  private int memoizedSize = -1;

  @Override
  public final f_2 a(b_2 reader) {
    while (true) {
      int tag = reader.a();
      // All five tags are length-delimited fields: 10, 18, 26, 34 and 42 decode as (n << 3) | 2
      // for n from 1 to 5.
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        case 10:
          {
            this.setGivenName(reader.e());
            break;
          }
        case 18:
          {
            String newValue = reader.e();
            hasDisplayName = true;
            displayName = newValue;
            break;
          }
        case 26:
          {
            this.setFamilyName(reader.e());
            break;
          }
        case 34:
          {
            String newValue = reader.e();
            hasEmail = true;
            email = newValue;
            break;
          }
        case 42:
          {
            String newValue = reader.e();
            hasPhone = true;
            phone = newValue;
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

  public final PersonDetails setGivenName(String value) {
    hasGivenName = true;
    givenName = value;
    return this;
  }

  public final PersonDetails setFamilyName(String value) {
    hasFamilyName = true;
    familyName = value;
    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasGivenName) {
      output.a(1, givenName);
    }
    if (hasDisplayName) {
      output.a(2, displayName);
    }
    if (hasFamilyName) {
      output.a(3, familyName);
    }
    if (hasEmail) {
      output.a(4, email);
    }
    if (hasPhone) {
      output.a(5, phone);
    }
  }

  @Override
  public final int a() {
    // memoizedSize starts at -1 so the first call computes it; setters never reset it, so call b()
    // after changes.
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasGivenName) {
      size += c_2.b(1, givenName);
    }
    if (hasDisplayName) {
      size += c_2.b(2, displayName);
    }
    if (hasFamilyName) {
      size += c_2.b(3, familyName);
    }
    if (hasEmail) {
      size += c_2.b(4, email);
    }
    if (hasPhone) {
      size += c_2.b(5, phone);
    }
    memoizedSize = size;
    return memoizedSize;
  }
}
