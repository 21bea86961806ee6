package com.android.cts.gms.games.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

/**
 * Base of the games screens: the activity the search controller works in, and the inflater the
 * games widgets inflate their layouts with.
 */
public abstract class InflaterProvider extends Activity {
    public static LayoutInflater getInflater(Context context) {
        // The inflater is bound to the given context, so layouts take that context's theme.
        return LayoutInflater.from(context);
    }
}
