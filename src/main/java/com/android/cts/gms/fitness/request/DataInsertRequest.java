package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

/**
 * Request to insert a data set; replace overwrites what lies in its range.
 */
public class DataInsertRequest implements SafeParcelable {
    /**
     * The Parcelable reader for this class.
     */
    public static final Parcelable.Creator CREATOR = new DataInsertRequestCreator();
    /**
     * The data set is held as given, not copied.
     */
    public final DataSet dataSet;
    public final StatusCallback callback;
    public final String packageName;
    public final boolean replace;
    final int versionCode;

    /**
     * The binder form: null stays null, and any other binder is converted by
     * StatusCallbackStub.asInterface.
     */
    DataInsertRequest(int versionCode, DataSet dataSet, IBinder callback, String packageName, boolean replace) {
        this.versionCode = versionCode;
        this.dataSet = dataSet;
        this.callback = callback == null ? null : StatusCallbackStub.asInterface(callback);
        this.packageName = packageName;
        this.replace = replace;
    }

    public DataInsertRequest(DataSet dataSet, StatusCallback callback, String packageName, boolean replace) {
        // Always version 1 when built by callers.
        this.versionCode = 1;
        this.dataSet = dataSet;
        this.callback = callback;
        this.packageName = packageName;
        this.replace = replace;
    }

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are passed on to the writer here.
        DataInsertRequestCreator.writeDataInsertRequest(this, parcel, flags);
    }
}
