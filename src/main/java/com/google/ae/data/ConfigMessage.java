/*
 * Holds a flag, four strings and two string lists, and converts them to and from the protobuf wire
 * format through the nano runtime. mergeFrom reads tagged fields until a zero tag, replacing
 * scalars and appending list entries, so merging into a filled instance concatenates the lists.
 * writeTo and computeSerializedSize walk the fields in the same order with the same skip rules,
 * leaving out false, empty strings and null list entries, and must stay in step. equals and
 * hashCode cover all seven fields, so equal messages hash alike.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigMessage extends MessageNano {
  /**
   * Scalar defaults double as the absent state: writeTo leaves out false and empty strings, so
   * they never reach the wire.
   */
  public boolean enabled = false;
  public String url = "";
  public String title = "";
  public String path = "";
  /**
   * Both lists start as the library's shared empty array, so a fresh instance appends from zero in
   * mergeFrom and writes nothing.
   */
  public String[] includes = WireFormatNano.EMPTY_STRING_ARRAY;
  public String[] excludes = WireFormatNano.EMPTY_STRING_ARRAY;
  public String comment = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
  // Each case value is a wire tag, field number times eight plus wire type; case 0 returns and
  // ends the merge.
  while (true) {
    int tag = input.a();
    switch (tag) {
      case 0:
        return this;
      case 8:
        enabled = input.d();
        break;
      // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited data (for example 2*8+2 =
      // 18); a repeated field replaces the earlier string.
      case 18:
        url = input.e();
        break;
      case 26:
        title = input.e();
        break;
      case 34:
        path = input.e();
        break;
      // Tag 42 is field 5 (5*8+2); the run of consecutive field-5 entries goes after existing
      // ones, so with two includes and a run of three, tmp has five slots, the first two copied
      // and slots 2 to 4 read here.
      case 42:
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int i = includes == null ? 0 : includes.length;
        String[] tmp;
        tmp = new String[i + arrayLength];
        if (i != 0) {
          System.arraycopy(includes, 0, tmp, 0, i);
        }
        // Only the last element skips the input.a() call, so reading stops right after the run and
        // the outer loop handles whatever follows.
        for (; i < tmp.length - 1; i++) {
          tmp[i] = input.e();
          input.a();
        }
        tmp[i] = input.e();
        includes = tmp;
        break;
      // Tag 50 is field 6 (6*8+2), handled exactly like includes.
      case 50:
        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
        int i2 = excludes == null ? 0 : excludes.length;
        String[] tmp2;
        tmp2 = new String[i2 + arrayLength2];
        if (i2 != 0) {
          System.arraycopy(excludes, 0, tmp2, 0, i2);
        }
        for (; i2 < tmp2.length - 1; i2++) {
          tmp2[i2] = input.e();
          input.a();
        }
        tmp2[i2] = input.e();
        excludes = tmp2;
        break;
      case 58:
        comment = input.e();
        break;
      // Unrecognized tags go to parseUnknownField; a false return stops the merge just as a zero
      // tag would.
      default:
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        break;
    }
  }
  }

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed.
   */
  public ConfigMessage() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConfigMessage)) {
      return false;
    }
    ConfigMessage other = (ConfigMessage) o;
    // Fields are compared in declaration order and the chain stops at the first mismatch; strings
    // compare null-safely, lists element by element through InternalNano.
    boolean result = true;
    if (enabled != other.enabled) {
      result = false;
    } else {
      if (url == null) {
        result = other.url == null;
      } else {
        result = url.equals(other.url);
      }
    }
    if (result) {
      if (title == null) {
        result = other.title == null;
      } else {
        result = title.equals(other.title);
      }
    }
    if (result) {
      if (path == null) {
        result = other.path == null;
      } else {
        result = path.equals(other.path);
      }
    }
    if (result) {
      result =
          InternalNano.equals(includes, other.includes);
    }
    if (result) {
      result =
          InternalNano.equals(excludes, other.excludes);
    }
    if (result) {
      if (comment == null) {
        result = other.comment == null;
      } else {
        result = comment.equals(other.comment);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    // 1231 and 1237 are the constants Boolean.hashCode uses; every field equals compares feeds
    // into the hash.
    hash = hash * 31 + (enabled ? 1231 : 1237);
    hash = hash * 31 + (url == null ? 0 : url.hashCode());
    hash = hash * 31 + (title == null ? 0 : title.hashCode());
    hash = hash * 31 + (path == null ? 0 : path.hashCode());
    hash = hash * 31 
        + InternalNano.hashCode(includes);
    hash = hash * 31 
        + InternalNano.hashCode(excludes);
    hash = hash * 31 + (comment == null ? 0 : comment.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (enabled) {
      output.a(1, enabled);
    }
    if (!url.equals("")) {
      output.a(2, url);
    }
    if (!title.equals("")) {
      output.a(3, title);
    }
    if (!path.equals("")) {
      output.a(4, path);
    }
    if ((includes != null) && (includes.length > 0)) {
      // Null entries are skipped, so fewer elements than includes.length may be written.
      for (int i = 0; i < includes.length; i++) {
        String element = includes[i];
        if (element != null) {
          output.a(5, element);
        }
      }
    }
    if ((excludes != null) && (excludes.length > 0)) {
      for (int i = 0; i < excludes.length; i++) {
        String element = excludes[i];
        if (element != null) {
          output.a(6, element);
        }
      }
    }
    if (!comment.equals("")) {
      output.a(7, comment);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must apply the same skip rules as writeTo field by field, or the computed size disagrees
    // with the bytes written.
    int computedSize = super.computeSerializedSize();
    if (enabled) {
      // The extra 1 is the single byte a protobuf bool value takes.
      computedSize += CodedOutputByteBufferNano.c(1) + 1;
    }
    if (!url.equals("")) {
      computedSize += CodedOutputByteBufferNano.b(2, url);
    }
    if (!title.equals("")) {
      computedSize += CodedOutputByteBufferNano.b(3, title);
    }
    if (!path.equals("")) {
      computedSize += CodedOutputByteBufferNano.b(4, path);
    }
    if ((includes != null) && (includes.length > 0)) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < includes.length; i++) {
        String element = includes[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.a(element);
        }
      }
      computedSize += dataSize;
      // Tag 42 is below 128, so each non-null entry adds one tag byte; three non-null includes add
      // 3 here on top of their dataSize.
      computedSize += 1 * dataCount;
    }
    if ((excludes != null) && (excludes.length > 0)) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < excludes.length; i++) {
        String element = excludes[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.a(element);
        }
      }
      computedSize += dataSize;
      computedSize += 1 * dataCount;
    }
    if (!comment.equals("")) {
      computedSize += CodedOutputByteBufferNano.b(7, comment);
    }
    return computedSize;
  }
}
