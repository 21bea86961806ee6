package com.google.android.contextmanager.common;

import android.content.Context;

import com.android.cts.gms.common.util.WorkSourceCompat;

/**
 * Creates the {@link WorkInfo} labels that posted work is attributed to.
 */
public final class TaskNames {

  /**
   * Creates a {@link WorkInfo} with the given label and no work source.
   *
   * @param name the name of the task
   * @return the work info for the task
   */
  public static WorkInfo forTask(String name) {
    return new WorkInfo(name, null);
  }

  /**
   * Creates a {@link WorkInfo} with the given label, attributed to the given package.
   *
   * @param name the name of the task
   * @param context the context used to build the work source
   * @param packageName the package name of the third party package
   * @return the work info for the task
   */
  public static WorkInfo forTask(String name, Context context, String packageName) {
    return new WorkInfo(name, WorkSourceCompat.fromPackage(context, packageName));
  }
}
