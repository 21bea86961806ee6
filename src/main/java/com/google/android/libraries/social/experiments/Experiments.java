package com.google.android.libraries.social.experiments;

/**
 * Answers whether an experiment flag is on for an account.
 */
public interface Experiments {
    /**
     * The answer is per account: accountId is the stored account the caller acts for.
     */
    boolean isEnabled(ExperimentFlag flag, int accountId);
}
