/*
 * Client settings stored as pretty-printed JSON in tordazo.json in the Fabric config directory.
 * getInstance loads the file once and caches the result. load falls back to defaults when the file
 * is missing or cannot be read, and save writes the current field values over the file. The packet
 * hook and the tick handler read the public fields, and the settings screen writes them.
 */
package com.tordazo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class TordaZoConfig {
    private static final File CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("tordazo.json").toFile();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until the first getInstance call. load does not set it, so calling load directly
     * returns a separate object.
     */
    private static TordaZoConfig INSTANCE;

    public boolean enabled = true;
    public int detectionRadius = 6;
    public List<String> popMessages = new ArrayList<>();
    public List<String> killMessages = new ArrayList<>();

    /**
     * Gson uses this no-argument constructor before it fills fields, so keys missing from the file
     * keep these defaults, while a list present in the file replaces them entirely.
     */
    public TordaZoConfig() {
        popMessages.add("[name] popped [pops] times");
        popMessages.add("[name] popped a totem!");
        killMessages.add("Good fight [name]");
        killMessages.add("GG [name]");
    }

    public static TordaZoConfig getInstance() {
        if (INSTANCE == null) INSTANCE = load();
        return INSTANCE;
    }

    public static TordaZoConfig load() {
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                return GSON.fromJson(reader, TordaZoConfig.class);
            } catch (Exception e) {
                // A read or parse error is only printed, and control falls through to a fresh
                // default config.
                e.printStackTrace();
            }
        }
        return new TordaZoConfig();
    }

    public void save() {
        // FileWriter creates or truncates the file. On failure the error is printed and the
        // in-memory values stay unchanged.
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(this, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
