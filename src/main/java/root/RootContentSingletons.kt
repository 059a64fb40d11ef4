package root

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child

/** The root's content slots: each child of the stack draws nothing of its own here. */
object RootContentSingletons {
    val childContent: @Composable (Child.Created<*, *>) -> Unit = {}
}
