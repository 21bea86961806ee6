package com.google.d.b.absent;

/**
 * The command that changes nothing. A transform that cancels a command replaces it with this
 * shared instance, and the codecs write it with no fields.
 */
public final class NullValue extends AbstractOption {
  /**
   * One shared instance, so a cancelled command can be recognised by identity.
   */
  private static final NullValue INSTANCE = new NullValue();

  private NullValue() {
  }

  public static NullValue getInstance() {
    return INSTANCE;
  }
}
