/*
 * Connection info with a key goes to the data source's connect-with-info call, and deliver
 * forwards the holder it is given to the same general result method the plain connect task uses.
 */
package com.android.cts.gms.games.service.connect;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.ConnectionInfo;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class ConnectWithInfoTask extends BaseTask {
   private final GameCallbacks callback;
   private final GameRequest2 client;
   private final String key;
   private final ConnectionInfo info;

   public ConnectWithInfoTask(GameRequest2 request, GameCallbacks callback, String key, ConnectionInfo info) {
      // As in the plain connect task, false is passed as the base task's second argument.
      super(request.clientContext, false);
      this.callback = callback;
      this.client = request;
      this.key = key;
      this.info = info;
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      return gameDataSource.connectWithInfo(this.client, this.key, this.info);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      // Sharing onResult with the plain connect task means the callback alone doesn't show which
      // connect path ran.
      this.callback.onResult(holder);
   }
}
