/*
 * Envelope is a protobuf nano message with repeated Option elements at field 1 and an optional
 * header message at field 2. Parsing appends options after any already present, and repeated
 * header occurrences merge into one instance. Writing emits every non-null option and then the
 * header. computeSerializedSize sums the same fields under the same null checks so its result
 * agrees with writeTo.
 */
package com.google.proto.model.feature.selection.request.body.options.choices;

import com.google.proto.model.common.shared.types.config.Option;
import com.google.ads.proto.config.SettingValue;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Envelope extends ExtendableMessageNano {
    /**
     * The starting value comes from Option.getInstances; mergeFrom also copes with a null array
     * here.
     */
    public Option[] options = Option.getInstances();
    public SettingValue header = null;

    public Envelope() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) {
        while (true) {
            int tag = protoInputStream.a();
            // 10 is field 1 length-delimited (an option) and 18 is field 2 length-delimited (the
            // header); 0 stops parsing.
            switch (tag) {
                case 0:
                    break;
                case 10:
                    int arrayLength = WireFormatNano.b(protoInputStream, 10);
                    // Appends rather than replaces: with 1 existing option and a run of 2, the
                    // array grows to 3 and slots 1 and 2 are filled.
                    Option[] newOptions = new Option[this.options == null ? arrayLength : arrayLength + this.options.length];
                    int i = 0;
                    if (this.options != null) {
                        i = this.options.length;
                        System.arraycopy(this.options, 0, newOptions, 0, i);
                    }
                    while (i < newOptions.length - 1) {
                        newOptions[i] = new Option();
                        protoInputStream.readMessage(newOptions[i]);
                        // consume the tag of the next repeated element
                        protoInputStream.a();
                        i++;
                    }
                    // The last option of the run is read with no call after it, so the next tag,
                    // whichever field it belongs to, reaches the outer switch.
                    newOptions[i] = new Option();
                    protoInputStream.readMessage(newOptions[i]);
                    this.options = newOptions;
                    continue;
                case 18:
                    // Reusing the existing header merges a second field 2 into the first rather
                    // than discarding the earlier content.
                    if (this.header == null) {
                        this.header = new SettingValue();
                    }
                    protoInputStream.readMessage(this.header);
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
        if (this.options != null && this.options.length > 0) {
            for (Option option : this.options) {
                if (option != null) {
                    protoOutputStream.a(1, option);
                }
            }
        }

        // The header is written after all options, which keeps the output in field-number order.
        if (this.header != null) {
            protoOutputStream.a(2, this.header);
        }
        super.writeTo(protoOutputStream);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.options != null && this.options.length > 0) {
            for (Option option : this.options) {
                if (option != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(1, option);
                }
            }
        }

        // Each option adds its own tagged size and null entries add nothing, matching what writeTo
        // emits.
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.header);
        }
        return computeSerializedSize;
    }
}
