// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
    public class_2561 field_22785; // title
}
