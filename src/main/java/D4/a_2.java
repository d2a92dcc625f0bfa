package D4;

/** kotlinx.serialization.json.ClassDiscriminatorMode, as the Json settings hold it. */
public enum a_2 {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    public final kotlinx.serialization.json.ClassDiscriminatorMode toLibrary() {
        return kotlinx.serialization.json.ClassDiscriminatorMode.valueOf(name());
    }
}
