/*
 * Routes impression builders to one session per tag. Log looks up the builder's tag in a map,
 * creates and opens a session on first use of that tag, then logs through the session. Close
 * closes every session in the map but leaves them in it, and open does nothing. NewBuilder returns
 * builders linked back to this logger.
 */
package com.android.cts.gms.drive.sync.impressions;

import android.content.Context;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.google.android.libraries.rocket.impressions.h_2;
import com.google.android.libraries.rocket.impressions.i_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class ImpressionLogger implements Info {

   private final Map loggers;
   private final ImpressionFactory factory;
   private final Context context;

   ImpressionLogger(ImpressionFactory factory, Context context) {
      this.loggers = new HashMap();
      this.factory = Preconditions.checkNotNull(factory);
      this.context = Preconditions.checkNotNull(context);
   }

   @Override
   public final void open() {
   }

   @Override
   public final void close() {
      synchronized (loggers) {
         Iterator iter = loggers.values().iterator();

         while (iter.hasNext()) {
            ImpressionSession sessionLogger = (ImpressionSession) (iter.next());
            sessionLogger.close();
         }

      }
   }

   @Override
   public final void log(ImpressionBuilder builder) {
      String tag = builder.tag;
      ImpressionSession logger;
      synchronized (loggers) {
         // Lookup and creation happen under the map lock, so two threads logging the same new tag
         // share one session. A null tag is a valid HashMap key.
         if (loggers.containsKey(tag)) {
            logger = (ImpressionSession) loggers.get(tag);
         } else {
            // One session per tag, created on first use
            int flags = tag == null ? 4 : 14;
            h_2 impObject =
                  (new i_2()).a(factory.createLogger(tag), Metadata.of(flags));
            logger = new ImpressionSession(impObject, context);
            logger.open();
            loggers.put(tag, logger);
         }
      }
      // Logging runs outside the lock, so other threads can look up sessions meanwhile.
      logger.log(builder);
   }

   @Override
   public final RequestBuilder newBuilder() {
      return new ImpressionBuilder(this , context);
   }
}
