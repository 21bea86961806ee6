package com.android.cts.gms;

/** The program's menus under the names the code uses (values from R.menu). */
public final class MenuResources {
    /**
     * Holds only constants; never instantiated. Groups below are marked by a comment.
     */
    private MenuResources() {
    }

    public static final int saveConfirmationOverflow = R.menu.auth_credentials_save_confirmation_overflow;
    // smart_profile
    public static final int smart_profile_overflow = R.menu.smart_profile_overflow;
    // icing
    public static final int manageSpace = R.menu.icing_manage_space;
    // wallet
    public static final int account_switcher_menu = R.menu.wallet_account_switcher_menu;
}
