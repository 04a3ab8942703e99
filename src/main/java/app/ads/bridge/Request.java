package app.ads.bridge;

// A request the Dispatcher sends: body to url, typed by type.
public class Request {
    public final String url;
    public final String name;
    public final String body;
    public final String type;

    public Request(String url, String name, String body, String type) {
        this.url = url;
        this.name = name;
        this.body = body;
        this.type = type;
    }
}
