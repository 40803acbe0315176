/*
 * Set of (Uri, flag) pairs with value equality. Two sets are equal when they hold the same pairs,
 * in any order. Adding a pair equal to one already present leaves the set unchanged.
 */
package app;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriPermissionSet {
  public final Set<UriFlagKey> entries;

  /**
   * Key whose equality and hash both depend on the uri and the flag together.
   */
  public static final class UriFlagKey {
    public final Uri uri;
    public final boolean flag;

    public UriFlagKey(Uri uri, boolean flag) {
      this.uri = uri;
      this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // The exact-class check means instances of any subclass never equal a UriFlagKey.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      UriFlagKey that = (UriFlagKey) obj;
      if (flag != that.flag) {
        return false;
      }
      // A null uri throws NullPointerException here and in hashCode.
      return uri.equals(that.uri);
    }

    @Override
    public final int hashCode() {
      // A uri with hash h gives 31h for false and 31h + 1 for true, so the two flags land in
      // different buckets.
      return 31 * uri.hashCode() + (flag ? 1 : 0);
    }
  }

  public UriPermissionSet() {
    entries = new HashSet<>();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    UriPermissionSet that = (UriPermissionSet) obj;
    return entries.equals(that.entries);
  }

  @Override
  public final int hashCode() {
    return entries.hashCode();
  }
}
