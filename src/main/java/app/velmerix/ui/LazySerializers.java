/*
 * Defines two Koin modules when the class loads, each built by passing a SetupDispatcher with a
 * different integer argument to a helper.
 */
package app.velmerix.ui;

import app.attachment.SetupDispatcher;

public abstract class LazySerializers {
    public static final org.koin.core.module.Module defaultTheme = N2.f_2.A0(new SetupDispatcher(27));
    public static final org.koin.core.module.Module alternateTheme = N2.f_2.A0(new SetupDispatcher(26));
}
