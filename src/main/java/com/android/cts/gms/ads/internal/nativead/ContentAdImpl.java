package com.android.cts.gms.ads.internal.nativead;

import android.graphics.drawable.Drawable;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.formats.client.ContentAdStub;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * Content ad that serves its assets over binder and reports clicks through a
 * {@link ClickReporter}.
 */
@AdSdkKeep
public final class ContentAdImpl extends ContentAdStub implements ClickReporterAware {
    private final String headline;
    private final Drawable icon;
    private final String body;
    private final Drawable image;
    private final String callToAction;
    private final String advertiser;

    /**
     * Assigned once in the constructor; guards clickReporter against concurrent binder threads.
     */
    private final Object lock;
    /**
     * Null until setClickReporter runs; read and written only while holding lock.
     */
    private ClickReporter clickReporter;

    /**
     * Creates a new instance of a {@link ContentAdImpl}.
     *
     * @param headline      the headline of the ad.
     * @param icon          the icon drawable of the ad.
     * @param body          the body of the ad.
     * @param image         the image drawable of the ad.
     * @param callToAction  the call to action string of the ad.
     * @param advertiser    the advertiser of the ad.
     */
    public ContentAdImpl(String headline, Drawable icon, String body, Drawable image,
            String callToAction, String advertiser) {
        // Set before any other field so the lock exists for the whole life of the object.
        lock = new Object();

        this.headline = headline;
        this.icon = icon;
        this.body = body;
        this.image = image;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public IObjectWrapper getIcon() {
        return ObjectWrapper2.wrap(icon);
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public IObjectWrapper getImage() {
        // Each call wraps the drawable again, so a remote caller gets a new binder per request.
        return ObjectWrapper2.wrap(image);
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    /**
     * Holds lock while reporting; without a reporter the click is logged and discarded rather than
     * kept for later.
     */
    @Override
    public void performClick(int assetId) {
        synchronized (lock) {
            if (clickReporter == null) {
                AdLogger.warn("Attempt to perform click before content ad initialized.");
                return;
            }
            // CONTENT_TEMPLATE_ID tells the javascript side this is a content ad, so asset ids are
            // read against that layout.
            clickReporter.reportClick(ClickReporter.CONTENT_TEMPLATE_ID, assetId);
        }
    }

    /**
     * With no reporter set the impression is logged and lost, matching performClick.
     */
    @Override
    public void recordImpression() {
        synchronized (lock) {
            if (clickReporter == null) {
                AdLogger.warn("Attempt to record impression before content ad initialized.");
                return;
            }
            clickReporter.adManager.recordImpression();
        }
    }

    /**
     * A null argument puts the ad back into the state where clicks and impressions are dropped.
     */
    @Override
    public void setClickReporter(ClickReporter clickReporter) {
        synchronized (lock) {
            this.clickReporter = clickReporter;
        }
    }
}
