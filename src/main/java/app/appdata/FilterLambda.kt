package app.appdata

/** An app data update by kind: kind 0 sets whether the add-cash promotion card stays hidden (a dismissed promotion, app/home/ItemSelectedLambda). */
class FilterLambda(val kind: Int, val value: Boolean) : (AppDataProto) -> AppDataProto {
    override fun invoke(data: AppDataProto): AppDataProto = when (kind) {
        0 -> data.copy(hide_add_cash_promotion = value)
        else -> throw IllegalArgumentException("Unknown app data update $kind")
    }
}
