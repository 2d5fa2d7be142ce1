package load;

import java.io.IOException;

/**
 * A generic exception indicating a specific HTTP error occurred. An otherwise unspecified request
 * failed, but the error code and (often) error message with details about the failure is known.
 */
public final class HttpException extends IOException {

  private final int statusCode;

  public HttpException(int statusCode) {
    this("Http request failed", statusCode);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, null);
  }

  public HttpException(String message, int statusCode, Throwable cause) {
    // The code is always appended to the message, so new HttpException(404) reads "Http request
    // failed, status code: 404".
    super(message + ", status code: " + statusCode, cause);
    this.statusCode = statusCode;
  }
}
