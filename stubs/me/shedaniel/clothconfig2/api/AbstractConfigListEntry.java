// Stand-in for Cloth Config's entry and its builder.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
    public T value;
    private Consumer<T> saveConsumer = value -> { };

    AbstractConfigListEntry(T value) {
        this.value = value;
    }

    /**
     * Ignored here, unlike Cloth Config, whose reset button restores this value.
     */
    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) {
        return this;
    }

    public AbstractConfigListEntry<T> setTooltip(class_2561... tooltip) {
        return this;
    }

    public AbstractConfigListEntry<T> setExpanded(boolean expanded) {
        return this;
    }

    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public AbstractConfigListEntry<T> build() {
        return this;
    }

    void save() {
        saveConsumer.accept(value);
    }
}
