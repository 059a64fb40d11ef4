/*
 * Delegates all ComponentContext members to the wrapped context and adds confirm callbacks.
 */
package app.belvatra

import com.arkivanov.decompose.ComponentContext

internal class ComponentContextWrapper(
    private val componentContext: ComponentContext,
    val callbacks: ConfirmCallaLinCallbacks,
) : ComponentContext by componentContext
