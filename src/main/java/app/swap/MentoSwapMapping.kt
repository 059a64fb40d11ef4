package app.swap

import app.activity2.toWalletAddress
import com.opera.ls.rpc.swap.v1.PrepareMentoSwapResponse

/** The backend's answer as MentoSwapInfo: its slippage and one SwapHop a step; a step missing a field fails. */
internal fun toMentoSwapInfo(response: PrepareMentoSwapResponse): MentoSwapInfo = MentoSwapInfo(
    response.slippage_pct,
    response.path.mapTo(ArrayList<Any?>()) { step ->
        SwapHop(
            requireNotNull(step.exchange_provider).toWalletAddress(),
            SwapHop.ExchangeId(requireNotNull(step.exchange_id).value_.removePrefix("0x")),
            requireNotNull(step.in_token).toWalletAddress(),
            requireNotNull(step.out_token).toWalletAddress(),
        )
    },
)
