/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.android.cts.gms.car;

public interface CarCallback {}
