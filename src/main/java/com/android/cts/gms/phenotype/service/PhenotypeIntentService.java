/*
 * A service driven by a queue of Phenotype operations. Each static start method builds one request
 * object from the caller's callbacks and arguments. It adds that request to a single static
 * OperationQueue, then sends a start intent. Both constructors hand that same queue to
 * ServiceBase. Each instance holds one database helper and closes it in onDestroy.
 */
package com.android.cts.gms.phenotype.service;

import android.content.Context;

import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.service.operation.ClearRequest;
import com.android.cts.gms.phenotype.service.operation.DeleteRequest;
import com.android.cts.gms.phenotype.service.operation.DeleteWithNameRequest;
import com.android.cts.gms.phenotype.service.operation.RemoveRequest;
import com.android.cts.gms.phenotype.service.operation.UpdateRequest;

public class PhenotypeIntentService extends ServiceBase {
  /**
   * Static, so requests queued from the binder side before any service instance exists are still
   * waiting when the service is created and given the queue.
   */
  private static final OperationQueue queue = new OperationQueue();
  public final PhenotypeDatabaseHelper database;

  public PhenotypeIntentService() {
    super("PhenotypeIntentService", queue);
    database = new PhenotypeDatabaseHelper(this);
  }

  /**
   * Lets a caller pass in an existing helper instead of creating a new one.
   */
  public PhenotypeIntentService(PhenotypeDatabaseHelper database) {
    super("PhenotypeIntentService", queue);
    this.database = database;
  }

  @Override
  public void onDestroy() {
    database.close();
  }

  /**
   * The operation is queued before the start intent goes out, so it is already waiting when the
   * service begins work.
   */
  private static void enqueue(Context context, ServiceOperation operation) {
    queue.add(operation);
    context.startService(CryptoUtil.createIntent("com.android.cts.gms.phenotype.service.INTENT"));
  }

  public static void startUpdate(Context context, PhenotypeCallbacks callbacks, String packageName, int version, String[] hashNames, byte[] storedBlob, String logSourceName) {
    // startUpdate and startUpdateWithIds build the same UpdateRequest. They differ only in the
    // keys array, null here, and the boolean flag, false here and true in startUpdateWithIds.
    UpdateRequest request = new UpdateRequest(callbacks, packageName, version, hashNames, null, storedBlob, false, logSourceName);
    enqueue(context, request);
  }

  public static void startUpdateWithIds(Context context, PhenotypeCallbacks callbacks, String packageName, int version, String[] hashNames, int[] keys, byte[] storedBlob, String logSourceName) {
    UpdateRequest request = new UpdateRequest(callbacks, packageName, version, hashNames, keys, storedBlob, true, logSourceName);
    enqueue(context, request);
  }

  public static void startClear(Context context, PhenotypeCallbacks callbacks, String packageName) {
    ClearRequest request = new ClearRequest(callbacks, packageName);
    enqueue(context, request);
  }

  public static void startRemove(Context context, PhenotypeCallbacks callbacks, String hashName, String packageName) {
    RemoveRequest request = new RemoveRequest(callbacks, hashName, packageName);
    enqueue(context, request);
  }

  public static void startDelete(Context context, PhenotypeCallbacks callbacks, String packageName) {
    DeleteRequest request = new DeleteRequest(callbacks, packageName);
    enqueue(context, request);
  }

  public static void startDeleteWithName(Context context, PhenotypeCallbacks callbacks, String packageName, String name) {
    DeleteWithNameRequest request = new DeleteWithNameRequest(callbacks, packageName, name);
    enqueue(context, request);
  }
}
