package app.ixvovex

import restore.d_2

/**
 * Every d_2 member delegates to componentContext; this class only adds the two callbacks.
 */
internal class BackHandlerComponent(
    componentContext: d_2,
    val onBack: Function0<*>,
    val onResult: Function1<*, *>,
) : d_2 by componentContext {

}
