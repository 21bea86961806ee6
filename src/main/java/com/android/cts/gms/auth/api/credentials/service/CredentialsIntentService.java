/*
 * Queues credential retrieve and save work and starts the credentials intent service to run it.
 * Both static enqueue methods wrap their request in an operation that shares one
 * PendingIntentFactory and the CredentialsManager singleton. Each adds that operation to a static
 * OperationQueue and fires a start intent; the same queue instance is given to the service's base
 * class.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.content.Context;

import com.android.cts.gms.auth.api.credentials.CredentialRequest;
import com.android.cts.gms.auth.api.credentials.internal.CredentialsCallbacks;
import com.android.cts.gms.auth.api.credentials.internal.SaveRequest;
import com.android.cts.gms.auth.api.credentials.operation.CredentialRequestOperation;
import com.android.cts.gms.auth.api.credentials.operation.CredentialSaveOperation;
import com.android.cts.gms.auth.util.PendingIntentFactory;
import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.util.CryptoUtil;

public final class CredentialsIntentService extends ServiceBase {

	  /**
	   * Static so that callers, which hold no service instance, and the service itself reach the
	   * same queue.
	   */
	  private static final OperationQueue requestQueue = new OperationQueue();
	  private static final PendingIntentFactory callbackFactory = new PendingIntentFactory();
	
	  public CredentialsIntentService() {
		super("CredentialIntentService", requestQueue);
	  }
	  
	  public static void enqueueRetrieve(Context context, CredentialsCallbacks callback, String packageName,
	                                     CredentialRequest credentialRequest, boolean fromUi)
	  {
	    // Only the password-login switch and the account types of the request go into the
	    // operation.
	    CredentialRequestOperation operation = new CredentialRequestOperation(
	      callback, packageName, callbackFactory, credentialRequest.supportsPasswordLogin,
	      credentialRequest.accountTypes, CredentialsManager.getInstance(context), fromUi);
	      enqueue(context, operation);
	  }
	  
	  public static void enqueueSave(Context context, CredentialsCallbacks callback, String packageName,
	                                 SaveRequest saveRequest, boolean fromUi, String accountName)
	  {
		    CredentialSaveOperation operation = new CredentialSaveOperation(
		      callback, packageName, callbackFactory, saveRequest.credential,
		      CredentialsManager.getInstance(context), fromUi, accountName);
		    enqueue(context, operation);
	  }

  private static void enqueue(Context context, ServiceOperation operation) {
	  // The operation is queued before the start intent goes out, so it is already waiting when
	  // the service is started.
	  requestQueue.add(operation);
	  context.startService(CryptoUtil.createIntent("com.android.cts.gms.auth.api.credentials.service.INTENT"));
  }
}
