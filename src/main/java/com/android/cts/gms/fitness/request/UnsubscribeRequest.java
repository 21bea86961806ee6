/*
 * Holds an unsubscribe request naming a data type and a data source, along with a status callback
 * and the calling package. It writes itself through UnsubscribeRequestCreator, whose reader calls
 * the binder-taking constructor. Equality and hashing look only at the data source and data type.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

import java.util.Arrays;

/**
 * A request to unsubscribe from a data type or data source.
 */
public class UnsubscribeRequest implements SafeParcelable {

    final int versionCode;
    public final DataType dataType;
    public final DataSource dataSource;
    public final StatusCallback listener;
    public final String packageName;

    /**
     * Used when reading from a parcel: the raw binder is wrapped as a StatusCallback, and a null
     * binder leaves listener null.
     */
    UnsubscribeRequest(int versionCode,
            DataType dataType,
            DataSource dataSource,
            final IBinder listenerBinder,
            String packageName) {
        this.versionCode = versionCode;
        this.dataType = dataType;
        this.dataSource = dataSource;
        this.listener = listenerBinder == null ? null : StatusCallbackStub.asInterface(listenerBinder);
        this.packageName = packageName;
    }

    /**
     * Copies the data type and source from source but replaces listener and package name, and the
     * result gets version 2 rather than the source's version.
     */
    public UnsubscribeRequest(UnsubscribeRequest source, StatusCallback listener, String packageName) {
        this(source.dataType, source.dataSource, listener, packageName);
    }

    private UnsubscribeRequest(DataType dataType,
            DataSource dataSource,
            StatusCallback listener,
            String packageName) {
        this.versionCode = 2;
        this.dataType = dataType;
        this.dataSource = dataSource;
        this.listener = listener;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Identical references are equal at once. Otherwise o must be an UnsubscribeRequest with
        // an equal data source and data type, so requests differing only in listener, package or
        // version compare equal.
        if (this != o) {
            if (!(o instanceof UnsubscribeRequest))
                return false;
            final UnsubscribeRequest c = (UnsubscribeRequest) o;
            boolean ret = ObjectUtils.equal(dataSource, c.dataSource) &&
                    ObjectUtils.equal(dataType, c.dataType);
            if (!ret)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests get equal hashes.
        return Arrays.hashCode(new Object[]{dataSource, dataType});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        UnsubscribeRequestCreator.writeUnsubscribeRequest(this, out, flags);
    }

    public static final Parcelable.Creator CREATOR = new UnsubscribeRequestCreator();
}
