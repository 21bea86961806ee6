package com.android.cts.gms.car;

import java.io.IOException;

/** What the car's player of a stream calls: it pulls audio, reports errors and focus loss. */
interface TrackSlotApi {
    void onFocusLoss();

    /**
     * Fills data between from and to. May throw IOException from the stream it reads.
     */
    boolean write(byte[] data, int from, int to) throws IOException;

    void onPlayError(int error);
}
