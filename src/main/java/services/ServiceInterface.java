package services;

/** The service type that app.db.migrations.EmptyServiceProvider implements; its callers use no members of it. */
public interface ServiceInterface {}
