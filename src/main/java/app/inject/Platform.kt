package app.inject

/** The platform a build runs on; this app is the Android build. */
enum class Platform {
    ANDROID,
    IOS,
}
