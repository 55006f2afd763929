// Stand-in for the game's dedicated server: loads a mod and reads a console for one player.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class MinecraftServer {
    public final Map<String, CommandBase> commands = new HashMap<>();

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        // The game's main parses server options; this one instead builds the mod from the class
        // named by the first argument.
        Object mod = Class.forName(args[0]).getConstructor().newInstance();
        MinecraftForge.call(mod, Mod.EventHandler.class, new FMLInitializationEvent());
        MinecraftForge.call(mod, Mod.EventHandler.class, new FMLServerStartingEvent(server));
        EntityPlayer player = new EntityPlayer();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null;) {
            String[] words = line.trim().split(" +");
            if (line.startsWith("/")) {
                CommandBase command = server.commands.get(words[0].substring(1));
                if (command != null) {
                    command.func_184881_a(server, player, Arrays.copyOfRange(words, 1, words.length));
                }
            } else if (line.matches("tp( -?\\d{1,9}){3,4}")) {
                player.position = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                player.field_71093_bK = words.length > 4 ? Integer.parseInt(words[4]) : 0;
            } else if (line.equals("hurt")) {
                LivingHurtEvent event = new LivingHurtEvent(player);
                MinecraftForge.EVENT_BUS.post(event);
                System.out.println(event.isCanceled() ? "No damage taken." : "Damage taken.");
            }
        }
    }
}
