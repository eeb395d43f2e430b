// Stand-in for Registry.
package net.minecraft;

public interface class_2378<T> {
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { registry.add(key.id, value); return value; }
    class_2960 method_10221(T value);
    T method_63535(class_2960 id);
    void add(class_2960 id, T value); // the stand-in's own, for register
}
