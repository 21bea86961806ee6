/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.google.mcs.proto;

public final class ProtoConstants {
}
