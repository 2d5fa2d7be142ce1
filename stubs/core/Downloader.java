/*
 * Stand-in for the download library, which no registry here serves: it keeps the configuration it
 * is given.
 */
package core;

public interface Downloader {

  enum DownloadType { PARALLEL }
}
