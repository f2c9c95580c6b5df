/*
 * Shared static state for the client code: the time of the last sent chat message and a per-UUID
 * count of totem pops, which the packet hook updates and the tick handler prunes.
 */
package com.tordazo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TordaZo implements ModInitializer {
    public static final String MOD_ID = "tordazo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static boolean isEnabled = true;

    public static long lastMessageTime = 0;

    public static final Map<UUID, Integer> popCounts = new HashMap<>();

    @Override
    public void onInitialize() {
    }
}
