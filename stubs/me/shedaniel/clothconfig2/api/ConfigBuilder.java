// Stand-in for Cloth Config's screen builder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final ClothConfigScreen screen = new ClothConfigScreen();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        screen.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        screen.field_22785 = title;
        return this;
    }

    public void setSavingRunnable(Runnable savingRunnable) {
        screen.savingRunnable = savingRunnable;
    }

    /**
     * The name is ignored and all categories share one entry list, unlike Cloth Config's separate
     * categories.
     */
    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return screen;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public class_437 build() {
        return screen;
    }
}
