/*
 * Stream configuration fixed to stream type 0 that stores the supplied configuration array.
 */
package com.android.cts.gms.car;

final class DefaultStreamConfig extends StreamConfigBase {
    public DefaultStreamConfig(CarAudioService carAudioService,
            CarAudioConfiguration[] carAudioConfigurationArr) {
        super(carAudioService, (byte) 0);
        this.streamType = 0;
        this.configs = carAudioConfigurationArr;
    }
}
