// Stands in for androidx.fragment's FragmentManager (not served): the requests waiting for a result and the fragment store that finds a fragment by its who.
package fragments

import java.util.ArrayDeque

class FragmentRegistry {
    val launchedFragments = ArrayDeque<LaunchedFragment>()
    val store = Store()

    class Store {
        val active = LinkedHashMap<String, Screen>()

        fun findByWho(who: String): Screen? = active[who]
    }
}
