/*
 * Wraps an input connection for a FormEditText so that text committed by the input method keeps
 * the field's error. The error is saved in pendingError before the commit and set again afterwards
 * if pendingError still holds it.
 */
package com.android.cts.gms.wallet.common.ui;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

final class ErrorPreservingInputConnection extends InputConnectionWrapper {
  final FormEditText editText;

  public ErrorPreservingInputConnection(FormEditText text, InputConnection connection) {
    super(connection, true);
    this.editText = text;
  }

  @Override
  public final boolean commitText(CharSequence text, int newCursorPosition) {
    editText.pendingError = editText.getError();
    boolean commitText = super.commitText(text, newCursorPosition);
    // A text watcher that clears pendingError during the commit, as ValidationTextWatcher does,
    // stops the old error from being restored.
    if (editText.pendingError != null) {
      editText.setError(editText.pendingError);
    }
    return commitText;
  }
}
