package app.velmerix.ui

/** The AuthToken screen of the root stack; serialized by ConfigSerializers under "com.opera.velmerix.ui.RootComponent.Config.AuthToken". */
data object AuthToken : RootConfig
