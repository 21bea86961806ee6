package com.google.s.a.d;

/**
 * A task of the engine: c() hands it to its context, which runs e(). Used by BuildTask and
 * DiskCacheLoader: constructed with a context, started with c(), the work in e().
 */
public abstract class f_2 implements Runnable {
  private final g_2 context;

  protected f_2(g_2 context) {
    this.context = context;
  }

  /** Starts the task: its context runs it. */
  public void c() {
    context.executor.execute(this);
  }

  @Override
  public void run() {
    e();
  }

  /** The task's work. */
  public abstract void e();
}
