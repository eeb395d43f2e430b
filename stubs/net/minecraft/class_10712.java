// Stand-in for TooltipDisplayComponent.
package net.minecraft;

public record class_10712() {}
