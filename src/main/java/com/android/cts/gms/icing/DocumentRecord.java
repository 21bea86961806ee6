package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Record with an optional info submessage (field 1), repeated string tags (field 2) and repeated
 * sections (field 3).
 */
public final class DocumentRecord extends MessageNano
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
                    if (info == null) {
                        info = new EmptyMessage();
                    }
                    input.readMessage(info);
                    break;
                case 18:
                    // The array is grown once for all consecutive field-2 strings, then appended
                    // after any existing tags.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    String result[] = new String[(tags == null ? 0 : tags.length) + arrayLength];
                    if (tags != null) {
                        System.arraycopy(tags, 0, result, 0, tags.length);
                    }

                    int temp = tags == null ? 0 : tags.length;
                    // Every string but the last is followed by consuming the next tag; the last
                    // one's following tag is read by the outer loop.
                    for (; temp < (result.length - 1); temp++) {
                        result[temp] = input.readString();
                        input.readTag();
                    }

                    result[temp] = input.readString();
                    tags = result;
                    break;
                case 26:
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    PositionList _sections[] = new PositionList[(sections == null ? 0 : sections.length) + arrayLength];
                    if (sections != null) {
                        System.arraycopy(sections, 0, _sections, 0, sections.length);
                    }

                    int i = sections == null ? 0 : sections.length;
                    for (; i < (_sections.length - 1); i++) {
                        _sections[i] = new PositionList();
                        input.readMessage(_sections[i]);
                        input.readTag();
                    }

                    // Like tags, sections accumulate across merges instead of being reset.
                    _sections[i] = new PositionList();
                    input.readMessage(_sections[i]);
                    sections = _sections;
            }
        }
    }

    public EmptyMessage info;
    public String tags[];
    public PositionList sections[];

    public DocumentRecord() {
        info = null;
        // Empty shared arrays instead of null, so readers need no null checks after construction.
        tags = WireFormatNano.EMPTY_STRING_ARRAY;
        sections = PositionList.emptyArray();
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
            if (info == null) {
                if (other.info != null) {
                    // Null and non-null info differ; two nulls fall through to the array
                    // comparisons.
                    return false;
                }
            } else if (!info.equals(other.info)) {
                return false;
            }

            if (!InternalNano.equals(tags, other.tags)) {
                result = false;
            } else if (!InternalNano.equals(sections, other.sections)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int result = (527 + (info == null ? 0 : info.hashCode())) * 31 + InternalNano.hashCode(tags);
        return result * 31 + InternalNano.hashCode(sections);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i;
        if (info != null) {
            output.writeMessage(1, info);
        }
        if (tags != null && tags.length > 0) {
            for (i = 0; i < tags.length; i++) {
                String tag = tags[i];
                // Null strings are skipped, and computeSerializedSize skips them too so the two
                // stay in step.
                if (tag != null) {
                    output.writeString(2, tag);
                }
            }
        }
        if (sections != null && sections.length > 0) {
            for (i = 0; i < sections.length; i++) {
                PositionList section = sections[i];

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
        if (info != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, info);
        }

        int i;
        if (tags != null && tags.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (i = 0; i < tags.length; i++) {
                String tag = tags[i];
                if (tag != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
                }
            }

            // Adds the length-prefixed bytes of each string, then the tags.
            size += dataSize;
            // one tag byte per non-null string
            size += 1 * dataCount;
        }

        if (sections != null && sections.length > 0) {
            for (i = 0; i < sections.length; i++) {
                PositionList section = sections[i];
                if (section != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, section);
                }
            }
        }
        return size;
    }
}
