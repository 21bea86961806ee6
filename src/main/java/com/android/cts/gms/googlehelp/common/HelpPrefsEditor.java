/*
 * Chains writes and removals onto a single SharedPreferences editor, passing each pref name
 * through the owning HelpPrefs.toKey so the keys match the ones HelpPrefs reads. Each put and
 * remove returns this so calls can be chained. putAll and removeAll take a map shaped like
 * HelpPrefs.getAll, keyed by PrefKey. The class itself never commits; the caller must apply or
 * commit the exposed editor.
 */
package com.android.cts.gms.googlehelp.common;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public final class HelpPrefsEditor
{

  public HelpPrefsEditor(final HelpPrefs owningPrefs, final SharedPreferences.Editor editor)
  {
    owner = owningPrefs;
    this.editor = editor;
  }

  public final HelpPrefsEditor putString(final String pref, final String val)
  {
    editor.putString(owner.toKey(pref), val);
    return this;
  }

  public final HelpPrefsEditor putInt(final String pref, final int val)
  {
    editor.putInt(owner.toKey(pref), val);
    return this;
  }

  public final HelpPrefsEditor putBoolean(final String pref, final boolean val)
  {
    editor.putBoolean(owner.toKey(pref), val);
    return this;
  }

  public final HelpPrefsEditor putLong(final String pref, final long val)
  {
    editor.putLong(owner.toKey(pref), val);
    return this;
  }

  public final HelpPrefsEditor putFloat(final String pref, final float val)
  {
    editor.putFloat(owner.toKey(pref), val);
    return this;
  }

  /**
   * Each value is cast to String and written with putString, so a map holding any other value type
   * throws ClassCastException partway through, after earlier entries have already been staged.
   */
  public final HelpPrefsEditor putAll(final Map prefValues)
  {
    Iterator i = prefValues.entrySet().iterator();
    do
    {
      if (!i.hasNext())
      {
        break;
      }
      final Map.Entry curEntry = (Map.Entry) i.next();
      putString(((PrefKey) curEntry.getKey()).pref.name, (String) curEntry.getValue());
    } while (true);
    return this;
  }

  public final HelpPrefsEditor remove(final String pref)
  {
    editor.remove(owner.toKey(pref));
    return this;
  }

  /**
   * Only the map's keys are used; the values are ignored, so the result of getAll can be passed in
   * directly to clear every stored pref it found.
   */
  public final HelpPrefsEditor removeAll(final Map prefValues)
  {
    Iterator i = prefValues.entrySet().iterator();
    do
    {
      if (!i.hasNext())
      {
        break;
      }
      final Map.Entry curEntry = (Map.Entry) i.next();
      remove(((PrefKey) curEntry.getKey()).pref.name);
    } while (true);
    return this;
  }

  /**
   * Public so that callers can call apply or commit on it, since this wrapper offers neither.
   */
  public final SharedPreferences.Editor editor;
  final HelpPrefs owner;
}
