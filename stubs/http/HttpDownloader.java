/*
 * Stand-in for the download library, which no registry here serves: it keeps the configuration it
 * is given.
 */
package http;

import core.Downloader;

public class HttpDownloader {
  public final Downloader.DownloadType downloadType;

  public HttpDownloader(Downloader.DownloadType downloadType) {
    this.downloadType = downloadType;
  }
}
