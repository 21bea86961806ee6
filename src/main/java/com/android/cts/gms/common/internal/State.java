/*
 * Look-ahead states for AbstractStateIterator, which switches on these ordinals, so their order
 * matters.
 */
package com.android.cts.gms.common.internal;

enum State {
    READY,
    NOT_READY,
    DONE,
    FAILED
}
