// Stand-in for Minecraft's Entity, on a line.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final double x;

    public class_1297(String name, double x) {
        this.name = name;
        this.x = x;
    }

    /**
     * Distance along x only, whereas Minecraft's is three-dimensional.
     */
    public float method_5739(class_1297 entity) {
        return (float) Math.abs(x - entity.x);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }
}
