/*
 * Holds a repeated list of ConfigEntryMessage records as field 1 and an optional int limit as
 * field 2. Serializing walks items in order, skips null slots, and writes limit only when bit 1 of
 * bits is set. Parsing appends new entries to any items already present instead of replacing them.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemListMessage extends MessageNano {

    public ConfigEntryMessage items[];
    public int limit;
    // presence bits of the optional fields
    public int bits;

    public ItemListMessage() {
        // Starts from the shared empty array, so items is non-null with length 0 until mergeFrom
        // grows it.
        items = ConfigEntryMessage.emptyArray();
        limit = 0;
        bits = 0;
        cachedSize = -1;
    }


    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (items != null && items.length > 0) {
            for (int j = 0; j < items.length; j++) {
                ConfigEntryMessage configentrymessage = items[j];
                if (configentrymessage != null) {
                    i += CodedOutputByteBufferNano.b(1, configentrymessage);
                }
            }
        }
        if ((bits & 1) != 0) {
            i += CodedOutputByteBufferNano.g(2, limit);
        }
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ConfigEntryMessage configentrymessage = items[i];
                if (configentrymessage != null) {
                    protooutput.a(1, configentrymessage);
                }
            }
        }
        if ((bits & 1) != 0) {
            protooutput.c(2, limit);
        }
        super.writeTo(protooutput);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                default:
                    if (!WireFormatNano.a(protoinput, i))
                        return this;
                    break;

                case 0:
                    return this;

                // Tag 10 is field 1, length-delimited. The array grows by j slots, and the old k
                // entries are copied in first. For example, with 2 existing items and j = 3, a
                // 5-slot array is built, slots 2 and 3 are filled in the loop and slot 4 after it.
                case 10:
                    int j = WireFormatNano.b(protoinput, 10);
                    int k;
                    ConfigEntryMessage configentrymessage[];
                    if (items == null) {
                        k = 0;
                    } else {
                        k = items.length;
                    }
                    configentrymessage = new ConfigEntryMessage[j + k];
                    if (k != 0) {
                        System.arraycopy(items, 0, configentrymessage, 0, k);
                    }
                    for (; k < configentrymessage.length - 1; k++) {
                        configentrymessage[k] = new ConfigEntryMessage();
                        protoinput.a(configentrymessage[k]);
                        // Between elements, the same call that supplies the switch value is made
                        // again and its result is dropped. The last element skips it, so the next
                        // value is taken at the loop top.
                        protoinput.a();
                    }

                    configentrymessage[k] = new ConfigEntryMessage();
                    protoinput.a(configentrymessage[k]);
                    items = configentrymessage;
                    break;

                case 16:
                    limit = protoinput.i();
                    bits = bits | 1;
                    break;
            }
        } while (true);
    }
}
