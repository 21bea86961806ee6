/*
 * Models a request as a protobuf nano message with two integer fields, mode and limit, and six
 * nested messages at field numbers 3 to 8. mergeFrom walks the input tag by tag inside a labelled
 * loop, leaving it on a zero tag or when storeUnknownField refuses a tag, and then returns this.
 * Nested messages are created on first sight and merged into afterwards. writeTo and
 * computeSerializedSize visit the set fields in field-number order and must match each other,
 * while equals and hashCode cover all eight fields and the unknown data.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Request
    extends ExtendableMessageNano {

  /**
   * When parsed, mode takes only 0 to 3, while limit keeps any int; null in either means unset.
   */
  public Integer mode = null;
  public Integer limit = null;
  public Header2 filter = null;
  public Envelope sort = null;
  public Option option = null;
  public ModeList range = null;
  public Settings2 settings = null;
  public Settings3 trace = null;

  public Request() {
    // Clearing unknownFieldData and setting cachedSize to -1 mark a fresh message that retains
    // nothing and has no size computed yet.
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    // The labelled loop lets both exit paths, end of data and a refused unknown tag, share the
    // single return after it.
    parsing:
    while (true) {
      int tag = input.a();
      switch (tag) {
          case 0:
              break parsing;
          default: {
              if (!storeUnknownField(input, tag)) {
                  break parsing;
              }
              break;
          }
          case 8: {

              int value = input.i();
              // Unlike the other enum-like fields here, 0 is accepted. For example, 2 is stored,
              // while 4 or -1 is dropped and mode keeps its previous value.
              switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                      this.mode = Integer.valueOf(value);
                      break;
              }
              break;
          }
          // Tag 16 is field 2 as a varint, and every value is stored, including negatives.
          case 16: {

              this.limit = Integer.valueOf(input.i());
              break;
          }
          // Tags 26, 34, 42, 50, 58 and 66 are fields 3 to 8, each length-delimited. Each
          // occurrence merges into the object already held, so data from repeated occurrences
          // accumulates instead of replacing.
          case 26: {

              if (this.filter == null) {
                  this.filter = new Header2();
              }
              input.readMessage(this.filter);
              break;
          }
          case 34: {

              if (this.sort == null) {
                  this.sort = new Envelope();
              }
              input.readMessage(this.sort);
              break;
          }
          case 42: {

              if (this.option == null) {
                  this.option = new Option();
              }
              input.readMessage(this.option);
              break;
          }
          case 50: {

              if (this.range == null) {
                  this.range = new ModeList();
              }
              input.readMessage(this.range);
              break;
          }
          case 58: {

              if (this.settings == null) {
                  this.settings = new Settings2();
              }
              input.readMessage(this.settings);
              break;
          }
          case 66: {

              if (this.trace == null) {
                  this.trace = new Settings3();
              }
              input.readMessage(this.trace);
              break;
          }
      }
    }

    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Request)) {
      return false;
    }
    Request other = (Request) o;
    if (this.mode == null ? other.mode != null : !this.mode.equals(other.mode)) {
      return false;
    }
    if (this.limit == null ? other.limit != null : !this.limit.equals(other.limit)) {
      return false;
    }
    if (this.filter == null ? other.filter != null : !this.filter.equals(other.filter)) {
      return false;
    }
    if (this.sort == null ? other.sort != null : !this.sort.equals(other.sort)) {
      return false;
    }
    if (this.option == null ? other.option != null : !this.option.equals(other.option)) {
      return false;
    }
    if (this.range == null ? other.range != null : !this.range.equals(other.range)) {
      return false;
    }
    if (this.settings == null ? other.settings != null : !this.settings.equals(other.settings)) {
      return false;
    }
    if (this.trace == null ? other.trace != null : !this.trace.equals(other.trace)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // Starting from 527 and multiplying by 31 per field makes the result depend on field order.
    // mode contributes its int value, so mode 3 gives 3 and no mode gives 0.
    int result = 527 + (this.mode == null ? 0 : this.mode.intValue());
    result = 31 * result + (this.limit == null ? 0 : this.limit.hashCode());
    result = 31 * result + (this.filter == null ? 0 : this.filter.hashCode());
    result = 31 * result + (this.sort == null ? 0 : this.sort.hashCode());
    result = 31 * result + (this.option == null ? 0 : this.option.hashCode());
    result = 31 * result + (this.range == null ? 0 : this.range.hashCode());
    result = 31 * result + (this.settings == null ? 0 : this.settings.hashCode());
    result = 31 * result + (this.trace == null ? 0 : this.trace.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.mode != null) {
      output.a(1, this.mode.intValue());
    }
    if (this.limit != null) {
      output.a(2, this.limit.intValue());
    }
    if (this.filter != null) {
      output.a(3, this.filter);
    }
    if (this.sort != null) {
      output.a(4, this.sort);
    }
    if (this.option != null) {
      output.a(5, this.option);
    }
    if (this.range != null) {
      output.a(6, this.range);
    }
    if (this.settings != null) {
      output.a(7, this.settings);
    }
    if (this.trace != null) {
      output.a(8, this.trace);
    }
    // Unknown fields kept during parsing are written after all known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Begins from the superclass size, which covers the unknown data writeTo appends, then adds
    // one term per set field.
    int size = super.computeSerializedSize();
    if (this.mode != null) {
      size += CodedOutputByteBufferNano.f(1, this.mode.intValue());
    }
    if (this.limit != null) {
      size += CodedOutputByteBufferNano.f(2, this.limit.intValue());
    }
    if (this.filter != null) {
      size += CodedOutputByteBufferNano.b(3, this.filter);
    }
    if (this.sort != null) {
      size += CodedOutputByteBufferNano.b(4, this.sort);
    }
    if (this.option != null) {
      size += CodedOutputByteBufferNano.b(5, this.option);
    }
    if (this.range != null) {
      size += CodedOutputByteBufferNano.b(6, this.range);
    }
    if (this.settings != null) {
      size += CodedOutputByteBufferNano.b(7, this.settings);
    }
    if (this.trace != null) {
      size += CodedOutputByteBufferNano.b(8, this.trace);
    }
    return size;
  }
}
