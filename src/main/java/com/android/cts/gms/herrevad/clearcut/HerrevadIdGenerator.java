/*
 * Returns an id kept in config flags. Once more than the lifetime flag's seconds have passed since
 * the last rotation, it replaces the id with a new random one and stores the new id and rotation
 * time back into the flags.
 */
package com.android.cts.gms.herrevad.clearcut;

import android.util.Log;

import com.android.cts.gms.herrevad.config.HerrevadFlags;
import com.android.cts.gms.herrevad.settings.ConfigFlags;

import java.util.Random;

public final class HerrevadIdGenerator {
    private Integer currentId;
    private Long lastRotation;
    private long timestamp;
    private long ttl;

    public static int getHerrevadId() {
        boolean complete = true;
        int id = 0;
        HerrevadIdGenerator generator = new HerrevadIdGenerator();
        // Seconds, to match the lifetime flag and the stored rotation time.
        generator.timestamp = System.currentTimeMillis() / 1000;
        generator.currentId = ConfigFlags.currentIdFlag.get().intValue();
        generator.lastRotation = ConfigFlags.lastRotationFlag.get().longValue();
        generator.ttl = ((Long) HerrevadFlags.herrevadIdLifetimeSeconds.get()).longValue();
        if (generator.timestamp <= 0 || generator.ttl <= 0 || generator.currentId == null || generator.lastRotation == null) {
            complete = false;
        }
        // With a missing or non-positive input the call only reports it and returns 0, leaving the
        // flags untouched.
        if (!complete) {
            Log.wtf("Herrevad", "Not all required fields have been set before getHerrevadId()");
        } else if (generator.timestamp - generator.lastRotation.longValue() > generator.ttl) {
            // Pick a new non-zero id that differs from the current one.
            Random random = new Random();
            // Up to 10 draws look for a value that is neither 0 nor the current id; if the last
            // draw still equals the current id, 0 is stored instead.
            for (int attempt = 0; attempt < 10; attempt++) {
                id = random.nextInt();
                if (!(id == 0 || id == generator.currentId.intValue())) {
                    break;
                }
            }
            if (id == generator.currentId.intValue()) {
                id = 0;
            }
            // Storing the rotation time restarts the lifetime from now.
            ConfigFlags.currentIdFlag.set(Integer.valueOf(id));
            ConfigFlags.lastRotationFlag.set(Long.valueOf(generator.timestamp));
        } else {
            // Reached while the elapsed time is at most ttl: with lastRotation 1000 and ttl 3600,
            // the id is kept at timestamp 4600 (3600 is not greater than 3600) and rotates at
            // 4601.
            id = generator.currentId.intValue();
        }
        return id;
    }
}
