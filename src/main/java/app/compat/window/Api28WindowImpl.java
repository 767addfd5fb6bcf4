package app.compat.window;

/**
 * Android 9 and later on a vendor ROM: the vendors follow the platform's DisplayCutout API.
 */
public class Api28WindowImpl extends DefaultWindowImpl {
}
