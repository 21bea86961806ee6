package com.google.maps.api.android.lib6.core;

import android.content.Context;

import com.google.maps.api.android.lib6.bitmaps.ClientAppContext;

/**
 * The maps library's running context: there once the maps creator has been initialized with its
 * context (ClientAppContext), else none, and nothing that fetches may start. Used by the street
 * view renderer.
 */
public final class ServiceContext {
  private final Context context;

  private ServiceContext(Context context) {
    this.context = context;
  }

  /** The library's context, or null before the creator is initialized. */
  public static ServiceContext getInstance() {
    Context context = ClientAppContext.peek();
    return context == null ? null : new ServiceContext(context);
  }
}
