package com.android.cts.gms.kids.creation.services;

import android.app.IntentService;
import android.content.Intent;

public class ContentDeleteService extends IntentService {

    public ContentDeleteService() {
      super("ContentDeleteService");
    }

    /**
     * Deletes only URIs whose authority is the files authority, so an intent cannot make this
     * service delete through other providers.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
      if (intent.getData() != null
          && "com.android.cts.gms.kids.files".equals(intent.getData().getAuthority())) {
        getContentResolver().delete(intent.getData(), null, null);
      }
    }
  }
