package com.android.cts.gms;

/** The program's quantity strings under the names the code uses (values from R.plurals). */
public final class Plurals {
    private Plurals() {
    }

    // update
    public static final int countdownSeconds = R.plurals.update_countdown_seconds;
    // googlehelp
    public static final int hangout_queue_position = R.plurals.gh_hangout_queue_position;
    public static final int queuePosition = R.plurals.gh_hangout_queue_position;
    // social location sharing
    public static final int time_share_hours = R.plurals.location_sharing_time_share_hours;
    // wallet
    public static final int item_count = R.plurals.wallet_item_count;
    // smart_profile
    public static final int views_count = R.plurals.smart_profile_views_count;
    public static final int followers_count = R.plurals.smart_profile_followers_count;
    // drive
    public static final int days_ago = R.plurals.drive_days_ago;
    public static final int weeks_ago = R.plurals.drive_weeks_ago;
}
