package app.appsflyer

/** The outcome of an AppsFlyer start request: a null [errorMessage] means it succeeded. */
class AppsFlyerException(val errorMessage: String?)
