/*
 * Data for a set of names is fetched through the data source's names-data call, and deliver sends
 * the holder it is given to the callback's names answer, the same callback method the by-names
 * loader uses.
 */
package com.android.cts.gms.games.service.batch;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadNamesDataTask extends BaseTask {
   private final GameCallbacks callback;
   private final GameRequest2 client;
   private final String[] names;

   public LoadNamesDataTask(GameRequest2 request, GameCallbacks callback, String[] names) {
      super(request.clientContext);
      this.callback = callback;
      this.client = request;
      this.names = names;
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      return gameDataSource.loadNamesData(this.client, this.names);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      // Because both name tasks share this callback method, the method by itself doesn't show
      // which of the two loads produced the holder.
      this.callback.onNamesLoaded(holder);
   }
}
