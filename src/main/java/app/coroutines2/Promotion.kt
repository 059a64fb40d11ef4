package app.coroutines2

import app.util3.CoreUtils

/**
 * Value type: equals, hashCode and copy use all five fields, and three of them override CoreUtils
 * members.
 */
data class Promotion(
    override val id: String,
    override val title: String,
    val description: String,
    val buttonLabel: String,
    override val actionUrl: ActionUrl,
) : CoreUtils()
