// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.literal, command.command);
    }

    public int execute(String input, S source) {
        // Unknown input throws NullPointerException, unlike Brigadier's CommandSyntaxException.
        return commands.get(input).run(source);
    }
}
