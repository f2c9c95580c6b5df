// Stand-in for Cloth Config's screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 implements ConfigCategory {
    public class_437 parent;
    public final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
    Runnable savingRunnable;

    public void addEntry(AbstractConfigListEntry<?> entry) {
        entries.add(entry);
    }

    public void saveAll() {
        for (AbstractConfigListEntry<?> entry : entries) entry.save();
        // Throws if never set, whereas Cloth Config skips a null one.
        savingRunnable.run();
    }
}
