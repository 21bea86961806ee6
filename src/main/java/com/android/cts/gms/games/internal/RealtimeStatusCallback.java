package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.DataHolderCallback;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomStatusListener;

/** Base for room events to a room status listener: the holder becomes the Room it is handed. */
abstract class RealtimeStatusCallback extends DataHolderCallback {
    RealtimeStatusCallback(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    protected final void onResult(Object listener, DataHolder dataHolder) {
        // The listener must be a RoomStatusListener, and the holder is turned into a Room before
        // any subclass sees it.
        notifyStatusListener((RoomStatusListener) listener, GamesClientImpl.toRoom(dataHolder));
    }

    /**
     * Subclasses choose which listener method receives the room.
     */
    public abstract void notifyStatusListener(RoomStatusListener listener, Room room);
}
