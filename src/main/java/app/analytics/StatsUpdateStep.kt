package app.analytics

/** A step that updates the stored stats identifiers (AndroidIdHashUpdater). */
interface StatsUpdateStep
