package funds

import app.store.Token

/** Orders the pockets (FundsFlowFactory): the largest balance, valued as USD, first. */
class TokenOrderComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int =
        (o2 as Token).money.toFiat().decimal.compareTo((o1 as Token).money.toFiat().decimal)
}
