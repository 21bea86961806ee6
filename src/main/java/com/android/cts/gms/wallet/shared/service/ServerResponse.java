/*
 * Carries a server reply through a Parcel as a response type plus a nano protobuf message, held
 * either parsed or as raw payload bytes together with its class or class name. getResponseType and
 * getProto both run parseProto first; for types that carry a proto, it resolves the class and
 * parses the payload, and on failure it downgrades the type to 1. writeToParcel settles which
 * bytes and class name to send and hands the fields to ServerResponseCreator. The unparcelled copy
 * holds only bytes and a name, so it parses lazily on first access.
 */
package com.android.cts.gms.wallet.shared.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ServerResponse implements SafeParcelable {

    public static final ServerResponse RESPONSE_TYPE_6 = new ServerResponse(6, null);
    public static final ServerResponse RESPONSE_TYPE_5 = new ServerResponse(5, null);
    public static final ServerResponse RESPONSE_TYPE_22 = new ServerResponse(22, null);
    public static final ServerResponse RESPONSE_TYPE_1 = new ServerResponse(1, null);
    /** No network now: the soft error (6) that asks the caller to retry later. */
    public static final ServerResponse NETWORK_ERROR = RESPONSE_TYPE_6;
    /** A record the request needs (the calling merchant's) is not known: an answer without a message. */
    public static final ServerResponse MISSING_DATA = RESPONSE_TYPE_22;
    public static final Parcelable.Creator CREATOR = new ServerResponseCreator();
    /**
     * Set to 1 by every constructor except the parcel one, which keeps the value it reads.
     */
    final int version;
    /**
     * parseProto resets this to 1 when a proto type's payload cannot become a message; 1 is also
     * the default when the field is missing from a parcel.
     */
    int responseType;
    byte[] payload;
    String protoClassName;
    /**
     * proto and protoClass are never parcelled; after unparcelling, only payload and
     * protoClassName are set.
     */
    private MessageNano proto;
    private Class protoClass;

    /**
     * Used by ServerResponseCreator; the class arrives only as a name because the parcel holds
     * just ints, bytes and a string.
     */
    ServerResponse(int version, int responseType, byte[] payload, String protoClassName) {
        this.version = version;
        this.responseType = responseType;
        this.payload = payload;
        this.protoClassName = protoClassName;
    }

    ServerResponse() {
        version = 1;
        responseType = 1;
    }

    /**
     * Keeps the raw bytes; the message is built on the first getProto or getResponseType call.
     */
    public ServerResponse(int responseType, byte[] payload, Class protoClass) {
        this.version = 1;
        this.responseType = responseType;
        this.payload = payload;
        this.protoClass = protoClass;
    }

    /**
     * A null proto leaves protoClass null, so a proto-bearing type built this way would drop to
     * type 1 on first access.
     */
    public ServerResponse(int responseType, MessageNano proto) {
        version = 1;
        this.responseType = responseType;
        this.proto = proto;
        if (proto != null) {
            this.protoClass = proto.getClass();
        }
    }

    /**
     * Parses first, so a payload that fails to parse is reported as type 1. For example, type 2
     * with an unknown class name returns 1.
     */
    public final int getResponseType() {
        parseProto();
        return responseType;
    }

    /**
     * True for the types whose payload is a protobuf message; 1, 5, 6, 8, 18, 20, 21, 22 and
     * anything outside 2 to 31 give false.
     */
    public static boolean isProtoResponseType(int responseType) {
        boolean z;
        switch (responseType) {
            case 2:
            case 3:
            case 4:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public final MessageNano getProto() {
        parseProto();
        return proto;
    }

    /**
     * Acts only while no message is cached and the type carries a proto. When a class is found but
     * payload is null, it returns with proto still null and the type unchanged. A failure to parse
     * or instantiate, or a class that cannot be resolved, sets the type to 1. Since 1 is not a
     * proto type, later calls do not try again.
     */
    private void parseProto() {
        if ((proto == null) && isProtoResponseType(responseType)) {
            protoClass = resolveProtoClass();
            if (protoClass != null) {
                try {
                    if (payload != null) {
                        // newInstance needs an accessible no-argument constructor; the message is
                        // merged from the whole payload array.
                        proto = ((MessageNano) protoClass.newInstance()).mergeFrom(
                                CodedInputByteBufferNano.newInstance(payload, 0, payload.length));
                    }
                    return;
                } catch (InstantiationException e) {
                    Log.e("ServerResponse", "Failed to parse a known parcelable proto "
                            + protoClass.getName());
                } catch (IllegalAccessException e) {
                    Log.e("ServerResponse", "Failed to parse a known parcelable proto "
                            + protoClass.getName());
                } catch (IOException e) {
                    Log.e("ServerResponse", "Failed to parse a known parcelable proto "
                            + protoClass.getName());
                }
            } else {
                Log.e("ServerResponse", "Unknown proto class type for responseType="
                        + responseType);
            }
            responseType = 1;
        }
    }

    /**
     * Prefers the Class already held; otherwise it loads protoClassName and caches the result in
     * protoClass. Returns null when the name is absent, unknown, or not a MessageNano subclass.
     */
    private Class resolveProtoClass() {
        Class c;

        if (protoClass != null) {
            c = protoClass;
        } else if (protoClassName != null) {
            try {
                protoClass = Class.forName(protoClassName).asSubclass(MessageNano.class);
                c = protoClass;
            } catch (ClassCastException e) {
                Log.e("ServerResponse", protoClassName + " is not a proto");
                c = null;
            } catch (ClassNotFoundException e) {
                Log.e("ServerResponse", protoClassName + " class not found");
                c = null;
            }
        } else {
            Log.e("ServerResponse", "No proto class instance and unknown proto class name for responseType=" + responseType);
            c = null;
        }

        return c;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        byte[] protoAsBytes;

        // When both message and bytes are present, types 4, 7, 9, 11 and 12 send the received
        // bytes unchanged, and every other type serializes the message again. With only one of
        // them present, that one is used; with neither, payload stays null.
        if ((proto != null) && (payload != null)) {
            switch (responseType) {
                case 4:
                case 7:
                case 9:
                case 11:
                case 12:
                    // use original payload
                    protoAsBytes = payload;
                    break;
                default:
                    protoAsBytes = MessageNano.toByteArray(proto);
                    break;
            }
        } else {
            protoAsBytes =
                    proto == null
                            ? payload
                            : MessageNano.toByteArray(proto);
        }

        // Overwrites payload, so the object keeps the exact bytes that were sent.
        payload = protoAsBytes;
        // Records the class name so the receiving side, which gets no Class object, can still
        // resolve it.
        if ((protoClassName == null) && (protoClass != null)) {
            protoClassName = protoClass.getName();
        }

        ServerResponseCreator.writeServerResponse(this, out);
    }
}
