package com.android.cts.gms.googlehelp.fragments;

/**
 * The contact options of the help screen's contact part, by position; the contact screen itself is
 * not in the program, only the option names its loggers use.
 */
public final class ContactFragment {
    public static final String[] contactOptions = {"EMAIL", "CHAT", "PHONE", "COMMUNITY", "VIDEO"};

    private ContactFragment() {
    }
}
