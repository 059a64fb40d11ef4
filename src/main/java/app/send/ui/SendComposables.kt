package app.send.ui

/** The base of the analytics events that an [app.analytics.EventReporter] takes. */
abstract class SendComposables
