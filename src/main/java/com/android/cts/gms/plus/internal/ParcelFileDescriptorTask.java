/*
 * The only task here whose cleanUp releases something: it carries a ParcelFileDescriptor to a
 * ParcelFileListener in deliver and closes that descriptor in cleanUp. Its deliver and unregister
 * are public, and unregister only delegates to CallbackTask.
 */
package com.android.cts.gms.plus.internal;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.common.util.StreamUtil;

final class ParcelFileDescriptorTask extends CallbackTask {

  final PlusClient client;
  private final ConnectionResult result;
  private final ParcelFileDescriptor descriptor;

  @Override
  public final void unregister() {
      super.unregister();
  }

  @Override
  public final void deliver(Object target) {
      ((ParcelFileListener) target).onFileReceived(result, descriptor);
  }

  public ParcelFileDescriptorTask(PlusClient client, ParcelFileListener listener, ConnectionResult result, ParcelFileDescriptor descriptor) {
      super(client, listener);
      this.client = client;
      this.result = result;
      this.descriptor = descriptor;
  }

  /**
   * Closes quietly so that a failing close raises nothing; a null descriptor is skipped entirely.
   */
  @Override
  protected final void cleanUp() {
      if(this.descriptor != null) {
          StreamUtil.closeQuietly(this.descriptor);
      }
  }
}
