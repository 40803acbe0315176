/*
 * Shows a menu and its submenus as a stack of popup list windows, each submenu placed beside the
 * row of its parent item. Menus added before showing wait in a pending list and are turned into
 * popups on show(). Each one after that is shown at once and pushed onto shownMenus, whose first
 * entry decides whether the whole cascade is showing. Hovering an item schedules a delayed swap of
 * the deeper submenu through the shared handler. Closing a menu removes it and every deeper one,
 * and closing the last menu tears down the layout and attach listeners and notifies the dismiss
 * listener.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class CascadingMenu extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
    /**
     * Layout resource id handed to every item adapter this class builds.
     */
    private static final int itemLayoutRes = 2131492875;
    /**
     * Anchor captured by show(); the layout and detach listeners hang off it.
     */
    View shownAnchor;
    /**
     * True only while the hover runnable closes a submenu, so that onCloseMenu drops that popup's
     * exit transition and animation.
     */
    boolean isInternalClose;
    private PopupWindow.OnDismissListener dismissListener;
    private View anchor;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private final boolean forceShowIcon;
    private int verticalOffset;
    /**
     * Side the next submenu opens on. It starts at 1 for a left-to-right anchor and 0 for a
     * right-to-left one (layout direction 1). Each shown menu records the value in effect when it
     * opened.
     */
    private int cascadeDirection;
    private int horizontalOffset;
    private boolean hasVerticalOffset;
    private boolean hasHorizontalOffset;
    final Handler handler;
    /**
     * Menus added while nothing is showing, each turned into a popup by the next show().
     */
    private final List<MenuModel> pendingMenus = new ArrayList();
    /**
     * Stack of open popups: the root is at index 0 and the deepest submenu is last.
     */
    final List<ShownMenu> shownMenus = new ArrayList();
    final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            // Only a non-modal root is tracked. If the anchor has gone or is hidden, the whole
            // cascade is dismissed; otherwise every popup is shown again so it follows the new
            // layout.
            if (CascadingMenu.this.isShowing() && CascadingMenu.this.shownMenus.size() > 0 && !CascadingMenu.this.shownMenus.get(0).popup.isModal()) {
                View view = CascadingMenu.this.shownAnchor;
                if (view == null || !view.isShown()) {
                    CascadingMenu.this.dismiss();
                    return;
                }
                for (ShownMenu shownMenu : CascadingMenu.this.shownMenus) {
                    shownMenu.popup.show();
                }
            }
        }
    };
    ViewTreeObserver treeObserver;
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public final void onViewAttachedToWindow(View view) {
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            // A dead observer cannot remove listeners, so the detached view's current observer is
            // fetched before removing the layout listener.
            ViewTreeObserver viewTreeObserver = CascadingMenu.this.treeObserver;
            if (viewTreeObserver != null) {
                if (!viewTreeObserver.isAlive()) {
                    CascadingMenu.this.treeObserver = view.getViewTreeObserver();
                }
                CascadingMenu.this.treeObserver.removeGlobalOnLayoutListener(CascadingMenu.this.globalLayoutListener);
            }
            view.removeOnAttachStateChangeListener(this);
        }
    };
    private final HoverListener menuItemHoverListener = new HoverListener() {
        @Override
        public final void onItemHoverExit(final MenuModel menu, final MenuItem menuItem) {
            // Cancels only the pending swap posted with this menu as its token.
            CascadingMenu.this.handler.removeCallbacksAndMessages(menu);
        }

        @Override
        public final void onItemHoverEnter(final MenuModel menu, final MenuItem menuItem) {
            ShownMenu shownMenu;
            // A null token clears every pending hover action, so only the most recent hover wins.
            CascadingMenu.this.handler.removeCallbacksAndMessages(null);
            int size = CascadingMenu.this.shownMenus.size();
            int i = 0;
            while (true) {
                if (i < size) {
                    if (menu == CascadingMenu.this.shownMenus.get(i).menu) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    i = -1;
                    break;
                }
            }
            if (i == -1) {
                return;
            }
            // The menu one level deeper than the hovered menu, if any, is the one to replace.
            int next = i + 1;
            if (next < CascadingMenu.this.shownMenus.size()) {
                shownMenu = CascadingMenu.this.shownMenus.get(next);
            } else {
                shownMenu = null;
            }
            // Close the deeper submenu and open the hovered item's submenu after a short delay
            CascadingMenu.this.handler.postAtTime(new Runnable() {
                @Override
                public final void run() {
                    if (shownMenu != null) {
                        CascadingMenu.this.isInternalClose = true;
                        shownMenu.menu.close(false);
                        CascadingMenu.this.isInternalClose = false;
                    }
                    if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                        menu.performItemAction(menuItem, 4);
                    }
                }
            }, menu, SystemClock.uptimeMillis() + 200);
        }
    };
    private boolean showHeaderTitle;
    private int gravity = 0;
    private int absoluteGravity = 0;
    private final Context context;
    private final int menuWidth;
    private boolean keepOpen;
    private MenuViewPresenter.Callback callback;

    /**
     * menuWidth is the larger of half the screen width and a dimension resource. For example, a
     * 1080 px wide screen gives 540 px unless the dimension is larger.
     */
    public CascadingMenu(Context context, View anchor, int popupStyleAttr, int popupStyleRes, boolean forceShowIcon) {
        this.context = context;
        this.anchor = anchor;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.forceShowIcon = forceShowIcon;
        this.keepOpen = false;
        this.cascadeDirection = anchor.getLayoutDirection() != 1 ? 1 : 0;
        Resources resources = context.getResources();
        this.menuWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(2131165207));
        this.handler = new Handler();
    }

    @Override
    public final void setKeepOpen(boolean keepOpen) {
        this.keepOpen = keepOpen;
    }

    @Override
    public final void show() {
        // Calling show() again while showing does nothing. The tree observer gets the layout
        // listener only when none was held, so it is not registered twice.
        if (!isShowing()) {
            for (MenuModel pendingMenu : this.pendingMenus) {
                showMenu(pendingMenu);
            }
            this.pendingMenus.clear();
            View view = this.anchor;
            this.shownAnchor = view;
            if (view != null) {
                boolean z = this.treeObserver == null;
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                this.treeObserver = viewTreeObserver;
                if (z) {
                    viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                }
                this.shownAnchor.addOnAttachStateChangeListener(this.attachStateListener);
            }
        }
    }

    @Override
    public final void dismiss() {
        // A snapshot array is walked from the deepest popup to the root, so changes to shownMenus
        // during dismissal do not disturb the loop. The loop ends through the return once the
        // index drops below zero.
        int size = this.shownMenus.size();
        if (size > 0) {
            ShownMenu[] shownMenuArr = (ShownMenu[]) this.shownMenus.toArray(new ShownMenu[size]);
            do {
                size--;
                if (size >= 0) {
                    ShownMenu shownMenu = shownMenuArr[size];
                    if (shownMenu.popup.isShowing()) {
                        shownMenu.popup.dismiss();
                    }
                } else {
                    return;
                }
            } while (size < shownMenuArr.length);
        }
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Consumes only the release (action 1) of the Menu key (code 82), which closes the whole
        // cascade.
        if (keyEvent.getAction() != 1 || i != 82) {
            return false;
        }
        dismiss();
        return true;
    }

    private static final class ShownMenu {
        public final MenuListPopup popup;
        public final MenuModel menu;
        public final int position;

        /**
         * position stores the cascade direction chosen when this menu was shown, and onCloseMenu
         * restores it from here.
         */
        public ShownMenu(MenuListPopup popup, MenuModel menu, int position) {
            this.popup = popup;
            this.menu = menu;
            this.position = position;
        }
    }

    @Override
    public final void addMenu(MenuModel menu) {
        // The presenter is registered even when the popup is deferred to show().
        menu.addMenuPresenter(this, this.context);
        if (isShowing()) {
            showMenu(menu);
        } else {
            this.pendingMenus.add(menu);
        }
    }

    private void showMenu(MenuModel menu) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        MenuItemsAdapter adapter =
                new MenuItemsAdapter(menu, inflater, this.forceShowIcon, itemLayoutRes);
        // Icons are forced on for a root shown with keepOpen. A submenu shows icons only if its
        // menu has item icons, and in any other case the adapter keeps its own setting.
        if (!isShowing() && this.keepOpen) {
            adapter.showIcons = true;
        } else if (isShowing()) {
            adapter.showIcons = MenuPopupBase.hasItemIcons(menu);
        }
        int contentWidth = measureContentWidth(adapter, this.context, this.menuWidth);
        MenuListPopup popup = new MenuListPopup(this.context, this.popupStyleAttr, this.popupStyleRes);
        popup.hoverListener = this.menuItemHoverListener;
        popup.setOnItemClickListener(this);
        popup.setOnDismissListener(this);
        popup.setAnchorView(this.anchor);
        popup.setDropDownGravity(this.absoluteGravity);
        popup.setModal(true);
        // Input method mode 2 means the popup never needs the soft keyboard.
        popup.setInputMethodMode(2);
        popup.setAdapter(adapter);
        popup.setContentWidth(contentWidth);
        popup.setDropDownGravity(this.absoluteGravity);
        ShownMenu parentMenu;
        View parentView;
        // When a menu is already open, the new menu is treated as a submenu of the last one. The
        // parent item whose submenu is this menu is found, and then that item's row view.
        if (this.shownMenus.size() > 0) {
            List<ShownMenu> list = this.shownMenus;
            parentMenu = list.get(list.size() - 1);
            MenuModel parentModel = parentMenu.menu;
            int size = parentModel.size();
            int index = 0;
            MenuItem findItem;
            while (true) {
                if (index >= size) {
                    findItem = null;
                    break;
                }
                findItem = parentModel.getItem(index);
                if (findItem.hasSubMenu() && menu == findItem.getSubMenu()) {
                    break;
                }
                index++;
            }
            parentView = null;
            if (findItem != null) {
                ListView listView = parentMenu.popup.getListView();
                ListAdapter listAdapter = listView.getAdapter();
                int headersCount;
                MenuItemsAdapter wrappedAdapter;
                if (listAdapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listAdapter;
                    headersCount = headerViewListAdapter.getHeadersCount();
                    wrappedAdapter = (MenuItemsAdapter) headerViewListAdapter.getWrappedAdapter();
                } else {
                    wrappedAdapter = (MenuItemsAdapter) listAdapter;
                    headersCount = 0;
                }
                int count = wrappedAdapter.getCount();
                int position = 0;
                while (true) {
                    if (position < count) {
                        if (findItem == wrappedAdapter.menuItemAt(position)) {
                            break;
                        }
                        position++;
                    } else {
                        position = -1;
                        break;
                    }
                }
                if (position != -1) {
                    // The adapter position is shifted by the header rows and by the list's scroll.
                    // For example, position 3 with one header and first visible position 2 gives
                    // child index 2. A row scrolled out of view leaves parentView null.
                    int visiblePosition = (position + headersCount) - listView.getFirstVisiblePosition();
                    if (visiblePosition >= 0 && visiblePosition < listView.getChildCount()) {
                        parentView = listView.getChildAt(visiblePosition);
                    }
                }
            }
        } else {
            parentMenu = null;
            parentView = null;
        }
        // With a parent row, the submenu is neither touch-modal nor animated on entry, and it
        // opens beside that row.
        if (parentView != null) {
            MenuListPopup.TouchModalCompat.setTouchModal(popup.popupWindow, false);
            MenuListPopup.TransitionCompat.setEnterTransition(popup.popupWindow, null);
            List<ShownMenu> list2 = this.shownMenus;
            ListView parentListView = list2.get(list2.size() - 1).popup.getListView();
            int[] location = new int[2];
            parentListView.getLocationOnScreen(location);
            Rect rect = new Rect();
            this.shownAnchor.getWindowVisibleDisplayFrame(rect);
            // 1 opens the submenu to the right of its parent, 0 to the left
            int nextDirection;
            // Going right keeps going right while the submenu fits inside the visible frame. Going
            // left switches back to right only when the left edge would fall below 0.
            if (this.cascadeDirection == 1 ? location[0] + parentListView.getWidth() + contentWidth <= rect.right
                    : location[0] - contentWidth < 0) {
                nextDirection = 1;
            } else {
                nextDirection = 0;
            }
            boolean showOnRight = nextDirection == 1;
            this.cascadeDirection = nextDirection;
            popup.setAnchorView(parentView);
            // Offset from the row's left edge. With right gravity (5), a right-side submenu keeps
            // offset contentWidth and a left-side one takes minus the row width. Otherwise, right
            // gives the row width and left gives minus the submenu width. For example, a 300 px
            // row and a 400 px submenu give 300 to the right and -400 to the left.
            if ((this.absoluteGravity & 5) == 5) {
                if (!showOnRight) {
                    contentWidth = 0 - parentView.getWidth();
                }
            } else if (showOnRight) {
                contentWidth = parentView.getWidth();
            } else {
                contentWidth = 0 - contentWidth;
            }
            popup.setHorizontalOffset(contentWidth);
            popup.setOverlapAnchor(true);
            popup.setVerticalOffset(0);
        } else {
            // Root menus, or submenus whose parent row is not visible, use the offsets set by the
            // caller and the epicenter bounds.
            if (this.hasHorizontalOffset) {
                popup.setHorizontalOffset(this.horizontalOffset);
            }
            if (this.hasVerticalOffset) {
                popup.setVerticalOffset(this.verticalOffset);
            }
            popup.setEpicenterBounds(this.epicenterBounds);
        }
        ShownMenu shownMenu = new ShownMenu(popup, menu, this.cascadeDirection);
        this.shownMenus.add(shownMenu);
        popup.show();
        ListView listView = popup.getListView();
        listView.setOnKeyListener(this);
        // Only the root menu gets the disabled title header, and the popup is shown again after
        // the header is added.
        if (parentMenu == null && this.showHeaderTitle && menu.getHeaderTitle() != null) {
            FrameLayout frameLayout = (FrameLayout) inflater.inflate(2131492882, listView, false);
            TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
            frameLayout.setEnabled(false);
            textView.setText(menu.getHeaderTitle());
            listView.addHeaderView(frameLayout, null, false);
            popup.show();
        }
    }

    @Override
    public final boolean isShowing() {
        // The cascade counts as showing only while the root popup is showing.
        if (this.shownMenus.size() <= 0 || !this.shownMenus.get(0).popup.isShowing()) {
            return false;
        }
        return true;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ShownMenu shownMenu;
        int size = this.shownMenus.size();
        int i = 0;
        while (true) {
            if (i < size) {
                shownMenu = this.shownMenus.get(i);
                if (!shownMenu.popup.isShowing()) {
                    break;
                }
                i++;
            } else {
                shownMenu = null;
                break;
            }
        }
        if (shownMenu != null) {
            shownMenu.menu.close(false);
        }
    }

    @Override
    public final void updateMenuView(boolean z) {
        for (ShownMenu shownMenu : this.shownMenus) {
            // A header view wraps the adapter, so it is unwrapped before notifying.
            ListAdapter adapter = shownMenu.popup.getListView().getAdapter();
            (adapter instanceof HeaderViewListAdapter ? (MenuItemsAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuItemsAdapter) adapter).notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(MenuViewPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        // A submenu that is already open only takes focus. A submenu with no visible items is
        // refused.
        for (ShownMenu shownMenu : this.shownMenus) {
            if (subMenu == shownMenu.menu) {
                shownMenu.popup.getListView().requestFocus();
                return true;
            }
        }
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        addMenu(subMenu);
        MenuViewPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean z) {
        int i;
        int size = this.shownMenus.size();
        int index = 0;
        while (true) {
            if (index < size) {
                if (menu == this.shownMenus.get(index).menu) {
                    i = index;
                    break;
                }
                index++;
            } else {
                i = -1;
                break;
            }
        }
        // A menu not in the stack is ignored. Deeper menus close first through the next entry's
        // close, then this entry is removed and its popup dismissed.
        if (i >= 0) {
            int next = i + 1;
            if (next < this.shownMenus.size()) {
                this.shownMenus.get(next).menu.close(false);
            }
            ShownMenu remove = this.shownMenus.remove(i);
            remove.menu.removeMenuPresenter(this);
            if (this.isInternalClose) {
                MenuListPopup.TransitionCompat.setExitTransition(remove.popup.popupWindow, null);
                remove.popup.setAnimationStyle(0);
            }
            remove.popup.dismiss();
            int remaining = this.shownMenus.size();
            if (remaining > 0) {
                // The direction goes back to the one recorded by the new top menu, or to the
                // anchor's default when none remain.
                this.cascadeDirection = this.shownMenus.get(remaining - 1).position;
            } else {
                this.cascadeDirection = this.anchor.getLayoutDirection() != 1 ? 1 : 0;
            }
            // Closing the last menu tears everything down. A dismiss listener must be set by then,
            // because it is called without a null check.
            if (remaining == 0) {
                dismiss();
                MenuViewPresenter.Callback callback = this.callback;
                if (callback != null) {
                    callback.onMenuClosed(menu, true);
                }
                ViewTreeObserver viewTreeObserver = this.treeObserver;
                if (viewTreeObserver != null) {
                    if (viewTreeObserver.isAlive()) {
                        this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
                    }
                    this.treeObserver = null;
                }
                this.shownAnchor.removeOnAttachStateChangeListener(this.attachStateListener);
                this.dismissListener.onDismiss();
            } else if (z) {
                this.shownMenus.get(0).menu.close(false);
            }
        }
    }

    @Override
    public final void setGravity(int gravity) {
        // Absolute gravity is recomputed from the anchor's layout direction only when the value
        // actually changes.
        if (this.gravity != gravity) {
            this.gravity = gravity;
            this.absoluteGravity = GravityHelper.getAbsoluteGravity(gravity, this.anchor.getLayoutDirection());
        }
    }

    @Override
    public final void setAnchorView(View view) {
        if (this.anchor != view) {
            this.anchor = view;
            this.absoluteGravity = GravityHelper.getAbsoluteGravity(this.gravity, view.getLayoutDirection());
        }
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final ListView getListView() {
        // Returns the deepest open popup's list, or null when nothing is shown.
        if (this.shownMenus.isEmpty()) {
            return null;
        }
        List<ShownMenu> list = this.shownMenus;
        return list.get(list.size() - 1).popup.getListView();
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        // The has-flags record that the caller set an offset; unset offsets are left at the
        // popup's defaults.
        this.hasHorizontalOffset = true;
        this.horizontalOffset = offset;
    }

    @Override
    public final void setVerticalOffset(int offset) {
        this.hasVerticalOffset = true;
        this.verticalOffset = offset;
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        this.showHeaderTitle = showTitle;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
    }

    @Override
    protected final boolean closeOnSubMenuOpened() {
        return false;
    }
}
