package com.android.cts.gms.wallet.shared;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Moves protocol-buffer messages in and out of parcels, intents and bundles as bytes.
 */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    /** Parses bytes into a new message of the given class; null bytes give null. */
    public static <T extends MessageNano> T fromBytes(byte[] bytes, Class<T> type) {
        if (bytes == null) {
            return null;
        }
        try {
            // The fresh instance needs an accessible no-argument constructor. Bad bytes surface as
            // IllegalArgumentException, and a class that can't be built as IllegalStateException.
            return MessageNano.mergeFrom(type.newInstance(), bytes);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("Unable to parse " + type.getName(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create " + type.getName(), e);
        }
    }

    /** Writes the message's bytes (null for none) to the parcel, as readFromParcel reads them. */
    public static void writeToParcel(Parcel dest, MessageNano message) {
        // A null message writes a null array, which createByteArray reads back as null, so
        // readFromParcel gives null for it.
        dest.writeByteArray(message == null ? null : MessageNano.toByteArray(message));
    }

    /** The message that writeToParcel wrote next in the parcel; none gives null. */
    public static <T extends MessageNano> T readFromParcel(Parcel source, Class<T> type) {
        return fromBytes(source.createByteArray(), type);
    }

    /** The message the intent holds under the key (put by putProto); none gives null. */
    public static <T extends MessageNano> T getProtoExtra(Intent intent, String key, Class<T> type) {
        return fromBytes(intent.getByteArrayExtra(key), type);
    }

    /** Puts the message's bytes into the intent under the key; a null message puts nothing. */
    public static void putProto(Intent intent, String key, MessageNano message) {
        if (message == null) {
            return;
        }
        // With a null message the key is left untouched, so a value put there earlier stays.
        intent.putExtra(key, MessageNano.toByteArray(message));
    }

    /** Puts the message's bytes into the bundle under the key; a null message puts nothing. */
    public static void putProto(Bundle bundle, String key, MessageNano message) {
        if (message == null) {
            return;
        }
        bundle.putByteArray(key, MessageNano.toByteArray(message));
    }

    /**
     * The messages' bytes in a bundle, each under its index (as RequiredActionDialogFragment reads
     * them back); null gives null.
     */
    public static Bundle toBundle(MessageNano[] messages) {
        if (messages == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < messages.length; i++) {
            // Keys are "0", "1" and so on. A null element is skipped, so [a, null, c] gives only
            // the keys "0" and "2".
            putProto(bundle, Integer.toString(i), messages[i]);
        }
        return bundle;
    }

    /** The message the bundle holds under the key (put by putProto); none gives null. */
    public static <T extends MessageNano> T getProto(Bundle bundle, String key, Class<T> type) {
        return fromBytes(bundle.getByteArray(key), type);
    }

    /** A new message of the same class with the same fields; null gives null. */
    @SuppressWarnings("unchecked")
    public static <T extends k> T copy(T message) {
        if (message == null) {
            return null;
        }
        try {
            // This needs a no-argument constructor. The copy is a round trip through bytes, so its
            // nested messages are new objects.
            return MessageNano.mergeFrom((T) message.getClass().getDeclaredConstructor().newInstance(),
                    MessageNano.toByteArray(message));
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("Unable to copy " + message.getClass().getName(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create " + message.getClass().getName(), e);
        }
    }

    /**
     * The message's whole content as text (its bytes in Base64), the same for equal messages, so
     * that it can key a cache.
     */
    public static String toDebugString(k message) {
        // NO_WRAP keeps the text on one line.
        return Base64.encodeToString(MessageNano.toByteArray(message), Base64.NO_WRAP);
    }

    /** Whether both are null, or both are of one class and serialize to the same bytes. */
    public static boolean protoEquals(MessageNano a, MessageNano b) {
        if (a == null || b == null) {
            return a == b;
        }
        // The class check matters: two empty messages of different classes both serialize to zero
        // bytes.
        return a.getClass() == b.getClass()
                && Arrays.equals(MessageNano.toByteArray(a), MessageNano.toByteArray(b));
    }

    /** A hash of the message's bytes; 0 for null. */
    public static int protoHashCode(MessageNano message) {
        // Agrees with protoEquals: messages with equal bytes get equal hashes.
        return message == null ? 0 : Arrays.hashCode(MessageNano.toByteArray(message));
    }

    /**
     * Writes the messages as ProtoListParcelableCreator reads them: their count, then each one's
     * bytes; a null collection is the count -1.
     */
    public static void writeProtos(Collection<? extends MessageNano> messages, Parcel dest) {
        writeProtoBytes(toBytes(messages), dest);
    }

    static void writeProtoBytes(byte[][] protos, Parcel dest) {
        if (protos == null) {
            // -1 tells null apart from an empty collection, which writes 0 and nothing after it.
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(protos.length);
        for (byte[] proto : protos) {
            dest.writeByteArray(proto);
        }
    }

    private static byte[][] toBytes(Collection<? extends MessageNano> messages) {
        if (messages == null) {
            return null;
        }
        byte[][] protos = new byte[messages.size()][];
        // Bytes keep the collection's iteration order.
        int i = 0;
        for (MessageNano message : messages) {
            protos[i++] = MessageNano.toByteArray(message);
        }
        return protos;
    }

    private static <T extends MessageNano> ArrayList<T> fromList(ProtoListParcelable list, Class<T> type) {
        // A missing extra and a list made from a null collection both read as null.
        if (list == null || list.protos == null) {
            return null;
        }
        ArrayList<T> messages = new ArrayList<T>(list.protos.length);
        for (byte[] proto : list.protos) {
            messages.add(fromBytes(proto, type));
        }
        return messages;
    }

    /** Reads back what writeProtos wrote, each message parsed as the given class. */
    public static <T extends MessageNano> ArrayList<T> readProtos(Parcel source, Class<T> type) {
        return fromList((ProtoListParcelable) ProtoListParcelable.CREATOR.createFromParcel(source), type);
    }

    /** Puts the messages into the intent as one list extra; a null collection stays null. */
    public static void putProtoListExtra(Intent intent, String key, Collection<? extends MessageNano> messages) {
        // The extra is set even for a null collection; reading it back gives null, not an empty
        // list.
        intent.putExtra(key, new ProtoListParcelable(toBytes(messages), (byte) 0));
    }

    /** The messages of the intent's list extra, parsed as the given class; null when it has none. */
    public static <T extends MessageNano> ArrayList<T> getProtoListExtra(Intent intent, String key, Class<T> type) {
        return fromList((ProtoListParcelable) intent.getParcelableExtra(key), type);
    }

    /** Puts the messages into the bundle as one list; a null collection stays null. */
    public static void putProtoList(Bundle bundle, String key, Collection<? extends MessageNano> messages) {
        bundle.putParcelable(key, new ProtoListParcelable(toBytes(messages), (byte) 0));
    }

    /** The messages of the bundle's list, parsed as the given class; null when it has none. */
    public static <T extends MessageNano> ArrayList<T> getProtoList(Bundle bundle, String key, Class<T> type) {
        return fromList((ProtoListParcelable) bundle.getParcelable(key), type);
    }

    /** A list of messages carried as one parcelable: each message's bytes, in order. */
    public static final class ProtoListParcelable implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ProtoListParcelableCreator();
        final byte[][] protos;

        ProtoListParcelable(byte[][] protos, byte unused) {
            this.protos = protos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            writeProtoBytes(protos, dest);
        }
    }
}
