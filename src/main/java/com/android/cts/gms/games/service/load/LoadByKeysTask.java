/*
 * Data addressed by a key and a sub-key is loaded through the data source, and deliver hands the
 * holder it is given to the callback's by-keys answer.
 */
package com.android.cts.gms.games.service.load;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;

public final class LoadByKeysTask extends com.android.cts.gms.games.service.tasks.BaseTask {
   private final GameCallbacks callback;
   private final GameRequest2 client;
   private final String subKey;
   private final String key;

   /**
    * The constructor takes key before subKey, and load passes them to the data source in that same
    * order, although the fields are declared the other way round.
    */
   public LoadByKeysTask(GameRequest2 request, GameCallbacks callback, String key, String subKey) {
      super(request.clientContext);
      this.callback = callback;
      this.client = request;
      this.subKey = subKey;
      this.key = key;
   }

   @Override
   public final void cancel() {
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      return gameDataSource.loadByKeys(this.client, this.key, this.subKey);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      this.callback.onByKeysLoaded(holder);
   }
}
