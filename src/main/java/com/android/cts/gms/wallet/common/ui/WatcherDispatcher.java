/*
 * Passes each TextWatcher callback of a FormEditText on to every watcher in its textWatchers
 * collection, in iteration order, and re-validates after a text change while an error is shown.
 */
package com.android.cts.gms.wallet.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class WatcherDispatcher implements TextWatcher {
  final FormEditText editText;

  WatcherDispatcher(FormEditText editText) {
    this.editText = editText;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    for (TextWatcher textWatcher : editText.textWatchers) {
      textWatcher.afterTextChanged(editable);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    for (TextWatcher textWatcher : editText.textWatchers) {
      textWatcher.beforeTextChanged(sequence, start, before, count);
    }
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    for (TextWatcher textWatcher : editText.textWatchers) {
      textWatcher.onTextChanged(sequence, start, before, count);
    }
    // This is checked after the watchers run, so an error that one of them set or cleared decides
    // whether validate() is called.
    if (editText.getError() != null) {
      editText.validate();
    }
  }
}
