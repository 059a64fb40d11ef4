package app.attachment

import de.jensklingenberg.ktorfit.Response

/** The attachment service of the network's backend: a transfer's attachment read by its hash, and sent with it. */
interface PromotionApi {
    suspend fun fetchCampaign(hash: String): Response<AttachmentJson>

    suspend fun fetchPromotion(hash: String, address: String, attachment: AttachmentJson): Response<Unit>
}
