/*
 * A plain mutable holder with no logic. It keeps an enabled flag, three Function1 callbacks, a
 * Token2 and four long values, all public fields.
 */
package app.dragdrop;

import currency.Token2;

import kotlin.jvm.functions.Function1;

public final class SettingsHolder {
    public boolean enabled;
    public Function1 onChange;
    public Function1 onDragEnd;
    public Function1 onDragStart;
    public Token2 token;
    public long timeoutMillis;
    public long delayMillis;
    public long rootPosition;
    public long localPosition;
}
