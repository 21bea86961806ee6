/*
 * Callback contract with three entry points: a per-token result with its slot config, a two-list
 * update, and an integer status.
 */
package com.google.android.location.copresence;

import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.SlotConfig;

import java.util.List;

public abstract interface SyncListener
{
  public abstract void onResult(TokenId paramTokenId, SlotConfig paramSlotConfig);

  public abstract void onUpdate(List paramList1, List paramList2);

  public abstract void onStatus(int paramInt);
}
