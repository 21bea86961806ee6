package com.android.cts.gms.icing.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.icing.config.IcingSettings;

/**
 * The global search parameters of the index: the experiments' flag overrides, the scoring
 * parameters of the apps (their demotions) and when their update was last scheduled.
 */
public final class IcingParams {
    public final Object lock = new Object();
    public final SharedPreferences prefs;
    public final FlagOverrides experiments;
    /** Scores the corpora for a query's scoring key. */
    public final CorpusStore scorer;
    private final IcingConfigStore config;

    public IcingParams(Context context, IcingConfigStore config, CorpusStore scorer) {
        this.scorer = scorer;
        this.config = config;
        this.prefs = context.getSharedPreferences("icing-params", Context.MODE_PRIVATE);
        this.experiments = config.overrides;
    }

    /** Whether the apps' parameters were last scheduled for an update longer ago than the period. */
    public boolean needsAppParamsUpdate() {
        synchronized (lock) {
            long last = prefs.getLong("app-params-last-update-sched", 0L);
            return System.currentTimeMillis() - last >= IcingSettings.appParamsUpdatePeriodMs.get().longValue();
        }
    }

    /** The scoring parameters of the apps: each package's demotion, the score of its parameters. */
    public GlobalSearchParams getScoringParams() {
        java.util.Map<String, Double> demotions = new java.util.HashMap<>();
        for (com.android.cts.gms.icing.proto.TypedValue2 item : config.getAppParams().items) {
            demotions.put(item.name, Double.valueOf(item.score));
        }
        return new GlobalSearchParams(demotions);
    }

    /** The boolean flag as an experiment sets it, else its default. */
    public boolean isEnabled(int flag) {
        return experiments.hasFlag(flag) ? experiments.getBoolFlag(flag) : IcingFlags.getBoolFlag(flag);
    }
}
