/*
 * A list of items under a key is loaded through the data source, and deliver passes the holder it
 * is given to the callback's items answer.
 */
package com.android.cts.gms.games.service.connect;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.service.tasks.BaseTask;

import java.util.ArrayList;

public final class ListLoadTask extends BaseTask {
   private final GameCallbacks callback;
   private final String key;
   private final ArrayList items;

   /**
    * This task takes a client context directly rather than a request object, so load passes the
    * base class's super.clientContext, plus the Android context, to the data source.
    */
   public ListLoadTask(ClientContext clientContext, GameCallbacks callback, String key, ArrayList items) {
      super(clientContext);
      this.callback = callback;
      this.key = key;
      this.items = items;
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      return gameDataSource.loadList(context, super.clientContext, this.key, this.items);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      this.callback.onItemsLoaded(holder);
   }
}
