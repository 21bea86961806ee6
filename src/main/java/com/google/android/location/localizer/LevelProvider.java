/*
 * Supplies a level selector for a cluster and maps a set of AP keys to cluster ids.
 */
package com.google.android.location.localizer;

import com.google.android.location.data.TowerResult;

import java.util.List;
import java.util.Set;

public interface LevelProvider{
	TowerResult findLevelSelector(String place) ;
	List groupByCluster(Set aps) ;
}
