package com.android.cts.gms.wifi.gatherer2.storage;

import com.android.cts.gms.common.internal.ObjectUtils;

import java.util.Arrays;

/**
 * In-memory row of the AccountKey table; only the token is fixed at construction.
 */
public final class KeyEntry
{
      public final byte[] accountMatchingToken;
      public byte[] macKey;
      public byte[] messageKey;
      public long lastUpdatedMillis;

    public KeyEntry(byte[] paramArrayOfByte)
    {
      // The array passed in is kept as given, so later changes to it show here.
      this.accountMatchingToken = paramArrayOfByte;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
      boolean b = false;
      if ((paramObject instanceof KeyEntry)) {
	if (paramObject == this) {
	  b = true;
	} else {
	  KeyEntry localRow = (KeyEntry)paramObject;
	  byte[] arrayOfByte1 = this.accountMatchingToken;
	  byte[] arrayOfByte2 = localRow.accountMatchingToken;
	  // Arrays are compared by content, so equal keys in different arrays still match.
	  if ((Arrays.equals(arrayOfByte1, arrayOfByte2)) && (Arrays.equals(this.macKey, localRow.macKey)) && (Arrays.equals(this.messageKey, localRow.messageKey))) {
	    Long localLong1 = Long.valueOf(this.lastUpdatedMillis);
	    if (ObjectUtils.equal(localLong1, Long.valueOf(localRow.lastUpdatedMillis))) {
	      b = true;
	    }
	  }
	}
      }
      return b;
    }

    @Override
    public final int hashCode()
    {
      Object[] arrayOfObject = new Object[4];
      arrayOfObject[0] = this.accountMatchingToken;
      arrayOfObject[1] = this.macKey;
      arrayOfObject[2] = this.messageKey;
      arrayOfObject[3] = Long.valueOf(this.lastUpdatedMillis);
      // Arrays.deepHashCode over the object array hashes the byte arrays by content, so
      // equal entries give equal hashes.
      return Arrays.deepHashCode(arrayOfObject);
    }

    @Override
    public final String toString()
    {
      return "Row{accountMatchingToken=" + Arrays.toString(this.accountMatchingToken) + ", " + "macKey=" + Arrays.toString(this.macKey) + ", " + "messageKey=" + Arrays.toString(this.messageKey) + ", " + "lastUpdatedMillis=" + this.lastUpdatedMillis + "}";
    }

}
