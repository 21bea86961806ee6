package com.android.cts.gms.googlehelp.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A server config entry kept in the help preferences; pref and flag name the same entry, whose
 * name is its key there.
 */
public final class PrefKey {

  public static final PrefKey CONFIG_VERSION = new PrefKey("config_version");
  /** The entry meant for one app; its server key is this name, ':' and the app's package. */
  public static final PrefKey APP_SPECIFIC = new PrefKey("app_specific");

  /**
   * byKey only finds the entries listed here, so a new PrefKey must also be added to this list.
   */
  public static final List keys =
      Collections.unmodifiableList(Arrays.asList(CONFIG_VERSION, APP_SPECIFIC));

  /** The entries by their server key (the flag's name, number -1). */
  public static Map byKey() {
    Map byKey = new HashMap();
    // The cast holds because the list is built only from PrefKey constants.
    for (PrefKey key : (List<PrefKey>) keys) {
      byKey.put(AnswerFactory.createKey(key.flag.name, -1), key);
    }
    return byKey;
  }

  public final Entry pref;
  public final Entry flag;

  private PrefKey(String name)
  {
    pref = new Entry(name);
    // flag is the same Entry object as pref, so the two always give the same name.
    flag = pref;
  }

  /** The stored name of an entry. */
  public static final class Entry {
    public final String name;

    Entry(String name) {
      this.name = name;
    }
  }
}
