package app.velmerix.ui

/** The WhatsNew screen of the root stack; serialized by ConfigSerializers under "com.opera.velmerix.ui.RootComponent.Config.WhatsNew". */
data object WhatsNew : RootConfig
