package com.android.cts.gms.kids.creation.services;

import android.app.IntentService;
import android.content.Intent;

public class ContentDeleteService extends IntentService {

    public ContentDeleteService() {
      super("ContentDeleteService");
    }

    /**
     * Deletes only URIs whose string contains the files authority, so an intent cannot make this
     * service delete through other providers.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
      if (intent.getData() != null
          && intent
              .getDataString()
              .contains("com.android.cts.gms.kids.files")) {
        getContentResolver().delete(intent.getData(), null, null);
      }
    }
  }
