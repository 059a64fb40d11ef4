// Stands in for a compiled lambda class of Compose resources; case 16 is LocalResourceReader's default factory { DefaultResourceReader }, handing on to ThemeHolder.instance.
package M8

class y_2(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = app.resources.model.ThemeHolder.instance
}
