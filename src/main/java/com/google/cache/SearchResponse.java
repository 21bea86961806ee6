/*
 * Holds one protobuf-nano message made of repeated strings, repeated nested messages and single
 * scalar fields. computeSerializedSize predicts the byte count, writeTo emits the bytes, and
 * mergeFrom parses them back. The size pass and writeTo must agree field by field: same field
 * numbers, same order of checks, and the same skip rules for null elements, empty strings, sortKey
 * "0", zero score bits, zero pageCount and false hasMore. mergeFrom dispatches on raw tag values
 * and appends repeated elements to the arrays already held. Unrecognized fields go to the
 * inherited unknown-field store, which the size pass, writeTo, equals and hashCode all include.
 */
package com.google.cache;

import com.google.schema.SchemaNode;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * ExtendableMessageNano supplies unknownFieldData, cachedSize and storeUnknownField, which this
 * class relies on for the fields it does not decode itself.
 */
public final class SearchResponse extends ExtendableMessageNano {

  /**
   * Field 19, a repeated string; it is declared first but is sized and written last, and its tag
   * value 154 needs two varint bytes.
   */
  public String[] extraLabels;
  /**
   * Field 1, a repeated string; its tag value 10 fits in one byte.
   */
  public String[] titles;
  /**
   * Fields 2 to 7 are repeated nested messages; null entries are skipped by both the size pass and
   * writeTo, so they are absent after a round trip.
   */
  public SchemaNode[] snippets;
  public Dimensions[] sections;
  public PageIndex[] links;
  public PageIndex[] badges;
  public PageIndex[] footers;
  public Metadata[] images;
  /**
   * Fields 9 and 10; an empty string is treated as unset and is never written.
   */
  public String headline;
  public String subtitle;
  /**
   * Written only when it differs from "0".
   */
  public String sortKey;
  /**
   * Field 13; an empty string is not written.
   */
  public String caption;
  /**
   * Field 14; null means absent, and mergeFrom merges into an existing instance rather than
   * replacing it.
   */
  public PageSizeConfig header;
  /**
   * Field 15, encoded as a fixed 32-bit value.
   */
  public float score;
  /**
   * Field 18; only true is written.
   */
  public boolean hasMore;
  /**
   * Field 16, a repeated string whose tag value 130 takes two bytes.
   */
  public String[] notes;
  /**
   * Field 17; zero is not written.
   */
  public int pageCount;

  /**
   * Every default matches a skip rule in writeTo, so a fresh instance emits none of its own
   * fields. The arrays start as shared empty arrays rather than null.
   */
  public SearchResponse() {
    extraLabels = WireFormatNano.EMPTY_STRING_ARRAY;
    titles = WireFormatNano.EMPTY_STRING_ARRAY;
    snippets = SchemaNode.emptyArray();
    sections = Dimensions.emptyArray();
    links = PageIndex.emptyArray();
    badges = PageIndex.emptyArray();
    footers = PageIndex.emptyArray();
    images = Metadata.emptyArray();
    headline = "";
    subtitle = "";
    sortKey = "0";
    caption = "";
    header = null;
    score = 0F;
    hasMore = false;
    notes = WireFormatNano.EMPTY_STRING_ARRAY;
    pageCount = 0;
    unknownFieldData = null;
    // -1 is the library's marker for a size that has not been computed yet.
    cachedSize = -1;
  }

  /**
   * Starts from the inherited size, which covers the stored unknown fields, then adds each field
   * using the same conditions writeTo checks.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (titles != null && titles.length > 0) {
      int dataSize = 0;
      int fieldCount = 0;
      for (int i = 0; i < titles.length; i++) {
        String element = titles[i];
        if (element != null) {
          fieldCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Each non-null title costs one tag byte plus its length-prefixed data. For example, {"ab",
      // null, "c"} gives fieldCount 2 and dataSize (1+2)+(1+1)=5, so 7 bytes in total.
      size += 1 * fieldCount;
    }
    if (snippets != null && snippets.length > 0) {
      for (int i = 0; i < snippets.length; i++) {
        SchemaNode element = snippets[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
      }

    }
    if (sections != null && sections.length > 0) {
      for (int i = 0; i < sections.length; i++) {
        Dimensions element = sections[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(3, element);
      }

    }
    if (links != null && links.length > 0) {
      for (int i = 0; i < links.length; i++) {
        PageIndex element = links[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(4, element);
      }

    }
    if (badges != null && badges.length > 0) {
      for (int i = 0; i < badges.length; i++) {
        PageIndex element = badges[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(5, element);
      }

    }
    if (footers != null && footers.length > 0) {
      for (int i = 0; i < footers.length; i++) {
        PageIndex element = footers[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(6, element);
      }

    }
    if (images != null && images.length > 0) {
      for (int i = 0; i < images.length; i++) {
        Metadata element = images[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(7, element);
      }

    }
    if (!headline.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(9, headline);
    }
    if (!subtitle.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(10, subtitle);
    }
    if (!sortKey.equals("0")) {
      size += CodedOutputByteBufferNano.computeStringSize(12, sortKey);
    }
    if (!caption.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(13, caption);
    }
    if (header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(14, header);
    }
    // The comparison is done on bit patterns, so -0F (bits 0x80000000) and NaN count as set and
    // are written, while only +0F is skipped.
    if (Float.floatToIntBits(score) != Float.floatToIntBits(0F)) {
      // Wire type 5 carries exactly 4 data bytes after the tag.
      size += CodedOutputByteBufferNano.computeTagSize(15) + 4;
    }
    if (notes != null && notes.length > 0) {
      int dataSize = 0;
      int fieldCount = 0;
      for (int i = 0; i < notes.length; i++) {
        String element = notes[i];
        if (element != null) {
          fieldCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }

      size += dataSize;
      // Tag value 130 is (16<<3)|2, which exceeds 127, so its varint takes two bytes. For example,
      // notes {"x"} adds 2 tag bytes + 1 length byte + 1 data byte = 4.
      size += 2 * fieldCount;
    }
    if (pageCount != 0) {
      // The amount added here must match what out.a writes for field 17 in writeTo.
      size += CodedOutputByteBufferNano.f(17, pageCount);
    }
    if (hasMore) {
      // Two tag bytes for 144 plus one byte for the boolean gives 3.
      size += CodedOutputByteBufferNano.computeTagSize(18) + 1;
    }
    if (extraLabels != null && extraLabels.length > 0) {
      int dataSize = 0;
      int fieldCount = 0;
      for (int i = 0; i < extraLabels.length; i++) {
        String element = extraLabels[i];
        if (element != null) {
          fieldCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }

      size += dataSize;
      // Tag value 154 is (19<<3)|2, which also needs two varint bytes per element.
      size += 2 * fieldCount;
    }
    return size;
  }

  /**
   * Strings and header are compared null-safely, although writeTo dereferences the four strings.
   * score is compared by bits, so NaN equals NaN and 0F differs from -0F, which matches the size
   * and write checks.
   */
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SearchResponse)) {
      return false;
    }
    SearchResponse other = (SearchResponse)obj;
    return InternalNano.equals(extraLabels, other.extraLabels) && InternalNano.equals(titles, other.titles) && InternalNano.equals(snippets, other.snippets) && InternalNano.equals(sections, other.sections) && InternalNano.equals(links, other.links) && InternalNano.equals(badges, other.badges) && InternalNano.equals(footers, other.footers) && InternalNano.equals(images, other.images) && (headline == null ? other.headline == null : headline.equals(other.headline)) && (subtitle == null ? other.subtitle == null : subtitle.equals(other.subtitle)) && (sortKey == null ? other.sortKey == null : sortKey.equals(other.sortKey)) && (caption == null ? other.caption == null : caption.equals(other.caption)) && (header == null ? other.header == null : header.equals(other.header)) && Float.floatToIntBits(score) == Float.floatToIntBits(other.score) && hasMore == other.hasMore && InternalNano.equals(notes, other.notes) && pageCount == other.pageCount && unknownFieldDataEquals(other);
  }

  /**
   * Folds the same fields in the same order as equals, so equal instances hash alike. 1231 and
   * 1237 are the constants Boolean.hashCode uses.
   */
  public final int hashCode() {
    int i = 17;
    i = 31 * i + InternalNano.hashCode(extraLabels);
    i = 31 * i + InternalNano.hashCode(titles);
    i = 31 * i + InternalNano.hashCode(snippets);
    i = 31 * i + InternalNano.hashCode(sections);
    i = 31 * i + InternalNano.hashCode(links);
    i = 31 * i + InternalNano.hashCode(badges);
    i = 31 * i + InternalNano.hashCode(footers);
    i = 31 * i + InternalNano.hashCode(images);
    i = 31 * i + (headline != null ? headline.hashCode() : 0);
    i = 31 * i + (subtitle != null ? subtitle.hashCode() : 0);
    i = 31 * i + (sortKey != null ? sortKey.hashCode() : 0);
    i = 31 * i + (caption != null ? caption.hashCode() : 0);
    i = 31 * i + (header != null ? header.hashCode() : 0);
    i = 31 * i + Float.floatToIntBits(score);
    i = 31 * i + (hasMore ? 1231 : 1237);
    i = 31 * i + InternalNano.hashCode(notes);
    i = 31 * i + pageCount;
    i = 31 * i + unknownFieldDataHashCode();
    return i;
  }

  /**
   * Writes fields in ascending field-number order and must emit exactly the bytes
   * computeSerializedSize counted. headline, subtitle, sortKey and caption must be non-null here
   * because equals is called on each of them.
   */
  public final void writeTo(CodedOutputByteBufferNano out) {
    if (titles != null && titles.length > 0) {
      for (int i = 0; i < titles.length; i++) {
        String element = titles[i];
        if (element != null)
          out.writeString(1, element);
      }

    }
    if (snippets != null && snippets.length > 0) {
      for (int i = 0; i < snippets.length; i++) {
        SchemaNode element = snippets[i];
        if (element != null)
          out.writeMessage(2, element);
      }

    }
    if (sections != null && sections.length > 0) {
      for (int i = 0; i < sections.length; i++) {
        Dimensions element = sections[i];
        if (element != null)
          out.writeMessage(3, element);
      }

    }
    if (links != null && links.length > 0) {
      for (int i = 0; i < links.length; i++) {
        PageIndex element = links[i];
        if (element != null)
          out.writeMessage(4, element);
      }

    }
    if (badges != null && badges.length > 0) {
      for (int i = 0; i < badges.length; i++) {
        PageIndex element = badges[i];
        if (element != null)
          out.writeMessage(5, element);
      }

    }
    if (footers != null && footers.length > 0) {
      for (int i = 0; i < footers.length; i++) {
        PageIndex element = footers[i];
        if (element != null)
          out.writeMessage(6, element);
      }

    }
    if (images != null && images.length > 0) {
      for (int i = 0; i < images.length; i++) {
        Metadata element = images[i];
        if (element != null)
          out.writeMessage(7, element);
      }

    }
    // The skip conditions below mirror those in computeSerializedSize one for one; changing one
    // without the other breaks the size prediction.
    if (!headline.equals("")) {
      out.writeString(9, headline);
    }
    if (!subtitle.equals("")) {
      out.writeString(10, subtitle);
    }
    if (!sortKey.equals("0")) {
      out.writeString(12, sortKey);
    }
    if (!caption.equals("")) {
      out.writeString(13, caption);
    }
    if (header != null) {
      out.writeMessage(14, header);
    }
    if (Float.floatToIntBits(score) != Float.floatToIntBits(0F)) {
      out.writeFloat(15, score);
    }
    if (notes != null && notes.length > 0) {
      for (int i = 0; i < notes.length; i++) {
        String element = notes[i];
        if (element != null)
          out.writeString(16, element);
      }

    }
    if (pageCount != 0) {
      out.a(17, pageCount);
    }
    if (hasMore) {
      out.writeBool(18, hasMore);
    }
    if (extraLabels != null && extraLabels.length > 0) {
      for (int i = 0; i < extraLabels.length; i++) {
        String element = extraLabels[i];
        if (element != null)
          out.writeString(19, element);
      }

    }
    // Unknown fields kept from an earlier merge are appended after all known fields.
    super.writeTo(out);
  }

  /**
   * Reads tags until tag 0 marks the end of input. A scalar field seen twice keeps the later
   * value, and a repeated field grows by the elements read. The method returns this, so calls can
   * be chained.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    do {
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;

      case 10:
        // The library counts how many entries with tag 10 follow one after another, then returns
        // the stream to the first of them. For example, if titles already holds 2 and the stream
        // has 3 consecutive title entries, the new array has length 5 and slots 2 to 4 are filled.
        int length = WireFormatNano.getRepeatedFieldArrayLength(in, 10);
        int offset = titles != null ? titles.length : 0;
        String newArray[] = new String[offset + length];
        if (offset != 0) {
          System.arraycopy(titles, 0, newArray, 0, offset);
        }
        // Each pass reads one element and then consumes the next tag, which the earlier count
        // guarantees is another 10. The last element is read after the loop without consuming a
        // tag, so the outer readTag sees the following field.
        for (; offset < newArray.length - 1; offset++) {
          newArray[offset] = in.readString();
          in.readTag();
        }

        newArray[offset] = in.readString();
        titles = newArray;
        continue;

      case 18:
        int length18 = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
        int offset18 = snippets != null ? snippets.length : 0;
        // Same pattern as titles, but each slot gets a fresh SchemaNode that readMessage fills
        // from one length-delimited entry.
        SchemaNode newArray18[] = new SchemaNode[offset18 + length18];
        if (offset18 != 0) {
          System.arraycopy(snippets, 0, newArray18, 0, offset18);
        }
        for (; offset18 < newArray18.length - 1; offset18++) {
          newArray18[offset18] = new SchemaNode();
          in.readMessage(newArray18[offset18]);
          in.readTag();
        }

        newArray18[offset18] = new SchemaNode();
        in.readMessage(newArray18[offset18]);
        snippets = newArray18;
        continue;

      case 26:
        int length26 = WireFormatNano.getRepeatedFieldArrayLength(in, 26);
        int offset26 = sections != null ? sections.length : 0;
        // Existing sections are copied first so earlier merges are kept; only the appended slots
        // are parsed.
        Dimensions newArray26[] = new Dimensions[offset26 + length26];
        if (offset26 != 0) {
          System.arraycopy(sections, 0, newArray26, 0, offset26);
        }
        for (; offset26 < newArray26.length - 1; offset26++) {
          newArray26[offset26] = new Dimensions();
          in.readMessage(newArray26[offset26]);
          in.readTag();
        }

        newArray26[offset26] = new Dimensions();
        in.readMessage(newArray26[offset26]);
        sections = newArray26;
        continue;

      case 34:
        int length34 = WireFormatNano.getRepeatedFieldArrayLength(in, 34);
        int offset34 = links != null ? links.length : 0;
        // Fields 4, 5 and 6 all hold PageIndex but use distinct tags (34, 42, 50), so each case
        // grows only its own array.
        PageIndex newArray34[] = new PageIndex[offset34 + length34];
        if (offset34 != 0) {
          System.arraycopy(links, 0, newArray34, 0, offset34);
        }
        for (; offset34 < newArray34.length - 1; offset34++) {
          newArray34[offset34] = new PageIndex();
          in.readMessage(newArray34[offset34]);
          in.readTag();
        }

        newArray34[offset34] = new PageIndex();
        in.readMessage(newArray34[offset34]);
        links = newArray34;
        continue;

      case 42:
        int length42 = WireFormatNano.getRepeatedFieldArrayLength(in, 42);
        int offset42 = badges != null ? badges.length : 0;
        PageIndex newArray42[] = new PageIndex[offset42 + length42];
        if (offset42 != 0) {
          System.arraycopy(badges, 0, newArray42, 0, offset42);
        }
        for (; offset42 < newArray42.length - 1; offset42++) {
          newArray42[offset42] = new PageIndex();
          in.readMessage(newArray42[offset42]);
          in.readTag();
        }

        newArray42[offset42] = new PageIndex();
        in.readMessage(newArray42[offset42]);
        badges = newArray42;
        continue;

      case 50:
        int length50 = WireFormatNano.getRepeatedFieldArrayLength(in, 50);
        int offset50 = footers != null ? footers.length : 0;
        PageIndex newArray50[] = new PageIndex[offset50 + length50];
        if (offset50 != 0) {
          System.arraycopy(footers, 0, newArray50, 0, offset50);
        }
        for (; offset50 < newArray50.length - 1; offset50++) {
          newArray50[offset50] = new PageIndex();
          in.readMessage(newArray50[offset50]);
          in.readTag();
        }

        newArray50[offset50] = new PageIndex();
        in.readMessage(newArray50[offset50]);
        footers = newArray50;
        continue;

      case 58:
        int length58 = WireFormatNano.getRepeatedFieldArrayLength(in, 58);
        int offset58 = images != null ? images.length : 0;
        Metadata newArray58[] = new Metadata[offset58 + length58];
        if (offset58 != 0) {
          System.arraycopy(images, 0, newArray58, 0, offset58);
        }
        for (; offset58 < newArray58.length - 1; offset58++) {
          newArray58[offset58] = new Metadata();
          in.readMessage(newArray58[offset58]);
          in.readTag();
        }

        newArray58[offset58] = new Metadata();
        in.readMessage(newArray58[offset58]);
        images = newArray58;
        continue;

      case 74:
        // Tags 74, 82, 98 and 106 are length-delimited fields 9, 10, 12 and 13; each overwrites
        // the current value.
        headline = in.readString();
        continue;

      case 82:
        subtitle = in.readString();
        continue;

      case 98:
        // If field 12 is absent, sortKey keeps its prior value, which is "0" on a fresh instance.
        // An explicit "0" on the wire also ends up as "0".
        sortKey = in.readString();
        continue;

      case 106:
        caption = in.readString();
        continue;

      case 114:
        // Reusing an existing header makes a second field-14 entry merge into the first instead of
        // discarding it.
        if (header == null) {
          header = new PageSizeConfig();
        }
        in.readMessage(header);
        continue;

      case 125:
        // Tag 125 is (15<<3)|5, a fixed 32-bit field; the value read is reinterpreted as float
        // bits.
        score = Float.intBitsToFloat(in.k());
        continue;

      case 130:
        int length130 = WireFormatNano.getRepeatedFieldArrayLength(in, 130);
        int offset130 = notes != null ? notes.length : 0;
        String newArray130[] = new String[offset130 + length130];
        if (offset130 != 0) {
          System.arraycopy(notes, 0, newArray130, 0, offset130);
        }
        for (; offset130 < newArray130.length - 1; offset130++) {
          newArray130[offset130] = in.readString();
          in.readTag();
        }

        newArray130[offset130] = in.readString();
        notes = newArray130;
        continue;

      case 136:
        // Tag 136 is (17<<3)|0, a varint field.
        pageCount = in.i();
        continue;

      case 144:
        // Tag 144 is (18<<3)|0; the boolean is a one-byte varint.
        hasMore = in.readBool();
        continue;

      case 154:
        // Tag 154 is field 19, length-delimited; parsing follows the same append pattern as
        // titles.
        int length154 = WireFormatNano.getRepeatedFieldArrayLength(in, 154);
        int offset154 = extraLabels != null ? extraLabels.length : 0;
        String newArray154[] = new String[offset154 + length154];
        if (offset154 != 0) {
          System.arraycopy(extraLabels, 0, newArray154, 0, offset154);
        }
        for (; offset154 < newArray154.length - 1; offset154++) {
          newArray154[offset154] = in.readString();
          in.readTag();
        }

        newArray154[offset154] = in.readString();
        extraLabels = newArray154;
        continue;

      default:
        // storeUnknownField keeps the field's bytes in unknownFieldData so they survive a round
        // trip. A false result stops the merge and returns this.
        if (storeUnknownField(in, tag)) {
          continue;
        } else {
          return this;
        }
      }
    } while (true);
  }
}
