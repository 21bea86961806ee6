package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.DataHolderCallback;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomStatusListener;

/** Base for peer events to a room status listener: the room, and the ids of the peers it is about. */
abstract class RoomUpdateBase extends DataHolderCallback {
    /**
     * Held as given, not copied; nothing checks it for null.
     */
    protected final String[] participantIds;

    RoomUpdateBase(DataHolder dataHolder, String[] participantIds) {
        super(dataHolder);
        this.participantIds = participantIds;
    }

    @Override
    protected final void onResult(Object listener, DataHolder dataHolder) {
        // The holder becomes a Room once per delivery, and subclasses get only the Room and the
        // ids.
        notifyPeerListener((RoomStatusListener) listener, GamesClientImpl.toRoom(dataHolder));
    }

    protected abstract void notifyPeerListener(RoomStatusListener listener, Room room);
}
