/*
 * Holds a cashback title and its terms URL; toString labels it UiCashback.
 */
package funds

data class CashbackUi(val title: String, val termsUrl: String) {
    override fun toString(): String {
        return "UiCashback(title=" + this.title + ", termsUrl=" + this.termsUrl + ")"
    }
}
