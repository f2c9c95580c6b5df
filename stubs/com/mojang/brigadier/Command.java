// Stand-in for Brigadier's command.
package com.mojang.brigadier;

public interface Command<S> {
    int run(S source);
}
