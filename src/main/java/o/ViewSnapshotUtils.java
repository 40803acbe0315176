/*
 * Builds an ImageView showing a bitmap copy of a view, sized and placed where the view appears
 * relative to a scene root, and merges two optional animators. captureSnapshot combines the offset
 * view's scroll with the two ViewTransformer calls, maps the view's bounds through that matrix,
 * renders the view into a bitmap of at most 1048576 pixels, and lays the ImageView out at the
 * mapped bounds.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class ViewSnapshotUtils {
   private static final boolean usePicture;

   static View captureSnapshot(ViewGroup sceneRoot, View viewToSnapshot, View offsetView) {
      Matrix matrix = new Matrix();
      // Negated scroll offsets undo the offset view's scrolling before the view and parent
      // transforms are added.
      matrix.setTranslate((float)(-offsetView.getScrollX()), (float)(-offsetView.getScrollY()));
      ViewTransformer.applyViewTransform(viewToSnapshot, matrix);
      ViewTransformer.applyParentTransform(sceneRoot, matrix);
      int viewWidth = viewToSnapshot.getWidth();
      int viewHeight = viewToSnapshot.getHeight();
      RectF rectF = new RectF(0.0F, 0.0F, (float)viewWidth, (float)viewHeight);
      matrix.mapRect(rectF);
      int roundedLeftBound = Math.round(rectF.left);
      int roundedTopBound = Math.round(rectF.top);
      int roundedRightBound = Math.round(rectF.right);
      int roundedBottomBound = Math.round(rectF.bottom);
      ImageView imageView = new ImageView(viewToSnapshot.getContext());
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      Bitmap bitmap = null;
      boolean isAttachedToWindow0 = viewToSnapshot.isAttachedToWindow();
      boolean isAttachedToWindow1;
      if (sceneRoot != null && sceneRoot.isAttachedToWindow()) {
         isAttachedToWindow1 = true;
      } else {
         isAttachedToWindow1 = false;
      }

      ViewGroup parent = null;
      int indexChildViewToSnapshot = 0;
      if (!isAttachedToWindow0) {
         if (!isAttachedToWindow1) {
            // With neither the view nor the scene root attached no bitmap is made: an empty
            // ImageView laid out at the mapped bounds is returned.
            imageView.measure(View.MeasureSpec.makeMeasureSpec(roundedRightBound - roundedLeftBound, 1073741824), View.MeasureSpec.makeMeasureSpec(roundedBottomBound - roundedTopBound, 1073741824));
            imageView.layout(roundedLeftBound, roundedTopBound, roundedRightBound, roundedBottomBound);
            return imageView;
         }

         parent = (ViewGroup) viewToSnapshot.getParent();
         indexChildViewToSnapshot = parent.indexOfChild(viewToSnapshot);
         // A detached view is drawn by moving it into the attached root's overlay, which takes it
         // out of its parent; the parent and index are saved so it can be put back.
         sceneRoot.getOverlay().add(viewToSnapshot);
      }

      int scaledWidth = Math.round(rectF.width());
      int scaledHeight = Math.round(rectF.height());
      if (scaledWidth > 0 && scaledHeight > 0) {
         // Caps the bitmap area at 1048576 pixels: a 2048x1024 rect gives scale 0.5 and a 1024x512
         // bitmap, while a smaller rect keeps scale 1.
         float scale = Math.min(1.0F, 1048576.0F / (float) (scaledWidth * scaledHeight));
         int bitmapWidth = Math.round((float) scaledWidth * scale);
         int bitmapHeight = Math.round((float) scaledHeight * scale);
         // Moves the mapped rect's top-left corner to the origin and then shrinks, so the view
         // fills the bitmap from its corner.
         matrix.postTranslate(-rectF.left, -rectF.top);
         matrix.postScale(scale, scale);
         // usePicture is set true in the static block, so the Picture path is the one taken.
         if (usePicture) {
            Picture picture = new Picture();
            Canvas pictureCanvas = picture.beginRecording(bitmapWidth, bitmapHeight);
            pictureCanvas.concat(matrix);
            viewToSnapshot.draw(pictureCanvas);
            picture.endRecording();
            bitmap = ViewSnapshotUtils.PictureHelper.toBitmap(picture);
         } else {
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.concat(matrix);
            viewToSnapshot.draw(canvas);
         }
      }

      if (!isAttachedToWindow0) {
         sceneRoot.getOverlay().remove(viewToSnapshot);
         // Puts the view back in its original parent at its original index, undoing the overlay
         // move made above.
         parent.addView(viewToSnapshot, indexChildViewToSnapshot);
      }

      // A zero-width or zero-height rect leaves bitmap null, giving an ImageView with no image
      // that is still laid out.
      if (bitmap != null) {
         imageView.setImageBitmap(bitmap);
      }
      imageView.measure(View.MeasureSpec.makeMeasureSpec(roundedRightBound - roundedLeftBound, 1073741824), View.MeasureSpec.makeMeasureSpec(roundedBottomBound - roundedTopBound, 1073741824));
      imageView.layout(roundedLeftBound, roundedTopBound, roundedRightBound, roundedBottomBound);
      return imageView;
   }

   /**
    * Returns the other argument when one is null, null when both are, and otherwise an AnimatorSet
    * that starts both together.
    */
   static Animator mergeAnimators(Animator first, Animator second) {
      if (first == null) {
         return second;
      } else if (second == null) {
         return first;
      } else {
         AnimatorSet set = new AnimatorSet();
         set.playTogether(new Animator[]{first, second});
         return set;
      }
   }

   static {
      usePicture = true;
   }

   static class PictureHelper {
      static Bitmap toBitmap(Picture picture) {
         return Bitmap.createBitmap(picture);
      }
   }
}
