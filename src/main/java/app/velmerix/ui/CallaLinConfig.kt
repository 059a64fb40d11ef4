package app.velmerix.ui

import app.prilevo.CallaLinRedeemComponent

data class CallaLinConfig(val component: CallaLinRedeemComponent) : SlotChild {
    /**
     * toString uses the CallaLin label instead of the class name.
     */
    override fun toString(): String = "CallaLin(component=$component)"
}
