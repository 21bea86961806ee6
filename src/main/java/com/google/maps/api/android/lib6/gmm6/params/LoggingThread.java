/*
 * Thread whose run reports any Error or RuntimeException from doWork to CrashReporter, tagged with
 * the thread name, then rethrows it so the thread still ends.
 */
package com.google.maps.api.android.lib6.gmm6.params;

import com.google.maps.api.android.lib6.net.CrashReporter;

/**
 * Thread that catches unexpected crashes.
 *
 */
public abstract class LoggingThread extends Thread {

  public LoggingThread(String name) {
    super(name);
  }

  /**
   * Final so that subclasses put their work in doWork and cannot bypass the reporting.
   */
  @Override
  public final void run() {
    try {
      doWork();
    } catch (Error e) {
      logCrash(getName(), e);
      throw e;
    } catch (RuntimeException e) {
      logCrash(getName(), e);
      throw e;
    }
  }

  private static void logCrash(String name, Throwable t) {
    CrashReporter.report("DA:CRASH:" + name, t);
  }

  /**
   * Runs the thread logic.
   */
  public abstract void doWork();
}
