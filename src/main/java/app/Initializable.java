/*
 * Declares initialization from a MenuModel, plus a nested ItemHolder contract that is initialized
 * from one MenuEntry and an int.
 */
package app;

public interface Initializable {

    public interface ItemHolder {
        MenuEntry getItemData();

        void initialize(MenuEntry entry, int i);

        boolean prefersCondensedTitle();
    }

    void initialize(MenuModel model);
}
