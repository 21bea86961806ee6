/*
 * Refresh phases of CacheUpdater, which returns to IDLE after each pass.
 */
package com.google.android.location.cache;

public enum CacheUpdateState
{
  IDLE, REFRESHING_NLP_PARAMS, REFRESHING_CACHE;
}
