/*
 * Groups three optional sub-messages, numbered 1 to 3, into one protobuf nano message. A null
 * reference means the field is absent: size computation and writing skip it, and mergeFrom creates
 * the object only when its tag first appears. Each present sub-message is nested with a length
 * prefix built from its own size, so those types must keep their computeSerializedSize and writeTo
 * consistent. equals and hashCode delegate to the sub-messages and treat null as absent.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Detail extends MessageNano {

    public StringPair stringPair = null;

    public ContactDetails contactDetails = null;

    public HelpRequest helpRequest = null;


    @Override
    protected final int computeSerializedSize() {
        int computed = super.computeSerializedSize();

        // Each present sub-message costs its tag, a length prefix and its own serialized size.
        if (this.stringPair != null) {
            computed += CodedOutputByteBufferNano.computeMessageSize(1, this.stringPair);
        }

        if (this.contactDetails != null) {
            computed += CodedOutputByteBufferNano.computeMessageSize(2, this.contactDetails);
        }

        if (this.helpRequest != null) {
            computed += CodedOutputByteBufferNano.computeMessageSize(3, this.helpRequest);
        }

        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {

        // Fields are written in ascending number order, matching the order in which the size was
        // summed.
        if (this.stringPair != null) {
            output.writeMessage(1, this.stringPair);
        }

        if (this.contactDetails != null) {
            output.writeMessage(2, this.contactDetails);
        }

        if (this.helpRequest != null) {
            output.writeMessage(3, this.helpRequest);
        }

        super.writeTo(output);
    }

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

                // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type.
                case 10:
                    // Reusing an existing instance makes a second occurrence of the field merge
                    // into the first rather than replace it.
                    if (this.stringPair == null) {
                        this.stringPair = new StringPair();
                    }
                    input.readMessage(this.stringPair);
                    break;

                case 18:
                    if (this.contactDetails == null) {
                        this.contactDetails = new ContactDetails();
                    }
                    input.readMessage(this.contactDetails);
                    break;

                case 26:
                    if (this.helpRequest == null) {
                        this.helpRequest = new HelpRequest();
                    }
                    input.readMessage(this.helpRequest);
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof Detail)) {
            return false;
        }

        Detail other = (Detail) object;
        // Two nulls match, a null never matches a non-null, and otherwise the sub-message's own
        // equals decides.
        if (this.stringPair == null) {
            if (other.stringPair != null) {
                return false;
            }
        } else if (!this.stringPair.equals(other.stringPair)) {
            return false;
        }

        if (this.contactDetails == null) {
            if (other.contactDetails != null) {
                return false;
            }
        } else if (!this.contactDetails.equals(other.contactDetails)) {
            return false;
        }

        if (this.helpRequest == null) {
            if (other.helpRequest != null) {
                return false;
            }
        } else if (!this.helpRequest.equals(other.helpRequest)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order from seed 527 with multiplier 31, counting null as
        // 0. With all three null this gives 527, then 16337, then 506447.
        return 31 * ((31 * ((this.stringPair == null ? 0 : this.stringPair.hashCode()) + 527))
                + (this.contactDetails == null ? 0 : this.contactDetails.hashCode()))
                + (this.helpRequest != null ? this.helpRequest.hashCode() : 0);
    }

    public Detail() {
        // -1 marks the size as not yet computed, so the first size request triggers
        // computeSerializedSize.
        this.cachedSize = -1;
    }
}
