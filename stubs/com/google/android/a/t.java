// Stand-in for the ad signals library (its signals go only to the ad servers, which are absent):
// gives a collector that records nothing and reports empty signals.
package com.google.android.a;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.crypto.p;

public final class t implements p {
  private t() {
  }

  public static p a(String versionName, Context context) {
    return new t();
  }

  public String a(Context context) {
    return "";
  }

  public String a(Context context, String extra) {
    return "";
  }

  public void a(MotionEvent event) {
  }

  public void a(int x, int y, int downTime) {
  }
}
