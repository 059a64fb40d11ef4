// Stand-in for the Play Install Referrer library (com.android.installreferrer.api.ReferrerDetails), not served; hands on to nothing.
package com.android.installreferrer.api

class ReferrerDetails(val installReferrer: String)
