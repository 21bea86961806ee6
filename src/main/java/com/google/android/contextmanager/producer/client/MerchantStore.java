package com.google.android.contextmanager.producer.client;

import android.content.Context;

import com.android.cts.gms.common.api.v;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.producer.CipherState;

/**
 * A producer of one module for one account: started while an interest in one of its context types
 * is held, stopped when the last one goes.
 */
public abstract class MerchantStore {
  protected final Context context;
  protected final AccountId accountId;
  public final String accountName;
  public final CipherState module;
  /**
   * Set by each start. It is null before the first start and whenever buildClient returns null.
   */
  public v client;

  protected MerchantStore(Context context, AccountId accountId, CipherState module) {
    this.context = context;
    this.accountId = accountId;
    this.accountName = accountId == null ? null : accountId.name;
    this.module = module;
  }

  public final void start() {
    // A new client is built on every start, with this app's package as the client package.
    client = buildClient(context, accountId, context.getPackageName());
    if (client != null) {
      client.connect();
    }
    // onStart runs after connect, whether or not a client was built.
    onStart();
  }

  public final void stop() {
    // Reverse of start: the subclass stops first, then the client disconnects. client keeps its
    // value after stop.
    onStop();
    if (client != null) {
      client.disconnect();
    }
  }

  protected abstract void onStart();

  protected abstract void onStop();

  protected abstract v buildClient(Context context, AccountId account, String clientPackage);
}
