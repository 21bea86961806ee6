/*
 * Declares a memberless interface; implementers gain no methods or fields.
 */
package com.google.device.config;

public interface EmptyTag {
}
