package menu

import android.view.MenuItem

class SubMenuList(@JvmField val parentMenu: MenuList, @JvmField val item: MenuItem?) : MenuList() {
    override fun rootMenu(): MenuList = parentMenu.rootMenu()
}
