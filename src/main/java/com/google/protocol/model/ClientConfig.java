package com.google.protocol.model;

import com.google.editor.model.Selection;
import com.google.d.b.absent.Option;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A client configuration.
 */
public final class ClientConfig {

  /**
   * The count.
   */
  public final int count;

  /**
   * The items in the client config, as an unmodifiable copy.
   */
  public final List items;

  /**
   * The settings for the config.
   */
  public final Option settings;

  /**
   * The selection of the config.
   */
  public final Selection storage;

  /** Initializes instance variables. */
  public ClientConfig(Option settings2, List items2, int count2,
      Selection storage2) {
    this.settings = settings2;
    // The copy makes later changes to the caller's list invisible here; a null list throws
    // NullPointerException.
    this.items = Collections.unmodifiableList(new ArrayList<Object>(items2));
    this.count = count2;
    this.storage = storage2;
  }
}
