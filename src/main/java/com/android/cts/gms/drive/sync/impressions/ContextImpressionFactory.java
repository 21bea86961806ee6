/*
 * Creates a new logger on each call from the stored Android context and the given name, and keeps
 * no other state.
 */
package com.android.cts.gms.drive.sync.impressions;

import android.content.Context;

import com.google.android.libraries.rocket.impressions.b_2;
import com.google.android.libraries.rocket.impressions.o;

public final class ContextImpressionFactory implements ImpressionFactory {

   private final Context context;

   public ContextImpressionFactory(Context context) {
      this.context = context;
   }

   @Override
   public final o createLogger(String name) {
      return new b_2(context , name);
   }

}
