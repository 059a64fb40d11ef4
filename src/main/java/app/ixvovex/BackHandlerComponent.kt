package app.ixvovex

import com.arkivanov.decompose.ComponentContext

/**
 * Every ComponentContext member delegates to componentContext; this class only adds the two callbacks.
 */
class BackHandlerComponent(
    componentContext: ComponentContext,
    val onBack: Function0<*>,
    val onResult: Function1<*, *>,
) : ComponentContext by componentContext {

}
