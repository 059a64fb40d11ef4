package app.di

/** What DynamicLinkProvider is bound as; the invite link builder calls buildDynamicLink on the provider itself. */
interface LinkProvider
