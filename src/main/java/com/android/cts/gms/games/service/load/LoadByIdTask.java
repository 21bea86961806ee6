/*
 * A by-id lookup for one key on behalf of the request feeds the callback; the task keeps no state
 * beyond the three values fixed at construction.
 */
package com.android.cts.gms.games.service.load;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * Task that loads data for one key from the data source and hands the resulting holder to the
 * callback's match loaded answer (5010).
 */
public final class LoadByIdTask extends BaseTask {
   private final GameRequest2 client;
   private final GameCallbacks callback;
   private final String key;

   public LoadByIdTask(GameRequest2 request, GameCallbacks callback, String key) {
      super(request.clientContext);
      this.client = request;
      this.callback = callback;
      this.key = key;
   }

   /**
    * The override's body is empty and doesn't call the base class's cancel, so cancelling this
    * task has no effect of its own.
    */
   @Override
   public final void cancel() {
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      return gameDataSource.loadById(this.client, this.key);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      this.callback.onCallback5010(holder);
   }
}
