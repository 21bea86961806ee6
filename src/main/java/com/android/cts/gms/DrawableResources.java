package com.android.cts.gms;

/** The program's drawables under the names the code uses (values from R.drawable). */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int reminderIcon = R.drawable.reminder_icon;
    public static final int dialog_icon = R.drawable.dialog_icon;
    public static final int defaultAvatar = R.drawable.auth_default_avatar;
    // kids
    public static final int avatarFirst = R.drawable.kids_avatar_first;
    public static final int avatarSecond = R.drawable.kids_avatar_second;
    public static final int avatarThird = R.drawable.kids_avatar_third;
    public static final int ic_app_disabled_notification = R.drawable.kids_ic_app_disabled_notification;
    public static final int ic_location_notification = R.drawable.kids_ic_location_notification;
    public static final int ic_ring_notification = R.drawable.kids_ic_ring_notification;
    public static final int updateIcon = R.drawable.system_update_icon;
    public static final int notification_primary = R.drawable.system_update_icon;
    public static final int insufficientSpaceIcon = R.drawable.system_update_space_icon;
    public static final int notification_secondary = R.drawable.system_update_space_icon;
    public static final int snoozeActionIcon = R.drawable.system_update_snooze;
    public static final int updateActionIcon = R.drawable.system_update_action;
    // drive
    public static final int drive_ic_folder = R.drawable.drive_ic_folder;
    public static final int drive_ic_shared_folder = R.drawable.drive_ic_shared_folder;
    public static final int drive_ic_file = R.drawable.drive_ic_file;
}
