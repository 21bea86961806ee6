package com.google.android.location.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Ring Buffer implementation that stores the timestamps as 24 bit integers.
 * The timebase is set by the class instantiation time and the timestamps are
 * stored in seconds resolution up to a maximum of 24 bits, wherein the buffer
 * will reinitialize the timebase to a new value. The buffer stores 8 bits of
 * data, such as a cookie, along with each timestamp.
 *
 * <p>NOTE: Add and get calls are not synchronized. Data threading must be
 * handled by the client if these are to be used from multiple threads.
 */
public class TimestampedRingBuffer {

  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss",
          Locale.US);

  private int head;
  /**
   * Each slot packs an 8-bit cookie in the high byte and a 24-bit seconds offset in the low bits.
   */
  private final int[] slots;
  private long baseTimeMillis;
  int size;

  public TimestampedRingBuffer(int capacity) {
    slots = new int[capacity];
    baseTimeMillis = System.currentTimeMillis();
    size = 0;
  }

  /**
   * Adds a cookie into the buffer with the given timestamp.
   *
   * @param cookie - the 8 bit cookie to store
   * @param timestampMillis the full resolution timestamp to embed in 24 bits.
   *        If the timestamp lies before the time base or too far after it,
   *        the time base is reset to this timestamp.
   */
  public final void add(byte cookie, long timestampMillis) {
    // Convert the timestamp into seconds and prepare for this to be stored in the 24 bit time.
    long timeSinceBootUptoSec = ((timestampMillis - baseTimeMillis)) / 1000;

    // Out of range: move the base time to this timestamp and reset the offset to 0.
    if (timeSinceBootUptoSec < 0 || (timeSinceBootUptoSec > 0x01000000L)) {
      timeSinceBootUptoSec = 0;
      baseTimeMillis = timestampMillis;
    }

    // The head is advanced before writing, so the first entry goes in slot 1 and head always
    // points at the newest entry.
    if (++head >= slots.length) {
      head = 0;
    }

    // Size stops at capacity; older entries are overwritten silently.
    if (size < slots.length) {
      ++size;
    }

    // Store the LSB 24 bits of the timestamp and set the msb 8 bits as the cookie.
    slots[head] = ((int) (timeSinceBootUptoSec & 0x00ffffff)) | (cookie << 24);
  }

  public final byte getCookie(int index) {
    checkIndex(index);
    // Shifting a negative int right keeps the sign, and the byte cast yields the original cookie.
    return (byte) ((slots[toSlotIndex(index)] & 0xff000000) >> 24);
  }

  public final long getTimestamp(int index) {
    checkIndex(index);
    return ((long) (slots[toSlotIndex(index)] & 0x00ffffff) * 1000L) + baseTimeMillis;
  }

  /**
   * Description is meant to be used by the clients to override with their own cookies.
   */
  public String describe(int index) {
    return formatTimestamp(index) + ": Cookie = " + this.getCookie(index);
  }

  /**
   * Utility method to format the timestamp given the index in the past.
   */
  public final String formatTimestamp(int index) {
    long time = this.getTimestamp(index);
    Date date = new Date(time);
    return dateFormat.format(date);
  }

  public static Iterable iterateNewestFirst(TimestampedRingBuffer... buffers) {
    return new RingBufferIterable(buffers);
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Index " + index + " not in [0, " + size + ")");
    }
  }

  /**
   * Index 0 is the newest entry, counting backwards with wraparound; for example head 1 and index
   * 3 with capacity 5 give slot 3.
   */
  private int toSlotIndex(int index) {
    int slot = head - index;
    if (slot < 0) {
      slot += slots.length;
    }
    return slot;
  }
}
