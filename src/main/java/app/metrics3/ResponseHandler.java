package app.metrics3;

/**
 * Simple callback to receive response completions.
 */
public interface ResponseHandler {
  /**
   * Only a boolean arrives, with no payload or error detail.
   */
  void onResponse(boolean success);
}
