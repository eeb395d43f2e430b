// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    final class_1937 world;
    final double x, y, z;
    public class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;
    public boolean sneaking;
    public class_1657(class_1937 world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    public class_1304 method_32326(class_1799 stack) { return class_1304.field_6173; }
    public boolean method_5715() { return sneaking; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_1937 method_37908() { return world; }
    /**
     * Prints every message, ignoring overlay, which in the game moves a message above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) { System.out.println("message: " + message.method_10851()); }
}
