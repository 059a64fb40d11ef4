/*
 * Adds items to a lazy list scope. A header built from the selected, local and global currencies
 * and onSelect comes first, then one row per entry of results. The rows are drawn by itemContent
 * with sectionContent through ResultItemsContent.
 */
package app.velmerix.send

import app.currency.LocalCurrency
import currencylist.CurrencyHeaderContent
import immutable.ListUpdater
import lambdas.ComposableFunction
import layout.ContentPadding
import lazylist.LazyListScopeHolder
import listcontent.ResultItemsContent
import text.TextFieldValue

/** Content of the currency picker's LazyColumn. */
class PickerLambda(
    @JvmField val query: TextFieldValue,
    @JvmField val results: ListUpdater,
    @JvmField val selectedLocalCurrency: LocalCurrency?,
    @JvmField val localCurrency: LocalCurrency?,
    @JvmField val globalCurrency: LocalCurrency?,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val itemContent: ComposableFunction,
    @JvmField val sectionContent: ContentPadding,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any {
        val scope = input as LazyListScopeHolder
        // The header item is only added while the query is empty.
        if (query.annotatedString.text.length == 0) {
            val header = CurrencyHeaderContent(selectedLocalCurrency, localCurrency, globalCurrency, onSelect, 2)
            LazyListScopeHolder.item(scope, ComposableFunction(-1692231700, header, true))
        }
        val results = this.results
        val size = results.size
        val rows = ResultItemsContent(itemContent, results, sectionContent, 1)
        // The row count is read from results.size when this lambda runs; with a non-empty query
        // and five results the list gets five items, and with an empty query it gets six.
        LazyListScopeHolder.items(scope, size, null, ComposableFunction(1568879294, rows, true), 6)
        return Unit
    }
}
