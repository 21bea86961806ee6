/*
 * Fills an empty form field with the message of the first address validator entry that reports
 * error info. The lookup runs as the background step of an ExceptionHandlingAsyncTask, and the
 * result is applied once that step returns.
 */
package com.android.cts.gms.wallet.common.ui;

import android.text.TextUtils;

import com.android.cts.gms.wallet.common.account.AddressValidatorEntry;
import com.android.cts.gms.wallet.common.account.ErrorInfo;
import com.android.cts.gms.wallet.shared.common.ExceptionHandlingAsyncTask;

import java.util.ArrayList;

final class PrefillTextTask extends ExceptionHandlingAsyncTask {

  private final FormEditText editText;
  private final ArrayList<AddressValidatorEntry> sources;

  PrefillTextTask(FormEditText editText, ArrayList<AddressValidatorEntry> sources) {
    super(editText.getContext());
    this.editText = editText;
    this.sources = sources;
  }

  @Override
  protected final Object runInBackground(Object[] params) {

    // Entries are checked in list order. The first non-null ErrorInfo wins even if its message is
    // null or empty, and no text results when none has info.
    CharSequence prefillText = null;
    int size = sources.size();
    for (int i = 0; i < size; i++) {
      AddressValidatorEntry entry = sources.get(i);
      ErrorInfo info = entry.getErrorInfo();
      if (info != null) {
        prefillText = info.message;
        break;
      }
    }

    return prefillText;
  }

  @Override
  protected final void onPostExecute(Object prefillText) {
    // The field is written only when a message exists and the field is still empty, so text
    // already typed is never replaced.
    if (!TextUtils.isEmpty((CharSequence) prefillText) &&
        TextUtils.isEmpty(editText.getText())) {
      editText.setValue((CharSequence) prefillText);
    }
  }
}
