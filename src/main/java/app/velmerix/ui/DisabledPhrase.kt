package app.velmerix.ui

/** The DisabledPhrase screen of the root stack; serialized by ConfigSerializers under "com.opera.velmerix.ui.RootComponent.Config.DisabledPhrase". */
data object DisabledPhrase : RootConfig
