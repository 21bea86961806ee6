package com.google.android.location.cache;

import com.google.android.location.data.Codec;

import java.io.DataInput;
import java.io.DataOutput;

/**
 * Contains the result of a cache read.
 */
public final class CacheResult {
  /** time result was received by server */
  long lastSeenTime;

  /** time we received result */
  long readingTime;

  /** version of local database used to generate result */
  int databaseVersion = -1;

  /** location it points to */
  public Object position;

  /**
   * Creates a result whose last seen time equals its reading time.
   */
  public CacheResult(int version, Object loc, long readTime) {
    // The last seen time starts equal to the reading time. read() restores a separate seen time.
    this(version, loc, readTime, readTime);
  }

  private CacheResult(int version, Object loc, long readTime, long seenTime) {

    // The position is required because toString() and write() both dereference it.
    if (loc == null) {
      throw new IllegalArgumentException("Position many not be null.");
    }
    this.position = loc;
    this.databaseVersion = version;
    this.readingTime = readTime;
    this.lastSeenTime = seenTime;
  }

  @Override
  public final String toString() {
    return "CacheResult ["
        + position.toString()
        + " " + "databaseVersion=" + this.databaseVersion
        + " readingTime=" + this.readingTime
        + " lastSeenTime=" + this.lastSeenTime  + "]";
  }

  /**
   * Field order must mirror write(): seen time, reading time, version, then the codec payload. Any
   * failure, including an IOException, is rethrown unchecked.
   */
  public static CacheResult read(DataInput dataInput, Codec codec) {
    try {
      long seenTime = dataInput.readLong();
      long readingTime = dataInput.readLong();

      int version = dataInput.readInt();
      Object pos = codec.read(dataInput);
      CacheResult result = new CacheResult(version, pos, readingTime, seenTime);
      result.lastSeenTime = seenTime;
      return result;
    } catch (Throwable reThrow) {
      throw rethrowUnchecked(reThrow);
    }
  }

  /**
   * Writes the layout read() expects, so changing the order makes previously written data
   * unreadable.
   */
  public static void write(CacheResult result, DataOutput dataOutput,
      Codec codec) {
    try {
      dataOutput.writeLong(result.lastSeenTime);
      dataOutput.writeLong(result.readingTime);
      dataOutput.writeInt(result.databaseVersion);
      codec.write(result.position, dataOutput);
    } catch (Throwable reThrow) {
      throw rethrowUnchecked(reThrow);
    }
  }

  /**
   * Rethrows any throwable, checked or not, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast is erased at runtime, so checked exceptions pass through unwrapped and undeclared.
    // The return type only lets callers write "throw".
    throw (T) thrown;
  }

}
