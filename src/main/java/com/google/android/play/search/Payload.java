package com.google.android.play.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Voice search for the plate: the recognizer sends its results to this receiver, and the first
 * one becomes the shared query.
 */
final class Payload extends BroadcastReceiver {
    static final String SPEECH_ACTION = "android.speech.action.RECOGNIZE_SPEECH";
    static final String RESULTS_ACTION = "com.google.android.play.search.VOICE_SEARCH_RESULTS";

    final SearchState state;
    boolean registered;

    Payload(SearchState state) {
        this.state = state;
    }

    /** Whether an app on the device recognizes speech. */
    static boolean isAvailable(Context context) {
        // An empty list means no activity handles the speech intent.
        return !context.getPackageManager().queryIntentActivities(new Intent(SPEECH_ACTION), 0)
                .isEmpty();
    }

    void unregister(Context context) {
        // Guarded because unregisterReceiver throws IllegalArgumentException for a receiver that
        // is not registered.
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregisters first, so one registration handles one result.
        unregister(context);
        ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
        // Missing or empty results leave the query as it was. Only the top result is used.
        if (results != null && !results.isEmpty()) {
            state.setQuery(results.get(0));
        }
    }
}
