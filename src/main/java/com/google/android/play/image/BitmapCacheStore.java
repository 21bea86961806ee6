/*
 * Holds the loader's bitmap list cache, keyed by cache key.
 */
package com.google.android.play.image;

public final class BitmapCacheStore
{
  BitmapListCache cache;
}
