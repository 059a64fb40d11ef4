/*
 * Compares list items in one of four modes fixed at construction. Three modes chain a delegate
 * comparator with a tie-break, and the last compares countries with an ICU collator built from a
 * locale. The one-argument delegate constructor picks mode 1, and the locale constructor picks
 * mode 3.
 */
package funds

import android.icu.text.Collator
import android.icu.text.RuleBasedCollator
import app.locale.LocaleInfo
import app.store.Token as TokenEntity
import I0.I_2
import Q0.o_2
import ui.registration.CountryUI as CountryUi
import java.util.Comparator

// Modes 0 to 2 break ties of the delegate comparator; mode 3 compares by locale collation.
class SortingComparator : Comparator<Any?> {

    /**
     * Any value outside 0 to 2 takes the collator branch, which casts delegate to
     * RuleBasedCollator, so only the locale constructor should produce such a mode.
     */
    val mode: Int
    val delegate: Comparator<Any?>

    constructor(delegate: Comparator<Any?>, mode: Int) {
        this.mode = mode
        this.delegate = delegate
    }

    constructor(delegate: Comparator<Any?>) {
        mode = 1
        this.delegate = delegate
    }

    constructor(locale: LocaleInfo) {
        mode = 3
        delegate = createCollator(locale)
    }

    override fun compare(o1: Any?, o2: Any?): Int = when (mode) {
        0 -> {
            var result = delegate.compare(o1, o2)
            // On a tie, currency ordinals decide. Ordinals 1 and 3 give a negative result, so the
            // first token sorts earlier.
            if (result == 0) {
                result = (o1 as TokenEntity).money.currency.ordinal compareTo
                        (o2 as TokenEntity).money.currency.ordinal
            }
            result
        }
        1 -> {
            var result = delegate.compare(o1, o2)
            if (result == 0) {
                val t1 = (o1 as o_2).c
                val t2 = (o2 as o_2).c
                result = I_2.l0.compare(t1, t2)
            }
            result
        }
        2 -> {
            // Mode 2 needs a SortingComparator delegate and falls back to comparing the g fields.
            var result = (delegate as SortingComparator).compare(o1, o2)
            if (result == 0) {
                val entry1 = o1 as o_2
                val entry2 = o2 as o_2
                result = entry1.g compareTo entry2.g
            }
            result
        }
        else -> {
            val collationKey1 = (o1 as CountryUi).country
            val collationKey2 = (o2 as CountryUi).country
            (delegate as RuleBasedCollator).compare(collationKey1, collationKey2)
        }
    }

    companion object {
        private fun createCollator(locale: LocaleInfo): RuleBasedCollator {
            val collator: Collator = Collator.getInstance(locale.locale)
            // Strength 0 is primary strength, so only base letters count and differences of case
            // or accent compare equal.
            collator.strength = 0
            return collator as RuleBasedCollator
        }
    }
}
