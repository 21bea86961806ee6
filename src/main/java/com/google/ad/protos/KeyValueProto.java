/*
 * Declares an empty public interface with no methods, constants or nested types.
 */
package com.google.ad.protos;

public interface KeyValueProto {}
