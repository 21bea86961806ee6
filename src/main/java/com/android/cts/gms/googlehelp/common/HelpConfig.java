package com.android.cts.gms.googlehelp.common;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.feedback.ErrorReport;
import com.android.cts.gms.feedback.ThemeSettings;
import com.android.cts.gms.googlehelp.GoogleHelp;
import com.google.ae.data.u;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The help session of one calling app, passed between the help screens and services; the
 * HelpConfigCreator reads and writes its fields. The pool ids of an ongoing chat or video call
 * request travel in the support session bundle, under the keys the request store uses.
 */
public final class HelpConfig implements SafeParcelable {
    /**
     * Android's Parcelable contract needs this public static field. HelpConfigCreator both writes
     * and reads the fields, so a new field must be added on both sides.
     */
    public static final Parcelable.Creator CREATOR = new HelpConfigCreator();

    final int versionCode;
    public final String prefsKeyPrefix;
    public final String callerPackageName;
    public final Account account;
    final String callingAccountId;
    final Bundle metaBundle;
    final boolean contextAllowed;
    final boolean inAppFeedbackAllowed;
    final List stringList;
    public u escalationOptions;
    final int option36;
    final int option37;
    public final Bundle supportSessionBundle;
    final Bitmap bitmap;
    final byte[] overflowMenuItemsBlob;
    final int option33;
    final int option34;
    final String text19;
    final Uri accountImageUri;
    final List overflowMenuItems;
    public final List offlineSuggestions;
    final boolean contentBannerAllowed;
    final boolean showOfflineOption;
    final boolean flag40;
    final int option43;
    final String text31;
    final ErrorReport errorReport;
    public final ThemeSettings themeSettings;
    /**
     * Whether the options' chat (video) offer can be taken here: 0 yes or none offered, 1 not
     * without hangouts, 2 not at all (the calling app did not enable it in its GoogleHelp).
     */
    public int chatSupport;
    public int videoSupport;
    /** The help server's config entries (PrefKey to value), as last fetched and stored. */
    public Map serverConfig = new HashMap();
    /** The queue state of the ongoing requests, as RequestStatusHelper.build reads it. */
    public Bundle requestStatus = new Bundle();
    /** When the help session was launched (-1: not recorded) and whether by a click. */
    public long launchTimeMillis = -1L;
    public boolean launchedByClick;
    /** The answer a previous session showed, reopened instead of the suggestions when set. */
    public boolean restorePreviousSession;
    public String previousSessionAnswer;
    public String previousSessionSource;
    public int previousSessionPosition;
    public String previousSessionQuery;
    public float previousSessionScore;

    HelpConfig(int versionCode, String prefsKeyPrefix, String callerPackageName, Account account,
            String callingAccountId, Bundle metaBundle, boolean contextAllowed,
            boolean inAppFeedbackAllowed, List stringList, Bundle escalationBundle, int option36,
            int option37, Bundle supportSessionBundle, Bitmap bitmap, byte[] overflowMenuItemsBlob,
            int option33, int option34, String text19, Uri accountImageUri, List overflowMenuItems,
            List offlineSuggestions, boolean contentBannerAllowed, boolean showOfflineOption,
            boolean flag40, int option43, String text31, ErrorReport errorReport,
            ThemeSettings themeSettings) {
        this.versionCode = versionCode;
        this.prefsKeyPrefix = prefsKeyPrefix;
        this.callerPackageName = callerPackageName;
        this.account = account;
        this.callingAccountId = callingAccountId;
        this.metaBundle = metaBundle;
        this.contextAllowed = contextAllowed;
        this.inAppFeedbackAllowed = inAppFeedbackAllowed;
        this.stringList = stringList;
        // Only the parsed options are kept, not the bundle. A missing or unreadable entry leaves
        // escalationOptions null until setEscalationOptions is called.
        this.escalationOptions = readEscalationOptions(escalationBundle);
        this.option36 = option36;
        this.option37 = option37;
        this.supportSessionBundle = supportSessionBundle;
        this.bitmap = bitmap;
        this.overflowMenuItemsBlob = overflowMenuItemsBlob;
        this.option33 = option33;
        this.option34 = option34;
        this.text19 = text19;
        this.accountImageUri = accountImageUri;
        this.overflowMenuItems = overflowMenuItems;
        this.offlineSuggestions = offlineSuggestions;
        this.contentBannerAllowed = contentBannerAllowed;
        this.showOfflineOption = showOfflineOption;
        this.flag40 = flag40;
        this.option43 = option43;
        this.text31 = text31;
        this.errorReport = errorReport;
        this.themeSettings = themeSettings;
    }

    /** The options the writer stored as bytes under EXTRA_ESCALATION_OPTIONS, or null. */
    private static u readEscalationOptions(Bundle bundle) {
        // A null bundle and a bundle without the key both end as null options.
        byte[] bytes = bundle == null ? null : bundle.getByteArray("EXTRA_ESCALATION_OPTIONS");
        if (bytes == null) {
            return null;
        }
        try {
            return MessageNano.mergeFrom(new u(), bytes);
        } catch (InvalidProtocolBufferNanoException e) {
            Log.e("GOOGLEHELP_HelpConfig", "Escalation options could not be read.", e);
            return null;
        }
    }

    /**
     * The config of a help screen: the one it saved, else the one its intent carries (a help
     * notification's), else one made from the GoogleHelp that the calling app sent; null without
     * any.
     */
    public static HelpConfig from(Activity activity, Bundle savedInstanceState, Intent intent) {
        // The saved config comes first, so a recreated screen gets back the config it saved
        // instead of a new one built from its intent.
        if (savedInstanceState != null && savedInstanceState.containsKey("EXTRA_HELP_CONFIG")) {
            return savedInstanceState.getParcelable("EXTRA_HELP_CONFIG");
        }
        // The intent must not be null here; only the saved state may be missing.
        if (intent.hasExtra("EXTRA_HELP_CONFIG")) {
            return intent.getParcelableExtra("EXTRA_HELP_CONFIG");
        }
        GoogleHelp help = intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
        if (help == null) {
            return null;
        }
        // getCallingPackage is null when the screen was not started for a result. The help app's
        // own package stands in for the caller then.
        String packageName = activity.getCallingPackage() != null
                ? activity.getCallingPackage() : activity.getPackageName();
        // The package is both the prefs prefix and the caller name, so stored files and state are
        // kept per calling app. No escalation bundle is passed, so escalationOptions starts null.
        HelpConfig config = new HelpConfig(1, packageName, packageName, help.account, null, help.options,
                false, false, help.articles, null, 0, 0, new Bundle(), help.legacyScreenshot,
                help.legacyData, help.legacyCode, help.legacyMode, help.query, help.helpUri,
                help.overflowItems, help.offlineSuggestions, false, false, false, 0, help.referrer,
                help.errorReport, help.themeSettings);
        // Only 0 or 2 are set here, never 1: an offer the calling app did not enable can never be
        // taken.
        config.chatSupport = help.enableChat ? 0 : 2;
        config.videoSupport = help.enableVideoCall ? 0 : 2;
        return config;
    }

    /** Takes the contact options that the help server sent. */
    public final void setEscalationOptions(Context context, u options) {
        this.escalationOptions = options;
    }

    /** Takes the request status that the help screen shows. */
    public final void applyStatus(Context context, Bundle status) {
        this.requestStatus = status;
    }

    /**
     * Null when there is no session bundle or it holds no ongoing chat request.
     */
    public final String getChatPoolId() {
        return supportSessionBundle == null
                ? null : supportSessionBundle.getString("ongoing_chat_request_pool_id");
    }

    /**
     * Null when there is no session bundle or it holds no ongoing video call request.
     */
    public final String getVideoCallPoolId() {
        return supportSessionBundle == null
                ? null : supportSessionBundle.getString("ongoing_video_request_pool_id");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The field order on the parcel belongs to HelpConfigCreator, which also reads it back.
        HelpConfigCreator.write(this, out, flags);
    }
}
