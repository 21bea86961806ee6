// Stand-in for the support library's NotificationCompat.Builder under its short name; each setter returns bj.
package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class bj extends NotificationCompat.Builder {
    public bj(Context context) {
        super(context);
    }

    @Override
    public bj a(int icon) {
        super.a(icon);
        return this;
    }

    @Override
    public bj a(CharSequence title) {
        super.a(title);
        return this;
    }

    @Override
    public bj b(CharSequence text) {
        super.b(text);
        return this;
    }

    @Override
    public bj c(CharSequence text) {
        super.c(text);
        return this;
    }

    @Override
    public bj e(CharSequence text) {
        super.e(text);
        return this;
    }

    @Override
    public bj a(Bitmap icon) {
        super.a(icon);
        return this;
    }

    @Override
    public bj a(PendingIntent intent) {
        super.a(intent);
        return this;
    }

    @Override
    public bj b(PendingIntent intent) {
        super.b(intent);
        return this;
    }

    @Override
    public bj a(long time) {
        super.a(time);
        return this;
    }

    @Override
    public bj a(Uri sound) {
        super.a(sound);
        return this;
    }

    @Override
    public bj b(int defaults) {
        super.b(defaults);
        return this;
    }

    @Override
    public bj a(boolean ongoing) {
        super.a(ongoing);
        return this;
    }

    @Override
    public bj a(int flag, boolean value) {
        super.a(flag, value);
        return this;
    }

    @Override
    public bj a(int icon, CharSequence title, PendingIntent intent) {
        super.a(icon, title, intent);
        return this;
    }

    @Override
    public bj a(NotificationCompat.Style style) {
        super.a(style);
        return this;
    }
}
