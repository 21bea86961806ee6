package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/** One audio format the car plays: sample rate, channel configuration and encoding. */
public class CarAudioConfiguration implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CarAudioConfigurationCreator();
    final int version;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;

    /**
     * The version is kept and written back with the other fields.
     */
    CarAudioConfiguration(int version, int sampleRate, int channelConfig, int encoding) {
        this.version = version;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
    }

    public int describeContents() {
        // No file descriptors are written, so there are no special contents.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        CarAudioConfigurationCreator.writeToParcel(this, out);
    }
}
