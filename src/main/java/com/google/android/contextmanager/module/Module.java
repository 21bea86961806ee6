/*
 * Abstract base that stores a module name, used only to label the debug log written when the
 * object is finalized.
 */
package com.google.android.contextmanager.module;

import android.util.Log;

import com.google.android.contextmanager.logging.ContextLogger;

/**
 * Base class for the modules of the context manager.
 */
public abstract class Module {
  private String moduleName;

  public Module(String moduleName) {
    this.moduleName = moduleName;
  }

  /**
   * Logs a debug message when the {@code Module} object is finalized by the
   * garbage collector.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
        if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
          ContextLogger.debug(moduleName, "Modules has been finalized.");
        }
    } finally {
      // Being in finally, the superclass finalize runs even if the logging check or call throws.
      super.finalize();
    }
  }
}
