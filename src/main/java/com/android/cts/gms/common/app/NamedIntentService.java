package com.android.cts.gms.common.app;

import android.app.IntentService;
import android.content.Intent;

/**
 * An IntentService named for its worker thread; subclasses handle each intent in handleIntent.
 */
public abstract class NamedIntentService extends IntentService {
    public NamedIntentService(String name) {
        super(name);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        handleIntent(intent);
    }

    protected abstract void handleIntent(Intent intent);
}
