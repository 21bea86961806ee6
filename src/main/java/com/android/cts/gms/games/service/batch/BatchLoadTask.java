package com.android.cts.gms.games.service.batch;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ArgumentChecks;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.internal.codes.Detail;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.provider.ResultFactory;
import com.android.cts.gms.games.service.RequestIdGenerator;
import com.android.cts.gms.games.service.tasks.ArrayServiceTask;

import java.util.ArrayList;

/**
 * Loads one page per id in the list and delivers all holders together in a Bundle keyed by id.
 */
public final class BatchLoadTask extends ArrayServiceTask {
   private final GameCallbacks callback;
   private final GameRequest2 client;
   private final int pageSize;
   private final ArrayList ids;
   private final int mode;
   /**
    * Not final: it is set while the item at index 0 is loaded and reused for the later indexes and
    * for delivery.
    */
   private int session;

   public BatchLoadTask(GameRequest2 request, GameCallbacks callback, int mode, int pageSize, ArrayList ids) {
      // The item count comes from ids.size() at construction time, so ids must not change size
      // afterwards.
      super(request.clientContext, ids.size());
      this.callback = callback;
      this.client = request;
      this.pageSize = pageSize;
      this.ids = ids;
      this.mode = mode;
   }

   @Override
   protected final DataHolder load(GameDataSource gameDataSource, int index) {
      // Rejects any index outside 0 to ids.size() minus 1.
      ArgumentChecks.checkArgument(index >= 0 && index < ids.size());
      // The first item obtains the request id shared by the whole batch.
      if (index == 0) {
         RequestIdGenerator generator = new RequestIdGenerator();
         // The later items depend on item 0 being loaded first; otherwise session is still 0 when
         // they use it.
         this.session = gameDataSource.newSession(this.client, generator);
      }

      int idsAtIndex = ((Integer)this.ids.get(index)).intValue();
      return gameDataSource.loadPage(this.client, this.mode, idsAtIndex, this.pageSize, this.session);
   }

   @Override
   protected final void deliver(DataHolder[] holders) throws RemoteException {
      Bundle bundle = new Bundle();
      int totalStatus = 0;

      // Each holder is stored under its id's key; the first nonzero status code is kept.
      for (int i = 0; i < holders.length; i++) {
         bundle.putParcelable(Detail.keyFor(((Integer)this.ids.get(i)).intValue()), holders[i]);
         // Example: holders with status codes 0, 2 and 3 give 2; the result is zero only if every
         // status is zero.
         if (totalStatus == 0) {
            totalStatus = holders[i].statusCode;
         }
      }

      // The result reports the first nonzero status together with the batch's shared session id.
      this.callback.onBatchLoaded(ResultFactory.create(totalStatus, this.session), bundle);
   }
}
