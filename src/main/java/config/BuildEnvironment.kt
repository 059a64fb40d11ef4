package config

import app.ui.isDebugBuild

/** The build the app runs as: its type (debug or release) and the platform it is built for. */
object BuildEnvironment {
    enum class BuildType { DEBUG, RELEASE }

    enum class Platform { ANDROID, IOS }

    val buildType: BuildType = if (isDebugBuild) BuildType.DEBUG else BuildType.RELEASE

    val platform: Platform = Platform.ANDROID
}
