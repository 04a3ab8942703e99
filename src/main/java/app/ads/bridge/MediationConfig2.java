package app.ads.bridge;

import java.util.List;
import java.util.Map;

/** One mediation config: its settings groups and entries by id, the ids in order, and the url of its parent config. */
public final class MediationConfig2 {
    public final Map<String, JsonSettings> settings;
    public final Map<String, ScriptFunction> rules;
    public final List<String> items;
    public final List<String> hosts;
    public final String url;

    public MediationConfig2(Map<String, JsonSettings> settings, Map<String, ScriptFunction> rules, List<String> items,
            List<String> hosts, String url) {
        this.settings = settings;
        this.rules = rules;
        this.items = items;
        this.hosts = hosts;
        this.url = url;
    }
}
