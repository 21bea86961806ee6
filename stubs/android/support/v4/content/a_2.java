// Stand-in for the support library's AsyncTaskLoader under its short name.
package android.support.v4.content;

import android.content.Context;

public abstract class a_2 extends AsyncTaskLoader<Object> {
    public a_2(Context context) {
        super(context);
    }
}
