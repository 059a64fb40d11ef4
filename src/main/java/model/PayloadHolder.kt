package model

/** Carries one value that a [payload.PayloadReader] hands back. */
class PayloadHolder(val payload: Any?)
