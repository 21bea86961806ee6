package com.android.cts.gms.clearcut;

import android.content.Context;

/**
 * ClearcutApi under its short names: c is its Api, a(byte[]) makes an event.
 */
public class a_2 extends ClearcutApi {
  /**
   * Same Api object as ClearcutApi.API.
   */
  public static final com.android.cts.gms.common.api.Api c = API;

  public a_2(Context context, String logSource) {
    super(context, logSource);
  }

  /**
   * Same as newEvent(byte[]).
   */
  public LogEventBuilder a(byte[] event) {
    return newEvent(event);
  }
}
