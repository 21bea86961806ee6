/*
 * Carries an ObjectReference as its objectId string. Reading wraps the decoded string in a new
 * ObjectReference.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.PrimitiveCodec;
import com.google.editor.model.ObjectReference;

public final class PermissionCodec extends PrimitiveCodec {
   public PermissionCodec(boolean wrapped, CodecContext context) {
      super(ObjectReference.class, String.class, wrapped, context);
   }

   @Override
   protected final Object toWire(Object value) {
      return ((ObjectReference)value).objectId;
   }

   /**
    * The stored string is decoded as String, because otherClass is String.class.
    */
   @Override
   protected final Object fromWire(Object wire) {
      return new ObjectReference((String)wire);
   }
}
