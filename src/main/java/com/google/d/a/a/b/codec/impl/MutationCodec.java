/*
 * Encodes a MultiMutation as a list of child mutations plus optional name, creation and listener
 * flags. Default values are left out when writing and restored when reading. The value is rebuilt
 * through MultiMutationBuilder.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.MultiMutation;
import com.google.ot.operation.MultiMutationBuilder;
import java.util.List;

public final class MutationCodec extends MessageCodec {
   public MutationCodec(boolean wrapped, CodecContext context) {
      super(MultiMutation.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof MultiMutation;
   }

   /**
    * For example, name "" with isCreation false and fireEventListeners true stores the mutations,
    * null, null and true. fireEventListeners is always written as-is, even when false.
    */
   @Override
   protected final void writeInto(Object value, Object array) {
      MultiMutation mutation = (MultiMutation)value;
      this.setField(array, MutationField.MUTATIONS, mutation.mutations);
      // Empty names and false creation flags are left out.
      String name = mutation.name;
      String storedName = name;
      if(name.isEmpty()) {
         storedName = null;
      }

      this.setField(array, MutationField.NAME, storedName);
      Boolean isCreation = mutation.isCreation;
      Boolean storedIsCreation = isCreation;
      if(!isCreation.booleanValue()) {
         storedIsCreation = null;
      }

      this.setField(array, MutationField.IS_CREATION, storedIsCreation);
      this.setField(array, MutationField.FIRE_EVENT_LISTENERS, mutation.fireEventListeners);
   }

   /**
    * Missing name, creation and listener fields fall back to "" and false. So the write-time
    * omissions round-trip to the same values.
    */
   @Override
   public final Object readFrom(Object array) {
      List mutations = (List)this.getField(array, MutationField.MUTATIONS, List.class);
      String storedName = (String)this.getField(array, MutationField.NAME, String.class);
      String name = storedName;
      if(storedName == null) {
         name = "";
      }

      Boolean storedIsCreation = (Boolean)this.getField(array, MutationField.IS_CREATION, Boolean.class);
      Boolean isCreation = storedIsCreation;
      if(storedIsCreation == null) {
         isCreation = Boolean.valueOf(false);
      }

      Boolean storedFireEventListeners = (Boolean)this.getField(array, MutationField.FIRE_EVENT_LISTENERS, Boolean.class);
      Boolean fireEventListeners = storedFireEventListeners;
      if(storedFireEventListeners == null) {
         fireEventListeners = Boolean.valueOf(false);
      }

      // IS_UNDOABLE is read but not passed to the builder.
      Boolean isUndoable = (Boolean)this.getField(array, MutationField.IS_UNDOABLE, Boolean.class);
      if(isUndoable == null) {
         isUndoable = Boolean.valueOf(false);
      }

      // Fields set after withMutations go on the builder it returns, and build is called on that
      // same object.
      MultiMutationBuilder builder = new MultiMutationBuilder();
      builder.name = name;
      MultiMutationBuilder withMutations = builder.withMutations(mutations);
      withMutations.isCreation = isCreation;
      withMutations.fireEventListeners = fireEventListeners;
      return withMutations.build();
   }
}
