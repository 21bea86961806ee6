/*
 * Collects settings and mutations for a MultiMutation; build hands the current fields to the
 * MultiMutation constructor.
 */
package com.google.ot.operation;

import com.google.d.b.absent.Option;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiMutationBuilder {
  public String name = "";
  List mutations = new ArrayList();
  public boolean isCreation = false;
  public boolean fireEventListeners = true;

  public final MultiMutationBuilder withMutations(Collection mutations) {
    // Replaces the list with a copy, discarding anything added before, so call this before
    // addMutation.
    this.mutations = new ArrayList(mutations);
    return this;
  }

  public final MultiMutationBuilder addMutation(Option mutation) {
    this.mutations.add(mutation);
    return this;
  }

  public final MultiMutation build() {
    return new MultiMutation(this);
  }
}
