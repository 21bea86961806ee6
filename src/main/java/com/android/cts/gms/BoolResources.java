package com.android.cts.gms;

/** The program's boolean resources under the names the code uses (values from R.bool). */
public final class BoolResources {
    /**
     * Holds only constants and is never instantiated.
     */
    private BoolResources() {
    }

    // photos: auto backup settings
    public static final int autobackup_video_default = R.bool.autobackup_video_default;
    /**
     * The name here matches the resource name, so a rename must change both.
     */
    public static final int autobackup_full_resolution_default = R.bool.autobackup_full_resolution_default;
    public static final int autobackup_enabled_default = R.bool.autobackup_enabled_default;
    // wallet: the in-app purchase review shows its shipping address header
    public static final int showAddressSection = R.bool.wallet_review_purchase_show_address_section;
}
