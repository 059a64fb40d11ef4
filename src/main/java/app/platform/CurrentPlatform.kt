package app.platform

import app.inject.Platform

/** The platform this build runs on: the Android build. */
val currentPlatform: Platform = Platform.ANDROID
