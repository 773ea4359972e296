package app.report

import app.ad.api.AdApi

/** The ad server's API for the reports, built once (ReportApiFactory). */
class ReportRepository {
    private val adApi: AdApi by lazy { ReportApiFactory.invoke() }

    fun getApi(): AdApi = adApi
}
