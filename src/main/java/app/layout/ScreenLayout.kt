package app.layout

/** The value ConfigDescriptorFactory case 16 gives. */
object ScreenLayout
