/*
 * Builds the Cloth Config settings screen, which Mod Menu reaches through the factory and the
 * `/tordazo` command reaches with a null parent. Every entry starts from the cached config
 * instance, and its save consumer writes the edited value back into that same object. The saving
 * runnable then writes the object to disk. The default values for the message lists come from a
 * freshly constructed config, so a reset restores the built-in messages.
 */
package com.tordazo;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class TordaZoModMenuImpl implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The parent is the screen Mod Menu opened from, so closing the settings screen returns
        // there.
        return parent -> createScreen(parent);
    }

    public static class_437 createScreen(class_437 parent) {
        TordaZoConfig config = TordaZoConfig.getInstance();
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("TordaZo Configuration"));

        // Bound to the cached instance, so it writes the values the save consumers have just set.
        builder.setSavingRunnable(config::save);

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // The section-sign formatting codes color the labels and the placeholder names. This entry
        // only displays text and saves nothing.
        general.addEntry(entryBuilder.startTextDescription(class_2561.method_43470("§7Available placeholders: §e[name] §7(Player Name), §e[pops] §7(Count)"))
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Mod Enabled"), config.enabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.enabled = newValue)
                .build());

        // The bounds 2 to 60 only limit edits made here; the JSON file can hold any int.
        general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Detection Radius"), config.detectionRadius, 2, 60)
                .setDefaultValue(6)
                .setTooltip(class_2561.method_43470("Distance (blocks) to track pops and resets"))
                .setSaveConsumer(newValue -> config.detectionRadius = newValue)
                .build());

        general.addEntry(entryBuilder.startStrList(class_2561.method_43470("Totem Pop Messages"), config.popMessages)
                .setDefaultValue(new TordaZoConfig().popMessages)
                .setTooltip(class_2561.method_43470("Variables:\n[name] = Player Name\n[pops] = Pop Counter"))
                .setExpanded(true)
                .setSaveConsumer(newList -> config.popMessages = newList)
                .build());

        general.addEntry(entryBuilder.startStrList(class_2561.method_43470("Kill Messages"), config.killMessages)
                .setDefaultValue(new TordaZoConfig().killMessages)
                .setTooltip(class_2561.method_43470("Variables:\n[name] = Player Name\n[pops] = Final Pop Count"))
                .setExpanded(true)
                .setSaveConsumer(newList -> config.killMessages = newList)
                .build());

        return builder.build();
    }
}
