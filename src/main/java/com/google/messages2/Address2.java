/*
 * Address2 is a nano protobuf message with twenty-two optional fields, each null when absent:
 * eleven nested messages, one string, four booleans, four 64-bit numbers and two byte arrays.
 * mergeFrom reads wire tags and fills the matching fields. computeSerializedSize adds up their
 * encoded length. writeTo emits them in ascending field-number order, then the base class appends
 * extension and unknown data. writeTo must emit exactly what computeSerializedSize counts, because
 * serialization sizes its output from that total, and equals and hashCode compare the same
 * twenty-two fields plus the unknown data.
 */
package com.google.messages2;

import com.google.clientlog.Attribution;
import com.google.clientlog.EventDetails;
import com.google.clientlog.EventSettings;
import com.google.clientlog.GeoLocation;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.util.Arrays;

public final class Address2 extends ExtendableMessageNano {
    /**
     * One zero-length array serves every call to emptyArray, since it has no elements a caller
     * could change.
     */
    private static final Address2[] EMPTY = new Address2[0];
    public ModeValue context;
    /**
     * Arrives as tag 185, field 23 with wire type 1, a fixed eight-byte value, unlike the
     * varint-coded startTimeMs, sequenceId and budgetMs.
     */
    public Long durationMs = null;
    public Long startTimeMs = null;
    public static final Extension EMPTY_MESSAGE_EXTENSION = Extension.a(EmptyMessage.class, 480629402);
    public static final Extension ADDRESS2_EXTENSION = Extension.a(Address2.class, 374460162);
    /**
     * Two classes named Record are used here: clientInfo and sourceInfo take the clientlog one,
     * while extraData takes the one in this package, so the fields cannot be swapped.
     */
    public com.google.messages.clientlog.Record clientInfo = null;
    public Record extraData = null;
    public com.google.messages.clientlog.Record sourceInfo = null;
    public String queryText = null;
    public Long sequenceId = null;
    public Boolean isCached = null;
    public Boolean isRetry = null;
    public Boolean isFinal = null;
    public Boolean isSafe = null;
    public EventSettings requestTag = null;
    public EventSettings responseTag = null;
    public GeoLocation resultSet = null;
    public Attribution options = null;
    public Long budgetMs = null;
    /**
     * Byte arrays are compared and hashed by content through Arrays, not by reference.
     */
    public byte[] cookie = null;
    /**
     * token uses the clientlog Payload, while config uses the Payload in this package.
     */
    public com.google.messages.clientlog.Payload token = null;
    public byte[] signature = null;
    public Payload config = null;
    public EventDetails telemetry = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each tag is the field number shifted left three bits, ORed with the wire type: 10 is
        // field 1 length-delimited, 64 is field 8 varint, and 185 is field 23 fixed 64-bit. A tag
        // of 0 marks the end of the input and returns the message as filled so far.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Nested messages are created only when first seen, so a repeated tag merges
                    // its contents into the same instance; scalar, string and byte fields instead
                    // keep only the last value read.
                    if (this.clientInfo == null) {
                        this.clientInfo = new com.google.messages.clientlog.Record();
                    }
                    input.readMessage(this.clientInfo);
                    break;
                case 18:
                    if (this.context == null) {
                        this.context = new ModeValue();
                    }
                    input.readMessage(this.context);
                    break;
                case 26:
                    this.queryText = input.readString();
                    break;
                case 42:
                    if (this.requestTag == null) {
                        this.requestTag = new EventSettings();
                    }
                    input.readMessage(this.requestTag);
                    break;
                case 50:
                    if (this.resultSet == null) {
                        this.resultSet = new GeoLocation();
                    }
                    input.readMessage(this.resultSet);
                    break;
                case 58:
                    if (this.responseTag == null) {
                        this.responseTag = new EventSettings();
                    }
                    input.readMessage(this.responseTag);
                    break;
                case 64:
                    // Tag 64 is field 8 with varint wire type; isRetry (80), isFinal (168) and
                    // isSafe (176) follow the same pattern for fields 10, 21 and 22.
                    this.isCached = input.readBool();
                    break;
                case 74:
                    if (this.sourceInfo == null) {
                        this.sourceInfo = new com.google.messages.clientlog.Record();
                    }
                    input.readMessage(this.sourceInfo);
                    break;
                case 80:
                    this.isRetry = input.readBool();
                    break;
                case 88:
                    // Tag 88 is field 11 as a varint; budgetMs (112, field 14) and startTimeMs
                    // (144, field 18) share this wire type.
                    this.sequenceId = input.j();
                    break;
                case 98:
                    if (this.options == null) {
                        this.options = new Attribution();
                    }
                    input.readMessage(this.options);
                    break;
                case 106:
                    if (this.extraData == null) {
                        this.extraData = new Record();
                    }
                    input.readMessage(this.extraData);
                    break;
                case 112:
                    this.budgetMs = input.j();
                    break;
                case 122:
                    // A second occurrence replaces the whole array; byte fields are not joined
                    // together.
                    this.cookie = input.readBytes();
                    break;
                case 130:
                    if (this.token == null) {
                        this.token = new com.google.messages.clientlog.Payload();
                    }
                    input.readMessage(this.token);
                    break;
                case 138:
                    this.signature = input.readBytes();
                    break;
                case 144:
                    this.startTimeMs = input.j();
                    break;
                case 154:
                    if (this.config == null) {
                        this.config = new Payload();
                    }
                    input.readMessage(this.config);
                    break;
                case 162:
                    if (this.telemetry == null) {
                        this.telemetry = new EventDetails();
                    }
                    input.readMessage(this.telemetry);
                    break;
                case 168:
                    this.isFinal = input.readBool();
                    break;
                case 176:
                    this.isSafe = input.readBool();
                    break;
                case 185:
                    // Field 23 with wire type 1; the matching size term counts a two-byte tag plus
                    // 8 bytes.
                    this.durationMs = input.l();
                    break;
                default:
                    // Unlisted tags go to storeUnknownField, including a known field number seen
                    // with another wire type; it keeps them so super.writeTo can write them back.
                    // If it reports it cannot keep the field, parsing stops here.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Address2[] emptyArray() {
        return EMPTY;
    }

    public Address2() {
        // unknownFieldData stays null until storeUnknownField first needs it, and a cachedSize of
        // -1 marks the size as not yet computed, so the first getSerializedSize call runs
        // computeSerializedSize.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Each field is compared with null meaning absent: two nulls match, a null against a value
        // does not, and otherwise the value's own equals decides. Any mismatch returns at once;
        // when all fields agree, the unknown field data decides the result.
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Address2)) {
            // instanceof is false for null, so equals(null) returns false here.
            return false;
        }
        Address2 address2 = (Address2) obj;
        if (this.clientInfo == null) {
            if (address2.clientInfo != null) {
                return false;
            }
        } else if (!this.clientInfo.equals(address2.clientInfo)) {
            return false;
        }
        if (this.extraData == null) {
            if (address2.extraData != null) {
                return false;
            }
        } else if (!this.extraData.equals(address2.extraData)) {
            return false;
        }
        if (this.sourceInfo == null) {
            if (address2.sourceInfo != null) {
                return false;
            }
        } else if (!this.sourceInfo.equals(address2.sourceInfo)) {
            return false;
        }
        if (this.context == null) {
            if (address2.context != null) {
                return false;
            }
        } else if (!this.context.equals(address2.context)) {
            return false;
        }
        if (this.queryText == null) {
            if (address2.queryText != null) {
                return false;
            }
        } else if (!this.queryText.equals(address2.queryText)) {
            return false;
        }
        if (this.startTimeMs == null) {
            if (address2.startTimeMs != null) {
                return false;
            }
        } else if (!this.startTimeMs.equals(address2.startTimeMs)) {
            return false;
        }
        if (this.sequenceId == null) {
            if (address2.sequenceId != null) {
                return false;
            }
        } else if (!this.sequenceId.equals(address2.sequenceId)) {
            return false;
        }
        if (this.isCached == null) {
            if (address2.isCached != null) {
                return false;
            }
        } else if (!this.isCached.equals(address2.isCached)) {
            return false;
        }
        if (this.isRetry == null) {
            if (address2.isRetry != null) {
                return false;
            }
        } else if (!this.isRetry.equals(address2.isRetry)) {
            return false;
        }
        if (this.isFinal == null) {
            if (address2.isFinal != null) {
                return false;
            }
        } else if (!this.isFinal.equals(address2.isFinal)) {
            return false;
        }
        if (this.isSafe == null) {
            if (address2.isSafe != null) {
                return false;
            }
        } else if (!this.isSafe.equals(address2.isSafe)) {
            return false;
        }
        if (this.durationMs == null) {
            if (address2.durationMs != null) {
                return false;
            }
        } else if (!this.durationMs.equals(address2.durationMs)) {
            return false;
        }
        if (this.requestTag == null) {
            if (address2.requestTag != null) {
                return false;
            }
        } else if (!this.requestTag.equals(address2.requestTag)) {
            return false;
        }
        if (this.responseTag == null) {
            if (address2.responseTag != null) {
                return false;
            }
        } else if (!this.responseTag.equals(address2.responseTag)) {
            return false;
        }
        if (this.resultSet == null) {
            if (address2.resultSet != null) {
                return false;
            }
        } else if (!this.resultSet.equals(address2.resultSet)) {
            return false;
        }
        if (this.options == null) {
            if (address2.options != null) {
                return false;
            }
        } else if (!this.options.equals(address2.options)) {
            return false;
        }
        if (this.budgetMs == null) {
            if (address2.budgetMs != null) {
                return false;
            }
        } else if (!this.budgetMs.equals(address2.budgetMs)) {
            return false;
        }
        // Arrays.equals treats two null arrays as equal and compares non-null ones element by
        // element, matching Arrays.hashCode below.
        if (!Arrays.equals(this.cookie, address2.cookie)) {
            return false;
        }
        if (this.token == null) {
            if (address2.token != null) {
                return false;
            }
        } else if (!this.token.equals(address2.token)) {
            return false;
        }
        if (!Arrays.equals(this.signature, address2.signature)) {
            return false;
        }
        if (this.config == null) {
            if (address2.config != null) {
                return false;
            }
        } else if (!this.config.equals(address2.config)) {
            return false;
        }
        if (this.telemetry == null) {
            if (address2.telemetry != null) {
                return false;
            }
        } else if (!this.telemetry.equals(address2.telemetry)) {
            return false;
        }
        if (unknownFieldDataEquals(address2)) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so the hash starts at 17 and each field folds in as hash * 31 +
        // fieldHash, with 0 for an absent field and int overflow wrapping. With clientInfo absent
        // the first step gives 527, and folding in an absent extraData then gives 16337. The
        // fields checked in equals all appear here, so equal messages give equal hashes.
        int hash = (this.clientInfo == null ? 0 : this.clientInfo.hashCode()) + 527;
        hash = (hash * 31) + (this.extraData == null ? 0 : this.extraData.hashCode());
        hash = (hash * 31) + (this.sourceInfo == null ? 0 : this.sourceInfo.hashCode());
        hash = (hash * 31) + (this.context == null ? 0 : this.context.hashCode());
        hash = (hash * 31) + (this.queryText == null ? 0 : this.queryText.hashCode());
        hash = (hash * 31) + (this.startTimeMs == null ? 0 : this.startTimeMs.hashCode());
        hash = (hash * 31) + (this.sequenceId == null ? 0 : this.sequenceId.hashCode());
        hash = (hash * 31) + (this.isCached == null ? 0 : this.isCached.hashCode());
        hash = (hash * 31) + (this.isRetry == null ? 0 : this.isRetry.hashCode());
        hash = (hash * 31) + (this.isFinal == null ? 0 : this.isFinal.hashCode());
        hash = (hash * 31) + (this.isSafe == null ? 0 : this.isSafe.hashCode());
        hash = (hash * 31) + (this.durationMs == null ? 0 : this.durationMs.hashCode());
        hash = (hash * 31) + (this.requestTag == null ? 0 : this.requestTag.hashCode());
        hash = (hash * 31) + (this.responseTag == null ? 0 : this.responseTag.hashCode());
        hash = (hash * 31) + (this.resultSet == null ? 0 : this.resultSet.hashCode());
        hash = (hash * 31) + (this.options == null ? 0 : this.options.hashCode());
        hash = (hash * 31) + (this.budgetMs == null ? 0 : this.budgetMs.hashCode());
        hash = (hash * 31) + Arrays.hashCode(this.cookie);
        hash = (hash * 31) + (this.token == null ? 0 : this.token.hashCode());
        hash = (hash * 31) + Arrays.hashCode(this.signature);
        hash = (hash * 31) + (this.config == null ? 0 : this.config.hashCode());
        hash = (hash * 31) + (this.telemetry != null ? this.telemetry.hashCode() : 0);
        // The unknown field data is folded in last, mirroring the final check in equals.
        return (hash * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.clientInfo != null) {
            output.writeMessage(1, this.clientInfo);
        }
        if (this.context != null) {
            output.writeMessage(2, this.context);
        }
        if (this.queryText != null) {
            // The string is written whenever it is non-null, whatever its length.
            output.writeString(3, this.queryText);
        }
        if (this.requestTag != null) {
            output.writeMessage(5, this.requestTag);
        }
        if (this.resultSet != null) {
            output.writeMessage(6, this.resultSet);
        }
        if (this.responseTag != null) {
            output.writeMessage(7, this.responseTag);
        }
        // A non-null false is still written, so an explicit false survives a round trip while a
        // null field is left out.
        if (this.isCached != null) {
            output.writeBool(8, this.isCached.booleanValue());
        }
        if (this.sourceInfo != null) {
            output.writeMessage(9, this.sourceInfo);
        }
        if (this.isRetry != null) {
            output.writeBool(10, this.isRetry.booleanValue());
        }
        if (this.sequenceId != null) {
            output.b(11, this.sequenceId.longValue());
        }
        if (this.options != null) {
            output.writeMessage(12, this.options);
        }
        if (this.extraData != null) {
            output.writeMessage(13, this.extraData);
        }
        if (this.budgetMs != null) {
            output.b(14, this.budgetMs.longValue());
        }
        if (this.cookie != null) {
            output.writeBytes(15, this.cookie);
        }
        if (this.token != null) {
            output.writeMessage(16, this.token);
        }
        if (this.signature != null) {
            output.writeBytes(17, this.signature);
        }
        if (this.startTimeMs != null) {
            output.b(18, this.startTimeMs.longValue());
        }
        if (this.config != null) {
            output.writeMessage(19, this.config);
        }
        if (this.telemetry != null) {
            output.writeMessage(20, this.telemetry);
        }
        if (this.isFinal != null) {
            output.writeBool(21, this.isFinal.booleanValue());
        }
        if (this.isSafe != null) {
            output.writeBool(22, this.isSafe.booleanValue());
        }
        if (this.durationMs != null) {
            // Field 23 goes out last, after all lower field numbers and just before the base class
            // data.
            output.c(23, this.durationMs.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size, which covers extensions and unknown fields, then adds
        // tag plus payload for each non-null field, matching writeTo field for field.
        int size = super.computeSerializedSize();
        if (this.clientInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
        }
        if (this.context != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.context);
        }
        if (this.queryText != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.queryText);
        }
        if (this.requestTag != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.requestTag);
        }
        if (this.resultSet != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.resultSet);
        }
        if (this.responseTag != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.responseTag);
        }
        if (this.isCached != null) {
            this.isCached.booleanValue();
            // A bool costs its tag plus one byte; field 8 fits in a one-byte tag, so isCached adds
            // 2 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        if (this.sourceInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.sourceInfo);
        }
        if (this.isRetry != null) {
            this.isRetry.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(10) + 1;
        }
        if (this.sequenceId != null) {
            size += CodedOutputByteBufferNano.f(11, this.sequenceId.longValue());
        }
        if (this.options != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.options);
        }
        if (this.extraData != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.extraData);
        }
        if (this.budgetMs != null) {
            size += CodedOutputByteBufferNano.f(14, this.budgetMs.longValue());
        }
        if (this.cookie != null) {
            // computeBytesSize counts the tag, a length prefix and the bytes themselves.
            size += CodedOutputByteBufferNano.computeBytesSize(15, this.cookie);
        }
        if (this.token != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(16, this.token);
        }
        if (this.signature != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(17, this.signature);
        }
        if (this.startTimeMs != null) {
            size += CodedOutputByteBufferNano.f(18, this.startTimeMs.longValue());
        }
        if (this.config != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(19, this.config);
        }
        if (this.telemetry != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(20, this.telemetry);
        }
        if (this.isFinal != null) {
            this.isFinal.booleanValue();
            // Field numbers from 16 up need a two-byte tag, so isFinal adds 2 + 1 = 3 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(21) + 1;
        }
        if (this.isSafe != null) {
            this.isSafe.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(22) + 1;
        }
        if (this.durationMs != null) {
            this.durationMs.longValue();
            // durationMs is the last field, so its term is returned directly: a two-byte tag for
            // field 23 plus 8 fixed bytes, 10 bytes in all.
            return size + CodedOutputByteBufferNano.computeTagSize(23) + 8;
        }
        return size;
    }
}
