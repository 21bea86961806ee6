/*
 * Wraps the URL that HttpDownloader.download opens a connection to.
 */
package com.android.cts.gms.wallet.shared.common.d;

import java.net.URL;

public final class UrlRequest {

    final URL url;

    public UrlRequest(URL url) {
        this.url = url;
    }
}
