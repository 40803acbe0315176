/*
 * Builds and shows a menu popup anchored to a view, choosing a wide-screen or compact popup from
 * the display size. The popup is created lazily on first show and reused while it exists. Its
 * dismissal runs dismiss(), which drops the cached popup and then notifies the outside listener,
 * so settings changed later reach only the next popup built.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupLauncher {
   private final Context context;
   private final MenuModel drawable;
   public View anchorView;
   public boolean overlapAnchor;
   /**
    * Gravity.START by default; alignEnd switches to Gravity.END, and the value is copied into a
    * popup only when that popup is created.
    */
   private int gravity = 8388611;
   private final int defStyleAttr;
   private final int defStyleRes;
   private final boolean modal;
   public MenuCallbacks.Callback callback;
   public AnchoredMenuPopup popup;
   PopupWindow.OnDismissListener dismissListener;
   /**
    * Given to every created popup so that its dismissal runs dismiss().
    */
   private final PopupWindow.OnDismissListener internalDismissListener = new PopupWindow.OnDismissListener() {
      @Override
      public final void onDismiss() {
         MenuPopupLauncher.this.dismiss();
      }
   };

   public MenuPopupLauncher(Context context, MenuModel drawable, View anchorView, boolean modal,
      int defStyleAttr, int defStyleRes) {
      this.context = context;
      this.drawable = drawable;
      this.anchorView = anchorView;
      this.modal = modal;
      this.defStyleAttr = defStyleAttr;
      this.defStyleRes = defStyleRes;
   }

   public MenuPopupLauncher(Context context, MenuModel drawable, View anchorView, boolean modal, int styleAttr) {
      this(context, drawable, anchorView, modal, com.dalnedor.android.virtualotp.R.attr.actionOverflowMenuStyle, 0);
   }

   public final void alignEnd() {
      this.gravity = 8388613;
   }

   public final boolean show() {
      // An already visible popup counts as shown; without an anchor view nothing is shown and
      // false is returned.
      if (this.popup != null && this.popup.isShowing()) {
         return true;
      } else {
         boolean shown;
         if (this.anchorView == null) {
            shown = false;
         } else {
            this.showAt(0, 0, false, false);
            shown = true;
         }

         return shown;
      }
   }

   final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
      if (this.popup == null) {
         this.popup = this.createPopup();
      }

      AnchoredMenuPopup menuPopupHelper = this.popup;
      menuPopupHelper.setShowTitle(showTitle);
      // Offsets apply only when asked; show() passes false and leaves placement to the popup.
      if (useOffsets) {
         int absoluteGravity = GravityHelper.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection());
         boolean alignRight = false;
         // Masking with 7 keeps the horizontal bits, and 5 is Gravity.RIGHT, which END resolves to
         // in left-to-right layout; x then moves left by the anchor width.
         if ((absoluteGravity & 7) == 5) {
            alignRight = true;
         }

         if (alignRight) {
            x -= this.anchorView.getWidth();
         }

         menuPopupHelper.setHorizontalOffset(x);
         menuPopupHelper.setVerticalOffset(y);
         // Square of 48dp centred on the given point
         int halfSize = (int)(this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
         // At density 2.0 halfSize is 48, so the point (100, 200) yields bounds from (52, 152) to
         // (148, 248).
         menuPopupHelper.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
      }

      menuPopupHelper.show();
   }

   public final AnchoredMenuPopup createPopup() {
      // The real display size includes system decoration areas, so the width test sees the full
      // screen.
      Display display = ((WindowManager)this.context.getSystemService("window")).getDefaultDisplay();
      Point size = new Point();
      display.getRealSize(size);
      AnchoredMenuPopup menuPopup;
      // Screens whose smaller side reaches the threshold dimension get the wide-screen popup
      if (Math.min(size.x, size.y) >= this.context.getResources().getDimensionPixelSize(2131165206)) {
         menuPopup = new WideScreenMenuPopup(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.modal);
      } else {
         menuPopup = new CompactMenuPopup(this.context, this.drawable, this.anchorView, this.defStyleAttr, this.defStyleRes, this.modal);
      }

      menuPopup.addMenu(this.drawable);
      menuPopup.setOnDismissListener(this.internalDismissListener);
      menuPopup.setAnchorView(this.anchorView);
      menuPopup.setCallback(this.callback);
      menuPopup.setOverlapAnchor(this.overlapAnchor);
      menuPopup.setGravity(this.gravity);
      return menuPopup;
   }

   public void dismiss() {
      // Clearing the popup before notifying lets the listener call show() again and get a freshly
      // built popup.
      this.popup = null;
      if (this.dismissListener != null) {
         this.dismissListener.onDismiss();
      }

   }
}
