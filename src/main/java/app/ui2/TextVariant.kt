package app.ui2

/**
 * A text with how it is shown; DefaultText and ErrorText are its variants.
 */
interface TextVariant
