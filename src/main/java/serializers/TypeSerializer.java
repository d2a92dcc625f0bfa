package serializers;

/**
 * KSerializer as the second family of promotion serializers names it; the same type as y4.a_2,
 * so the two families nest in each other.
 */
public interface TypeSerializer extends y4.a_2 {
}
