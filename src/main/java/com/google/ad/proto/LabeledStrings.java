/*
 * Holds three optional strings as fields 1 to 3 and converts them to and from the protobuf wire
 * format. Each string is written and sized only when non-null, and mergeFrom replaces a string
 * each time its tag recurs, so the last occurrence wins.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class LabeledStrings extends d_2 {

  public String firstText = null;
  public String secondText = null;
  public String thirdText = null;

  public LabeledStrings() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof LabeledStrings)) {
      return false;
    }
    LabeledStrings that = (LabeledStrings) object;
    if (this.firstText == null ? that.firstText != null : !this.firstText.equals(that.firstText)) {
      return false;
    }
    if (this.secondText == null ? that.secondText != null : !this.secondText.equals(that.secondText)) {
      return false;
    }
    if (this.thirdText == null ? that.thirdText != null : !this.thirdText.equals(that.thirdText)) {
      return false;
    }
    return unknownFieldDataEquals(that);
  }

  @Override
  public final int hashCode() {
    // Starts at 527 and multiplies by 31 between fields; with all three strings null the steps
    // give 16337, then 506447, and the return is 15699857 plus unknownFieldDataHashCode().
    int result = 527;
    int hashCode = 0;
    if (this.firstText == null) {
      hashCode = 0;
    } else {
      hashCode = this.firstText.hashCode();
    }
    result = (31 * (hashCode + result)) + (this.secondText == null ? 0 : this.secondText.hashCode());
    int hashCode2 = result * 31;
    String str = this.thirdText;
    return ((hashCode2 + (str == null ? 0 : str.hashCode())) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(b_2 output) {
    if (this.firstText != null) {
      output.a(1, this.firstText);
    }
    if (this.secondText != null) {
      output.a(2, this.secondText);
    }
    if (this.thirdText != null) {
      output.a(3, this.thirdText);
    }
    // Base-class output comes after the three strings.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.firstText != null) {
      size += b_2.b(1, this.firstText);
    }
    if (this.secondText != null) {
      size += b_2.b(2, this.secondText);
    }
    return this.thirdText != null ? size + b_2.b(3, this.thirdText) : size;
  }

  @Override
  public final k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      if (tag == 0) {
        return this;
      }
      // Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited; any other tag goes to
      // storeUnknownField, and a false result ends the merge early.
      if (tag == 10) {
        this.firstText = input.e();
      } else if (tag == 18) {
        this.secondText = input.e();
      } else if (tag == 26) {
        this.thirdText = input.e();
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
