/*
 * Runs ParameterManager.loadSync on its own thread, so that a caller of loadAsync does not block
 * on reading storage.
 */
package com.google.maps.api.android.lib6.gmm6.params;

import android.content.Context;

import com.google.maps.api.android.lib6.net.Metadata;

final class ParameterLoadThread extends LoggingThread {
  private Context context;
  private Metadata handler;
  private Runnable onDone;
  private boolean useNavTables;

  ParameterLoadThread(String name, Context context, Metadata handler, Runnable onDone) {
    super(name);
    this.context = context;
    this.handler = handler;
    this.onDone = onDone;
    this.useNavTables = false;
  }

  @Override
  public void doWork() {
    // The constructor sets useNavTables to false and nothing here changes it, so ZoomTables.data
    // is the file read.
    ParameterManager.loadSync(context, handler, onDone, "NavigationParameters.data",
        useNavTables ? "NavZoomTables.data" : "ZoomTables.data");
  }
}
