/*
 * Calls the public noteStateNotSaved method on a fragment manager by reflection, and turns any
 * failure to find or invoke it into an IllegalStateException.
 */
package com.google.android.libraries.social.lifecycle.fragment;

import android.support.v4.app.v;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FragmentStateHelper {
    /**
     * Looked up from the runtime class of the first manager passed in, then reused by every later
     * call.
     */
    private static Method noteStateNotSavedMethod;

    // Clears the fragment manager's saved-state flag through reflection.
    public static void invokeNoteStateNotSaved(v fragmentManager) {
        if (FragmentStateHelper.noteStateNotSavedMethod == null) {
            Class managerClass = fragmentManager.getClass();
            try {
                FragmentStateHelper.noteStateNotSavedMethod = managerClass.getMethod("noteStateNotSaved");
            } catch (NoSuchMethodException exception) {
                FragmentStateHelper.throwNoteStateUnavailable();
            }
        }
        try {
            FragmentStateHelper.noteStateNotSavedMethod.invoke(fragmentManager);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            // An exception thrown inside noteStateNotSaved itself arrives wrapped in
            // InvocationTargetException and is reported the same way.
            FragmentStateHelper.throwNoteStateUnavailable();
        }
    }

    private static void throwNoteStateUnavailable() {
        throw new IllegalStateException("Could not access method FragmentManager#noteStateNotSaved");
    }
}
