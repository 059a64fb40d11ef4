package app.crashlytics

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Writes the active screen of a child stack to the Crashlytics log each time it changes. */
class ChildStackCrashlyticsLogReporter {
    /** When [tag] gives null for a screen, nothing is logged. */
    fun <C : Any> logScreenName(childStack: Value<ChildStack<C, *>>, tag: (C) -> String?) {
        childStack.subscribe { stack ->
            tag(stack.active.configuration)?.let { name ->
                FirebaseCrashlytics.getInstance().log("screen: $name")
            }
        }
    }
}
