/*
 * Shows a MenuModel's visible entries as child views of a panel inflated from a fixed layout,
 * reusing existing children where it can. initForMenu must run before getMenuView so that the menu
 * is set. getMenuView inflates the panel once, initializes it with the menu and runs a full
 * updateMenuView. updateMenuView walks the visible entries, has each bound by the subclass through
 * bindItemView, places the views in order and removes leftover children. Close and submenu events
 * go to the listener given to setCallback.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class AbstractMenuView implements MenuPresenterContract {

    private LayoutInflater inflater;
    private LayoutInflater layoutInflater;
    private int itemLayoutResId;
    private int layoutResId;
    public MenuPanel menuView;
    private int itemId;
    public MenuModel menu;
    public Context menuContext;
    public MenuPresenterContract.Listener callback;
    public Context context;

    public AbstractMenuView(Context context, int i, int i2) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        layoutResId = 2131492867;
        itemLayoutResId = 2131492866;
    }

    @Override
    public void initForMenu(Context menuContext, MenuModel menuBuilder) {
        this.menuContext = menuContext;
        layoutInflater = LayoutInflater.from(this.menuContext);
        menu = menuBuilder;
    }

    public MenuPanel getMenuView(ViewGroup viewGroup) {
        if (menuView == null) {
            menuView = (MenuPanel) inflater.inflate(layoutResId, viewGroup, false);
            menuView.initialize(menu);
            updateMenuView(true);
        }
        return menuView;
    }

    @Override
    public void updateMenuView(boolean z) {
        // Counts the item views placed so far, so it is both the index of the next child to reuse
        // and, after the loop, the first leftover child.
        int i;
        ViewGroup viewGroup = (ViewGroup) menuView;
        if (viewGroup != null) {
            MenuModel menuBuilder = menu;
            if (menuBuilder != null) {
                menuBuilder.flagActionItems();
                ArrayList<MenuEntry> visibleItems = menu.getVisibleItems();
                int size = visibleItems.size();
                i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    MenuEntry menuItemImpl = visibleItems.get(i2);
                    // Entries rejected by isItemVisible take no child slot, so the index does not
                    // advance for them.
                    if (isItemVisible(menuItemImpl)) {
                        View childAt = viewGroup.getChildAt(i);
                        // The entry the child at this slot showed before, or null when there is no
                        // child there or it is not an EntryView.
                        MenuEntry itemData = childAt instanceof MenuPanel.EntryView ? ((MenuPanel.EntryView) childAt).getItemData() : null;
                        View itemView = getItemView(menuItemImpl, childAt, viewGroup);
                        // When the slot now shows a different entry, pressed state and drawable
                        // transitions are reset so the old entry's feedback does not carry over.
                        if (menuItemImpl != itemData) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        if (itemView != childAt) {
                            // Android's addView throws IllegalStateException for a view that
                            // already has a parent, so a view that was not at this slot is
                            // detached first.
                            ViewGroup parent = (ViewGroup) itemView.getParent();
                            if (parent != null) {
                                parent.removeView(itemView);
                            }
                            ((ViewGroup) menuView).addView(itemView, i);
                        }
                        i++;
                    }
                }
            } else {
                i = 0;
            }
            // Children from this index onward are leftovers; a true result leaves the index in
            // place because the next child shifts into it. For example, with 5 children and 3
            // placed, index 3 is removed twice, leaving 3.
            while (i < viewGroup.getChildCount()) {
                if (!removeItemViewAt(viewGroup, i)) {
                    i++;
                }
            }
        }
    }

    /**
     * Removes unconditionally; the result tells the cleanup loop whether this index now holds a
     * different child.
     */
    public boolean removeItemViewAt(ViewGroup viewGroup, int i) {
        viewGroup.removeViewAt(i);
        return true;
    }

    @Override
    public void setCallback(MenuPresenterContract.Listener listener) {
        callback = listener;
    }

    /**
     * Reuses the given view when it is an EntryView; otherwise it inflates the item layout without
     * attaching it, so updateMenuView decides where it goes.
     */
    public View getItemView(MenuEntry menuItemImpl, View view, ViewGroup viewGroup) {
        MenuPanel.EntryView itemView;
        if (view instanceof MenuPanel.EntryView) {
            itemView = (MenuPanel.EntryView) view;
        } else {
            itemView = (MenuPanel.EntryView) inflater.inflate(itemLayoutResId, viewGroup, false);
        }
        bindItemView(menuItemImpl, itemView);
        return (View) itemView;
    }

    public abstract void bindItemView(MenuEntry menuItemImpl, MenuPanel.EntryView itemView);

    /**
     * Subclass hook; by default every visible entry gets a view.
     */
    public boolean isItemVisible(MenuEntry menuItemImpl) {
        return true;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuModel menuBuilder, MenuEntry menuItemImpl) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuModel menuBuilder, MenuEntry menuItemImpl) {
        return false;
    }

    @Override
    public int getId() {
        return itemId;
    }

    public final void setItemId(int i) {
        itemId = 2131296320;
    }

    @Override
    public void onCloseMenu(MenuModel menuBuilder, boolean z) {
        MenuPresenterContract.Listener currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onMenuClosed(menuBuilder, z);
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenuBuilder) {
        MenuModel menuBuilder = subMenuBuilder;
        if (callback != null) {
            // A null submenu passes the root menu instead; with no listener the result is false.
            return callback.onSubMenuOpened(subMenuBuilder == null ? menu : menuBuilder);
        }
        return false;
    }
}
