package app.velmerix.ui

/** The ActivityList screen of the root stack; serialized by ConfigSerializers under "com.opera.velmerix.ui.RootComponent.Config.ActivityList". */
data object ActivityList : RootConfig
