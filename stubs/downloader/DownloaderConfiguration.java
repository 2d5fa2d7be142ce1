/*
 * Stand-in for the download library, which no registry here serves: it keeps the configuration it
 * is given.
 */
package downloader;

import android.content.Context;

import http.HttpDownloader;

public class DownloaderConfiguration {
  public final boolean loggingEnabled;
  public final int concurrentLimit;
  public final int retryAttempts;
  public final HttpDownloader httpDownloader;

  private DownloaderConfiguration(Builder builder) {
    loggingEnabled = builder.loggingEnabled;
    concurrentLimit = builder.concurrentLimit;
    retryAttempts = builder.retryAttempts;
    httpDownloader = builder.httpDownloader;
  }

  public static class Builder {
    private boolean loggingEnabled;
    private int concurrentLimit = 1;
    private int retryAttempts;
    private HttpDownloader httpDownloader;

    public Builder(Context context) {
    }

    public Builder enableLogging(boolean enabled) {
      loggingEnabled = enabled;
      return this;
    }

    public Builder setConcurrentLimit(int limit) {
      concurrentLimit = limit;
      return this;
    }

    public Builder setRetryAttempts(int attempts) {
      retryAttempts = attempts;
      return this;
    }

    public Builder setHttpDownloader(HttpDownloader downloader) {
      httpDownloader = downloader;
      return this;
    }

    public DownloaderConfiguration build() {
      return new DownloaderConfiguration(this);
    }
  }
}
