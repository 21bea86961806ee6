package com.android.cts.gms.appdatasearch;

/** The sections a corpus can offer to global search, by code (the index in NAMES). */
public final class SectionTypes {
    /**
     * A code is its index here, so reordering or inserting names changes the code of every later
     * name.
     */
    public static final String[] NAMES = {
        "text1", "text2", "icon", "intent_action", "intent_data", "intent_extra_data", "intent_activity"};

    private SectionTypes() {
    }

    /** The name of the code, or null for an unknown code. */
    public static String nameOf(int code) {
        return code >= 0 && code < NAMES.length ? NAMES[code] : null;
    }

    /** The code of the name, or -1 for an unknown name. */
    public static int codeOf(String name) {
        // A null name matches nothing and gives -1.
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
