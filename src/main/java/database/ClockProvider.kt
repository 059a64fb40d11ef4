package database

/**
 * The type under which the app's Room database is bound in Koin; the DAO factories cast it back
 * to the database implementation.
 */
interface ClockProvider
