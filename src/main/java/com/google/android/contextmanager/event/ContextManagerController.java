package com.google.android.contextmanager.event;

import android.content.Context;

import com.google.android.contextmanager.module.Module;

/** The context manager's controller module; AccountChangeTask makes sure it exists. */
public final class ContextManagerController extends Module {
  /**
   * Set once, and held for as long as the module lives.
   */
  final Context context;

  public ContextManagerController(Context context) {
    super("ContextManagerController");
    this.context = context;
  }
}
