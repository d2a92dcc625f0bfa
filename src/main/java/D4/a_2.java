package D4;

/** kotlinx.serialization.json.ClassDiscriminatorMode under the shrinker's name. */
public enum a_2 {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    public final kotlinx.serialization.json.ClassDiscriminatorMode toLibrary() {
        return kotlinx.serialization.json.ClassDiscriminatorMode.valueOf(name());
    }
}
