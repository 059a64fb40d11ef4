package app.velmerix.send

import app.belvatra.ComponentContextWrapper

internal data class CallaLinHowToStep(val component: ComponentContextWrapper) : SendScreenAction {
    /**
     * Prints the step as CallaLinHowTo, without the Step suffix, plus its component.
     */
    override fun toString(): String = "CallaLinHowTo(component=$component)"
}
