package app.deeplink

/** The type under which the app's Koin module hands out the deep-link pending-intent factory (app.velmerix.ui.PendingIntentFactory). */
interface Database
