// Stand-in for the support library's WakefulBroadcastReceiver under its short name.
package android.support.v4.content;

public abstract class ab extends WakefulBroadcastReceiver {
}
