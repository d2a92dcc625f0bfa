package U3;

/**
 * kotlin.Lazy as the shrunk code names it.
 */
public interface i_2 extends kotlin.Lazy {
}
