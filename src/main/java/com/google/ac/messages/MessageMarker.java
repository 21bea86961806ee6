/*
 * Declares no members; implementing it contributes only the type itself.
 */
package com.google.ac.messages;

public interface MessageMarker {
}
