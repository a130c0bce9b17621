/*
 * Declares the operations one HTTP exchange needs over an OkHttp RealConnection: writing request
 * headers and a body Sink, flushing, finishing or cancelling, then reading response headers,
 * length and a body Source.
 */
package app.exchange;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
    void writeRequestHeaders(Request request);

    void finishRequest();

    void flushRequest();

    void cancel();

    long reportedContentLength(Response response);

    Source openResponseBodySource(Response response);

    Sink createRequestBody(Request request, long contentLength);

    Response.Builder readResponseHeaders(boolean expectContinue);

    RealConnection getConnection();
}
