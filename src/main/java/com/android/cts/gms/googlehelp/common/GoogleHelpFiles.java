package com.android.cts.gms.googlehelp.common;

import android.content.Context;

/** Names the help files of one calling app in the program's files folder. */
public final class GoogleHelpFiles {
    public final Context context;
    private final HelpConfig config;

    public GoogleHelpFiles(Context context, HelpConfig config) {
        this.context = context;
        this.config = config;
    }

    /** The file's name for the config's app, e.g. "com.example_escalation_options". */
    public String getFileName(String name) {
        // Prefixing with the config's prefsKeyPrefix keeps the files of different calling apps
        // apart even when they share a name.
        return config.prefsKeyPrefix + "_" + name;
    }
}
