/*
 * Concrete request builder whose behavior is all inherited from BaseRequestBuilder, parameterized
 * with itself.
 */
package app.image;

public final class RequestBuilder<TranscodeType> extends BaseRequestBuilder<RequestBuilder<TranscodeType>, TranscodeType> {
}
