package com.android.cts.gms.games.ui.menu;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper class for writing preferences with apply() where available.
 */
public final class PrefsCompat {

  /**
   * Null means apply() could not be found, and every write then falls back to commit().
   */
  private static Method applyMethod;

  static {
    try {
      // using reflection as SharedPreferences.Editor.apply() may not exist
      applyMethod = SharedPreferences.Editor.class.getMethod("apply");
    } catch (NoSuchMethodException e) {
      // fallback is done in applyOrCommit(editor) method
      applyMethod = null;
    }
  }

  /**
   * Applies the editor's changes with apply() when available, otherwise with commit().
   */
  public static void applyOrCommit(SharedPreferences.Editor editor) {
    if (applyMethod != null) {
      try {
        // apply() writes to disk asynchronously and returns no result.
        applyMethod.invoke(editor);
        return;
      } catch (InvocationTargetException unused) {
        // fall through
      } catch (IllegalAccessException unused) {
        // fall through
      }
    }
    // commit() writes synchronously, and its boolean result is ignored here.
    editor.commit();
  }
}
