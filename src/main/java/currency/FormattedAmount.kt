package currency

data class FormattedAmount(
    val prefix: String,
    val prefixSpace: String,
    val amount: String,
    val suffixSpace: String,
    val suffix: String,
) {
    /**
     * Parts are joined with no separator, so all spacing comes from prefixSpace and suffixSpace.
     */
    fun format(): String {
        return "${prefix}${prefixSpace}${amount}${suffixSpace}${suffix}"
    }

    override fun toString(): String {
        return format()
    }

    companion object {
        val EMPTY = FormattedAmount("", "", "", "", "")

        /** [formatted] with its number swapped for [amount]; prefix, suffix and spacing stay. */
        fun withAmount(formatted: FormattedAmount, amount: String) = formatted.copy(amount = amount)
    }
}
