// Stand-in for World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> entities = new HashMap<>();
    public class_1937(boolean isClient) { field_9236 = isClient; }
    public boolean method_22347(class_2338 pos) { return !states.containsKey(pos); }
    public class_2680 method_8320(class_2338 pos) { return states.get(pos); } // for the host
    public class_2586 method_8321(class_2338 pos) { return entities.get(pos); }
    /**
     * Always returns true, even for an unchanged state, and always puts a fresh empty inventory on
     * a container block; the game returns false when nothing changes.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        if (state.block.container) entities.put(pos, new Container()); else entities.remove(pos);
        return true;
    }
    public boolean method_8650(class_2338 pos, boolean move) { entities.remove(pos); return states.remove(pos) != null; } // for the host
    public void method_8396(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { method_43128(source, pos.x, pos.y, pos.z, sound, category, volume, pitch); }
    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { System.out.println("sound " + sound.id() + " at " + x + " " + y + " " + z); }
    private static class Container extends class_2586 implements class_1263 {
        final class_1799[] slots = new class_1799[27];
        { Arrays.fill(slots, class_1799.field_8037); }
        public int method_5439() { return slots.length; }
        public class_1799 method_5438(int slot) { return slots[slot]; }
        public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
    }
}
