/*
 * Service task that removes documents from every corpus key matched by a CorpusFilter over the
 * corpus manager, passing 0 and twice maxAge to removeDocuments.
 */
package com.android.cts.gms.icing.impl;

import com.android.cts.gms.icing.impl.corpus.CorpusFilter;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;

import java.util.Collections;

final class PruneDocumentsTask extends ServiceTask {
    final Status2 service2;
    final long maxAge;

    PruneDocumentsTask(Status2 status2, long maxAge) {
      super(status2);
      this.service2 = status2;
      this.maxAge = maxAge;
    }

    @Override
    public final Object execute() {
      Status2 status = service2;
      CorpusManager manager = service2.corpusStore.getCorpusManager();
      // The key set is passed as an unmodifiable view; for example maxAge 1000 passes 2000.
      status.removeDocuments(
          Collections.unmodifiableSet(manager.getKeysMatching(
              new CorpusFilter(manager))),
          0, maxAge * 2);
      return null;
    }
  }
