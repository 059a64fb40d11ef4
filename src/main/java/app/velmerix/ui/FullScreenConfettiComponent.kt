package app.velmerix.ui

import com.arkivanov.decompose.ComponentContext

/** The root's full-screen confetti overlay, a child of the root under the key "confetti". */
class FullScreenConfettiComponent(
    componentContext: ComponentContext,
) : ComponentContext by componentContext
