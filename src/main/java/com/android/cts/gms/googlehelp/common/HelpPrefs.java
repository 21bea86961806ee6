/*
 * Keeps help preferences for one HelpConfig inside a single shared preferences file, giving each
 * config its own key space. Every read turns a short pref name into "<prefix>:gh_<name>" through
 * toKey, using the config's prefsKeyPrefix. Writes go through the HelpPrefsEditor returned by
 * edit, which calls the same toKey, so reads and writes agree on keys.
 */
package com.android.cts.gms.googlehelp.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpPrefs
{

  public HelpPrefs(final Context context, final HelpConfig helpConfig)
  {
    // All instances read and write this same file name.
    prefs = context.getSharedPreferences("com.android.cts.gms.googlehelp.SHARED_PREFS_FILE", Context.MODE_PRIVATE);
    // The prefix is captured once, so later changes to helpConfig do not affect this instance's
    // keys.
    keyPrefix = helpConfig.prefsKeyPrefix;
  }

  public final boolean hasPref(final String pref)
  {
    return prefs.contains(toKey(pref));
  }

  public final String getString(final String pref, final String defVal)
  {
    return prefs.getString(toKey(pref), defVal);
  }

  public final int getInt(final String pref, final int defVal)
  {
    return prefs.getInt(toKey(pref), defVal);
  }

  public final boolean getBoolean(final String pref, final boolean defVal)
  {
    return prefs.getBoolean(toKey(pref), defVal);
  }

  public final long getLong(final String pref, final long defVal)
  {
    return prefs.getLong(toKey(pref), defVal);
  }

  public final float getFloat(final String pref)
  {
    return prefs.getFloat(toKey(pref), 0.0F);
  }

  public final Map getAll()
  {
    final HashMap prefValues = new HashMap();
    // Only the names listed in PrefKey.keys are checked, and only those with a non-null string
    // value are returned, keyed by the PrefKey object rather than the full stored key.
    for (PrefKey prefKey : (List<PrefKey>) PrefKey.keys)
    {
      final String prefValue = getString(prefKey.pref.name, null);
      if (prefValue != null)
      {
        prefValues.put(prefKey, prefValue);
      }
    }

    return prefValues;
  }

  @SuppressLint({"CommitPrefEdits"})
  public final HelpPrefsEditor edit()
  {
    // Each call opens a fresh underlying editor; nothing is saved until the caller applies or
    // commits the returned wrapper's editor field.
    return new HelpPrefsEditor(this, prefs.edit());
  }

  protected String toKey(String pref)
  {
    // For example, prefix "abc" and pref "lang" give "abc:gh_lang"; a null prefix formats as
    // "null:gh_lang".
    return String.format("%s:gh_%s", keyPrefix, pref);
  }

  private final SharedPreferences prefs;
  protected final String keyPrefix;
}
