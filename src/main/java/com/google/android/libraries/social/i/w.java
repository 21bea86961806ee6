package com.google.android.libraries.social.i;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's lifecycle registry: the screen tells it each step, and it tells each registered
 * observer that follows the step, in the order registered.
 */
public final class w {
    /**
     * Observers are kept in registration order; one registered twice is told of each step twice.
     */
    private final List<ak> observers = new ArrayList<>();

    /**
     * Returning the observer lets it be made and registered in one expression.
     */
    public <T extends ak> T a(T observer) {
        observers.add(observer);
        return observer;
    }

    /** The screen's registry is ready (a fragment's, when it is created). */
    public void a(com.google.android.libraries.social.a.a_2 registry, Bundle savedState) {
        // Looping over a copy lets an observer register another during a step; the new one is not
        // told of that step.
        for (ak observer : new ArrayList<>(observers)) {
            // An observer is told only of the steps whose interfaces it implements; one that
            // implements several is told of each.
            if (observer instanceof com.google.android.libraries.social.a.a.b_2) {
                ((com.google.android.libraries.social.a.a.b_2) observer).a(registry, savedState);
            }
        }
    }

    public void a(Activity activity) {
        for (ak observer : new ArrayList<>(observers)) {
            if (observer instanceof o) {
                ((o) observer).a(activity);
            }
        }
    }

    /**
     * This is the start step, for af observers; b() is the stop step, for ag observers.
     */
    public void a() {
        for (ak observer : new ArrayList<>(observers)) {
            if (observer instanceof af) {
                ((af) observer).a();
            }
        }
    }

    public void b() {
        for (ak observer : new ArrayList<>(observers)) {
            if (observer instanceof ag) {
                ((ag) observer).b();
            }
        }
    }

    public void b(Bundle savedState) {
        for (ak observer : new ArrayList<>(observers)) {
            if (observer instanceof com.google.android.libraries.social.lifecycle.OnCreate) {
                ((com.google.android.libraries.social.lifecycle.OnCreate) observer).onCreate(savedState);
            }
        }
    }

    public void c() {
        for (ak observer : new ArrayList<>(observers)) {
            if (observer instanceof com.google.android.libraries.social.lifecycle.OnResume) {
                ((com.google.android.libraries.social.lifecycle.OnResume) observer).onResume();
            }
        }
    }

    public void d() {
        for (ak observer : new ArrayList<>(observers)) {
            if (observer instanceof com.google.android.libraries.social.lifecycle.OnPause) {
                ((com.google.android.libraries.social.lifecycle.OnPause) observer).onPause();
            }
        }
    }

    public void c(Bundle outState) {
        for (ak observer : new ArrayList<>(observers)) {
            if (observer instanceof com.google.android.libraries.social.lifecycle.OnSaveInstanceState) {
                ((com.google.android.libraries.social.lifecycle.OnSaveInstanceState) observer).onSaveInstanceState(outState);
            }
        }
    }
}
