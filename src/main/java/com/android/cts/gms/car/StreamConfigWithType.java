/*
 * Stream configuration for a caller-chosen stream type, storing that type and the given
 * configuration array.
 */
package com.android.cts.gms.car;

final class StreamConfigWithType extends StreamConfigBase {
    public StreamConfigWithType(CarAudioService carAudioService, int streamType,
            CarAudioConfiguration[] carAudioConfigurationArr) {
        super(carAudioService, (byte) 0);
        this.streamType = streamType;
        this.configs = carAudioConfigurationArr;
    }
}
