/*
 * Builds a Bundle in saveState from one of several sources, picked by kind, casting the source to
 * the type that kind expects. Kind 0 stores the state-keeper dispatcher's save under one key, kind
 * 1 copies a saveable dispatcher's lists, kind 2 settles host state and then stops the lifecycle,
 * kinds 3 and 4 delegate, and any other kind records the activity result registry.
 */
package app.serial

import fragments.ResolutionRequest
import fragments.RetryContinuation
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.P
import activity.FontLoaderResultsConsumer
import app.discover.SwitchCallback
import lazyinit.LazyFactory
import registry.StateRegistry
import saveable.ComposeDispatcher
import v2.SavedStateProvider

class StateSaver(
  val source: Any,
  val kind: Int,
) : SavedStateProvider {
  /**
   * The registry argument is not kept; this constructor always selects kind 0 with the dispatcher
   * as source.
   */
  constructor(registry: StateRegistry, dispatcher: DefaultStateKeeperDispatcher) : this(source = dispatcher, kind = 0)

  @Suppress("UNCHECKED_CAST")
  override fun saveState(): Bundle = when (kind) {
    0 -> Bundle().apply {
      if (true) {
        val root = (source as DefaultStateKeeperDispatcher).save()
        putParcelable(
          "STATE_KEEPER_STATE",
          ParcelableValue(root, LazyFactory.create(SwitchCallback(7, root, SerializedValue.serializer())))
        )
      }
    }
    1 -> {
      val saved = (source as ComposeDispatcher).performSave()
      Bundle().apply {
        for ((key, value) in saved) {
          putParcelableArrayList(
            key,
            if (value is ArrayList<*>) value as ArrayList<Parcelable> else ArrayList(value as List<Parcelable>)
          )
        }
      }
    }
    2 -> {
      (source as ResolutionRequest).let {
        // repeat until no further state change is made
        while (ResolutionRequest.markState(it.getHostManager())) {
        }
        // ON_STOP is sent only after the loop finds no further change, and an empty Bundle is
        // returned.
        it.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        Bundle()
      }
    }
    3 -> {
      (source as RetryContinuation).saveAllState()
    }
    4 -> P.a(source as P)
    else -> Bundle().apply {
      val registry = (source as FontLoaderResultsConsumer).resultRegistry

      putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", ArrayList(registry.keyToRequestCode.values))
      putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", ArrayList(registry.keyToRequestCode.keys))
      putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", ArrayList(registry.launchedKeys))
      putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", Bundle(registry.pendingResults))
    }
  }
}
