// Stand-in for Entity.
package net.minecraft;

public abstract class class_1297 {}
