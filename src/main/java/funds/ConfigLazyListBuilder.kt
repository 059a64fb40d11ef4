/*
 * Fills a lazy column in a fixed order: an optional header item, a shared lambda item, one item
 * per offer, an optional show-more item, and a closing shared lambda item. Each content object
 * captures the data and callbacks it needs. Each is wrapped in a ComposableFunction with its own
 * numeric key.
 */
package funds

import composables.ComposableFunction
import functions.TriFunction
import lazylist.LazyColumnScope
import lists.OfferList

class ConfigLazyListBuilder(
    val header: Cashback?,
    val offers: OfferList,
    val showMore: Boolean,
    val onHeaderAction: Function1<*, *>,
    val itemContent: TriFunction,
    val onShowMore: Function0<*>
) : Function1<LazyColumnScope, Unit> {
    override fun invoke(p1: LazyColumnScope) {
        val header = this.header
        if (header != null) {
            val content = HeaderItemContent(0, header, this.onHeaderAction)
            p1.item(
                content = ComposableFunction(-1974259442, content, true)
            )
        }

        p1.item(
            content = ComposableLambdaHolder.lambda1
        )

        // The item count, the content-type object and the item content all take this same list, so
        // they agree on its size.
        val offers: List<*> = this.offers
        val size = offers.size
        val contentType = ListItemAccessor(0, offers)
        val itemContent = OfferItemContent(offers, this.itemContent, offers, 0)
        p1.items(
            count = size,
            key = null,
            contentType = contentType,
            itemContent = ComposableFunction(-1091073711, itemContent, true)
        )

        if (this.showMore) {
            val content = ShowMoreItemContent(0, this.onShowMore)
            p1.item(
                content = ComposableFunction(1769026437, content, true)
            )
        }

        p1.item(
            content = ComposableLambdaHolder.lambda4
        )
    }
}
