// Stand-in for TooltipType.
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = () -> false, field_41071 = () -> true;
    boolean method_8035();
}
