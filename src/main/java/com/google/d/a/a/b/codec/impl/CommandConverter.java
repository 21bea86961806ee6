/*
 * Serializes a CommandEnvelope as a two-field message: the request number as a plain value and the
 * command through setTyped, which readFrom reads back with getTyped as an Option.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.collab.client.api.core.protocol.CommandEnvelope;
import com.google.d.b.absent.Option;

/**
 * Handles the CommandEnvelope objects.
 *
 */
public final class CommandConverter extends MessageCodec<CommandEnvelope, CommandConverter> {
  public CommandConverter(boolean identityPreservingSender, CodecContext context) {
    super(CommandEnvelope.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof CommandEnvelope;
  }

  @Override
  protected void writeInto(CommandEnvelope fromValue, Object toValue) {
    set(toValue, CommandField.REQUEST_NUMBER, fromValue.requestNumber);
    // The command is written with setTyped, and readFrom reads this slot with getTyped to match.
    setTyped(toValue, CommandField.COMMAND, fromValue.command, true);
  }

  @Override
  public Object readFrom(Object wireValue) {
    // If get returns null for REQUEST_NUMBER, unboxing into the primitive long throws a
    // NullPointerException.
    long requestNumber = get(wireValue, CommandField.REQUEST_NUMBER, Long.class);
    Option command = getTyped(wireValue, CommandField.COMMAND);
    return new CommandEnvelope(requestNumber, command);
  }
}
