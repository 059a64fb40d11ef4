package app.settings2

import app.inject.AppConfiguration

/** In which builds a developer setting is offered: every build, or all but public release builds. */
enum class BuildVisibility : SettingCheck {
    RELEASE_PUBLIC {
        override fun matches(configuration: AppConfiguration): Boolean = true
    },
    RELEASE_INTERNAL {
        override fun matches(configuration: AppConfiguration): Boolean =
            !(configuration.isRelease && configuration.isPublic)
    },
}
