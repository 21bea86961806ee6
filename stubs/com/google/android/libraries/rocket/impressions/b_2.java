// Stand-in for the impressions logging library's transport on a Context (the library is not in the
// tree): it writes each impression to the Android log under the tag "Impressions", with the name of
// the logger it was made for.
package com.google.android.libraries.rocket.impressions;

import android.content.Context;
import android.util.Log;

public final class b_2 implements o {
    private final Context context;
    private final String name;

    public b_2(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public void a(String impression) {
        Log.i("Impressions", name + ":" + impression);
    }
}
