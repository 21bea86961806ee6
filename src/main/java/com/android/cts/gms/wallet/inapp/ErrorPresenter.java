/*
 * Lets a caller show an error with a code, show a message, or dismiss.
 */
package com.android.cts.gms.wallet.inapp;

public interface ErrorPresenter {
  void showError(CharSequence message, String code);

  void showMessage(String message);

  void dismiss();
}
