package app.sdk.ad;

/**
 * Ad settings the application may attach to its AdSettings (AdSettingsBuilder.withAdConfig).
 * Nothing in the app reads any value from it yet, so it carries none.
 */
public class AdConfig {
}
