/*
 * Handles a network response unless the settings are active. It loads the message into shared
 * state, clears the pending request, records the fix time and refreshes. It then reports the
 * outcome to the failure tracker, where a null message counts as a failure and may switch on
 * back-off.
 */
package com.google.android.location;

import com.google.android.location.config.LogConfig;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.ResponseListener;
import com.google.android.location.util.log.Log2;
import com.google.s.a.b.b.a_2;

import java.util.Collections;

final class FailureBackoffListener implements ResponseListener {

    final AdSettings AdSettings;

    FailureBackoffListener(AdSettings adSettings) {
        this.AdSettings = adSettings;
    }

    @Override
    public final void onResult(Clock clock, a_2 protoMessage) {
        if (!this.AdSettings.active) {
            long currentTime = clock.currentTimeMillis();
            // The loaded state is stamped with wall-clock time, while lastFixTime uses elapsed
            // realtime, which is also the timestamp recorded for a failure.
            this.AdSettings.state.loadProto(protoMessage, true, currentTime);
            this.AdSettings.pendingRequest = null;
            this.AdSettings.lastFixTime = clock.elapsedRealtime();
            this.AdSettings.refresh(clock, null, true);
            FailureTracker tracker = this.AdSettings.tracker;
            long fixTime = this.AdSettings.lastFixTime;
            // Any non-null response clears the failure history and the last-failure time.
            if (protoMessage != null) {
                tracker.reset();
                tracker.lastTime = 0;
            } else {
                tracker.lastTime = fixTime;
                if (!tracker.enabled) {
                    tracker.reset();
                } else if (!tracker.inBackoff) {
                    // Trimming before adding keeps at most four timestamps, so the window check
                    // below measures from the oldest of up to four failures; failures at 0, 200000
                    // and 500000 ms give 500000 < 600000 and start back-off.
                    if (tracker.failures.size() > 3) {
                        tracker.failures.removeFirst();
                    }
                    tracker.failures.add(Long.valueOf(fixTime));
                    Collections.sort(tracker.failures);
                    // Back off once at least three failures fall within ten minutes.
                    if (tracker.failures.size() >= 3 && fixTime - ((Long) tracker.failures.getFirst()).longValue() < 600000) {
                        if (LogConfig.debugEnabled) {
                            Log2.log("GlsFailureTracker", "Entering back-off mode.");
                        }
                        tracker.inBackoff = true;
                    }
                }
            }
        }
    }
}
