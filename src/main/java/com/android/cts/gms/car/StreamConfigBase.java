/*
 * Base holder for a stream type and its configuration array, tied to an owning service; subclasses
 * set both fields.
 */
package com.android.cts.gms.car;

class StreamConfigBase {
    public CarAudioConfiguration[] configs;
    final CarAudioService owner;
    public int streamType;

    private StreamConfigBase(CarAudioService carAudioService) {
        this.owner = carAudioService;
    }

    StreamConfigBase(CarAudioService carAudioService, byte ignored) {
        this(carAudioService);
    }
}
