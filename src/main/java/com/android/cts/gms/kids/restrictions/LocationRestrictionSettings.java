/*
 * Turns location restriction entries into one location state and enforces that state on the
 * device. applyRestriction is called once per entry, and each entry sets one inherited field, so a
 * later entry of the same type overwrites an earlier one. enforceLocationSettings then acts on
 * controlMode and mode: it sets or lifts the share-location user restriction and, under parent
 * control, writes the secure location mode. The static helpers test stored modes and post the
 * location notifications that RestrictionsProcessor raises after comparing old and new state.
 */
package com.android.cts.gms.kids.restrictions;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;
import android.provider.Settings.Secure;
import android.support.v4.app.bj;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.restrictions.receiver.UserRestrictionHelper;
import com.google.android.location.network.NetworkLocationService;
import com.google.api.nano.Section2;

public final class LocationRestrictionSettings extends LocationRestrictionState {
    // Update the restriction based on the value from {@code restriction}.
    public final void applyRestriction(Section2 restriction) {
        // The head's status value picks the one field this entry sets. Meta supplies the value:
        // rank for the two integer fields and enabled for the two Boolean ones. Any other status
        // only logs and leaves the state untouched.
        int id = restriction.head.statusInfo.status;
        switch (id) {
            case 1:
                controlMode = restriction.meta.rank;
                break;
            case 2:
                int mode = restriction.meta.rank;
                // Starts at OFF, so a rank of 1 leaves location off. For example, rank 3 ends as
                // LOCATION_MODE_BATTERY_SAVING.
                int locationMode = Secure.LOCATION_MODE_OFF;
                // Maps the server's location mode onto the Settings.Secure location modes.
                switch (mode) {
                    case 1:
                        break;
                    case 2:
                        locationMode = Secure.LOCATION_MODE_HIGH_ACCURACY;
                        break;
                    case 3:
                        locationMode = Secure.LOCATION_MODE_BATTERY_SAVING;
                        break;
                    case 4:
                        locationMode = Secure.LOCATION_MODE_SENSORS_ONLY;
                        break;
                    // Any rank outside 1 to 4 falls back to battery saving rather than to off.
                    default:
                        KidsLog.verbose("LocationRestrictionSettings",
                                "Unkown LocationMode: %d. Default to BATTERY_SAVING.", mode);
                        locationMode = Secure.LOCATION_MODE_BATTERY_SAVING;
                        break;
                }
                this.mode = locationMode;
                break;
            case 3:
                reporting = restriction.meta.enabled;
                break;
            case 4:
                history = restriction.meta.enabled;
                break;
            default:
                KidsLog.verbose("LocationRestrictionSettings",
                        "Unhandled location restriction type: %d", id);
        }
    }

    /**
     * Enforce location setting based on the restriction values.
     *
     * @return <code>true</code> if location mode is changed.
     */
    public final boolean enforceLocationSettings(Context context) {
        // Becomes true only when a different mode is written under parent control; every other
        // path returns false.
        boolean locationModeChanged = false;
        switch (controlMode) {
            case 1: // KID_CONTROL
                KidsLog.verbose("LocationRestrictionSettings",
                        "In KID_CONTROL mode, Enable location.");
                // Kid control only lifts the share-location restriction and leaves whatever
                // location mode is currently set.
                UserRestrictionHelper.setUserRestriction(context, UserManager.DISALLOW_SHARE_LOCATION, false);
                break;
            case 2: // PARENT_CONTROL
                // Under parent control with no mode entry received, the device is left untouched.
                if (mode == null) {
                    break;
                }

                // An OFF mode is enforced through the user restriction alone, and the secure
                // setting is not written.
                boolean disableLocation = mode == Secure.LOCATION_MODE_OFF;
                KidsLog.verbose("LocationRestrictionSettings",
                        "In PARENT_CONTROL mode. Location disabled: %b", disableLocation);
                UserRestrictionHelper.setUserRestriction(
                        context, UserManager.DISALLOW_SHARE_LOCATION, disableLocation);

                // The location mode is only enforced while location sharing is allowed.
                if (!disableLocation) {
                    // A device with no stored mode reads as OFF, so any parent mode other than OFF
                    // is then written. For example, mode HIGH_ACCURACY against a current
                    // BATTERY_SAVING value writes HIGH_ACCURACY and returns true.
                    int currentMode = Secure.getInt(
                            context.getContentResolver(), Secure.LOCATION_MODE, Secure.LOCATION_MODE_OFF);
                    if (mode == currentMode) {
                        KidsLog.verbose(
                                "LocationRestrictionSettings", "Current location mode is correct. No change.");
                    } else {
                        setLocationMode(context, mode);
                        locationModeChanged = true;
                    }
                }
                break;
            default:
                KidsLog.verbose("LocationRestrictionSettings", "Unkown LocationControlMode: %d",
                        controlMode);
                break;
        }

        return locationModeChanged;
    }

    /**
     * Set location mode in Settings dynamically to enforce the restrictions.
     */
    private static synchronized void setLocationMode(Context context, int locationMode) {
        KidsLog.verbose("LocationRestrictionSettings", "Skip NLP opt-in consent dialog for this time.");
        NetworkLocationService.setSkipConsentDialog(context, true);
        KidsLog.verbose("LocationRestrictionSettings", "Enforcing location mode to: %d", locationMode);
        Secure.putInt(context.getContentResolver(), Secure.LOCATION_MODE, locationMode);
    }

    /**
     * Check if the location is on.
     */
    static boolean isLocationOn(Integer mode) {
        // A null mode counts as neither on nor off, so isLocationOn and isLocationOff are both
        // false for a value that was never received.
        return mode != null && mode != Secure.LOCATION_MODE_OFF;
    }

    /**
     * Check if the location is off.
     */
    static boolean isLocationOff(Integer mode) {
        return mode != null && mode == Secure.LOCATION_MODE_OFF;
    }

    /**
     * Shows the specified notification to user.
     */
    static void showNotification(int messageId, int statusId) {
        // Every location notification uses the same title as its tag, so messageId alone tells
        // them apart. A later call with the same id replaces the earlier one, as when
        // location_mode_notification switches from the on text to the off text.
        int titleId = StringResources.location_notification_title;
        int iconId = DrawableResources.ic_location_notification;
        Context context = KidsComponents.getContext();
        String title = context.getString(titleId);
        String text = context.getString(statusId);
        Context appContext = KidsComponents.getContext();
        KidsLog.verbose("NotificationUtil", "Building notification: %d; %s; %s.",
                messageId, title, text);
        bj builder = new bj(appContext);
        builder.d = PendingIntent.getActivity(appContext, 0, new Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.a(true).a(iconId).a(title).b(text);
        KidsLog.verbose("NotificationUtil", "Showing notification.");
        ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(title, messageId, builder.a());
    }
}
