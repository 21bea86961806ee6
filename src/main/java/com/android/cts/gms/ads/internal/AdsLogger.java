package com.android.cts.gms.ads.internal;

import com.android.cts.gms.ads.internal.purchase.PurchaseResultParser;
import com.android.cts.gms.ads.internal.util.LayoutListenerUtil;
import com.android.cts.gms.ads.internal.util.client.AdLogger;

/**
 * Process-wide helpers of the ads code: the exception reporter and the layout and purchase
 * utilities.
 */
public final class AdsLogger {
    /**
     * Created once when the class loads and shared by all callers.
     */
    private static final ExceptionReporter exceptionReporter = new ExceptionReporter();
    private static final LayoutListenerUtil layoutListenerUtil = new LayoutListenerUtil();
    private static final PurchaseResultParser purchaseResultParser = new PurchaseResultParser();

    private AdsLogger() {
    }

    public static ExceptionReporter getExceptionReporter() {
        return exceptionReporter;
    }

    public static LayoutListenerUtil getLayoutListenerUtil() {
        return layoutListenerUtil;
    }

    public static PurchaseResultParser getPurchaseResultParser() {
        return purchaseResultParser;
    }

    /** Reports exceptions that the ads code caught and went on from. */
    public static final class ExceptionReporter {
        /**
         * Only logs; the caller goes on after it.
         */
        public final void report(Throwable throwable) {
            AdLogger.error("Ads caught an exception.", throwable);
        }
    }
}
