/*
 * Validates a FormEditText on every text change. An invalid value shows the validator's message at
 * once when the validator shows errors while typing, and a shown error is cleared while the user
 * types a non-empty value into the focused field.
 */
package com.android.cts.gms.wallet.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class ValidationTextWatcher implements TextWatcher {
  final FormEditText editText;
  
  ValidationTextWatcher(FormEditText editText) {
    this.editText = editText;
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // The clear path is reached when the value is valid or when the validator does not show errors
    // while typing; the error is then cleared only for a focused field that has text and a current
    // error.
    if (editText.validator.validate(editText) || !editText.validator.showsErrorWhileTyping()) {
      if (!editText.isFocused() || sequence == null || sequence.length() <= 0 ||
          (editText.getError() == null)) {
        return;
      }
      editText.setError(null);
      // Nulling pendingError keeps ErrorPreservingInputConnection.commitText from putting the
      // cleared error back.
      editText.pendingError = null;
      return;
    }
    editText.setError(editText.validator.getMessage());
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {}

  @Override
  public final void afterTextChanged(Editable editable) {}
}
