package app.layout

/** The value ConfigDescriptorFactory case 17 gives. */
object ScreenLayoutDefaults
