package U3;

/**
 * kotlin.Unit as the shrunk code names it: the single value that the app's Function objects
 * return when they have nothing to return.
 */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
