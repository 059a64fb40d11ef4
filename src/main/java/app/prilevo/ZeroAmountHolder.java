/*
 * Parses the fixed amount "0.01" in CUSD with the English locale once, at class load, and casts
 * the result to Token3.
 */
package app.prilevo;

import currency.Money2;
import currency.Token2;
import currency.Token3;
import app.locale.LocaleInfo;

public abstract class ZeroAmountHolder {
    public static final Token3 AMOUNT;

    static {
        AMOUNT = (Token3) Money2.Companion.parse("0.01", Token2.CUSD, LocaleInfo.ENGLISH);
    }
}
