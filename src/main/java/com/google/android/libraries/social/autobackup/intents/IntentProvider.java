/*
 * Abstracts how intents are built, with Context-taking variants for the main target and for
 * settings.
 */
package com.google.android.libraries.social.autobackup.intents;

import android.content.Context;
import android.content.Intent;

public interface IntentProvider {
    Intent buildIntent();

    Intent buildIntentFor(Context context);

    Intent buildSettingsIntent(Context context);
}
