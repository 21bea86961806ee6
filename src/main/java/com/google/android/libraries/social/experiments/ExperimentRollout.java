package com.google.android.libraries.social.experiments;

/**
 * How far an experiment flag is rolled out.
 */
public enum ExperimentRollout {
    /**
     * The declaration order sets the ordinals: NEVER is 0 and DOGFOOD is 1.
     */
    NEVER,
    DOGFOOD
}
