/*
 * Holds a single PhoneNumber, with equality and copy defined over it.
 */
package app.velmerix.send

import devmode.phone.PhoneNumber

data class NotRegistered(val phoneNumber: PhoneNumber)
