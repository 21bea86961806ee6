/*
 * Parcelable result of a clear-corpus call that exposes its Status through ApiResult.
 * ClearCorpusResponseCreator reads and writes it, and writeToParcel passes its flags on to the
 * nested Status.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ClearCorpusCall$Response implements ApiResult, SafeParcelable {
    public static final ClearCorpusResponseCreator CREATOR = new ClearCorpusResponseCreator();
    /**
     * Left null by the public constructor. ClearCorpusTask sets it before returning, and getStatus
     * hands back whatever is stored.
     */
    public Status status;
    final int versionCode;

    @Override // com.android.cts.gms.common.api.ApiResult
    public final Status getStatus() {
        return this.status;
    }

    public ClearCorpusCall$Response() {
        this.versionCode = 1;
    }

    ClearCorpusCall$Response(int versionCode, Status status) {
        this.versionCode = versionCode;
        this.status = status;
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel out, int flags) {
        ClearCorpusResponseCreator.writeResponse(this, out, flags);
    }
}
