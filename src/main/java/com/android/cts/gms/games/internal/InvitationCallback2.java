/*
 * Relays invitation events to a listener holder: a load notifies with at most one invitation, and
 * a removal notifies with the removed invitation's string.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.Invitation;
import com.android.cts.gms.games.multiplayer.InvitationBuffer;

public final class InvitationCallback2 extends AbstractGamesCallbacks
{
  private final ListenerHolder callback;

  @Override
  public final void onInvitationsLoaded(DataHolder dataHolder)
  {
    InvitationBuffer invitationBuffer = new InvitationBuffer(dataHolder);
    Invitation invitation = null;
    try
    {
      // Only the first row is used; an empty load notifies nobody.
      if (invitationBuffer.getCount() > 0)
      {
        // The freeze runs inside the try, before the finally releases the buffer, so the listener
        // gets the frozen object rather than a row of a released buffer.
        Invitation frozenInvitation = (Invitation)((Invitation)invitationBuffer.get(0)).freeze();
        invitation = frozenInvitation;
      }
    }
    finally
    {
      // Runs even if get or freeze throws, so the buffer is released on every path.
      invitationBuffer.release();
    }
    if (invitation != null)
      this.callback.notifyListener(new InvitationCallback(invitation));
  }

  @Override
  public final void onInvitationRemoved(String invitation)
  {
    this.callback.notifyListener(new InvitationRemovedCallback(invitation));
  }

  public InvitationCallback2(ListenerHolder callback2)
  {
    this.callback = callback2;
  }
}
