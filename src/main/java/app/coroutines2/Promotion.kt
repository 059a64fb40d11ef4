package app.coroutines2

import app.util3.CardItem

/**
 * Value type: equals, hashCode and copy use all five fields, and three of them override CardItem
 * members.
 */
data class Promotion(
    override val id: String,
    override val title: String,
    val description: String,
    val buttonLabel: String,
    override val actionUrl: ActionUrl,
) : CardItem()
