package com.google.http.cache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Accumulates arbitrary data into an expanding byte array.
 * ExpandingOutputStream lets callers access the internal buffer rather than
 * copying it, unlike ByteArrayOutputStream.
 * We also include an integer array.
 */
public final class ExpandingOutputStream extends OutputStream {

  /**
   * Number of bytes written
   */
  public int count = 0;

  /**
   * Number of ints written
   */
  public int intCount = 0;
  
  /** 
   * Internal buffer for the data.
   */
  private byte buffer[];

  /**
   * Single integer array.
   */
  public int[] ints;

  // Adaptive resizing
  
  /**
   * Number of times append has been called since the last resize.
   */
  private int growCount;

  public ExpandingOutputStream() {
    this.count = 0;
    this.intCount = 0;
    this.growCount = 0;
    this.buffer = new byte[16];
    this.ints = new int[1];
  }

  /**
   * Grows the capacity by {@code capacity >> rightShiftAmount} repeatedly
   * until {@code size} more elements fit after the {@code used} ones.
   * 
   * @param size number of elements to add
   * @param capacity current capacity
   * @param used number of elements already used
   * @param rightShiftAmount shift applied to the capacity for each growth step
   * @return the new capacity, or {@code capacity} if it already suffices
   * @throws IllegalArgumentException if a growth step would be zero
   */
  private static int computeCapacity(int size, int capacity, int used,
      int rightShiftAmount) {
    while (capacity - used < size) {
      int increment = capacity >> rightShiftAmount;
      if (increment <= 0) {
        throw new IllegalArgumentException("Incorrect size [" + capacity
            + "] and rightShiftAmount [" + rightShiftAmount + "]");
      }
      capacity += increment;
    }
    return capacity;
  }
  
  /**
   * Resizes the byte buffer when growSize bytes do not fit, with steps that get smaller after many
   * appends without a resize.
   */
  private void ensureCapacity(int growSize) {
    // The internal buffer has enough capacity to continue
    int numToAppend = buffer.length - count;
    if (numToAppend >= growSize) {
      // growCount counts appends that fit without a resize.
      growCount++;
      return;
    }
   
    // There is not enough room in the current buffer of bytes 
    
    // "growCount" is the amount of times append has been called since the last resize.      
    // * We resize with a lower percentage as we get more and more appends since
    //   the last resize.
    // * We start by setting a minimum "shift". We won't go lower than the shift set.
    int minshift = 0;
    // Up to 63 appends since the last resize double the capacity; from 64 it grows by half, and
    // from 128 by a quarter.
    if (growCount >= 64) {
      minshift = 1;
      if (growCount >= 128) {
        minshift = 2;
      }
    }

    // With shift 0 and 16 bytes of capacity, 10 used and 20 to add, capacity grows 16 to 32,
    // leaving 22 free.
    int newCapacity = computeCapacity(growSize, buffer.length, count, minshift);
    
    if (newCapacity > buffer.length) {
      // We've computed that we need a new buffer that is larger
      byte newBuffer[] = new byte[newCapacity];
      // Only the count bytes written so far are copied.
      System.arraycopy(buffer, 0, newBuffer, 0, count);
      buffer = newBuffer;
      growCount = 0;
    }
  }  
  
  /**
   * Append an integer.
   * 
   * @param n the value to append
   */
  public void writeInt(int n) {
    // Add a new value to the integer array based on the new value passed in.
    int newArrayCapacity = computeCapacity(1, this.ints.length, intCount, 0);
    if (newArrayCapacity > ints.length) {
      int[] newArray = new int[newArrayCapacity];
      System.arraycopy(this.ints, 0, newArray, 0, this.intCount);
      this.ints = newArray;
    }
    ints[intCount++] = n;
  }

  /**
   * Write a specified number of bytes to the specified stream, starting at the
   * specified offset.
   * 
   * @param out the destination stream
   * @param startOff offset into the internal buffer
   * @param nBytes number of bytes to write
   */
  public void writeTo(OutputStream out, int startOff, int nBytes)
      throws IOException {
    // No bounds check is made against count; bytes past count are whatever was left in the buffer.
    out.write(buffer, startOff, nBytes);
  }

  @Override
  public void write(int c) {
    ensureCapacity(1);
    buffer[count++] = (byte) (c & 0xff);
  }

  @Override
  public void write(byte[] bytes) {
    int len = bytes.length;
    ensureCapacity(len);
    System.arraycopy(bytes, 0, buffer, count, len);
    count += len;
  }

  @Override
  public void write(byte[] bytes, int offset, int len) {
    ensureCapacity(len);
    System.arraycopy(bytes, offset, buffer, count, len);
    count += len;
  }
}
