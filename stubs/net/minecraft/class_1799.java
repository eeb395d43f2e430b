// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public final class class_1799 {
    static final class_1792 AIR = new class_1792(new class_1792.class_1793());
    public static final class_1799 field_8037 = new class_1799(AIR, 0);
    final class_1792 item;
    int count, damage;
    final Map<class_9331<?>, Object> components = new HashMap<>();
    public class_1799(class_1935 item, int count) { this.item = (class_1792) item; this.count = count; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public boolean method_7960() { return item == AIR || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? AIR : item; }
    public int method_7947() { return count; }
    public int method_7936() { return item.maxDamage; }
    public int method_7919() { return damage; }
    /**
     * Skips the game's creative-mode and enchantment checks; reaching the maximum empties the
     * whole stack.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { if ((damage += amount) >= item.maxDamage) count = 0; }
    public <T> T method_58695(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
}
