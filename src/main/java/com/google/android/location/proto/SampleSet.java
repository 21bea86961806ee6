/*
 * Wraps one repeated TypedCountRecord field, numbered 1, as a protobuf nano message. writeTo and
 * computeSerializedSize walk the list identically, skipping null entries, and then add unknown
 * fields. mergeFrom appends each run of tag-10 entries to the existing list rather than replacing
 * it.
 */
package com.google.android.location.proto;

public final class SampleSet extends com.google.protobuf.nano.ExtendableMessageNano {
  public TypedCountRecord[] samples;

  public SampleSet() {
    // Starts as TypedCountRecord's shared empty array, so a fresh set has zero samples rather than
    // null.
    this.samples = TypedCountRecord.emptyArray();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.samples != null) && (this.samples.length > 0)) {
      for (int i = 0; i < this.samples.length; i++) {
        TypedCountRecord element = this.samples[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if ((this.samples != null) && (this.samples.length > 0)) {
      for (int i = 0; i < this.samples.length; i++) {
        TypedCountRecord element = this.samples[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Measures the run of consecutive tag-10 entries so the array is reallocated once per
          // run. A fresh message receiving 4 entries gets a 4-slot array: slots 0 to 2 are read in
          // the loop and slot 3 after it.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
              input, 10);
          int i = this.samples == null ? 0 : this.samples.length;
          TypedCountRecord[] newArray = new TypedCountRecord[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.samples, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new TypedCountRecord();
            input.readMessage(newArray[i]);
            // Consumes the tag in front of the next element of the run.
            input.readTag();
          }
          newArray[i] = new TypedCountRecord();
          input.readMessage(newArray[i]);
          this.samples = newArray;
          break;
        default:
          if (this.storeUnknownField(input, tag))
            continue;
          return this;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SampleSet)) {
      return false;
    }
    SampleSet otherMessage = (SampleSet) other;
    if (!com.google.protobuf.nano.InternalNano.equals(
        this.samples, otherMessage.samples)) return false;
    return this.unknownFieldDataEquals(otherMessage);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Since 31 * 17 = 527, the result is 31 * (527 + samples hash) + u, where u is the
    // unknown-field hash.
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.samples);
    return 31 * result + super.unknownFieldDataHashCode();
  }
}
