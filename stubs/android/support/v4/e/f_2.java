// Stand-in for the support library's TextUtilsCompat under its short name: a(locale) is the layout direction.
package android.support.v4.e;

import android.text.TextUtils;
import java.util.Locale;

public final class f_2 {
    public static int a(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

    private f_2() {
    }
}
