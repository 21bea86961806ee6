package com.android.cts.gms.games.internal;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable pair of version code, host and port, written out by ConnectionInfoCreator and recreated through
 * CREATOR.
 */
public class ConnectionInfo implements SafeParcelable{
	public static final ConnectionInfoCreator CREATOR;
    public final String b;
    public final int c;

    public ConnectionInfo(int version, String host, int port)
    {
    	super();
    	this.a = version;
    	this.b = host;
    	this.c = port;
    }
    
    public ConnectionInfo(String host, int port) {
    	// The short constructor always sets version code 1.
    	this(1, host, port);
	}


	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		ConnectionInfoCreator.writeConnectionInfo(this, parcel);
	}

	/**
	 * Version code, read back by ConnectionInfoCreator when the object is written out.
	 */
	final int a;
	
	static 
	{
		CREATOR = new ConnectionInfoCreator();
	}
}
