package com.android.cts.gms.photos.autobackup.ui;

import android.content.Context;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;

/**
 * A {@link AutoBackupStateObserver} that provides updates via toast messages.
 * The counters are reset on the first update and after a finish.
 */
public final class ToastStatusReporter implements AutoBackupStateObserver {

  private final Context context;
  private boolean needsReset = true;
  private int firstIndex;
  private int maxCount;

  // Reused across updates so that only one toast is shown at a time.
  private Toast toast;

  public ToastStatusReporter(Context context) {
    this.context = context;
  }

  @Override
  public final void onStart(AutoBackupStatus status) {
    // Show the user that we're starting up.
    if (needsReset) {
      // Counters are also reset on start, so each run after onFinish counts from its own first
      // status.
      resetCounters(status);
    }
    showToast(context.getText(StringResources.backup_started_toast));
  }

  @Override
  public final void onProgress(AutoBackupStatus status) {
    if (needsReset) {
      resetCounters(status);
    }

    // Keep the largest total seen so far so the displayed total never shrinks.
    int traversalCount = (status.e > 0 ? 1 : 0) + status.g + status.f;
    // Traversal count here is 1 if status.e is positive, plus status.g and status.f. With
    // firstIndex 10, f 12, g 3 and e 0, progressCount is 5.
    final int progressCount = traversalCount - firstIndex;
    if (progressCount > maxCount) {
      maxCount = progressCount;
    }

    // Position is 1-based and relative to the first update. With f 12 and firstIndex 10, the toast
    // shows item 3 of maxCount.
    showToast(
        context.getString(
            StringResources.backup_progress_toast,
            /* 1-based index */ 1 + status.f - firstIndex, maxCount));
  }

  @Override
  public final void onFinish() {
    showToast(context.getText(StringResources.backup_finished_toast));

    // Signal that the next update should consider itself a first.
    needsReset = true;
  }

  /**
   * Reusing one Toast makes a new message replace the shown one instead of queueing behind it.
   */
  private void showToast(CharSequence text) {
    if (toast == null) {
      toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
    } else {
      toast.setText(text);
    }
    toast.show();
  }

  /**
   * The current f becomes the base index, so later positions count only progress made after this
   * point.
   */
  private void resetCounters(AutoBackupStatus status) {
    firstIndex = status.f;
    maxCount = 0;
    needsReset = false;
  }
}
