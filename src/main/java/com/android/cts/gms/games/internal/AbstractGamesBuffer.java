/*
 * Base for results backed by a DataHolder: the result's Status comes from the holder's own status
 * code and is converted once, at construction.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.BufferResultBase;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.GamesStatusUtils;

abstract class AbstractGamesBuffer extends BufferResultBase
{
  protected AbstractGamesBuffer(DataHolder dataHolder)
  {
    super(dataHolder, GamesStatusUtils.statusFromCode(dataHolder.statusCode));
  }
}
