/*
 * Final class that implements ServiceInterface and declares no members of its own.
 */
package app.db.migrations;

import services.ServiceInterface;

public final class EmptyServiceProvider implements ServiceInterface {}
