// Stand-in for the game: starts the mod, runs /tordazo, then named players pop twice and die.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.tordazo.*;
import com.tordazo.mixin.client.PacketListenerMixin;
import me.shedaniel.clothconfig2.api.ClothConfigScreen;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        new TordaZo().onInitialize();
        new TordaZoClient().onInitializeClient();
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.fire(listener -> listener.register(dispatcher, new class_7157()));
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746("You", 0);

        dispatcher.execute("tordazo", null);
        ClientTickEvents.END_CLIENT_TICK.fire(listener -> listener.onEndTick(client));
        ClothConfigScreen screen = (ClothConfigScreen) client.field_1755;
        System.out.println("Screen: " + screen.field_22785.getString());
        screen.saveAll();

        PacketListenerMixin handler = new PacketListenerMixin();
        for (String name : args) {
            class_1657 player = new class_1657(name, 3);
            for (int status : new int[] {35, 35, 3}) {
                Thread.sleep(500);
                handler.onPacket(new class_2663(player, (byte) status), new CallbackInfo("method_11148", false));
            }
        }
    }
}
