package com.google.android.libraries.bind.logging;

import android.util.Log;

/**
 * The bind library's log, tagged with a class's simple name; messages are format strings.
 */
public final class Logger2 {
    private final String tag;

    private Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 forClass(Class cls) {
        return new Logger2(cls.getSimpleName());
    }

    public void warn(String format, Object... args) {
        // format must match args, or String.format throws before anything is logged.
        Log.w(tag, String.format(format, args));
    }
}
