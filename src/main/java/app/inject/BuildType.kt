package app.inject

/** The build's type, read from [BuildConstants.buildType]. */
enum class BuildType { DEBUG, RELEASE }
