package com.google.android.location.copresence.medium;

import android.content.Context;

import com.google.android.location.copresence.ResultDispatcher;
import com.google.android.location.copresence.TokenHandler;

/**
 * Stand-in for the audio mediums (ids 1 and 8: the audio token modem, which is not in the program):
 * their advertisers and listeners, as the medium registry looks them up. Without the modem both
 * mediums are inactive, as the Wi-Fi medium is on a device without Wi-Fi: the advertisers are
 * TokenHandler.DEFAULT and the listeners ResultDispatcher.DEFAULT.
 */
public final class MediumManager {
    private static MediumManager instance;
    /** Medium 1's advertiser. */
    public final TokenHandler token = TokenHandler.DEFAULT;
    /** Medium 8's advertiser. */
    public final TokenHandler altToken = TokenHandler.DEFAULT;
    /** Medium 1's listener. */
    public final ResultDispatcher dispatcher = ResultDispatcher.DEFAULT;
    /** Medium 8's listener. */
    public final ResultDispatcher altDispatcher = ResultDispatcher.DEFAULT;

    private MediumManager() {
    }

    public static synchronized MediumManager getInstance(Context context) {
        if (instance == null) {
            instance = new MediumManager();
        }
        return instance;
    }
}
