/*
 * Holds five optional string fields of a contact record and converts them to and from the protobuf
 * wire format. a(b_2) fills the fields from an input stream, a(c_2) writes back only the fields
 * whose has-flag is set, and b() totals their encoded size into memoizedSize, which a() reuses.
 * Parsing a field sets both its value and its has-flag, so a parsed field is written out again
 * even when its string is empty.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Contact extends f_2 {
  public String name;
  private boolean hasName;
  public String email;
  public boolean hasEmail;
  public String phone;
  public boolean hasPhone;
  public String address;
  public boolean hasAddress;
  public String website;
  public boolean hasWebsite;

  private int memoizedSize;

  public Contact() {
    name = "";
    email = "";
    phone = "";
    address = "";
    website = "";
    // -1 marks the size as not yet computed; b() is the only method that replaces it.
    memoizedSize = -1;
  }

  @Override
  public final f_2 a(b_2 input) {
    // Reads tags until a zero tag or an unhandled one ends the loop; each case tag is the field
    // number shifted left three bits plus wire type 2, so 10, 18, 26, 34 and 42 are fields 1 to 5,
    // matching the numbers used by the writer.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags with no case are passed to input.b; parsing stops when it returns false and
        // otherwise goes on to the next tag. Placing the default label first does not stop the
        // exact case values from matching.
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          String value = input.e();
          hasName = true;
          name = value;
          break;
        }
        case 18: {
          String value = input.e();
          hasEmail = true;
          email = value;
          break;
        }
        case 26: {
          String value = input.e();
          hasPhone = true;
          phone = value;
          break;
        }
        case 34: {
          String value = input.e();
          hasAddress = true;
          address = value;
          break;
        }
        case 42: {
          String value = input.e();
          hasWebsite = true;
          website = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(c_2 output) throws IOException {
    // Fields are emitted in field-number order, and only those with a has-flag set, so defaults
    // that were never parsed produce no bytes.
    if (hasName) {
      output.a(1, name);
    }
    if (hasEmail) {
      output.a(2, email);
    }
    if (hasPhone) {
      output.a(3, phone);
    }
    if (hasAddress) {
      output.a(4, address);
    }
    if (hasWebsite) {
      output.a(5, website);
    }
  }

  /**
   * Returns whatever b() last stored and calls b() only while memoizedSize is still negative.
   */
  @Override
  public final int a() {
    int size = memoizedSize;
    if (size < 0) {
      size = b();
    }
    return size;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasName) {
      size += c_2.b(1, name);
    }
    if (hasEmail) {
      size += c_2.b(2, email);
    }
    if (hasPhone) {
      size += c_2.b(3, phone);
    }
    if (hasAddress) {
      size += c_2.b(4, address);
    }
    if (hasWebsite) {
      size += c_2.b(5, website);
    }
    memoizedSize = size;
    return size;
  }
}
