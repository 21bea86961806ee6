/*
 * Holds a protobuf nano message of nine fields (one int, one nested Header2 message and seven
 * strings) and converts it to and from the wire format. mergeFrom reads tags until the input ends
 * and fills the public fields. computeSerializedSize and writeTo skip every field still at its
 * default (0, null or the empty string). hashCode and equals compare all nine fields plus any
 * unknown fields kept from parsing. A caller assigns the fields directly, then serializes through
 * the MessageNano base class, which sizes the output with computeSerializedSize before writeTo
 * runs.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DetailRecord extends ExtendableMessageNano {

    /**
     * The value of the field 'kind'.
     */
    public int kind = 0;

    /**
     * The value of the field 'details'.
     */
    public Header2 details = null;

    /**
     * The value of the field 'name'.
     */
    public String name = "";

    /**
     * The value of the field 'description'.
     */
    public String description = "";

    /**
     * The value of the field 'category'.
     */
    public String category = "";

    /**
     * The value of the field 'source'.
     */
    public String source = "";

    /**
     * The value of the field 'region'.
     */
    public String region = "";

    /**
     * The value of the field 'language'.
     */
    public String language = "";

    /**
     * The value of the field 'tag'.
     */
    public String tag = "";

    /**
     * unknownFieldData starts null, so no unknown fields are held yet. A cachedSize of -1 marks
     * the serialized size as not yet computed, so the first size request runs
     * computeSerializedSize.
     */
    public DetailRecord() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        // Folds each field into the hash with the 17/31 scheme in declaration order, and a null
        // reference adds 0. For example, kind = 2 turns 17 into 31*17 + 2 = 529 after the first
        // step.
        int result = 17;

        result = 31 * result + kind;

        result = 31 * result + (details == null ? 0 : details.hashCode());

        result = 31 * result + (name == null ? 0 : name.hashCode());

        result = 31 * result + (description == null ? 0 : description.hashCode());

        result = 31 * result + (category == null ? 0 : category.hashCode());

        result = 31 * result + (source == null ? 0 : source.hashCode());

        result = 31 * result + (region == null ? 0 : region.hashCode());

        result = 31 * result + (language == null ? 0 : language.hashCode());

        result = 31 * result + (tag == null ? 0 : tag.hashCode());

        // Unknown fields kept by mergeFrom also feed the hash, so two records with equal known
        // fields but different unparsed data usually hash differently.
        result = 31 * result + unknownFieldDataHashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof DetailRecord)) {
            return false;
        }
        final DetailRecord other_ = (DetailRecord) other;

        if (kind != other_.kind) {
            return false;
        }

        // A null reference equals only another null. A non-null one is compared with its own
        // equals, which for details is Header2's implementation.
        if (details == null) {
            if (other_.details != null) {
                return false;
            }
        } else if (!details.equals(other_.details)) {
            return false;
        }

        if (name == null) {
            if (other_.name != null) {
                return false;
            }
        } else if (!name.equals(other_.name)) {
            return false;
        }

        if (description == null) {
            if (other_.description != null) {
                return false;
            }
        } else if (!description.equals(other_.description)) {
            return false;
        }

        if (category == null) {
            if (other_.category != null) {
                return false;
            }
        } else if (!category.equals(other_.category)) {
            return false;
        }

        if (source == null) {
            if (other_.source != null) {
                return false;
            }
        } else if (!source.equals(other_.source)) {
            return false;
        }

        if (region == null) {
            if (other_.region != null) {
                return false;
            }
        } else if (!region.equals(other_.region)) {
            return false;
        }

        if (language == null) {
            if (other_.language != null) {
                return false;
            }
        } else if (!language.equals(other_.language)) {
            return false;
        }

        if (tag == null) {
            if (other_.tag != null) {
                return false;
            }
        } else if (!tag.equals(other_.tag)) {
            return false;
        }

        // Records that match in all nine fields are still unequal if the unknown fields they kept
        // from parsing differ.
        return unknownFieldDataEquals(other_);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int computeSerializedSize() {
        // The base size covers unknown fields and extensions. Each known field adds its tag, any
        // length prefix and its payload only when it differs from its default, under the same
        // tests writeTo uses.
        int result = super.computeSerializedSize();
        
        if (kind != 0) {
          result += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        }

        if (details != null) {
          // computeMessageSize counts the tag, a length varint and the nested message's own
          // serialized size.
          result += CodedOutputByteBufferNano.computeMessageSize(2, details);
        }

        if (!name.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(3, name);
        }

        if (!description.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(4, description);
        }

        if (!category.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(5, category);
        }

        if (!source.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(6, source);
        }

        if (!region.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(7, region);
        }

        if (!language.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(8, language);
        }

        if (!tag.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(9, tag);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoInput)
        throws IOException
    {
        // Reads one tag per pass. A tag is the field number shifted left three bits plus the wire
        // type: field 1 as a varint is 8, and field 3 as a length-delimited string is 3*8 + 2 =
        // 26.
        for (;;) {
            int protoTag;
            switch (protoTag = protoInput.readTag()) {
                // readTag returns 0 at the end of the input, which ends the merge and returns this
                // record.
                case 0:
                    return this;
                default:
                    // Tags not listed below are kept as unknown fields, so super.writeTo can emit
                    // them again. A false result stops the merge at that point.
                    if (!storeUnknownField(protoInput, protoTag)) {
                        return this;
                    }
                    break;
                case 8:
                    // A repeated scalar or string field simply overwrites the earlier value, so
                    // the last occurrence in the input wins.
                    kind = protoInput.readInt32();
                    break;
                case 18:
                    // An existing details message is merged into rather than replaced, so the
                    // fields from several tag-18 entries combine in one Header2.
                    if (details == null) {
                        details = new Header2();
                    }
                    protoInput.readMessage(details);
                    break;
                case 26:
                    name = protoInput.readString();
                    break;
                case 34:
                    description = protoInput.readString();
                    break;
                case 42:
                    category = protoInput.readString();
                    break;
                case 50:
                    source = protoInput.readString();
                    break;
                case 58:
                    region = protoInput.readString();
                    break;
                case 66:
                    language = protoInput.readString();
                    break;
                case 74:
                    tag = protoInput.readString();
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) throws IOException {
        // Writes fields in field-number order under the same default tests as
        // computeSerializedSize. The two must agree because a parent writes this message's length
        // prefix from the computed size.
        if (kind != 0) {
          protoOutput.writeInt32(1, kind);
        }

        if (details != null) {
          protoOutput.writeMessage(2, details);
        }

        if (!name.equals("")) {
          protoOutput.writeString(3, name);
        }

        if (!description.equals("")) {
          protoOutput.writeString(4, description);
        }

        if (!category.equals("")) {
          protoOutput.writeString(5, category);
        }

        if (!source.equals("")) {
          protoOutput.writeString(6, source);
        }

        if (!region.equals("")) {
          protoOutput.writeString(7, region);
        }

        if (!language.equals("")) {
          protoOutput.writeString(8, language);
        }

        if (!tag.equals("")) {
          protoOutput.writeString(9, tag);
        }
        // Unknown fields and extensions are appended after all known fields.
        super.writeTo(protoOutput);
    }

}
