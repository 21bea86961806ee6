/*
 * Holds a product id, a description and a repeated list of string tags for protobuf wire I/O, and
 * supplies a shared empty array that ItemList uses as its default. mergeFrom overwrites the two
 * strings and appends tags to any already held; writeTo and computeSerializedSize skip empty
 * strings and null tags under the same tests. The fields are numbers 1, 5 and 6, read under tags
 * 10, 42 and 50.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ProductInfo extends MessageNano {
  /**
   * Lazily created zero-length array shared by every caller of emptyArray; volatile so a thread
   * that sees it non-null also sees it fully built.
   */
  private static volatile ProductInfo[] cachedEmpty;
  public String productId;
  public String description;
  public String[] tags;

  public ProductInfo() {
    this.productId = "";
    this.description = "";
    this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
    this.cachedSize = -1;
  }

  public static ProductInfo[] emptyArray() {
    // The unlocked check skips the lock once the array exists, and the second check inside the
    // lock keeps two threads from each creating one.
    if (cachedEmpty == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) {
          cachedEmpty = new ProductInfo[0];
        }
      }
    }
    return cachedEmpty;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ProductInfo)) {
      return false;
    }
    ProductInfo other = (ProductInfo) obj;
    if (this.productId == null) {
      if (other.productId != null) {
        return false;
      }
    } else if (!this.productId.equals(other.productId)) {
      return false;
    }
    if (this.description == null) {
      if (other.description != null) {
        return false;
      }
    } else if (!this.description.equals(other.description)) {
      return false;
    }
    if (!InternalNano.equals(this.tags, other.tags)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i;
    if (this.productId == null) {
      i = 0;
    } else {
      i = this.productId.hashCode();
    }
    // Each field folds in as 31 * (previous + field hash), starting from 527; null strings count
    // as 0.
    int j = 31 * (i + 527);
    int k;
    if (this.description == null) {
      k = 0;
    } else {
      k = this.description.hashCode();
    }

    int m = 31 * (k + j);
    return m + InternalNano.hashCode(this.tags);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (WireFormatNano.parseUnknownField(input, tag)) {
            continue;
          }
        case 0:
          return this;
        case 10:
          this.productId = input.readString();
          continue;
        // Tag 42 is field 5; the last description on the wire wins.
        case 42:
          this.description = input.readString();
          continue;
        // Tag 50 (field 6, length-delimited) falls out of the switch into the tag-append code.
        case 50:
      }
      // Counts consecutive tag-50 strings so newTags is sized once; 2 held tags plus 3 incoming
      // give 5 slots.
      int j = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
      int k;
      if (this.tags == null) {
        k = 0;
      } else {
        k = this.tags.length;
      }
      String[] newTags = new String[k + j];
      if (k != 0) {
        System.arraycopy(this.tags, 0, newTags, 0, k);
      }
      int m = k;
      // A readTag follows every string but the last, so the next loop pass reads the following
      // field's tag.
      while (m < -1 + newTags.length) {
        newTags[m] = input.readString();
        input.readTag();
        m++;
      }
      newTags[m] = input.readString();
      this.tags = newTags;
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.productId.equals("")) {
      output.writeString(1, this.productId);
    }
    if (!this.description.equals("")) {
      output.writeString(5, this.description);
    }
    if (this.tags != null) {
      if (this.tags.length > 0) {
        for (int i = 0; i < this.tags.length; i++) {
          String str = this.tags[i];
          if (str != null) {
            output.writeString(6, str);
          }
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (!this.productId.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.productId);
    }
    if (!this.description.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(5, this.description);
    }
    if (this.tags != null) {
      if (this.tags.length > 0) {
        int j = 0;
        int k = 0;
        for (int m = 0; m < this.tags.length; m++) {
          String str = this.tags[m];
          if (str != null) {
            k++;
            j += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
          }
        }
        // Each non-null tag adds its length-prefixed size plus one byte for tag 50; tags "a" and
        // "bc" give (2 + 3) + 2 = 7.
        i = i + j + k * 1;
      }
    }
    return i;
  }
}
