/*
 * Parcelable carrying a version code, a Bundle and an IBinder; writing is delegated to eq.a, and
 * CREATOR is an eq instance built in the static block.
 */
package com.android.cts.gms.games.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class PopupLocationInfoParcelable implements SafeParcelable{
	public static final eq CREATOR;
    public final Bundle b;
    public final IBinder c;

    public PopupLocationInfoParcelable(es listenerCallback)
    {
    	// Public construction always records version 1, while the three-argument constructor keeps
    	// whatever version code it is given.
    	this.a = 1;
    	b = listenerCallback.a();
    	c = listenerCallback.a;
    }

    PopupLocationInfoParcelable(int versionCode, Bundle bundle, IBinder binder) {
    	this.a = versionCode;
    	b = bundle;
    	c = binder;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		eq.a(this, parcel);
	}

	final int a;

    static {
        CREATOR = new eq();
    }
}
