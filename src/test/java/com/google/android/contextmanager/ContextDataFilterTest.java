package com.google.android.contextmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextDataBuilder;
import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.ContextTime;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl$Interval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filter that DeletionHandler builds for a location-history deletion. */
@RunWith(RobolectricTestRunner.class)
public class ContextDataFilterTest {

    @Test
    public void deletionFilterSelectsContextInInterval() {
        TimeFilterBuilder times = new TimeFilterBuilder();
        // Contexts between 1000 and 2000 match; the checks below probe 1500 and 2500.
        times.intervals.add(new TimeFilterImpl$Interval(1000L, 2000L));
        ContextDataFilterImpl filter =
                (ContextDataFilterImpl) new ContextFilterBuilder().addInclusion(1, times.build()).build();

        // Only this one goes through the parcel form; the others are matched as built.
        assertTrue(filter.matches(parcelled(context(1, 1500L))));
        assertFalse(filter.matches(context(1, 2500L)));
        // Inside the interval, but of type 7 rather than the included type 1.
        assertFalse(filter.matches(context(7, 1500L)));
    }

    private static ContextData context(int name, long time) {
        return new ContextDataBuilder(name, name, 2).setTimeFilter(ContextTime.instantaneous(time)).build();
    }

    /** Through the parcel form, as the data reaches the service. */
    private static ContextData parcelled(ContextData data) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinds before reading; otherwise reading would start after the written data.
        parcel.setDataPosition(0);
        return ContextData.CREATOR.createFromParcel(parcel);
    }
}
