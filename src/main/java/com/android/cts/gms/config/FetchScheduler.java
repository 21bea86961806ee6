package com.android.cts.gms.config;

/**
 * Schedules the periodic fetch off the main thread, since reading the interval may wait for the
 * config API.
 */
final class FetchScheduler implements Runnable {
    private final ConfigFetchService service;

    /**
     * Keeps the service so the static schedulePeriodicFetch gets the instance to act on.
     */
    FetchScheduler(ConfigFetchService service) {
        this.service = service;
    }

    @Override
    public void run() {
        ConfigFetchService.schedulePeriodicFetch(service);
    }
}
