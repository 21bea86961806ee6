package com.android.cts.gms.auth.accounts;

import java.util.Map;

/**
 * Used for testing to intercept HTTP calls and return test responses.
 */
public final class TestHttpHooks {
    Map responses;
}
