package remote

/** The app's remote data source, as the transfer view model's lazies name it (index 19); no member is read. */
class RemoteDataSource
