// Stand-in for Volley's Volley helper: a started RequestQueue with a disk cache and an HttpURLConnection network.
package com.android.volley.toolbox;

import android.content.Context;
import com.android.volley.RequestQueue;
import java.io.File;

public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        RequestQueue queue = new com.android.volley.s(new d_2(cacheDir), new a_2(new HurlStack()));
        queue.start();
        return queue;
    }
}
