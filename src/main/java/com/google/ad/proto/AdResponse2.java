/*
 * Holds a response made of two range-checked integer codes, a byte payload and seven nested
 * objects, and converts it to and from the protobuf wire format. Every field starts null and is
 * written, sized and compared only when set. mergeFrom overwrites format, position and payload
 * with the last accepted value but merges repeated nested occurrences into the existing instance.
 * equals and hashCode visit fields in one order, format through timing, which differs from the
 * field-number order writeTo uses.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;
import java.util.Arrays;

public final class AdResponse2
    extends d_2 {

  public BlobEntry links = null;
  public PageInfo body = null;
  /**
   * When filled by mergeFrom this holds only 0 to 8; other decoded values leave it unchanged.
   */
  public Integer format = null;
  public CacheEntry images = null;
  /**
   * Compared by content with Arrays.equals and hashed with Arrays.hashCode, so two responses
   * holding equal bytes in different arrays are equal.
   */
  public byte[] payload = null;
  public Integer position = null;
  public PackedEnumList footer = null;
  public Request header = null;
  public AdContainer group = null;
  public TimeRange2 timing = null;

  public AdResponse2() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof AdResponse2)) {
      return false;
    }
    AdResponse2 that = (AdResponse2) object;
    // Each check is null-safe: two nulls match, null against non-null fails, otherwise the field's
    // own equals decides.
    if (this.format == null ? that.format != null : !this.format.equals(that.format)) {
      return false;
    }
    if (this.position == null ? that.position != null : !this.position.equals(that.position)) {
      return false;
    }
    if (this.header == null ? that.header != null : !this.header.equals(that.header)) {
      return false;
    }
    if (!Arrays.equals(this.payload, that.payload)) {
      return false;
    }
    if (this.body == null ? that.body != null : !this.body.equals(that.body)) {
      return false;
    }
    if (this.footer == null ? that.footer != null : !this.footer.equals(that.footer)) {
      return false;
    }
    if (this.images == null ? that.images != null : !this.images.equals(that.images)) {
      return false;
    }
    if (this.links == null ? that.links != null : !this.links.equals(that.links)) {
      return false;
    }
    if (this.group == null ? that.group != null : !this.group.equals(that.group)) {
      return false;
    }
    if (this.timing == null ? that.timing != null : !this.timing.equals(that.timing)) {
      return false;
    }
    return unknownFieldDataEquals(that);
  }

  @Override
  public final int hashCode() {
    int i;
    // Folds fields in the order equals checks them, starting at 527 (17 * 31) and multiplying by
    // 31 before each step; a null field adds 0. Reassigning i, result and hashCode between steps
    // only reuses locals.
    int result = 527;
    int i2 = 0;
    if (this.format == null) {
      i = 0;
    } else {
      i = this.format.hashCode();
    }
    int result2 = (result + i) * 31;
    if (this.position == null) {
      i = 0;
    } else {
      i = this.position.hashCode();
    }
    result = (31 * (i + result2)) + (this.header == null ? 0 : this.header.hashCode());
    // Arrays.hashCode yields 0 for a null array, keeping the hash consistent with the
    // Arrays.equals check.
    int hashCode = ((result * 31) + Arrays.hashCode(this.payload)) * 31;
    if (this.body == null) {
      i = 0;
    } else {
      i = this.body.hashCode();
    }
    result2 = (i + hashCode) * 31;
    if (this.footer == null) {
      i = 0;
    } else {
      i = this.footer.hashCode();
    }
    hashCode = (i + result2) * 31;
    if (this.images == null) {
      i = 0;
    } else {
      i = this.images.hashCode();
    }
    result = (hashCode + i) * 31;
    if (this.links == null) {
      i = 0;
    } else {
      i = this.links.hashCode();
    }
    i = (result + i) * 31;
    if (this.group == null) {
      result = 0;
    } else {
      result = this.group.hashCode();
    }
    hashCode = (i + result) * 31;
    if (this.timing != null) {
      i2 = this.timing.hashCode();
    }
    return ((hashCode + i2) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(b_2 output) {
    if (this.format != null) {
      output.a(1, this.format.intValue());
    }
    if (this.payload != null) {
      output.a(2, this.payload);
    }
    if (this.body != null) {
      output.a(3, this.body);
    }
    if (this.header != null) {
      output.a(4, this.header);
    }
    if (this.footer != null) {
      output.a(5, this.footer);
    }
    if (this.images != null) {
      output.a(6, this.images);
    }
    if (this.links != null) {
      output.a(7, this.links);
    }
    if (this.position != null) {
      output.a(8, this.position.intValue());
    }
    if (this.group != null) {
      output.a(9, this.group);
    }
    if (this.timing != null) {
      output.a(10, this.timing);
    }
    // Base-class output comes after every known field.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each branch mirrors a writeTo branch with the same field number and null check; keep the two
    // in step when adding a field.
    int size = super.computeSerializedSize();
    if (this.format != null) {
      size += b_2.f(1, this.format.intValue());
    }
    if (this.payload != null) {
      size += b_2.b(2, this.payload);
    }
    if (this.body != null) {
      size += b_2.b(3, this.body);
    }
    if (this.header != null) {
      size += b_2.b(4, this.header);
    }
    if (this.footer != null) {
      size += b_2.b(5, this.footer);
    }
    if (this.images != null) {
      size += b_2.b(6, this.images);
    }
    if (this.links != null) {
      size += b_2.b(7, this.links);
    }
    if (this.position != null) {
      size += b_2.f(8, this.position.intValue());
    }
    if (this.group != null) {
      size += b_2.b(9, this.group);
    }
    return this.timing != null ? size + b_2.b(10, this.timing) : size;
  }

  @Override
  public final k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      if (tag == 0) {
        return this;
      }
      // Tag 8 is field 1 as a varint and tag 64 is field 8 as a varint; the other handled tags are
      // length-delimited fields 2 to 7, 9 and 10.
      if (tag == 8) {
        int formatValue = input.i();
        // Values outside the known enum range are dropped.
        switch (formatValue) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
            this.format = Integer.valueOf(formatValue);
            break;
          default:
            break;
        }
      } else if (tag == 18) {
        // A later payload occurrence replaces the earlier bytes rather than appending to them.
        this.payload = input.f();
      } else if (tag == 26) {
        // Nested fields are created on first sight and merged into afterwards, so two field-3
        // occurrences combine into one body.
        if (this.body == null) {
          this.body = new PageInfo();
        }
        input.a(this.body);
      } else if (tag == 34) {
        if (this.header == null) {
          this.header = new Request();
        }
        input.a(this.header);
      } else if (tag == 42) {
        if (this.footer == null) {
          this.footer = new PackedEnumList();
        }
        input.a(this.footer);
      } else if (tag == 50) {
        if (this.images == null) {
          this.images = new CacheEntry();
        }
        input.a(this.images);
      } else if (tag == 58) {
        if (this.links == null) {
          this.links = new BlobEntry();
        }
        input.a(this.links);
      } else if (tag == 64) {
        int positionValue = input.i();
        // position accepts 0 through 9, one value more than format; e.g. a decoded 9 is kept here
        // but would be discarded for format, and 12 is discarded for both.
        switch (positionValue) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
            this.position = Integer.valueOf(positionValue);
            break;
          default:
            break;
        }
      } else if (tag == 74) {
        if (this.group == null) {
          this.group = new AdContainer();
        }
        input.a(this.group);
      } else if (tag == 82) {
        if (this.timing == null) {
          this.timing = new TimeRange2();
        }
        input.a(this.timing);
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
