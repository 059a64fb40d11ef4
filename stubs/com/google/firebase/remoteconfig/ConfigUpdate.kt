// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdate), not served; hands on to nothing.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
