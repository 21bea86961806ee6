package com.android.cts.gms.icing.impl;

import android.content.Intent;


/**
 * Runnable which sends notifications to the IME for all the pending corpora.
 */
final class PendingCorpusNotifier implements Runnable {
  final Status2 service;

  PendingCorpusNotifier(Status2 status) {
    this.service = status;
  }

  public final void run() {
    // Releases two permits on the executor before any broadcast is sent.
    service.executor.release(2);
    for (String corpus : service.pendingCorpora) {
      service.broadcaster.sendBroadcast(
          new Intent("com.android.cts.gms.icing.IME_NOTIFICATION")
          .putExtra("type", 0).putExtra("corpus", corpus));
    }
    // Cleared only after every corpus has been broadcast, so each pending corpus gets exactly one
    // notification per run.
    service.pendingCorpora.clear();
  }
}
