package com.google.ot.session.event;

import static com.android.cts.gms.common.internal.Preconditions.checkNotNull;
import static com.google.collab.core.model.ot.util.Equality.equal;

import java.util.Arrays;

/**
 * Identifying and display information of one session.
 */
public final class SessionMetadata {
  public final String sessionId;
  public final String userId;
  public final String displayName;
  public final String color;
  public final boolean isAnonymous;
  public final boolean isMe;
  public final String photoUrl;
  public final String permissionId;

  /**
   * Only the factories call this; userId and permissionId may be null, which createAnonymous
   * always passes, while the other strings must be non-null.
   */
  private SessionMetadata(String sessionId, String userId, String displayName,
      String color, boolean isAnonymous, boolean isMe, String photoUrl, String permissionId) {
    this.sessionId = checkNotNull(sessionId, "sessionId");
    this.userId = userId;
    this.displayName = checkNotNull(displayName, "displayName");
    this.color = checkNotNull(color, "color");
    this.isAnonymous = isAnonymous;
    this.isMe = isMe;
    this.photoUrl = checkNotNull(photoUrl, "photoUrl");
    this.permissionId = permissionId;
  }

  /**
   * Factory method for creating SessionMetadata instances for users that are not anonymous.
   *
   * @param sessionId The session identifier.
   * @param userId The user's ID.
   * @param displayName The user's name to display.
   * @param color The color for this user.
   * @param isMe Whether this SessionMetadata represents the current connection.
   * @param photoUrl The URL to an avatar for the user.
   * @param permissionId The permission ID of the session.
   * @return The newly created instance.
   */
  public static SessionMetadata create(String sessionId, String userId, String displayName,
      String color, boolean isMe, String photoUrl, String permissionId) {
    // Fixes isAnonymous to false; userId and permissionId are passed through and are not checked
    // for null.
    return new SessionMetadata(sessionId, userId, displayName, color, false, isMe, photoUrl,
        permissionId);
  }

  /**
   * Factory method for creating SessionMetadata instances for anonymous users.
   *
   * @param sessionId The session identifier.
   * @param displayName The user's name to display.
   * @param color The color for this user.
   * @param isMe Whether this SessionMetadata represents the current connection.
   * @param photoUrl The URL to an avatar for the user.
   * @return The newly created instance.
   */
  public static SessionMetadata createAnonymous(String sessionId, String displayName,
      String color, boolean isMe, String photoUrl) {
    // Anonymous sessions always carry a null userId and permissionId.
    return new SessionMetadata(sessionId, null, displayName, color, true, isMe, photoUrl, null);
  }

  @Override
  public final String toString() {
    return "SessionMetadata [sessionId=" + sessionId + ", userId=" + userId + ", permissionId="
        + permissionId + ", displayName=" + displayName + ", color=" + color + ", isAnonymous="
        + isAnonymous + ", isMe=" + isMe + ", photoUrl=" + photoUrl + "]";
  }

  @Override
  public final int hashCode() {
    // isMe is left out of the hash though equals compares it; that is allowed, because objects
    // equal under equals still get the same hash.
    return Arrays.hashCode(new Object[] {sessionId, userId, displayName, color, isAnonymous,
        photoUrl, permissionId});
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof SessionMetadata) {
      SessionMetadata other = (SessionMetadata) o;
      // Compares every field in pairs, including isMe, so the same session seen as local and as
      // remote is not equal.
      return equal(sessionId, other.sessionId, userId, other.userId, displayName, other.displayName,
          color, other.color, isAnonymous, other.isAnonymous, isMe, other.isMe, photoUrl,
          other.photoUrl, permissionId, other.permissionId);
    }
    return false;
  }
}
