package app.support

/** Builds the service-desk links for support tickets and problem reports (see SupportTicketBuilder). */
interface SupportLinkProvider
