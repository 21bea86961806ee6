package com.android.cts.gms.games.multiplayer;

import android.content.Intent;
import android.net.Uri;

import com.android.cts.gms.common.api.ApiClient2;

/** The multiplayer screens' intents of the games API. */
public interface MultiplayerIntents {
    /**
     * One intent carries the participants, the sending player, the message, the tag and both
     * icons.
     */
    Intent createIntent(ApiClient2 client, ParticipantEntity[] participants, String sendingPlayer, String message,
            String tag, Uri icon, Uri hiResIcon);
}
