package com.android.cts.gms.audiomodem;

import java.util.List;

/** Told the tokens the audio modem receives, or the error that stopped receiving. */
public interface TokenReceiveListener {
    /**
     * The list is raw, so the element type is unchecked and listeners must cast.
     */
    void onTokensReceived(List tokens);

    void onReceiveError(int errorCode);
}
