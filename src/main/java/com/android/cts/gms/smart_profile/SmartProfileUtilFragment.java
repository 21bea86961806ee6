package com.android.cts.gms.smart_profile;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.people.PeopleApis;
import com.android.cts.gms.people.PeopleOptionsBuilder;

import java.lang.ref.WeakReference;

/**
 * The profile screen's state, kept across configuration changes (a retained fragment without a
 * view): the viewer's account and page, the calling package, the header colour, the loaded person
 * and its owner, and the analytics logger.
 */
public class SmartProfileUtilFragment extends Fragment implements LoadListener {
    private static final String PROFILE_APP_PACKAGE = "com.google.android.apps.plus";

    public String accountName;
    public String pageId;
    public String callingPackage;
    /** The header colour; cards tint their titles and links with it. */
    public int themeColor;
    public int accentColor;
    public AnalyticsLogger logger;
    /** Whether card images load at high resolution. */
    public boolean imageLoaderOptions;
    /** The people client that header and card images load through. */
    public ApiClient2 imageLoader;
    /** The header's title colour. */
    public int titleColor;
    /** The header photo once loaded. */
    public Bitmap photo;
    public SmartProfilePerson owner;
    SmartProfilePerson person;
    /** The qualified id of the person shown. */
    String qualifiedId;
    public int applicationId;
    /** What the profile screen knows of the person, for the viewer. */
    public IdentityPersonUtil identity;
    /** The screen showing this state; weak, so a retained fragment keeps no destroyed activity. */
    public WeakReference<LoadListener> activityRef;
    /** Told when a star or unstar went through (nothing in the program sets it). */
    public StarredListener starredListener;

    public static SmartProfileUtilFragment newInstance(String accountName, String pageId, String qualifiedId,
            int applicationId, int headerColor, String callingPackage) {
        SmartProfileUtilFragment fragment = new SmartProfileUtilFragment();
        Bundle args = new Bundle();
        args.putString("accountName", accountName);
        args.putString("pageId", pageId);
        args.putString("qualifiedId", qualifiedId);
        args.putInt("applicationId", applicationId);
        args.putInt("headerColor", headerColor);
        args.putString("callingPackage", callingPackage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Connects the people client for the viewer and loads the viewer's owner row; once connected,
     * the identity loads the person. The screen binds its header from the extras and the loaded data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        Bundle args = getArguments();
        this.accountName = args.getString("accountName");
        this.pageId = args.getString("pageId");
        this.qualifiedId = args.getString("qualifiedId");
        this.applicationId = args.getInt("applicationId");
        this.themeColor = args.getInt("headerColor");
        this.callingPackage = args.getString("callingPackage");
        PeopleOptionsBuilder options = new PeopleOptionsBuilder();
        options.appId = this.applicationId;
        // The application's context: the retained fragment's client outlives a turned screen.
        ApiClientBuilder builder = new ApiClientBuilder(getActivity().getApplicationContext())
                .addApi(PeopleApis.CLIENT, options.build());
        if (this.accountName != null) {
            builder.setAccountName(this.accountName);
        }
        this.imageLoader = builder.build();
        this.imageLoader.connect();
        this.identity = new IdentityPersonUtil(getActivity().getApplicationContext(), this.imageLoader, this.accountName, this.pageId,
                this.qualifiedId, this.applicationId);
        this.identity.listener = this;
        this.logger = new AnalyticsLogger(this.accountName, this.pageId, this.qualifiedId, getActivity().getPackageName());
        if (this.accountName != null) {
            this.identity.loadOwner();
        } else {
            // Handed on as a load's result is: after the screen has laid itself out.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    identity.publishResult();
                }
            });
        }
    }

    /** The people client ends with the screen. */
    @Override
    public void onDestroy() {
        if (this.imageLoader != null) {
            this.imageLoader.disconnect();
        }
        super.onDestroy();
    }

    /** Keeps the person the identity loaded and hands the load's state to the screen, if one is showing. */
    @Override
    public void onDataLoaded(boolean complete) {
        this.person = this.identity == null ? null : this.identity.person;
        LoadListener activity = this.activityRef == null ? null : this.activityRef.get();
        if (activity != null && getActivity() != null && !getActivity().isFinishing()) {
            activity.onDataLoaded(complete);
        }
    }

    /** The person's name once loaded, else null (the extras' name stays). */
    public String getDisplayName() {
        return this.identity == null ? null : this.identity.getDisplayName();
    }

    /** The viewer's account (the cards request is made for it). */
    public Account getAccount() {
        return new Account(this.accountName, "com.google");
    }

    public SmartProfilePerson getPerson() {
        return this.person;
    }

    /** Whether the profile app (the package ProfileIntents targets) is installed. */
    public boolean hasApp() {
        return CryptoUtil.isPackageInstalled(getActivity(), PROFILE_APP_PACKAGE);
    }

    /** Whether the profile app opens the person's alternate (app) view. */
    public boolean hasAlternateView() {
        if (this.person == null) {
            return false;
        }
        Intent intent = ProfileIntents.buildAlternateViewIntent(this.person.personId, getActivity(), this.accountName, this.callingPackage);
        return PROFILE_APP_PACKAGE.equals(intent.getPackage());
    }

    /** Whether the person has a profile page to view. */
    public boolean hasProfile() {
        return this.person != null && !TextUtils.isEmpty(this.person.profileUrl);
    }
}
