package com.android.cts.gms.kids.creation.activities;

/**
 * Interface for users of the AccountDialogFragment.
 */
public interface AccountDialogListener {

  /**
   * Handles selecting a user account.
   *
   * @param accountName The chosen account.
   * @param redirectUrl The Url the webloader loads upon successful authentication.
   */
  void onAccountChosen(String accountName, String redirectUrl);
}
