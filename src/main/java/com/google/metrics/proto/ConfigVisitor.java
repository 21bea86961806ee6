/*
 * Declares an interface that has no methods for implementers to provide.
 */
package com.google.metrics.proto;

public interface ConfigVisitor {
}
