package com.android.cts.gms.udc.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.udc.proto.ConsentMode;
import com.android.cts.gms.udc.proto.Payload;
import com.android.cts.gms.udc.proto.UdcSettings;
import com.google.protobuf.nano.MessageNano;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user data controls screen: the account's settings from the UDC server, or its failure. */
@RunWith(RobolectricTestRunner.class)
public class UdcSettingsListActivityTest {

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * The method polls up to 100 times, 50 ms apart (about 5 s), for any text. It returns "" if
     * none appears.
     */
    private static String shown(UdcSettingsListActivity activity) throws Exception {
        for (int i = 0; i < 100; i++) {
            Host.runPending();
            StringBuilder text = new StringBuilder();
            collect(activity.findViewById(com.android.cts.gms.ViewIds.CONTAINER), text);
            if (text.length() > 0) {
                return text.toString();
            }
            Thread.sleep(50);
        }
        return "";
    }

    /**
     * Each TextView's text is followed by '|', in view order. ListView is tested before ViewGroup,
     * which it also is, so its rows come from the adapter instead of its attached children.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // A list with no adapter adds nothing.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), text);
            }
        } else if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static UdcSettingsListActivity open(String account) {
        return Robolectric.buildActivity(UdcSettingsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UdcSettingsListActivity.class)
                        .putExtra("UdcAccountName", account)).setup().get();
    }

    @Test
    public void listsTheSettingsTheServerHoldsForTheAccount() throws Exception {
        Servers.start();
        Host.serve();
        UdcSettings setting = new UdcSettings();
        setting.status = new ConsentMode();
        setting.status.type = 1;
        setting.clientInfo = new Payload();
        // The name carries markup; the screen shows only "Web activity", as the assertion below
        // expects.
        setting.clientInfo.name = "<b>Web activity</b>";
        setting.deviceInfo = new Payload();
        setting.deviceInfo.name = "Saves your searches";
        // The setting is stored on the UDC server for the account before the screen opens.
        HttpURLConnection post = (HttpURLConnection) new URL(Servers.UDC.start()
                + "settings/user@example.com").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(MessageNano.toByteArray(setting));
        }
        assertTrue(post.getResponseCode() == 200);

        String text = shown(open("user@example.com"));
        assertTrue(text, text.contains("Web activity|Saves your searches|"));
        assertTrue(text, text.contains("user@example.com"));
    }

    @Test
    public void anAccountTheServerDoesNotKnowShowsTheAccountErrorWithRetry() throws Exception {
        // The server holds nothing for this account, so the screen shows its account error.
        Servers.start();
        String text = shown(open("nobody@example.com"));
        assertTrue(text, text.startsWith("Activity controls could not be loaded|"
                + "This account could not be reached. Try again.|Retry|"));
    }
}
