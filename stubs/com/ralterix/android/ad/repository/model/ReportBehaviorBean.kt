// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.repository.model

import java.io.Serializable

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the ad server's answer to a launch report. The code reads none of its fields, and no ad server is reached here.
 */
class ReportBehaviorBean : Serializable
