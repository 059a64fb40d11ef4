package app.prilevo;

import currency.MoneyFactory;
import currency.Token2;
import currency.Token3;
import app.locale.LocaleInfo;

public abstract class ZeroAmountHolder {
    public static final Token3 AMOUNT;

    static {
        // Parsed once with a fixed English locale, independent of the device locale.
        AMOUNT = (Token3) MoneyFactory.parse("0.01", Token2.CUSD, LocaleInfo.ENGLISH);
    }
}
