package app.ad.service;

/** Loads the app's update information (ModelLoader). */
public interface ResultListener {
    void onResult(ConfigListener listener);
}
