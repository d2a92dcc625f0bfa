/*
 * A HashMap meant for Integer keys and String values. Lookups and removals check the argument
 * types first, so a key of another type answers false, null or the given default without touching
 * the table. put is not overridden, so inserts are not checked. The Java 8 default methods are
 * routed to the Map$_CC helpers.
 */
package app.ui;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class IntStringHashMap extends HashMap implements Map {
    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction function) {
        return Map$_CC.$default$compute(this, obj, function);
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, obj, function);
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, obj, function);
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // For example containsKey(1L) is false, because 1L is a Long and not an Integer.
        return !(obj instanceof Integer) ? false : super.containsKey((Integer) obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return !(obj instanceof String) ? false : super.containsValue((String) obj);
    }

    @Override // java.util.Map
    public final void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        // A non-Integer key such as "1" returns null at once.
        return !(obj instanceof Integer) ? null : (String) super.get((Integer) obj);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // With a non-Integer key the default comes back uncast; with an Integer key the default
        // must be a String or the cast throws.
        return !(obj instanceof Integer) ? defaultValue : (String) Map$_CC.$default$getOrDefault(this, (Integer) obj, (String) defaultValue);
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, obj, value, function);
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object obj, Object value) {
        return Map$_CC.$default$putIfAbsent(this, obj, value);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        // A non-Integer key removes nothing and returns null.
        return !(obj instanceof Integer) ? null : (String) super.remove((Integer) obj);
    }

    @Override // java.util.Map
    public final Object replace(Object obj, Object value) {
        return Map$_CC.$default$replace(this, obj, value);
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, obj, oldValue, newValue);
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object value) {
        // Removal by pair needs an Integer key and a String value; otherwise nothing is removed
        // and false is returned.
        if (!(obj instanceof Integer)) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        return Map$_CC.$default$remove(this, (Integer) obj, (String) value);
    }
}
