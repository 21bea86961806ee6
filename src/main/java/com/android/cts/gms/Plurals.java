package com.android.cts.gms;

/** The program's quantity strings under the names the code uses (values from R.plurals). */
public final class Plurals {
    /**
     * Holds only constants; never instantiated.
     */
    private Plurals() {
    }

    // update
    public static final int countdownSeconds = R.plurals.update_countdown_seconds;
    // googlehelp
    public static final int hangout_queue_position = R.plurals.gh_hangout_queue_position;
    /**
     * Same resource as hangout_queue_position; both names resolve to one id.
     */
    public static final int queuePosition = R.plurals.gh_hangout_queue_position;
    // social location sharing
    public static final int time_share_hours = R.plurals.location_sharing_time_share_hours;
    // wallet
    public static final int item_count = R.plurals.wallet_item_count;
    /**
     * Same resource as item_count; both names resolve to one id.
     */
    public static final int itemCount = R.plurals.wallet_item_count;
    /**
     * Each period (daily, monthly, yearly) has four forms: plain, with count, active, and active
     * with count.
     */
    public static final int recurring_daily = R.plurals.wallet_cart_recurring_daily;
    public static final int recurring_daily_with_count = R.plurals.wallet_cart_recurring_daily_with_count;
    public static final int recurring_daily_active = R.plurals.wallet_cart_recurring_daily_active;
    public static final int recurring_daily_active_with_count = R.plurals.wallet_cart_recurring_daily_active_with_count;
    public static final int recurring_monthly = R.plurals.wallet_cart_recurring_monthly;
    public static final int recurring_monthly_with_count = R.plurals.wallet_cart_recurring_monthly_with_count;
    public static final int recurring_monthly_active = R.plurals.wallet_cart_recurring_monthly_active;
    public static final int recurring_monthly_active_with_count = R.plurals.wallet_cart_recurring_monthly_active_with_count;
    public static final int recurring_yearly = R.plurals.wallet_cart_recurring_yearly;
    public static final int recurring_yearly_with_count = R.plurals.wallet_cart_recurring_yearly_with_count;
    public static final int recurring_yearly_active = R.plurals.wallet_cart_recurring_yearly_active;
    public static final int recurring_yearly_active_with_count = R.plurals.wallet_cart_recurring_yearly_active_with_count;
    public static final int usage_unit_quantity = R.plurals.wallet_usage_unit_quantity;
    // smart_profile
    public static final int views_count = R.plurals.smart_profile_views_count;
    /**
     * Pass the count to the plural lookup both to pick the form and, if the string formats it, as
     * its argument.
     */
    public static final int followers_count = R.plurals.smart_profile_followers_count;
    // drive
    public static final int days_ago = R.plurals.drive_days_ago;
    /**
     * Like days_ago, pick the form with the count itself, not a rounded or total value.
     */
    public static final int weeks_ago = R.plurals.drive_weeks_ago;
}
