// Stand-in for the support library's LocalBroadcastManager under its short name: a(context) returns the process-wide instance.
package android.support.v4.content;

import android.content.Context;

public class o extends LocalBroadcastManager {
    o(Context context) {
        super(context);
    }

    public static o a(Context context) {
        return instance(context);
    }
}
