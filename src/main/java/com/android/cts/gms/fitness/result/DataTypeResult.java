/*
 * Pairs a Status with a single DataType and can be sent as a safe parcel through
 * DataTypeResultCreator and CREATOR. The public constructor converts a ReportSection through
 * Metadata.INSTANCE.convert and delegates to the private constructor, which stamps version 2. The
 * package-private constructor keeps the version read from a parcel.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.types.Metadata;

import java.util.Arrays;

public class DataTypeResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataTypeResultCreator();
    /**
     * Null when the result came from emptyWithStatus.
     */
    final DataType dataType;
    final int versionCode;
    private final Status status;

    DataTypeResult(int versionCode, Status status, DataType dataType) {
        this.versionCode = versionCode;
        this.status = status;
        this.dataType = dataType;
    }

    private DataTypeResult(Status status, DataType dataType) {
        this.versionCode = 2;
        this.status = status;
        this.dataType = dataType;
    }

    public DataTypeResult(Status status, com.google.ag.a.b.a.rpc.ReportSection reportSection) {
        // The conversion runs before delegation, so dataType holds whatever convert returns.
        this(status, Metadata.INSTANCE.convert(reportSection));
    }

    public static DataTypeResult emptyWithStatus(Status status) {
        // The cast selects the private (Status, DataType) constructor; a bare null would match
        // both two-argument constructors and fail to compile.
        return new DataTypeResult(status, (DataType) null);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof DataTypeResult) {
                DataTypeResult dataTypeResult = (DataTypeResult) obj;
                // dataType may be null, as with emptyWithStatus, and is compared through
                // ObjectUtils.equal; status.equals is called directly, so this.status must be set.
                if ((this.status.equals(dataTypeResult.status) && ObjectUtils.equal(this.dataType, dataTypeResult.dataType) ? 1 : 0) == 0) {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, keeping the equals and hashCode contract.
        return Arrays.hashCode(new Object[]{this.status, this.dataType});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("dataType", this.dataType).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataTypeResultCreator.writeResultToParcel(this, parcel, flags);
    }
}
