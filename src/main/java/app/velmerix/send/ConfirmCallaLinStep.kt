package app.velmerix.send

import app.belvatra.CallaLinConfirmComponent

data class ConfirmCallaLinStep(val component: CallaLinConfirmComponent) : SendScreenAction {
    /**
     * Prints the step as ConfirmCallaLin, without the Step suffix, plus its component.
     */
    override fun toString(): String = "ConfirmCallaLin(component=$component)"
}
