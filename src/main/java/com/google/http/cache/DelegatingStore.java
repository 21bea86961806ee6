/*
 * Routes put and get to a PreferenceStore over this object, whose subclass store and getBytes hold
 * the data.
 */
package com.google.http.cache;

public abstract class DelegatingStore implements Storage {
    private final PreferenceStore preferences = new PreferenceStore(this);

    @Override
    public final boolean put(String name, byte[] buf) {
        return preferences.put(name, buf);
    }

    @Override
    public final byte[] get(String id) {
        return preferences.get(id);
    }
}
