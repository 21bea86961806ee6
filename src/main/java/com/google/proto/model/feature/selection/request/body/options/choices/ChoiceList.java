/*
 * ChoiceList is a protobuf nano message holding a repeated Choice at field 1. mergeFrom appends
 * newly parsed elements after any already in choices. writeTo and computeSerializedSize both skip
 * null entries, so the array may contain gaps without breaking output.
 */
package com.google.proto.model.feature.selection.request.body.options.choices;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ChoiceList extends ExtendableMessageNano {
    public Choice[] choices;

    public ChoiceList() {
        // Starting from the shared empty array means choices is non-null right after construction.
        this.choices = Choice.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) {
        while (true) {
            int tag = protoInputStream.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // arrayLength is the size of the run of consecutive field 1 elements that
                    // begins with this one.
                    int arrayLength = WireFormatNano.b(protoInputStream, 10);
                    // Growing by the run length appends rather than replaces: with 2 existing
                    // choices and a run of 3, the new array has 5 slots and parsing fills indices
                    // 2, 3 and 4.
                    Choice[] choiceArr = new Choice[(this.choices == null ? arrayLength : arrayLength + this.choices.length)];
                    int i = 0;
                    if (this.choices != null) {
                        i = this.choices.length;
                        System.arraycopy(this.choices, 0, choiceArr, 0, i);
                    }
                    // The last element is read after the loop with no call following it, so the
                    // tag that comes after the run is left for the outer switch to handle.
                    while (i < choiceArr.length - 1) {
                        choiceArr[i] = new Choice();
                        protoInputStream.readMessage(choiceArr[i]);
                        // consume the tag of the next repeated element
                        protoInputStream.a();
                        i++;
                    }
                    choiceArr[i] = new Choice();
                    protoInputStream.readMessage(choiceArr[i]);
                    this.choices = choiceArr;
                    continue;
                default:
                    if (!storeUnknownField(protoInputStream, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public final void writeTo(CodedOutputByteBufferNano protoOutputStream) {
        // Null entries are skipped, so an array with gaps writes only its filled elements.
        if (this.choices != null && this.choices.length > 0) {
            for (Choice choice : this.choices) {
                if (choice != null) {
                    protoOutputStream.a(1, choice);
                }
            }
        }
        super.writeTo(protoOutputStream);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // This must skip exactly the entries writeTo skips, or the computed size and the bytes
        // actually written would disagree.
        if (this.choices != null && this.choices.length > 0) {
            for (Choice choice : this.choices) {
                if (choice != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(1, choice);
                }
            }
        }
        return computeSerializedSize;
    }
}
