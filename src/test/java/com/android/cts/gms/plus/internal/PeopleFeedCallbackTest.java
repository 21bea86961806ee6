package com.android.cts.gms.plus.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A people feed result reaches the client's listener with its status and resolution. */
@RunWith(RobolectricTestRunner.class)
public class PeopleFeedCallbackTest {
    @Test
    public void aFailedLoadGivesTheListenerItsStatusAndResolution() {
        Context context = RuntimeEnvironment.getApplication();
        PlusClient client = new PlusClient(context, null, null);
        PendingIntent fix = PendingIntent.getActivity(context, 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
        Bundle resolution = new Bundle();
        resolution.putParcelable("pendingIntent", fix);
        List<ConnectionResult> results = new ArrayList<ConnectionResult>();

        new PeopleFeedCallback(client, (result, feed) -> results.add(result)).onPeopleFeedLoaded(4, resolution, null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(4, results.get(0).statusCode);
        assertSame(fix, results.get(0).pendingIntent);
    }
}
