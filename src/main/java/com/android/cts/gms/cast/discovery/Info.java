/*
 * Mutable record of a key, a CastDevice and a label, with a state that starts at
 * BlockTransform.DEFAULT_STATE; Status2 resets state to that value.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.CastDevice;

final class Info {

    public Info(String key, CastDevice device, String label) {
        this.key = key;
        this.device = device;
        this.label = label;
        this.state = BlockTransform.DEFAULT_STATE;
    }

    String key;

    CastDevice device;
    String label;
    int state;
}
