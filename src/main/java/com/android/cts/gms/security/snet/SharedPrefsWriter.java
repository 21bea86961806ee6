/*
 * Writes single values into the app's default shared preferences, one editor and one commit per
 * value.
 */
package com.android.cts.gms.security.snet;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class SharedPrefsWriter {
  SharedPreferences prefs;

  SharedPrefsWriter(Context context) {
    this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  final void putLong(String key, long value) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong(key, value);
    // commit blocks until the value is written, and its boolean result is ignored; IdleModeTask
    // calls this from a background thread.
    editor.commit();
  }

  final void putString(String key, String value) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    editor.commit();
  }
}
