package app.inject

/** The platform the app runs on, read from [BuildConstants.platform]. */
enum class Platform { ANDROID, IOS }
