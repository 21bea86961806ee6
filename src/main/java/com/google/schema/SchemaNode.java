/*
 * Holds one node of a tree-shaped protobuf nano message: scalar fields, four repeated lists of
 * nested SchemaNode messages and a repeated int list, mapped to field numbers 1 to 12. writeTo and
 * computeSerializedSize walk the fields in the same order with the same skip rules, so the size
 * computed ahead of time matches the bytes written, and a change to one must be mirrored in the
 * other. mergeFrom reads tags until tag 0 or until storeUnknownField returns false. It appends to
 * the repeated fields and keeps only ints within fixed ranges. emptyArray supplies one shared
 * zero-length array that is the default for every nested list.
 */
package com.google.schema;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class SchemaNode extends ExtendableMessageNano {
  /**
   * mergeFrom stores only values 1 to 8 here, and the constructor starts it at 1.
   */
  public int type;
  public String label;
  public SchemaNode[] children;
  public SchemaNode[] dependencies;
  public SchemaNode[] references;
  public String description;
  public String title;
  public long timestamp;
  public boolean flag;
  public SchemaNode[] extensions;
  /**
   * mergeFrom stores only values 1 to 17 here, from either the one-per-tag form or the packed
   * form.
   */
  public int[] packedIndices;
  public boolean enabled;
  /**
   * Volatile, so a thread that sees a non-null value also sees the finished array created inside
   * emptyArray.
   */
  private static volatile SchemaNode[] cachedEmpty;

  public SchemaNode()
  {
    type = 1;

    label = "";
    children = emptyArray();
    dependencies = emptyArray();
    references = emptyArray();
    description = "";
    title = "";
    timestamp = 0L;
    flag = false;
    extensions = emptyArray();
    packedIndices = WireFormatNano.EMPTY_INT_ARRAY;
    enabled = false;

    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Fields are compared in declaration order and the first difference decides. Repeated fields go
   * through InternalNano.equals, and a null string equals only another null.
   */
  public final boolean equals(Object o) {
    boolean flag1;

    if (o == this) {
      flag1 = true;
    } else if (!(o instanceof SchemaNode)) {
      flag1 = false;
    } else {
      SchemaNode schemaNode = (SchemaNode)o;
      if (type != schemaNode.type)
        flag1 = false;
      else if (label == null ? schemaNode.label != null : !label.equals(schemaNode.label))
        flag1 = false;
      else if (!InternalNano.equals(children, schemaNode.children))
        flag1 = false;
      else if (!InternalNano.equals(dependencies, schemaNode.dependencies))
        flag1 = false;
      else if (!InternalNano.equals(references, schemaNode.references))
        flag1 = false;
      else if (description == null ? schemaNode.description != null : !description.equals(schemaNode.description))
        flag1 = false;
      else if (title == null ? schemaNode.title != null : !title.equals(schemaNode.title))
        flag1 = false;
      else if (timestamp != schemaNode.timestamp)
        flag1 = false;
      else if (flag != schemaNode.flag)
        flag1 = false;
      else if (!InternalNano.equals(extensions, schemaNode.extensions))
        flag1 = false;
      else if (!InternalNano.equals(packedIndices, schemaNode.packedIndices))
        flag1 = false;
      else if (enabled != schemaNode.enabled)
        flag1 = false;
      else
        flag1 = unknownFieldDataEquals(schemaNode);
    }

    return flag1;
  }

  public final int hashCode()
  {
    // Follows the same field order as equals. The booleans map to 1231 or 1237, and timestamp
    // folds its high 32 bits into its low ones; for example 1L<<32 becomes (int)(0x100000001) = 1.
    int i = 17;
    i = 31 * i + type;
    i = 31 * i + (label == null ? 0 : label.hashCode());
    i = 31 * i + InternalNano.hashCode(children);
    i = 31 * i + InternalNano.hashCode(dependencies);
    i = 31 * i + InternalNano.hashCode(references);
    i = 31 * i + (description == null ? 0 : description.hashCode());
    i = 31 * i + (title == null ? 0 : title.hashCode());
    i = 31 * i + (int)(timestamp ^ timestamp >>> 32);
    i = 31 * i + (flag ? 1231 : 1237);
    i = 31 * i + InternalNano.hashCode(extensions);
    i = 31 * i + InternalNano.hashCode(packedIndices);
    i = 31 * i + (enabled ? 1231 : 1237);
    i = 31 * i + unknownFieldDataHashCode();
    return i;
  }

  public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano)
    throws IOException
  {
    int i = 0;
    // Unlike every other field, type is written even when it holds the default of 1, and
    // computeSerializedSize always counts it too.
    outputByteBufferNano.a(1, type);
    if (!label.equals("")) {
      outputByteBufferNano.writeString(2, label);
    }
    if ((children != null) && (children.length > 0)) {
      for (int j = 0; j < children.length; j++) {
        SchemaNode schemaNode3 = children[j];
        if (schemaNode3 != null) {
          outputByteBufferNano.a(3, schemaNode3);
        }
      }
    }
    if ((dependencies != null) && (dependencies.length > 0)) {
      for (int j = 0; j < dependencies.length; j++) {
        SchemaNode schemaNode2 = dependencies[j];
        if (schemaNode2 != null) {
          outputByteBufferNano.a(4, schemaNode2);
        }
      }
    }
    if ((references != null) && (references.length > 0)) {
      for (int j = 0; j < references.length; j++) {
        SchemaNode schemaNode1 = references[j];
        if (schemaNode1 != null) {
          outputByteBufferNano.a(5, schemaNode1);
        }
      }
    }
    if (!description.equals("")) {
      outputByteBufferNano.writeString(6, description);
    }
    if (!title.equals("")) {
      outputByteBufferNano.writeString(7, title);
    }
    // A zero timestamp and false booleans are skipped, and computeSerializedSize applies the same
    // conditions.
    if (timestamp != 0L) {
      outputByteBufferNano.b(8, timestamp);
    }
    if (enabled) {
      outputByteBufferNano.writeBool(9, enabled);
    }
    // Each element is written with its own field-10 call rather than as one packed block, and the
    // size calculation below matches this one-per-element layout.
    if ((packedIndices != null) && (packedIndices.length > 0)) {
      for (int j = 0; j < packedIndices.length; j++) {
        outputByteBufferNano.a(10, packedIndices[j]);
      }
    }
    if ((extensions != null) && (extensions.length > 0)) {
      // i is 0 here, so the loop starts at the first extension like the other loops.
      for (int j = i; j < extensions.length; j++) {
        SchemaNode schemaNode = extensions[j];
        if (schemaNode != null) {
          outputByteBufferNano.a(11, schemaNode);
        }
      }
    }
    if (flag) {
      outputByteBufferNano.writeBool(12, flag);
    }
    super.writeTo(outputByteBufferNano);
  }

  protected final int computeSerializedSize() {
    int i = 0;
    int j = super.computeSerializedSize();
    j += CodedOutputByteBufferNano.f(1, type);
    if (!label.equals("")) {
      j += CodedOutputByteBufferNano.computeStringSize(2, label);
    }
    if ((children != null) && (children.length > 0)) {
      for (int k = 0; k < children.length; k++) {
        SchemaNode schemaNode3 = children[k];
        if (schemaNode3 != null) {
          j += CodedOutputByteBufferNano.b(3, schemaNode3);
        }
      }
    }
    if ((dependencies != null) && (dependencies.length > 0)) {
      for (int k = 0; k < dependencies.length; k++) {
        SchemaNode schemaNode2 = dependencies[k];
        if (schemaNode2 != null) {
          j += CodedOutputByteBufferNano.b(4, schemaNode2);
        }
      }
    }
    if ((references != null) && (references.length > 0)) {
      for (int k = 0; k < references.length; k++) {
        SchemaNode schemaNode1 = references[k];
        if (schemaNode1 != null) {
          j += CodedOutputByteBufferNano.b(5, schemaNode1);
        }
      }
    }
    if (!description.equals("")) {
      j += CodedOutputByteBufferNano.computeStringSize(6, description);
    }
    if (!title.equals("")) {
      j += CodedOutputByteBufferNano.computeStringSize(7, title);
    }
    if (timestamp != 0L) {
      j += CodedOutputByteBufferNano.f(8, timestamp);
    }
    if (enabled) {
      // The + 1 is the single byte a bool value takes on the wire; the same holds for flag below.
      j += CodedOutputByteBufferNano.c(9) + 1;
    }
    // Sums CodedOutputByteBufferNano.b over the values, then adds one byte per element for tag 80
    // (field 10, wire type 0). Tag 80 is below 128 and so fits in one byte. Example: three
    // elements add their three per-value sizes plus 3.
    if ((packedIndices != null) && (packedIndices.length > 0)) {
      int k = 0;
      for (int m = 0; m < packedIndices.length; m++) {
        k += CodedOutputByteBufferNano.b(packedIndices[m]);
      }
      j += k;
      j += 1 * packedIndices.length;
    }
    if ((extensions != null) && (extensions.length > 0)) {
      for (int k = i; k < extensions.length; k++) {
        SchemaNode schemaNode = extensions[k];
        if (schemaNode != null) {
          j += CodedOutputByteBufferNano.b(11, schemaNode);
        }
      }
    }
    if (flag) {
      j += CodedOutputByteBufferNano.c(12) + 1;
    }
    return j;
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano inputByteBufferNano) throws IOException {
    while (true) {
      int tag = inputByteBufferNano.a();
      switch (tag) {
      // Tag 8 is field 1 as a varint. A value outside the range is neither stored nor kept as
      // unknown data, so type holds its earlier value; reading 9 into a new instance leaves type
      // at 1.
      case 8: {
        int value = inputByteBufferNano.i();
        // only known type values are kept
        switch (value) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
          type = value;
        }
        break;
      }
      default:
        if (!storeUnknownField(inputByteBufferNano, tag)) return this;
        break;
      case 0:
        return this;
      // Tag 18 is field 2; a later label overwrites the earlier one.
      case 18:
        label = inputByteBufferNano.e();
        break;
      // Tag 26 is field 3. The children array grows by count with old entries kept in front. Every
      // new slot but the last is read and followed by the a() call the outer loop uses for tags,
      // and the last is left for the outer loop. Example: 1 existing child and count 2 give length
      // 3, with slot 1 filled in the loop and slot 2 after it.
      case 26: {
        int count = WireFormatNano.b(inputByteBufferNano, 26);
        int length;
        if (children == null)
          length = 0;
        else {
          length = children.length;
        }
        SchemaNode[] arrayOfSchemaNode1 = new SchemaNode[count + length];
        if (length != 0) {
          System.arraycopy(children, 0, arrayOfSchemaNode1, 0, length);
        }int index;
        for (index = length; index < arrayOfSchemaNode1.length - 1; index++) {
          arrayOfSchemaNode1[index] = new SchemaNode();
          inputByteBufferNano.readMessage(arrayOfSchemaNode1[index]);
          inputByteBufferNano.a();
        }
        arrayOfSchemaNode1[index] = new SchemaNode();
        inputByteBufferNano.readMessage(arrayOfSchemaNode1[index]);
        children = arrayOfSchemaNode1;
        break;
      }
      // Tag 34 is field 4, and dependencies grow by the same append pattern as children.
      case 34: {
        int count = WireFormatNano.b(inputByteBufferNano, 34);
        int length;
        if (dependencies == null)
          length = 0;
        else {
          length = dependencies.length;
        }
        SchemaNode[] arrayOfSchemaNode2 = new SchemaNode[count + length];
        if (length != 0) {
          System.arraycopy(dependencies, 0, arrayOfSchemaNode2, 0, length);
        }int index;
        for (index = length; index < arrayOfSchemaNode2.length - 1; index++) {
          arrayOfSchemaNode2[index] = new SchemaNode();
          inputByteBufferNano.readMessage(arrayOfSchemaNode2[index]);
          inputByteBufferNano.a();
        }
        arrayOfSchemaNode2[index] = new SchemaNode();
        inputByteBufferNano.readMessage(arrayOfSchemaNode2[index]);
        dependencies = arrayOfSchemaNode2;
        break;
      }
      // Tag 42 is field 5, and references grow by the same append pattern.
      case 42: {
        int count = WireFormatNano.b(inputByteBufferNano, 42);
        int length;
        if (references == null)
          length = 0;
        else {
          length = references.length;
        }
        SchemaNode[] arrayOfSchemaNode3 = new SchemaNode[count + length];
        if (length != 0) {
          System.arraycopy(references, 0, arrayOfSchemaNode3, 0, length);
        }int index;
        for (index = length; index < arrayOfSchemaNode3.length - 1; index++) {
          arrayOfSchemaNode3[index] = new SchemaNode();
          inputByteBufferNano.readMessage(arrayOfSchemaNode3[index]);
          inputByteBufferNano.a();
        }
        arrayOfSchemaNode3[index] = new SchemaNode();
        inputByteBufferNano.readMessage(arrayOfSchemaNode3[index]);
        references = arrayOfSchemaNode3;
        break;
      }
      case 50:
        description = inputByteBufferNano.e();
        break;
      case 58:
        title = inputByteBufferNano.e();
        break;
      // Tags 64 and 72 are fields 8 and 9 as varints, for timestamp and enabled.
      case 64:
        timestamp = inputByteBufferNano.j();
        break;
      case 72:
        enabled = inputByteBufferNano.d();
        break;
      case 80: {
        // unpacked repeated values; values outside 1..17 are dropped
        int count = WireFormatNano.b(inputByteBufferNano, 80);
        // The array is sized for every value read, but only the first kept slots are filled.
        int[] arrayOfInt1 = new int[count];
        int read = 0;
        int kept = 0;
        for (; read < count; read++) {
          // The first value follows the call the outer loop already made, so the extra a() call
          // runs only from the second value on.
          if (read != 0)
            inputByteBufferNano.a();
          int value = inputByteBufferNano.i();
          switch (value) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
            arrayOfInt1[(kept++)] = value;
          }

        }

        // If no value was kept, packedIndices stays as it was. If it was empty and every value was
        // kept, the scratch array is used directly; otherwise an exact-size array joins old and
        // new values. Example: 2 existing values and count 3 with one value of 20 give kept 2 and
        // a new length of 4.
        if (kept != 0) {
          int length = packedIndices == null ? 0 : packedIndices.length;
          if ((length == 0) && (kept == arrayOfInt1.length))
            packedIndices = arrayOfInt1;
          else {
            int[] arrayOfInt2 = new int[length + kept];
            if (length != 0) {
              System.arraycopy(packedIndices, 0, arrayOfInt2, 0, length);
            }
            System.arraycopy(arrayOfInt1, 0, arrayOfInt2, length, kept);
            packedIndices = arrayOfInt2;
          }
        }
        break;
      }
      case 82: {
        // packed repeated values: count the valid ones, then rewind and copy them
        int limit = inputByteBufferNano.c(inputByteBufferNano.i());
        int position = inputByteBufferNano.o();
        int valid = 0;
        while (inputByteBufferNano.m() > 0)
          switch (inputByteBufferNano.i()) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
            valid++;
          }

        if (valid != 0) {
          // Rewinds to the position saved before the count pass; when nothing was valid, no second
          // pass runs and packedIndices is unchanged.
          inputByteBufferNano.e(position);

          int length = packedIndices == null ? 0 : packedIndices.length;
          int[] arrayOfInt3 = new int[valid + length];
          if (length != 0) {
            System.arraycopy(packedIndices, 0, arrayOfInt3, 0, length);
          }
          while (inputByteBufferNano.m() > 0) {
            int value = inputByteBufferNano.i();
            switch (value) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
              arrayOfInt3[(length++)] = value;
            }

          }

          packedIndices = arrayOfInt3;
        }
        // Runs on both branches, with the value saved from the c call at the start of this case.
        inputByteBufferNano.d(limit);
        break;
      }
      // Tag 90 is field 11, and extensions grow by the same append pattern as children.
      case 90: {
        int count = WireFormatNano.b(inputByteBufferNano, 90);
        int length;
        if (extensions == null)
          length = 0;
        else {
          length = extensions.length;
        }
        SchemaNode[] arrayOfSchemaNode4 = new SchemaNode[count + length];
        if (length != 0) {
          System.arraycopy(extensions, 0, arrayOfSchemaNode4, 0, length);
        }int index;
        for (index = length; index < arrayOfSchemaNode4.length - 1; index++) {
          arrayOfSchemaNode4[index] = new SchemaNode();
          inputByteBufferNano.readMessage(arrayOfSchemaNode4[index]);
          inputByteBufferNano.a();
        }
        arrayOfSchemaNode4[index] = new SchemaNode();
        inputByteBufferNano.readMessage(arrayOfSchemaNode4[index]);
        extensions = arrayOfSchemaNode4;
        break;
      }
      // Tag 96 is field 12, stored in flag. Field 9 goes to enabled, which matches the field
      // numbers writeTo uses for the two booleans.
      case 96:
        flag = inputByteBufferNano.d();
      }
    }
  }

  /**
   * Double-checked creation: the unlocked check skips the lock once the array exists, and the
   * check under the lock on InternalNano.a stops two threads from each creating one. A zero-length
   * array has no elements to change, so one instance serves every caller.
   */
  public static SchemaNode[] emptyArray() {
    if (cachedEmpty == null)
      synchronized (InternalNano.a) {
        if (cachedEmpty == null) {
          cachedEmpty = new SchemaNode[0];
        }
      }
    return cachedEmpty;
  }
}
