package network

/** A failed request's result, under the name the ad code uses. */
typealias FailureResult = ErrorResult
