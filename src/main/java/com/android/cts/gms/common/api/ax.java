package com.android.cts.gms.common.api;

/**
 * A listener event (ListenerNotifier) under its short names: a(listener) delivers it, a() runs
 * when the listener was cleared first.
 */
public interface ax extends ListenerNotifier {
    void a(Object listener);

    void a();

    /**
     * ListenerNotifier's names lead to the short ones, so an event implements only a(listener) and
     * a().
     */
    @Override
    default void deliver(Object listener) {
        a(listener);
    }

    @Override
    default void onDeliveryFailed() {
        a();
    }
}
