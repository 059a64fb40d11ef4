// Stand-in for Firebase Remote Config's ConfigContainer (not served): the rollout metadata and template version of a fetched template.
package com.google.firebase.remoteconfig.internal

import org.json.JSONArray

class ConfigContainer(val rolloutMetadata: JSONArray, val templateVersionNumber: Long)
