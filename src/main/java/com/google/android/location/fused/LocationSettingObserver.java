/*
 * Re-reads the engine's location settings on every change notification, running on the handler
 * passed at construction.
 */
package com.google.android.location.fused;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

final class LocationSettingObserver extends ContentObserver {
   final ContentResolver resolver;
   final FusedLocationEngine engine;

   LocationSettingObserver(FusedLocationEngine engine, Handler handler, ContentResolver resolver) {
      super(handler);
      this.engine = engine;
      this.resolver = resolver;
   }

   @Override
   public final void onChange(boolean selfChange) {
      this.engine.readLocationSettings(this.resolver);
   }
}
