/*
 * Carries an optional int at field 2 that defaults to 1, a repeated int list at field 3,
 * twenty-two optional ItemList parts at field 1 and at fields 4 through 24, and an a_2 value at
 * field 1000. a(b_2) maps each tag to its field and sets the matching presence flag. a(c_2) writes
 * the flagged fields and every list entry in ascending field order. b() totals the same fields
 * into serializedSize, which a() returns once computed. a(c_2) and b() walk the same fields under
 * the same numbers in the same order.
 */
package com.google.ac.records;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LargeMessage extends f_2 {
  /**
   * This flag is public, so callers can set version directly; a(c_2) and b() include version only
   * while hasVersion is true, so setting version alone leaves it out.
   */
  public boolean hasVersion;
  private boolean hasPart1;
  private ItemList part1 = null;
  /**
   * A reader sees 1 when field 2 never arrives, yet a(c_2) still skips the field then, because
   * hasVersion stays false.
   */
  public int version = 1;
  /**
   * Public and initially the immutable empty list, so a caller adding to it directly gets
   * UnsupportedOperationException; the reader installs an ArrayList before the first value.
   */
  public List values = Collections.emptyList();
  private boolean hasPart2;
  private ItemList part2 = null;
  private boolean hasPart3;
  private ItemList part3 = null;
  private boolean hasPart4;
  private ItemList part4 = null;
  private boolean hasPart5;
  private ItemList part5 = null;
  private boolean hasPart6;
  private ItemList part6 = null;
  private boolean hasPart7;
  private ItemList part7 = null;
  private boolean hasPart8;
  private ItemList part8 = null;
  private boolean hasPart9;
  private ItemList part9 = null;
  private boolean hasPart10;
  private ItemList part10 = null;
  private boolean hasPart11;
  private ItemList part11 = null;
  private boolean hasPart12;
  private ItemList part12 = null;
  private boolean hasPart13;
  private ItemList part13 = null;
  private boolean hasPart14;
  private ItemList part14 = null;
  private boolean hasPart15;
  private ItemList part15 = null;
  private boolean hasPart16;
  private ItemList part16 = null;
  private boolean hasPart17;
  private ItemList part17 = null;
  private boolean hasPart18;
  private ItemList part18 = null;
  private boolean hasPart19;
  private ItemList part19 = null;
  private boolean hasPart20;
  private ItemList part20 = null;
  private boolean hasPart21;
  private ItemList part21 = null;
  private boolean hasPart22;
  private ItemList part22 = null;
  private boolean hasExtension;
  private a_2 extension = a_2.b;
  /**
   * Stays -1 until b() first runs; changes to the public fields after that are not reflected by
   * a() unless b() is called again.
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
        // Cases use the protobuf key field×8+wire type: 10 = 1×8+2, a length-delimited field 1
        // read into a fresh ItemList, so a repeated field 1 replaces the earlier part instead of
        // merging into it.
        case 10:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            hasPart1 = true;
            this.part1 = itemList;
            break;
          }
        // 16 = 2×8+0 and 24 = 3×8+0 are both varint-typed ints; a second field-2 value overwrites
        // the first.
        case 16:
          {
            int i = protoReader.h();
            this.hasVersion = true;
            this.version = i;
            break;
          }
        case 24:
          {
            int j = protoReader.h();
            // This is true only before the first add, so the ArrayList is created once; later
            // values append in arrival order, and duplicates are kept.
            if (this.values.isEmpty()) {
              this.values = new ArrayList();
            }
            this.values.add(Integer.valueOf(j));
            break;
          }
        // 34 = 4×8+2, so part2 lives at field 4 and each further part at the next field number, up
        // to part22 at 194 = 24×8+2.
        case 34:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart2 = true;
            this.part2 = itemList;
            break;
          }
        case 42:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart3 = true;
            this.part3 = itemList;
            break;
          }
        case 50:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart4 = true;
            this.part4 = itemList;
            break;
          }
        case 58:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart5 = true;
            this.part5 = itemList;
            break;
          }
        case 66:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart6 = true;
            this.part6 = itemList;
            break;
          }
        case 74:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart7 = true;
            this.part7 = itemList;
            break;
          }
        case 82:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart8 = true;
            this.part8 = itemList;
            break;
          }
        case 90:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart9 = true;
            this.part9 = itemList;
            break;
          }
        case 98:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart10 = true;
            this.part10 = itemList;
            break;
          }
        case 106:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart11 = true;
            this.part11 = itemList;
            break;
          }
        case 114:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart12 = true;
            this.part12 = itemList;
            break;
          }
        case 122:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart13 = true;
            this.part13 = itemList;
            break;
          }
        // From field 16 on, the key exceeds 127 (130 = 16×8+2), so under varint key encoding these
        // tags take two bytes instead of one.
        case 130:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart14 = true;
            this.part14 = itemList;
            break;
          }
        case 138:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart15 = true;
            this.part15 = itemList;
            break;
          }
        case 146:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart16 = true;
            this.part16 = itemList;
            break;
          }
        case 154:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart17 = true;
            this.part17 = itemList;
            break;
          }
        case 162:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart18 = true;
            this.part18 = itemList;
            break;
          }
        case 170:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart19 = true;
            this.part19 = itemList;
            break;
          }
        case 178:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart20 = true;
            this.part20 = itemList;
            break;
          }
        case 186:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart21 = true;
            this.part21 = itemList;
            break;
          }
        case 194:
          {
            ItemList itemList = new ItemList();
            protoReader.a(itemList);
            this.hasPart22 = true;
            this.part22 = itemList;
            break;
          }
        // 8002 = 1000×8+2, so the a_2 value sits at field 1000, far above the part fields.
        case 8002:
          {
            a_2 bytes = protoReader.f();
            this.hasExtension = true;
            this.extension = bytes;
            break;
          }
        // Also reached by field numbers this class uses but with another wire type, such as tag 8
        // for field 1 or tag 18 for field 2; a false result returns the message with the fields
        // read so far, not an error.
        default:
          if (!protoReader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Counts list entries, duplicates included; the result is 0 when no field 3 arrived.
   */
  public final int getValueCount() {
    return this.values.size();
  }

  @Override
  public final void a(c_2 protoWriter) throws IOException {
    if (this.hasPart1) {
      protoWriter.b(1, this.part1);
    }
    if (this.hasVersion) {
      protoWriter.a(2, this.version);
    }
    // Each list entry goes out as its own field-3 entry, so three values produce three separate
    // tags.
    Iterator<Integer> iterator = this.values.iterator();
    while (iterator.hasNext()) {
      protoWriter.a(3, iterator.next().intValue());
    }
    // Parts follow at fields 4 through 24 in order, matching the reader's tags 34 through 194.
    if (this.hasPart2) {
      protoWriter.b(4, this.part2);
    }
    if (this.hasPart3) {
      protoWriter.b(5, this.part3);
    }
    if (this.hasPart4) {
      protoWriter.b(6, this.part4);
    }
    if (this.hasPart5) {
      protoWriter.b(7, this.part5);
    }
    if (this.hasPart6) {
      protoWriter.b(8, this.part6);
    }
    if (this.hasPart7) {
      protoWriter.b(9, this.part7);
    }
    if (this.hasPart8) {
      protoWriter.b(10, this.part8);
    }
    if (this.hasPart9) {
      protoWriter.b(11, this.part9);
    }
    if (this.hasPart10) {
      protoWriter.b(12, this.part10);
    }
    if (this.hasPart11) {
      protoWriter.b(13, this.part11);
    }
    if (this.hasPart12) {
      protoWriter.b(14, this.part12);
    }
    if (this.hasPart13) {
      protoWriter.b(15, this.part13);
    }
    if (this.hasPart14) {
      protoWriter.b(16, this.part14);
    }
    if (this.hasPart15) {
      protoWriter.b(17, this.part15);
    }
    if (this.hasPart16) {
      protoWriter.b(18, this.part16);
    }
    if (this.hasPart17) {
      protoWriter.b(19, this.part17);
    }
    if (this.hasPart18) {
      protoWriter.b(20, this.part18);
    }
    if (this.hasPart19) {
      protoWriter.b(21, this.part19);
    }
    if (this.hasPart20) {
      protoWriter.b(22, this.part20);
    }
    if (this.hasPart21) {
      protoWriter.b(23, this.part21);
    }
    if (this.hasPart22) {
      protoWriter.b(24, this.part22);
    }
    // Field 1000 comes last, which keeps the output in ascending field-number order.
    if (this.hasExtension) {
      protoWriter.a(1000, this.extension);
    }
  }

  @Override
  public final int a() {
    // b() runs only while the cache is negative, so the first call fixes the figure.
    if (this.serializedSize < 0) {
      b();
    }
    return this.serializedSize;
  }

  @Override
  public final int b() {
    int i = 0;
    if (this.hasPart1) {
      i = 0 + c_2.d(1, this.part1);
    }
    if (this.hasVersion) {
      i += c_2.d(2, this.version);
    }
    Iterator<Integer> iterator = this.values.iterator();
    // j collects only the per-value figure from c_2.a. For example, with values [5, 7] and nothing
    // else set, k = 0 + j + 2; the fixed one byte per value holds because field 3's key, 24, is
    // below 128.
    int j = 0;
    while (iterator.hasNext()) {
      j += c_2.a(iterator.next().intValue());
    }
    // One tag byte per repeated value of field 3.
    int k = i + j + (1 * this.values.size());
    // Parts add in the same order and under the same numbers as a(c_2), fields 4 through 24.
    if (this.hasPart2) {
      k += c_2.d(4, this.part2);
    }
    if (this.hasPart3) {
      k += c_2.d(5, this.part3);
    }
    if (this.hasPart4) {
      k += c_2.d(6, this.part4);
    }
    if (this.hasPart5) {
      k += c_2.d(7, this.part5);
    }
    if (this.hasPart6) {
      k += c_2.d(8, this.part6);
    }
    if (this.hasPart7) {
      k += c_2.d(9, this.part7);
    }
    if (this.hasPart8) {
      k += c_2.d(10, this.part8);
    }
    if (this.hasPart9) {
      k += c_2.d(11, this.part9);
    }
    if (this.hasPart10) {
      k += c_2.d(12, this.part10);
    }
    if (this.hasPart11) {
      k += c_2.d(13, this.part11);
    }
    if (this.hasPart12) {
      k += c_2.d(14, this.part12);
    }
    if (this.hasPart13) {
      k += c_2.d(15, this.part13);
    }
    if (this.hasPart14) {
      k += c_2.d(16, this.part14);
    }
    if (this.hasPart15) {
      k += c_2.d(17, this.part15);
    }
    if (this.hasPart16) {
      k += c_2.d(18, this.part16);
    }
    if (this.hasPart17) {
      k += c_2.d(19, this.part17);
    }
    if (this.hasPart18) {
      k += c_2.d(20, this.part18);
    }
    if (this.hasPart19) {
      k += c_2.d(21, this.part19);
    }
    if (this.hasPart20) {
      k += c_2.d(22, this.part20);
    }
    if (this.hasPart21) {
      k += c_2.d(23, this.part21);
    }
    if (this.hasPart22) {
      k += c_2.d(24, this.part22);
    }
    // Field 1000 enters last, mirroring a(c_2).
    if (this.hasExtension) {
      k += c_2.b(1000, this.extension);
    }
    // Stored so that later a() calls skip the recount.
    this.serializedSize = k;
    return k;
  }
}
