package com.android.cts.gms.games.multiplayer.realtime;

/** An app's listener for the state of its room and of the peers in it. */
public interface RoomStatusListener {
    void onRoomLeft(Room room);

    void onRoomUpdated(Room room);

    void onPeersStatusChanged(Room room);

    /**
     * Each peer event carries the room and the ids of the participants it concerns.
     */
    void onPeersUpdated(Room room, String[] participantIds);

    void onPeersJoined(Room room, String[] participantIds);

    void onPeersConnected(Room room, String[] participantIds);

    void onPeersLeft(Room room, String[] participantIds);

    void onPeersChanged(Room room, String[] participantIds);

    /**
     * P2P events name only the participant, not the room.
     */
    void onP2PConnected(String participantId);

    void onP2PDisconnected(String participantId);
}
