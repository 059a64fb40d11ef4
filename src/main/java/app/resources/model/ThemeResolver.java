package app.resources.model;

import J0.A0_2;

import Od.S_2;
import Od.d_2;
import Od.n_2;
import Od.s_2;
import Od.u_2;

import X.k_2;
import X.o_2;

/**
 * Derives a u_2 from the locale's language and country, the dark-theme flag and a density bucket.
 * The result is stored through composer.f0 and is rebuilt only when composer.h or composer.i
 * reports a change in one of the three inputs, or when the stored value equals k_2.a.
 */
public final class ThemeResolver {

    public static u_2 resolveTheme(o_2 composer) {
        composer.U(1808039825);
        a1.a_2 locale = a1.c_2.a.B().b();
        boolean darkTheme = Qa.b_2.N(composer);
        g1.c_2 densityInfo = (g1.c_2)composer.l(A0_2.h);
        composer.U(1697237979);
        // The non-short-circuit | makes all three checks run on every call, even when an earlier
        // one is already true.
        boolean changed =
                composer.h(locale) | composer.i(darkTheme) | composer.h(densityInfo);
        Object value = composer.I();

        if (changed || value == k_2.a) {
            String language = locale.a.getLanguage();
            n_2 languageQualifier = new n_2(language);

            String country = locale.a.getCountry();
            s_2 regionQualifier = new s_2(country);

            S_2.a.getClass();
            // Light is the default, and only a true darkTheme switches it to DARK.
            S_2 theme = S_2.LIGHT;

            if (darkTheme) {
                theme = S_2.DARK;
            }

            a9.a_2 densityCompanion = d_2.b;
            float densityRaw = densityInfo.b();
            densityCompanion.getClass();
            double density = densityRaw;
            // map the screen density to the nearest density bucket
            d_2 densityQualifier =
                    density <= 0.75 ? d_2.LDPI : density <= 1.0
                            ? d_2.MDPI
                            : density <= 1.5 ? d_2.HDPI
                                    : density <= 2.0
                                            ? d_2.XHDPI
                                            : density <= 3.0
                                                    ? d_2.XXHDPI
                                                    : d_2.XXXHDPI;

            value = new u_2(languageQualifier, regionQualifier, theme, densityQualifier);
            composer.f0(value);
        }

        u_2 themeData = (u_2)value;
        // The two q(false) calls match the two U calls made on entry.
        composer.q(false);
        composer.q(false);
        return themeData;
    }
}
