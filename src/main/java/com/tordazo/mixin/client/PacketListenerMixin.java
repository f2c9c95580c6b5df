/*
 * Runs at the start of a client network handler method that takes an entity status packet, and
 * turns two statuses about other nearby players into chat messages. A totem status raises that
 * player's count in TordaZo.popCounts and sends a random pop message. A death status sends a
 * random kill message with the stored count and then drops the entry. Both paths share one 500 ms
 * throttle kept in TordaZo.lastMessageTime.
 */
package com.tordazo.mixin.client;

import com.tordazo.TordaZo;
import com.tordazo.TordaZoConfig;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class PacketListenerMixin {

    private final Random random = new Random();

    @Inject(method = "method_11148", at = @At("HEAD"))
    public void onPacket(class_2663 packet, CallbackInfo ci) {
        TordaZoConfig config = TordaZoConfig.getInstance();
        if (!config.enabled) return;

        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1724 == null) return;

        // Looks up the packet's entity in the current world. A null or non-player result fails
        // instanceof and ends here.
        class_1297 target = packet.method_11469(client.field_1687);
        if (!(target instanceof class_1657)) return;

        // At most one message every 500 ms
        if (System.currentTimeMillis() - TordaZo.lastMessageTime < 500) return;

        // Status 35: totem of undying used
        if (packet.method_11470() == 35) {
            // Skips the local player itself. The check is inclusive, so with radius 6 a distance
            // of exactly 6.0 counts.
            if (target != client.field_1724 && client.field_1724.method_5739(target) <= config.detectionRadius) {

                // The throttle time is set before sending, so it holds even when the helper sends
                // nothing. A pop arriving within 500 ms returns earlier and is not counted.
                TordaZo.lastMessageTime = System.currentTimeMillis();

                UUID targetId = target.method_5667();
                // The first pop gives 0 + 1 = 1, so [pops] reads 1.
                int newCount = TordaZo.popCounts.getOrDefault(targetId, 0) + 1;
                TordaZo.popCounts.put(targetId, newCount);

                sendMessageFromList(client, config.popMessages, target.method_5477().getString(), newCount);
            }
        }

        // Status 3: entity died
        if (packet.method_11470() == 3) {
            if (target != client.field_1724 && client.field_1724.method_5739(target) <= config.detectionRadius) {

                TordaZo.lastMessageTime = System.currentTimeMillis();

                // After three recorded pops this is 3, and 0 for a player never seen popping.
                int finalPops = TordaZo.popCounts.getOrDefault(target.method_5667(), 0);

                sendMessageFromList(client, config.killMessages, target.method_5477().getString(), finalPops);

                // Removed after the message, so the player's next life starts from zero.
                TordaZo.popCounts.remove(target.method_5667());
            }
        }
    }

    private void sendMessageFromList(class_310 client, List<String> messages, String targetName, int popCount) {
        if (messages.isEmpty()) return;

        // Without a network connection nothing is sent.
        if (client.field_1724.field_3944 == null) return;

        String rawMsg = messages.get(random.nextInt(messages.size()));

        // A blank entry cancels the message rather than picking another one.
        if (rawMsg.trim().isEmpty()) return;

        // Every occurrence is replaced: "[name] popped [pops] times" with Player1 and 2 becomes
        // "Player1 popped 2 times".
        String msg = rawMsg.replace("[name]", targetName);
        msg = msg.replace("[pops]", String.valueOf(popCount));

        client.field_1724.field_3944.method_45729(msg);
    }
}
