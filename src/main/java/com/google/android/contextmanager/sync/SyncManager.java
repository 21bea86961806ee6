package com.google.android.contextmanager.sync;

import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.contextmanager.ContextData;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.HandlerThreadExecutor;
import com.google.android.contextmanager.common.Task2;
import com.google.android.contextmanager.common.TaskConsolidator;
import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.interest.InterestRecordListener;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.store.ContextDataListener;


/**
 * Keeps the interests whose contexts are synced with the context server, counts the contexts
 * written for them since the last sync, and runs the scheduled tasks (ACL fetches, syncs) on its
 * own thread. No file names the server's sync request, so a sync pass only resets the count.
 */
public final class SyncManager implements ContextDataListener, InterestRecordListener {
  public final SyncTaskMap taskMap = new SyncTaskMap();
  public final Engine engine = new Engine();
  public final TaskConsolidator scheduler;

  public SyncManager() {
    // Scheduled tasks run on this handler thread, which is started here.
    HandlerThreadExecutor thread = new HandlerThreadExecutor("ContextManagerSync");
    thread.start();
    this.scheduler = new TaskConsolidator(thread, TimeSource.getInstance());
  }

  public final void schedule(Task2 task, long delayMillis) {
    scheduler.schedule(task, delayMillis, delayMillis);
  }

  public final void scheduleSync(long delayMillis) {
    schedule(engine, delayMillis);
  }

  @Override
  public final synchronized void onInsert(ContextData contextData, AccountId account) {
    SyncTaskSet tasks = (SyncTaskSet) taskMap.tasksByAccount.get(account);
    if (tasks == null) {
      return;
    }
    // A context counts once, even when several of the account's records match it. Accounts without
    // records are not counted.
    for (InterestRecord record : tasks) {
      if (record.matches(contextData)) {
        engine.state.pending++;
        return;
      }
    }
  }

  @Override
  public final void onAccountAdded(AccountId account, int authorizationState) {}

  @Override
  public final synchronized void onAccountRemoved(AccountId account, int reason) {
    // Drops all of the account's records, so later inserts for the account are not counted.
    taskMap.tasksByAccount.remove(account);
  }

  @Override
  public final synchronized void onAddedInterestRecord(AccountId account, InterestRecord record) {
    SyncTaskSet tasks = (SyncTaskSet) taskMap.tasksByAccount.get(account);
    if (tasks == null) {
      tasks = new SyncTaskSet();
      taskMap.tasksByAccount.put(account, tasks);
    }
    tasks.add(record);
  }

  @Override
  public final synchronized void onRemovedInterestRecord(AccountId account, InterestRecord record) {
    SyncTaskSet tasks = (SyncTaskSet) taskMap.tasksByAccount.get(account);
    if (tasks != null) {
      tasks.remove(record);
      // An emptied set is removed, so every entry in the map holds at least one record.
      if (tasks.isEmpty()) {
        taskMap.tasksByAccount.remove(account);
      }
    }
  }

  /** The sync pass and what it has still to send. */
  public static final class Engine implements Task2 {
    public final State state = new State();

    @Override
    public final void execute() {
      // A pass only logs the count and resets it to 0.
      ContextLogger.debug("SyncManager", "Sync pass: " + state.pending + " contexts, no server set.");
      state.reset();
    }
  }

  /** How many contexts a pass has still to send (counted, as no server keeps them). */
  public static final class State {
    int pending;

    public final synchronized void reset() {
      pending = 0;
    }
  }
}
