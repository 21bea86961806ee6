package com.android.cts.gms.plus.server;

import com.google.d.e.b.a.a.e_2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The plus server's messages that the plus service sends through ServerRequesters: a request for
 * one item (a person, a circle, an app's access) by id, the profile a person request answers, and
 * the empty answer of the other requests.
 */
public final class PlusServerMessages {
    private PlusServerMessages() {
    }

    /** The API header (1), the id of the item asked for (2) and the ids of a list set whole (3). */
    public static final class ItemRequest extends MessageNano {
        public e_2 apiHeader;
        public String id;
        public String[] ids = new String[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (apiHeader != null) {
                output.writeMessage(1, apiHeader);
            }
            if (id != null) {
                output.writeString(2, id);
            }
            for (String each : ids) {
                output.writeString(3, each);
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (apiHeader != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, apiHeader);
            }
            if (id != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, id);
            }
            for (String each : ids) {
                size += CodedOutputByteBufferNano.computeStringSize(3, each);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    apiHeader = new e_2();
                    input.readMessage(apiHeader);
                } else if (tag == 18) {
                    id = input.readString();
                } else if (tag == 26) {
                    ids = java.util.Arrays.copyOf(ids, ids.length + 1);
                    ids[ids.length - 1] = input.readString();
                } else if (!input.skipField(tag)) {
                    return this;
                }
            }
        }
    }

    /** A person's profile: id (1), display name (2), given name (3), family name (4), image URL (5). */
    public static final class Profile extends MessageNano {
        public String id;
        public String displayName;
        public String givenName;
        public String familyName;
        public String imageUrl;

        private String[] fields() {
            return new String[] {id, displayName, givenName, familyName, imageUrl};
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            String[] fields = fields();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i] != null) {
                    output.writeString(i + 1, fields[i]);
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            String[] fields = fields();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i] != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(i + 1, fields[i]);
                }
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        id = input.readString();
                        break;
                    case 18:
                        displayName = input.readString();
                        break;
                    case 26:
                        givenName = input.readString();
                        break;
                    case 34:
                        familyName = input.readString();
                        break;
                    case 42:
                        imageUrl = input.readString();
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** A URL's +1 state: its count (1) and whether the account has +1'd it (2). */
    public static final class PlusOnes extends MessageNano {
        public int count;
        public boolean plusOned;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, count);
            output.writeBool(2, plusOned);
        }

        @Override
        protected int computeSerializedSize() {
            return CodedOutputByteBufferNano.computeInt32Size(1, count) + 2;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        count = input.readInt32();
                        break;
                    case 16:
                        plusOned = input.readBool();
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** The empty answer of a request that only succeeds or fails. */
    public static final class Ack extends MessageNano {
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !input.skipField(tag)) {
                    return this;
                }
            }
        }
    }
}
