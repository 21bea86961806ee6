/*
 * Matches result whose behavior comes entirely from TurnBasedMatchHolder; this class only adds the
 * TurnBasedMatchesResult interface.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class TurnBasedMatchBuffer extends TurnBasedMatchHolder
  implements com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatchesResult
{
  TurnBasedMatchBuffer(DataHolder dataHolder)
  {
    super(dataHolder);
  }
}
