// Stand-in for Registries.
package net.minecraft;

import java.util.*;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>() {
        final Map<String, class_1792> byId = new HashMap<>();
        final Map<class_1792, class_2960> ids = new HashMap<>();
        public class_2960 method_10221(class_1792 value) { return ids.get(value); }
        // An unknown id gives null here; the game's item registry gives air.
        public class_1792 method_63535(class_2960 id) { return byId.get(String.valueOf(id)); }
        public void add(class_2960 id, class_1792 value) { byId.put(id.toString(), value); ids.put(value, id); }
    };
}
