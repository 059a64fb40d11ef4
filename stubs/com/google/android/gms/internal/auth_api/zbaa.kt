// Stands in for Play services auth's sign-in client (compiled name zbaa; not served): a plain client holding its host and configuration, no Google service behind it.
package com.google.android.gms.internal.auth_api

import activity.ResolutionRequest
import signin.ClientConfig

class zbaa(val host: ResolutionRequest, val config: ClientConfig)
