package com.android.cts.gms.plus.server;

import com.google.d.e.b.a.a.e_2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The plus server's messages that the plus service sends through ServerRequesters: a request for
 * one item (a person, a circle, an app's access) by id, the profile a person request answers, an
 * analytics event (common.server.ServerRequests) and an account's events, and the empty answer of
 * the other requests.
 */
public final class PlusServerMessages {
    private PlusServerMessages() {
    }

    /** The API header (1), the id of the item asked for (2) and the ids of a list set whole (3). */
    public static final class ItemRequest extends MessageNano {
        public e_2 apiHeader;
        public String id;
        /**
         * This is never null. An empty array writes no field 3, so a request without ids and one
         * with an empty list encode the same.
         */
        public String[] ids = new String[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (apiHeader != null) {
                output.writeMessage(1, apiHeader);
            }
            if (id != null) {
                output.writeString(2, id);
            }
            // Each id is its own field 3 entry, in array order. An empty id still writes a tag and
            // a zero length.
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
            // This reads until readTag returns 0 at the end of the input. A tag is (field << 3) |
            // wire type: 10, 18 and 26 are fields 1, 2 and 3, all length-delimited (type 2).
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // A second field 1 replaces the header read before it rather than merging into
                    // it.
                    apiHeader = new e_2();
                    input.readMessage(apiHeader);
                } else if (tag == 18) {
                    id = input.readString();
                } else if (tag == 26) {
                    // The array grows by one per id read, which keeps the wire order; a list of n
                    // ids copies the array n times.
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
            // The array order gives the field numbers (index + 1) that writeTo and
            // computeSerializedSize use. It must match the tags mergeFrom reads, 10 to 42 for
            // fields 1 to 5.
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
            // Both fields are always written, even as 0 and false.
            output.writeInt32(1, count);
            output.writeBool(2, plusOned);
        }

        @Override
        protected int computeSerializedSize() {
            // Field 2 always costs 2 bytes: the one-byte tag 16 and the one-byte bool. A count of
            // 5 takes 2 bytes as well, for 4 in all; a negative count takes 11 (the tag plus a
            // ten-byte varint).
            return CodedOutputByteBufferNano.computeInt32Size(1, count) + 2;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 8 and 16 are fields 1 and 2 as varints (type 0).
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

    /** A diagnostics entity of an event: its namespace (1) and type id (2). */
    public static final class Entity extends MessageNano {
        public String name;
        public int id;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (name != null) {
                output.writeString(1, name);
            }
            // The type id is written even when it is 0; the namespace only when it is set.
            output.writeInt32(2, id);
        }

        @Override
        protected int computeSerializedSize() {
            return (name == null ? 0 : CodedOutputByteBufferNano.computeStringSize(1, name))
                    + CodedOutputByteBufferNano.computeInt32Size(2, id);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    name = input.readString();
                } else if (tag == 16) {
                    id = input.readInt32();
                } else if (!input.skipField(tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * An analytics event: the API header with its account (1); the action (2), start view (3) and
     * diagnostics (4) entities; the screen (5), source (6), page id (7) and viewer id (8); the
     * action's data (9) and target (10) as their parcels.
     */
    public static final class Event extends MessageNano {
        public e_2 apiHeader;
        public Entity action;
        public Entity startView;
        public Entity diagnostics;
        public String screenName;
        public String source;
        public String pageId;
        public String viewerId;
        public byte[] actionData;
        public byte[] actionTarget;

        /**
         * Index i holds field i + 1, so the API header is field 1 and diagnostics is field 4.
         * Reordering this array changes the wire format.
         */
        private MessageNano[] messages() {
            return new MessageNano[] {apiHeader, action, startView, diagnostics};
        }

        private String[] strings() {
            // Index i holds field i + 5: screen name is 5 through viewer id 8.
            return new String[] {screenName, source, pageId, viewerId};
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            MessageNano[] messages = messages();
            for (int i = 0; i < messages.length; i++) {
                if (messages[i] != null) {
                    output.writeMessage(i + 1, messages[i]);
                }
            }
            String[] strings = strings();
            for (int i = 0; i < strings.length; i++) {
                if (strings[i] != null) {
                    output.writeString(i + 5, strings[i]);
                }
            }
            // The parcels go out as raw bytes, without being parsed.
            if (actionData != null) {
                output.writeBytes(9, actionData);
            }
            if (actionTarget != null) {
                output.writeBytes(10, actionTarget);
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            MessageNano[] messages = messages();
            for (int i = 0; i < messages.length; i++) {
                if (messages[i] != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(i + 1, messages[i]);
                }
            }
            String[] strings = strings();
            for (int i = 0; i < strings.length; i++) {
                if (strings[i] != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(i + 5, strings[i]);
                }
            }
            if (actionData != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, actionData);
            }
            if (actionTarget != null) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, actionTarget);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Every field here is length-delimited, so each tag is (field << 3) | 2: 42 is
                // field 5, 74 is field 9 and 82 is field 10.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        apiHeader = new e_2();
                        input.readMessage(apiHeader);
                        break;
                    case 18:
                        action = new Entity();
                        input.readMessage(action);
                        break;
                    case 26:
                        startView = new Entity();
                        input.readMessage(startView);
                        break;
                    case 34:
                        diagnostics = new Entity();
                        input.readMessage(diagnostics);
                        break;
                    case 42:
                        screenName = input.readString();
                        break;
                    case 50:
                        source = input.readString();
                        break;
                    case 58:
                        pageId = input.readString();
                        break;
                    case 66:
                        viewerId = input.readString();
                        break;
                    case 74:
                        actionData = input.readBytes();
                        break;
                    case 82:
                        actionTarget = input.readBytes();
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

    /** The events held for an account (1, repeated). */
    public static final class Events extends MessageNano {
        public Event[] events = new Event[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each event is written as its own field 1 entry, so elements must not be null.
            for (Event event : events) {
                output.writeMessage(1, event);
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            for (Event event : events) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, event);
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
                    Event event = new Event();
                    input.readMessage(event);
                    // Each event is parsed whole before it is appended, which keeps the wire
                    // order.
                    events = java.util.Arrays.copyOf(events, events.length + 1);
                    events[events.length - 1] = event;
                } else if (!input.skipField(tag)) {
                    return this;
                }
            }
        }
    }

    /** The empty answer of a request that only succeeds or fails. */
    public static final class Ack extends MessageNano {
        /**
         * This reads and drops every field. writeTo and computeSerializedSize keep MessageNano's
         * defaults, so an Ack encodes as zero bytes.
         */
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
