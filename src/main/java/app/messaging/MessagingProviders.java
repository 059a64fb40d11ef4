/*
 * Two Koin modules, each built once at class load by passing a different S_2 object to N2.f_2.A0.
 */
package app.messaging;

import app.modules.S_2;

public abstract class MessagingProviders {
    public static final org.koin.core.module.Module tokenProvider = N2.f_2.A0(new S_2(14));
    public static final org.koin.core.module.Module topicProvider = N2.f_2.A0(new S_2(13));
}
