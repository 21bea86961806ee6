/*
 * Wraps each real-time event in a notifier object and passes it to a ListenerHolder through
 * notifyListener. Room connection, listener update, room id status and participant update go to
 * callbacks, which the constructor requires to be non-null. Room, participant and peer events go
 * to roomListener, and messages go to messageListener.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * Forwards real-time multiplayer callbacks to the registered listeners.
 */
final class RealTimeCallbackRouter extends AbstractGamesCallbacks
{

    private final ListenerHolder callbacks;
    /**
     * May be null. Every handler that uses it checks first, so a router built without it drops
     * those events without error.
     */
    private final ListenerHolder roomListener;
    private final ListenerHolder messageListener;

	public RealTimeCallbackRouter(ListenerHolder callbackHolder, ListenerHolder roomListenerHolder)
	{
		// Only callbacks is checked, because the first four handlers call it without a guard; a
		// null roomListener is allowed and checked on each call instead.
		callbacks = Preconditions.checkNotNull(callbackHolder, "Callbacks must not be null");
		roomListener = roomListenerHolder;
		messageListener = null;
	}

    @Override
    public final void onRoomConnected(DataHolder dataholder)
    {
        // On delivery, RoomConnectedNotifier calls the update listener's onRoomConnected and
        // ignores the int argument its base passes.
        RoomConnectedNotifier rcn = new RoomConnectedNotifier(dataholder);
        callbacks.notifyListener(rcn);
    }

    @Override
    public final void onRoomListenerUpdate(DataHolder dataholder)
    {
        RoomListenerCallback rlc = new RoomListenerCallback(dataholder);
        callbacks.notifyListener(rlc);
    }

    @Override
    public final void onRoomIdStatus(int i, String s)
    {
        // The int and the string go to RoomIdCallback unchanged.
        RoomIdCallback ric = new RoomIdCallback(i, s);
        callbacks.notifyListener(ric);
    }

    @Override
    public final void onRoomParticipantUpdate(DataHolder dataholder)
    {
        // Unlike RoomConnectedNotifier, RoomParticipantNotifier passes the int from its base on to
        // onParticipantStatus along with the room.
        RoomParticipantNotifier rpn = new RoomParticipantNotifier(dataholder);
        callbacks.notifyListener(rpn);
    }

    @Override
    public final void onRoomLeft(DataHolder dataholder)
    {
        if (roomListener != null)
        {
            // RoomLeftNotifier ends in RoomStatusListener.onRoomLeft, and the null check keeps a
            // router built without roomListener from throwing here.
            RoomLeftNotifier rln = new RoomLeftNotifier(dataholder);
            roomListener.notifyListener(rln);
        }
    }

    @Override
    public final void onRoomUpdated(DataHolder dataholder)
    {
        if (roomListener != null)
        {
            // RoomUpdateNotifier ends in onRoomUpdated on the status listener.
            RoomUpdateNotifier run = new RoomUpdateNotifier(dataholder);
            roomListener.notifyListener(run);
        }
    }

    @Override
    public final void onRoomLeftStatus(DataHolder dataholder)
    {
        if (roomListener != null)
        {
            RoomLeftCallback rlc = new RoomLeftCallback(dataholder);
            roomListener.notifyListener(rlc);
        }
    }

    @Override
    public final void onRoomJoined(DataHolder dataholder)
    {
        if (roomListener != null)
        {
            RoomJoinedCallback rjc = new RoomJoinedCallback(dataholder);
            roomListener.notifyListener(rjc);
        }
    }

    @Override
    public final void onParticipantsUpdated(DataHolder dataholder, String[] as)
    {
        if (roomListener != null)
        {
            // The string array travels with the DataHolder into each wrapper object. This handler
            // and the five after it differ only in the wrapper class they build.
            RoomParticipantsBuffer rpb = new RoomParticipantsBuffer(dataholder, as);
            roomListener.notifyListener(rpb);
        }
    }

    @Override
    public final void onParticipantsJoined(DataHolder dataholder, String[] as)
    {
        if (roomListener != null)
        {
            RoomJoinBuffer rjb = new RoomJoinBuffer(dataholder, as);
            roomListener.notifyListener(rjb);
        }
    }

    @Override
    public final void onParticipantsConnected(DataHolder dataholder, String[] as)
    {
        if (roomListener != null)
        {
            RoomConnectBuffer rcb = new RoomConnectBuffer(dataholder, as);
            roomListener.notifyListener(rcb);
        }
    }

    @Override
    public final void onParticipantsLeft(DataHolder dataholder, String[] as)
    {
        if (roomListener != null)
        {
            RoomLeaveBuffer rlb = new RoomLeaveBuffer(dataholder, as);
            roomListener.notifyListener(rlb);
        }
    }

    @Override
    public final void onParticipantsStatusChanged(DataHolder dataholder, String[] as)
    {
        if (roomListener != null)
        {
            // When delivered, RoomStatusCallback calls onPeersStatusChanged with the room.
            RoomStatusCallback rsc = new RoomStatusCallback(dataholder, as);
            roomListener.notifyListener(rsc);
        }
    }

    @Override
    public final void onPeersUpdated(DataHolder dataholder, String[] as)
    {
        if (roomListener != null)
        {
            RoomPeerBuffer rpb = new RoomPeerBuffer(dataholder, as);
            roomListener.notifyListener(rpb);
        }
    }

    @Override
    public final void onPeerConnected(String s)
    {
        if (roomListener != null)
        {
            // Peer connect and peer disconnect carry only the string, each through its own
            // notifier class.
            NoOpStringCallback nsc = new NoOpStringCallback(s);
            roomListener.notifyListener(nsc);
        }
    }

    @Override
    public final void onPeerDisconnected(String s)
    {
        if (roomListener != null)
        {
            NoOpStringCallbackAlt nsca = new NoOpStringCallbackAlt(s);
            roomListener.notifyListener(nsca);
        }
    }

    @Override
    public final void onRealTimeMessageReceived(RealTimeMessage realtimemessage)
    {
        if (messageListener != null)
        {
            RealTimeMessageCallback rtmc = new RealTimeMessageCallback(realtimemessage);
            messageListener.notifyListener(rtmc);
        }
    }

}
