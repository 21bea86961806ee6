/*
 * Click listener that starts a fixed intent from a fixed context each time its view is clicked.
 */
package com.google.android.location.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class StartActivityListener implements View.OnClickListener {
  final Intent intent;
  final Context context;

  StartActivityListener(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  public final void onClick(View view) {
    this.context.startActivity(this.intent);
  }
}
