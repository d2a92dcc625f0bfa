package app.ui;

public final class RateConfig {

    public final boolean isEnabled;

    public final int askLaterDays;

    public final int reviewIntervalDays;

    /**
     * The argument order differs from the field order: ask-later days, then review-interval days, then enabled.
     */
    public RateConfig(int i, int i2, boolean z) {
        this.isEnabled = z;
        this.askLaterDays = i;
        this.reviewIntervalDays = i2;
    }
}
