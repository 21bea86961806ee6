/*
 * A single integer code is queried from the data source for a key and a name, using the task's
 * client context and listener options, and deliver reports that code, together with the key, as
 * progress to the listener.
 */
package com.android.cts.gms.games.service.connect;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.internal.ListenerCallback;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

public final class CallbackTask extends BaseCallTask {
   private final GameCallbacks listener;
   private final String key;
   private final String name;
   private final ListenerCallback options;

   public CallbackTask(ClientContext clientContext, GameCallbacks listener, String key, String name, ListenerCallback options) {
      super(clientContext);
      this.listener = listener;
      this.key = key;
      this.name = name;
      this.options = options;
   }

   @Override
   protected final int load(Context context, GameDataSource gameDataSource) {
      return gameDataSource.queryCode(context, super.clientContext, this.key, this.name, this.options);
   }

   @Override
   protected final void deliver(int code) throws RemoteException {
      // The listener may be null; in that case the code is dropped and nothing is reported, with
      // no error raised.
      if(this.listener != null) {
         this.listener.onProgress(code, this.key);
      }

   }
}
