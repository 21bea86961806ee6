/*
 * Holds a debug poke request, made up of a count, a payload and an optional listener callback,
 * that is carried as a SafeParcel. The Binder-taking constructor, reached when reading from a
 * parcel, wraps the raw IBinder into an IMessageListener. writeToParcel hands the object to
 * CopresenceDebugPokeRequestCreator, which turns the callback back into a Binder.
 */
package com.android.cts.gms.location.copresence.debug;

import android.os.IBinder;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.copresence.internal.IMessageListener;
import com.android.cts.gms.location.copresence.internal.MessageListenerStub;

public class CopresenceDebugPokeRequest implements SafeParcelable {
    public static final CopresenceDebugPokeRequestCreator CREATOR = new CopresenceDebugPokeRequestCreator();
    public static int defaultVersion = 2;
    public static int defaultFlags = 32;
    public final IMessageListener callback;
    final int versionCode;
    int pokeCount;
    byte[] payload;

    CopresenceDebugPokeRequest(int versionCode, @Deprecated int pokeCount, byte[] payload, IBinder binder) {
        // A null Binder yields a null callback without calling asInterface. writeRequest reverses
        // this by writing null when callback is null.
        this(versionCode, pokeCount, payload, binder == null ? null : MessageListenerStub.asInterface(binder));
    }

    private CopresenceDebugPokeRequest(int versionCode, int pokeCount, byte[] payload, IMessageListener callback) {
        this.versionCode = versionCode;
        this.pokeCount = pokeCount;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CopresenceDebugPokeRequestCreator.writeRequest(this, parcel);
    }
}
