package mobileauth

/** The mobile-auth session of the app: the Google-login tokens, kept in mobileauth.pb. */
interface AuthRepository
