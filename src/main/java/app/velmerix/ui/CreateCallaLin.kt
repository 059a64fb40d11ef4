package app.velmerix.ui

/** The CreateCallaLin screen of the root stack; serialized by ConfigSerializers under "com.opera.velmerix.ui.RootComponent.Config.CreateCallaLin". */
data object CreateCallaLin : RootConfig
