// Stand-in for Minecraft's EntityStatusS2CPacket.
package net.minecraft;

public record class_2663(class_1297 entity, byte method_11470) {
    public class_1297 method_11469(class_638 world) {
        return world.players.contains(entity) ? entity : null;
    }
}
