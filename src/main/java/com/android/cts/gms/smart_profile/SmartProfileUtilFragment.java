package com.android.cts.gms.smart_profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.util.CryptoUtil;

/**
 * The profile screen's state, kept across configuration changes (a retained fragment without a
 * view): the viewer's account and page, the calling package, the header colour, the loaded person
 * and its owner, and the analytics logger.
 */
public class SmartProfileUtilFragment extends Fragment {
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
