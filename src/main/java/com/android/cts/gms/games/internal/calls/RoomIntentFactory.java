/*
 * Builds a multiplayer intent by passing every argument unchanged to the games client found for
 * the API client; nothing is queued.
 */
package com.android.cts.gms.games.internal.calls;

import android.content.Intent;
import android.net.Uri;

import com.android.cts.gms.games.multiplayer.MultiplayerIntents;
import com.android.cts.gms.games.multiplayer.ParticipantEntity;

public final class RoomIntentFactory
  implements MultiplayerIntents
{
  @Override
  public final Intent createIntent(com.android.cts.gms.common.api.ApiClient2 client, ParticipantEntity[] entities, String value, String value2, String value3, Uri type, Uri uri5)
  {
    return com.android.cts.gms.games.Games.getClient(client).createMultiplayerIntent(entities, value, value2, value3, type, uri5);
  }
}
