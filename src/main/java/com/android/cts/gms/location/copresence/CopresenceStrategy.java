package com.android.cts.gms.location.copresence;

/**
 * Strategy2 under the name some callers use; StrategyBuilder builds it.
 */
public abstract class CopresenceStrategy extends Strategy2 {
}
