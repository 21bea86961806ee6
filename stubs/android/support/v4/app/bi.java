// Stand-in for the support library's NotificationCompat.BigTextStyle under its short name.
package android.support.v4.app;

public class bi extends NotificationCompat.BigTextStyle {
    @Override
    public bi a(CharSequence title) {
        super.a(title);
        return this;
    }

    @Override
    public bi b(CharSequence summary) {
        super.b(summary);
        return this;
    }

    @Override
    public bi c(CharSequence text) {
        super.c(text);
        return this;
    }
}
