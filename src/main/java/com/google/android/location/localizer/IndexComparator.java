/*
 * Orders cluster entries by ascending cluster id, the order LreLocalizer's binary search over its
 * cluster list relies on.
 */
package com.google.android.location.localizer;

import java.util.Comparator;

final class IndexComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final ClusterEntry clusterEntry = (ClusterEntry)o;
        final ClusterEntry clusterEntry2 = (ClusterEntry)o2;
        return clusterEntry.clusterId - clusterEntry2.clusterId;
    }
}
