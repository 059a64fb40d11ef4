// Stand-in for Firebase Remote Config interop's RolloutAssignment (not served): one rollout's variant and parameter, built with its builder.
package com.google.firebase.remoteconfig.interop.rollouts

data class RolloutAssignment(
    val rolloutId: String,
    val variantId: String,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long,
) {
    class Builder {
        private var rolloutId = ""
        private var variantId = ""
        private var parameterKey = ""
        private var parameterValue = ""
        private var templateVersion = 0L

        fun setRolloutId(value: String) = apply { rolloutId = value }
        fun setVariantId(value: String) = apply { variantId = value }
        fun setParameterKey(value: String) = apply { parameterKey = value }
        fun setParameterValue(value: String) = apply { parameterValue = value }
        fun setTemplateVersion(value: Long) = apply { templateVersion = value }
        fun build() = RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
