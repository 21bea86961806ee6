/*
 * Groups an optional config submessage (field 1), a query string (field 4), repeated string tags
 * (field 2) and repeated PositionList messages (field 3) as a protobuf nano message. mergeFrom
 * adds to existing state: a repeated config field merges into the one already held, and tags and
 * positionLists grow by appending. writeTo emits fields in the order 1, 4, 2, 3, skipping a null
 * config, an empty query and null array entries, and computeSerializedSize mirrors those same
 * skips.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Record with an optional info submessage (field 1), repeated string tags (field 2) and repeated
 * positionLists (field 3).
 */
public final class DocumentRecord extends MessageNano
{

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();

            // Tag 10 is field 1, 18 is field 2, 26 is field 3 and 34 is field 4, all
            // length-delimited (wire type 2).
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 10:
                    // Creating config only when absent means a second field-1 occurrence is merged
                    // into the existing config rather than replacing it.
                    if (config == null) {
                        config = new IcingConfig2();
                    }
                    input.readMessage(config);
                    break;
                case 34:
                    query = input.readString();
                    break;
                case 18:
                    // Counts the run of consecutive tag-18 fields so the array grows once.
                    // Example: with 1 existing tag and a run of 3, result has length 4. The loop
                    // fills indices 1 and 2, each followed by readTag consuming the next tag 18.
                    // Index 3 is read last without consuming a tag, leaving the following tag for
                    // the outer readTag.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    String result[] = new String[(tags == null ? 0 : tags.length) + arrayLength];
                    if (tags != null) {
                        System.arraycopy(tags, 0, result, 0, tags.length);
                    }

                    int temp = tags == null ? 0 : tags.length;
                    for (; temp < (result.length - 1); temp++) {
                        result[temp] = input.readString();
                        input.readTag();
                    }

                    result[temp] = input.readString();
                    tags = result;
                    break;
                case 26:
                    // Same grow-once scheme as tags, with a new PositionList read into each slot.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    PositionList _lists[] = new PositionList[(positionLists == null ? 0 : positionLists.length) + arrayLength];
                    if (positionLists != null) {
                        System.arraycopy(positionLists, 0, _lists, 0, positionLists.length);
                    }

                    int i = positionLists == null ? 0 : positionLists.length;
                    for (; i < (_lists.length - 1); i++) {
                        _lists[i] = new PositionList();
                        input.readMessage(_lists[i]);
                        input.readTag();
                    }

                    // Like tags, positionLists accumulate across merges instead of being reset.
                    _lists[i] = new PositionList();
                    input.readMessage(_lists[i]);
                    positionLists = _lists;
            }
        }
    }

    public IcingConfig2 config;
    public String query;
    public String tags[];
    public PositionList positionLists[];

    public DocumentRecord() {
        config = null;
        query = "";
        tags = WireFormatNano.EMPTY_STRING_ARRAY;
        positionLists = PositionList.emptyArray();
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof DocumentRecord)) {
            result = false;
        } else {
            DocumentRecord other = (DocumentRecord) obj;
            // Compares config, then query, then tags and positionLists element by element through
            // InternalNano.
            if (config == null) {
                if (other.config != null) {
                    // Null and non-null configs differ; two nulls fall through to the array
                    // comparisons.
                    return false;
                }
            } else if (!config.equals(other.config)) {
                return false;
            }

            if (!query.equals(other.query) || !InternalNano.equals(tags, other.tags)) {
                result = false;
            } else if (!InternalNano.equals(positionLists, other.positionLists)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes config, tags and positionLists with multiplier 31, starting from 527.
        int result = (527 + (config == null ? 0 : config.hashCode())) * 31 + InternalNano.hashCode(tags);
        return result * 31 + InternalNano.hashCode(positionLists);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i;
        if (config != null) {
            output.writeMessage(1, config);
        }
        if (!query.equals("")) {
            output.writeString(4, query);
        }
        // Null entries in tags are skipped rather than written, so a reader sees only the non-null
        // strings.
        if (tags != null && tags.length > 0) {
            for (i = 0; i < tags.length; i++) {
                String tag = tags[i];
                if (tag != null) {
                    output.writeString(2, tag);
                }
            }
        }
        if (positionLists != null && positionLists.length > 0) {
            for (i = 0; i < positionLists.length; i++) {
                PositionList section = positionLists[i];

                if (section != null) {
                    output.writeMessage(3, section);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (config != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, config);
        }
        if (!query.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, query);
        }

        int i;
        if (tags != null && tags.length > 0) {
            // dataCount can be smaller than tags.length because null strings are skipped here
            // exactly as writeTo skips them.
            int dataCount = 0;
            int dataSize = 0;
            for (i = 0; i < tags.length; i++) {
                String tag = tags[i];
                if (tag != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
                }
            }

            size += dataSize;
            // one tag byte per non-null string
            size += 1 * dataCount;
        }

        // Each non-null list adds its tag, length prefix and body through computeMessageSize,
        // mirroring writeTo.
        if (positionLists != null && positionLists.length > 0) {
            for (i = 0; i < positionLists.length; i++) {
                PositionList section = positionLists[i];
                if (section != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, section);
                }
            }
        }
        return size;
    }
}
