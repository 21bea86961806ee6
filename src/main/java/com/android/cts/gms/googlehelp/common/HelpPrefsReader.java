/*
 * Reads one prefixed string pref for a config in a single call by building a throwaway HelpPrefs.
 */
package com.android.cts.gms.googlehelp.common;

import android.content.Context;

public final class HelpPrefsReader
{

  public static String readString(final Context context, final HelpConfig helpConfig,
                                  final String pref, final String defVal)
  {
    return new HelpPrefs(context, helpConfig).getString(pref, defVal);
  }
}
