package com.android.cts.gms.games.appcontent;

/** A named value of app content. */
public interface AppContentTuple {
    /**
     * The tuple's name; getValue gives the value paired with it.
     */
    String getName();

    String getValue();
}
