package devmode.phone

/** The backend refused the request as too many requests (HTTP 429). */
data object TooManyRequests : PhoneResult

/** Too many code attempts for this session (HTTP 409). */
data object TooManyAttempts : PhoneResult

/** The code was refused (HTTP 403). */
data object InvalidCode : PhoneResult
