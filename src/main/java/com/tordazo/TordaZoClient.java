/*
 * Registers a client-side `/tordazo` command and an end-of-tick handler. The command only raises a
 * flag, and the next tick opens the settings screen with no parent screen. While any pop counts
 * exist, each tick also drops the entries whose entity is gone from the world or is farther away
 * than the configured radius, so a count restarts once a fighter leaves range.
 */
package com.tordazo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1657;

@Environment(EnvType.CLIENT)
public class TordaZoClient implements ClientModInitializer {

    /**
     * Set by the command and read by the end-of-tick callback; it is cleared before the screen
     * opens, so each command opens the screen once.
     */
    private static boolean openConfigPending = false;

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("tordazo")
                    .executes(context -> {
                        openConfigPending = true;
                        // Returning 1 reports success to the command dispatcher.
                        return 1;
                    }));
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The screen is opened on the next tick, after the chat screen has closed
            if (openConfigPending) {
                openConfigPending = false;
                client.method_1507(TordaZoModMenuImpl.createScreen(null));
            }

            // Pruning needs both the world and the local player; outside a world the counts are
            // left as they are.
            if (client.field_1724 != null && client.field_1687 != null) {
                if (!TordaZo.popCounts.isEmpty()) {
                    // Read once per tick. With radius 6, an entry at distance 6.5 is removed and
                    // one at exactly 6 is kept.
                    final int radius = TordaZoConfig.getInstance().detectionRadius;

                    // Forget pop counts of players who left the world or moved out of range
                    TordaZo.popCounts.entrySet().removeIf(entry -> {
                        class_1657 popper = client.field_1687.method_18470(entry.getKey());

                        if (popper == null) return true;

                        return client.field_1724.method_5739(popper) > radius;
                    });
                }
            }
        });
    }
}
