package app.ads;

import java.util.ArrayList;
import java.util.List;

/** The measurement script's bridge object in a WebView: its name, the messages it got, and whether the WebView can take it. */
public final class WebListenerHolder {
    private final String name;
    public final List<String> messages = new ArrayList<>();
    public boolean unsupported;

    public WebListenerHolder(String name) {
        this.name = name;
    }

    public String objectName() {
        return name;
    }

    public void onUnsupported() {
        unsupported = true;
    }
}
