// Stand-in for MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    final String text;
    final Object[] args;
    class_5250(String text, Object[] args) { this.text = text; this.args = args; }
    /**
     * Ignores the formatting, which the game applies to the text's style.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }
    public String method_10851() { return args == null ? text : String.format(LANG.getOrDefault(text, text), args); }
}
