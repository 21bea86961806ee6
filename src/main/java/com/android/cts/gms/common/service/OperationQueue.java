package com.android.cts.gms.common.service;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The operations waiting for a service, in the order they were added; callers add before they
 * start the service, and the service takes one per start.
 */
public class OperationQueue extends ConcurrentLinkedQueue<ServiceOperation> {
}
