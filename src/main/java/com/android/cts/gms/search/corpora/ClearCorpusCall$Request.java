/*
 * Parcelable request that names a package and a corpus. Writing is delegated to
 * ClearCorpusRequestCreator, and its readRequest builds instances through the package-private
 * constructor.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ClearCorpusCall$Request implements SafeParcelable {
    public static final ClearCorpusRequestCreator CREATOR = new ClearCorpusRequestCreator();
    public String corpusName;
    /**
     * Set to 1 by the public constructor. The creator writes it as field 1000, and on reading it
     * stores whatever value was read, or 0 if the field is absent.
     */
    final int versionCode;
    public String packageName;

    public ClearCorpusCall$Request() {
        this.versionCode = 1;
    }

    ClearCorpusCall$Request(int versionCode, String packageName, String corpusName) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.corpusName = corpusName;
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel out, int flags) {
        ClearCorpusRequestCreator.writeRequest(this, out);
    }
}
