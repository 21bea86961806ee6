package com.android.cts.gms.fitness.data2;

/**
 * Caches the result of create(). Because the cache test is a null check, a create() that returns
 * null is called again on every build().
 */
public abstract class CachedBuilder<T> {

  private T built = null;

  /**
   * Builds the output object once per instance. The first time this method is called, the instance
   * will call {@link #create()}; after that,
   *
   * @return the same instance on every call.
   */
  public final T build() {
    if (built != null) {
      return built;
    } else {
      built = create();
      return built;
    }
  }

  /**
   * Checks if the {@link #build()} method was previously called.
   *
   * @throws IllegalStateException if {@link #build()} was already called
   */
  public final void checkNotBuilt() {
    if (built != null) {
      throw new IllegalStateException("build() already called on this builder");
    }
  }

  /**
   * Override to create the output value.
   */
  public abstract T create();
}
