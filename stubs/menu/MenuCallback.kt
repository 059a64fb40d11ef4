// Stands in for appcompat's MenuBuilder and MenuPresenter.Callback (renamed menu.*, not served); hands on to nothing.
package menu

class MenuModel

interface MenuCallback {
    fun configure(m: MenuModel, z: Boolean)
    fun isEnabledFor(m: MenuModel): Boolean
}
