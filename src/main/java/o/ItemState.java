/*
 * Plain mutable record of an item's flags, id and listener; toString shows only the short class
 * tag and id, as in "ItemState{hash id=3}".
 */
package o;

import androidx.core.util.DebugUtils;

public final class ItemState<D> {
  public boolean isActive;
  
  public boolean isAttached;
  
  public boolean isDirty;
  
  public boolean isReady;
  
  public boolean isVisible;
  
  public int id;
  
  public Listener<D> listener;
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(64);
    DebugUtils.buildShortClassTag(this, stringBuilder);
    stringBuilder.append(" id=");
    stringBuilder.append(this.id);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
  
  public static interface Listener<D> {}
}
