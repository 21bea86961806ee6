/*
 * Protocol-buffer nano message with two optional sub-messages, a header in field 1 and settings in
 * field 2. mergeFrom merges repeated occurrences into the existing instances, and writeTo and
 * computeSerializedSize apply the same null checks so the size matches the output. equals and
 * hashCode include both fields and the unknown-field data.
 */
package com.google.ad.proto;

public final class AdSlotSettings extends com.google.protobuf.nano.ExtendableMessageNano {
    public AdDetails header;
    public AdSettingsWrapper settings;

    public AdSlotSettings() {
        this.header = null;
        this.settings = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // A single result flag is returned: it is false unless other is this same object, or an
        // AdSlotSettings whose fields and unknown data all match.
        boolean result = false;
        if(other == this) {
            result = true;
        } else {
            if(other instanceof AdSlotSettings) {
                AdSlotSettings that = (AdSlotSettings)other;
                if((this.header == null?that.header == null:this.header.equals(that.header)) && (this.settings == null?that.settings == null:this.settings.equals(that.settings))) {
                    result = this.unknownFieldDataEquals(that);
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // With both fields null, this gives (527*31+0)*31 = 506447 plus the unknown-field hash.
        int settingsHash = 0;
        int headerHash;
        if(this.header == null) {
            headerHash = 0;
        } else {
            headerHash = this.header.hashCode();
        }

        int result = (headerHash + 527) * 31;
        if(this.settings != null) {
            settingsHash = this.settings.hashCode();
        }

        return (result + settingsHash) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            // Tags 10 and 18 are fields 1 and 2, both length-delimited; tag 0 returns the message.
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            case 10:
                // Each sub-message is created only if absent, so a repeated field merges into the
                // existing one rather than replacing it.
                if(this.header == null) {
                    this.header = new AdDetails();
                }

                input.readMessage(this.header);
                break;

            case 18:
                if(this.settings == null) {
                    this.settings = new AdSettingsWrapper();
                }

                input.readMessage(this.settings);
                break;

            default:
                if(!this.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        // Writes only non-null fields, in field order, followed by the unknown fields from the
        // superclass.
        if(this.header != null) {
            output.a(1, this.header);
        }

        if(this.settings != null) {
            output.a(2, this.settings);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo's null checks, so the size equals the number of bytes written.
        int size = super.computeSerializedSize();
        if(this.header != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.header);
        }

        if(this.settings != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.settings);
        }

        return size;
    }
}
