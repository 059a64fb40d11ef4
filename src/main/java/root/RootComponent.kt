package root

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** The root of the screen stack. */
interface RootComponent {
    val childStack: Value<ChildStack<*, *>>
}
