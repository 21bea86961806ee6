/*
 * Drives a smart profile header view. initialize reads the caller's parameters, resolves the
 * viewer account, builds an API client with the People and Plus APIs, and starts two loads. One is
 * a bundle query for profile URL formats, handled by ProfileUrlsCallback; the other is a person
 * load through IdentityPersonUtil, which reports to onResult(boolean). The profileLoaded and
 * bindRequested flags let the second of the two run updateHeader, which fills the header text,
 * requests the avatar and cover photos, and binds the action card. Card clicks reach launchIntent,
 * which forwards the intent to the remote click listener.
 */
package com.android.cts.gms.smart_profile;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.people.PeopleApis;
import com.android.cts.gms.people.PeopleOptions;
import com.android.cts.gms.people.PeopleOptionsBuilder;
import com.android.cts.gms.people.internal.SqlUtils;
import com.android.cts.gms.plus.PlusApis;
import com.android.cts.gms.smart_profile.card.CardActionHandler;
import com.android.cts.gms.smart_profile.header.CommunicateCardHelper;
import com.android.cts.gms.smart_profile.header.HeaderUtil;
import com.android.cts.gms.smart_profile.header.view.HeaderView;

import java.util.List;

final class SmartProfileHeaderController extends HeaderViewControllerStub implements ConnectionCallbacks,
ConnectionFailedListener, BooleanResultCallback, CardActionHandler {
    private ApiClient2 client;
    private IdentityPersonUtil personHelper;
    private AnalyticsLogger analyticsLogger;
    private String viewerAccountName;
    private String viewerPageId;
    private String qualifiedId;
    private int applicationId;
    private HeaderClickListener listener;
    private boolean showHangoutsEntry;
    private String displayName;
    private String tagline;
    private String avatarUrl;
    private String coverPhotoUrl;
    private String themeColor;
    /**
     * Each request is non-null only while it is pending, because its callback resets the field to
     * null.
     */
    PendingResult coverRequest;
    PendingResult avatarRequest;
    /**
     * These fields are filled by ProfileUrlsCallback; each stays null until then, or when the
     * bundle lacks that key.
     */
    String viewProfileUrlFormat;
    String editProfileUrlFormat;
    String coverPhotoUrlFormat;
    /**
     * Set by AvatarLoadCallback to the bitmap shown as the avatar.
     */
    Bitmap avatarBitmap;
    /**
     * profileLoaded is set when the URL query finishes before the person load, and bindRequested
     * is set when the person load reports first.
     */
    boolean profileLoaded;
    boolean bindRequested;
    final HeaderView headerView;
    final Context context;

    SmartProfileHeaderController(Context context, HeaderView headerView) {
        this.context = context;
        this.headerView = headerView;
    }

    @Override
    public final void initialize(Bundle parameters) {
        // With null parameters every field keeps its default, and the viewer account is looked up
        // below.
        if (parameters != null) {
            this.viewerAccountName = parameters.getString("com.android.cts.gms.people.smart_profile.VIEWER_ACCOUNT_NAME");
            this.viewerPageId = parameters.getString("com.android.cts.gms.people.smart_profile.VIEWER_PAGE_ID");
            this.qualifiedId = parameters.getString("com.android.cts.gms.people.smart_profile.QUALIFIED_ID");
            // When no application id is given, it defaults to 0.
            this.applicationId = parameters.getInt("com.android.cts.gms.people.smart_profile.APPLICATION_ID", 0);
            this.themeColor = parameters.getString("com.android.cts.gms.people.smart_profile.THEME_COLOR");
            this.displayName = parameters.getString("com.android.cts.gms.people.smart_profile.DISPLAY_NAME");
            this.avatarUrl = parameters.getString("com.android.cts.gms.people.smart_profile.AVATAR_URL");
            this.coverPhotoUrl = parameters.getString("com.android.cts.gms.people.smart_profile.COVER_PHOTO_URL");
            this.tagline = parameters.getString("com.android.cts.gms.people.smart_profile.TAGLINE");
            this.showHangoutsEntry = parameters.getBoolean("com.android.cts.gms.people.smart_profile.SHOW_HANGOUTS_ENTRY");
        }
        // When no account is passed, the first account found for the host package is used; if
        // there is none, the method returns before any client, helper or load is created.
        if (this.viewerAccountName == null) {
            Context hostContext = HeaderViewCreatorImpl.resolveContext(this.context);
            List accountsByPackage = AccountUtil.getAccountsByPackage(hostContext, hostContext.getPackageName());
            if (accountsByPackage == null || accountsByPackage.isEmpty()) {
                return;
            }
            this.viewerAccountName = ((Account) accountsByPackage.get(0)).name;
        }
        PeopleOptionsBuilder optionsBuilder = new PeopleOptionsBuilder();
        optionsBuilder.appId = this.applicationId;
        PeopleOptions options = optionsBuilder.build();
        ApiClientBuilder builder = new ApiClientBuilder(this.context);
        if (!TextUtils.isEmpty(this.viewerAccountName)) {
            builder.setAccountName(this.viewerAccountName);
        }
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(PeopleApis.CLIENT, options);
        builder.addApi(PlusApis.PLUS_API);
        builder.setAccountName(this.viewerAccountName);
        this.client = builder.build();
        this.personHelper = new IdentityPersonUtil(HeaderViewCreatorImpl.resolveContext(this.context), this.client,
                this.viewerAccountName, this.viewerPageId, this.qualifiedId, this.applicationId);
        this.analyticsLogger = new AnalyticsLogger(this.viewerAccountName, this.viewerPageId,
                SqlUtils.toProfileId(this.qualifiedId), this.context.getPackageName());
        // Ask the people service for the profile URL formats
        Bundle viewProfileBundle = new Bundle();
        // The internal_call_method entry selects which query the people service runs;
        // ProfileUrlsCallback handles the answer.
        viewProfileBundle.putString("internal_call_method", "LOAD_GSERVICES_VALUES_FOR_SMART_PROFILE");
        PeopleApis.QUERY_API.queryBundle(this.client, viewProfileBundle).setResultCallback(new ProfileUrlsCallback(this));
        // The callback is registered before load starts so that the person result cannot arrive
        // unobserved.
        this.personHelper.setCallback(this);
        this.personHelper.load();
    }

    @Override
    public final void onResult(boolean result) {
        if (this.profileLoaded) {
            updateHeader();
        } else {
            this.bindRequested = result;
        }
    }

    /**
     * Builds the header only when the helper has a person. The view moment at the end is written
     * either way.
     */
    final void updateHeader() {
        SmartProfilePerson person = this.personHelper.person;
        if (person != null) {
            boolean hasCover;
            // A display name or cover URL from the parameters takes precedence over the person's
            // values. avatarUrl, however, always ends up equal to the person's avatar URL, because
            // a parameter value survives only when it already matches.
            if (TextUtils.isEmpty(this.displayName)) {
                this.displayName = this.personHelper.getDisplayName();
            }
            if (TextUtils.isEmpty(this.avatarUrl) || !this.personHelper.getAvatarUrl().equals(this.avatarUrl)) {
                this.avatarUrl = this.personHelper.getAvatarUrl();
            }
            if (TextUtils.isEmpty(this.coverPhotoUrl)) {
                this.coverPhotoUrl = this.personHelper.getCoverPhotoUrl();
            }
            // Example: a theme color of "#FF0000" replaces the resource default, while a string
            // that Color.parseColor rejects leaves the default in place.
            int defaultColor = this.headerView.getResources().getColor(ColorRes.DEFAULT_COLOR);
            if (!TextUtils.isEmpty(this.themeColor)) {
                try {
                    defaultColor = Color.parseColor(this.themeColor);
                } catch (IllegalArgumentException e) {
                    // Keep the default color
                }
            }
            if (TextUtils.isEmpty(this.coverPhotoUrl)) {
                hasCover = false;
            } else {
                hasCover = true;
            }
            HeaderUtil.populateHeader(this.headerView, this.personHelper, this.displayName, this.tagline, hasCover);
            // With a cover URL, the avatar goes to the avatar slot through AvatarLoadCallback and
            // the cover to the cover slot. Without one, the avatar is requested with different
            // arguments and drawn center-cropped in the cover slot through CoverPhotoLoadCallback.
            if (hasCover) {
                if (!TextUtils.isEmpty(this.avatarUrl)) {
                    this.avatarRequest = PeopleApis.AVATAR_API.loadAvatarScaled(this.client, this.avatarUrl, 2, 1);
                    this.avatarRequest.setResultCallback(new AvatarLoadCallback(this));
                }
                this.coverRequest = PeopleApis.AVATAR_API.loadAvatar(this.client, this.coverPhotoUrl);
                this.coverRequest.setResultCallback(new CoverPhotoLoadCallback(this));
            } else if (!TextUtils.isEmpty(this.avatarUrl)) {
                this.coverRequest = PeopleApis.AVATAR_API.loadAvatarScaled(this.client, this.avatarUrl, 3, 1);
                this.coverRequest.setResultCallback(new CoverPhotoLoadCallback(this));
            }
            // buildCardData returns a pair, and only its first element, the list of card actions,
            // is used.
            List actions = (List) new CommunicateCardHelper(this.context, HeaderViewCreatorImpl.resolveContext(this.context),
                    this.applicationId, this.showHangoutsEntry).buildCardData(person, this.viewerAccountName).first;
            // An empty action list hides the card instead of binding it.
            if (actions.size() > 0) {
                this.headerView.entryCard.bind(actions, 1, false, defaultColor);
                HeaderUtil.setHeaderTitle(this.headerView, defaultColor);
                this.headerView.setCardVisible(true);
            } else {
                this.headerView.setCardVisible(false);
            }
        }
        // This runs even when no person was loaded.
        PlusApis.ACTIONS_API.writeMoment(this.client, this.viewerPageId, ActionTypes.VIEW, ClickEvents.CLICK);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // Each reported failure triggers an immediate new connect attempt.
        if (this.client != null) {
            this.client.connect();
        }
    }

    @Override
    public final void onConnected(Bundle cause) {

    }

    @Override
    public final void setClickListener(HeaderClickListener listener) {
        this.listener = listener;
        // The card sends clicks to this controller only while a listener is set; a null listener
        // detaches the card.
        this.headerView.entryCard.callbacks = listener == null ? null : this;
    }

    @Override
    public final void disconnect() {
        // If initialize returned early, no client exists and this does nothing.
        if (this.client != null) {
            this.client.disconnect();
        }
    }

    @Override
    public final void launchIntent(Intent intent, FavaDiagnosticsEntity sourceEntity,
            FavaDiagnosticsEntity targetEntity) {
        // A click is dropped when no listener is set or the intent is null. A RemoteException from
        // the listener is logged, not rethrown.
        if (this.listener != null && intent != null) {
            try {
                this.listener.onClick(intent);
            } catch (RemoteException e) {
                SmartProfileLog.logWarningWithCause("HeaderViewCreatorImpl", "onClick", e);
            }
        }
    }
}
