package app.cache;

/**
 * Case numbers of ReportTask's status switch, indexed by ServiceState ordinal.
 */
public final class StatusSwitchMap {
    public static final int[] mapping = {1, 2, 3, 4};
}
