// Stand-in for NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    final Map<String, Object> values = new LinkedHashMap<>();
    /**
     * Only a stored Integer counts; the game also reads other numeric tags as ints.
     */
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }
    public Optional<String> method_10558(String key) { return get(key, String.class); }
    public Optional<class_2487> method_10562(String key) { return get(key, class_2487.class); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public class_2520 method_10566(String key, class_2520 value) { return values.put(key, value) instanceof class_2520 old ? old : null; }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10551(String key) { values.remove(key); }
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }
    private <T> Optional<T> get(String key, Class<T> type) { return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast); }
    /**
     * Java map text, not SNBT.
     */
    @Override public String toString() { return values.toString(); }
}
