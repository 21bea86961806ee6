/*
 * An empty final class; it has only the implicit public no-argument constructor.
 */
package com.google.ac.enrollment;

public final class KeyProtoWrapper {
}
