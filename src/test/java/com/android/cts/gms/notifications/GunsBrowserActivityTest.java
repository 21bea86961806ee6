package com.android.cts.gms.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.cts.gms.StringResources;
import com.google.ads.proto.config.f_2;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** A notification's default action opens its page in GunsBrowserActivity. */
@RunWith(RobolectricTestRunner.class)
public class GunsBrowserActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent contentIntent(String url, String accountName) {
        // The page URL travels in payload.e.a.
        f_2 payload = new f_2();
        payload.e = new com.google.d.e.a.a.a.a.e_2();
        payload.e.a = url;
        Intent notification = new Intent().putExtra("gms.gnots.payload",
                Base64.encodeToString(MessageNano.toByteArray(payload), Base64.URL_SAFE | Base64.NO_WRAP));
        return GunsIntentFactory.newContentIntent(app, notification, accountName);
    }

    /** The page the activity's web view loaded, waiting for the token loader's worker. */
    private static String loadedUrl(GunsBrowserActivity activity) throws InterruptedException {
        WebView webView = findWebView(activity);
        for (int i = 0; i < 1500 && Shadows.shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    private static WebView findWebView(GunsBrowserActivity activity) {
        // Relies on the layout: the content's first child holds the web view as its own first
        // child.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) content.getChildAt(0);
    }

    @Test
    public void loadsThePageOfANotificationWithoutAccount() throws Exception {
        GunsBrowserActivity activity = Robolectric.buildActivity(GunsBrowserActivity.class,
                contentIntent("https://example.com/n1", null)).setup().get();
        assertEquals("https://example.com/n1", loadedUrl(activity));
    }

    @Test
    public void anAccountWithoutTokenIsToldAndThePageOpensSignedOut() throws Exception {
        GunsBrowserActivity activity = Robolectric.buildActivity(GunsBrowserActivity.class,
                contentIntent("https://example.com/n2", "absent@example.com")).setup().get();
        assertEquals("https://example.com/n2", loadedUrl(activity));
        assertEquals(app.getString(StringResources.gnotsBrowserSignInError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPayloadWithoutDefaultActionClosesTheActivity() {
        GunsBrowserActivity activity = Robolectric.buildActivity(GunsBrowserActivity.class,
                contentIntent("", null)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
