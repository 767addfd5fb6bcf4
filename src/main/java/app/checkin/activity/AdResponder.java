package app.checkin.activity;

/**
 * Receives the final result of a video ad, tagged with the id the request was made under.
 */
public interface AdResponder {
    void onAdResponse(String adId, boolean success, String message);
}
