/*
 * Receives the outcome of one indoor/outdoor signal collection for its InOutCollector. A failure
 * only ends the collection. A composed request is forwarded for classification on a background
 * executor if the collection ran long enough and the message has entries in field 4. Each path
 * that ends the collection goes through InOutCollector.finishCollection, which clears the running
 * collector and sets a new alarm.
 */
package com.google.android.location;

import com.google.android.location.collectionlib.ChoiceListAdapter;
import com.google.android.location.config.LogConfig;
import com.google.android.location.util.log.Log2;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.util.Calendar;

final class InOutCallback extends ChoiceListAdapter {
    final InOutCollector owner;

    private InOutCallback(InOutCollector inOutCollector) {
        super();
        this.owner = inOutCollector;
    }

    /**
     * The byte argument is not used. This constructor only delegates to the private one.
     */
    InOutCallback(InOutCollector inOutCollector, byte ignored) {
        this(inOutCollector);
    }

    @Override
    public final void onCollectionFailed(String failureMessage) {
        if (LogConfig.debug) {
            Log2.log(this.owner.tag, "Failed to do indoor/outdoor collection.");
        }
        InOutCollector.finishCollection(this.owner);
    }

    @Override
    public final void onRequestComposed(ProtoMessage result) {
        if (LogConfig.debug) {
            Log2.log(this.owner.tag, "Finished indoor/outdoor collection.");
        }
        // When the owner is disabled, nothing is finished or rescheduled, and the result is
        // dropped.
        if (this.owner.enabled) {
            long collectionDurationMs = this.owner.clock.now() - this.owner.startTime;
            // Adding 1000 to the duration tolerates a slightly short run: 8500 ms gives 9500 and
            // is rejected, while 9000 ms gives 10000 and is accepted.
            if (1000L + collectionDurationMs < 10000L || result == null || result.getCount(4) <= 0) {
                if (LogConfig.debug) {
                    Log2.log(this.owner.tag, String.format("Collection duration too short: %d or no GLocRequestElement.", new Object[]{Long.valueOf(collectionDurationMs)}));
                }
            } else {
                IoHistory ioHistory = this.owner.historyWriter;
                Calendar lastClassifiedTime = Calendar.getInstance();
                // The current time is passed with the result, so classification uses the moment
                // the result arrived.
                ioHistory.platform.getThreads().backgroundExecutor().submit(new HistoryClassifyTask(ioHistory, lastClassifiedTime, result));
            }
            InOutCollector.finishCollection(this.owner);
        } else if (LogConfig.debug) {
            Log2.log(this.owner.tag, "Skipping onGLocRequestComposed because NLP is disabled.");
        }
    }
}
