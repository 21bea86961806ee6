/*
 * Map key holding either a uid or, when uid is 0, a type; a non-zero uid forces type to 0, so (5,
 * 7) and (5, 0) become the same key, while (0, 7) keeps type 7.
 */
package com.google.android.contextmanager.acl;

import java.util.Arrays;

/**
 * Hashmap key of AclPolicy.
 */
public final class AclKey {
  public final int uid;
  
  /**
   * Only set when uid is 0.
   */
  public final int type;

  AclKey(int uid, int type, byte b) {
    this(uid, type);
  }

  public static AclKey forUid(int uid) {
    return new AclKey(uid, 0, (byte) 0);
  }

  private AclKey(int uid, int type) {
    if (uid == 0) {
      this.uid = 0;
      this.type = type;
    } else {
      this.uid = uid;
      this.type = 0;
    }
  }

  @Override
  public final int hashCode() {
    // Hashes both fields, consistent with equals.
    return Arrays.hashCode(new Object[]{Integer.valueOf(this.type), Integer.valueOf(this.uid)});
  }

  @Override
  public final boolean equals(Object o) {
    boolean res = false;
    
    if (o instanceof AclKey) {
      AclKey aclKey = (AclKey) o;
      if (aclKey.type != this.type) {
        return res;
      }
      if (aclKey.uid != this.uid) {
        return res;
      }
      res = true;
    }
    return res;
  }
}
