package com.google.android.libraries.social.experiments;

/**
 * One experiment flag: its debug property name, its default value (a string, whatever the type),
 * its experiment id and the stage of its rollout.
 */
public final class ExperimentFlag {
    public final String propertyName;
    /**
     * The default is kept as text whatever the flag's type, e.g. "true" for a boolean flag.
     */
    public final String defaultValue;
    public final String experimentId;
    public final ExperimentRollout rollout;

    public ExperimentFlag(String propertyName, String defaultValue, String experimentId, ExperimentRollout rollout) {
        this.propertyName = propertyName;
        this.defaultValue = defaultValue;
        this.experimentId = experimentId;
        this.rollout = rollout;
    }
}
