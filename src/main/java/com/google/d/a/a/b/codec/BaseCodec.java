/*
 * Converts between a domain value and an array form built through the JsonAdapter in ops, and
 * leaves the field layout to subclasses. parse builds the array, may store the context value in
 * slot 0, and lets writeInto fill fields through set. serialize hands an array to readFrom, which
 * pulls fields through get. When wrapped, get, set and size all shift past slot 0, so subclass
 * field numbers are the same either way.
 */
package com.google.d.a.a.b.codec;

import com.google.editor.json.JsonAdapter;

public abstract class BaseCodec<V, S extends BaseCodec<V, S>> implements Codec {
   protected final Class valueClass;
   protected final boolean wrapped;
   public final CodecContext context;
   public final JsonAdapter ops;

   /**
    * ops is taken from the context once, so every array call in this class goes through that
    * context's adapter.
    */
   public BaseCodec(Class valueClass, boolean wrapped, CodecContext context) {
      this.valueClass = valueClass;
      this.wrapped = wrapped;
      this.context = context;
      this.ops = context.ops;
   }

   /**
    * For example, an unwrapped codec that writes only field 0 = 5 returns 5 itself, while a
    * wrapped one returns the array holding the context value and then 5.
    */
   @Override
   @SuppressWarnings("unchecked")
   public final Object parse(Object value, ParseContext parseContext) {
      if(value == null) {
         return null;
      } else {
         Object array = this.ops.nullValue();
         if(this.wrapped) {
            // A wrapped array holds the context value in slot 0.
            this.ops.setElement(array, 0, this.ops.fromString(parseContext.value));
         }

         this.writeInto((V) value, array);
         // A lone element that is not an array is returned without its array.
         return !this.wrapped && this.ops.asInt(array) == 1 && !this.ops.isArray(this.ops.getElement(array, 0))?this.ops.getElement(array, 0):array;
      }
   }

   /**
    * Object input yields null. A bare value reaching an unwrapped codec is first put into slot 0
    * of a fresh array, which undoes the collapse that parse applies.
    */
   @Override
   public final Object serialize(Object data) {
      if(this.ops.isObject(data)) {
         return null;
      } else if(!this.wrapped && !this.ops.isArray(data)) {
         Object array = this.ops.nullValue();
         this.ops.setElement(array, 0, data);
         return this.readFrom(array);
      } else {
         return this.readFrom(data);
      }
   }

   @Override
   public final Class getValueClass() {
      return this.valueClass;
   }

   protected abstract void writeInto(V value, Object array);

   protected abstract Object readFrom(Object array);

   /**
    * Indexes at or past the array's count read as null, so unset trailing fields come back null.
    * For example, when wrapped, index 2 maps to slot 3, and a three-slot array gives null.
    */
   public final Object get(Object array, int index) {
      index = this.offset(index);
      return index >= this.ops.asInt(array)?null:this.ops.getElement(array, index);
   }

   public final void set(Object array, int index, Object value) {
      this.ops.setElement(array, this.offset(index), value);
   }

   // Wrapped arrays reserve slot 0, so field indexes shift by one.
   private int offset(int index) {
      return this.wrapped?index + 1:index;
   }

   /**
    * Excludes the reserved context slot, so the result counts only fields.
    */
   public final int size(Object array) {
      int size = this.ops.asInt(array);
      return this.wrapped?size - 1:size;
   }
}
