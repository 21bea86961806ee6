/*
 * Stores a value as a single field, slot 0. Subclasses map the value to a wire object with toWire,
 * and the context encodes it. Reading decodes slot 0 as otherClass and then rebuilds the value
 * with fromWire.
 */
package com.google.d.a.a.b.codec;

public abstract class PrimitiveCodec<V, W, S extends PrimitiveCodec<V, W, S>> extends BaseCodec<V, S> {
   private final Class otherClass;
   private final boolean flag;

   public PrimitiveCodec(Class valueClass, Class otherClass, boolean wrapped, CodecContext context) {
      super(valueClass, wrapped, context);
      this.otherClass = otherClass;
      this.flag = false;
   }

   /**
    * Uses exact class equality, so instances of subclasses of valueClass do not match.
    */
   @Override
   public boolean matches(Object value) {
      return value.getClass().equals(this.valueClass);
   }

   /**
    * The flag passed to encode is always false, since the constructor fixes it.
    */
   @Override
   protected final void writeInto(V value, Object array) {
      this.set(array, 0, this.context.encode(this.toWire(value), this.flag));
   }

   protected abstract Object toWire(V value);

   /**
    * Decodes the stored field as otherClass before fromWire sees it.
    */
   @Override
   protected final Object readFrom(Object array) {
      Object wire = this.get(array, 0);
      return this.fromWire(this.context.decode(wire, this.otherClass));
   }

   protected abstract V fromWire(Object wire);
}
