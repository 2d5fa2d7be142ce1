/*
 * Stand-in for the download library, which no registry here serves: it keeps the configuration it
 * is given.
 */
package downloader;

public class DownloadClient {

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private volatile DownloaderConfiguration defaultConfiguration;

    public void setDefaultConfiguration(DownloaderConfiguration configuration) {
      defaultConfiguration = configuration;
    }

    public DownloaderConfiguration getDefaultConfiguration() {
      return defaultConfiguration;
    }
  }
}
