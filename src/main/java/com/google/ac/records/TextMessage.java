/*
 * Holds twenty-two optional strings, text1 at field 1 and text2 through text22 at fields 4 through
 * 24, each with a presence flag. a(b_2) reads each length-delimited tag into its string and flag.
 * a(c_2) writes the flagged strings in ascending field order, and b() sums a per-field figure for
 * the same fields into serializedSize, which a() returns. All fields but text14 and its flag are
 * public, so callers can fill them directly, but only flagged strings are written or counted.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class TextMessage extends f_2 {
  /**
   * Setting textN without hasTextN leaves it out of a(c_2) and b(); setting the flag with an empty
   * string still passes that empty string to the writer.
   */
  public boolean hasText1;
  public String text1 = "";
  public boolean hasText2;
  public String text2 = "";
  public boolean hasText3;
  public String text3 = "";
  public boolean hasText4;
  public String text4 = "";
  public boolean hasText5;
  public String text5 = "";
  public boolean hasText6;
  public String text6 = "";
  public boolean hasText7;
  public String text7 = "";
  public boolean hasText8;
  public String text8 = "";
  public boolean hasText9;
  public String text9 = "";
  public boolean hasText10;
  public String text10 = "";
  public boolean hasText11;
  public String text11 = "";
  public boolean hasText12;
  public String text12 = "";
  public boolean hasText13;
  public String text13 = "";
  /**
   * text14 and its flag are private and have no setter here, so only a(b_2) can fill field 16.
   */
  private boolean hasText14;
  private String text14 = "";
  public boolean hasText15;
  public String text15 = "";
  public boolean hasText16;
  public String text16 = "";
  public boolean hasText17;
  public String text17 = "";
  public boolean hasText18;
  public String text18 = "";
  public boolean hasText19;
  public String text19 = "";
  public boolean hasText20;
  public String text20 = "";
  public boolean hasText21;
  public String text21 = "";
  public boolean hasText22;
  public String text22 = "";
  /**
   * Stays -1 until first computed; changes to the public fields after a() do not update it unless
   * b() is called again.
   */
  private int serializedSize = -1;

  @Override
  public final f_2
      a(final b_2 protoReader) {
    while (true) {
      int tag = protoReader.a();
      // Tag 0 ends the input; unknown fields are skipped until that fails.
      switch (tag) {
        case 0:
          return this;
        // Keys are field×8+2 for length-delimited strings: 10 is field 1 and 34 is field 4.
        case 10:
          {
            String str = protoReader.e();
            this.hasText1 = true;
            this.text1 = str;
            break;
          }
        // No case exists for fields 2 and 3 (tags 18 and 26), so those land in default and are
        // skipped.
        case 34:
          {
            String str = protoReader.e();
            this.hasText2 = true;
            this.text2 = str;
            break;
          }
        case 42:
          {
            String str = protoReader.e();
            this.hasText3 = true;
            this.text3 = str;
            break;
          }
        case 50:
          {
            String str = protoReader.e();
            this.hasText4 = true;
            this.text4 = str;
            break;
          }
        case 58:
          {
            String str = protoReader.e();
            this.hasText5 = true;
            this.text5 = str;
            break;
          }
        case 66:
          {
            String str = protoReader.e();
            this.hasText6 = true;
            this.text6 = str;
            break;
          }
        case 74:
          {
            String str = protoReader.e();
            this.hasText7 = true;
            this.text7 = str;
            break;
          }
        case 82:
          {
            String str = protoReader.e();
            this.hasText8 = true;
            this.text8 = str;
            break;
          }
        case 90:
          {
            String str = protoReader.e();
            this.hasText9 = true;
            this.text9 = str;
            break;
          }
        case 98:
          {
            String str = protoReader.e();
            this.hasText10 = true;
            this.text10 = str;
            break;
          }
        case 106:
          {
            String str = protoReader.e();
            this.hasText11 = true;
            this.text11 = str;
            break;
          }
        case 114:
          {
            String str = protoReader.e();
            this.hasText12 = true;
            this.text12 = str;
            break;
          }
        case 122:
          {
            String str = protoReader.e();
            this.hasText13 = true;
            this.text13 = str;
            break;
          }
        // 130 = 16×8+2 is the first key above 127, so it takes two bytes under varint encoding; it
        // feeds the private text14.
        case 130:
          {
            String str = protoReader.e();
            this.hasText14 = true;
            this.text14 = str;
            break;
          }
        case 138:
          {
            String str = protoReader.e();
            this.hasText15 = true;
            this.text15 = str;
            break;
          }
        case 146:
          {
            String str = protoReader.e();
            this.hasText16 = true;
            this.text16 = str;
            break;
          }
        case 154:
          {
            String str = protoReader.e();
            this.hasText17 = true;
            this.text17 = str;
            break;
          }
        case 162:
          {
            String str = protoReader.e();
            this.hasText18 = true;
            this.text18 = str;
            break;
          }
        case 170:
          {
            String str = protoReader.e();
            this.hasText19 = true;
            this.text19 = str;
            break;
          }
        case 178:
          {
            String str = protoReader.e();
            this.hasText20 = true;
            this.text20 = str;
            break;
          }
        case 186:
          {
            String str = protoReader.e();
            this.hasText21 = true;
            this.text21 = str;
            break;
          }
        // 194 = 24×8+2 is the highest field read; any larger field number reaches default.
        case 194:
          {
            String str = protoReader.e();
            this.hasText22 = true;
            this.text22 = str;
            break;
          }
        // Also catches known field numbers with another wire type, such as tag 8 for field 1; a
        // false result hands back the partially filled message.
        default:
          if (!protoReader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void a(c_2 protoWriter) throws IOException {
    // Each string is written only when flagged, in ascending field number, with the gaps at 2 and
    // 3 matching the reader.
    if (this.hasText1) {
      protoWriter.a(1, this.text1);
    }
    if (this.hasText2) {
      protoWriter.a(4, this.text2);
    }
    if (this.hasText3) {
      protoWriter.a(5, this.text3);
    }
    if (this.hasText4) {
      protoWriter.a(6, this.text4);
    }
    if (this.hasText5) {
      protoWriter.a(7, this.text5);
    }
    if (this.hasText6) {
      protoWriter.a(8, this.text6);
    }
    if (this.hasText7) {
      protoWriter.a(9, this.text7);
    }
    if (this.hasText8) {
      protoWriter.a(10, this.text8);
    }
    if (this.hasText9) {
      protoWriter.a(11, this.text9);
    }
    if (this.hasText10) {
      protoWriter.a(12, this.text10);
    }
    if (this.hasText11) {
      protoWriter.a(13, this.text11);
    }
    if (this.hasText12) {
      protoWriter.a(14, this.text12);
    }
    if (this.hasText13) {
      protoWriter.a(15, this.text13);
    }
    if (this.hasText14) {
      protoWriter.a(16, this.text14);
    }
    if (this.hasText15) {
      protoWriter.a(17, this.text15);
    }
    if (this.hasText16) {
      protoWriter.a(18, this.text16);
    }
    if (this.hasText17) {
      protoWriter.a(19, this.text17);
    }
    if (this.hasText18) {
      protoWriter.a(20, this.text18);
    }
    if (this.hasText19) {
      protoWriter.a(21, this.text19);
    }
    if (this.hasText20) {
      protoWriter.a(22, this.text20);
    }
    if (this.hasText21) {
      protoWriter.a(23, this.text21);
    }
    if (this.hasText22) {
      protoWriter.a(24, this.text22);
    }
  }

  @Override
  public final int a() {
    // The count runs only while the cache is negative.
    if (this.serializedSize < 0) {
      b();
    }
    return this.serializedSize;
  }

  @Override
  public final int b() {
    // For example, with only text1 and text22 flagged, i ends as c_2.b(1, text1) + c_2.b(24,
    // text22); each unflagged string adds nothing, whatever its content.
    int i = 0;
    if (this.hasText1) {
      i = 0 + c_2.b(1, this.text1);
    }
    if (this.hasText2) {
      i += c_2.b(4, this.text2);
    }
    if (this.hasText3) {
      i += c_2.b(5, this.text3);
    }
    if (this.hasText4) {
      i += c_2.b(6, this.text4);
    }
    if (this.hasText5) {
      i += c_2.b(7, this.text5);
    }
    if (this.hasText6) {
      i += c_2.b(8, this.text6);
    }
    if (this.hasText7) {
      i += c_2.b(9, this.text7);
    }
    if (this.hasText8) {
      i += c_2.b(10, this.text8);
    }
    if (this.hasText9) {
      i += c_2.b(11, this.text9);
    }
    if (this.hasText10) {
      i += c_2.b(12, this.text10);
    }
    if (this.hasText11) {
      i += c_2.b(13, this.text11);
    }
    if (this.hasText12) {
      i += c_2.b(14, this.text12);
    }
    if (this.hasText13) {
      i += c_2.b(15, this.text13);
    }
    if (this.hasText14) {
      i += c_2.b(16, this.text14);
    }
    if (this.hasText15) {
      i += c_2.b(17, this.text15);
    }
    if (this.hasText16) {
      i += c_2.b(18, this.text16);
    }
    if (this.hasText17) {
      i += c_2.b(19, this.text17);
    }
    if (this.hasText18) {
      i += c_2.b(20, this.text18);
    }
    if (this.hasText19) {
      i += c_2.b(21, this.text19);
    }
    if (this.hasText20) {
      i += c_2.b(22, this.text20);
    }
    if (this.hasText21) {
      i += c_2.b(23, this.text21);
    }
    if (this.hasText22) {
      i += c_2.b(24, this.text22);
    }
    // Cached for a(); each call to b() recounts from scratch.
    this.serializedSize = i;
    return i;
  }
}
