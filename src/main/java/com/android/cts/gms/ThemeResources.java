package com.android.cts.gms;

/** The program's themes under the names the code uses (values from R.style). */
public final class ThemeResources {
    private ThemeResources() {
    }

    public static final int autoSignInSnackbarTheme = R.style.auth_credentials_snackbar_theme;
    public static final int autoSignInWarmWelcomeTheme = R.style.auth_credentials_warm_welcome_theme;
    // update
    public static final int setupMaterialTheme = R.style.update_setup_material_theme;
    public static final int setupTheme = R.style.update_setup_theme;
}
