/*
 * Declares an empty final class with no fields, methods or supertype.
 */
package com.google.ac.records;

public final class EmptyMessage {}
