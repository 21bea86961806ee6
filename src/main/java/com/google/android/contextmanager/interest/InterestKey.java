package com.google.android.contextmanager.interest;

/** What an interest is in: one context type. */
public final class InterestKey {
  public final int contextType;

  public InterestKey(int contextType) {
    this.contextType = contextType;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof InterestKey && ((InterestKey) o).contextType == contextType;
  }

  @Override
  public final int hashCode() {
    // The type itself is the hash, matching equals, which compares only the type.
    return contextType;
  }
}
