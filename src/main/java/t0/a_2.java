package t0;

/** Hash step of the generated hashCode methods. */
public final class a_2 {
    private a_2() {
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int j(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
