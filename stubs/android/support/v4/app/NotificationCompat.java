// Stand-in for the support library's NotificationCompat: builds notifications with the framework Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class NotificationCompat {
    /** A rich notification style applied at build time. */
    public abstract static class Style {
        abstract void apply(Notification.Builder builder);
    }

    public static class Builder {
        final Context context;
        private int smallIcon;
        private CharSequence contentTitle;
        private CharSequence contentText;
        private CharSequence subText;
        private CharSequence ticker;
        private PendingIntent deleteIntent;
        private PendingIntent fullScreenIntent;
        private long when = System.currentTimeMillis();
        private Uri sound;
        private int defaults;
        private int flags;
        private Style style;
        private final List<Object[]> actions = new ArrayList<Object[]>();
        /** The large icon. */
        public Bitmap g;
        /** The content intent. */
        public PendingIntent d;
        /** The priority. */
        public int j;
        /** The category. */
        public String w;
        /** The visibility. */
        public int z;

        public Builder(Context context) {
            this.context = context;
        }

        /** Sets the small icon. */
        public Builder a(int icon) {
            smallIcon = icon;
            return this;
        }

        /** Sets the title. */
        public Builder a(CharSequence title) {
            contentTitle = title;
            return this;
        }

        /** Sets the text. */
        public Builder b(CharSequence text) {
            contentText = text;
            return this;
        }

        /** Sets the sub text. */
        public Builder c(CharSequence text) {
            subText = text;
            return this;
        }

        /** Sets the ticker text. */
        public Builder e(CharSequence text) {
            ticker = text;
            return this;
        }

        /** Sets the large icon. */
        public Builder a(Bitmap icon) {
            g = icon;
            return this;
        }

        /** Sets the delete intent. */
        public Builder a(PendingIntent intent) {
            deleteIntent = intent;
            return this;
        }

        /** Sets the intent launched at once instead of posting, for urgent notifications. */
        public Builder b(PendingIntent intent) {
            fullScreenIntent = intent;
            return this;
        }

        /** Sets the time shown. */
        public Builder a(long time) {
            when = time;
            return this;
        }

        /** Sets the sound. */
        public Builder a(Uri sound) {
            this.sound = sound;
            return this;
        }

        /** Sets the default sound, vibration and lights flags. */
        public Builder b(int defaults) {
            this.defaults = defaults;
            return this;
        }

        /** Marks the notification ongoing. */
        public Builder a(boolean ongoing) {
            return a(Notification.FLAG_ONGOING_EVENT, ongoing);
        }

        /** Sets or clears a notification flag. */
        public Builder a(int flag, boolean value) {
            flags = value ? flags | flag : flags & ~flag;
            return this;
        }

        /** Adds an action button. */
        public Builder a(int icon, CharSequence title, PendingIntent intent) {
            actions.add(new Object[] {icon, title, intent});
            return this;
        }

        /** Sets the rich style. */
        public Builder a(Style style) {
            this.style = style;
            return this;
        }

        /** Builds the notification. */
        @SuppressWarnings("deprecation")
        public Notification a() {
            // Framework setters are called with no SDK check, so setCategory and setVisibility
            // need API 21 here; the support builder skips what the platform lacks.
            Notification.Builder b = new Notification.Builder(context)
                    .setWhen(when)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSubText(subText)
                    .setTicker(ticker)
                    .setLargeIcon(g)
                    .setContentIntent(d)
                    .setDeleteIntent(deleteIntent)
                    .setSound(sound)
                    .setDefaults(defaults)
                    .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setPriority(j)
                    .setCategory(w)
                    .setVisibility(z);
            if (fullScreenIntent != null) {
                // High priority is always true here; the support builder passes the caller's flag.
                b.setFullScreenIntent(fullScreenIntent, true);
            }
            for (Object[] action : actions) {
                b.addAction((Integer) action[0], (CharSequence) action[1], (PendingIntent) action[2]);
            }
            if (style != null) {
                style.apply(b);
            }
            Notification n = b.build();
            n.flags |= flags;
            return n;
        }

        public Notification build() {
            return a();
        }
    }

    public static class BigTextStyle extends Style {
        private CharSequence bigText;
        private CharSequence title;
        private CharSequence summary;

        /** Sets the title shown when expanded. */
        public BigTextStyle a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Sets the summary line. */
        public BigTextStyle b(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        /** Sets the long text. */
        public BigTextStyle c(CharSequence text) {
            bigText = text;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            Notification.BigTextStyle s = new Notification.BigTextStyle().bigText(bigText);
            if (title != null) {
                s.setBigContentTitle(title);
            }
            if (summary != null) {
                s.setSummaryText(summary);
            }
            builder.setStyle(s);
        }
    }
}
