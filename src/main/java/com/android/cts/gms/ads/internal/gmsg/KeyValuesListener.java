/*
 * Receives a string together with a list of string values.
 */
package com.android.cts.gms.ads.internal.gmsg;

import java.util.ArrayList;

public interface KeyValuesListener {
  void onValues(String str, ArrayList<String> arrayList);
}
