/*
 * Keeps a map from string keys to values and changes it only through update mutations, where a
 * null value means removal. The editing methods build such updates with this object's ID and hand
 * them to the owning document through j().a. apply is the one place that writes an update into the
 * entries map, keeps the size estimate in step and moves parent references through the base class.
 * The other methods read the map to build inverse updates, snapshots, equivalence checks, hashes
 * and text.
 */
package com.google.d.a.a.b.d.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An object used to store key/value pairs.
 */
abstract class AbstractCollaborativeMap extends AbstractCollaborativeObject implements com.google.d.a.a.b.d.f_2 {

  /**
   * HashMap iteration order is unspecified, so snapshots, descriptions and clear updates list keys
   * in no fixed order.
   */
  private final Map entries = new HashMap();
  /**
   * Running size estimate changed only in apply: each key costs its length plus 8, and each value
   * adds its own r_() estimate.
   */
  private int entriesSize = 0;

  public AbstractCollaborativeMap(w store, String id) {
    super(store, id);
  }

  @Override
  public void apply(
      com.google.d.a.a.b.d.c.p mut,
      com.google.d.a.a.b.d.o metadata,
      boolean affectedByOffset,
      y listener,
      com.google.d.a.a.b.d.k options) {
    com.google.d.a.a.b.i.c_2.a(
        mut instanceof com.google.d.a.a.b.d.c.t, "Only update mutations can be applied to maps.");
    com.google.d.a.a.b.d.c.t setValue = (com.google.d.a.a.b.d.c.t) mut;
    com.google.d.a.a.b.d.r value = setValue.b;
    String key = setValue.a;
    final com.google.d.a.a.b.d.r oldValue;
    // A null value removes the key. The key cost is subtracted even when the key was absent, so
    // removing a missing key still lowers entriesSize.
    if (value == null) {
      oldValue = (com.google.d.a.a.b.d.r) entries.remove(key);
      entriesSize -= key.length() + 8;
      if (oldValue != null) {
        entriesSize -= oldValue.r_();
      }
    } else {
      oldValue = (com.google.d.a.a.b.d.r) entries.put(key, value);
      if (oldValue == null) {
        entriesSize += key.length() + 8;
      }
      if (oldValue != null) {
        entriesSize -= oldValue.r_();
      }
      entriesSize += setValue.b.r_();
    }
    // References and events change only when the value really differs, and the new reference is
    // added before the old one is dropped. removeReference returns true only for an object ID, so
    // listener.a() runs only when an old reference was released.
    if (!com.google.d.a.a.b.i.b_2.a(oldValue, value)) {
      addReference(value);
      boolean removed = removeReference(oldValue);
      if (removed) {
        listener.a();
      }
      if (affectedByOffset) {
        listener.a(
            new com.google.d.a.a.b.d.a.g_2(
                this,
                metadata.c,
                metadata.d,
                metadata.e,
                metadata.b,
                options,
                setValue.a,
                value,
                oldValue));
      }
    }
  }

  /**
   * Returns an update mutation that sets the property named by the given
   * mutation to its current value.
   */
  @Override
  public com.google.d.a.a.b.d.c.r a(com.google.d.a.a.b.d.c.r value) {
    com.google.d.a.a.b.i.c_2.a(
        value instanceof com.google.d.a.a.b.d.c.t, "Only update mutations can be applied to maps.");
    com.google.d.a.a.b.d.c.t update = (com.google.d.a.a.b.d.c.t) value;
    com.google.d.a.a.b.d.r currentValue = b(update.a);
    // The result sets the key back to its present value, or null if it is absent. Applying it
    // after the given update therefore restores the key. It keeps field c of the given update.
    return new com.google.d.a.a.b.d.c.t(update.c, update.a, currentValue);
  }

  @Override
  public com.google.d.a.a.b.d.a_2 b() {
    com.google.d.a.a.b.d.a_2 result;
    // An empty map returns a_2.a() and submits nothing; otherwise every key gets a null-valued
    // update, and all of them go out as one combined mutation.
    if (a() > 0) {
      List mutations = new ArrayList();
      for (Object element : entries.keySet()) {
        mutations.add(new com.google.d.a.a.b.d.c.t(this.d(), (String) element, null));
      }
      result = j().a(new com.google.d.a.a.b.d.c.o().a(mutations).a(), com.google.d.a.a.b.d.k.a);
    } else {
      result = com.google.d.a.a.b.d.a_2.a();
    }
    return result;
  }

  @Override
  public boolean a(Object key) {
    return entries.containsKey(key);
  }

  @Override
  public Set c() {
    return Collections.unmodifiableMap(entries).entrySet();
  }

  @Override
  public com.google.d.a.a.b.d.r b(Object key) {
    return (com.google.d.a.a.b.d.r) entries.get(key);
  }

  public com.google.d.a.a.b.d.a_2 set(String key, com.google.d.a.a.b.d.r value) {
    return j().a(new com.google.d.a.a.b.d.c.t(this.d(), key, value), com.google.d.a.a.b.d.k.a);
  }

  @Override
  public com.google.d.a.a.b.d.a_2 a(Map source) {
    String id = d();
    com.google.d.a.a.b.d.c.o builder =
        new com.google.d.a.a.b.d.c.o();
    // Each entry becomes its own update inside one combined mutation, so a null value in source
    // removes that key when applied.
    for (Map.Entry entr : (Set<Map.Entry>) source.entrySet()) {
      builder.a(new com.google.d.a.a.b.d.c.t(id, (String) entr.getKey(), (com.google.d.a.a.b.d.r) entr.getValue()));
    }
    return j().a(builder.a(), com.google.d.a.a.b.d.k.a);
  }

  @Override
  public com.google.d.a.a.b.d.a_2 a(String key) {
    return a((Object) key) ? j().a(new com.google.d.a.a.b.d.c.t(this.d(), key, null), com.google.d.a.a.b.d.k.a) : com.google.d.a.a.b.d.a_2.a();
  }

  @Override
  public int a() {
    return entries.size();
  }

  @Override
  public Iterable referencedValues() {
    return entries.values();
  }

  @Override
  public List k() {
    // One update per entry; applied to an empty map, they rebuild the present contents.
    List nodes = new ArrayList();
    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
      nodes.add(new com.google.d.a.a.b.d.c.t(this.d(), (String) entry.getKey(), (com.google.d.a.a.b.d.r) entry.getValue()));
    }
    return nodes;
  }

  @Override
  public boolean a(com.google.d.a.a.b.d.j equivalence, com.google.d.a.a.b.d.g_2 other) {
    // Because the sizes must match, checking that every key here exists there also proves the key
    // sets are equal. Values are compared by the given equivalence, each within its own document.
    boolean equivalent = false;
    if (!(other instanceof com.google.d.a.a.b.d.f_2)) {
      equivalent = false;
    } else {
      com.google.d.a.a.b.d.f_2 otherMap = (com.google.d.a.a.b.d.f_2) other;
      if (a() != otherMap.a()) {
        equivalent = false;
      } else {
        equivalent = true;
        for (Map.Entry entry : (Set<Map.Entry>) c()) {
          String key = (String) entry.getKey();
          if (!otherMap.a((Object) key)) {
            equivalent = false;
            break;
          }
          com.google.d.a.a.b.d.r targetValue = otherMap.b(key);
          if (!equivalence.a(targetValue, (com.google.d.a.a.b.d.r) entry.getValue(), j(), otherMap.j())) {
            equivalent = false;
            break;
          }
        }
      }
    }
    return equivalent;
  }

  @Override
  public int a(com.google.d.a.a.b.d.i_2 converter) {
    int hash = 17;
    for (Map.Entry entry : (Set<Map.Entry>) c()) {
      // Entry hashes are summed, so the result does not depend on the map's iteration order.
      hash += 37 * ((String) entry.getKey()).hashCode() + ((Integer) converter.a((com.google.d.a.a.b.d.r) entry.getValue())).intValue();
    }
    return hash;
  }

  @Override
  public com.google.d.a.a.b.d.c.n i() {
    // Builds the same null updates as b(), even for an empty map, but returns them with the
    // builder's d flag cleared instead of submitting them.
    List nodes = new ArrayList();
    for (Object element : entries.keySet()) {
      nodes.add(new com.google.d.a.a.b.d.c.t(this.d(), (String) element, null));
    }
    com.google.d.a.a.b.d.c.o builder = new com.google.d.a.a.b.d.c.o().a(nodes);
    builder.d = false;
    return builder.a();
  }

  @Override
  public String b(com.google.d.a.a.b.d.i_2 converter) {
    // Produces text such as {a: 1, b: x}; converter must return a String for each value.
    boolean first = true;
    StringBuilder description = new StringBuilder();
    description.append("{");
    for (Map.Entry entry : (Set<Map.Entry>) c()) {
      if (!first) {
        description.append(", ");
      }
      description.append((String) entry.getKey());
      description.append(": ");
      description.append((String) converter.a((com.google.d.a.a.b.d.r) entry.getValue()));
      first = false;
    }
    description.append("}");
    return description.toString();
  }

  /**
   * The estimated size of this object: 24 bytes plus the estimated size of
   * the keys and their values.
   */
  @Override
  public int l() {
    // Example: a single entry with key "ab" and value size 5 gives 15 + 24 = 39.
    return entriesSize + 24;
  }
}
