// Stand-in for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public AbstractConfigListEntry<class_2561> startTextDescription(class_2561 text) {
        return new AbstractConfigListEntry<>(text);
    }

    public AbstractConfigListEntry<Boolean> startBooleanToggle(class_2561 name, boolean value) {
        return new AbstractConfigListEntry<>(value);
    }

    /**
     * Min and max are ignored, so there is no clamping, unlike Cloth Config's slider.
     */
    public AbstractConfigListEntry<Integer> startIntSlider(class_2561 name, int value, int min, int max) {
        return new AbstractConfigListEntry<>(value);
    }

    public AbstractConfigListEntry<List<String>> startStrList(class_2561 name, List<String> value) {
        return new AbstractConfigListEntry<>(new ArrayList<>(value));
    }
}
