// Stand-in for Minecraft's EntityStatusS2CPacket, carrying the entity (null when gone).
package net.minecraft;

public record class_2663(class_1297 entity, byte method_11470) {
    public class_1297 method_11469(class_638 world) {
        return entity;
    }
}
