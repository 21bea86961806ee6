package com.google.maps.api.android.lib6.gmm6.o.label;

/**
 * The source of a {@link LabelFeature}.
 */
public class LabelSource {

  private final String name;

  /**
   * Among these constructors, only the two-argument one can set this to true.
   */
  final boolean keyed;

  /**
   * Constructor to create an unnamed {@code LabelSource}.
   */
  public LabelSource() {
    this(null);
  }

  /**
   * Constructor to create a {@code LabelSource} with a given {@code name}.
   * @param name the name to use
   */
  public LabelSource(String name) {
    this(name, false);
  }

  public LabelSource(String name, boolean keyed) {
    this.name = name;
    this.keyed = keyed;
  }

  /**
   * Two nulls are equal; a null is never equal to a non-null source.
   */
  public static boolean equalSources(LabelSource a, LabelSource b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public String toString() {
    // Unnamed sources fall back to the default Object form.
    return name == null ? super.toString() : "[LabelSource: " + name + "]";
  }
}
