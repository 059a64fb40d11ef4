package app.data

import gd.E_2
import gd.f0_2

object FeatureFlagsSerializer : E_2<FeatureFlags> {
    private val descriptor: ed.g_2 =
        f0_2("com.opera.velmerix.model.FeatureFlags", this, 2).apply {
            k("isAppDisabled", true)
            k("satoshiInvites", true)
        }

    override fun a(encoder: fd.d_2, value: FeatureFlags) {
        val output: fd.b_2
        output = encoder.c(descriptor)
        // A flag left at its default false is omitted unless output.A(descriptor) asks for
        // defaults.
        if (output.A(descriptor) || value.isAppDisabled != false)
            output.z(descriptor, 0, value.isAppDisabled)
        if (output.A(descriptor) || value.satoshiInvites != false)
            output.z(descriptor, 1, value.satoshiInvites)
        output.a(descriptor)
    }

    override fun b(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(gd.g_2.a, gd.g_2.a)
    override fun c(decoder: fd.c_2): FeatureFlags {
        val input: fd.a_2 = decoder.c(descriptor)
        var isAppDisabled = false
        var satoshiInvites = false
        // Bit 1 marks isAppDisabled as read and bit 2 marks satoshiInvites, so both read gives 3,
        // and absent fields stay false.
        var bitMask0 = 0
        loop@ while (true) {
            // An index of -1 ends the input, and any index other than 0 or 1 throws.
            when (val index = input.k(descriptor)) {
                -1 -> break@loop
                0 -> {
                    isAppDisabled = input.u(descriptor, 0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    satoshiInvites = input.u(descriptor, 1)
                    bitMask0 = bitMask0.or(2)
                }
                else -> throw cd.k_2(index)
            }
        }
        input.a(descriptor)
        return FeatureFlags(bitMask0, isAppDisabled, satoshiInvites)
    }

    override fun d(): ed.g_2 = descriptor
}
