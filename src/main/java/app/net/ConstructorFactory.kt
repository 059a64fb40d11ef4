package app.net

/**
 * Each call builds a fresh CallaLinViewModel; nothing is cached.
 */
object ConstructorFactory : () -> CallaLinViewModel {
    override fun invoke(): CallaLinViewModel = CallaLinViewModel()
}
