package com.google.tasks.core.workers;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A named pool of worker threads that run the tasks handed to it, in order of arrival. Used by
 * MapInitializer: the pool is made with its threads unstarted; whoever starts it
 * sets {@link #started} under {@link #lock} and makes each thread from {@link #threadFactory} with
 * the pool itself as the thread's work, which takes tasks until the process ends.
 */
public final class WorkerPool implements Executor, Runnable {
  public final Object lock = new Object();
  public boolean started;
  public final String name;
  public final Thread[] threads;
  public final ThreadFactory threadFactory;
  private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

  public WorkerPool(String name, int threadCount, ThreadFactory threadFactory) {
    this.name = name;
    this.threads = new Thread[threadCount];
    this.threadFactory = threadFactory;
  }

  /** Queues a task; it runs on the first free worker once the pool is started. */
  @Override
  public void execute(Runnable task) {
    tasks.add(task);
  }

  /** A worker's loop: runs queued tasks one after another. */
  @Override
  public void run() {
    while (true) {
      Runnable task;
      try {
        task = tasks.take();
      } catch (InterruptedException e) {
        return;
      }
      task.run();
    }
  }

  /** Makes the pool's threads. */
  public interface ThreadFactory {
    Thread newThread(String name, Runnable work);
  }
}
