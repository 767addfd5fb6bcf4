package app.compat.window;

/**
 * Android 8 notch strategy chosen by WindowInsetsHelper for one vendor ROM check; the notch lies
 * within the status bar as in CutoutWindowImpl.
 */
public class CutoutWindowHandler extends CutoutWindowImpl {
}
