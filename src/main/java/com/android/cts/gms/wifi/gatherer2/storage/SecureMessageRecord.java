package com.android.cts.gms.wifi.gatherer2.storage;

import com.android.cts.gms.common.internal.ObjectUtils;

import java.util.Arrays;

/**
 * In-memory row of SecureMessage; id is 0 until one is read back from the table.
 */
public final class SecureMessageRecord
{
  public byte[] message;
  public String amtBase64;
  public long lastUpdatedMillis;
  public final long id;

  public SecureMessageRecord()
  {
    // A record built this way is not yet stored, so 0 stands for no row id.
    this.id = 0;
  }

  public SecureMessageRecord(long id)
  {
    this.id = id;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    boolean b = false;
    // Two records match only if id, message bytes, token and timestamp all match.
    if ((paramObject instanceof SecureMessageRecord))
    {
      if (paramObject == this){
	b = true;
      } else {
      SecureMessageRecord localRow = (SecureMessageRecord)paramObject;
      Long localLong1 = Long.valueOf(this.id);
      if (ObjectUtils.equal(localLong1, Long.valueOf(localRow.id))) {
	byte[] arrayOfByte1 = this.message;
	if (Arrays.equals(arrayOfByte1, localRow.message)) {
	  String str1 = this.amtBase64;
	  if (ObjectUtils.equal(str1, localRow.amtBase64)) {
	    Long localLong3 = Long.valueOf(this.lastUpdatedMillis);
	    if (ObjectUtils.equal(localLong3, Long.valueOf(localRow.lastUpdatedMillis)))
		b = true;
	  }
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
    arrayOfObject[0] = Long.valueOf(this.id);
    // Arrays.deepHashCode hashes the message array by content, so equal records hash equally.
    arrayOfObject[1] = this.message;
    arrayOfObject[2] = this.amtBase64;
    arrayOfObject[3] = Long.valueOf(this.lastUpdatedMillis);
    return Arrays.deepHashCode(arrayOfObject);
  }

  @Override
  public final String toString()
  {
    return "Row{id=" + this.id + ", " + "message=" + Arrays.toString(this.message) + ", " + "amtBase64=" + this.amtBase64 + ", " + "lastUpdatedMillis=" + this.lastUpdatedMillis + "}";
  }
}
