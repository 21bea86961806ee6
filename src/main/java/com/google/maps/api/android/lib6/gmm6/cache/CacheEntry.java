package com.google.maps.api.android.lib6.gmm6.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.shared.core.data.proto.ProtoMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * A cache entry. Updates to the fields should be protected by synchronizing on
 * the entry. To wait for the entry to finish loading, wait for loaded to
 * complete or register a listener.
 */
public final class CacheEntry {
  /**
   * Constant indicating that the entry is loading, inflight or has no useful
   * content.
   */
  private static final int STATE_PENDING = 0;
  /** Constant indicating that the entry is invalid (failed to load). */
  private static final int STATE_INVALID = 1;
  /** Constant indicating that the entry contains a parsed bitmap. */
  private static final int STATE_BITMAP = 2;
  /** Constant indicating that the entry contains raw bytes. */
  private static final int STATE_RAW = 3;

  /** True if the entry was created rather than found in memory or on disk. */
  public boolean isNew;
  /**
   * Servertime.
   */
  long serverTime;
  /** State of the entry. */
  public int state = STATE_PENDING;
  /** Raw bytes associated with this entry. */
  public byte[] bytes;
  /**
   * Decoded bitmap (if any). Only if STATE_BITMAP. This is a weak reference so
   * decodeBitmap may need to decode itself.
   */
  private WeakReference bitmapRef;
  /** Latch counted down once the entry has loaded. */
  final CountDownLatch loaded = new CountDownLatch(1);
  /** Listeners that need to be notified. */
  final ArrayList listeners = new ArrayList();
  /**
   * Most recent request issue time. This is used to determine whether the entry needs to be
   * revalidated.
   */
  public long lastRequested = -1;

  /**
   * Returns if this entry has loaded content (bitmap or raw bytes).
   */
  public boolean isReady() {
    // Pending and invalid entries both count as not ready, so callers cannot tell a failed load
    // from one still in flight.
    return state != STATE_PENDING && state != STATE_INVALID;
  }

  /**
   * Updates this entry with the provided response.
   *
   * @param resp
   *          cache response
   * @returns if the response was successful
   */
  public boolean applyResponse(ProtoMessage resp) {
    boolean success;
    // Only a 200 with a content type replaces the payload; any other code leaves bytes and
    // serverTime as they were.
    int code = resp.getInt(3);
    String type = resp.getString(7);
    if (code == 200 && type != null) {
      serverTime = resp.getLong(4);
      String lowerCaseType = type.toLowerCase();
      // The type match ignores case, so "IMAGE/PNG" is still stored as a bitmap.
      if (lowerCaseType.startsWith("image/")) {
        bytes = resp.getBytes(6);
        state = STATE_BITMAP;
        bitmapRef = null;
      } else if (lowerCaseType.equals("application/binary")) {
        bytes = resp.getBytes(6);
        state = STATE_RAW;
        bitmapRef = null;
      } else {
        state = STATE_INVALID;
      }
      // A 200 with an unknown content type marks the entry invalid but keeps the previous bytes.
      success = state != STATE_INVALID;
    } else {
      success = false;
      // A 304 keeps the current state and bytes, although the call still reports failure.
      if (code != 304) {
        // Not exactly 304, whose data should match what we have anyway.
        state = STATE_INVALID;
      }
    }
    return success;
  }

  /**
   * Returns the bitmap, decoding it if needed. Returns null if the entry holds
   * no bitmap or decoding fails.
   *
   * @returns decoded bitmap (or null)
   */
  public Bitmap decodeBitmap() {
    // This first read takes no lock, so a bitmap that is still cached is returned without
    // contending on the entry.
    Bitmap bm = bitmapRef != null ? (Bitmap) bitmapRef.get() : null;
    if (bm == null && state == STATE_BITMAP && bytes != null) {
      synchronized (this) {
        // The reference is read again under the lock, because another thread may have decoded the
        // bitmap between the unlocked check and here.
        bm = bitmapRef != null ? (Bitmap) bitmapRef.get() : null;
        if (bm == null && bytes != null) {
          BitmapFactory.Options options = new BitmapFactory.Options();
          options.inPurgeable = true;
          options.inInputShareable = true;
          bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
          // A failed decode marks the entry invalid and drops the bytes, so later calls return
          // null without decoding again.
          if (bm == null) {
            state = STATE_INVALID;
            bytes = null;
          }
          // When decoding fails this wraps null, so the next call still sees no bitmap.
          bitmapRef = new WeakReference(bm);
        }
      }
    }
    return bm;
  }
}
