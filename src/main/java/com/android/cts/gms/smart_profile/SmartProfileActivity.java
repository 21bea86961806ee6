/*
 * Shows a person's smart profile in a collapsible container and wires its header actions, overflow
 * menu and content cards. onCreate checks the calling package, works out header and status bar
 * colors from intent extras, then builds or reuses a retained util fragment and a cards fragment.
 * The util fragment reports through onDataLoaded, which binds the header and, once loading is
 * complete, sets up the action buttons and hands the person to the cards fragment; onCardsReady
 * then reveals the content and logs impressions. Clicks on the header, action buttons and menu
 * start other activities, whose results come back to onActivityResult by request code, and the
 * back key, back press, home item and load errors all close through dismissContainer.
 */
package com.android.cts.gms.smart_profile;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.MenuResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.audience.intents.AudienceRequestBuilder;
import com.android.cts.gms.common.audience.picker.AudiencePicker;
import com.android.cts.gms.common.audience.picker.AudiencePickerIntentBuilder;
import com.android.cts.gms.common.audience.picker.AudiencePickerResult;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.people.data.AudienceMember;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.util.ActivityUtil;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.people.PeopleOps;
import com.android.cts.gms.people.identity.models.Person;
import com.android.cts.gms.people.identity.models.Person$Memberships;
import com.android.cts.gms.people.identity.models.Person$Metadata;
import com.android.cts.gms.plus.service.v1whitelisted.models.ActionTargetEntity;
import com.android.cts.gms.plus.service.v1whitelisted.models.ActionTargetEntityBuilder;
import com.android.cts.gms.plus.service.v1whitelisted.models.LoggedContactDataEntity;
import com.android.cts.gms.plus.service.v1whitelisted.models.LoggedContactDataEntityBuilder;
import com.android.cts.gms.plus.service.v1whitelisted.models.LoggedProfileEntity;
import com.android.cts.gms.plus.service.v1whitelisted.models.LoggedProfileEntityBuilder;
import com.android.cts.gms.smart_profile.card.CardsFragment;
import com.android.cts.gms.smart_profile.card.CardsLoadedListener;
import com.android.cts.gms.smart_profile.card.actions.CardBase;
import com.android.cts.gms.smart_profile.config.FeatureFlags;
import com.android.cts.gms.smart_profile.header.HeaderActions;
import com.android.cts.gms.smart_profile.header.HeaderBinder;
import com.android.cts.gms.smart_profile.header.HeaderUtil;
import com.android.cts.gms.smart_profile.header.view.HeaderClickListener;
import com.android.cts.gms.smart_profile.header.view.HeaderView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the container's collapse state, data loading, card readiness, header
 * clicks and popup menu items, so every callback ends up on this one activity.
 */
public class SmartProfileActivity extends FragmentActivity implements PopupMenu.OnMenuItemClickListener, ContainerCallback,
        LoadListener, CardsLoadedListener, HeaderActions, HeaderClickListener {
    private SmartProfileContainerView containerView;
    private CardsFragment cardsFragment;
    private HeaderView headerView;
    private String viewerAccountName;
    /**
     * Shared with the util fragment, which also keeps a weak reference back to this activity; most
     * click handlers read the person, account, page id, application id and logger from it.
     */
    SmartProfileUtilFragment utilFragment;
    private HeaderBinder headerPresenter;
    private LinearLayout actionContainer;
    private String callingPackage;
    /**
     * Saved in instance state so impression events are logged once per profile view, not again
     * after a configuration change.
     */
    private boolean impressionsLogged;
    /**
     * Set only by showErrorAndClose and saved in instance state; while true, createOverflowMenu
     * returns null.
     */
    private boolean isError;
    /**
     * Never null once onCreate has passed the color step, because a missing extra falls back to
     * the default resource color.
     */
    private Integer headerColor;
    private Integer statusBarColor;
    private View bottomView;
    /**
     * Set only when onCreate builds fresh fragments, so it is null after a recreation;
     * buildContactsPickerIntent reads the intent extra in that case.
     */
    private String qualifiedId;

    /**
     * Builds the screen, checks the caller and resolves the colors, then either reuses fragments
     * found by tag or validates the intent and creates them. An empty qualified id, or a trusted
     * caller with no application id, cancels and finishes at once; a page id without an account
     * name shows the load error.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero resource ids turn off the window transition; finish and onResume do the same so the
        // container's own animation is the only motion seen.
        overridePendingTransition(0, 0);
        setContentView(LayoutIds.smart_profile_activity);
        this.containerView = (SmartProfileContainerView) findViewById(ViewIds.container_view);
        // The container reports collapse and expand here, which drive animateStatusBar; the header
        // view reports action and header clicks here.
        this.containerView.stateListener = this;
        this.headerView = (HeaderView) findViewById(ViewIds.header_view);
        this.headerView.clickListener = this;
        this.headerView.actionText.setOnClickListener(this.headerView);
        this.bottomView = findViewById(ViewIds.bottom_shadow);
        this.actionContainer = (LinearLayout) this.headerView.findViewById(ViewIds.header_actions);
        this.callingPackage = CryptoUtil.getCallingPackage(this);
        // The caller must pass the package check before any extra is read; otherwise the
        // precondition fails with "Unsupported caller.".
        Preconditions.checkArgument(PackageVerifier.isTrustedPackage(getPackageManager(), this.callingPackage), "Unsupported caller.");
        this.headerColor = CardStyler.getHeaderColor(getIntent().getExtras());
        if (this.headerColor == null) {
            this.headerColor = Integer.valueOf(getResources().getColor(ColorRes.smart_profile_header_default));
        }
        Bundle extras = getIntent().getExtras();
        // An absent or empty status bar color extra is treated the same as no extra, so only a
        // non-empty string reaches parseColor.
        String string = (extras == null || TextUtils.isEmpty(extras.getString("com.android.cts.gms.people.smart_profile.STATUS_BAR_COLOR"))) ? null : extras.getString("com.android.cts.gms.people.smart_profile.STATUS_BAR_COLOR");
        this.statusBarColor = string == null ? null : CardStyler.parseColor(string, "Failed to parse status bar color " + string);
        // With no usable status bar color, the header color is darkened by scaling its HSV value
        // by a flag factor, keeping hue and saturation; for example a factor of 0.8 turns a value
        // of 0.5 into 0.4.
        if (this.statusBarColor == null) {
            float[] fArr = new float[3];
            Color.colorToHSV(this.headerColor.intValue(), fArr);
            fArr[2] = FeatureFlags.statusBarDarkenFactor.get().floatValue() * fArr[2];
            this.statusBarColor = Integer.valueOf(Color.HSVToColor(fArr));
        }
        this.headerView.imageContainer.setBackgroundColor(this.headerColor.intValue());
        this.headerView.detailRow.setBackgroundColor(this.headerColor.intValue());
        this.headerView.actionRow.setBackgroundColor(this.headerColor.intValue());
        // Both flags default to false on a first launch, when there is no saved state.
        boolean z = savedInstanceState == null ? false : savedInstanceState.getBoolean("impressionsLogged");
        this.impressionsLogged = z;
        if (savedInstanceState != null && savedInstanceState.getBoolean("isError")) {
            z = true;
        } else {
            z = false;
        }
        this.isError = z;
        this.utilFragment = (SmartProfileUtilFragment) getSupportFragmentManager().a("smartProfileUtilFragment");
        this.cardsFragment = (CardsFragment) getSupportFragmentManager().a("cardsFragment");
        Intent intent = getIntent();
        this.viewerAccountName = intent.getStringExtra("com.android.cts.gms.people.smart_profile.VIEWER_ACCOUNT_NAME");
        // Only when no util fragment was found is the intent validated and a new pair of fragments
        // built; otherwise the existing fragment is reused and just pointed back at this activity
        // below.
        if (this.utilFragment == null) {
            String stringExtra = intent.getStringExtra("com.android.cts.gms.people.smart_profile.VIEWER_PAGE_ID");
            // Goes on when there is no page id, or when there is an account name; a page id with
            // no account name goes to the error path instead.
            if (stringExtra == null || this.viewerAccountName != null) {
                this.qualifiedId = intent.getStringExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID");
                if (TextUtils.isEmpty(this.qualifiedId)) {
                    SmartProfileLog.logError("SmartProfile", "Must supply a people qualified id.");
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                // The application id starts at 100; when the caller passes the package check, the
                // APPLICATION_ID extra is required and its absence cancels like a missing
                // qualified id.
                int i = 100;
                if (PackageVerifier.isTrustedPackage(getPackageManager(), this.callingPackage)) {
                    if (intent.hasExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID")) {
                        i = intent.getIntExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID", 0);
                    } else {
                        SmartProfileLog.logError("SmartProfile", "Must supply application id.");
                        setResult(RESULT_CANCELED);
                        finish();
                        return;
                    }
                }
                // The util fragment gets the resolved header color, not the raw extra, so it sees
                // the default color when none was supplied.
                this.utilFragment = SmartProfileUtilFragment.newInstance(this.viewerAccountName, stringExtra, this.qualifiedId, i, this.headerColor.intValue(), this.callingPackage);
                this.cardsFragment = CardsFragment.newInstance();
                getSupportFragmentManager().a().a(this.utilFragment, "smartProfileUtilFragment").a(ViewIds.cards_container, this.cardsFragment, "cardsFragment").a();
            } else {
                showErrorAndClose();
                return;
            }
        }
        // A weak reference lets the retained fragment call back into the current activity without
        // keeping a finished one alive.
        this.utilFragment.activityRef = new WeakReference<>(this);
        // The status bar starts transparent over the expanded header; animateStatusBar fades it to
        // statusBarColor when the container collapses.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Only the two flags are saved; everything else is rebuilt from the intent and the retained
     * fragments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("impressionsLogged", this.impressionsLogged);
        outState.putBoolean("isError", this.isError);
    }

    /**
     * Also drops the exit transition, so a finish after the collapse animation has no second
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * onDataLoaded resets the binder's loaded flag, so a photo load that did not finish before the
     * pause is started again on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!(this.headerPresenter == null || this.headerPresenter.loaded)) {
            this.headerPresenter.loadPhoto(getSupportLoaderManager());
        }
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        switch (i) {
            // Back runs the same collapse as onBackPressed, so the container animates out instead
            // of the activity finishing at once.
            case KeyEvent.KEYCODE_BACK:
                dismissContainer();
                return true;
            default:
                return super.onKeyDown(i, keyEvent);
        }
    }

    /**
     * Back collapses the container instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        dismissContainer();
    }

    /**
     * Collapsing the container ends the activity; nothing happens if the container view is
     * missing.
     */
    private void dismissContainer() {
        if (this.containerView != null) {
            this.containerView.collapseAndFinish();
        }
    }

    /**
     * Returns a ready popup for the overflow button, or null when it should not be offered: no
     * util fragment, the error state, an account with no profile, a header with no name, or no
     * viewer account. onDataLoaded calls it with a throwaway view only to decide whether to hide
     * the button.
     */
    private PopupMenu createOverflowMenu(View view) {
        if (this.utilFragment == null || this.isError || (!this.utilFragment.hasProfile() && this.viewerAccountName != null)) {
            return null;
        }
        if (this.headerPresenter == null || !this.headerPresenter.hasName()) {
            return null;
        }
        if (this.viewerAccountName == null) {
            return null;
        }
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.c = this;
        Menu menu = popupMenu.a;
        popupMenu.getMenuInflater().inflate(MenuResources.smart_profile_overflow, menu);
        // View profile needs a profile with no alternate view and an activity that resolves the
        // secondary-view intent.
        boolean z = this.utilFragment.hasProfile() && !this.utilFragment.hasAlternateView() && ProfileIntents.buildSecondaryViewIntent(this.utilFragment.getPerson().personId, this, this.utilFragment.accountName, this.utilFragment.pageId).resolveActivity(getPackageManager()) != null;
        MenuItem findItem = menu.findItem(ViewIds.menu_view_profile);
        findItem.setTitle(StringResources.view_profile);
        findItem.setVisible(z);
        // Open in app and get app both need an alternate view and split on hasApp, while view
        // profile needs no alternate view, so at most one of the three items is ever visible.
        boolean z2 = this.utilFragment.hasAlternateView() && this.utilFragment.hasApp() && ProfileIntents.buildAlternateViewIntent(this.utilFragment.getPerson().personId, this, this.utilFragment.accountName, this.utilFragment.pageId).resolveActivity(getPackageManager()) != null;
        boolean z3 = this.utilFragment.hasAlternateView() && !this.utilFragment.hasApp();
        menu.findItem(ViewIds.menu_open_in_app).setVisible(z2);
        menu.findItem(ViewIds.menu_get_app).setVisible(z3);
        // A menu whose items are all hidden is reported as null, like the early exits.
        return menu.hasVisibleItems() ? popupMenu : null;
    }

    /**
     * Dispatches header button clicks by view id; every branch except the overflow button logs a
     * transition and an action under the smart profile event.
     */
    @Override
    public final void onItemAction(View view, int i) {
        if (i == ViewIds.overflow_button) {
            PopupMenu createOverflowMenu = createOverflowMenu(view);
            if (createOverflowMenu != null) {
                createOverflowMenu.b.b();
            }
        } else if (i == ViewIds.star_button) {
            // With the identity flag on, starring goes through PeopleOps and the result reaches
            // the callback from createCallback; otherwise the starred column is written directly
            // and the buttons are swapped at once.
            if (FeatureFlags.useIdentityApi.get().booleanValue()) {
                PeopleOps.starPerson(this.utilFragment.imageLoader, this.utilFragment.accountName, this.utilFragment.getPerson().personId).setResultCallback(createCallback(true));
            } else {
                ProfileDataUtil.setStarred(this.utilFragment.getActivity(), true, getPageIdFromMemberships());
                updateFollowButtons(true);
            }
            this.utilFragment.logger.logTransition(this, ActionTypes.STAR, ClickEvents.SMART_PROFILE);
            this.utilFragment.logger.logAction(this, ClickEvents.SMART_PROFILE);
        } else if (i == ViewIds.unstar_button) {
            if (FeatureFlags.useIdentityApi.get().booleanValue()) {
                PeopleOps.unstarPerson(this.utilFragment.imageLoader, this.utilFragment.accountName, this.utilFragment.getPerson().personId).setResultCallback(createCallback(false));
            } else {
                ProfileDataUtil.setStarred(this.utilFragment.getActivity(), false, getPageIdFromMemberships());
                updateFollowButtons(false);
            }
            this.utilFragment.logger.logTransition(this, ActionTypes.UNSTAR, ClickEvents.SMART_PROFILE);
            this.utilFragment.logger.logAction(this, ClickEvents.SMART_PROFILE);
        } else if (i == ViewIds.view_contact_button) {
            // One linked contact opens that contact for editing, several open the contacts picker,
            // and none launches nothing, though the click is still logged.
            int contactCount = ProfileDataUtil.countLinkedContacts(this.utilFragment.getPerson());
            if (contactCount == 1) {
                startActivity(buildProfileIntent());
            } else if (contactCount > 1) {
                startActivity(buildContactsPickerIntent());
            }
            this.utilFragment.logger.logTransition(this, ActionTypes.VIEW_CONTACT, ClickEvents.SMART_PROFILE);
            this.utilFragment.logger.logAction(this, ClickEvents.SMART_PROFILE);
        } else if (i == ViewIds.add_contact_button) {
            startActivity(buildPersonIntent());
            this.utilFragment.logger.logTransition(this, ActionTypes.ADD_CONTACT, ClickEvents.SMART_PROFILE);
            this.utilFragment.logger.logAction(this, ClickEvents.SMART_PROFILE);
        }
    }

    /**
     * Returns the container id of the first email membership whose metadata container is "cp2", or
     * null when there is no person, no emails or no such membership. updateStarredState parses
     * this id as a contacts row id.
     */
    private String getPageIdFromMemberships() {
        Person person = this.utilFragment.getPerson();
        if (person == null) {
            return null;
        }
        List<Person$Memberships> emails = person.getEmails();
        if (emails == null || emails.isEmpty()) {
            return null;
        }
        for (Person$Memberships memberships : emails) {
            if (memberships.hasMetadata()) {
                Person$Metadata metadata = memberships.getMetadata();
                if (metadata.hasContainer() && metadata.getContainer().equals("cp2")) {
                    return metadata.getContainerId();
                }
            }
        }
        return null;
    }

    /**
     * Returns true only for the four item ids handled here, so other items fall through to default
     * handling.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean z = true;
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            dismissContainer();
        } else if (itemId == ViewIds.menu_view_profile) {
            Intent buildSecondaryViewIntent = ProfileIntents.buildSecondaryViewIntent(this.utilFragment.getPerson().personId, this, this.utilFragment.accountName, this.utilFragment.pageId);
            if (buildSecondaryViewIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(buildSecondaryViewIntent);
            }
            this.utilFragment.logger.logTransition(this, ActionTypes.VIEW_PROFILE, ClickEvents.SMART_PROFILE);
        } else if (itemId == ViewIds.menu_open_in_app) {
            launchPrimaryAction();
            this.utilFragment.logger.logTransition(this, ActionTypes.OPEN_IN_APP, ClickEvents.SMART_PROFILE);
        } else if (itemId == ViewIds.menu_get_app) {
            // Request code 1 makes onActivityResult launch the profile in the app once the install
            // flow returns RESULT_OK.
            startActivityForResult(ProfileIntents.createAppIntent(this, this.utilFragment.accountName), 1);
            this.utilFragment.logger.logTransition(this, ActionTypes.GET_APP, ClickEvents.SMART_PROFILE);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AudiencePickerResult audienceResult = null;
        // Only RESULT_OK is handled. Request codes: 1 is the app install, after which the app
        // is launched; 2 is the audience picker; 3 is the single-circle request.
        if (i2 == RESULT_OK) {
            switch (i) {
                case 1:
                    launchPrimaryAction();
                    break;
                // Request code 2 came from the audience picker in onHeaderClick; its audience is
                // copied into the identity before the header is rebound so the header reflects the
                // new circles.
                case 2: {
                    SmartProfileUtilFragment smartProfileUtilFragment = this.utilFragment;
                    if (smartProfileUtilFragment.identity != null) {
                        IdentityPersonUtil identity = smartProfileUtilFragment.identity;
                        if (intent != null) {
                            identity.audience = AudiencePicker.getResult(intent).getAudience();
                        }
                    }
                    this.headerPresenter.bindHeader();
                    audienceResult = AudiencePicker.getResult(intent);
                    break;
                }
                // Request code 3 came from the single-circle request; a non-empty target circle id
                // is wrapped in a one-element list to rebuild the audience, and an empty one
                // leaves the audience as it was.
                case 3: {
                    SmartProfileUtilFragment smartProfileUtilFragment2 = this.utilFragment;
                    if (smartProfileUtilFragment2.identity != null) {
                        IdentityPersonUtil identity = smartProfileUtilFragment2.identity;
                        if (intent != null) {
                            String stringExtra = intent.getStringExtra("EXTRA_TARGET_CIRCLE_ID");
                            if (!TextUtils.isEmpty(stringExtra)) {
                                ArrayList<String> circleIds = new ArrayList<>();
                                circleIds.add(stringExtra);
                                identity.audience = identity.buildAudience(circleIds);
                            }
                        }
                    }
                    this.headerPresenter.bindHeader();
                    audienceResult = AudiencePicker.getResult(intent);
                    break;
                }
                default:
                    break;
            }
            // Each of added and removed circles is logged at most once per result, however many
            // circles changed.
            if (audienceResult != null) {
                if (!(audienceResult.getAddedCircles() == null || audienceResult.getAddedCircles().isEmpty())) {
                    this.utilFragment.logger.logTransition(this, ActionTypes.CIRCLES_ADDED, ClickEvents.SMART_PROFILE);
                }
                if (!(audienceResult.getRemovedCircles() == null || audienceResult.getRemovedCircles().isEmpty())) {
                    this.utilFragment.logger.logTransition(this, ActionTypes.CIRCLES_REMOVED, ClickEvents.SMART_PROFILE);
                }
            }
        }
    }

    /**
     * Runs each time the util fragment reports data, with complete true on the final report. A
     * null person or a nameless header on the final report ends in the load error; earlier reports
     * only bind the header, and the buttons, overflow menu and cards are set up only once
     * complete.
     */
    @Override
    public final void onDataLoaded(boolean complete) {
        SmartProfilePerson person = this.utilFragment.getPerson();
        if (person == null && complete) {
            showErrorAndClose();
            return;
        }
        // The binder is built once and seeded from the display name, avatar, cover photo and
        // tagline extras, so the header can show something before the profile loads.
        if (this.headerPresenter == null) {
            Bundle extras = getIntent().getExtras();
            com.google.ad.request.proto.ab headerData = new com.google.ad.request.proto.ab();
            if (extras != null) {
                if (extras.containsKey("com.android.cts.gms.people.smart_profile.DISPLAY_NAME")) {
                    headerData.b = extras.getString("com.android.cts.gms.people.smart_profile.DISPLAY_NAME");
                }
                if (extras.containsKey("com.android.cts.gms.people.smart_profile.AVATAR_URL")) {
                    headerData.c = extras.getString("com.android.cts.gms.people.smart_profile.AVATAR_URL");
                }
                if (extras.containsKey("com.android.cts.gms.people.smart_profile.COVER_PHOTO_URL")) {
                    headerData.e = extras.getString("com.android.cts.gms.people.smart_profile.COVER_PHOTO_URL");
                }
                if (extras.containsKey("com.android.cts.gms.people.smart_profile.TAGLINE")) {
                    headerData.d = extras.getString("com.android.cts.gms.people.smart_profile.TAGLINE");
                }
            }
            this.headerPresenter = new HeaderBinder(headerData, this.headerView, this);
        }
        // Points the binder at the current util fragment and clears its loaded flag, so the
        // loadPhoto call below and a later onResume fetch the photo again.
        HeaderBinder binder = this.headerPresenter;
        SmartProfileUtilFragment boundFragment = binder.state = this.utilFragment;
        binder.loaded = false;
        if (binder.state != null) {
            // The loaded display name is used only when no display name extra was given.
            if (TextUtils.isEmpty(binder.person.b)) {
                binder.person.b = binder.state.getDisplayName();
            }
            SmartProfileUtilFragment binderFragment = binder.state;
            String avatarUrl = binderFragment.identity != null ? binderFragment.identity.getAvatarUrl() : null;
            // The identity avatar replaces an empty or different value, so it wins over the extra,
            // but a null identity avatar keeps a non-empty extra: extra "x" with no identity
            // avatar stays "x", while identity avatar "y" replaces it.
            if (TextUtils.isEmpty(binder.person.c) || avatarUrl != null && !avatarUrl.equals(binder.person.c)) {
                binder.person.c = avatarUrl;
            }
            // The cover photo is filled from the identity only when the extra left it empty, so a
            // supplied cover URL is kept.
            if (TextUtils.isEmpty(binder.person.e)) {
                SmartProfileUtilFragment coverFragment = binder.state;
                binder.person.e = coverFragment.identity != null ? coverFragment.identity.getCoverPhotoUrl() : null;
            }
            HeaderUtil.populateHeader(binder.view, boundFragment.identity, binder.person.b, binder.person.d, binder.hasPhoto());
            // The default photo is applied on the first pass and again only when the has-photo
            // answer changes from the last pass.
            if (binder.state != null && (!binder.coverInitialized || binder.hasPhoto() != binder.lastShowCover)) {
                if (!binder.hasPhoto()) {
                    HeaderView binderView = binder.view;
                    int headerColor = binder.state.themeColor;
                    HeaderUtil.setDefaultPhoto(binderView);
                }
                binder.coverInitialized = true;
                binder.lastShowCover = binder.hasPhoto();
            }
        }
        binder.view.setCardVisible(false);
        // Attaches a click listener to each of the five header action buttons, each bound to the
        // binder and its own view id.
        if (binder.actions != null) {
            int[] iArr = new int[]{ViewIds.star_button, ViewIds.unstar_button, ViewIds.add_contact_button, ViewIds.view_contact_button, ViewIds.overflow_button};
            for (int i = 0; i < 5; i++) {
                int i2 = iArr[i];
                binder.view.findViewById(i2).setOnClickListener(new com.android.cts.gms.smart_profile.header.HeaderClickListener(binder, i2));
            }
        }
        this.headerPresenter.loadPhoto(getSupportLoaderManager());
        // A header that has a name is pinned even on partial data; one with no name after the
        // final report shows the error.
        if (!this.headerPresenter.hasName() && complete) {
            showErrorAndClose();
        } else {
            if (this.headerPresenter.hasName() && this.containerView != null) {
                this.containerView.pinHeader();
            }
            if (complete) {
                int i3;
                int i4;
                // The throwaway view only anchors the test popup; a null result hides the overflow
                // button for good.
                PopupMenu createOverflowMenu = createOverflowMenu(new View(this));
                if (createOverflowMenu == null) {
                    this.actionContainer.findViewById(ViewIds.overflow_button).setVisibility(View.GONE);
                }
                updateStarredState();
                // View contact is offered only when the linked contact count is at least one and
                // some activity resolves the edit or picker intent for that count.
                int contactCount = ProfileDataUtil.countLinkedContacts(this.utilFragment.getPerson());
                if (contactCount == 1) {
                    i3 = getPackageManager().queryIntentActivities(buildProfileIntent(), 0).size() > 0 ? 1 : 0;
                } else if (contactCount > 1) {
                    i3 = getPackageManager().queryIntentActivities(buildContactsPickerIntent(), 0).size() > 0 ? 1 : 0;
                } else {
                    i3 = 0;
                }
                // Add contact is checked only when view contact is not offered and the flag allows
                // it, so the two buttons are never both visible.
                if (i3 == 0 && !FeatureFlags.disableAddContactButton.get().booleanValue()) {
                    i4 = getPackageManager().queryIntentActivities(buildPersonIntent(), 0).size() > 0 ? 1 : 0;
                } else {
                    i4 = 0;
                }
                this.actionContainer.findViewById(ViewIds.view_contact_button).setVisibility(i3 != 0 ? View.VISIBLE : View.GONE);
                this.actionContainer.findViewById(ViewIds.add_contact_button).setVisibility(i4 != 0 ? View.VISIBLE : View.GONE);
                // INVISIBLE rather than GONE keeps the header height fixed when no action is
                // shown at all.
                if (createOverflowMenu == null && this.actionContainer.findViewById(ViewIds.star_button).getVisibility() != View.VISIBLE && this.actionContainer.findViewById(ViewIds.unstar_button).getVisibility() != View.VISIBLE && this.actionContainer.findViewById(ViewIds.add_contact_button).getVisibility() != View.VISIBLE && this.actionContainer.findViewById(ViewIds.view_contact_button).getVisibility() != View.VISIBLE) {
                    this.actionContainer.setVisibility(View.INVISIBLE);
                }
                // Cards load once the person is complete, with the extras, viewer account,
                // application id and whether the screen is large.
                this.cardsFragment.load(person, getIntent().getExtras(), this.viewerAccountName, this.utilFragment.applicationId, ActivityUtil.isLargeScreen(this.utilFragment.getActivity()));
                supportInvalidateOptionsMenu();
            }
        }
    }

    /**
     * Shows the star or unstar button when the person maps to a single contact, or to a contact
     * membership with at least one linked contact; otherwise it returns without touching either
     * button.
     */
    final void updateStarredState() {
        boolean starred = false;
        SmartProfilePerson person = this.utilFragment.getPerson();
        int contactCount = ProfileDataUtil.countLinkedContacts(person);
        boolean hasContactMembership = false;
        // A membership counts only with a "contact" container and a non-null container id, and
        // only when the identity flag is on and identity info exists.
        if (FeatureFlags.useIdentityApi.get().booleanValue() && person.getIdentityInfo() != null) {
            List<Person$Memberships> memberships = person.getEmails();
            if (memberships != null) {
                for (Person$Memberships membership : memberships) {
                    if (membership.hasMetadata()) {
                        Person$Metadata metadata = membership.getMetadata();
                        if (metadata.hasContainer() && metadata.getContainer().equals("contact") && metadata.getContainerId() != null) {
                            hasContactMembership = true;
                            break;
                        }
                    }
                }
            }
        }
        // Returns unless there is exactly one linked contact, or a contact membership with a count
        // above zero; for example two linked contacts and no contact membership return early.
        if (!(hasContactMembership && contactCount != 0) && contactCount != 1) {
            return;
        }
        // Under the identity flag the person counts as starred when the identity's contact id is
        // not -1, which is also false when no identity is loaded.
        if (FeatureFlags.useIdentityApi.get().booleanValue()) {
            SmartProfileUtilFragment smartProfileUtilFragment = this.utilFragment;
            starred = smartProfileUtilFragment.identity != null ? smartProfileUtilFragment.identity.getContactId() != -1 : false;
        } else {
            Context activity = this.utilFragment.getActivity();
            String pageIdFromMemberships = getPageIdFromMemberships();
            if (pageIdFromMemberships != null) {
                // Reads the starred column of the contacts row whose id is the "cp2" container id;
                // starred only when a first row exists and its value is 1. The id must be numeric,
                // as Long.parseLong throws on any other text.
                Cursor query = activity.getContentResolver().query(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(pageIdFromMemberships)), new String[]{"starred"}, null, null, null);
                if (query.moveToFirst() && query.getInt(0) == 1) {
                    starred = true;
                }
                query.close();
            }
        }
        updateFollowButtons(starred);
    }

    /**
     * Exactly one of the two buttons is visible; the other is made INVISIBLE, not GONE, so the
     * action row keeps its spacing. Starred shows the unstar button.
     */
    private void updateFollowButtons(boolean z) {
        boolean z2 = false;
        this.actionContainer.findViewById(ViewIds.unstar_button).setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        LinearLayout linearLayout = this.actionContainer;
        int i = ViewIds.star_button;
        if (!z) {
            z2 = true;
        }
        linearLayout.findViewById(i).setVisibility(z2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Opens circle editing for the person when there is a non-empty person id, a loaded person and
     * no blocked flag in its metadata. A person in a single circle gets the single-circle request
     * (code 3); otherwise the audience picker opens (code 2) with the current circles.
     */
    @Override
    public final void onHeaderClick() {
        Intent intent = null;
        boolean z;
        IdentityPersonUtil identityPersonUtil = this.utilFragment.identity;
        if (TextUtils.isEmpty(identityPersonUtil.getPersonId()) || identityPersonUtil.person == null || (identityPersonUtil.person.hasMetadata() && identityPersonUtil.person.metadata.blocked)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            if (this.utilFragment.identity.hasSingleCircle()) {
                String personId = this.utilFragment.identity.getPersonId();
                String str = this.utilFragment.accountName;
                String str2 = this.utilFragment.pageId;
                String circleId = this.utilFragment.identity.circleId;
                int applicationId = this.utilFragment.applicationId;
                AudienceMember member = AudienceMember.forPerson(personId, null, null);
                startActivityForResult(new AudienceRequestBuilder(str, Integer.toString(applicationId)).setPageId(str2).setCircleId(circleId)
                        .setTarget(member).intent, 3);
            } else {
                String personId = this.utilFragment.identity.getPersonId();
                SmartProfileUtilFragment smartProfileUtilFragment = this.utilFragment;
                List selectedCircles = smartProfileUtilFragment.identity != null ? smartProfileUtilFragment.identity.getSelectedCircles() : null;
                String pageId = this.utilFragment.pageId;
                String accountName = this.utilFragment.accountName;
                int applicationId = this.utilFragment.applicationId;
                int primaryColor = getResources().getColor(ColorRes.audience_picker_primary);
                int secondaryColor = getResources().getColor(ColorRes.audience_picker_secondary);
                // Without an account name no picker intent is built and nothing starts, though the
                // transition below is still logged.
                if (accountName != null) {
                    AudienceMember member = AudienceMember.forPerson(personId, null, null);
                    AudiencePickerIntentBuilder pickerBuilder = AudiencePicker.newPickerBuilder();
                    pickerBuilder.setClientApplicationId(Integer.toString(applicationId));
                    if (pageId != null) {
                        pickerBuilder.setPageId(pageId);
                    }
                    intent = pickerBuilder.setAccountName(accountName).setTargetMember(member).setPrimaryColor(primaryColor)
                            .setSecondaryColor(secondaryColor).setInitialCircles(selectedCircles).build();
                }
                if (intent != null) {
                    startActivityForResult(intent, 2);
                }
            }
            // The add-to-circles transition is logged only for eligible people, but the action is
            // logged on every header click.
            this.utilFragment.logger.logTransition(this, ActionTypes.ADD_TO_CIRCLES, ClickEvents.SMART_PROFILE);
        }
        this.utilFragment.logger.logAction(this, ClickEvents.SMART_PROFILE);
    }

    /**
     * Adds fading shadow gradients above the content and at the bottom once the header photo has
     * loaded, then pins the header.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void onPhotoLoaded() {
        HeaderView headerView = this.headerView;
        Resources resources = headerView.getResources();
        GradientDrawable a = CardStyler.createShadowGradient(GradientDrawable.Orientation.TOP_BOTTOM, resources);
        // setBackground exists from API 16; older versions use the older setBackgroundDrawable for
        // the same effect.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            headerView.divider.setBackground(a);
        } else {
            headerView.divider.setBackgroundDrawable(a);
        }
        CardStyler.fadeIn(headerView.divider);
        Resources resources2 = getResources();
        GradientDrawable a2 = CardStyler.createShadowGradient(GradientDrawable.Orientation.BOTTOM_TOP, resources2);
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            this.bottomView.setBackground(a2);
        } else {
            this.bottomView.setBackgroundDrawable(a2);
        }
        CardStyler.fadeIn(this.bottomView);
        this.containerView.pinHeader();
    }

    /**
     * Swaps the loading view for the content with a fade the first time cards are ready, then logs
     * impressions unless they were logged for this profile view already.
     */
    @Override
    public final void onCardsReady() {
        if (this.containerView != null) {
            SmartProfileContainerView container = this.containerView;
            // Checking the loading view's visibility makes the swap and fade happen only once even
            // if this runs again.
            if (container.loadingView.getVisibility() == View.VISIBLE) {
                container.loadingView.setVisibility(View.GONE);
                container.contentView.setVisibility(View.VISIBLE);
                CardStyler.fadeIn(container.contentView);
            }
        }
        if (!this.impressionsLogged) {
            AnalyticsLogger analyticsLogger = this.utilFragment.logger;
            boolean hasProfilePhoto = this.utilFragment.identity.getAvatarUrl() != null;
            LoggedContactDataEntityBuilder contactDataBuilder = new LoggedContactDataEntityBuilder();
            contactDataBuilder.hasProfilePhoto = hasProfilePhoto;
            contactDataBuilder.indicatorSet.add(5);
            LoggedContactDataEntity entity = new LoggedContactDataEntity(contactDataBuilder.indicatorSet, contactDataBuilder.hasProfilePhoto);
            LoggedProfileEntityBuilder profileBuilder = new LoggedProfileEntityBuilder();
            profileBuilder.contactData = entity;
            profileBuilder.setFields.add(3);
            LoggedProfileEntity profileEntity = new LoggedProfileEntity(profileBuilder.setFields, profileBuilder.contactData);
            ActionTargetEntityBuilder targetBuilder = analyticsLogger.buildAnalyticsEvent().setItems((List) null);
            targetBuilder.profile = profileEntity;
            targetBuilder.setFields.add(64);
            ActionTargetEntity entity2 = targetBuilder.build();
            analyticsLogger.logEvent(this, ActionTypes.PROFILE_IMPRESSION, ClickEvents.SMART_PROFILE, entity2);
            if (this.cardsFragment != null) {
                List controllers = this.cardsFragment.controllers;
                if (controllers != null) {
                    for (CardBase cardBase : (List<CardBase>) controllers) {
                        AnalyticsLogger analyticsLogger2 = this.utilFragment.logger;
                        FavaDiagnosticsEntity cardEntity = cardBase.getDiagnosticsEntity();
                        List loggedItems = cardBase.getLoggedItems();
                        ActionTargetEntity entity3 = analyticsLogger2.buildAnalyticsEvent().setItems(loggedItems).build();
                        // Maps each card's diagnostics entity to its own impression type; a card
                        // matching none of the seven gets null and is not logged.
                        FavaDiagnosticsEntity favaDiagnosticsEntity = cardEntity.equals(ClickEvents.CONTACT_INFO_CARD) ? ActionTypes.CONTACT_INFO_CARD_IMPRESSION : cardEntity.equals(ClickEvents.ABOUT_CARD) ? ActionTypes.ABOUT_CARD_IMPRESSION : cardEntity.equals(ClickEvents.CONVERSATIONS_CARD) ? ActionTypes.CONVERSATIONS_CARD_IMPRESSION : cardEntity.equals(ClickEvents.EVENTS_CARD) ? ActionTypes.EVENTS_CARD_IMPRESSION : cardEntity.equals(ClickEvents.CIRCLES_CARD) ? ActionTypes.CIRCLES_CARD_IMPRESSION : cardEntity.equals(ClickEvents.PLACES_CARD) ? ActionTypes.PLACES_CARD_IMPRESSION : cardEntity.equals(ClickEvents.PHOTOS_CARD) ? ActionTypes.PHOTOS_CARD_IMPRESSION : null;
                        if (favaDiagnosticsEntity != null) {
                            analyticsLogger2.logEvent(this, favaDiagnosticsEntity, cardEntity, entity3);
                        }
                    }
                }
            }
            // Set after all impressions are sent, so the next call and a recreated activity skip
            // logging.
            this.impressionsLogged = true;
        }
    }

    /**
     * A collapsed container shows the darkened status bar color.
     */
    @Override
    public final void onCollapsed() {
        animateStatusBar(true);
    }

    /**
     * An expanded container fades the status bar back to transparent.
     */
    @Override
    public final void onExpanded() {
        animateStatusBar(false);
    }

    /**
     * Animates the window's status bar from its current color to the target, over a duration from
     * a feature flag; on versions before Lollipop it does nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void animateStatusBar(boolean z) {
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            int[] iArr = new int[2];
            iArr[0] = getWindow().getStatusBarColor();
            // 0 is fully transparent in ARGB, the same value onCreate sets.
            iArr[1] = z ? this.statusBarColor.intValue() : 0;
            ObjectAnimator ofInt = ObjectAnimator.ofInt(getWindow(), "statusBarColor", iArr);
            ofInt.setDuration((long) (FeatureFlags.statusBarAnimationDuration.get()).intValue());
            // ArgbEvaluator blends each color channel, so the in-between frames are real colors
            // rather than an arithmetic walk through packed ints.
            ofInt.setEvaluator(new ArgbEvaluator());
            ofInt.start();
        }
    }

    /**
     * The error flag is set before closing so the saved state and createOverflowMenu both see it;
     * the toast is short and the container collapses to finish.
     */
    private void showErrorAndClose() {
        this.isError = true;
        Toast.makeText(this, StringResources.smart_profile_load_error, Toast.LENGTH_SHORT).show();
        dismissContainer();
    }

    /**
     * Builds an explicit intent for the contacts picker with the qualified id, viewer account,
     * page id and application id.
     */
    private Intent buildContactsPickerIntent() {
        Context activity = this.utilFragment.getActivity();
        // After a recreation the field is null, so the qualified id is read from the intent again.
        String str = this.qualifiedId != null ? this.qualifiedId : getIntent().getStringExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID");
        String str2 = this.utilFragment.accountName;
        String str3 = this.utilFragment.pageId;
        int i = this.utilFragment.applicationId;
        Intent intent = new Intent(activity, ContactsPickerActivity.class);
        intent.putExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID", str);
        intent.putExtra("com.android.cts.gms.people.smart_profile.VIEWER_ACCOUNT_NAME", str2);
        intent.putExtra("com.android.cts.gms.people.smart_profile.VIEWER_PAGE_ID", str3);
        intent.putExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID", i);
        return intent;
    }

    /**
     * Returns an edit intent for the contact in the first "cp2" membership, or null when there is
     * none; the person must have a non-null email list here.
     */
    private Intent buildProfileIntent() {
        for (Person$Memberships memberships : (List<Person$Memberships>) this.utilFragment.getPerson().getEmails()) {
            if (memberships.hasMetadata()) {
                Person$Metadata metadata = memberships.getMetadata();
                if (metadata.hasContainer() && metadata.getContainer().equals("cp2")) {
                    return ProfileIntents.createContactEditIntent(metadata.getContainerId());
                }
            }
        }
        return null;
    }

    /**
     * Prefills the insert intent from the person, display name and photo held by the util
     * fragment.
     */
    private Intent buildPersonIntent() {
        return ProfileIntents.createContactInsertIntent(this.utilFragment.getPerson(), this.utilFragment.getDisplayName(), this.utilFragment.photo);
    }

    /**
     * Shared by the open-in-app menu item and the return from the app install; the intent is
     * started only when some activity resolves it.
     */
    private void launchPrimaryAction() {
        Intent buildAlternateViewIntent = ProfileIntents.buildAlternateViewIntent(this.utilFragment.getPerson().personId, this, this.utilFragment.accountName, this.utilFragment.pageId);
        if (buildAlternateViewIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(buildAlternateViewIntent);
        }
    }

    /**
     * Wraps this activity and the requested starred state for the identity API star and unstar
     * calls.
     */
    private ResultCallback createCallback(boolean z) {
        return new StarCallback(this, z);
    }
}
