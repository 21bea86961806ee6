/*
 * Describes a sensor registration to cancel, named by listener or by PendingIntent, together with
 * a status callback and the calling package. The package-private constructor keeps the given
 * version and wraps IBinder handles through the stubs' asInterface. The public constructor stamps
 * version 3, and writeToParcel delegates to SensorUnregistrationRequestCreator.
 */
package com.android.cts.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.data.DataSourceListenerStub;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

/**
 * There is no equals or hashCode override, so instances compare by identity as inherited from
 * Object.
 */
public class SensorUnregistrationRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SensorUnregistrationRequestCreator();
    public final PendingIntent pendingIntent;
    public final DataSourceListener sensorListener;
    public final StatusCallback resultCallback;
    public final String callingPackage;
    final int version;

    SensorUnregistrationRequest(int version2, IBinder listener, PendingIntent pendingIntent2, IBinder resultCallback, String callingPackage2) {
        this.version = version2;
        // A null listener binder stays null, so an unregistration by PendingIntent alone carries
        // no listener.
        this.sensorListener = listener == null ? null : DataSourceListenerStub.asInterface(listener);
        this.pendingIntent = pendingIntent2;
        this.resultCallback = StatusCallbackStub.asInterface(resultCallback);
        this.callingPackage = callingPackage2;
    }

    public SensorUnregistrationRequest(DataSourceListener listener, PendingIntent pendingIntent2, StatusCallback resultCallback, String callingPackage2) {
        this.version = 3;
        this.sensorListener = listener;
        this.pendingIntent = pendingIntent2;
        this.resultCallback = resultCallback;
        this.callingPackage = callingPackage2;
    }

    @Override
    public String toString() {
        // Only the listener is printed; the PendingIntent, callback and package are left out.
        return String.format("SensorUnregistrationRequest{%s}", new Object[]{this.sensorListener});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SensorUnregistrationRequestCreator.writeRequestToParcel(this, dest, flags);
    }
}
