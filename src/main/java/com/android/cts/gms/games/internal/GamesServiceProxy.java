/*
 * Turns each GamesClient call into one blocking Binder transaction on the IBinder handed to the
 * constructor. Every method follows the same path: it takes a request and a reply Parcel from the
 * pool, writes the service descriptor and then its arguments in a fixed order, and calls transact
 * with its own code. It then rethrows any exception the remote side reported, reads a typed result
 * if it has one, and recycles both parcels in a finally block. The only shared state is the remote
 * handle, and the proxy imposes no call order of its own. Nullable objects travel behind an int
 * marker (1 present, 0 absent) and booleans as ints 1 or 0, so the receiving side must read fields
 * in exactly the order written here.
 */
package com.android.cts.gms.games.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderCreator;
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
 * Holds no per-call state: each method builds its own pair of parcels as locals, so concurrent
 * calls from several threads never share a buffer, and the remote handle is the only field they
 * read. Every method can throw RemoteException, either from the transport inside transact or
 * rethrown from an exception the remote side wrote into the reply.
 */
final class GamesServiceProxy implements GamesClient {
    /**
     * Binder handle that every transaction in this class is sent through; it is assigned only in
     * the constructor and is read by asBinder and by each call method.
     */
    private IBinder remote;

    /**
     * Stores the handle as given, with no null check, so a null handle is accepted here and would
     * only fail with a NullPointerException at the first transact call.
     */
    GamesServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns the very handle passed to the constructor, not a wrapper, so a caller can pass it on
     * or compare it with the handle of another proxy.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends one long after the descriptor and returns once the remote side has replied; the reply
     * carries only the exception status. For l = 1500 the request body is the descriptor followed
     * by 1500 written as a 64-bit value.
     */
    @Override
    public final void setTimestamp(long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        // Both parcels come from Parcel's shared pool and must go back through recycle; the
        // finally block makes sure that happens even when transact or readException throws.
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            // The descriptor always goes first so that the receiving side can check which
            // interface the request targets before it reads any argument; every method in this
            // class writes the same descriptor string.
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            // Flag 0 makes this a two-way call that blocks the calling thread until the remote
            // side has filled parcel1. The code tells the receiver which method to run, so each
            // method here uses its own code, and changing one would break its pairing with the
            // receiver.
            remote.transact(0x1389, parcel, parcel1, 0);
            // Reads the status header that the remote side writes first; if it reports an
            // exception, the matching exception is thrown here and nothing else is read from the
            // reply.
            parcel1.readException();
        } finally {
            // The reply is recycled before the request, and neither may be touched afterwards;
            // this is why methods that return something read their result into a local inside the
            // try block.
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback's binder under its own code, which lets the remote side call back
     * into this process through that object. A null callback is allowed: a null binder is written,
     * and the remote side reads null.
     */
    @Override
    public final void registerCallbacks(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            // asBinder is called only on a non-null argument; the else branch writes a null binder
            // instead of throwing a NullPointerException. Every method below that takes a
            // GameCallbacks argument uses this same guard before writing the binder.
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x138a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor and returns the string the remote side wrote
     * after its status header; the result can be null, because Parcel encodes a null string
     * differently from an empty one.
     */
    @Override
    public final String getCurrentAccountName() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        String s;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x138b, parcel, parcel1, 0);
            parcel1.readException();
            // Must come after readException: the reply starts with the status header, so reading
            // the string first would consume the header bytes as string data.
            s = parcel1.readString();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return s;
    }

    /**
     * Returns a Bundle or null, depending on an int marker the remote side writes in front of the
     * Bundle's own data.
     */
    @Override
    public final Bundle getBundle() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Bundle bundle;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x138c, parcel, parcel1, 0);
            parcel1.readException();
            // Any non-zero marker means a Bundle follows and is rebuilt through Bundle.CREATOR; 0
            // means none was sent, and nothing more is read. A reply of status, 1, bundle data
            // gives a new Bundle, while status, 0 gives null.
            if (parcel1.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(parcel1);
            } else {
                bundle = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return bundle;
    }

    /**
     * Writes the given binder unchanged (null is allowed), then the optional Bundle behind its
     * presence marker; the reply is read only for its exception status.
     */
    @Override
    public final void attachBinder(IBinder ibinder, Bundle bundle) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeStrongBinder(ibinder);
            // The 1 or 0 int lets the receiver tell an absent Bundle from an empty one: null
            // writes just 0, while a Bundle writes 1 and then its own contents. Flags 0 means the
            // Bundle is written as a plain argument, not as a return value.
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x138d, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor, under its own code. It shares its name with
     * disconnect(long), but that overload uses a different code and appends a long, so the two
     * reach different remote methods.
     */
    @Override
    public final void disconnect() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x138e, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Has the same shape as getCurrentAccountName but uses a different code; this side keeps no
     * cache, so each call makes a new round trip and returns whatever string, or null, the remote
     * side writes.
     */
    @Override
    public final String getPackageName() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        String s;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x138f, parcel, parcel1, 0);
            parcel1.readException();
            s = parcel1.readString();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return s;
    }

    /**
     * Sends one string and reads one string back. A null key is written with Parcel's null-string
     * encoding, and the receiver decides what that means; getStringByKey has the same layout but
     * its own code.
     */
    @Override
    public final String getStringForKey(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        String s1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x13c8, parcel, parcel1, 0);
            parcel1.readException();
            s1 = parcel1.readString();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return s1;
    }

    /**
     * Writes two strings in argument order and then waits for the status reply. This overload
     * takes no callback and uses a code different from notifyCallback3(GameCallbacks, String), so
     * the argument types at the call site decide which remote method runs.
     */
    @Override
    public final void notifyCallback3(String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x13c9, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor and returns one string read after the status
     * header; the result is null whenever the remote side writes a null string.
     */
    @Override
    public final String getToken() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        String s;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x1394, parcel, parcel1, 0);
            parcel1.readException();
            s = parcel1.readString();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return s;
    }

    /**
     * Returns a DataHolder built from the reply when its presence marker is non-zero, and null
     * when the marker is 0; getDataHolderAll uses the same reply layout under another code.
     */
    @Override
    public final DataHolder getDataHolder() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        DataHolder dataholder;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x1395, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                // Reading is handed to DataHolderCreator, starting at the reply's current position
                // just after the marker; the reply is recycled only after this call returns, so
                // the holder is fully read first.
                dataholder = DataHolderCreator.fromParcel(parcel1);
            } else {
                dataholder = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return dataholder;
    }

    /**
     * Writes the callback binder and then one string. Many methods below use this same
     * binder-then-string body, so only the transaction code tells the receiver which of them was
     * called.
     */
    @Override
    public final void notifyCallback(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x1396, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the callback binder, the int, and then two booleans as ints. For (cb, 25, true,
     * false) the body after the descriptor is cb's binder, 25, 1, 0.
     */
    @Override
    public final void loadPlayersPage(GameCallbacks adunit, int i, boolean flag, boolean flag1) throws RemoteException {
        int j;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            // Booleans travel as ints here, with true written as 1 and false as 0; the receiver
            // reads them back as ints in the same positions.
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x1397, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the callback binder, the string, and then a 64-bit long, in that order. For (cb, "a",
     * 42L) the body is cb's binder, "a", 42. Putting the long before the string would misalign
     * every field the receiver reads after the binder.
     */
    @Override
    public final void notifyCallbackTimestamp(GameCallbacks adunit, String s, long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeLong(l);
            remote.transact(0x1398, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder. A Binder object keeps its identity across the transaction,
     * so passing the same callback that was given to registerCallbacks lets the receiver see the
     * same object again.
     */
    @Override
    public final void unregisterCallbacks(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x1399, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code. Its body is byte-for-byte the same
     * as notifyCallback's, so calling the wrong one still parses on the far side but runs a
     * different remote method.
     */
    @Override
    public final void notifyCallback2(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x139a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, the string, three ints in argument order, and then the flag as 1 or 0.
     * For (cb, "x", 0, 10, 2, true) the body is cb's binder, "x", 0, 10, 2, 1.
     */
    @Override
    public final void notifyCallbackDetailed(GameCallbacks adunit, String s, int i, int j, int l, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            parcel.writeInt(j);
            parcel.writeInt(l);
            int k;
            if (flag) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x139b, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same field order as notifyCallbackDetailed but a different code; the parameter
     * named l is the third of the three ints, written after i and j.
     */
    @Override
    public final void notifyCallbackDetailed2(GameCallbacks adunit, String s, int i, int j, int l, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            parcel.writeInt(j);
            parcel.writeInt(l);
            int k;
            if (flag) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x139c, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, the optional Bundle behind its marker, and then two ints. With a null
     * bundle the body is binder, 0, i, j; with a Bundle it is binder, 1, the Bundle's contents, i,
     * j, so the two ints come after a block of variable length.
     */
    @Override
    public final void setCallbackExtras(GameCallbacks adunit, Bundle bundle, int i, int j) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeInt(i);
            parcel.writeInt(j);
            remote.transact(0x139d, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder, under a code different from unregisterCallbacks and the
     * other numbered variants; their request bodies match exactly, so the code is the only thing
     * that sets them apart.
     */
    @Override
    public final void unregisterCallbacks2(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x139e, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes two binders: first the callback's binder (null if the callback is null) and then the
     * raw IBinder argument unchanged, with the string between them and the optional Bundle last.
     */
    @Override
    public final void notifyCallbackBinderExtras(GameCallbacks adunit, String s, IBinder ibinder, Bundle bundle) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder1;
            if (adunit != null) {
                ibinder1 = adunit.asBinder();
            } else {
                ibinder1 = null;
            }
            parcel.writeStrongBinder(ibinder1);
            parcel.writeString(s);
            parcel.writeStrongBinder(ibinder);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x139f, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same layout as notifyCallbackBinderExtras, namely callback binder, string, raw
     * binder, then the Bundle marker and contents; only the transaction code is different.
     */
    @Override
    public final void notifyCallbackBinderExtras2(GameCallbacks adunit, String s, IBinder ibinder, Bundle bundle) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder1;
            if (adunit != null) {
                ibinder1 = adunit.asBinder();
            } else {
                ibinder1 = null;
            }
            parcel.writeStrongBinder(ibinder1);
            parcel.writeString(s);
            parcel.writeStrongBinder(ibinder);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x13a0, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Compared with notifyCallbackBinderExtras, this adds an int between the string and the raw
     * binder. For (cb, "s", 3, b, null) the body is cb's binder, "s", 3, b, 0, where the final 0
     * marks the missing Bundle.
     */
    @Override
    public final void notifyCallbackBinder(GameCallbacks adunit, String s, int i, IBinder ibinder, Bundle bundle) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder1;
            if (adunit != null) {
                ibinder1 = adunit.asBinder();
            } else {
                ibinder1 = null;
            }
            parcel.writeStrongBinder(ibinder1);
            parcel.writeString(s);
            parcel.writeInt(i);
            parcel.writeStrongBinder(ibinder);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x13a1, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder. It is a different method from the overload
     * unregisterCallbacks3(String), which writes a string under another code.
     */
    @Override
    public final void unregisterCallbacks3(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x13a2, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder. The reply holds nothing but the exception status, so this
     * call returns no data directly.
     */
    @Override
    public final void loadGame(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x13a3, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a string and then an int. For ("k", 5) the body is "k", 5; setStringInt2 through
     * setStringInt5 write the same two fields under their own codes.
     */
    @Override
    public final void setStringInt(String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x13a4, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same two-field layout as setStringInt; a null string is carried by Parcel's own
     * null encoding, with no separate presence marker.
     */
    @Override
    public final void setStringInt2(String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x13a5, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the callback binder and then a long; setCallbackTimestamp3, loadMatch and
     * registerQuestListener build the same body under other codes.
     */
    @Override
    public final void setCallbackTimestamp(GameCallbacks adunit, long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            remote.transact(0x13c2, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a single long. Java picks the overload from the argument list, so disconnect() and
     * disconnect(5L) send different codes and reach different remote methods.
     */
    @Override
    public final void disconnect(long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            remote.transact(0x13c3, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes, in order, the callback binder, the raw binder, the int, the string array, the Bundle
     * marker and contents, the flag as an int, and a long. For (cb, b, 2, {"a","b"}, null, true,
     * 9L) the body is cb, b, 2, array of length 2 holding "a" and "b", 0, 1, 9.
     */
    @Override
    public final void connectCallback(GameCallbacks adunit, IBinder ibinder, int i, String as[], Bundle bundle, 
            boolean flag, long l) throws RemoteException {
        int j;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder1;
            if (adunit != null) {
                ibinder1 = adunit.asBinder();
            } else {
                ibinder1 = null;
            }
            parcel.writeStrongBinder(ibinder1);
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            // writeStringArray writes the length before the elements, and a null array gets
            // Parcel's own null length, which is why no presence int is written in front of it.
            parcel.writeStringArray(as);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            parcel.writeLong(l);
            remote.transact(0x13a6, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Like connectCallback, but with one string in place of the int, array and Bundle: callback
     * binder, raw binder, string, flag as 1 or 0, then the long.
     */
    @Override
    public final void connectCallbackTagged(GameCallbacks adunit, IBinder ibinder, String s, boolean flag, long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder1;
            if (adunit != null) {
                ibinder1 = adunit.asBinder();
            } else {
                ibinder1 = null;
            }
            parcel.writeStrongBinder(ibinder1);
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            parcel.writeLong(l);
            remote.transact(0x13a7, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string. It differs from the two-string overload in both body
     * and code, so changing a call's argument types quietly changes which remote method is called.
     */
    @Override
    public final void notifyCallback3(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x13a8, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends the binder, a byte array and two strings, and returns the int the remote side writes
     * after the status header. If the status reports an exception, readException throws before the
     * int is read, so there is no fallback return value.
     */
    @Override
    public final int sendPayload(GameCallbacks adunit, byte abyte0[], String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            // The array's length is written before its bytes. A null array gets Parcel's null
            // length and an empty array gets length 0, so the receiver can tell the two apart.
            parcel.writeByteArray(abyte0);
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x13a9, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Takes no callback: it writes a byte array, a string and a string array, then returns an int
     * read from the reply. For ({1, 2}, "r", {"p"}) the body is a 2-byte array, "r", and an array
     * of length 1 holding "p".
     */
    @Override
    public final int queueBytes(byte abyte0[], String s, String as[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeByteArray(abyte0);
            parcel.writeString(s);
            parcel.writeStringArray(as);
            remote.transact(0x13aa, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Uses the same string-in, string-out layout as getStringForKey but a different code, so the
     * receiver treats the two as separate methods even when given the same key.
     */
    @Override
    public final String getStringByKey(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        String s1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x13ab, parcel, parcel1, 0);
            parcel1.readException();
            s1 = parcel1.readString();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return s1;
    }

    /**
     * Sends one int and waits for the status reply; this side checks no range, so any int,
     * including a negative one, is passed through as it is.
     */
    @Override
    public final void setViewState(int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeInt(i);
            remote.transact(0x13ac, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string; loadMatchById, loadInvitation and several
     * notifyCallback methods send the same body, and only the code tells them apart.
     */
    @Override
    public final void loadGameById(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x13ad, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then two strings, s first and s1 second; createMatch, createRematch
     * and notifyCallbackString2 through notifyCallbackString4 use this same order.
     */
    @Override
    public final void notifyCallbackString(GameCallbacks adunit, String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x13ae, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings, three ints and a flag. For (cb, "a", "b", 0, 25, 1, false)
     * the body after the descriptor is cb, "a", "b", 0, 25, 1, 0.
     */
    @Override
    public final void notifyCallbackStringRangeFlag(GameCallbacks adunit, String s, String s1, int i, int j, int l, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeInt(i);
            parcel.writeInt(j);
            parcel.writeInt(l);
            int k;
            if (flag) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x13af, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same field order as notifyCallbackStringRangeFlag under another code; if the
     * parameter list of either changes, the receiver for that code has to change with it.
     */
    @Override
    public final void notifyCallbackStringRangeFlag2(GameCallbacks adunit, String s, String s1, int i, int j, int l, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeInt(i);
            parcel.writeInt(j);
            parcel.writeInt(l);
            int k;
            if (flag) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x13b0, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then the strings s and s1, in the same order as notifyCallbackString,
     * under its own code.
     */
    @Override
    public final void notifyCallbackString2(GameCallbacks adunit, String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x13b1, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then one string; a null string is delivered to the receiver as null,
     * not as an empty string.
     */
    @Override
    public final void loadMatchById(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x13b2, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder followed by one string under its own code; the reply is read only for its
     * exception status.
     */
    @Override
    public final void loadInvitation(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x13b3, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two ints, and two flags as ints. For (cb, 0, 20, false, true) the body is
     * cb, 0, 20, 0, 1; unlike loadPlayersPage it carries two ints before the flags.
     */
    @Override
    public final void loadRecentPlayers(GameCallbacks adunit, int i, int j, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            parcel.writeInt(j);
            int k;
            if (flag) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            int l;
            if (flag1) {
                l = 1;
            } else {
                l = 0;
            }
            parcel.writeInt(l);
            remote.transact(0x13b4, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, an int, and then two flags. The string comes before the int, so
     * for (cb, "acct", 10, true, true) the body is cb, "acct", 10, 1, 1.
     */
    @Override
    public final void loadPlayersForAccount(GameCallbacks adunit, String s, int i, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x13b5, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, an int and two flags; this is the same body as loadPlayersPage and
     * setCallbackToggles3 through setCallbackToggles5, so only the code distinguishes them.
     */
    @Override
    public final void setCallbackToggles2(GameCallbacks adunit, int i, boolean flag, boolean flag1) throws RemoteException {
        int j;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x13b6, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder, under its own code; the reply is checked only for an
     * exception.
     */
    @Override
    public final void unregisterCallbacks5(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x13b7, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same binder, int, flag, flag order as setCallbackToggles2; for example (cb, 7,
     * false, false) writes cb, 7, 0, 0.
     */
    @Override
    public final void setCallbackToggles3(GameCallbacks adunit, int i, boolean flag, boolean flag1) throws RemoteException {
        int j;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x13b8, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder; the reply holds the exception status and nothing more.
     */
    @Override
    public final void unregisterCallbacks6(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x13b9, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Although it shares a name with the overload that takes a callback, this writes only a string
     * and uses a separate code.
     */
    @Override
    public final void unregisterCallbacks3(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x13ba, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes two strings and then an int; setPairInt2 uses the same order under another code. For
     * ("a", "b", 4) the body is "a", "b", 4.
     */
    @Override
    public final void setPairInt(String s, String s1, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeInt(i);
            remote.transact(0x13bb, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code; a null callback still sends a valid
     * request, holding a null binder.
     */
    @Override
    public final void notifyCallback7(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x13bc, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends the binder and a string, then returns a RoomEntity rebuilt through its CREATOR if the
     * reply's marker is non-zero, or null if it is 0. A remote exception is thrown before the
     * marker is read.
     */
    @Override
    public final RoomEntity getRoom(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        RoomEntity roomentity;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x13bd, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                roomentity = RoomEntity.CREATOR.createFromParcel(parcel1);
            } else {
                roomentity = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return roomentity;
    }

    /**
     * Sends a string and returns the int read after the status header, unchanged; this side does
     * no mapping or checking of that value.
     */
    @Override
    public final int getIntForKey(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x13c4, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Writes the binder, the string, and then the flag as 1 or 0, so (cb, "id", true) becomes cb,
     * "id", 1.
     */
    @Override
    public final void requestString(GameCallbacks adunit, String s, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x13be, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string; its body matches notifyCallback's, and the code is what
     * sends it to a different remote method.
     */
    @Override
    public final void notifyCallback8(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x13c5, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a string and an int, in the same layout as setStringInt, under its own code.
     */
    @Override
    public final void setStringInt3(String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x13bf, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor. The int after the status becomes the boolean
     * result, and any non-zero value counts as true, so 1, 2 or -1 all give true and only 0 gives
     * false.
     */
    @Override
    public final boolean isReady() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        boolean flag;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x13cb, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                flag = true;
            } else {
                flag = false;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    /**
     * Sends just the flag, as 1 or 0; setEnabled2 and setEnabled3 send the same single int under
     * other codes.
     */
    @Override
    public final void setNotificationsEnabled(boolean flag) throws RemoteException {
        int i;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x13cc, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder, under a code of its own among the unregisterCallbacks
     * variants.
     */
    @Override
    public final void unregisterCallbacks7(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x13c0, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback9(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x13c1, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder; a null callback sends a null binder rather than failing
     * here.
     */
    @Override
    public final void unregisterCallbacks8(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x13c6, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, the flag as an int, and then the optional Bundle behind its own 1 or 0
     * marker. For (cb, true, null) the body is cb, 1, 0, where the second int is the Bundle's
     * absence marker, not another flag.
     */
    @Override
    public final void loadFlaggedBundle(GameCallbacks adunit, boolean flag, Bundle bundle) throws RemoteException {
        int i;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x13c7, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a string and returns a Uri rebuilt through Uri.CREATOR when the reply marker is
     * non-zero, or null when it is 0.
     */
    @Override
    public final Uri getUriForKey(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Uri uri;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x13ca, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                uri = Uri.CREATOR.createFromParcel(parcel1);
            } else {
                uri = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return uri;
    }

    /**
     * Writes the binder, a string, an int, and then two flags. For (cb, "s", 5, false, true) the
     * body is cb, "s", 5, 0, 1; notifyCallbackFlags3 through notifyCallbackFlags6 share this
     * order.
     */
    @Override
    public final void notifyCallbackFlags2(GameCallbacks adunit, String s, int i, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x157d, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor and returns a DataHolder or null, read the same
     * way as in getDataHolder but under another code.
     */
    @Override
    public final DataHolder getDataHolderAll() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        DataHolder dataholder;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x157e, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                dataholder = DataHolderCreator.fromParcel(parcel1);
            } else {
                dataholder = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return dataholder;
    }

    /**
     * Writes the binder and then a single flag as 1 or 0; the same body is used by loadFriends,
     * loadFlaggedPlayers, loadAchievements and setMuted.
     */
    @Override
    public final void loadGames(GameCallbacks adunit, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x1771, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, strings s and s1, and then the flag. For (cb, "a", "b", false) the body
     * is cb, "a", "b", 0.
     */
    @Override
    public final void notifyCallbackStringBool(GameCallbacks adunit, String s, String s1, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x1772, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, an int and two flags, in the same layout as setCallbackToggles2, under
     * its own code.
     */
    @Override
    public final void setCallbackToggles4(GameCallbacks adunit, int i, boolean flag, boolean flag1) throws RemoteException {
        int j;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x1773, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the binder, int, flag, flag layout once more under a further code; for (cb, -1, true,
     * true) it writes cb, -1, 1, 1, passing the negative int through unchanged.
     */
    @Override
    public final void setCallbackToggles5(GameCallbacks adunit, int i, boolean flag, boolean flag1) throws RemoteException {
        int j;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x1774, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, an int, and then four flags in parameter order. Three are
     * converted with ternaries and the last with an if, and both forms give 1 or 0. For (cb, "q",
     * 3, true, false, false, true) the body is cb, "q", 3, 1, 0, 0, 1.
     */
    @Override
    public final void notifyCallbackAllFlags(GameCallbacks adunit, String s, int i, boolean flag, boolean flag1, 
            boolean flag2, boolean flag3) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(flag1 ? 1 : 0);
            parcel.writeInt(flag2 ? 1 : 0);
            int k;
            if (flag3) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x1965, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, and the flag as 1 or 0; notifyCallbackBool3 through
     * notifyCallbackBool6 have the same body under other codes.
     */
    @Override
    public final void notifyCallbackBool2(GameCallbacks adunit, String s, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x1966, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder followed by one flag and nothing else; notifyCallbackFlagOnly4 and
     * notifyCallbackFlagOnly8 send this same shape.
     */
    @Override
    public final void notifyCallbackFlagOnly2(GameCallbacks adunit, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x1967, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, the string and the flag, under a code of its own.
     */
    @Override
    public final void notifyCallbackBool3(GameCallbacks adunit, String s, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x1968, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same binder, string, flag order as notifyCallbackBool2, so (cb, "z", false) writes
     * cb, "z", 0.
     */
    @Override
    public final void notifyCallbackBool4(GameCallbacks adunit, String s, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x1969, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings and a flag, in the order of notifyCallbackStringBool, under
     * its own code.
     */
    @Override
    public final void notifyCallbackStringBool2(GameCallbacks adunit, String s, String s1, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x196a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends an optional Uri behind a presence marker and returns a ParcelFileDescriptor read from
     * the reply, or null if the marker is 0. The caller holds the returned descriptor and should
     * close it when finished.
     */
    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        ParcelFileDescriptor parcelfiledescriptor;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (uri != null) {
                parcel.writeInt(1);
                uri.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x196b, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                parcelfiledescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(parcel1);
            } else {
                parcelfiledescriptor = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return parcelfiledescriptor;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback10(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x1b59, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, a long, and then a second string. For (cb, "a", 7L, "t") the
     * body is cb, "a", 7, "t", so the two strings are split by the 64-bit value.
     */
    @Override
    public final void notifyCallbackTimestampTag(GameCallbacks adunit, String s, long l, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeLong(l);
            parcel.writeString(s1);
            remote.transact(0x1b5a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same layout as notifyCallbackBinder: callback binder, string, int, raw binder, then
     * the Bundle marker and contents, under another code.
     */
    @Override
    public final void notifyCallbackBinder2(GameCallbacks adunit, String s, int i, IBinder ibinder, Bundle bundle) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder1;
            if (adunit != null) {
                ibinder1 = adunit.asBinder();
            } else {
                ibinder1 = null;
            }
            parcel.writeStrongBinder(ibinder1);
            parcel.writeString(s);
            parcel.writeInt(i);
            parcel.writeStrongBinder(ibinder);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x1b5b, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings and two ints. For (cb, "a", "b", 0, 10) the body is cb, "a",
     * "b", 0, 10.
     */
    @Override
    public final void notifyCallbackStringRange(GameCallbacks adunit, String s, String s1, int i, int j) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeInt(i);
            parcel.writeInt(j);
            remote.transact(0x1f41, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a single string, with no callback binder, and waits for the status reply.
     */
    @Override
    public final void cancelMatch(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x1f42, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then an int array; the array's length comes first, and a null array
     * gets Parcel's null length instead of a presence int.
     */
    @Override
    public final void notifyCallbackIdsOnly(GameCallbacks adunit, int ai[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeIntArray(ai);
            remote.transact(0x1f43, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two ints, a string array, and then the Bundle marker and contents. With a
     * null bundle the request ends in 0 right after the array.
     */
    @Override
    public final void setCallbackOptions(GameCallbacks adunit, int i, int j, String as[], Bundle bundle) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            parcel.writeInt(j);
            parcel.writeStringArray(as);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x1f44, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback11(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x1f45, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then one string, in the same body as loadMatchById.
     */
    @Override
    public final void loadQuestByName(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x1f46, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, a byte array, a second string, and then a typed array of
     * ParticipantResult. For (cb, "m", null, "t", null) both arrays are written with Parcel's null
     * length.
     */
    @Override
    public final void submitResults(GameCallbacks adunit, String s, byte abyte0[], String s1, 
            ParticipantResult aparticipantresult[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeByteArray(abyte0);
            parcel.writeString(s1);
            // writeTypedArray writes the length and then, for each element, a 1 followed by that
            // element's own writeToParcel output, or a 0 for a null element; flags 0 has the same
            // meaning as for the Bundles above.
            parcel.writeTypedArray(aparticipantresult, 0);
            remote.transact(0x1f47, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Like submitResults without the second string: binder, string, byte array, then the typed
     * ParticipantResult array, under its own code.
     */
    @Override
    public final void submitResultsNoTag(GameCallbacks adunit, String s, byte abyte0[], 
            ParticipantResult aparticipantresult[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeByteArray(abyte0);
            parcel.writeTypedArray(aparticipantresult, 0);
            remote.transact(0x1f48, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback13(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x1f49, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string; this body matches notifyCallback13's, and the code is
     * what sets them apart.
     */
    @Override
    public final void notifyCallback14(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x1f4a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then strings s and s1, the same as notifyCallbackString, under another
     * code.
     */
    @Override
    public final void notifyCallbackString3(GameCallbacks adunit, String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x1f4b, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a long, in the same layout as setCallbackTimestamp.
     */
    @Override
    public final void loadMatch(GameCallbacks adunit, long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            remote.transact(0x1f4c, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a single long, as setTimestamp does, under a different code.
     */
    @Override
    public final void setTimestamp3(long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            remote.transact(0x1f4d, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback15(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x1f4e, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor and returns the int the remote side writes;
     * getMaxResults, getSessionId, getProgress, getPopupViewId and getConnectionStatus all read
     * their int the same way.
     */
    @Override
    public final int getCount() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x1f58, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Writes two strings, s first and s1 second, with no callback binder.
     */
    @Override
    public final void leaveMatch(String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x1f59, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then two strings, in the same order as notifyCallbackString.
     */
    @Override
    public final void notifyCallbackString4(GameCallbacks adunit, String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x1f4f, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then strings s and s1; createRematch sends the same body under another
     * code.
     */
    @Override
    public final void createMatch(GameCallbacks adunit, String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x1f50, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, and then an int array. For (cb, "g", {1, 2, 3}) the body is cb,
     * "g", then an array of length 3.
     */
    @Override
    public final void notifyCallbackIdList(GameCallbacks adunit, String s, int ai[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeIntArray(ai);
            remote.transact(0x1f51, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes two strings and then an int, in the same order as setPairInt, under its own code.
     */
    @Override
    public final void setPairInt2(String s, String s1, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeInt(i);
            remote.transact(0x1f5a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, then a long, then a string; this is the reverse of the string-then-long
     * order in notifyCallbackTimestamp, so the two bodies are not interchangeable.
     */
    @Override
    public final void setCallbackTimestampTag(GameCallbacks adunit, long l, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            parcel.writeString(s);
            remote.transact(0x1f52, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a long and then a string, with no binder; finishMatch, setTimestampAndTag3 and
     * claimQuestReward send the same body under other codes.
     */
    @Override
    public final void setTimestampAndTag(long l, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            parcel.writeString(s);
            remote.transact(0x1f53, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a long and a string, in the same order as setCallbackTimestampTag. For
     * (cb, 3L, "x") the body is cb, 3, "x".
     */
    @Override
    public final void acceptInvitation(GameCallbacks adunit, long l, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            parcel.writeString(s);
            remote.transact(0x1f54, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a long and then a string, in the same layout as setTimestampAndTag.
     */
    @Override
    public final void finishMatch(long l, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            parcel.writeString(s);
            remote.transact(0x1f55, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor and waits for the status reply; no argument
     * travels with it.
     */
    @Override
    public final void clearState() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x1f56, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, an int, and then the flag. For (cb, "s", 2, true) the body is
     * cb, "s", 2, 1.
     */
    @Override
    public final void notifyCallbackFlag(GameCallbacks adunit, String s, int i, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            remote.transact(0x1f57, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then one flag as 1 or 0, the same as loadGames.
     */
    @Override
    public final void loadFriends(GameCallbacks adunit, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x1f5b, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, an int and two flags, in the same order as
     * notifyCallbackFlags2, under its own code.
     */
    @Override
    public final void notifyCallbackFlags3(GameCallbacks adunit, String s, int i, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x2329, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback16(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x232a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor and returns an Intent rebuilt through
     * Intent.CREATOR when the reply marker is non-zero, or null when it is 0. The other
     * no-argument Intent methods below read their reply in the same way.
     */
    @Override
    public final Intent createSettingsIntent() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x232b, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends one string and returns an Intent or null, read from behind the reply's presence
     * marker.
     */
    @Override
    public final Intent createIntentForName(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x232c, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends a request holding only the descriptor and returns an Intent or null depending on the
     * reply marker.
     */
    @Override
    public final Intent createInboxIntent() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x232d, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends only the descriptor; the returned Intent is null whenever the remote side writes a 0
     * marker.
     */
    @Override
    public final Intent createQuestsIntent() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x232e, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends only the descriptor and reads back an optional Intent, in the same way as
     * createSettingsIntent, under its own code.
     */
    @Override
    public final Intent createSnapshotsIntent() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x232f, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes two ints and then the flag, and returns an optional Intent. For (1, 5, true) the
     * request body is 1, 5, 1.
     */
    @Override
    public final Intent createLaunchIntent(int i, int j, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeInt(i);
            parcel.writeInt(j);
            int k;
            if (flag) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x2330, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Uses the same request layout as createLaunchIntent (int, int, flag) and the same Intent
     * reply, under a different code.
     */
    @Override
    public final Intent createShowIntent(int i, int j, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeInt(i);
            parcel.writeInt(j);
            int k;
            if (flag) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x2331, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends only the descriptor and returns an Intent or null.
     */
    @Override
    public final Intent createAchievementsIntent() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x2332, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes an optional RoomEntity behind a presence marker and then an int, and returns an
     * optional Intent. For (null, 2) the request body is 0, 2.
     */
    @Override
    public final Intent createRoomIntent(RoomEntity roomentity, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (roomentity != null) {
                parcel.writeInt(1);
                roomentity.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeInt(i);
            remote.transact(0x2333, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends only the descriptor and returns an Intent or null.
     */
    @Override
    public final Intent createLeaderboardsIntent() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x2334, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends only the descriptor; the result is null if the remote side reports no Intent.
     */
    @Override
    public final Intent createPlayerSearchIntent() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x2335, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes a typed array of ParticipantEntity, two strings, and then two optional Uris, each
     * behind its own marker, and returns an optional Intent. For (null, "a", "b", null, u) the
     * body is the array's null length, "a", "b", 0, 1, u's contents.
     */
    @Override
    public final Intent createMultiplayerIntent(ParticipantEntity aparticipantentity[], String s, String s1, Uri uri, Uri uri1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeTypedArray(aparticipantentity, 0);
            parcel.writeString(s);
            parcel.writeString(s1);
            if (uri != null) {
                parcel.writeInt(1);
                uri.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            if (uri1 != null) {
                parcel.writeInt(1);
                uri1.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x2347, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends only the descriptor and returns the int read after the status header, without changing
     * it.
     */
    @Override
    public final int getMaxResults() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x233b, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Writes the binder, a string, an int and two flags, in the order of notifyCallbackFlags2,
     * under its own code.
     */
    @Override
    public final void notifyCallbackFlags4(GameCallbacks adunit, String s, int i, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x233c, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings, an int, and then two flags. For (cb, "a", "b", 25, false,
     * true) the body is cb, "a", "b", 25, 0, 1.
     */
    @Override
    public final void loadPlayerCollection(GameCallbacks adunit, String s, String s1, int i, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x2344, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a string and returns a ParcelFileDescriptor or null; as with openFileDescriptor, the
     * caller should close a returned descriptor.
     */
    @Override
    public final ParcelFileDescriptor openFileDescriptorByKey(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        ParcelFileDescriptor parcelfiledescriptor;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x2346, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                parcelfiledescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(parcel1);
            } else {
                parcelfiledescriptor = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return parcelfiledescriptor;
    }

    /**
     * Writes the binder and then a long, in the same layout as setCallbackTimestamp, under another
     * code.
     */
    @Override
    public final void setCallbackTimestamp3(GameCallbacks adunit, long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            remote.transact(0x2711, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a single long, with no binder; nothing but the exception status is read back.
     */
    @Override
    public final void unregisterQuestListener(long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            remote.transact(0x2712, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a long and a string, in the same order as setCallbackTimestampTag, under
     * its own code.
     */
    @Override
    public final void setCallbackTimestampTag3(GameCallbacks adunit, long l, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            parcel.writeString(s);
            remote.transact(0x2713, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a long and then a string, in the same layout as setTimestampAndTag.
     */
    @Override
    public final void setTimestampAndTag3(long l, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            parcel.writeString(s);
            remote.transact(0x2714, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, a string array, an int, a byte array, and a final int. For (cb,
     * "r", {"p1"}, 0, {9}, 1) the body is cb, "r", array of length 1, 0, a 1-byte array, 1.
     */
    @Override
    public final void sendMessage(GameCallbacks adunit, String s, String as[], int i, byte abyte0[], 
            int j) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeStringArray(as);
            parcel.writeInt(i);
            parcel.writeByteArray(abyte0);
            parcel.writeInt(j);
            remote.transact(0x2715, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string array; notifyCallbackList2 and loadPlayersByIds send the
     * same body under other codes.
     */
    @Override
    public final void notifyCallbackList(GameCallbacks adunit, String as[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeStringArray(as);
            remote.transact(0x2716, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string array, under a code different from notifyCallbackList.
     */
    @Override
    public final void notifyCallbackList2(GameCallbacks adunit, String as[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeStringArray(as);
            remote.transact(0x2717, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings, and then a string array; notifyCallbackStringListFlag adds a
     * flag after the array.
     */
    @Override
    public final void notifyCallbackStringList(GameCallbacks adunit, String s, String s1, 
            String as[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeStringArray(as);
            remote.transact(0x2718, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then three ints in argument order. For (cb, 0, 10, 1) the body is cb,
     * 0, 10, 1.
     */
    @Override
    public final void setCallbackRange(GameCallbacks adunit, int i, int j, int l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            parcel.writeInt(j);
            parcel.writeInt(l);
            remote.transact(0x2719, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings and three ints, which is notifyCallbackStringRange's body
     * with one more int.
     */
    @Override
    public final void notifyCallbackStringRange3(GameCallbacks adunit, String s, String s1, int i, int j, int l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeInt(i);
            parcel.writeInt(j);
            parcel.writeInt(l);
            remote.transact(0x271a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string and an int; notifyCallbackWithCount2 and
     * notifyCallbackWithCount3 use the same order.
     */
    @Override
    public final void notifyCallbackWithCount(GameCallbacks adunit, String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x271b, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes an int, a byte array, another int and a string, and returns an optional Intent. For
     * (1, {5}, 2, "s") the body is 1, a 1-byte array, 2, "s".
     */
    @Override
    public final Intent createDataIntent(int i, byte abyte0[], int j, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeInt(i);
            parcel.writeByteArray(abyte0);
            parcel.writeInt(j);
            parcel.writeString(s);
            remote.transact(0x271c, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends only the descriptor and returns the int read from the reply, unchanged.
     */
    @Override
    public final int getSessionId() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x271d, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Sends only the descriptor and returns the int after the status header.
     */
    @Override
    public final int getProgress() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x2727, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Sends only the descriptor and returns an Intent or null, read from behind the reply marker.
     */
    @Override
    public final Intent createNotificationIntent() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x271f, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes an optional GameRequestCluster behind its marker and then a string, and returns an
     * optional Intent. For (null, "a") the request body is 0, "a".
     */
    @Override
    public final Intent createRequestIntent(GameRequestCluster gamerequestcluster, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (gamerequestcluster != null) {
                parcel.writeInt(1);
                gamerequestcluster.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(s);
            remote.transact(0x2726, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes a string and an int, in the same layout as setStringInt, under its own code.
     */
    @Override
    public final void setStringInt4(String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x271e, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then one int. For (cb, 3) the body is cb, 3.
     */
    @Override
    public final void setCallbackMode(GameCallbacks adunit, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            remote.transact(0x2720, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, an int and the flag, in the same order as notifyCallbackFlag,
     * under another code.
     */
    @Override
    public final void notifyCallbackFlag2(GameCallbacks adunit, String s, int i, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            remote.transact(0x2721, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes an optional ZInvitationCluster behind its marker and then two strings, and returns an
     * optional Intent. With a null cluster the request body is 0 followed by the two strings.
     */
    @Override
    public final Intent createInvitationIntent(ZInvitationCluster zinvitationcluster, String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (zinvitationcluster != null) {
                parcel.writeInt(1);
                zinvitationcluster.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x2725, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes the binder, an int, and then an int array. For (cb, 0, {1, 2}) the body is cb, 0,
     * then an array of length 2.
     */
    @Override
    public final void loadMatches(GameCallbacks adunit, int i, int ai[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            parcel.writeIntArray(ai);
            remote.transact(0x2722, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, an int and an int array, which is loadMatches' body with a
     * leading string.
     */
    @Override
    public final void loadMatchesByPlayer(GameCallbacks adunit, String s, int i, int ai[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            parcel.writeIntArray(ai);
            remote.transact(0x2723, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string array, in the same body as notifyCallbackList.
     */
    @Override
    public final void loadPlayersByIds(GameCallbacks adunit, String as[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeStringArray(as);
            remote.transact(0x2724, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the callback binder; the reply is checked only for an exception.
     */
    @Override
    public final void loadPlayer(GameCallbacks adunit) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            remote.transact(0x2af9, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a request holding only the descriptor and waits for the status reply.
     */
    @Override
    public final void requestSignOut() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x2afa, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a string, two flags, and then an int, and returns an optional Intent. For ("b", true,
     * false, 3) the request body is "b", 1, 0, 3.
     */
    @Override
    public final Intent createLeaderboardIntent(String s, boolean flag, boolean flag1, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            parcel.writeInt(i);
            remote.transact(0x2ee1, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes the binder followed by one flag, in the same body as notifyCallbackFlagOnly2.
     */
    @Override
    public final void notifyCallbackFlagOnly4(GameCallbacks adunit, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x2ee2, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings and a flag, in the order of notifyCallbackStringBool.
     */
    @Override
    public final void notifyCallbackStringBool3(GameCallbacks adunit, String s, String s1, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x2ee3, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, the string and the flag, in the same layout as notifyCallbackBool2.
     */
    @Override
    public final void notifyCallbackBool5(GameCallbacks adunit, String s, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x2ee6, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, and then two optional objects, each behind its own 1 or 0
     * marker. For (cb, "s", null, c) the body is cb, "s", 0, 1, c's contents, so each marker
     * covers only the object that follows it.
     */
    @Override
    public final void commitSnapshot(GameCallbacks adunit, String s, SnapshotMetadataChangeEntity snapshotmetadatachangeentity, Contents contents) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            if (snapshotmetadatachangeentity != null) {
                parcel.writeInt(1);
                snapshotmetadatachangeentity.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            if (contents != null) {
                parcel.writeInt(1);
                contents.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x2ee7, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes one optional Contents object behind its marker; null sends only a 0.
     */
    @Override
    public final void setContents(Contents contents) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (contents != null) {
                parcel.writeInt(1);
                contents.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x2ef3, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback17(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x2ef4, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Like commitSnapshot, but with a second string before the two marked objects: binder, s, s1,
     * marker and metadata, marker and contents.
     */
    @Override
    public final void commitSnapshotWithId(GameCallbacks adunit, String s, String s1, SnapshotMetadataChangeEntity snapshotmetadatachangeentity, Contents contents) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            if (snapshotmetadatachangeentity != null) {
                parcel.writeInt(1);
                snapshotmetadatachangeentity.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            if (contents != null) {
                parcel.writeInt(1);
                contents.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x2f01, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the descriptor and returns the int read from the reply, unchanged.
     */
    @Override
    public final int getPopupViewId() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x2f03, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Sends only the descriptor and returns the int read after the status header; this side gives
     * the value no meaning.
     */
    @Override
    public final int getConnectionStatus() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        int i;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x2f04, parcel, parcel1, 0);
            parcel1.readException();
            i = parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return i;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback18(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x2ee5, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string and an int, in the same order as notifyCallbackWithCount.
     */
    @Override
    public final void notifyCallbackWithCount2(GameCallbacks adunit, String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x2ef7, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, the string and the int, once more under a different code.
     */
    @Override
    public final void notifyCallbackWithCount3(GameCallbacks adunit, String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x2ef8, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string, an int and two flags, in the same order as
     * notifyCallbackFlags2.
     */
    @Override
    public final void notifyCallbackFlags5(GameCallbacks adunit, String s, int i, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x2ef5, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same binder, string, int, flag, flag layout under another code; for (cb, "x", 1,
     * true, false) it writes cb, "x", 1, 1, 0.
     */
    @Override
    public final void notifyCallbackFlags6(GameCallbacks adunit, String s, int i, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x2ef6, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends only the descriptor, and any non-zero int in the reply becomes true, as in isReady.
     */
    @Override
    public final boolean isAuthenticated() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        boolean flag;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x2ef9, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                flag = true;
            } else {
                flag = false;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    /**
     * Sends a single flag as 1 or 0, in the same layout as setNotificationsEnabled.
     */
    @Override
    public final void setEnabled2(boolean flag) throws RemoteException {
        int i;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x2efa, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void notifyCallback19(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x2efb, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and one flag, in the same body as loadGames.
     */
    @Override
    public final void loadFlaggedPlayers(GameCallbacks adunit, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x2f00, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then the flag as 1 or 0, under its own code.
     */
    @Override
    public final void loadAchievements(GameCallbacks adunit, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x2ef0, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, the flag, and then a string array; here the flag comes before the array,
     * unlike notifyCallbackStringListFlag, where it comes last.
     */
    @Override
    public final void notifyCallbackFlagList(GameCallbacks adunit, boolean flag, String as[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            parcel.writeStringArray(as);
            remote.transact(0x2eff, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a string and an int, in the same layout as setStringInt.
     */
    @Override
    public final void setStringInt5(String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x2ef1, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a string under its own code.
     */
    @Override
    public final void loadOwner(GameCallbacks adunit, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            remote.transact(0x2ee8, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then two strings, in the same body as createMatch.
     */
    @Override
    public final void createRematch(GameCallbacks adunit, String s, String s1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(0x2ee9, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, an int array, an int, and then the flag. For (cb, {1, 2}, 5, true) the
     * body is cb, an array of length 2, 5, 1.
     */
    @Override
    public final void loadQuestsByStates(GameCallbacks adunit, int ai[], int i, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeIntArray(ai);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            remote.transact(0x2eea, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a string array, and then the flag as 1 or 0.
     */
    @Override
    public final void loadQuestsByIds(GameCallbacks adunit, String as[], boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeStringArray(as);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x2efd, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings, an int array, an int, and the flag. For (cb, "a", "b", {3},
     * 0, false) the body is cb, "a", "b", an array of length 1, 0, 0.
     */
    @Override
    public final void notifyCallbackStringIds(GameCallbacks adunit, String s, String s1, int ai[], int i, 
            boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeIntArray(ai);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            remote.transact(0x2eef, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, two strings, a string array, and a trailing flag as 1 or 0.
     */
    @Override
    public final void notifyCallbackStringListFlag(GameCallbacks adunit, String s, String s1, String as[], 
            boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeStringArray(as);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x2efc, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and then a long, in the same layout as setCallbackTimestamp.
     */
    @Override
    public final void registerQuestListener(GameCallbacks adunit, long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            remote.transact(0x2eeb, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder, a long and a string, in the same order as setCallbackTimestampTag.
     */
    @Override
    public final void registerTaggedQuestListener(GameCallbacks adunit, long l, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            parcel.writeString(s);
            remote.transact(0x2eed, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a single long under its own code.
     */
    @Override
    public final void setTimestamp5(long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            remote.transact(0x2eec, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a long and then a string, in the same body as setTimestampAndTag.
     */
    @Override
    public final void claimQuestReward(long l, String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            parcel.writeString(s);
            remote.transact(0x2eee, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends an int array, with its length first, and returns an Intent or null read from behind
     * the reply marker.
     */
    @Override
    public final Intent createIdsIntent(int ai[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeIntArray(ai);
            remote.transact(0x2efe, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends one string and returns an optional Intent, in the same layout as createIntentForName
     * but under another code.
     */
    @Override
    public final Intent createIntentForId(String s) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            remote.transact(0x2f02, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes the binder, two strings, an int and two flags. For (cb, "a", "b", 4, true, false) the
     * body is cb, "a", "b", 4, 1, 0.
     */
    @Override
    public final void notifyCallbackStringFlags2(GameCallbacks adunit, String s, String s1, int i, boolean flag, boolean flag1) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeString(s1);
            parcel.writeInt(i);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            int k;
            if (flag1) {
                k = 1;
            } else {
                k = 0;
            }
            parcel.writeInt(k);
            remote.transact(0x2ef2, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a single flag as 1 or 0 under its own code.
     */
    @Override
    public final void setEnabled3(boolean flag) throws RemoteException {
        int i;
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x32c9, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a string, a raw binder (null allowed), and then the optional Bundle behind its
     * marker; unlike attachBinder, a string comes first.
     */
    @Override
    public final void connectService(String s, IBinder ibinder, Bundle bundle) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeStrongBinder(ibinder);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x32ca, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder and one flag, in the same body as loadGames.
     */
    @Override
    public final void setMuted(GameCallbacks adunit, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x32cb, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes the binder followed by one flag, like notifyCallbackFlagOnly2.
     */
    @Override
    public final void notifyCallbackFlagOnly8(GameCallbacks adunit, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x32cc, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes an optional AchievementEntity behind its marker and returns an optional Intent; a
     * null entity sends only 0.
     */
    @Override
    public final Intent createAchievementIntent(AchievementEntity achievemententity) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (achievemententity != null) {
                parcel.writeInt(1);
                achievemententity.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x32cd, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes the binder, a string and a flag, in the same layout as notifyCallbackBool2.
     */
    @Override
    public final void notifyCallbackBool6(GameCallbacks adunit, String s, boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            int i;
            if (flag) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            remote.transact(0x32ce, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes a string and an int, and returns an optional Intent. For ("k", 2) the request body is
     * "k", 2.
     */
    @Override
    public final Intent createIntentForKey(String s, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeString(s);
            parcel.writeInt(i);
            remote.transact(0x36b1, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes the binder, an int, a string, a string array, and then the flag. For (cb, 1, "s",
     * null, true) the body is cb, 1, "s", the array's null length, 1.
     */
    @Override
    public final void setCallbackFilter(GameCallbacks adunit, int i, String s, String as[], boolean flag) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeInt(i);
            parcel.writeString(s);
            parcel.writeStringArray(as);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            remote.transact(0x36b2, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same request as createMultiplayerIntent with one extra string at the end, and reads
     * back an optional Intent the same way.
     */
    @Override
    public final Intent createMultiplayerIntentWithTag(ParticipantEntity aparticipantentity[], String s, String s1, Uri uri, Uri uri1, String s2) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeTypedArray(aparticipantentity, 0);
            parcel.writeString(s);
            parcel.writeString(s1);
            if (uri != null) {
                parcel.writeInt(1);
                uri.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            if (uri1 != null) {
                parcel.writeInt(1);
                uri1.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(s2);
            remote.transact(0x36b3, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Writes the binder, a string, the flag and then an int; the flag comes before the int here,
     * the reverse of notifyCallbackFlag, so (cb, "s", true, 7) writes cb, "s", 1, 7.
     */
    @Override
    public final void notifyCallbackBoolInt(GameCallbacks adunit, String s, boolean flag, int i) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (adunit != null) {
                ibinder = adunit.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            int j;
            if (flag) {
                j = 1;
            } else {
                j = 0;
            }
            parcel.writeInt(j);
            parcel.writeInt(i);
            remote.transact(0x3a99, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a single string array, with its length first and no binder.
     */
    @Override
    public final void setList(String as[]) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeStringArray(as);
            remote.transact(0x3a9a, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Uses the same null guard as the callback methods, but on a PopupLocationApi argument: it
     * writes that object's binder, or null, and then a long.
     */
    @Override
    public final void registerStatusCallback(PopupLocationApi popuplocationapi, long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            IBinder ibinder;
            if (popuplocationapi != null) {
                ibinder = popuplocationapi.asBinder();
            } else {
                ibinder = null;
            }
            parcel.writeStrongBinder(ibinder);
            parcel.writeLong(l);
            remote.transact(0x3c8d, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Sends a single long under its own code.
     */
    @Override
    public final void setTimestamp6(long l) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            parcel.writeLong(l);
            remote.transact(0x3c8e, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }

    /**
     * Writes an optional PlayerEntity behind its marker and returns an Intent or null, read from
     * behind the reply marker.
     */
    @Override
    public final Intent createPlayerIntent(PlayerEntity playerentity) throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        Intent intent;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            if (playerentity != null) {
                parcel.writeInt(1);
                playerentity.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(0x3c8f, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel1);
            } else {
                intent = null;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return intent;
    }

    /**
     * Sends a request holding only the descriptor and waits for the status reply; nothing else is
     * read.
     */
    @Override
    public final void clearNotifications() throws RemoteException {
        android.os.Parcel parcel;
        android.os.Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesService");
            remote.transact(0x3c90, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return;
    }
}
