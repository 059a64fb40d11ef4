/*
 * Carries the Activity that a verify call may need. Two extras are equal exactly when their
 * activities are equal.
 */
package devmode.phone

import android.app.Activity

class PhoneNumberVerifierExtra(activity: Activity) {
    val activity: Activity = activity

    override fun toString(): String = "PhoneNumberVerifierExtra(activity=$activity)"

    override fun hashCode(): Int = activity.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberVerifierExtra) return false
        if (activity != other.activity) return false
        return true
    }
}
