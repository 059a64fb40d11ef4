package app.velmerix.send

/** Where the confirm-payment screen is: waiting for the user's confirmation, or sending. */
enum class PaymentStage { IDLE, SENDING }
