/*
 * Holds the status and the initiation reason of a rating dialog event, both optional strings.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable()
data class RateDialogEvent (
@DialogEventDescription()
@Doc("Status of the Google Play in-app review dialog. 'Success' if the dialog was shown or error info (Timeout, Play Store not found etc).")
val dialogStatus: String? = null,

@DialogEventDescription()
@Doc("How the dialog was triggered: the user satisfies balance condition, PNS triggered etc.")
val initiationReason: String? = null,
) {
    /**
     * A one-argument call picks this constructor over the defaulted primary one, so
     * initiationReason becomes "user_criteria" instead of null.
     */
    constructor(dialogStatus: String?) : this(dialogStatus, "user_criteria")
}
