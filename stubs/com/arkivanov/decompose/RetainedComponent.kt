// Stands in for Decompose's Android retainedComponent (decompose-android is not served): builds the component once per activity on Decompose's DefaultComponentContext, driven by the activity's Essenty lifecycle.
@file:JvmName("RetainedComponentKt")

package com.arkivanov.decompose

import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import java.util.WeakHashMap

private val retained = WeakHashMap<Z1.x_2, Any?>()

@Suppress("UNCHECKED_CAST")
fun <T> Z1.x_2.retainedComponent(factory: (ComponentContext) -> T): T {
    if (retained.containsKey(this)) return retained[this] as T
    val context = DefaultComponentContext(
        lifecycle = essentyLifecycle,
        stateKeeper = StateKeeperDispatcher(),
        instanceKeeper = InstanceKeeperDispatcher(),
        backHandler = backDispatcher,
    )
    return factory(context).also { retained[this] = it }
}
