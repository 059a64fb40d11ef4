/*
 * Suspends until the owner's repository update with ConfigLambda(29) returns.
 */
package funds

import app.velmerix.send.ConfigLambda

class SendEventLambda(
    private val owner: FundsComponent,
) {
    suspend operator fun invoke() {
        owner.appDataRepository.updateData(ConfigLambda(29))
    }
}
