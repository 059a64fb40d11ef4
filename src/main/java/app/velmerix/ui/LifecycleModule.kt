package app.velmerix.ui

/** A piece of the app that is set up once when the application starts. */
interface LifecycleModule {
    fun initialize()
}
