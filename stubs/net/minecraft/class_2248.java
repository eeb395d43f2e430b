// Stand-in for Block.
package net.minecraft;

public class class_2248 implements class_1935 {
    public final class_2960 id;
    final boolean container;
    final class_2680 state = new class_2680(this);
    class_2248(String path, boolean container) { id = class_2960.method_60655("minecraft", path); this.container = container; }
    public class_2680 method_9564() { return state; }
}
