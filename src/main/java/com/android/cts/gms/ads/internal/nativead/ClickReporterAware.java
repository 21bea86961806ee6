package com.android.cts.gms.ads.internal.nativead;

/**
 * Describes a class that is aware of {@link ClickReporter} and can set it.
 */
public interface ClickReporterAware {
    /**
     * Sets the click reporter. If a click on this class occurs, the implementation of this class
     * should ensure that the click is reported using the click reporter.
     */
    void setClickReporter(ClickReporter clickReporter);
}
