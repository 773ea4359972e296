package app.ad.render

import app.adinit.AdConfig

/** A feed ad the ad server serves: its link and title. */
interface AdItem : AdConfig {
    val link: String?

    val title: String?
}
