/*
 * Holds one request for sensor data: the source or type to read, the sampling interval, the
 * fastest interval, the report latency, the accuracy mode, the filters and the timeout, plus where
 * results go (a listener, a PendingIntent or a status callback). Objects come either from the
 * package-private constructor or from the public constructors. The package-private constructor
 * takes a version number and IBinder handles and wraps each non-null handle through its stub's
 * asInterface. The public constructors all end in the full public constructor, which stamps
 * version 5. writeToParcel hands the whole object to SensorRegistrationRequestCreator.
 */
package com.android.cts.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.data.DataSourceListenerStub;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SensorRegistrationRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SensorRegistrationRequestCreator();
    public final PendingIntent pendingIntent;
    /**
     * Unlike the other settings, this field is not final, so the listener can be replaced after
     * construction. Because equals and hashCode ignore it, replacing it never changes equality.
     */
    public DataSourceListener dataCallback;
    public final DataSource dataSource;
    public final DataType dataType;
    public final List additionalDataSources;
    public final long timeoutMillis;
    public final long intervalMicros;
    public final long fastestIntervalMicros;
    public final long maxReportLatencyMicros;
    public final int accuracyMode;
    public final StatusCallback statusCallback;
    public final String callingPackage;
    public final List filters;
    int mode;
    int priority;
    final int version;

    SensorRegistrationRequest(int version2, DataSource dataSource2, DataType dataType2, IBinder sensorListener, int legacyIntervalMicros, int maxReportLatencyMicros2, long intervalMicros2, long maxReportLatencyMicros3, PendingIntent pendingIntent2, long fastestIntervalMicros2, int accuracyMode2, List filters2, long timeoutMillis2, IBinder resultCallback, String callingPackage2) {
        this.version = version2;
        this.dataSource = dataSource2;
        this.dataType = dataType2;
        // A null binder stays null instead of going through asInterface, so a request sent without
        // a listener keeps dataCallback null.
        this.dataCallback = sensorListener == null ? null : DataSourceListenerStub.asInterface(sensorListener);
        // Fall back to the int values when the long ones are unset.
        this.intervalMicros = intervalMicros2 == 0 ? (long) legacyIntervalMicros : intervalMicros2;
        // The fastest interval has no int counterpart, so it is stored as given, including 0.
        this.fastestIntervalMicros = fastestIntervalMicros2;
        // This uses the same fallback as the interval. For example, a long latency of 0 with an
        // int latency of 5000 gives 5000, while any non-zero long value, such as 8000, wins over
        // the int.
        this.maxReportLatencyMicros = maxReportLatencyMicros3 == 0 ? (long) maxReportLatencyMicros2 : maxReportLatencyMicros3;
        this.filters = filters2;
        this.pendingIntent = pendingIntent2;
        this.accuracyMode = accuracyMode2;
        // This constructor receives no additional data sources, so here the list is always empty.
        this.additionalDataSources = Collections.emptyList();
        this.timeoutMillis = timeoutMillis2;
        this.statusCallback = resultCallback == null ? null : StatusCallbackStub.asInterface(resultCallback);
        this.callingPackage = callingPackage2;
    }

    /**
     * The data type is read from dataSource2, so dataSource2 must not be null. The PendingIntent,
     * status callback and calling package are left null.
     */
    public SensorRegistrationRequest(DataSource dataSource2, DataSourceListener listener, long intervalMicros2, long fastestIntervalMicros2, long maxReportLatencyMicros2, int accuracyMode2, List filters2, List additionalDataSources2, long timeoutMillis2) {
        this(dataSource2, dataSource2.dataType, listener, (PendingIntent) null, intervalMicros2, fastestIntervalMicros2, maxReportLatencyMicros2, accuracyMode2, filters2, additionalDataSources2, timeoutMillis2, (StatusCallback) null, (String) null);
    }

    public SensorRegistrationRequest(DataSource dataSource2, long intervalMicros2, long fastestIntervalMicros2, long maxReportLatencyMicros2, List filters2, List additionalDataSources2) {
        // This form has no listener and uses accuracy mode 2 and a timeout of Long.MAX_VALUE. Like
        // the constructor above, it reads dataType from dataSource2, which therefore must not be
        // null.
        this(dataSource2, dataSource2.dataType, (DataSourceListener) null, (PendingIntent) null, intervalMicros2, fastestIntervalMicros2, maxReportLatencyMicros2, 2, filters2, additionalDataSources2, Long.MAX_VALUE, (StatusCallback) null, (String) null);
    }

    /**
     * This stores each argument by reference, so the filter and source lists are the caller's own
     * lists, not copies.
     */
    public SensorRegistrationRequest(DataSource dataSource2, DataType dataType2, DataSourceListener dataCallback2, PendingIntent pendingIntent2, long intervalMicros2, long fastestIntervalMicros2, long maxReportLatencyMicros2, int accuracyMode2, List filters2, List additionalDataSources2, long timeoutMillis2, StatusCallback statusCallback2, String callingPackage2) {
        this.version = 5;
        this.dataSource = dataSource2;
        this.dataType = dataType2;
        this.dataCallback = dataCallback2;
        this.pendingIntent = pendingIntent2;
        this.intervalMicros = intervalMicros2;
        this.fastestIntervalMicros = fastestIntervalMicros2;
        this.maxReportLatencyMicros = maxReportLatencyMicros2;
        this.accuracyMode = accuracyMode2;
        this.filters = filters2;
        this.additionalDataSources = additionalDataSources2;
        this.timeoutMillis = timeoutMillis2;
        this.statusCallback = statusCallback2;
        this.callingPackage = callingPackage2;
    }

    /**
     * Returns null when no data source is set; otherwise the proto form comes from
     * DataSource.toProto.
     */
    public final ReportInfo getDataSourceProto() {
        if (this.dataSource != null) {
            return this.dataSource.toProto();
        }
        return null;
    }

    /**
     * Mirrors getDataSourceProto: a missing data type gives null rather than an exception.
     */
    public final ReportSection getDataTypeProto() {
        if (this.dataType == null) {
            return null;
        }
        return this.dataType.toProto();
    }

    @Override
    public String toString() {
        // The intervals and latency are printed as raw microsecond counts. The listener, filters
        // and accuracy mode are not shown.
        return String.format("SensorRegistrationRequest{type %s source %s interval %s fastest %s latency %s}", new Object[]{this.dataType, this.dataSource, Long.valueOf(this.intervalMicros), Long.valueOf(this.fastestIntervalMicros), Long.valueOf(this.maxReportLatencyMicros)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialization is delegated entirely to SensorRegistrationRequestCreator; this class
        // writes no fields itself.
        SensorRegistrationRequestCreator.writeRequestToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorRegistrationRequest)) {
            return false;
        }
        SensorRegistrationRequest that = (SensorRegistrationRequest) obj;
        // Two requests with the same source, type, timing, accuracy mode and filters are equal
        // even if they differ in listener, PendingIntent, status callback, calling package,
        // timeout or additional sources.
        return ObjectUtils.equal(this.dataSource, that.dataSource) && ObjectUtils.equal(this.dataType, that.dataType) && this.intervalMicros == that.intervalMicros && this.fastestIntervalMicros == that.fastestIntervalMicros && this.maxReportLatencyMicros == that.maxReportLatencyMicros && this.accuracyMode == that.accuracyMode && ObjectUtils.equal(this.filters, that.filters);
    }

    @Override
    public int hashCode() {
        // The hash covers only the fields that equals compares, so the listener is left out.
        // Equal requests with different listeners therefore hash the same.
        return Arrays.hashCode(new Object[]{this.dataSource, this.dataType, Long.valueOf(this.intervalMicros), Long.valueOf(this.fastestIntervalMicros), Long.valueOf(this.maxReportLatencyMicros), Integer.valueOf(this.accuracyMode), this.filters});
    }
}
