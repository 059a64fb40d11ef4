package defaults

import app.home.HomeDataProvider

/** Gives a default value on first read; [kind] 8, the only kind used, is the Home data's default amount. */
class DefaultValueFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = HomeDataProvider.defaultAmount
}
