/*
 * Callbacks for creating, preparing, handling and closing an options menu; closing and preparing
 * default to doing nothing.
 */
package app;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {

  void createMenu(Menu menu, MenuInflater inflater);

  default void menuClosed(Menu menu) {
  }

  boolean itemSelected(MenuItem menuItem);

  default void prepareMenu(Menu menu) {
  }
}
