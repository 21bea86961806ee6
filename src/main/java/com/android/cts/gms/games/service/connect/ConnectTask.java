/*
 * A connection is made through the data source with the request, client id, names, extras and
 * connection info, and deliver forwards the holder it is given to the callback's general result
 * method.
 */
package com.android.cts.gms.games.service.connect;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.ConnectionInfo;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class ConnectTask extends BaseTask {
   private final GameCallbacks callback;
   private final GameRequest2 client;
   private final int clientId;
   private final String[] names;
   private final Bundle extras;
   private final ConnectionInfo info;

   public ConnectTask(GameRequest2 request, GameCallbacks callback, int clientId, String[] names, Bundle extras, ConnectionInfo info) {
      // Both connect tasks pass false as the base task's second argument, while the load and batch
      // tasks use its one-argument constructor.
      super(request.clientContext, false);
      this.callback = callback;
      this.client = request;
      this.clientId = clientId;
      this.names = names;
      this.extras = extras;
      this.info = info;
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      // The extras bundle and the names array are handed on as given; nothing in this task copies
      // or checks them.
      return gameDataSource.connect(this.client, this.clientId, this.names, this.extras, this.info);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      this.callback.onResult(holder);
   }
}
