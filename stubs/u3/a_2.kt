// Stands in for Decompose's holder of a child instance keeper; hands on to Essenty's InstanceKeeperDispatcher.
package u3

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher

class a_2 : InstanceKeeper.Instance {
    @JvmField
    val a = InstanceKeeperDispatcher()

    override fun onDestroy() {
        a.destroy()
    }
}
