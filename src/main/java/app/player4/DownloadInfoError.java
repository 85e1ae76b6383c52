/*
 * Builds a "DownloadInfoError" parameter set for a failed download. Each with-method stores its
 * string under its own fixed slot of TextParams and returns this, so the calls can be chained.
 */
package app.player4;

public class DownloadInfoError extends TextParams {
  public DownloadInfoError() {
    super("DownloadInfoError");
  }

  public DownloadInfoError withUrl(String url) {
      putValue(8, url);
      return this;
  }
  public DownloadInfoError withFilePath(String filePath) {
      putValue(9, filePath);
      return this;
  }
  public DownloadInfoError withSize(String size) {
      putValue(7, size);
      return this;
  }
  public DownloadInfoError withTimeout(String timeout) {
      putValue(10, timeout);
      return this;
  }
  public DownloadInfoError withReason(String reason) {
      putValue(6, reason);
      return this;
  }
}
