package g4;

/**
 * Bound function reference under the shrinker's name: keeps the receiver in k, with the arity,
 * owner, name and signature of the referenced method.
 */
public abstract class g_2 {
    public final int arity;
    public final Object k;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.k = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
