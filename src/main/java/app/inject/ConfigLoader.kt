package app.inject

/** A service bound in Koin under this type and built from the app configuration. */
interface ConfigLoader
