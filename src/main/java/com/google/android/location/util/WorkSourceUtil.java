package com.google.android.location.util;

import android.os.WorkSource;

import com.android.cts.gms.common.util.WorkSourceCompat;
import com.android.cts.gms.location.internal.ClientIdentity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Utilities to interoperate with {@link ClientIdentity}.
 */
public final class WorkSourceUtil {

  /**
   * Returns a {@link WorkSource} representing the input client identities.
   */
  public static WorkSource toWorkSource(Collection clientIdentities) {
    WorkSource workSource = new WorkSource();
    Iterator clientsIter = clientIdentities.iterator();
    while (clientsIter.hasNext()) {
      ClientIdentity id = (ClientIdentity) clientsIter.next();
      // Each identity adds its uid and package name to one WorkSource.
      WorkSourceCompat.add(workSource, id.uid, id.packageName);
    }
    return workSource;
  }

  /**
   * Returns a list of the client identities represented by the given worksource.
   */
  public static List toClientIdentities(WorkSource workSource) {
    // A null WorkSource gives an immutable empty list.
    if (workSource == null) {
      return Collections.emptyList();
    }
    int count = WorkSourceCompat.size(workSource);
    List clientIdentities = new ArrayList(count);
    for (int i = 0; i < count; i++) {
      clientIdentities.add(new ClientIdentity(WorkSourceCompat.getUid(workSource, i),
              WorkSourceCompat.getName(workSource, i)));
    }
    return clientIdentities;
  }

}
