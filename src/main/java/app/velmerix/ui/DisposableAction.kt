/*
 * When a() is called, this runs one of four cleanups, chosen by kind. Each cast throws if the
 * target, key or value does not match that kind.
 */
package app.velmerix.ui

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class DisposableAction(
    val target: Any?,
    val key: Any?,
    val value: Any?,
    val kind: Int,
) : X.E_2 {
    override fun a() {
        when (kind) {
            0 -> {
                val activity = target as c.k_2
                val listener = key as LifecycleObserverAdapter
                activity.a.f(listener)
                val restoreLight = value as Ref.BooleanRef
                // This is true only between the adapter's ON_START and ON_STOP, so AUTO is
                // restored only while the adapter's mode is still applied.
                if (restoreLight.element) {
                    restoreLight.element = false
                    applyDarkMode(activity, DarkMode.AUTO)
                }
            }

            // Kind 1: a non-null element means ON_RESUME arrived with no ON_PAUSE after it, so
            // this makes the a() call that the pause would have made.
            1 -> {
                val lifecycle = target as LifecycleOwner
                lifecycle.lifecycle.removeObserver(key as LifecycleObserverAdapter)
                @Suppress("UNCHECKED_CAST")
                val ref = value as Ref.ObjectRef<Any?>
                (ref.element as d2.e?)?.a()
            }

            2 -> {
                val registry = target as g0.f_2
                val found = registry.b.j(key)
                val entry = value as g0.i_2
                // The identity check leaves a newer entry under the same key untouched. An empty
                // values list removes the key instead of storing it.
                if (found === entry) {
                    val values = entry.b()
                    if (values.isEmpty()) {
                        registry.a.remove(key)
                    } else {
                        registry.a[key] = values
                    }
                }
            }

            else -> {
                val registry = target as h0.r_2
                registry.remove(key)
                val valueProvider = value as s.k_2
                valueProvider.c.j(key)
            }
        }
    }
}
