package app.di2

/** The user id source that IdentifiersProvider is built with; the identifiers leave the user id out. */
class UserIdProvider
