/*
 * Lifecycle observer with two behaviours chosen by kind. Kind 0 applies a dark mode while the
 * owner is started. Any other kind keeps a value from the ref function while the owner is resumed.
 * Both record their progress in a shared Ref, which DisposableAction reads when it is disposed.
 */
package app.velmerix.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LifecycleObserverAdapter(
    val owner: LifecycleOwner,
    val state: Serializable,
    val ref: Any,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val id = ref as Ref.BooleanRef
                val activity = owner as c.k_2
                when (event) {
                    // The flag marks the mode as applied, so disposal knows it must reset it.
                    Lifecycle.Event.ON_START -> {
                        applyDarkMode(activity, state as DarkMode)
                        id.element = true
                    }

                    Lifecycle.Event.ON_STOP -> {
                        applyDarkMode(activity, DarkMode.AUTO)
                        id.element = false
                    }

                    else -> {}
                }
            }

            else -> {
                // Here state holds the shared ObjectRef and ref holds the factory function, the
                // reverse of kind 0's roles.
                @Suppress("UNCHECKED_CAST")
                val ref = state as Ref.ObjectRef<Any?>
                when (event) {
                    // The result is stored so that ON_PAUSE, or DisposableAction kind 1, can call
                    // a() on it. ON_PAUSE then sets it to null, so a() is not called twice.
                    Lifecycle.Event.ON_RESUME -> {
                        @Suppress("UNCHECKED_CAST")
                        ref.element = (this.ref as (d2.f_2) -> Any?).invoke(owner as d2.f_2)
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        (ref.element as d2.e?)?.a()
                        ref.element = null
                    }

                    else -> {}
                }
            }
        }
    }
}
