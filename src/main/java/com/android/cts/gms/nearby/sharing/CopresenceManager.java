/*
 * Opts each account of type "com.google" on the device in to the copresence service and subscribes
 * it for drop messages, which are delivered through a PendingIntent to NearbySharingIntentService.
 * handleDrops later opens each new drop payload as a browsable VIEW intent. Every operation builds
 * its own connected ApiClient2 through createClient: optInAccount waits for its result and
 * disconnects, while subscribe and unsubscribe hand their result to a callback. droppedPayloads is
 * a list supplied by the caller and kept as a bounded history for skipping repeats. subscriptions
 * maps account names to the callbacks that unsubscribeSwipe removes.
 */
package com.android.cts.gms.nearby.sharing;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.MessageCallback;
import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.MessageFilterBuilder;
import com.android.cts.gms.location.copresence.OptInStatus;
import com.android.cts.gms.location.copresence.Strategy2;
import com.android.cts.gms.location.copresence.StrategyBuilder;
import com.android.cts.gms.location.copresence.SubscribedMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Manages connections to the Copresence service and subscribes for message drops.
 *
 */
public final class CopresenceManager {
  final Random random = new Random();
  final Context context;
  private final NearbySharingFlags flags;
  /**
   * Supplied by the caller, not copied; holds at most ten payloads, oldest at index 0.
   */
  private final ArrayList droppedPayloads;
  /**
   * Keyed by account name; values are cast to MessageCallback when looked up.
   */
  final HashMap subscriptions;

  CopresenceManager(Context context, NearbySharingFlags flags,
      ArrayList droppedPayloads) {
    this.context = context;
    this.flags = flags;
    this.droppedPayloads = droppedPayloads;
    this.subscriptions = new HashMap();
  }

  /**
   * The client is already connecting when returned, and the caller owns it and must disconnect it.
   */
  final ApiClient2 createClient(String accountName) {
    ApiClient2 client = new ApiClientBuilder(this.context).addApi(CopresenceApi.api)
        .setAccountName(accountName).build();
    client.connect();
    return client;
  }

  public final boolean optInAccount(String accountName) {
    TimingLog.markStart();
    NearbyLog.logInfo("Attempting to opt in to copresence for %s", new Object[] { accountName });
    ApiClient2 apiClient = createClient(accountName);
    // await() blocks the calling thread until the opt-in result arrives.
    OptInStatus optInStatus = (OptInStatus) CopresenceApi.enableOptIn(apiClient).await();
    if (!optInStatus.isOptedIn()) {
      NearbyLog.logWarning("Unable to opt in account %s: %s",
          new Object[] { accountName, optInStatus.getStatus() });
    }
    // Disconnects whether or not the opt-in succeeded.
    apiClient.disconnect();
    TimingLog.logElapsed("Copresence Opt-in");
    return optInStatus.isOptedIn();
  }

  /**
   * Does nothing for an account with no entry in subscriptions; the unsubscribe and the unpublish
   * go out as one batch.
   */
  final void unsubscribeSwipe(String accountName) {
    TimingLog.markStart();
    MessageCallback messageCallback = (MessageCallback)this.subscriptions.get(accountName);
    if (messageCallback != null) {
      ApiClient2 apiClient = createClient(accountName);
      CopresenceApi.newBatch().unsubscribe(messageCallback).unpublish("requestUrls")
          .execute(apiClient).setResultCallback(new UnsubscribeCallback(this));
      // Measures only the dispatch of the batch, not its completion, which UnsubscribeCallback
      // receives.
      TimingLog.logElapsed("Unsubscribe for swipe.");
    }
  }

  final void subscribeAccounts() {
    AccountManager accountManager = AccountManager.get(this.context);
    Account[] accounts = accountManager.getAccountsByType("com.google");
    if ((accounts == null) || (accounts.length == 0)) {
      return;
    }
    for (int i = 0; i < accounts.length; i++) {
      String accountName = accounts[i].name;
      // optInAccount has already disconnected its own client, so a fresh one is created for the
      // subscription.
      if (optInAccount(accountName)) {
        ApiClient2 apiClient = createClient(accountName);
        TimingLog.markStart();
        // Using the account name as a category makes each account's intent distinct, so request
        // code 0 with FLAG_UPDATE_CURRENT does not fold all accounts into one PendingIntent.
        Intent intent = new Intent(this.context, NearbySharingIntentService.class)
            .setAction("HANDLE_SUBSCRIPTION").addCategory(accountName);
        PendingIntent pendingIntent = PendingIntent.getService(this.context, 0, intent,
          PendingIntent.FLAG_UPDATE_CURRENT);
        StrategyBuilder strategyBuilder = new StrategyBuilder();
        strategyBuilder.noOptInRequired = true;
        Strategy2 strategy = strategyBuilder.build();
        MessageFilter messageFilter = new MessageFilterBuilder()
          .addFilter(NearbySharingFlags.getChromeExtensionNamespace(), "constellation_drop",
              86400000L).build();
        CopresenceApi.newBatch().subscribeWithIntent(strategy, messageFilter, pendingIntent)
            .execute(apiClient).setResultCallback(new DisconnectCallback(this, apiClient));
        TimingLog.logElapsed("Subscribe for drop.");
      }
    }
  }

  final void handleDrops(ArrayList subscribedMessages) {
    nextMessage:
    for (int i = 0; i < subscribedMessages.size(); i++) {
      SubscribedMessage subscribedMessage = (SubscribedMessage)subscribedMessages.get(i);
      Message message = subscribedMessage.message;
      // Decodes the bytes with the platform default charset.
      String payload = new String(message.content);
      NearbyLog.logInfo("Received drop payload: %s", new Object[] { payload });
      
      // Ignore payloads that were already handled.
      for (int j = 0; j < droppedPayloads.size(); j++) {
        if (((String)droppedPayloads.get(j)).equals(payload)) {
          continue nextMessage;
        }
      }
      droppedPayloads.add(payload);
      // Adding an eleventh payload evicts index 0, so the list keeps the ten most recent distinct
      // payloads.
      if (droppedPayloads.size() > 10) {
        droppedPayloads.remove(0);
      }
      String strippedPayload = stripPayloadSuffix(payload);
      // FLAG_ACTIVITY_NEW_TASK is required because the context may not be an Activity.
      this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(strippedPayload))
          .addCategory(Intent.CATEGORY_BROWSABLE)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }

  /**
   * Drops everything from the last "}" onward, the bracket included, so "abc}def" becomes "abc"; a
   * payload with no "}" comes back unchanged.
   */
  static String stripPayloadSuffix(String payload) {
    int lastCurlyBracket = payload.lastIndexOf("}");
    String strippedPayload = payload;
    if (lastCurlyBracket != -1) {
      strippedPayload = payload.substring(0, lastCurlyBracket);
    }
    return strippedPayload;
  }
}
