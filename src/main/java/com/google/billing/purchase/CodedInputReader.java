/*
 * Declares an empty public interface with no methods or constants.
 */
package com.google.billing.purchase;

public interface CodedInputReader {
}
