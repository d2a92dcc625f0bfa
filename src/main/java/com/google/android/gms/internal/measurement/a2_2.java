package com.google.android.gms.internal.measurement;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import serializers.TypeSerializer;
import serializers.WrappedSerializer;

/**
 * The promotion serializers' helper for nullable serializers (the app's own class, not the
 * Google library's).
 */
public final class a2_2 {
    private a2_2() {
    }

    /** The nullable form of a serializer (kotlinx.serialization's `.nullable`). */
    public static TypeSerializer m(KSerializer serializer) {
        return new WrappedSerializer(BuiltinSerializersKt.getNullable(serializer));
    }
}
