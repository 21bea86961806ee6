package com.android.cts.gms.location.copresence;

/**
 * How a publication or subscription reaches nearby devices; StrategyImpl holds its settings.
 */
public abstract class Strategy2 {
}
