package app.analytics

/** What AppVersionProvider reads the app's context through (AndroidContextProvider2). */
interface EventSubmitterApi
