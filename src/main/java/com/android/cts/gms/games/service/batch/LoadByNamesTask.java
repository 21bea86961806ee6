/*
 * Names given by the caller are looked up in one step: load forwards the request and the name
 * array to the data source's by-names lookup, and deliver hands the holder it is given to the
 * callback's names answer.
 */
package com.android.cts.gms.games.service.batch;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadByNamesTask extends BaseTask {
   private final GameCallbacks callback;
   private final GameRequest2 client;
   private final String[] names;

   public LoadByNamesTask(GameRequest2 request, GameCallbacks callback, String[] names) {
      super(request.clientContext);
      this.callback = callback;
      this.client = request;
      this.names = names;
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      // The names array is passed on exactly as the caller gave it, with no copy or check in this
      // task.
      return gameDataSource.loadByNames(this.client, this.names);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      this.callback.onNamesLoaded(holder);
   }
}
