package jsapi;

import app.bridge.FenmeNixBridge;

/** The in-app browsers' page interface: holds the screen it reports to. */
public class JsInterface {

    private final FenmeNixBridge host;

    public JsInterface(FenmeNixBridge host) {
        this.host = host;
    }

    public FenmeNixBridge getHost() {
        return host;
    }
}
