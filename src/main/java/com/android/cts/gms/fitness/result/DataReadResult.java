package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.RawDataSet;
import com.android.cts.gms.fitness.request.DataReadRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a data read: the data sets read (on the parcel as raw data sets that name their source
 * and type by index into the result's lists), the buckets of an aggregate read and the status.
 */
public class DataReadResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataReadResultCreator();
    public final List<DataSet> dataSets;
    public final List<DataSource> dataSources;
    public final List<DataType> dataTypes;
    public final int count;
    final int versionCode;
    private final List buckets;
    private final Status status;

    /**
     * Parcel-side constructor. rawDataSets must not be null, since its size is read first. Null
     * source or type lists become empty lists.
     */
    DataReadResult(int versionCode, List rawDataSets, Status status, List buckets, int count,
            List<DataSource> dataSources, List<DataType> dataTypes) {
        this.versionCode = versionCode;
        this.status = status;
        this.buckets = buckets;
        this.count = count;
        // The sources are set before the loop because each raw data set is turned into a DataSet
        // against this list.
        this.dataSources = dataSources == null ? new ArrayList<DataSource>() : dataSources;
        this.dataTypes = dataTypes == null ? new ArrayList<DataType>() : dataTypes;
        this.dataSets = new ArrayList<>(rawDataSets.size());
        for (Object raw : rawDataSets) {
            dataSets.add(new DataSet((RawDataSet) raw, this.dataSources));
        }
    }

    /**
     * Caller-side constructor. It fixes the version at 5 and the count at 1, with empty source and
     * type lists. The data sets and buckets are kept as passed.
     */
    public DataReadResult(List<DataSet> dataSets, List buckets, Status status) {
        this.versionCode = 5;
        this.dataSets = dataSets;
        this.buckets = buckets;
        this.status = status;
        this.count = 1;
        this.dataSources = new ArrayList<>();
        this.dataTypes = new ArrayList<>();
    }

    /** A failed read: one empty data set per source and type the request named. */
    public static DataReadResult fromStatus(Status status, DataReadRequest request) {
        List<DataSet> dataSets = new ArrayList<>();
        // There is one empty data set per request source, in the request's order. For example, a
        // request with two sources gives two empty sets and no buckets.
        for (DataSource source : request.dataSources) {
            dataSets.add(new DataSet(source));
        }
        return new DataReadResult(dataSets, new ArrayList(), status);
    }

    /**
     * This returns the held list itself, not a copy.
     */
    public final List getBuckets() {
        return buckets;
    }

    @Override
    public int describeContents() {
        // Nothing in this parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataReadResultCreator.writeResultToParcel(this, parcel, flags);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
