/*
 * Supplies the correlation id served through the ICorrelationIdProvider binder. The constructor
 * draws one random value and getCorrelationId returns it. generateNonce is private and called only
 * from the constructor, so the id is fixed for each instance.
 */
package com.android.cts.gms.ads.internal.client;

import java.util.Random;

public final class NonceGenerator extends CorrelationIdProviderStub {
    /**
     * Starts at 0, so the first draw only has to avoid 0.
     */
    private long currentNonce;
    private Object lock = new Object();
    private final Random random = new Random();

    public NonceGenerator() {
        generateNonce();
    }

    // Picks a random non-zero id that differs from the current one, trying at most twice.
    private void generateNonce() {
        synchronized (lock) {
            long l = 0;
            for (int i = 3; --i > 0;) {
                // Shifts nextInt's signed range up by 2^31 into 0 to 4294967295. For example,
                // -2147483648 becomes 0 and -5 becomes 2147483643.
                l = ((long) random.nextInt()) + 2147483648L;
                if (l != currentNonce && l != 0) {
                    break;
                }
            }
            // Stores the last value drawn, even if neither try met the condition.
            currentNonce = l;
        }
    }

    @Override
    public final long getCorrelationId() {
        return currentNonce;
    }
}
