/*
 * An update goes to the data source with an id, flags, an optional byte payload and names, and
 * deliver passes the holder it is given to the callback's update answer.
 */
package com.android.cts.gms.games.service.batch;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class UpdateTask extends BaseTask {
   private final GameCallbacks callback;
   private final GameRequest2 client;
   private final int id;
   private final int flags;
   private final byte[] data;
   private final String[] names;

   public UpdateTask(GameRequest2 request, GameCallbacks callback, int id, int flags, byte[] bytes, String[] names) {
      super(request.clientContext);
      this.callback = callback;
      this.client = request;
      this.id = id;
      this.flags = flags;
      this.names = names;
      // A null payload is kept as null, not turned into an empty array.
      if(bytes == null) {
         this.data = null;
      } else {
         // The payload is copied here, so if the caller later overwrites its array, for example
         // the first byte of a 4-byte buffer, load still sends the 4 bytes given at construction;
         // the names array is not copied.
         byte[] copy = new byte[bytes.length];
         this.data = copy;
         System.arraycopy(bytes, 0, copy, 0, bytes.length);
      }

   }

   @Override
   protected final DataHolder load(Context context, GameDataSource gameDataSource) {
      return gameDataSource.update(this.client, this.id, this.flags, this.data, this.names);
   }

   @Override
   protected final void deliver(DataHolder dataHolder) throws RemoteException {
      this.callback.onUpdated(dataHolder);
   }
}
