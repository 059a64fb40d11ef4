// Stands in for the phone-number helper that wraps libphonenumber's shared PhoneNumberUtil: hands on to it.
package phone

import phonelib.NumberUtil

class PhoneNumbers(val numberUtil: NumberUtil)
