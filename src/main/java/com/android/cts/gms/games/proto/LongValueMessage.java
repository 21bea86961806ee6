/*
 * Pairs an optional nested TreeNode (field 1) with a 64-bit integer (field 2) and converts them to
 * and from the nano wire format. Defaults are set by clear, which the constructor calls. Both
 * writeTo and computeSerializedSize skip a null info and a zero timeMillis, so those cases cost no
 * bytes.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LongValueMessage extends MessageNano
{
    public TreeNode info;
    public long timeMillis;

    public LongValueMessage()
    {
        clear();
    }

    /**
     * Resets both fields and the cached size and returns this, so an instance can be reused before
     * another mergeFrom.
     */
    public final LongValueMessage clear()
    {
        info = null;
        timeMillis = 0L;
        cachedSize = -1;
        return this;
    }

    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoinput) throws IOException
    {
        int i;
        while(true) {
            i = protoinput.readTag();
            switch (i) {
            case 0:
                return this;
            // Tag 10 is field 1, length-delimited (1 << 3 | 2); an existing info is merged into,
            // not replaced.
            case 10:
                if (info == null) {
                    info = new TreeNode();
                }
                protoinput.readMessage(info);
                break;

            // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence overwrites the
            // earlier value.
            case 16:
                timeMillis = protoinput.readInt64();
                break;

            default:
                if (!WireFormatNano.parseUnknownField(protoinput, i))
                    return this;
                break;
            }
        }
    }

    public final boolean equals(final Object obj)
    {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LongValueMessage)) {
            return false;
        }
        final LongValueMessage longvaluemessage = (LongValueMessage) obj;
        // A null info matches only a null info; otherwise TreeNode's own equals decides.
        if (info == null) {
            if (longvaluemessage.info != null) {
                return false;
            }
        } else if (!info.equals(longvaluemessage.info)) {
            return false;
        }
        if (timeMillis != longvaluemessage.timeMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 527 + (info != null ? info.hashCode() : 0);
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for example, timeMillis
        // 1L << 32 contributes 1.
        i = 31 * i + (int)(timeMillis ^ timeMillis >>> 32);
        return i;
    }

    public final void writeTo(final CodedOutputByteBufferNano protooutput) throws IOException {
        if (info != null) {
            protooutput.writeMessage(1, info);
        }
        if (timeMillis != 0L) {
            // Written as a plain int64 varint, so a negative value costs 10 bytes plus the tag.
            protooutput.writeInt64(2, timeMillis);
        }
        super.writeTo(protooutput);
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (info != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(1, info);
        }
        if (timeMillis != 0L) {
            // Must test the same conditions as writeTo so the size matches the bytes actually
            // written.
            i += CodedOutputByteBufferNano.computeInt64Size(2, timeMillis);
        }
        return i;
    }
}
