package app.setup

/** The holder that app/di2's Koin definitions are made with (ModuleDefinition); FirebaseConfig reads none of it. */
class ModuleSetup
