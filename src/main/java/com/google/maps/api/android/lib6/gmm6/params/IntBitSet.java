package com.google.maps.api.android.lib6.gmm6.params;

/**
 * Read-only immutable version of IntBitSet.
 *
 */
public final class IntBitSet implements Comparable {
  /**
   * A set with every bit present.
   */
  public static final IntBitSet ALL = new IntBitSet(-1);
  
  /**
   * Maximum permitted value.
   */
  private static final int MAX = 31;
  
  /**
   * The bits, 1 where an element is present, 0 where not.
   */
  private final int bits;

  static {
    // Creates an empty set; the result is not kept.
    of();
  }

  /**
   * Constructor.
   */
  private IntBitSet(int bits) {
    this.bits = bits;
  }
  
  /**
   * Returns the difference A - B.
   * Result = B.IS_NOT ANDed with A.IS, for all values of B.
   * @param one A
   * @param two B
   * @return the difference A - B
   */
  public static IntBitSet difference(final IntBitSet one, final IntBitSet two) {
    // Example: {0,1,2} minus {1} keeps 0b111 & ~0b010, which is 0b101, the set {0,2}.
    return new IntBitSet(one.bits & ~two.bits);
  }

  /**
   * Creates a new bit set, having elements up to MAX in the
   * list 'elements'.
   *
   * @param elements the elements to initialize the bit set.
   */
  public static IntBitSet of(final int... elements) {
    return new IntBitSet(toBits(elements));
  }

  /**
   * Returns an int with the specified values.
   *
   * @return an int of the input elements
   */
  private static int toBits(final int... elements) {
    int newBits = 0;
    for (int element : elements) {
      // Java masks shift counts to 5 bits, so element 32 sets bit 0 and -1 sets bit 31; elements
      // must be 0..31.
      newBits |= 1 << element;
    }
    return newBits;
  }

  /**
   * Compares this IntBitSet with another IntBitSet, analogous to Integer.compareTo.
   */
  public int compareWith(IntBitSet other) {
    // Orders by the signed int value of the bits, as Integer.compareTo does.
    return Integer.compare(bits, other.bits);
  }

  /**
   * Returns 'true' if this bit set contains value.
   *
   * @param value the value
   * @return 'true' if this bit set contains value.
   */
  public boolean contains(final int value) {
    // As in toBits, values outside 0..31 wrap onto another bit.
    return (bits & (1 << value)) != 0;
  }

  // Comparable

  /**
   * Compares this IntBitSet with another IntBitSet, analogous to Integer.compareTo.
   */
  public int compareTo(Object o) {
    return compareWith((IntBitSet) o);
  }

  // Object

  /**
   * Overrides the equality operation with a test of all elements in the listed bit range.
   */
  public boolean equals(Object o) {
    // Two sets are equal exactly when their bit ints are equal, which matches hashCode.
    return o instanceof IntBitSet && ((IntBitSet) o).bits == bits;
  }

  /**
   * Returns the hash code.
   */
  public int hashCode() {
    return bits;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    boolean first = true;
    for (int i = 0; i <= MAX; ++i) {
      if (contains(i)) {
        if (!first) {
          sb.append(", ");
        } else {
          first = false;
        }
        sb.append(i);
      }
    }
    sb.append("}");
    return sb.toString();
  }
}
