package D4;

/**
 * The mutable builder of a Json instance (kotlinx.serialization.json.JsonBuilder), fields in the
 * library's order.
 */
public final class d_2 {
    public boolean a; // encodeDefaults
    public boolean b = true; // explicitNulls
    public boolean c; // ignoreUnknownKeys
    public boolean d; // isLenient
    public boolean e; // prettyPrint
    public String f = "    "; // prettyPrintIndent
    public boolean g; // coerceInputValues
    public String h = "type"; // classDiscriminator
    public a_2 i = a_2.POLYMORPHIC; // classDiscriminatorMode
    public boolean j = true; // useAlternativeNames
    public Object k; // namingStrategy
    public boolean l; // decodeEnumsCaseInsensitive
    public boolean m; // allowTrailingComma
    public boolean n; // allowSpecialFloatingPointValues
    public boolean o; // allowStructuredMapKeys
    public boolean p; // useArrayPolymorphism
    public Object q; // serializersModule
}
