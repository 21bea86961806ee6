/*
 * Models a top-level message of fourteen fields, three of them repeated arrays, with its nano
 * wire-format parsing, writing, sizing, equality and hashing. mergeFrom loops over tags until the
 * input ends. It creates singular sub-messages on first sight and merges repeats into them. It
 * appends each run of consecutive entries for a repeated field to that field's array in one step.
 * writeTo and computeSerializedSize walk the fields in field-number order, which differs from
 * declaration order, skip null sub-messages and null array elements, and must stay in step. equals
 * and hashCode work in declaration order and include kept unknown field bytes.
 */
package com.android.cts.gms.udc.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UdcSettings extends ExtendableMessageNano {

    /**
     * Volatile so that a thread seeing the lazily built array non-null also sees it fully
     * constructed.
     */
    private static volatile UdcSettings[] cachedEmpty;

    public ConsentMode status = null;
    /**
     * Repeated field 2. It starts as the shared zero-length array rather than null. mergeFrom,
     * writeTo and computeSerializedSize also accept null and treat it as empty.
     */
    public ConsentStatus[] rules = ConsentStatus.emptyArray();
    public Payload accountInfo = null;
    /**
     * accountInfo is field 3, but deviceInfo, declared next, carries field number 17 and is parsed
     * and written last.
     */
    public Payload deviceInfo = null;
    public Payload clientInfo = null;
    public BlobMessage primaryHeader = null;
    public Payload sourceInfo = null;
    public ConsentSetting consent = null;
    public ConsentSetting pendingConsent = null;
    /**
     * Repeated field 8; it uses the same shared-empty default as rules.
     */
    public ConsentSetting[] consents = ConsentSetting.emptyArray();
    public ConsentDetails details = null;
    public ItemSetMessage metadata = null;
    public BlobMessage footerHeader = null;
    /**
     * Repeated field 16; it uses the same shared-empty default as rules.
     */
    public ConsentEntry[] entries = ConsentEntry.emptyArray();

    /**
     * Double-checked locking on the library lock creates the zero-length array at most once. Since
     * it has no slots, one instance can serve every caller.
     */
    public static UdcSettings[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new UdcSettings[0];
                }
            }
        }
        return cachedEmpty;
    }

    /**
     * cachedSize -1 marks the serialized size as not yet computed. A null unknownFieldData means
     * no unknown fields have been kept.
     */
    public UdcSettings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        UdcSettings that;
        if (other == this) {
            return true;
        }
        if (!(other instanceof UdcSettings)) {
            return false;
        }
        that = (UdcSettings) other;
        // Singular fields distinguish null from present. The three arrays go through
        // InternalNano.equals, which compares contents element by element rather than array
        // identity.
        if ((this.status == null ? that.status != null : !this.status.equals(that.status))
                || !InternalNano.equals(this.rules, that.rules)
                || (this.accountInfo == null ? that.accountInfo != null
                : !this.accountInfo.equals(that.accountInfo))
                || (this.deviceInfo == null ? that.deviceInfo != null
                : !this.deviceInfo.equals(that.deviceInfo))
                || (this.clientInfo == null ? that.clientInfo != null
                : !this.clientInfo.equals(that.clientInfo))
                || (this.primaryHeader == null ? that.primaryHeader != null
                : !this.primaryHeader.equals(that.primaryHeader))
                || (this.sourceInfo == null ? that.sourceInfo != null
                : !this.sourceInfo.equals(that.sourceInfo))
                || (this.consent == null ? that.consent != null
                : !this.consent.equals(that.consent))
                || (this.pendingConsent == null ? that.pendingConsent != null
                : !this.pendingConsent.equals(that.pendingConsent))
                || !InternalNano.equals(this.consents, that.consents)
                || (this.details == null ? that.details != null
                : !this.details.equals(that.details))
                || (this.metadata == null ? that.metadata != null
                : !this.metadata.equals(that.metadata))
                || (this.footerHeader == null ? that.footerHeader != null
                : !this.footerHeader.equals(that.footerHeader))
                || !InternalNano.equals(this.entries, that.entries))
            return false;
        // Kept unknown field bytes must also match.
        return unknownFieldDataEquals(that);
    }

    @Override
    public final int hashCode() {
        // Mixes fields in declaration order as 31 * hash + part from 17. Arrays go through
        // InternalNano.hashCode, so arrays with equal contents hash alike, in line with equals.
        int hash = 17;
        hash = (31 * hash) + (status == null ? 0 : status.hashCode());
        hash = (31 * hash) + InternalNano.hashCode(rules);
        hash = (31 * hash) + (accountInfo == null ? 0 : accountInfo.hashCode());
        hash = (31 * hash) + (deviceInfo == null ? 0 : deviceInfo.hashCode());
        hash = (31 * hash) + (clientInfo == null ? 0 : clientInfo.hashCode());
        hash = (31 * hash) + (primaryHeader == null ? 0 : primaryHeader.hashCode());
        hash = (31 * hash) + (sourceInfo == null ? 0 : sourceInfo.hashCode());
        hash = (31 * hash) + (consent == null ? 0 : consent.hashCode());
        hash = (31 * hash) + (pendingConsent == null ? 0 : pendingConsent.hashCode());
        hash = (31 * hash) + InternalNano.hashCode(consents);
        hash = (31 * hash) + (details == null ? 0 : details.hashCode());
        hash = (31 * hash) + (metadata == null ? 0 : metadata.hashCode());
        hash = (31 * hash) + (footerHeader == null ? 0 : footerHeader.hashCode());
        hash = (31 * hash) + InternalNano.hashCode(entries);
        hash = (31 * hash) + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano readFrom) throws IOException {
        int tag;
        while (true) {
            // Tags are field number << 3 | wire type. Values above 127, such as 130 for field 16
            // and 138 for field 17, take two bytes on the wire, but readTag returns them as plain
            // ints.
            tag = readFrom.readTag();
            switch (tag) {
                case 0: // end of input
                    return this;
                case 10: // {field: id=1, wiretype=2}
                    // Repeated occurrences of a singular field merge into the existing sub-message
                    // rather than replacing it.
                    if (this.status == null) {
                        this.status = new ConsentMode();
                    }
                    readFrom.readMessage(this.status);
                    continue;
                case 18: { // {field: id=2, wiretype=2}
                    // Grow the array by the run of consecutive entries with this tag
                    int childId = WireFormatNano.getRepeatedFieldArrayLength(readFrom, 18);
                    // getRepeatedFieldArrayLength counts tag-18 entries in a row, starting with
                    // the one just read, then rewinds the buffer to the first entry's body, so
                    // childId is at least 1. Runs split by other tags are handled separately, each
                    // appended in turn.
                    int index = this.rules == null ? 0 : this.rules.length;
                    // New entries go after existing ones, so merging accumulates. Example: with 2
                    // existing rules and a run of 3 tag-18 entries, childId is 3 and newArray has
                    // length 5.
                    ConsentStatus[] newArray = new ConsentStatus[index + childId];
                    if (index != 0) {
                        System.arraycopy(this.rules, 0, newArray, 0, index);
                    }
                    // In that example the loop fills slots 2 and 3, each time consuming the tag 18
                    // that precedes the next entry. Slot 4, the last, is read after the loop
                    // without consuming a tag, so the outer readTag sees whatever follows the run.
                    while (index < newArray.length - 1) {
                        newArray[index] = new ConsentStatus();
                        readFrom.readMessage(newArray[index]);
                        readFrom.readTag();
                        index++;
                    }
                    newArray[index] = new ConsentStatus();
                    readFrom.readMessage(newArray[index]);
                    // The array is swapped in only after every entry has been read, so a read that
                    // fails partway leaves rules holding its old array.
                    this.rules = newArray;
                    continue;
                }
                case 26: // {field: id=3, wiretype=2}
                    if (this.accountInfo == null) {
                        this.accountInfo = new Payload();
                    }
                    readFrom.readMessage(this.accountInfo);
                    continue;
                case 34: // {field: id=4, wiretype=2}
                    if (this.clientInfo == null) {
                        this.clientInfo = new Payload();
                    }
                    readFrom.readMessage(this.clientInfo);
                    continue;
                case 42: // {field: id=5, wiretype=2}
                    if (this.primaryHeader == null) {
                        this.primaryHeader = new BlobMessage();
                    }
                    readFrom.readMessage(this.primaryHeader);
                    continue;
                case 50: // {field: id=6, wiretype=2}
                    if (this.sourceInfo == null) {
                        this.sourceInfo = new Payload();
                    }
                    readFrom.readMessage(this.sourceInfo);
                    continue;
                case 58: // {field: id=7, wiretype=2}
                    if (this.consent == null) {
                        this.consent = new ConsentSetting();
                    }
                    readFrom.readMessage(this.consent);
                    continue;
                case 66: { // {field: id=8, wiretype=2}
                    // Grow the array by the run of consecutive entries with this tag
                    int childId = WireFormatNano.getRepeatedFieldArrayLength(readFrom, 66);
                    int index = this.consents == null ? 0 : this.consents.length;
                    ConsentSetting[] newArray = new ConsentSetting[index + childId];
                    if (index != 0) {
                        System.arraycopy(this.consents, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new ConsentSetting();
                        readFrom.readMessage(newArray[index]);
                        readFrom.readTag();
                        index++;
                    }
                    newArray[index] = new ConsentSetting();
                    readFrom.readMessage(newArray[index]);
                    this.consents = newArray;
                    continue;
                }
                case 74: // {field: id=9, wiretype=2}
                    if (this.footerHeader == null) {
                        this.footerHeader = new BlobMessage();
                    }
                    readFrom.readMessage(this.footerHeader);
                    continue;
                case 98: // {field: id=12, wiretype=2}
                    if (this.metadata == null) {
                        this.metadata = new ItemSetMessage();
                    }
                    readFrom.readMessage(this.metadata);
                    continue;
                case 106: // {field: id=13, wiretype=2}
                    if (this.pendingConsent == null) {
                        this.pendingConsent = new ConsentSetting();
                    }
                    readFrom.readMessage(this.pendingConsent);
                    continue;
                case 122: // {field: id=15, wiretype=2}
                    if (this.details == null) {
                        this.details = new ConsentDetails();
                    }
                    readFrom.readMessage(this.details);
                    continue;
                case 130: { // {field: id=16, wiretype=2}
                    // Grow the array by the run of consecutive entries with this tag
                    int childId = WireFormatNano.getRepeatedFieldArrayLength(readFrom, 130);
                    // Same run-and-append scheme for tag 130 (field 16) and the entries array; the
                    // existing entries keep their positions at the front.
                    int index = this.entries == null ? 0 : this.entries.length;
                    ConsentEntry[] newArray = new ConsentEntry[index + childId];
                    if (index != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new ConsentEntry();
                        readFrom.readMessage(newArray[index]);
                        readFrom.readTag();
                        index++;
                    }
                    newArray[index] = new ConsentEntry();
                    readFrom.readMessage(newArray[index]);
                    this.entries = newArray;
                    continue;
                }
                // deviceInfo is matched here by field 17 even though it is declared fourth.
                case 138: // {field: id=17, wiretype=2}
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new Payload();
                    }
                    readFrom.readMessage(this.deviceInfo);
                    continue;
                default:
                    break;
            }
            // Unmatched tags are kept as unknown data and written back after the known fields.
            // These include field numbers 10, 11 and 14 and known numbers with an unexpected wire
            // type. A false return ends the parse.
            if (!storeUnknownField(readFrom, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano writeTo) throws IOException {
        if (this.status != null) {
            writeTo.writeMessage(1, this.status);
        }
        // Each array element is written as its own field-2 entry. Null elements are skipped, so
        // they do not survive a round trip.
        if (this.rules != null && this.rules.length > 0) {
            for (int i = 0; i < this.rules.length; i++) {
                ConsentStatus element = this.rules[i];
                if (element != null) {
                    writeTo.writeMessage(2, element);
                }
            }
        }
        // Singular and repeated fields are interleaved so the output stays sorted by field number.
        if (this.accountInfo != null) {
            writeTo.writeMessage(3, this.accountInfo);
        }
        if (this.clientInfo != null) {
            writeTo.writeMessage(4, this.clientInfo);
        }
        if (this.primaryHeader != null) {
            writeTo.writeMessage(5, this.primaryHeader);
        }
        if (this.sourceInfo != null) {
            writeTo.writeMessage(6, this.sourceInfo);
        }
        if (this.consent != null) {
            writeTo.writeMessage(7, this.consent);
        }
        // Field-8 entries are written one per element, skipping nulls, exactly as
        // computeSerializedSize counts them.
        if (this.consents != null && this.consents.length > 0) {
            for (int i = 0; i < this.consents.length; i++) {
                ConsentSetting element = this.consents[i];
                if (element != null) {
                    writeTo.writeMessage(8, element);
                }
            }
        }
        if (this.footerHeader != null) {
            writeTo.writeMessage(9, this.footerHeader);
        }
        if (this.metadata != null) {
            writeTo.writeMessage(12, this.metadata);
        }
        if (this.pendingConsent != null) {
            writeTo.writeMessage(13, this.pendingConsent);
        }
        if (this.details != null) {
            writeTo.writeMessage(15, this.details);
        }
        // Field-16 entries follow the same per-element, null-skipping rule.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ConsentEntry element = this.entries[i];
                if (element != null) {
                    writeTo.writeMessage(16, element);
                }
            }
        }
        // Written last because its field number, 17, is the highest.
        if (this.deviceInfo != null) {
            writeTo.writeMessage(17, this.deviceInfo);
        }
        // Kept unknown fields and extensions follow all known fields.
        super.writeTo(writeTo);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must mirror writeTo exactly, including the null-element skips, or the buffer size and
        // length prefixes will disagree with the bytes written.
        int size = super.computeSerializedSize();
        if (this.status != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.status);
        }
        // Each repeated element pays its own tag and length prefix, since computeMessageSize is
        // called once per element. A null or empty array adds nothing.
        if (this.rules != null && this.rules.length > 0) {
            for (int i = 0; i < this.rules.length; i++) {
                ConsentStatus element = this.rules[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.accountInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.accountInfo);
        }
        if (this.clientInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.clientInfo);
        }
        if (this.primaryHeader != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.primaryHeader);
        }
        if (this.sourceInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.sourceInfo);
        }
        if (this.consent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.consent);
        }
        if (this.consents != null && this.consents.length > 0) {
            for (int i = 0; i < this.consents.length; i++) {
                ConsentSetting element = this.consents[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, element);
                }
            }
        }
        if (this.footerHeader != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.footerHeader);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.metadata);
        }
        if (this.pendingConsent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.pendingConsent);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, this.details);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ConsentEntry element = this.entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(16, element);
                }
            }
        }
        if (this.deviceInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(17, this.deviceInfo);
        }
        return size;
    }
}
