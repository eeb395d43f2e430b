// Stand-in for Blocks.
package net.minecraft;

public class class_2246 {
    /**
     * The ender chest gets no block entity here, though the game gives it one.
     */
    public static final class_2248 field_10034 = new class_2248("chest", true), field_16328 = new class_2248("barrel", true),
            field_10603 = new class_2248("shulker_box", true), field_10443 = new class_2248("ender_chest", false);
}
