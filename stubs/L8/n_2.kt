// Stands in for Compose resources' compiled restart lambda of its preview context effect (ContextHelper.updateContext); hands the recomposition back to it with the composer wrapper.
package L8

class n_2(private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.resources.model.ContextHelper.updateContext(X.b_2.E(changed or 1), composer as X.o_2)
        return Unit
    }
}
