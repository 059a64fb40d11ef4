/*
 * A mutable holder that starts with two empty lists, DeleteBlock.Default as its policy and
 * CurrencyUnit.HEADERS as its mode. Its delegate stays null until assigned.
 */
package app.net;

import app.installer.InstallerDelegate;

import java.util.ArrayList;

public final class MessageBuilder {
    public final ArrayList entries = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public final DeleteBlock policy = DeleteBlock.Default;
    public CurrencyUnit mode = CurrencyUnit.HEADERS;
    public InstallerDelegate delegate;
}
