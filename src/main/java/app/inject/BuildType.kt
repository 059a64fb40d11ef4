package app.inject

/** The build variant this app was built as. */
enum class BuildType {
    DEBUG,
    RELEASE,
}
