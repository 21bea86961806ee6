package com.google.android.location.os;

import java.util.concurrent.ExecutorService;

/**
 * Runs the location code's background tasks.
 */
public interface TaskExecutor extends ExecutorService {
}
