package com.android.cts.gms.games.multiplayer.realtime;

import com.android.cts.gms.common.api.ApiClient2;

/** The real-time multiplayer API: a room for the app's listener, and the peer connection events. */
public interface RealTimeMultiplayer {
    /**
     * The listener is the app's RoomUpdateListener for the room being made from the given config.
     */
    Room createRoom(ApiClient2 apiClient, RoomUpdateListener listener, String roomConfig);

    /**
     * P2P events name only the participant; the peer events below also name the room.
     */
    void onP2PConnected(ApiClient2 apiClient, String participantId);

    void onP2PDisconnected(ApiClient2 apiClient, String participantId);

    void onPeerConnected(ApiClient2 apiClient, String roomId, String participantId);

    void onPeerDisconnected(ApiClient2 apiClient, String roomId, String participantId);

    /**
     * The room's status as an int, for the room of the given id.
     */
    int getRoomStatus(ApiClient2 apiClient, String roomId);
}
