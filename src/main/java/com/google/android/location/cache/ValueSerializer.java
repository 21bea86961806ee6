/*
 * Turns cache values into the bytes stored in files, and back.
 */
package com.google.android.location.cache;

public abstract interface ValueSerializer
{
  public abstract byte[] serialize(Object paramObject);

  public abstract Object deserialize(byte[] paramArrayOfByte);
}
