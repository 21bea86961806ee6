package com.android.cts.gms;

/** The program's themes under the names the code uses (values from R.style). */
public final class ThemeResources {
    /**
     * Holds only constants; never instantiated.
     */
    private ThemeResources() {
    }

    /**
     * Auth credentials themes come first; later groups are marked by a comment.
     */
    public static final int autoSignInSnackbarTheme = R.style.auth_credentials_snackbar_theme;
    public static final int autoSignInWarmWelcomeTheme = R.style.auth_credentials_warm_welcome_theme;
    public static final int material = R.style.auth_d2d_material;
    public static final int materialLight = R.style.auth_d2d_material_light;
    // googlehelp
    public static final int defaultTheme = R.style.gh_help_theme;
    /**
     * Dark counterpart of defaultTheme.
     */
    public static final int alternateTheme = R.style.gh_help_theme_dark;
    // update
    public static final int setupMaterialTheme = R.style.update_setup_material_theme;
    public static final int setupTheme = R.style.update_setup_theme;
    // wallet
    public static final int firstThemeStyle = R.style.WalletTheme_First;
    public static final int firstThemeStyleAlt = R.style.WalletTheme_First_Dark;
    public static final int secondThemeStyle = R.style.WalletTheme_Second;
    public static final int secondThemeStyleAlt = R.style.WalletTheme_Second_Dark;
    public static final int thirdThemeStyle = R.style.WalletTheme_Third;
    public static final int thirdThemeStyleAlt = R.style.WalletTheme_Third_Dark;
    /**
     * These are text styles, not activity themes.
     */
    public static final int cartTitleText = R.style.WalletCartTitleText;
    public static final int emphasized_text = R.style.WalletCartEmphasizedText;
    public static final int usage_unit_text_appearance = R.style.WalletUsageUnitText;
    public static final int usage_rate_text_appearance = R.style.WalletUsageRateText;
    // photos
    public static final int settingsDialogTheme = R.style.autobackup_settings_dialog_theme;
}
