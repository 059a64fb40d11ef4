package funds

import app.strings.ErrorMessage

/** No offers to show, with the message of the failure if one happened. */
data class OffersEmpty(val error: ErrorMessage?) : OffersState
