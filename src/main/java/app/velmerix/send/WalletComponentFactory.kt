package app.velmerix.send

import com.arkivanov.decompose.ComponentContext

/** Makes the amount screen's top-bar balance component on a child context. */
fun interface WalletComponentFactory {
    fun create(context: ComponentContext): WalletComponent
}
