// Stand-in for Text.
package net.minecraft;

import java.util.*;

public interface class_2561 {
    Map<String, String> LANG = new HashMap<>(); // the language table, filled by the host
    static class_5250 method_43470(String literal) { return new class_5250(literal, null); }
    static class_5250 method_43471(String key) { return method_43469(key); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }
    String method_10851();
}
