package app.velmerix.ui

/** The deposit sheet of the root slot; serialized by SlotConfigSerializer under "com.opera.velmerix.ui.RootComponent.SlotConfig.DepositFromLocalOrExchangeSheet". */
data object DepositFromLocalOrExchangeSheet : SlotConfig
