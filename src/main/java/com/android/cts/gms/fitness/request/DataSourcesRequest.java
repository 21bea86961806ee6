package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.internal.DataSourcesCallback;
import com.android.cts.gms.fitness.internal.DataSourcesCallbackStub;

import java.util.List;

/**
 * Request to list the data sources of the given data types and source types.
 */
public class DataSourcesRequest implements SafeParcelable {
    /**
     * Parcelable's required static reader for this request.
     */
    public static final Parcelable.Creator CREATOR = new DataSourcesRequestCreator();
    public final List<DataType> dataTypes;
    public final List<String> dataSourceTypes;
    /**
     * The lists are held as given, not copied.
     */
    public final boolean includeDbOnlySources;
    public final DataSourcesCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * The binder form: a null callback stays null, and any other is converted by
     * DataSourcesCallbackStub.asInterface.
     */
    DataSourcesRequest(int versionCode, List<DataType> dataTypes, List<String> dataSourceTypes, boolean includeDbOnlySources, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.dataTypes = dataTypes;
        this.dataSourceTypes = dataSourceTypes;
        this.includeDbOnlySources = includeDbOnlySources;
        this.callback = callback == null ? null : DataSourcesCallbackStub.asInterface(callback);
        this.packageName = packageName;
    }

    public DataSourcesRequest(List<DataType> dataTypes, List<String> dataSourceTypes, boolean includeDbOnlySources, DataSourcesCallback callback, String packageName) {
        // Requests built by callers are always version 1.
        this.versionCode = 1;
        this.dataTypes = dataTypes;
        this.dataSourceTypes = dataSourceTypes;
        this.includeDbOnlySources = includeDbOnlySources;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the request and the parcel reach the writer; flags are not passed on.
        DataSourcesRequestCreator.writeDataSourcesRequest(this, parcel);
    }
}
