package report

/** The report module's manager (a Koin single; no report server is reached, nothing reads it yet). */
class ReportManager
