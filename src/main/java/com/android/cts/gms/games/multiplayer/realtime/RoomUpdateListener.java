package com.android.cts.gms.games.multiplayer.realtime;

/** An app's listener for its room: created, joined, left, connected and each participant's status. */
public interface RoomUpdateListener {
    void onJoinedRoom(Room room);

    void onLeftRoom(Room room);

    void onRoomConnected(Room room);

    /**
     * The status code comes first here, as in onRoomCreated.
     */
    void onParticipantStatus(int statusCode, Room room);

    void onRoomCreated(int statusCode, Room room);

    /**
     * Unlike onLeftRoom(Room), this names the room by id alone and adds a status code.
     */
    void onLeftRoom(int statusCode, String roomId);
}
