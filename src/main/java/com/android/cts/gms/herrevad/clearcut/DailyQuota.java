/*
 * Tracks how many uploads happened today in config flags and compares that count with a flag-set
 * maximum. Both public methods first call resetIfNewDay with the current day of year, so a day
 * change zeroes the count before it is read or incremented. isUnderDailyLimit only reads the
 * count, and the count grows only through incrementDailyCount.
 */
package com.android.cts.gms.herrevad.clearcut;

import com.android.cts.gms.common.config.Flag;
import com.android.cts.gms.herrevad.config.HerrevadFlags;
import com.android.cts.gms.herrevad.settings.ConfigFlags;

import java.util.Calendar;

public final class DailyQuota
{

    /**
     * @return true if the limit on uploads for today has not been reached.
     */
    public static boolean isUnderDailyLimit() {
        Flag dayOfYear = ConfigFlags.dayOfYear;
        Flag dailyCount = ConfigFlags.dailyCount;
        int maxUploads = ((Integer) HerrevadFlags.maxUploadsPerDay.getValue()).intValue();
        resetIfNewDay(dailyCount, dayOfYear, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        // A negative maximum means no limit. Otherwise, with a maximum of 5, this returns true
        // while the count is 0 to 4 and false from 5 on.
        return (maxUploads < 0) || ((Integer) dailyCount.get()).intValue() < maxUploads;
    }

    /**
     * Increment uploaded count.
     */
    public static void incrementDailyCount() {
        Flag dailyCount = ConfigFlags.dailyCount;
        resetIfNewDay(dailyCount, ConfigFlags.dayOfYear, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        dailyCount.set(Integer.valueOf(((Integer) dailyCount.get()).intValue() + 1));
    }

    /**
     * Resets the upload count if the day has changed.
     */
    private static void resetIfNewDay(Flag counter, Flag today, int dayOfYear) {
        if (dayOfYear != ((Integer) today.get()).intValue()) {
            counter.set(Integer.valueOf(0));
            today.set(Integer.valueOf(dayOfYear));
        }
    }
}
