/*
 * Declares reading and setting a button's tint color list, plus setting its tint blend mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintable {
  ColorStateList getSupportButtonTintList();
  
  void setSupportButtonTintList(ColorStateList paramColorStateList);
  
  void setSupportButtonTintMode(PorterDuff.Mode paramMode);
}
