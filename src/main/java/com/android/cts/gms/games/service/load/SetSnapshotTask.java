/*
 * A key and a listener are stored with the request in the data source's session holder while that
 * holder is acquired. Load then returns an empty holder and deliver does nothing, so no callback
 * answer is sent.
 */
package com.android.cts.gms.games.service.load;

import android.content.Context;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.ListenerCallback;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.provider.ScopedResource;
import com.android.cts.gms.games.provider.SessionHolder;

public final class SetSnapshotTask extends com.android.cts.gms.games.service.tasks.BaseTask {
   private final GameRequest2 client;
   private final String key;
   private final ListenerCallback listener;

   public SetSnapshotTask(GameRequest2 request, String key, ListenerCallback listener) {
      super(request.clientContext);
      this.client = request;
      this.key = key;
      this.listener = listener;
   }

   @Override
   public final void cancel() {
   }

   @Override
   protected final DataHolder load(Context context, GameDataSource realGameDataSource) {
      GameRequest2 request = this.client;
      String key = this.key;
      ListenerCallback listener = this.listener;
      // The session holder is acquired before the store and released in the finally block, so it
      // is released even when the store throws.
      GameDataSource.acquire(new ScopedResource[]{realGameDataSource.sessionHolder});

      try {
         SessionHolder sessionHolder = realGameDataSource.sessionHolder;
         SessionHolder.store(request, key, SessionHolder.DEFAULT_MODE, listener);
      } finally {
         GameDataSource.release(realGameDataSource.sessionHolder);
      }

      // Load returns DataHolder.empty(0) rather than loaded data, because the task's effect is the
      // state stored above.
      return DataHolder.empty(0);
   }

   @Override
   protected final void deliver(DataHolder holder) {
   }
}
