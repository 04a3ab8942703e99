package app.ads.bridge;

public final class RevenueAdapter {
    public final LoggerSource bridge;

    public RevenueAdapter(LoggerSource loggerSource) {
        this.bridge = loggerSource;
    }
}
