/*
 * Holds the assets of one app install ad and serves them through AppInstallAdStub's binder
 * dispatch. Getters return fields fixed at construction, and the icon and image drawables are
 * wrapped by ObjectWrapper2 on each call. Clicks and impressions need a ClickReporter set through
 * setClickReporter first; until then they only log a warning. The two methods and the setter share
 * one lock.
 */
package com.android.cts.gms.ads.internal.nativead;

import android.graphics.drawable.Drawable;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.formats.client.AppInstallAdStub;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * App install ad that serves its assets over binder and reports clicks through a
 * {@link ClickReporter}.
 */
@AdSdkKeep
public final class AppInstallAdImpl extends AppInstallAdStub implements ClickReporterAware {
    private final String headline;
    private final Drawable icon;
    private final String body;
    private final Drawable image;
    private final String callToAction;
    private final double starRating;
    private final String store;
    private final String price;
    /**
     * Null until setClickReporter runs; read and written only while holding lock.
     */
    private ClickReporter clickReporter;

    /**
     * Guards clickReporter, since binder calls to performClick or recordImpression can arrive on
     * other threads than the one calling setClickReporter.
     */
    private final Object lock = new Object();

    public AppInstallAdImpl(String headline, Drawable icon, String body, Drawable image,
            String callToAction, double starRating, String store, String price) {
        this.headline = headline;
        this.icon = icon;
        this.body = body;
        this.image = image;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.store = store;
        this.price = price;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public IObjectWrapper getIcon() {
        // Wraps the icon anew on each call; the stub sends the wrapper's binder to the caller.
        return ObjectWrapper2.wrap(icon);
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public IObjectWrapper getImage() {
        return ObjectWrapper2.wrap(image);
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public void performClick(int assetId) {
        synchronized (lock) {
            if (clickReporter == null) {
                AdLogger.warn("Attempt to perform click before app install ad initialized.");
                return;
            }
            // Passes template id "2", while ContentAdImpl passes "1"; reportClick sends this id
            // together with the asset id.
            clickReporter.reportClick(ClickReporter.APP_INSTALL_TEMPLATE_ID, assetId);
        }
    }

    @Override
    public void recordImpression() {
        synchronized (lock) {
            if (clickReporter == null) {
                AdLogger.warn("Attempt to record impression before app install ad initialized.");
                return;
            }
            // Impressions skip the click message and go straight to the reporter's package-private
            // adManager.
            clickReporter.adManager.recordImpression();
        }
    }

    @Override
    public void setClickReporter(ClickReporter clickReporter) {
        synchronized (lock) {
            this.clickReporter = clickReporter;
        }
    }
}
