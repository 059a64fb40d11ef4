/*
 * Fetches and uploads transaction attachments through the KtorfitApiService that ApiProvider
 * returns for the current network. Both calls run on the CPU dispatcher and are wrapped by
 * runSuspendCatching into a Result. getAttachment maps the response body into an Attachment with
 * normalized phone numbers and a looked-up Exchange, and sendAttachment maps the other way. A
 * non-successful HTTP status is thrown as the error built by toHttpError.
 */
package app.attachment

import app.data.Exchange
import app.concurrent.toHttpError
import app.util5.runSuspendCatching
import devmode.phone.PhoneNumber
import devmode.phone.PhoneNumbers
import kotlinx.coroutines.withContext

class AttachmentService(
    private val apiProvider: ApiProvider,
    private val dispatchers: app.coroutines.DispatcherProvider,
) {
    suspend fun getAttachment(
        hash: app.fees.HexQuantity2,
    ): Result<Attachment> {
        return withContext(dispatchers.cpuDispatcher) {
            runSuspendCatching {
                val response = apiProvider.getApi().fetchCampaign(
                    hash = hash.toHexString(),
                )
                if (response.isSuccessful) {
                    // A successful response with no body makes requireNotNull throw instead of
                    // yielding an Attachment.
                    val body = requireNotNull(response.body())
                    Attachment(
                        senderName = body.senderName,
                        senderPhone = body.senderPhone?.let { PhoneNumbers.formatE164(it, null) }?.let(::PhoneNumber)?.value,
                        message = body.message,
                        recipientPhone = body.recipientPhone?.let { PhoneNumbers.formatE164(it, null) }?.let(::PhoneNumber)?.value,
                        exchange = Exchange.findByName(body.exchange),
                    )
                } else {
                    throw response.toHttpError()
                }
            }
        }
    }

    suspend fun sendAttachment(
        hash: app.fees.HexQuantity2,
        address: app.fees.Address2,
        attachment: Attachment,
    ): Result<Unit> {
        return withContext(dispatchers.cpuDispatcher) {
            runSuspendCatching {
                // The hash and address are sent as hex strings and the exchange as its name. Only
                // the response's success status is checked; its body is never read.
                val response = apiProvider.getApi().fetchPromotion(
                    hash = hash.toHexString(),
                    address = address.toHexString(),
                    attachment = AttachmentJson(
                        senderName = attachment.senderName,
                        senderPhone = attachment.senderPhone,
                        message = attachment.message,
                        recipientPhone = attachment.recipientPhone,
                        exchange = attachment.exchange?.name,
                    ),
                )

                if (!response.isSuccessful) {
                    throw response.toHttpError()
                }
            }
        }
    }
}
