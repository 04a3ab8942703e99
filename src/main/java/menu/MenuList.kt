package menu

open class MenuList {
    @JvmField
    var closed = false

    open fun rootMenu(): MenuList = this

    fun close(allMenusAreClosing: Boolean) {
        closed = true
    }
}
