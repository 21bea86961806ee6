/*
 * Describes one named section with an indexed flag and a weight, and parcels itself through
 * SectionCreator.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class Section
    implements SafeParcelable
{
    public static final SectionCreator CREATOR = new SectionCreator();
    final int version;
    public final boolean indexed;
    public final String name;
    public final int weight;

    Section( int version,
             String name,
             boolean indexed,
             int weight )
    {
        this.version = version;
        this.name    = name;
        this.indexed = indexed;
        this.weight  = weight;
    }

    /**
     * Joins namespace and name under a fixed prefix: ("ns", "title") gives "semantic:ns/title". A
     * null argument appears as the text null.
     */
    public static String makeSemanticName( String namespace, String name )
    {
        return "semantic:" + namespace + "/" + name;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel( Parcel parcel, int flags )
    {
        SectionCreator.writeSection( this, parcel );
    }
}
