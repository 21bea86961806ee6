package com.android.cts.gms.social.location;

import android.content.Context;
import android.net.Uri;

import com.android.cts.gms.social.settings.LocationSharingConfig;

import java.util.Locale;

/**
 * Links into the help center, in the language of the device.
 */
final class SharingHelpLinks {
    private SharingHelpLinks() {
    }

    /** The help center's page of the topic. */
    static Uri getHelpUri(Context context, String topic) {
        // The topic is added as p after hl. For example, topic x gives ...?hl=en_US&p=x.
        return buildHelpUri(context, (String) LocationSharingConfig.helpUrl.get()).buildUpon()
                .appendQueryParameter("p", topic).build();
    }

    /** The link, asking for pages in the device's language. */
    static Uri buildHelpUri(Context context, String link) {
        // Locale.toString joins the language and country with an underscore, as in en_US.
        Locale locale = context.getResources().getConfiguration().locale;
        return Uri.parse(link).buildUpon().appendQueryParameter("hl", locale.toString()).build();
    }
}
