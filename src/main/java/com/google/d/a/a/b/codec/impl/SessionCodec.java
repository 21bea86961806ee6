/*
 * Encodes SessionMetadata as eight SessionInfoField slots: ids, the anonymous and self flags,
 * display name, color, photo URL and permission id. Reading picks between the anonymous and the
 * regular factory based on the stored flag.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.session.event.SessionMetadata;

public final class SessionCodec extends MessageCodec {
   public SessionCodec(boolean wrapped, CodecContext context) {
      super(SessionMetadata.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof SessionMetadata;
   }

   /**
    * Every slot is written, including the user id and permission id of anonymous sessions.
    */
   @Override
   protected final void writeInto(Object value, Object array) {
      SessionMetadata metadata = (SessionMetadata)value;
      this.setField(array, SessionInfoField.SESSION_ID, metadata.sessionId);
      this.setField(array, SessionInfoField.USER_ID, metadata.userId);
      this.setField(array, SessionInfoField.IS_ANONYMOUS, Boolean.valueOf(metadata.isAnonymous));
      this.setField(array, SessionInfoField.IS_ME, Boolean.valueOf(metadata.isMe));
      this.setField(array, SessionInfoField.DISPLAY_NAME, metadata.displayName);
      this.setField(array, SessionInfoField.COLOR, metadata.color);
      this.setField(array, SessionInfoField.PHOTO_URL, metadata.photoUrl);
      this.setField(array, SessionInfoField.PERMISSION_ID, metadata.permissionId);
   }

   /**
    * An anonymous session goes through createAnonymous, which takes no userId or permissionId. For
    * example, a stored anonymous session with user id "u1" reads back without that id.
    */
   @Override
   public final Object readFrom(Object array) {
      String sessionId = (String)this.getField(array, SessionInfoField.SESSION_ID, String.class);
      String userId = (String)this.getField(array, SessionInfoField.USER_ID, String.class);
      boolean isAnonymous = ((Boolean)this.getField(array, SessionInfoField.IS_ANONYMOUS, Boolean.class)).booleanValue();
      boolean isMe = ((Boolean)this.getField(array, SessionInfoField.IS_ME, Boolean.class)).booleanValue();
      String displayName = (String)this.getField(array, SessionInfoField.DISPLAY_NAME, String.class);
      String color = (String)this.getField(array, SessionInfoField.COLOR, String.class);
      String photoUrl = (String)this.getField(array, SessionInfoField.PHOTO_URL, String.class);
      String permissionId = (String)this.getField(array, SessionInfoField.PERMISSION_ID, String.class);
      return isAnonymous?SessionMetadata.createAnonymous(sessionId, displayName, color, isMe, photoUrl):SessionMetadata.create(sessionId, userId, displayName, color, isMe, photoUrl, permissionId);
   }
}
