/*
 * A base class for results that keep the DataHolder and expose, through getMatch, the first
 * TurnBasedMatch or null when there are no rows.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;

abstract class TurnBasedMatchHolder extends AbstractGamesBuffer
{

    final TurnBasedMatch match;

	TurnBasedMatchHolder(DataHolder dataholder)
	{
		super(dataholder);
		TurnBasedMatchBuffer buffer = new TurnBasedMatchBuffer(dataholder);
        try
        {
            // The match is frozen while the buffer is open, and both branches assign the final
            // field. release() runs even if get or freeze throws.
            if(buffer.getCount() > 0)
                match = (TurnBasedMatch)((TurnBasedMatch)buffer.get(0)).freeze();
            else
                match = null;
        } finally {
            buffer.release();
        }
	}

	public final TurnBasedMatch getMatch()
	{
		return match;
	}
}
