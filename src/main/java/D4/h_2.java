/*
 * Builds a library Json instance from a settings object f and an optional serializers module, then
 * uses it to turn JSON strings into values and values back into JSON strings. The constructor
 * copies each setting of f onto a JsonBuilder that starts from Json.Default, so the Json it holds
 * has the same configuration that a records; c.d is one such instance built with the default
 * settings.
 */
package D4;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * A Json format as the promotion code names it: the settings [a] and serializers module [b], backed by
 * the library's Json with the same settings. decode reads a value from a JSON string, b writes
 * one.
 */
public class h_2 {
    public final f a;
    public final Object b;
    private final Json json;

    public h_2(f config, Object module) {
        this.a = config;
        this.b = module;
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(config.a);
            builder.setIgnoreUnknownKeys(config.b);
            builder.setLenient(config.c);
            builder.setAllowStructuredMapKeys(config.d);
            builder.setPrettyPrint(config.e);
            builder.setExplicitNulls(config.f);
            // The library rejects a custom indent unless prettyPrint is on, so the indent is set
            // only then and otherwise stays at its default.
            if (config.e) {
                builder.setPrettyPrintIndent(config.g);
            }
            builder.setCoerceInputValues(config.h);
            builder.setUseArrayPolymorphism(config.i);
            builder.setClassDiscriminator(config.j);
            builder.setAllowSpecialFloatingPointValues(config.k);
            builder.setUseAlternativeNames(config.l);
            // Null leaves property names unchanged; any other value must be a JsonNamingStrategy
            // or the cast throws.
            builder.setNamingStrategy((JsonNamingStrategy) config.m);
            builder.setDecodeEnumsCaseInsensitive(config.n);
            builder.setAllowTrailingComma(config.o);
            builder.setClassDiscriminatorMode(config.p.toLibrary());
            // Any other module, null included, keeps the module inherited from Json.Default.
            if (module instanceof SerializersModule) {
                builder.setSerializersModule((SerializersModule) module);
            }
            return Unit.INSTANCE;
        });
    }

    public final Object decode(DeserializationStrategy deserializer, String string) {
        return this.json.decodeFromString(deserializer, string);
    }

    public final String b(SerializationStrategy serializer, Object value) {
        return this.json.encodeToString(serializer, value);
    }
}
