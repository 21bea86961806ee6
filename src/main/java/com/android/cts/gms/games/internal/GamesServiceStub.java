/*
 * Receives Binder transactions for one service interface, unpacks each call's arguments from the
 * incoming parcel and hands them to an abstract GamesClient method that a subclass implements. The
 * constructor registers the object under the interface descriptor, so asInterface can return the
 * object itself to callers in the same process and wrap any other binder in a GamesServiceProxy.
 * onTransact switches on the transaction code, checks the interface token, reads arguments in a
 * fixed order, calls the method, then writes a success header and any result into the reply. Each
 * code's read order must match the order in which its sender writes the arguments. Codes without a
 * case go to Binder's own handling.
 */
package com.android.cts.gms.games.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.PlayerEntity;
import com.android.cts.gms.games.achievement.AchievementEntity;
import com.android.cts.gms.games.internal.multiplayer.ZInvitationCluster;
import com.android.cts.gms.games.internal.request.GameRequestCluster;
import com.android.cts.gms.games.multiplayer.ParticipantEntity;
import com.android.cts.gms.games.multiplayer.ParticipantResult;
import com.android.cts.gms.games.multiplayer.realtime.RoomEntity;
import com.android.cts.gms.games.snapshot.SnapshotMetadataChangeEntity;

/**
 * Abstract base for the server side of the interface. A subclass supplies every GamesClient
 * method, and this class only turns incoming transactions into calls on them. Because the class
 * extends Binder, an instance can be passed to another process as an IBinder. Its onTransact then
 * runs on a Binder thread of the hosting process. When several calls arrive at once,
 * implementations may be entered from more than one such thread.
 */
public abstract class GamesServiceStub extends Binder implements GamesClient {

    /**
     * attachInterface records this object as the owner of the descriptor. After that,
     * queryLocalInterface with the same string returns this instance instead of null. asInterface
     * relies on that to skip parcel marshalling for callers in the same process. Without this
     * call, even local callers would be wrapped in a proxy and every call would be serialized.
     */
    public GamesServiceStub() {
        this.attachInterface(this, "com.android.cts.gms.games.internal.IGamesService");
    }

    /**
     * Cast an IBinder object into an GamesClient interface,
     * generating a proxy if needed.
     */
    public static GamesClient asInterface(IBinder obj) {
        // A null binder yields a null interface rather than a proxy around nothing, so callers of
        // asInterface must check the result before using it.
        if (obj == null) {
            return null;
        }
        // queryLocalInterface returns the owner registered through attachInterface only when obj
        // is a local Binder registered under this exact descriptor. For a binder from another
        // process it returns null, and the code falls through to the proxy.
        IInterface iin = obj.queryLocalInterface("com.android.cts.gms.games.internal.IGamesService");
        // The instanceof test guards against a local binder registered under the same descriptor
        // whose owner does not implement GamesClient. Such an object is wrapped in a proxy instead
        // of being cast, so the cast on the next line cannot throw ClassCastException.
        if ((iin != null) && (iin instanceof GamesClient)) {
            return (GamesClient) iin;
        }
        // Remote case. The proxy writes each call's arguments into a parcel and sends it with the
        // matching transaction code, which ends up in onTransact below in the other process.
        return new GamesServiceProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so it returns itself. That is the object that gets
        // written into parcels when this service is passed to another process.
        return this;
    }

    /**
     * Every case below follows the same pattern. It checks the token, reads the arguments, calls
     * the abstract method, writes a zero no-exception header and then any return value. Return
     * true tells Binder the code was handled. Booleans travel as ints, where any non-zero value
     * means true. Nullable parcelable values are preceded by an int presence flag: 1 means the
     * object follows and 0 means nothing follows.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            // The built-in interface query carries no token, since it is how a caller learns the
            // descriptor in the first place. It therefore skips enforceInterface and only writes
            // the descriptor string into the reply.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.android.cts.gms.games.internal.IGamesService");
                return true;
            }

            case 5001: {
                // enforceInterface reads the interface token that the sender wrote with
                // writeInterfaceToken and throws SecurityException when it differs from this
                // descriptor. The method is never called in that case, and the reply gets no
                // success header. Every numbered case below starts with this same check before
                // reading any argument.
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The payload is one long, read as eight bytes. Reading it as an int would leave
                // four bytes unread. Nothing follows it, so no later field would shift, but the
                // value would be wrong.
                long arg0 = data.readLong();
                setTimestamp(arg0);
                // The header is written only after setTimestamp has returned. If the
                // implementation throws, this line is never reached, so the sender never sees a
                // success header for a call that did not finish.
                reply.writeNoException();
                return true;
            }

            case 5002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The callback arrives as a raw strong binder. GamesCallbacksStub.asInterface
                // turns it into a GameCallbacks that the implementation can call back on, either
                // locally or through a proxy depending on where the binder lives.
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                registerCallbacks(arg0);
                reply.writeNoException();
                return true;
            }

            case 5003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // There are no arguments after the token. The result string follows the header,
                // and writeString also encodes a null String, which the reading side gets back as
                // null.
                String res = getCurrentAccountName();
                reply.writeNoException();
                reply.writeString(res);
                return true;
            }

            case 5004: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // A Bundle result is written with the presence flag convention. For example, a
                // null from getBundle produces the header followed by a single 0, and the proxy
                // must then skip reading a Bundle.
                Bundle res = getBundle();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value. Types that
                    // hold resources can treat this as permission to release them after writing. A
                    // Bundle is written the same way either way.
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 5005: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The binder comes before the optional Bundle. The sender must write them in that
                // order, and a sender passing no Bundle writes the flag 0 in place of the Bundle.
                IBinder arg0 = data.readStrongBinder();
                Bundle arg1 = null;
                // Only when the flag is non-zero is a Bundle decoded with Bundle.CREATOR. With a 0
                // flag, arg1 stays null and the parcel position sits just past the flag.
                if (data.readInt() != 0) {
                    arg1 = Bundle.CREATOR.createFromParcel(data);
                }
                attachBinder(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5006: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 5006 carries no arguments. The no-argument disconnect used here differs
                // from the disconnect(long) overload reached by code 5059.
                disconnect();
                reply.writeNoException();
                return true;
            }

            case 5007: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // This is the same shape as code 5003: no arguments, and a string result written
                // after the header. The proxy reads the header first and then the string.
                String res = getPackageName();
                reply.writeNoException();
                reply.writeString(res);
                return true;
            }

            case 5012: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // getToken's result is written as a string after the header. A null return is sent
                // as a null string marker, not as an empty string.
                String res = getToken();
                reply.writeNoException();
                reply.writeString(res);
                return true;
            }

            case 5013: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The DataHolder is written with the same presence flag as the Bundle in code
                // 5004. The proxy must read the int before trying to rebuild the holder.
                DataHolder res = getDataHolder();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 5014: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // This is the common two-argument shape: a callback binder followed by one string.
                // Many later codes such as 5018, 5032, 5052 and 5057 read the same layout but
                // dispatch to different methods.
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                notifyCallback(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5015: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Three ints follow the callback. The second and third are reduced to booleans.
                // For example, a sender that writes 5, 1 and 0 yields arg1 = 5, arg2 = true and
                // arg3 = false, and a written 2 would also read as true.
                int arg1 = data.readInt();
                boolean arg2 = data.readInt() != 0;
                boolean arg3 = data.readInt() != 0;
                loadPlayersPage(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 5016: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The string is read before the long. Swapping the two reads would misinterpret
                // the string's length prefix as part of the long and desynchronize the parcel.
                long arg2 = data.readLong();
                notifyCallbackTimestamp(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 5017: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // This takes only the callback binder. Unregistering is left entirely to the
                // implementation, which receives whatever asInterface produced for that binder.
                unregisterCallbacks(arg0);
                reply.writeNoException();
                return true;
            }

            case 5018: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The layout is identical to code 5014: a callback, then a string. Only the
                // dispatched method differs, so the sender must pick the right code for the method
                // it wants.
                notifyCallback2(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5019: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Three ints are read in sequence after the string, and then an int flag becomes
                // arg5. For example, written values 0, 25, 1 and 0 arrive as arg2 = 0, arg3 = 25,
                // arg4 = 1 and arg5 = false.
                int arg2 = data.readInt();
                int arg3 = data.readInt();
                int arg4 = data.readInt();
                boolean arg5 = data.readInt() != 0;
                notifyCallbackDetailed(arg0, arg1, arg2, arg3, arg4, arg5);
                reply.writeNoException();
                return true;
            }

            case 5020: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // This has the same wire layout as code 5019, with a string, three ints and a
                // boolean. Only the target method differs.
                int arg2 = data.readInt();
                int arg3 = data.readInt();
                int arg4 = data.readInt();
                boolean arg5 = data.readInt() != 0;
                notifyCallbackDetailed2(arg0, arg1, arg2, arg3, arg4, arg5);
                reply.writeNoException();
                return true;
            }

            case 5021: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                Bundle arg1 = null;
                // The Bundle's presence flag sits between the callback and the two ints. When the
                // flag is 0, no Bundle bytes follow, so the next readInt takes arg2 directly.
                if (data.readInt() != 0) {
                    arg1 = Bundle.CREATOR.createFromParcel(data);
                }
                // These two ints come after the Bundle. A sender that wrote them before the Bundle
                // would have its flag read as arg2 and its Bundle bytes read as ints.
                int arg2 = data.readInt();
                int arg3 = data.readInt();
                setCallbackExtras(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 5022: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Only the callback binder is read. This shape repeats for codes 5026, 5047, 5049,
                // 5056 and 5062, each calling a different unregister method.
                unregisterCallbacks2(arg0);
                reply.writeNoException();
                return true;
            }

            case 5023: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // A second strong binder follows the string. It is passed to the implementation as
                // a raw IBinder, with no interface conversion.
                IBinder arg2 = data.readStrongBinder();
                Bundle arg3 = null;
                // The Bundle is optional. A 0 flag leaves arg3 null and ends the arguments for
                // this code.
                if (data.readInt() != 0) {
                    arg3 = Bundle.CREATOR.createFromParcel(data);
                }
                notifyCallbackBinderExtras(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 5024: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // This repeats the layout of code 5023: callback, string, binder, then an optional
                // Bundle. The implementation method is the only difference.
                String arg1 = data.readString();
                IBinder arg2 = data.readStrongBinder();
                Bundle arg3 = null;
                if (data.readInt() != 0) {
                    arg3 = Bundle.CREATOR.createFromParcel(data);
                }
                notifyCallbackBinderExtras2(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 5025: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Here an int sits between the string and the binder. The order is callback,
                // string, int, binder, then the flagged Bundle.
                int arg2 = data.readInt();
                IBinder arg3 = data.readStrongBinder();
                Bundle arg4 = null;
                if (data.readInt() != 0) {
                    arg4 = Bundle.CREATOR.createFromParcel(data);
                }
                notifyCallbackBinder(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 5026: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                unregisterCallbacks3(arg0);
                reply.writeNoException();
                return true;
            }

            case 5027: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // loadGame takes only the callback. Any result is expected to come back through
                // that callback rather than in this reply, which holds only the header.
                loadGame(arg0);
                reply.writeNoException();
                return true;
            }

            case 5028: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The layout is a string followed by an int, with no callback. Codes 5029, 5055,
                // 10014 and 12017 share this layout and call different setters.
                String arg0 = data.readString();
                int arg1 = data.readInt();
                setStringInt(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5029: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                int arg1 = data.readInt();
                // This is the same pair as code 5028. The sender distinguishes the two setters
                // only by the transaction code.
                setStringInt2(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5030: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                IBinder arg1 = data.readStrongBinder();
                int arg2 = data.readInt();
                // createStringArray reads a length and then that many strings. A negative length,
                // which is how a null array is written, yields null, so the implementation may
                // receive a null arg3.
                String[] arg3 = data.createStringArray();
                Bundle arg4 = null;
                // The Bundle flag follows the string array. When it is 0, the next readInt is the
                // boolean arg5, and the long arg6 comes last.
                if (data.readInt() != 0) {
                    arg4 = Bundle.CREATOR.createFromParcel(data);
                }
                boolean arg5 = data.readInt() != 0;
                long arg6 = data.readLong();
                // Seven values are read in order: callback, raw binder, int, string array,
                // optional Bundle, boolean and long. An error in any one position shifts every
                // later field.
                connectCallback(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
                reply.writeNoException();
                return true;
            }

            case 5031: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // After the raw binder, a string, an int-coded boolean and a long follow. For
                // example, written values "x", 1 and 42 arrive as arg2 = "x", arg3 = true and arg4
                // = 42.
                IBinder arg1 = data.readStrongBinder();
                String arg2 = data.readString();
                boolean arg3 = data.readInt() != 0;
                long arg4 = data.readLong();
                connectCallbackTagged(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 5032: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // This resolves to the notifyCallback3 overload that takes a GameCallbacks. Code
                // 5065 reaches the overload that takes two strings.
                notifyCallback3(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5033: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // The byte array is read first as a length plus raw bytes, and a null array
                // arrives as null. The two strings that follow are read only after the whole
                // array.
                byte[] arg1 = data.createByteArray();
                String arg2 = data.readString();
                String arg3 = data.readString();
                int res = sendPayload(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                // sendPayload's int result is written after the header. A caller reading the reply
                // must consume the header before the int.
                reply.writeInt(res);
                return true;
            }

            case 5034: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                byte[] arg0 = data.createByteArray();
                String arg1 = data.readString();
                // There is no callback here. The byte array, one string and a string array are
                // read in that order, and queueBytes' int result goes back after the header.
                String[] arg2 = data.createStringArray();
                int res = queueBytes(arg0, arg1, arg2);
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 5035: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // Both the key and the result are strings. A null key can arrive here, since
                // readString returns null for a null marker.
                String res = getStringByKey(arg0);
                reply.writeNoException();
                reply.writeString(res);
                return true;
            }

            case 5036: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 5036 carries a single int, which is passed to setViewState unchanged. The
                // reply carries only the header.
                int arg0 = data.readInt();
                setViewState(arg0);
                reply.writeNoException();
                return true;
            }

            case 5037: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The layout is a callback followed by one string. Codes 5042, 5043, 8006 and
                // 12008 use the same layout and dispatch to other load methods.
                loadGameById(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5038: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings follow the callback, in the order they were written. The first
                // string read becomes arg1.
                notifyCallbackString(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 5039: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // After the two strings come three ints, and the last int becomes the boolean
                // arg6. For example, written values 1, 10, 0 and 1 give arg3 = 1, arg4 = 10, arg5
                // = 0 and arg6 = true.
                int arg3 = data.readInt();
                int arg4 = data.readInt();
                int arg5 = data.readInt();
                boolean arg6 = data.readInt() != 0;
                notifyCallbackStringRangeFlag(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
                reply.writeNoException();
                return true;
            }

            case 5040: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                int arg3 = data.readInt();
                int arg4 = data.readInt();
                int arg5 = data.readInt();
                boolean arg6 = data.readInt() != 0;
                // This has the same seven-field layout as code 5039, dispatched to the second
                // variant of the method.
                notifyCallbackStringRangeFlag2(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
                reply.writeNoException();
                return true;
            }

            case 5041: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings follow the callback. The layout is identical to code 5038.
                notifyCallbackString2(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 5042: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // loadMatchById receives the callback and one string. This reply also holds only
                // the header.
                loadMatchById(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5043: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Same callback-plus-string layout. The string is passed to loadInvitation as
                // read, with no checks here.
                loadInvitation(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5044: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                int arg2 = data.readInt();
                // Two plain ints come first, then two int-coded booleans. For example, written
                // values 0, 25, 1 and 1 give arg1 = 0, arg2 = 25, arg3 = true and arg4 = true.
                boolean arg3 = data.readInt() != 0;
                boolean arg4 = data.readInt() != 0;
                loadRecentPlayers(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 5045: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Here a string precedes one int and two booleans. The layout differs from code
                // 5044, where two ints come first.
                int arg2 = data.readInt();
                boolean arg3 = data.readInt() != 0;
                boolean arg4 = data.readInt() != 0;
                loadPlayersForAccount(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 5046: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                // The layout is callback, int, boolean, boolean. Codes 5048, 6003 and 6004 read
                // the same layout for their toggle setters.
                boolean arg2 = data.readInt() != 0;
                boolean arg3 = data.readInt() != 0;
                setCallbackToggles2(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 5047: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Only the callback binder is read, then the unregister method runs.
                unregisterCallbacks5(arg0);
                reply.writeNoException();
                return true;
            }

            case 5048: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                boolean arg2 = data.readInt() != 0;
                boolean arg3 = data.readInt() != 0;
                // This has the same int-and-two-booleans layout as code 5046, dispatched to the
                // third toggle setter.
                setCallbackToggles3(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 5049: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // This is again the callback-only shape, used here for a different unregister
                // method.
                unregisterCallbacks6(arg0);
                reply.writeNoException();
                return true;
            }

            case 5050: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The argument is a plain string, not a binder, so Java's overload resolution
                // selects unregisterCallbacks3(String) rather than the GameCallbacks version used
                // by code 5026.
                String arg0 = data.readString();
                unregisterCallbacks3(arg0);
                reply.writeNoException();
                return true;
            }

            case 5051: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                String arg1 = data.readString();
                // Two strings and then an int are read, with no callback. Code 8026 reads the same
                // three values for setPairInt2.
                int arg2 = data.readInt();
                setPairInt(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 5052: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // This is the callback-plus-string layout, dispatched to notifyCallback7.
                notifyCallback7(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5053: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The RoomEntity result uses the presence flag. A null room is sent as header plus
                // 0, and a room is sent as header plus 1 plus its parcel form.
                RoomEntity res = getRoom(arg0, arg1);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 5054: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // One boolean follows the string. For example, a written 0 reaches requestString
                // as false.
                boolean arg2 = data.readInt() != 0;
                requestString(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 5055: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                int arg1 = data.readInt();
                // This is the string-and-int layout shared with codes 5028 and 5029, routed to
                // setStringInt3.
                setStringInt3(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5056: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // This is the callback-only shape again, for the seventh unregister variant.
                unregisterCallbacks7(arg0);
                reply.writeNoException();
                return true;
            }

            case 5057: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, passed to notifyCallback9 unchanged.
                notifyCallback9(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5058: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // One long follows the callback. Codes 10001, 12011 and 15501 also pair a binder
                // with a long.
                long arg1 = data.readLong();
                setCallbackTimestamp(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5059: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                long arg0 = data.readLong();
                // This reaches the disconnect(long) overload. Unlike code 5006, a long argument
                // follows the token here.
                disconnect(arg0);
                reply.writeNoException();
                return true;
            }

            case 5060: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // getIntForKey's int result is written after the header. Unlike object results, it
                // has no presence flag, so zero is an ordinary value.
                int res = getIntForKey(arg0);
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 5061: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, dispatched to notifyCallback8.
                notifyCallback8(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5062: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback only, for the eighth unregister variant.
                unregisterCallbacks8(arg0);
                reply.writeNoException();
                return true;
            }

            case 5063: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // The boolean is read before the Bundle flag. The two ints must not be confused:
                // the first is arg1 and the second decides whether a Bundle follows.
                boolean arg1 = data.readInt() != 0;
                Bundle arg2 = null;
                if (data.readInt() != 0) {
                    arg2 = Bundle.CREATOR.createFromParcel(data);
                }
                loadFlaggedBundle(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 5064: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // A string key in and a string out. This has the same shape as code 5035 but a
                // different method.
                String res = getStringForKey(arg0);
                reply.writeNoException();
                reply.writeString(res);
                return true;
            }

            case 5065: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Two plain strings are read here with no binder, which makes Java select the
                // notifyCallback3 overload taking (String, String) instead of the one taking a
                // GameCallbacks.
                String arg0 = data.readString();
                String arg1 = data.readString();
                notifyCallback3(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 5066: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // The Uri result is flagged like other parcelables. For example, a null from
                // getUriForKey becomes header plus 0.
                Uri res = getUriForKey(arg0);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 5067: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The boolean result is written as 1 for true and 0 for false. The reader turns
                // any non-zero int back into true.
                boolean res = isReady();
                reply.writeNoException();
                reply.writeInt(res ? 1 : 0);
                return true;
            }

            case 5068: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 5068 carries a single int-coded boolean. For example, a written 1 enables
                // and a written 0 disables, according to setNotificationsEnabled's parameter.
                boolean arg0 = data.readInt() != 0;
                setNotificationsEnabled(arg0);
                reply.writeNoException();
                return true;
            }

            case 5501: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The layout is callback, string, int and two booleans. Codes 9001, 9020, 12021
                // and 12022 read the same five fields for their own methods.
                int arg2 = data.readInt();
                boolean arg3 = data.readInt() != 0;
                boolean arg4 = data.readInt() != 0;
                notifyCallbackFlags2(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 5502: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // This has the same result encoding as code 5013, but a different getter supplies
                // the DataHolder.
                DataHolder res = getDataHolderAll();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 6001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Only a boolean follows the callback. Codes 8027, 12016 and 12032 also pair a
                // callback with a single boolean.
                boolean arg1 = data.readInt() != 0;
                loadGames(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 6002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings come before the boolean. Codes 6506 and 12003 read the same layout.
                boolean arg3 = data.readInt() != 0;
                notifyCallbackStringBool(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 6003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                boolean arg2 = data.readInt() != 0;
                boolean arg3 = data.readInt() != 0;
                // This is the callback, int and two-boolean layout used for the fourth toggle
                // setter.
                setCallbackToggles4(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 6004: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                boolean arg2 = data.readInt() != 0;
                boolean arg3 = data.readInt() != 0;
                // This is the same layout again, for the fifth toggle setter.
                setCallbackToggles5(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 6501: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                int arg2 = data.readInt();
                // Four booleans follow the string and the int, each taken from its own int. For
                // example, written values 1, 0, 0 and 1 give arg3 = true, arg4 = false, arg5 =
                // false and arg6 = true.
                boolean arg3 = data.readInt() != 0;
                boolean arg4 = data.readInt() != 0;
                boolean arg5 = data.readInt() != 0;
                boolean arg6 = data.readInt() != 0;
                notifyCallbackAllFlags(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
                reply.writeNoException();
                return true;
            }

            case 6502: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback, string and then one boolean. Codes 6504, 6505, 12006 and 13006 use the
                // same layout.
                boolean arg2 = data.readInt() != 0;
                notifyCallbackBool2(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 6503: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback and one boolean, dispatched to notifyCallbackFlagOnly2.
                boolean arg1 = data.readInt() != 0;
                notifyCallbackFlagOnly2(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 6504: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The same three-field layout as code 6502, for the third boolean variant.
                boolean arg2 = data.readInt() != 0;
                notifyCallbackBool3(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 6505: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The same three-field layout again, for the fourth boolean variant.
                boolean arg2 = data.readInt() != 0;
                notifyCallbackBool4(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 6506: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Two strings then a boolean, identical to code 6002 apart from the target method.
                String arg2 = data.readString();
                boolean arg3 = data.readInt() != 0;
                notifyCallbackStringBool2(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 6507: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                Uri arg0 = null;
                // The Uri argument is optional. A 0 flag leaves arg0 null, and openFileDescriptor
                // must be ready to receive null.
                if (data.readInt() != 0) {
                    arg0 = Uri.CREATOR.createFromParcel(data);
                }
                ParcelFileDescriptor res = openFileDescriptor(arg0);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    // With PARCELABLE_WRITE_RETURN_VALUE, ParcelFileDescriptor closes its
                    // descriptor in this process once it has been written into the reply. The
                    // implementation therefore gives up the descriptor it returns and must not use
                    // it afterwards.
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 7001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback then string, dispatched to notifyCallback10.
                String arg1 = data.readString();
                notifyCallback10(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 7002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The string comes first, then the long, then a second string. Code 8018 reads
                // only a long and a string after the callback.
                long arg2 = data.readLong();
                String arg3 = data.readString();
                notifyCallbackTimestampTag(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 7003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The layout is callback, string, int, raw binder and optional Bundle. It matches
                // code 5025 and is routed to the second binder variant.
                int arg2 = data.readInt();
                IBinder arg3 = data.readStrongBinder();
                Bundle arg4 = null;
                if (data.readInt() != 0) {
                    arg4 = Bundle.CREATOR.createFromParcel(data);
                }
                notifyCallbackBinder2(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 8001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings then two ints. Unlike code 5039, no third int or boolean follows.
                int arg3 = data.readInt();
                int arg4 = data.readInt();
                notifyCallbackStringRange(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 8002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 8002 carries a single string with no callback. cancelMatch runs and the
                // reply holds only the header.
                String arg0 = data.readString();
                cancelMatch(arg0);
                reply.writeNoException();
                return true;
            }

            case 8003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // createIntArray reads a length and then that many ints. A null array is written
                // with a negative length and comes back as null.
                int[] arg1 = data.createIntArray();
                notifyCallbackIdsOnly(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8004: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                int arg2 = data.readInt();
                // Two ints precede the string array. The Bundle's presence flag then follows the
                // array.
                String[] arg3 = data.createStringArray();
                Bundle arg4 = null;
                if (data.readInt() != 0) {
                    arg4 = Bundle.CREATOR.createFromParcel(data);
                }
                setCallbackOptions(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 8005: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, dispatched to notifyCallback11.
                notifyCallback11(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8006: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, passed to loadQuestByName.
                loadQuestByName(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8007: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                byte[] arg2 = data.createByteArray();
                String arg3 = data.readString();
                // createTypedArray reads a length, then a presence flag and the object for each
                // element. A null element therefore arrives as null inside the array.
                ParticipantResult[] arg4 = data.createTypedArray(ParticipantResult.CREATOR);
                // The five values are read in order: callback, string, byte array, second string,
                // then the result array.
                submitResults(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 8008: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                byte[] arg2 = data.createByteArray();
                // This matches code 8007 without the second string, so the result array follows
                // the byte array directly.
                ParticipantResult[] arg3 = data.createTypedArray(ParticipantResult.CREATOR);
                submitResultsNoTag(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 8009: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, dispatched to notifyCallback13.
                notifyCallback13(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8010: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, dispatched to notifyCallback14.
                notifyCallback14(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8011: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings follow the callback, dispatched to notifyCallbackString3.
                notifyCallbackString3(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 8012: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // One long follows the callback and is passed to loadMatch unchanged.
                long arg1 = data.readLong();
                loadMatch(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8013: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 8013 carries a single long. It is the same shape as code 5001 with a
                // different setter.
                long arg0 = data.readLong();
                setTimestamp3(arg0);
                reply.writeNoException();
                return true;
            }

            case 8014: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, dispatched to notifyCallback15.
                notifyCallback15(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8015: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings, dispatched to notifyCallbackString4.
                notifyCallbackString4(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 8016: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The two strings reach createMatch in the order read. The first string read is
                // arg1.
                String arg2 = data.readString();
                createMatch(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 8017: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // A string, then an int array. A negative length yields a null array.
                int[] arg2 = data.createIntArray();
                notifyCallbackIdList(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 8018: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                long arg1 = data.readLong();
                // The long is read before the string. The same order appears in codes 8019, 8020
                // and 8021.
                String arg2 = data.readString();
                setCallbackTimestampTag(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 8019: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                long arg0 = data.readLong();
                // This is the long-then-string pair without a callback.
                String arg1 = data.readString();
                setTimestampAndTag(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8020: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                long arg1 = data.readLong();
                // Callback, long and string, passed to acceptInvitation.
                String arg2 = data.readString();
                acceptInvitation(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 8021: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                long arg0 = data.readLong();
                // A long then a string, with no callback, for finishMatch.
                String arg1 = data.readString();
                finishMatch(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8022: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 8022 carries no arguments after the token.
                clearState();
                reply.writeNoException();
                return true;
            }

            case 8023: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                int arg2 = data.readInt();
                // Callback, string, int and one boolean. Code 10017 reads the same four fields.
                boolean arg3 = data.readInt() != 0;
                notifyCallbackFlag(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 8024: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // getCount's int is written right after the header, with no presence flag.
                int res = getCount();
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 8025: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // Two strings with no callback, passed to leaveMatch.
                String arg1 = data.readString();
                leaveMatch(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 8026: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                String arg1 = data.readString();
                // The same string, string and int layout as code 5051, for setPairInt2.
                int arg2 = data.readInt();
                setPairInt2(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 8027: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback then one boolean, passed to loadFriends.
                boolean arg1 = data.readInt() != 0;
                loadFriends(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 9001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The five-field layout shared with code 5501: callback, string, int and two
                // booleans.
                int arg2 = data.readInt();
                boolean arg3 = data.readInt() != 0;
                boolean arg4 = data.readInt() != 0;
                notifyCallbackFlags3(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 9002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, dispatched to notifyCallback16.
                notifyCallback16(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 9003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // This Intent result uses the presence flag. The intent-creating codes that follow
                // encode their result the same way and differ only in their arguments.
                Intent res = createSettingsIntent();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9004: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // A single string argument, then a flagged Intent result.
                Intent res = createIntentForName(arg0);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9005: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // No arguments, and a flagged Intent result.
                Intent res = createInboxIntent();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9006: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // No arguments, and a flagged Intent result from createQuestsIntent.
                Intent res = createQuestsIntent();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9007: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // No arguments, and a flagged Intent result from createSnapshotsIntent.
                Intent res = createSnapshotsIntent();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9008: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                int arg0 = data.readInt();
                int arg1 = data.readInt();
                // Two ints and a boolean are read before the Intent is built. For example, written
                // values 3, 7 and 0 give arg0 = 3, arg1 = 7 and arg2 = false.
                boolean arg2 = data.readInt() != 0;
                Intent res = createLaunchIntent(arg0, arg1, arg2);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9009: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                int arg0 = data.readInt();
                int arg1 = data.readInt();
                // This has the same three-field layout as code 9008, routed to createShowIntent.
                boolean arg2 = data.readInt() != 0;
                Intent res = createShowIntent(arg0, arg1, arg2);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9010: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // No arguments, and a flagged Intent result.
                Intent res = createAchievementsIntent();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9011: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                RoomEntity arg0 = null;
                // The RoomEntity argument is optional and is rebuilt with its CREATOR only when
                // the flag is non-zero. The int arg1 comes after it.
                if (data.readInt() != 0) {
                    arg0 = RoomEntity.CREATOR.createFromParcel(data);
                }
                int arg1 = data.readInt();
                Intent res = createRoomIntent(arg0, arg1);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9012: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // No arguments, and a flagged Intent result from createLeaderboardsIntent.
                Intent res = createLeaderboardsIntent();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9013: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // No arguments, and a flagged Intent result from createPlayerSearchIntent.
                Intent res = createPlayerSearchIntent();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9019: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // getMaxResults' int is written after the header.
                int res = getMaxResults();
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 9020: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The same callback, string, int and two-boolean layout, for notifyCallbackFlags4.
                int arg2 = data.readInt();
                boolean arg3 = data.readInt() != 0;
                boolean arg4 = data.readInt() != 0;
                notifyCallbackFlags4(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 9028: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Two strings come before the int and the two booleans. The layout resembles code
                // 5045 with one extra string.
                String arg2 = data.readString();
                int arg3 = data.readInt();
                boolean arg4 = data.readInt() != 0;
                boolean arg5 = data.readInt() != 0;
                loadPlayerCollection(arg0, arg1, arg2, arg3, arg4, arg5);
                reply.writeNoException();
                return true;
            }

            case 9030: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // This resembles code 6507 but is keyed by a string. Writing the returned
                // descriptor with the return-value flag closes it on this side.
                ParcelFileDescriptor res = openFileDescriptorByKey(arg0);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9031: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The participant array comes first, read element by element with their own
                // presence flags. The two strings follow.
                ParticipantEntity[] arg0 = data.createTypedArray(ParticipantEntity.CREATOR);
                String arg1 = data.readString();
                String arg2 = data.readString();
                Uri arg3 = null;
                // Each of the two Uris has its own presence flag, so either one may be null
                // independently of the other.
                if (data.readInt() != 0) {
                    arg3 = Uri.CREATOR.createFromParcel(data);
                }
                Uri arg4 = null;
                if (data.readInt() != 0) {
                    arg4 = Uri.CREATOR.createFromParcel(data);
                }
                Intent res = createMultiplayerIntent(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 10001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // One long follows the callback, for setCallbackTimestamp3.
                long arg1 = data.readLong();
                setCallbackTimestamp3(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 10002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 10002 carries a single long with no callback, passed to
                // unregisterQuestListener.
                long arg0 = data.readLong();
                unregisterQuestListener(arg0);
                reply.writeNoException();
                return true;
            }

            case 10003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback, long and string, in the same order as code 8018.
                long arg1 = data.readLong();
                String arg2 = data.readString();
                setCallbackTimestampTag3(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 10004: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                long arg0 = data.readLong();
                // The long-then-string pair with no callback, as in code 8019.
                String arg1 = data.readString();
                setTimestampAndTag3(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 10005: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Six fields are read: callback, string, string array, int, byte array and a final
                // int. The two ints sit on either side of the byte array.
                String[] arg2 = data.createStringArray();
                int arg3 = data.readInt();
                byte[] arg4 = data.createByteArray();
                int arg5 = data.readInt();
                sendMessage(arg0, arg1, arg2, arg3, arg4, arg5);
                reply.writeNoException();
                return true;
            }

            case 10006: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Only a string array follows the callback. Codes 10007 and 10020 read the same
                // layout.
                String[] arg1 = data.createStringArray();
                notifyCallbackList(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 10007: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // This has the same layout as code 10006 and is routed to the second list method.
                String[] arg1 = data.createStringArray();
                notifyCallbackList2(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 10008: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings then a string array, which may arrive as null.
                String[] arg3 = data.createStringArray();
                notifyCallbackStringList(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 10009: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                // Three plain ints follow the callback, with no booleans among them.
                int arg2 = data.readInt();
                int arg3 = data.readInt();
                setCallbackRange(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 10010: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings then three ints. This is like code 8001 with one extra int.
                int arg3 = data.readInt();
                int arg4 = data.readInt();
                int arg5 = data.readInt();
                notifyCallbackStringRange3(arg0, arg1, arg2, arg3, arg4, arg5);
                reply.writeNoException();
                return true;
            }

            case 10011: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback, string and one int. Codes 12023 and 12024 share the same layout.
                int arg2 = data.readInt();
                notifyCallbackWithCount(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 10012: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                int arg0 = data.readInt();
                // An int, a byte array, a second int and a string are read before building the
                // Intent.
                byte[] arg1 = data.createByteArray();
                int arg2 = data.readInt();
                String arg3 = data.readString();
                Intent res = createDataIntent(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 10013: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // getSessionId's int is written after the header.
                int res = getSessionId();
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 10014: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                int arg1 = data.readInt();
                // The string-and-int setter layout, for setStringInt4.
                setStringInt4(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 10015: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // No arguments, and a flagged Intent result.
                Intent res = createNotificationIntent();
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 10016: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // One int follows the callback, for setCallbackMode.
                int arg1 = data.readInt();
                setCallbackMode(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 10017: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                int arg2 = data.readInt();
                // The same four fields as code 8023, for notifyCallbackFlag2.
                boolean arg3 = data.readInt() != 0;
                notifyCallbackFlag2(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 10018: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                // An int then an int array, which is null when written with a negative length.
                int[] arg2 = data.createIntArray();
                loadMatches(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 10019: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                int arg2 = data.readInt();
                // A string comes before the int and the int array. Otherwise this is the same as
                // code 10018.
                int[] arg3 = data.createIntArray();
                loadMatchesByPlayer(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 10020: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String[] arg1 = data.createStringArray();
                // A string array follows the callback, for loadPlayersByIds.
                loadPlayersByIds(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 10021: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                ZInvitationCluster arg0 = null;
                if (data.readInt() != 0) {
                    // ZInvitationCluster is rebuilt through ZInvitationClusterCreator.fromParcel
                    // rather than a CREATOR field, and only when its flag is non-zero. The two
                    // strings follow.
                    arg0 = com.android.cts.gms.games.internal.multiplayer.ZInvitationClusterCreator.fromParcel(data);
                }
                String arg1 = data.readString();
                String arg2 = data.readString();
                Intent res = createInvitationIntent(arg0, arg1, arg2);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 10022: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameRequestCluster arg0 = null;
                if (data.readInt() != 0) {
                    // The GameRequestCluster is likewise decoded by a creator helper behind its
                    // flag, and one string follows.
                    arg0 = com.android.cts.gms.games.internal.request.GameRequestClusterCreator.fromParcel(data);
                }
                String arg1 = data.readString();
                Intent res = createRequestIntent(arg0, arg1);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 10023: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // getProgress' int is written after the header.
                int res = getProgress();
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 11001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback only, passed to loadPlayer.
                loadPlayer(arg0);
                reply.writeNoException();
                return true;
            }

            case 11002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 11002 carries no arguments.
                requestSignOut();
                reply.writeNoException();
                return true;
            }

            case 12001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                boolean arg1 = data.readInt() != 0;
                boolean arg2 = data.readInt() != 0;
                // A string, two booleans and then an int are read before building the Intent. For
                // example, written values 1, 0 and 5 give arg1 = true, arg2 = false and arg3 = 5.
                int arg3 = data.readInt();
                Intent res = createLeaderboardIntent(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 12002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                boolean arg1 = data.readInt() != 0;
                // Callback then one boolean, for notifyCallbackFlagOnly4.
                notifyCallbackFlagOnly4(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings then a boolean, the same layout as code 6002.
                boolean arg3 = data.readInt() != 0;
                notifyCallbackStringBool3(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 12005: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, dispatched to notifyCallback18.
                notifyCallback18(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12006: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback, string and a boolean, for notifyCallbackBool5.
                boolean arg2 = data.readInt() != 0;
                notifyCallbackBool5(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 12007: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                SnapshotMetadataChangeEntity arg2 = null;
                // Two optional parcelables follow the string, each with its own flag. A 0 for the
                // first skips straight to the second flag.
                if (data.readInt() != 0) {
                    arg2 = com.android.cts.gms.games.snapshot.SnapshotMetadataChangeEntityCreator.fromParcel(data);
                }
                Contents arg3 = null;
                if (data.readInt() != 0) {
                    // Contents.CREATOR.createFromParcel is cast to Contents here. The other
                    // creators in this method need no cast.
                    arg3 = (Contents) Contents.CREATOR.createFromParcel(data);
                }
                commitSnapshot(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 12008: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, passed to loadOwner.
                loadOwner(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12009: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings, passed to createRematch in the order read.
                createRematch(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 12010: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int[] arg1 = data.createIntArray();
                // The int array comes first, then an int and a boolean.
                int arg2 = data.readInt();
                boolean arg3 = data.readInt() != 0;
                loadQuestsByStates(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 12011: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                long arg1 = data.readLong();
                // Callback then one long, passed to registerQuestListener.
                registerQuestListener(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12012: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 12012 carries a single long, for setTimestamp5.
                long arg0 = data.readLong();
                setTimestamp5(arg0);
                reply.writeNoException();
                return true;
            }

            case 12013: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                long arg1 = data.readLong();
                // Callback, long and string, passed to registerTaggedQuestListener.
                String arg2 = data.readString();
                registerTaggedQuestListener(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 12014: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                long arg0 = data.readLong();
                // The long-then-string pair with no callback, for claimQuestReward.
                String arg1 = data.readString();
                claimQuestReward(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12015: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings, an int array, an int and a boolean are read in that order.
                int[] arg3 = data.createIntArray();
                int arg4 = data.readInt();
                boolean arg5 = data.readInt() != 0;
                notifyCallbackStringIds(arg0, arg1, arg2, arg3, arg4, arg5);
                reply.writeNoException();
                return true;
            }

            case 12016: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback then one boolean, passed to loadAchievements.
                boolean arg1 = data.readInt() != 0;
                loadAchievements(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12017: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // The string-and-int layout, for setStringInt5.
                int arg1 = data.readInt();
                setStringInt5(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12018: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // Two strings, then an int and two booleans.
                int arg3 = data.readInt();
                boolean arg4 = data.readInt() != 0;
                boolean arg5 = data.readInt() != 0;
                notifyCallbackStringFlags2(arg0, arg1, arg2, arg3, arg4, arg5);
                reply.writeNoException();
                return true;
            }

            case 12019: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                Contents arg0 = null;
                // The only argument is an optional Contents, so setContents can receive null when
                // the flag is 0.
                if (data.readInt() != 0) {
                    arg0 = (Contents) Contents.CREATOR.createFromParcel(data);
                }
                setContents(arg0);
                reply.writeNoException();
                return true;
            }

            case 12020: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback then string, dispatched to notifyCallback17.
                notifyCallback17(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12021: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The five-field flags layout, for notifyCallbackFlags5.
                int arg2 = data.readInt();
                boolean arg3 = data.readInt() != 0;
                boolean arg4 = data.readInt() != 0;
                notifyCallbackFlags5(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 12022: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The same five fields again, for notifyCallbackFlags6.
                int arg2 = data.readInt();
                boolean arg3 = data.readInt() != 0;
                boolean arg4 = data.readInt() != 0;
                notifyCallbackFlags6(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 12023: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback, string and int, for notifyCallbackWithCount2.
                int arg2 = data.readInt();
                notifyCallbackWithCount2(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 12024: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The same layout, for notifyCallbackWithCount3.
                int arg2 = data.readInt();
                notifyCallbackWithCount3(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 12025: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The boolean result is written as 1 or 0, as in code 5067.
                boolean res = isAuthenticated();
                reply.writeNoException();
                reply.writeInt(res ? 1 : 0);
                return true;
            }

            case 12026: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 12026 carries a single int-coded boolean, for setEnabled2.
                boolean arg0 = data.readInt() != 0;
                setEnabled2(arg0);
                reply.writeNoException();
                return true;
            }

            case 12027: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback then string, dispatched to notifyCallback19.
                String arg1 = data.readString();
                notifyCallback19(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12028: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                // The string array sits between the second string and the final boolean.
                String[] arg3 = data.createStringArray();
                boolean arg4 = data.readInt() != 0;
                notifyCallbackStringListFlag(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 12029: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // A string array then a boolean, for loadQuestsByIds.
                String[] arg1 = data.createStringArray();
                boolean arg2 = data.readInt() != 0;
                loadQuestsByIds(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 12030: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The only argument is an int array, and a flagged Intent is returned.
                int[] arg0 = data.createIntArray();
                Intent res = createIdsIntent(arg0);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 12031: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // The boolean comes before the string array here, the reverse of code 12029's
                // order.
                boolean arg1 = data.readInt() != 0;
                String[] arg2 = data.createStringArray();
                notifyCallbackFlagList(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 12032: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback then one boolean, for loadFlaggedPlayers.
                boolean arg1 = data.readInt() != 0;
                loadFlaggedPlayers(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 12033: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                SnapshotMetadataChangeEntity arg3 = null;
                // This is like code 12007 with an extra string before the two flagged parcelables.
                if (data.readInt() != 0) {
                    arg3 = com.android.cts.gms.games.snapshot.SnapshotMetadataChangeEntityCreator.fromParcel(data);
                }
                Contents arg4 = null;
                if (data.readInt() != 0) {
                    arg4 = (Contents) Contents.CREATOR.createFromParcel(data);
                }
                commitSnapshotWithId(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 12034: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // A string argument, then a flagged Intent result from createIntentForId.
                String arg0 = data.readString();
                Intent res = createIntentForId(arg0);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 12035: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // getPopupViewId's int is written after the header.
                int res = getPopupViewId();
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 12036: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // getConnectionStatus' int is written after the header.
                int res = getConnectionStatus();
                reply.writeNoException();
                reply.writeInt(res);
                return true;
            }

            case 13001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 13001 carries a single boolean, for setEnabled3.
                boolean arg0 = data.readInt() != 0;
                setEnabled3(arg0);
                reply.writeNoException();
                return true;
            }

            case 13002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // A string, a raw binder and an optional Bundle, with no callback. The layout
                // resembles code 5005 with a leading string.
                String arg0 = data.readString();
                IBinder arg1 = data.readStrongBinder();
                Bundle arg2 = null;
                if (data.readInt() != 0) {
                    arg2 = Bundle.CREATOR.createFromParcel(data);
                }
                connectService(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 13003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback then one boolean, passed to setMuted.
                boolean arg1 = data.readInt() != 0;
                setMuted(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 13004: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                // Callback then one boolean, for notifyCallbackFlagOnly8.
                boolean arg1 = data.readInt() != 0;
                notifyCallbackFlagOnly8(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 13005: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                AchievementEntity arg0 = null;
                // The AchievementEntity is decoded through its creator helper only when flagged. A
                // null argument becomes possible when the flag is 0.
                if (data.readInt() != 0) {
                    arg0 = com.android.cts.gms.games.achievement.AchievementEntityCreator.fromParcel(data);
                }
                Intent res = createAchievementIntent(arg0);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 13006: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // Callback, string and one boolean, for notifyCallbackBool6.
                boolean arg2 = data.readInt() != 0;
                notifyCallbackBool6(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }

            case 14001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                String arg0 = data.readString();
                // A string and an int are read, then a flagged Intent is returned.
                int arg1 = data.readInt();
                Intent res = createIntentForKey(arg0, arg1);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 14002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                int arg1 = data.readInt();
                String arg2 = data.readString();
                // An int and a string come before the string array, and a boolean ends the
                // arguments.
                String[] arg3 = data.createStringArray();
                boolean arg4 = data.readInt() != 0;
                setCallbackFilter(arg0, arg1, arg2, arg3, arg4);
                reply.writeNoException();
                return true;
            }

            case 14003: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                ParticipantEntity[] arg0 = data.createTypedArray(ParticipantEntity.CREATOR);
                String arg1 = data.readString();
                String arg2 = data.readString();
                Uri arg3 = null;
                if (data.readInt() != 0) {
                    arg3 = Uri.CREATOR.createFromParcel(data);
                }
                Uri arg4 = null;
                if (data.readInt() != 0) {
                    arg4 = Uri.CREATOR.createFromParcel(data);
                }
                // This follows code 9031's layout and adds one more string after the second Uri.
                String arg5 = data.readString();
                Intent res = createMultiplayerIntentWithTag(arg0, arg1, arg2, arg3, arg4, arg5);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 15001: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                GameCallbacks arg0 = GamesCallbacksStub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                // The boolean is read before the int here. A sender that swaps them still sends
                // two ints, so the error would not be detected, and the values would land in the
                // wrong parameters.
                boolean arg2 = data.readInt() != 0;
                int arg3 = data.readInt();
                notifyCallbackBoolInt(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }

            case 15002: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // The only argument is a string array, which may be null.
                String[] arg0 = data.createStringArray();
                setList(arg0);
                reply.writeNoException();
                return true;
            }

            case 15501: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // This case takes the popup-location binder rather than GameCallbacks, so it is
                // converted through AbstractPopupLocationCallbacks.
                PopupLocationApi arg0 = AbstractPopupLocationCallbacks.asInterface(data.readStrongBinder());
                // The long follows the popup binder in the same way that other codes place a long
                // after a callback.
                long arg1 = data.readLong();
                registerStatusCallback(arg0, arg1);
                reply.writeNoException();
                return true;
            }

            case 15502: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                long arg0 = data.readLong();
                // Code 15502 carries a single long, for setTimestamp6.
                setTimestamp6(arg0);
                reply.writeNoException();
                return true;
            }

            case 15503: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                PlayerEntity arg0 = null;
                if (data.readInt() != 0) {
                    // The PlayerEntity argument is optional and rebuilt through its CREATOR behind
                    // a flag.
                    arg0 = PlayerEntity.CREATOR.createFromParcel(data);
                }
                Intent res = createPlayerIntent(arg0);
                reply.writeNoException();
                if (res != null) {
                    reply.writeInt(1);
                    res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 15504: {
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesService");
                // Code 15504 carries no arguments after the token.
                clearNotifications();
                reply.writeNoException();
                return true;
            }
        }
        // Codes without a case reach Binder's own onTransact. It handles the framework's built-in
        // codes and returns false for unknown ones, which tells the caller the transaction was not
        // handled.
        return super.onTransact(code, data, reply, flags);
    }
}
