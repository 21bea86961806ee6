/*
 * An impression session bound to a single calling app and tag, which stamps every builder it hands
 * out with both. The superclass receives a logger made by the factory for the same tag.
 */
package com.android.cts.gms.drive.sync.impressions;

import android.content.Context;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.google.android.libraries.rocket.impressions.i_2;

final class AppSessionLogger extends ImpressionSession {

   private CallingAppInfo appInfo;
   private String tag;

   AppSessionLogger(CallingAppInfo appInfo, String tag,
         ImpressionFactory factory, Context context) {
      super((new i_2())
            .a(factory.createLogger(tag), Metadata.of(3))
            ,
            context);
      this.appInfo = Preconditions.checkNotNull(appInfo);
      this.tag = Preconditions.checkNotNull(tag);
   }

   @Override
   public final ImpressionBuilder buildSession() {
      return super.buildSession().withTag(tag).withAppInfo(
            this.appInfo);
   }

   @Override
   public final RequestBuilder newBuilder() {
      // Returning the stamped builder means that callers going through the RequestBuilder
      // interface still get the tag and app info set.
      return buildSession();
   }
}
