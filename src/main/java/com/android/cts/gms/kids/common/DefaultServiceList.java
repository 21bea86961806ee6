package com.android.cts.gms.kids.common;

import com.android.cts.gms.kids.device.DeviceSyncInfoProvider;
import com.android.cts.gms.kids.device.RemoteInstructionSyncInfoProvider;
import com.android.cts.gms.kids.restrictions.RestrictionsSyncInfoProvider;
import com.android.cts.gms.kids.timeouts.TimeoutPolicy;

import java.util.ArrayList;

/**
 * Overrides the super ArrayList to pre-populate the list with default components.
 */
final class DefaultServiceList extends ArrayList {

  /**
   * Constructor. Pre-populates the list with the default components in a particular order.
   */
  DefaultServiceList() {
    super();
    this.add(TimeoutPolicy.getInstance());
    this.add(RestrictionsSyncInfoProvider.getInstance());
    this.add(DeviceSyncInfoProvider.getInstance());
    this.add(RemoteInstructionSyncInfoProvider.getInstance());
  }
}
