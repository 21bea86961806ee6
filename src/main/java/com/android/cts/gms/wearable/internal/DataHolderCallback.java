/*
 * Turns a DataHolder delivered to this callback into a DataItemBuffer and passes it on, at most
 * once, through the inherited setResult.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.wearable.DataItemBuffer;

final class DataHolderCallback
  extends ResultHolder
{
  public DataHolderCallback(ResultCallback2 resultCallback)
  {
    super(resultCallback);
  }
  
  @Override
  public final void onDataHolder(DataHolder dataHolder)
  {
    setResult(new DataItemBuffer(dataHolder));
  }
}
