package config

/** The build's flavor: the primary app signs in to mobile auth with its Firebase project. */
enum class AppFlavor { PRIMARY, SECONDARY }

val appFlavor: AppFlavor = AppFlavor.PRIMARY
