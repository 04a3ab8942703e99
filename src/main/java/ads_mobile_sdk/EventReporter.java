package ads_mobile_sdk;

/**
 * Logs events to a, a qm1.
 */
public class EventReporter {
    public final Object a;

    public EventReporter(qm1 a) {
        this.a = a;
    }

    public void b(EventId event) {
        ((qm1) a).a(event.ordinal(), -1L, null, null);
    }
}
