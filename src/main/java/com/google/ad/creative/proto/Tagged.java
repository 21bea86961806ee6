/*
 * Empty marker interface with no methods; it adds no behavior to any type.
 */
package com.google.ad.creative.proto;

public interface Tagged {
}
