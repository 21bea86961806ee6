/*
 * Ids are loaded either from an int array with a mode or from an array of names. Load picks the
 * data source's alternate or normal id call from the request's useAlternate flag, and deliver
 * hands the holder it is given to the callback's ids answer.
 */
package com.android.cts.gms.games.service.load;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.quest.EmptyIds;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadIdsTask extends BaseTask {
   private final GameRequest2 client;
   private final GameCallbacks callback;
   private final int[] ids;
   private final int mode;
   private final String[] names;

   public LoadIdsTask(GameRequest2 request, GameCallbacks callback, int[] ids, int mode) {
      super(request.clientContext);
      this.client = request;
      this.callback = callback;
      this.ids = ids;
      this.mode = mode;
      this.names = null;
   }

   /**
    * The names form sets mode to 0 and ids to EmptyIds.EMPTY, while the ids form sets names to
    * null, so every load passes all four values whichever constructor was used.
    */
   public LoadIdsTask(GameRequest2 request, GameCallbacks callback, String[] names) {
      super(request.clientContext);
      this.client = request;
      this.callback = callback;
      this.names = names;
      this.mode = 0;
      this.ids = EmptyIds.EMPTY;
   }

   @Override
   public final void cancel() {
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      return this.client.useAlternate?gameDataSource.loadIdsAlternate(this.client, this.ids, this.mode, this.names):gameDataSource.loadIds(this.client, this.ids, this.mode, this.names);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      this.callback.onIdsLoaded(holder);
   }
}
