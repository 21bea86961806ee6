/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.google.android.play.layout;

public interface FlowCallback {
}
