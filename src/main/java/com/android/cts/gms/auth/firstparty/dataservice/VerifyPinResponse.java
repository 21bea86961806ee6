package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * A value that AccountService2 takes or answers; AccountServiceImpl reads its status.
 */
public class VerifyPinResponse implements Parcelable {

    /** 0 when the PIN was right (not parcelled). */
    public int status;

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<VerifyPinResponse> {
        @Override
        public VerifyPinResponse createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static VerifyPinResponse readFromParcel(Parcel parcel) {
            return new VerifyPinResponse();
        }

        @Override
        public VerifyPinResponse[] newArray(int size) {
            return new VerifyPinResponse[size];
        }
    }
}
