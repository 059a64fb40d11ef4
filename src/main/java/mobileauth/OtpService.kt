package mobileauth

/** What ConsentAuthProvider is given to reach the SMS consent API; only ContextHolder is one. */
interface OtpService
