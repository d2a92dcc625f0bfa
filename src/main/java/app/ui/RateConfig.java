package app.ui;

public final class RateConfig {

    public final boolean enabled;

    public final int daysThreshold;

    public final int launchThreshold;

    /**
     * The argument order differs from the field order: days first, then launches, then enabled.
     */
    public RateConfig(int i, int i2, boolean z) {
        this.enabled = z;
        this.daysThreshold = i;
        this.launchThreshold = i2;
    }
}
