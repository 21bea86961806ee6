/*
 * Holds a nano protobuf message with a single nested AdRequestInfo in field 1 and a repeated
 * ModeSet list in field 2, with unknown fields kept by the base class. mergeFrom reads both as
 * length-delimited submessages. A repeated field 1 is merged into the existing settings object,
 * and each run of field-2 entries is appended to items. writeTo and computeSerializedSize walk the
 * same fields in the same order and skip null settings and null array slots, so the size they
 * report matches the bytes written.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Container extends ExtendableMessageNano {
        public AdRequestInfo settings;
        public ModeSet items[];

        public Container() {
                settings = null;
                // items starts from ModeSet.emptyArray() rather than null, yet writeTo,
                // computeSerializedSize and mergeFrom still guard against a null array.
                items = ModeSet.emptyArray();
                unknownFieldData = null;
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof Container))
                        return false;
                Container container = (Container)o;
                // settings must match null-safely and items must match through InternalNano.equals
                // before the unknown fields are compared.
                if(!(settings != null ? !settings.equals(container.settings) : container.settings != null) && InternalNano.equals(items, container.items))
                        return unknownFieldDataEquals(container);
                else
                        return false;
        }

        @Override
        public final int hashCode() {
                int i;
                if(settings == null)
                        i = 0;
                else
                        i = settings.hashCode();
                // Uses the same 527/31 scheme as the other messages: ((527 + settings) * 31 +
                // items) * 31 + unknown fields.
                return (31 * (31 * (i + 527) + InternalNano.hashCode(items))) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if(settings != null)
                        output.writeMessage(1, settings);
                // Null slots in items are skipped, so an array {a, null, b} is written as two
                // field-2 entries and reads back as a two-element array.
                if(items != null && items.length > 0) {
                        for(int j = 0; j < items.length; j++) {
                                ModeSet modeset = items[j];
                                if(modeset != null)
                                        output.writeMessage(2, modeset);
                        }

                }
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                if(settings != null)
                        i += CodedOutputByteBufferNano.computeMessageSize(1, settings);
                // Must count exactly the entries writeTo emits, including the skipped null slots,
                // or the cached size would disagree with the bytes actually written.
                if(items != null && items.length > 0) {
                        for(int j = 0; j < items.length; j++) {
                                ModeSet modeset = items[j];
                                if(modeset != null)
                                        i += CodedOutputByteBufferNano.computeMessageSize(2, modeset);
                        }

                }
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                do {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                                return this;
                        case 10:
                                // A second field-1 occurrence merges into the existing settings
                                // object instead of replacing it.
                                if(settings == null)
                                        settings = new AdRequestInfo();
                                input.readMessage(settings);
                                break;
                        case 18:
                                // append the run of consecutive entries to the existing array
                                int i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                                int j;
                                if(items == null)
                                        j = 0;
                                else
                                        j = items.length;
                                // Example: items holds 2 entries and the stream has 3 consecutive
                                // field-2 entries. Then i = 3, j = 2 and merged has 5 slots: slots
                                // 0-1 are copied, slots 2-3 are read by the loop, and slot 4 by
                                // the final read.
                                ModeSet merged[] = new ModeSet[i + j];
                                if(j != 0)
                                        System.arraycopy(items, 0, merged, 0, j);
                                for(; j < merged.length - 1; j++) {
                                        merged[j] = new ModeSet();
                                        input.readMessage(merged[j]);
                                        // Consumes the field-2 tag before the next entry so
                                        // readMessage starts at that entry's length prefix. The
                                        // count came from a look-ahead that left the input at the
                                        // first entry.
                                        input.readTag();
                                }

                                // The last entry is read without consuming a following tag, which
                                // leaves that tag for the readTag at the top of the loop.
                                merged[j] = new ModeSet();
                                input.readMessage(merged[j]);
                                items = merged;
                                break;
                        default:
                                // Unrecognised tags are stored for re-emission by super.writeTo. A
                                // false return ends parsing.
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                } while(true);
        }
}
