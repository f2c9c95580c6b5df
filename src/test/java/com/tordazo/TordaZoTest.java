/*
 * Drives the mod through the stubs. The static block initializes the client once, and joinWorld
 * resets the shared client, config and TordaZo's static state before each test. receive hands an
 * entity-status packet straight to the mixin handler, and the tests assert status 35 as a pop and
 * 3 as a death. tick fires every end-of-tick listener, and chat output is read from the local
 * player's sent list.
 */
package com.tordazo;

import static org.junit.Assert.*;

import com.mojang.brigadier.CommandDispatcher;
import com.tordazo.mixin.client.PacketListenerMixin;

import java.nio.file.*;
import java.util.List;
import java.util.Set;

import me.shedaniel.clothconfig2.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

import org.junit.Before;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class TordaZoTest {
    private final class_310 client = class_310.method_1551();
    private final TordaZoConfig config = TordaZoConfig.getInstance();
    private class_1657 steve;
    private List<String> sent;

    static {
        // Runs once per class load, because registering in @Before would add duplicate listeners
        // that each fire per event.
        new TordaZoClient().onInitializeClient();
    }

    @Before
    public void joinWorld() {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746("You", 0);
        steve = player("Steve", 3);
        sent = client.field_1724.field_3944.sent;
        config.enabled = true;
        config.detectionRadius = 6;
        config.popMessages = List.of("[name] popped [pops]");
        config.killMessages = List.of("GG [name] after [pops]");
        // Both are static, and resetting lastMessageTime keeps an earlier test's send from
        // blocking this test's first message.
        TordaZo.popCounts.clear();
        TordaZo.lastMessageTime = 0;
    }

    private class_1657 player(String name, double x) {
        class_1657 player = new class_1657(name, x);
        client.field_1687.players.add(player);
        return player;
    }

    private void receive(class_1297 target, int status) {
        new PacketListenerMixin().onPacket(new class_2663(target, (byte) status), new CallbackInfo("method_11148", false));
    }

    private void tick() {
        ClientTickEvents.END_CLIENT_TICK.fire(listener -> listener.onEndTick(client));
    }

    @Test
    public void commandOpensTheScreenOnTheNextTick() {
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.fire(listener -> listener.register(dispatcher, new class_7157()));
        dispatcher.execute("tordazo", null);
        // The command only schedules the screen, which opens after the next end-of-tick.
        assertNull(client.field_1755);
        tick();
        assertEquals("TordaZo Configuration", client.field_1755.field_22785.getString());
    }

    @Test
    public void modMenuScreenSavesChangedValues() {
        class_437 parent = new class_437();
        ClothConfigScreen screen = (ClothConfigScreen) new TordaZoModMenuImpl().getModConfigScreenFactory().create(parent);
        assertSame(parent, screen.parent);
        ((AbstractConfigListEntry) screen.entries.get(2)).value = 20;
        // Index 2 above relies on the order entries are added, counted across categories because
        // the stub keeps one list.
        screen.saveAll();
        assertEquals(20, config.detectionRadius);
        // load() reads the file, so 20 here proves the save reached disk and not just the field.
        assertEquals(20, TordaZoConfig.load().detectionRadius);
    }

    @Test
    public void totemPopsAreAnnouncedAndCounted() {
        receive(steve, 35);
        // Clears the cooldown so the second pop is not dropped as too soon.
        TordaZo.lastMessageTime = 0;
        receive(steve, 35);
        assertEquals(List.of("Steve popped 1", "Steve popped 2"), sent);
    }

    @Test
    public void deathIsAnnouncedWithTheFinalCount() {
        TordaZo.popCounts.put(steve.method_5667(), 2);
        receive(steve, 3);
        assertEquals(List.of("GG Steve after 2"), sent);
        assertTrue(TordaZo.popCounts.isEmpty());
    }

    @Test
    public void tickForgetsPlayersWhoLeftOrMovedAway() {
        // You stand at x 0 with radius 6: Steve at 3 stays, Far at 7 is out, and Gone was never
        // added, so its lookup gives null.
        for (class_1657 player : List.of(steve, player("Far", 7), new class_1657("Gone", 3))) {
            TordaZo.popCounts.put(player.method_5667(), 1);
        }
        tick();
        assertEquals(Set.of(steve.method_5667()), TordaZo.popCounts.keySet());
    }

    @Test
    public void nothingIsSentWhenARuleSaysNo() {
        // Each rule is tried alone: the local player, Far at distance 7 past radius 6, a null
        // entity and a non-player Cow.
        for (int status : new int[] {35, 3}) {
            receive(client.field_1724, status);
            receive(player("Far", 7), status);
            receive(null, status);
            receive(new class_1297("Cow", 3), status);
        }
        config.enabled = false;
        receive(steve, 35);
        config.enabled = true;
        config.popMessages = List.of();
        receive(steve, 35);
        // Cleared so the cooldown cannot be what stops the blank message.
        TordaZo.lastMessageTime = 0;
        config.popMessages = List.of(" ");
        receive(steve, 35);
        // Within 500 ms of the last one
        config.popMessages = List.of("[name]");
        receive(steve, 35);
        assertEquals(List.of(), sent);
    }

    @Test
    public void malformedConfigGivesTheDefaults() throws Exception {
        // The file lands in the working directory, where the stub loader puts config, and is
        // deleted so later loads see no broken file.
        Files.writeString(Path.of("config/tordazo.json"), "{");
        assertEquals(6, TordaZoConfig.load().detectionRadius);
        Files.delete(Path.of("config/tordazo.json"));
    }
}
