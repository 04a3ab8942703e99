package menu;

public interface MenuCallback {
    boolean onSubMenuSelected(MenuList menu);

    void onMenuClosed(MenuList menu, boolean allMenusAreClosing);
}
