package network;

/**
 * Outcome of an API call: SuccessResult, ErrorResult or LoadingResult.
 */
public interface ApiResult {
}
