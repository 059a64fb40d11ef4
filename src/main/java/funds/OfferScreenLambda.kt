package funds

/** StackNavigator.navigate's onComplete for the funds stack: nothing is done after the change. */
class OfferScreenLambda(private val kind: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) = Unit
}
