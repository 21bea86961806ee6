/*
 * Represents a revision number plus a repeated list of Section2 messages in protocol buffer nano
 * form. writeTo emits the revision only when it is non-zero, then writes each non-null section as
 * field 2. computeSerializedSize applies the same tests so its size lines up with the output.
 * mergeFrom appends incoming sections to any already present instead of replacing them.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Document extends ExtendableMessageNano {

  public long revision = 0;

  /**
   * Defaults to the one shared empty array from Section2.emptyArray, so a new document allocates
   * no array until sections arrive.
   */
  public Section2[] sections = Section2.emptyArray();

  public Document() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof Document)) { return false; }
    final Document other = (Document) obj;
    // Sections compare element by element through InternalNano, and unknown fields kept by
    // mergeFrom also count toward equality and the hash.
    return (revision == other.revision) 
        && InternalNano.equals(sections, other.sections)
        && unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int h = 17;
    h = 31 * h + ((int) (revision ^ (revision >>> 32)));
    h = 31 * h + InternalNano.hashCode(sections);
    return 31 * h + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {

    if (revision != 0) { output.b(1, revision); }

    if ((sections != null) && (sections.length > 0)) {
      for (int i = 0; i < sections.length; ++i) {
        Section2 element = sections[i];
        if (element != null) { output.a(2, element); }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cachedSizeValue = super.computeSerializedSize();

    if (revision != 0) { cachedSizeValue += CodedOutputByteBufferNano.f(1, revision); }

    if ((sections != null) && (sections.length > 0)) {
      for (int i = 0; i < sections.length; ++i) {
        Section2 element = sections[i];
        if (element != null) { cachedSizeValue += CodedOutputByteBufferNano.b(2, element); }
      }
    }
    return cachedSizeValue;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.revision = input.j();
          break;
        case 18:
          // Grow the array and append each element of the repeated field.
          int arrayLength = WireFormatNano.b(input, 18);
          int i = 0;
          if (sections != null) { i = sections.length; }
          // Existing sections are copied to the front, so with 2 already present and arrayLength 3
          // the new array has 5 slots and indices 2 to 4 receive fresh messages.
          Section2[] newArray = new Section2[i + arrayLength];
          if (i != 0) { System.arraycopy(sections, 0, newArray, 0, i); }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Section2();
            input.readMessage(newArray[i]);
            input.a();
          }

          // The last element is read outside the loop, so the extra input.a() call runs only
          // between elements and not after the final one.
          newArray[i] = new Section2();
          input.readMessage(newArray[i]);
          sections = newArray;
          break;

        default:
          if (!storeUnknownField(input, tag)) { return this; }
          break;
      }
    }
  }
}
