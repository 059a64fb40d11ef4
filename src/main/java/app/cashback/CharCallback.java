/*
 * Zero-argument action that, when run, boxes its stored char as a Character, passes it to the held
 * callback and returns Unit.
 */
package app.cashback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharCallback implements Function0 {
    public final Function1 callback;
    public final char value;

    public CharCallback(Function1 callback, char value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Character character = this.value;
        this.callback.invoke(character);
        return Unit.INSTANCE;
    }
}
