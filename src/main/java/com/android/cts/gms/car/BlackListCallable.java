/*
 * Callable that passes its context's content resolver and the key "gearhead:app_black_list" to
 * f_2.a and returns the result; getBlackList runs it on a looper thread.
 */
package com.android.cts.gms.car;

import android.content.Context;

import java.util.concurrent.Callable;

final class BlackListCallable implements Callable {
    final Context context;

    BlackListCallable(Context context)
    {
        this.context = context;
    }

    @Override
    public final Object call()
    {
        return com.google.android.gsf.f_2.a(this.context.getContentResolver(),
                "gearhead:app_black_list");
    }
}
