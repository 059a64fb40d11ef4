package devmode.phone

/** The forms CompositeHelper.formatNumber can format a phone number in. */
enum class PhoneFormat { NATIONAL, INTERNATIONAL, E164 }
