// Stand-in for the game's dedicated server.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;

public class MinecraftServer {
    public final Map<String, CommandBase> commands = new HashMap<>();
}
