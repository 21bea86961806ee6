/*
 * Empty final class; it declares no fields or methods.
 */
package com.android.cts.gms.appstate.service;

public final class BlockTransform {
}
