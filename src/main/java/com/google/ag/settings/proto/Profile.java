/*
 * Stores six string fields as a protocol buffer nano message, and each field is left out of the
 * output while it is empty. writeTo and computeSerializedSize walk the fields in the same
 * ascending field-number order with the same emptiness tests, so the computed size matches what is
 * written. mergeFrom dispatches on the tag to assign each string. Other tags are kept as unknown
 * fields, which super.writeTo emits again.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

public final class Profile extends ExtendableMessageNano {

  public String title = "";

  public String summary = "";

  public String author = "";

  public String publisher = "";

  public String language = "";

  public String isbn = "";

  public Profile() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof Profile)) { return false; }
    final Profile other = (Profile) obj;
    // All six strings must match, with null equal only to null, and the unknown fields must match
    // as well.
    return ((title == null) ? other.title == null : title.equals(other.title))
        && ((summary == null) ? other.summary == null : summary.equals(other.summary))
        && ((author == null) ? other.author == null : author.equals(other.author))
        && ((publisher == null) ? other.publisher == null : publisher.equals(other.publisher))
        && ((language == null) ? other.language == null : language.equals(other.language))
        && ((isbn == null) ? other.isbn == null : isbn.equals(other.isbn))
        && unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int h = 17;
    // Each field folds into the running hash as 31 * h + code, starting from 17, so moving a value
    // from one field to another usually changes the hash.
    h = 31 * h + ((title == null) ? 0 : title.hashCode());
    h = 31 * h + ((summary == null) ? 0 : summary.hashCode());
    h = 31 * h + ((author == null) ? 0 : author.hashCode());
    h = 31 * h + ((publisher == null) ? 0 : publisher.hashCode());
    h = 31 * h + ((language == null) ? 0 : language.hashCode());
    h = 31 * h + ((isbn == null) ? 0 : isbn.hashCode());
    return 31 * h + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // Output follows field number, not declaration order: summary is field 7 and goes last, and no
    // field here uses number 2.
    if (!(title.equals(""))) { output.writeString(1, title); }

    if (!(author.equals(""))) { output.writeString(3, author); }

    if (!(publisher.equals(""))) { output.writeString(4, publisher); }

    if (!(language.equals(""))) { output.writeString(5, language); }

    if (!(isbn.equals(""))) { output.writeString(6, isbn); }

    if (!(summary.equals(""))) { output.writeString(7, summary); }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cachedSizeValue = super.computeSerializedSize();

    if (!(title.equals(""))) { cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(1, title); }

    if (!(author.equals(""))) { cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(3, author); }

    if (!(publisher.equals(""))) {
      cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(4, publisher);
    }

    if (!(language.equals(""))) { cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(5, language); }

    if (!(isbn.equals(""))) { cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(6, isbn); }

    if (!(summary.equals(""))) { cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(7, summary); }
    return cachedSizeValue;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.title = input.e();
          break;
        // Each tag is (field << 3) | 2 for a length-delimited string: 26 is field 3 and 58 is
        // field 7. Tag 18, which would be field 2, has no case and falls through to default.
        case 26:
          this.author = input.e();
          break;
        case 34:
          this.publisher = input.e();
          break;
        case 42:
          this.language = input.e();
          break;
        case 50:
          this.isbn = input.e();
          break;
        case 58:
          this.summary = input.e();
          break;

        default:
          if (!storeUnknownField(input, tag)) { return this; }
          break;
      }
    }
  }
}
