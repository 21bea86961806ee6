/*
 * Receives wearable events and forwards each one to the matching listener field when that field is
 * set, otherwise dropping it. The fields are package-private and assigned outside this class. Data
 * events arrive as a DataHolder that is closed here whether or not a listener exists.
 */
package com.android.cts.gms.wearable.internal;

import android.content.IntentFilter;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.wearable.ancs.AncsListener;
import com.android.cts.gms.wearable.DataEventBuffer;
import com.android.cts.gms.wearable.DataListener;
import com.android.cts.gms.wearable.MessageListener;
import com.android.cts.gms.wearable.NodeListener;

public final class WearableListenerDispatcher
  extends WearableListenerStub
{
  AncsListener ancsListener;
  DataListener dataListener;
  MessageListener messageListener;
  NodeListener nodeListener;
  IntentFilter[] intentFilters;
  
  @Override
  public final void onDataChanged(DataHolder dataHolder)
  {
    if (this.dataListener != null)
    {
      try
      {
        // The holder is wrapped, not copied, and finally closes it after the listener returns or
        // throws, so a listener must not keep the buffer past this call.
        this.dataListener.onDataChanged(new DataEventBuffer(dataHolder));
      }
      finally
      {
        dataHolder.close();
      }
    }
    else
    {
      dataHolder.close();
    }
  }
  
  @Override
  public final void onMessageReceived(MessageEventParcelable messageEvent)
  {
    if (this.messageListener != null) {
      this.messageListener.onMessageReceived(messageEvent);
    }
  }
  
  @Override
  public final void onPeerConnected(NodeParcelable node)
  {
    // Connect and disconnect events both go to the same nodeListener, each guarded by its own null
    // check.
    if (this.nodeListener != null) {
      this.nodeListener.onPeerConnected(node);
    }
  }
  
  @Override
  public final void onPeerDisconnected(NodeParcelable node)
  {
    if (this.nodeListener != null) {
      this.nodeListener.onPeerDisconnected(node);
    }
  }
  
  // Notifications are not dispatched.
  @Override
  public final void onNotificationReceived(AncsNotificationParcelable notification) {}
}
