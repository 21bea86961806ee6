/*
 * Pairs an optional EmptyMessage (field 1) with a language string (field 2) that defaults to "en",
 * as a protobuf nano message. writeTo and computeSerializedSize both omit language while it equals
 * "en", so that value costs no bytes. A parse of a message without field 2 leaves "en" in place.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LanguageSettings extends MessageNano
{

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 10:
                    // Allocating only when absent makes repeated field-1 occurrences merge into
                    // one metadata instance.
                    if (metadata == null) {
                        metadata = new EmptyMessage();
                    }

                    input.readMessage(metadata);
                    break;
                case 18:
                    // Tag 18 is field 2, length-delimited; a later occurrence replaces an earlier
                    // language.
                    language = input.readString();
            }
        }
    }

    public EmptyMessage metadata = null;
    public String language = "en";

    public LanguageSettings() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        boolean result;
        if (obj == this) {
            result = equal;
        } else if (!(obj instanceof LanguageSettings)) {
            result = false;
        } else {
            LanguageSettings other = (LanguageSettings) obj;
            // A metadata mismatch returns at once; the language check then sets equal, with two
            // null languages counting as equal.
            if (metadata == null) {
                if (other.metadata != null) {
                    return false;
                }
            } else if (!metadata.equals(other.metadata)) {
                return false;
            }

            if (language == null) {
                if (other.language != null) {
                    equal = false;
                }
            } else if (!language.equals(other.language)) {
                equal = false;
            }

            result = equal;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Example: null metadata and language "en" give 31 * 527 + 3241 = 19578, since
        // "en".hashCode() is 101 * 31 + 110.
        return 31 * ((metadata == null ? 0 : metadata.hashCode()) + 527) + (language == null ? 0 : language.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (metadata != null) {
            output.writeMessage(1, metadata);
        }
        // Comparing against "en" rather than "" keeps writeTo consistent with the field
        // initializer's default.
        if (!language.equals("en")) {
            output.writeString(2, language);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, metadata);
        }
        if (!language.equals("en")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, language);
        }
        return size;
    }
}
