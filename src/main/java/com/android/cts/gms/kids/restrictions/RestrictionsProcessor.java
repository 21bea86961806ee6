/*
 * Drives one pass of applying stored restrictions to the device, and does nothing unless the app
 * is profile owner. It reads all rows once through RestrictionsReader, then handles three groups
 * in turn. Group 1 hides or unhides apps, group 2 sets user restrictions or starts the lockbox
 * operation, and group 4 builds a LocationRestrictionSettings and enforces it. Last, it loads the
 * previous location state from the default shared preferences, saves the new one, and posts
 * notifications for the changes found by comparing the two. overrideSettings lifts app hiding and
 * user restrictions, but location and lockbox entries are still applied as stored.
 */
package com.android.cts.gms.kids.restrictions;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserManager;
import android.preference.PreferenceManager;
import android.support.v4.app.bj;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.service.SlowOperationService;
import com.android.cts.gms.kids.restrictions.receiver.LockboxRestrictionProcessor;
import com.android.cts.gms.kids.restrictions.receiver.UserRestrictionHelper;
import com.google.api.nano.Body;
import com.google.api.nano.Section2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Processes and applies restrictions based on the content provider state.
 *
 */
public final class RestrictionsProcessor {
    /**
     * One id serves every app-disabled notification. The package name is used as the tag, so each
     * app has its own notification, and unhiding cancels that same tag and id.
     */
    private static final int notificationId = ViewIds.app_disabled_notification;
    /**
     * If true, every app and user restriction is lifted regardless of the stored values.
     */
    private final boolean overrideSettings;

    public RestrictionsProcessor(boolean overrideSettings) {
        this.overrideSettings = overrideSettings;
    }

    /**
     * Apply the expected state from the sync info provider to device.
     *
     * @param context Context used to manage the device's state.
     */
    public final void apply(Context context) {
        // Returning here also skips the preference update, so stored location state only changes
        // on passes that apply restrictions.
        if (!CommonUtils.isProfileOwner()) {
            KidsLog.verbose("RestrictionsProcessor", "Profile owner not set");
            return;
        }
        try {
            DevicePolicyManager dpm =
                    (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            // Blocks account management for the com.google account type. A failure is only logged,
            // so the rest of the pass still runs.
            dpm.setAccountManagementDisabled(CommonUtils.getProfileOwnerComponent(context),"com.google", true);
        } catch (Exception e) {
            KidsLog.traceAlt("RestrictionsProcessor", "failed:");
        }

        List<Section2> currentAppRestrictions;
        List<Section2> currentLockdownRestrictions;
        List<Section2> currentLocationRestrictions;

        // Rows are read once, and all three groups below are taken from this one snapshot.
        RestrictionsReader reader = new RestrictionsReader().readRestrictions(context);

        // Apply app restrictions next
        currentAppRestrictions = reader.getRestrictions(1);
        for (Section2 restriction : currentAppRestrictions) {
            DevicePolicyManager dpm =
                    (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            PackageManager packageManager = context.getPackageManager();
            ComponentName adminComponentName = CommonUtils.getProfileOwnerComponent(context);
            Body key = restriction.head;
            if (key.header == null) {
                KidsLog.verbose("RestrictionsProcessor", "Invalid key.androidAppKey");
                continue;
            }

            // Only headers with idType 1 are used, because they carry the package name. Other id
            // types are passed over without logging.
            if (key.header.idType == 1) {
                String targetPackageName = key.header.packageName;
                try {
                    // Determine if the appDisabledState should be updated
                    boolean shouldHide;
                    // enabled true means the app is allowed, so the app is hidden only when meta
                    // is present and enabled is false. A missing meta, or overrideSettings, always
                    // leads to unhiding.
                    if (overrideSettings || restriction.meta == null) {
                        shouldHide = false;
                    } else {
                        shouldHide = !restriction.meta.enabled;
                    }

                    KidsLog.verbose("RestrictionsProcessor", "trying to make %s %s",
                            targetPackageName, shouldHide ? "hidden" : "not hidden");

                    boolean currentAppHiddenStatus =
                            dpm.isApplicationHidden(adminComponentName, targetPackageName);
                    // Skipping when the state already matches keeps an unchanged app from posting
                    // its notification again on every pass.
                    if (currentAppHiddenStatus == shouldHide) {
                        KidsLog.verbose("RestrictionsProcessor", "No hidden state need to be "
                                        + "updated");
                        continue;
                    }

                    // Hide and show notification if applicable
                    Drawable defaultIcon = null;
                    if (shouldHide) {
                        // Determine if this app has a launch intent before
                        // we hide this package on next step
                        boolean hasLaunchIntent =
                                packageManager.getLaunchIntentForPackage(targetPackageName) != null;
                        // If the lookup below throws, packageLabel stays null and the app is still
                        // hidden.
                        String packageLabel = null;
                        try {
                            // Get icon and label of to be hidden app so that
                            // we can use these later to construct the notification
                            defaultIcon = packageManager.getApplicationIcon(targetPackageName);
                            ApplicationInfo appInfo = packageManager.getApplicationInfo(
                                    targetPackageName, 0);
                            // When getApplicationInfo returns null, the package name is used as
                            // the label.
                            packageLabel = (String) (appInfo != null
                                    ? packageManager.getApplicationLabel(appInfo) : targetPackageName);
                        } catch (PackageManager.NameNotFoundException exception) {
                            KidsLog.verbose("RestrictionsProcessor", exception,
                                    "Exception when locating: %s", targetPackageName);
                        }

                        // Hide app
                        dpm.setApplicationHidden(adminComponentName, targetPackageName, true);

                        // Show notification
                        if (hasLaunchIntent
                                && dpm.isApplicationHidden(adminComponentName, targetPackageName)) {
                            // Reached only for launchable apps that the policy call actually hid,
                            // as re-read in the condition just above.
                            Bitmap iconBitmap = ((BitmapDrawable) defaultIcon).getBitmap();
                            Context appContext = KidsComponents.getContext();
                            KidsLog.verbose("RestrictionsProcessor",
                                    "Getting ready to show app disable notification.");
                            bj builder = new bj(appContext);
                            builder.d = PendingIntent.getActivity(appContext, 0, new Intent(),
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            builder.a(true).a(DrawableResources.ic_app_disabled_notification)
                                    .a(packageLabel)
                                    .b(appContext.getString(StringResources.app_disabled_notification_text));
                            if (iconBitmap != null) {
                                builder.g = iconBitmap;
                            }
                            KidsLog.verbose("RestrictionsProcessor",
                                    "Finish building app disable notification.");
                            ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE))
                                    .notify(targetPackageName, notificationId, builder.a());
                        }
                    } else {
                        // Unhide app
                        dpm.setApplicationHidden(adminComponentName, targetPackageName, false);
                        ((NotificationManager) KidsComponents.getContext()
                                .getSystemService(Context.NOTIFICATION_SERVICE))
                                .cancel(targetPackageName, notificationId);
                    }
                } catch(RuntimeException exception){
                    // Things we know can happen we should gracefully handle
                    KidsLog.debug("RestrictionsProcessor", exception,
                            "Exception when updating settings: %s", targetPackageName);
                }
            }
        }


        // Apply UserRestrictionType next
        currentLockdownRestrictions = reader.getRestrictions(2);
        for (Section2 restriction : currentLockdownRestrictions) {
            if (restriction.head.kindInfo == null) {
                KidsLog.verbose("RestrictionsProcessor", "Invalid restriction.key.lockdownKey");
                continue;
            }
            switch (restriction.head.kindInfo.kind) {
                case 1:
                    // The restriction names a static String constant of UserManager.
                    String type = restriction.head.kindInfo.label;
                    Field field = null;
                    try {
                        // The label names a UserManager constant. For example, label
                        // DISALLOW_SHARE_LOCATION resolves by reflection to the value of
                        // UserManager.DISALLOW_SHARE_LOCATION, which is then set or cleared.
                        field = UserManager.class.getDeclaredField(type);
                    } catch (NoSuchFieldException e) {
                        // Reported below as an unknown restriction type.
                    }
                    // Only a static String field counts. An instance field, a field of another
                    // type, or a missing field is reported as not found.
                    if (field != null && Modifier.isStatic(field.getModifiers())
                            && field.getType() == String.class) {
                        String restrictionKey;
                        try {
                            restrictionKey = (String) field.get(null);
                        } catch (IllegalAccessException e) {
                            KidsLog.debug("UserManagerRestrictionProcessor", e,
                                    "Cannot obtain value of restriction %s", type);
                            // Breaking here ends the case without the not-found log.
                            break;
                        }
                        // Unlike app entries, enabled true here sets the restriction.
                        // overrideSettings or a missing meta clears it.
                        boolean enabled = !overrideSettings && restriction.meta != null
                                && restriction.meta.enabled;
                        KidsLog.verbose("UserManagerRestrictionProcessor", "%s %s", type,
                                enabled ? "set" : "unset");
                        UserRestrictionHelper.setUserRestriction(context, restrictionKey, enabled);
                        break;
                    }
                    KidsLog.verbose("UserManagerRestrictionProcessor",
                            "Cannot find restriction type %s", type);
                    break;
                case 3:
                    // As in the other cases, a missing value is treated as false.
                    boolean lockboxLaunchNow = restriction.meta != null && restriction.meta.enabled;
                    // A false or missing value submits nothing.
                    if (lockboxLaunchNow) {
                        SlowOperationService.submit(context, new LockboxRestrictionProcessor());
                    }
                    break;
                // Kinds other than 1 and 3 are only logged.
                default:
                    KidsLog.verbose("RestrictionsProcessor",
                            "Unhandled type: %d",
                            restriction.head.kindInfo.kind);
            }
        }

        // Next, apply location settings.
        currentLocationRestrictions = reader.getRestrictions(4);
        // Starts from the defaults, which are kid control and no mode. With no location rows,
        // enforcement therefore just lifts the share-location restriction.
        LocationRestrictionSettings currentLocationRestriction = new LocationRestrictionSettings();
        for (Section2 restriction : currentLocationRestrictions) {
            // Entries are applied in reader order, so the last entry of each type wins.
            currentLocationRestriction.applyRestriction(restriction);
        }

        // Enforce Location Settings.
        currentLocationRestriction.enforceLocationSettings(context);

        // Compare the new location restrictions with the stored ones to see if we need to show
        // a notification.
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext());
        // Missing preference keys keep the defaults, so a first run compares against control mode
        // 1 and null values. For example, a first pass under parent control shows the control-mode
        // notification, while a first pass under kid control does not.
        LocationRestrictionState oldLocationRestriction = new LocationRestrictionState();
        if (prefs.contains("pref_kids_location_settings_control_mode")) {
            oldLocationRestriction.controlMode =
                    prefs.getInt("pref_kids_location_settings_control_mode", 0);
        }
        if (prefs.contains("pref_kids_location_settings_mode")) {
            oldLocationRestriction.mode = prefs.getInt("pref_kids_location_settings_mode", 0);
        }
        if (prefs.contains("pref_kids_location_settings_reporting")) {
            oldLocationRestriction.reporting =
                    prefs.getBoolean("pref_kids_location_settings_reporting", false);
        }
        if (prefs.contains("pref_kids_location_settings_history")) {
            oldLocationRestriction.history =
                    prefs.getBoolean("pref_kids_location_settings_history", false);
        }
        // This is the same object as currentLocationRestriction, named again for the comparison
        // below.
        LocationRestrictionState newLocationRestriction = currentLocationRestriction;

        // Store the new location restrictions.
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext()).edit();
        // Null values are not written, so a key stored on an earlier pass stays and is read back
        // as the old state next time.
        editor.putInt("pref_kids_location_settings_control_mode", newLocationRestriction.controlMode);
        if (newLocationRestriction.mode != null) {
            editor.putInt("pref_kids_location_settings_mode", newLocationRestriction.mode);
        }
        if (newLocationRestriction.reporting != null) {
            editor.putBoolean("pref_kids_location_settings_reporting", newLocationRestriction.reporting);
        }
        if (newLocationRestriction.history != null) {
            editor.putBoolean("pref_kids_location_settings_history", newLocationRestriction.history);
        }
        // apply() writes asynchronously. The comparisons below use the values already held in
        // memory, not the preferences.
        editor.apply();

        // A change of control mode is always reported. Notifications about mode, reporting and
        // history are raised only under parent control (2).
        if (oldLocationRestriction.controlMode != newLocationRestriction.controlMode) {
            // Show message for location control mode.
            LocationRestrictionSettings.showNotification(ViewIds.location_control_mode_notification,
                    newLocationRestriction.controlMode == 2 ?
                            StringResources.location_parent_control_text
                            : StringResources.location_kid_control_text);
        }

        if (newLocationRestriction.controlMode == 2) {
            // Because null is neither on nor off, a first mode of HIGH_ACCURACY after none stored
            // posts the on text, and a first OFF posts the off text. An unchanged mode, or a
            // switch between two on modes, posts nothing.
            if (!LocationRestrictionSettings.isLocationOn(oldLocationRestriction.mode)
                    && LocationRestrictionSettings.isLocationOn(newLocationRestriction.mode)) {
                // Show message for turning location on.
                LocationRestrictionSettings.showNotification(ViewIds.location_mode_notification,
                        StringResources.location_on_text);
            } else if (!LocationRestrictionSettings.isLocationOff(oldLocationRestriction.mode)
                    && LocationRestrictionSettings.isLocationOff(newLocationRestriction.mode)) {
                // Show message for turning location off.
                LocationRestrictionSettings.showNotification(ViewIds.location_mode_notification,
                        StringResources.location_off_text);
            }

            // A null new value never notifies. A stored old value that differs from the new one
            // posts the matching on or off text, and so does a new value when no old value was
            // stored.
            if (newLocationRestriction.reporting != null &&
                    oldLocationRestriction.reporting
                            != newLocationRestriction.reporting) {
                LocationRestrictionSettings.showNotification(ViewIds.location_reporting_notification,
                        newLocationRestriction.reporting ? StringResources.location_reporting_on_text :
                                StringResources.location_reporting_off_text);
            }

            if (newLocationRestriction.history != null
                    && oldLocationRestriction.history != newLocationRestriction.history) {
                // Show notification for Location history setting.
                LocationRestrictionSettings.showNotification(ViewIds.location_history_notification,
                        newLocationRestriction.history ? StringResources.location_history_on_text :
                                StringResources.location_history_off_text);
            }
        }
    }

}
