/*
 * Draws and outlines a container's backgrounds as one Drawable, reading the container's split and
 * stacked flags on every call so that changes to the container show on the next draw.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

final class DrawableDelegate extends Drawable {
   final BackgroundContainer tint;

   public DrawableDelegate(BackgroundContainer tint) {
      this.tint = tint;
   }

   public final void draw(Canvas canvas) {
      // In split mode only the split background is drawn; otherwise the main background is drawn
      // first, with the stacked background on top of it when the stacked flag is set.
      if (this.tint.split) {
         if (this.tint.splitBackground != null) {
            this.tint.splitBackground.draw(canvas);
         }
      } else {
         if (this.tint.background != null) {
            this.tint.background.draw(canvas);
         }

         if (this.tint.stackedBackground != null && this.tint.stacked) {
            this.tint.stackedBackground.draw(canvas);
         }
      }

   }

   /**
    * Alpha and color filter requests are ignored here.
    */
   public final void setAlpha(int alpha) {
   }

   public final void setColorFilter(ColorFilter filter) {
   }

   public final int getOpacity() {
      return 0;
   }

   /**
    * The outline makes the same split choice as drawing but never uses the stacked background.
    */
   public final void getOutline(Outline outline) {
      if (this.tint.split) {
         if (this.tint.splitBackground != null) {
            OutlineHelper.applyOutline(this.tint.splitBackground, outline);
         }
      } else if (this.tint.background != null) {
         OutlineHelper.applyOutline(this.tint.background, outline);
      }

   }

   static class OutlineHelper {
      public static void applyOutline(Drawable drawable, Outline outline) {
         drawable.getOutline(outline);
      }
   }
}
