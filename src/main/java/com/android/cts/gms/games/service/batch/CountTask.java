/*
 * Counts are loaded in two steps: load opens a fresh session on the data source with a new
 * request-id generator, then asks for the count under that session's id. Deliver passes the holder
 * it is given to the callback's count answer.
 */
package com.android.cts.gms.games.service.batch;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.RequestIdGenerator;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class CountTask extends BaseTask {
   private final GameCallbacks callback;
   private final GameRequest2 client;
   private final int count;

   public CountTask(GameRequest2 request, GameCallbacks callback, int count) {
      super(request.clientContext);
      this.callback = callback;
      this.client = request;
      this.count = count;
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      RequestIdGenerator generator = new RequestIdGenerator();
      // Every call to load opens its own session here, unlike the batch loader, which opens one
      // only for index 0 and reuses its id for the rest of the batch.
      int requestId = gameDataSource.newSession(this.client, generator);
      return gameDataSource.loadCount(this.client, this.count, requestId);
   }

   @Override
   protected final void deliver(DataHolder holder) throws RemoteException {
      this.callback.onCountLoaded(holder);
   }
}
