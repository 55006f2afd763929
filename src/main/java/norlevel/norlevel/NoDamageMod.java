/*
 * Keeps radius-based no-damage zones in a static map keyed by a name derived from each zone's
 * center, cancels hurt events for players inside any zone, and lets players add zones with a
 * server command. Zones are read from a config file at initialization, and each successful command
 * rewrites the whole stored list from the map. The init handler must run before any command,
 * because saving uses the Configuration object that init creates.
 */
package norlevel.norlevel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = "nodamagemod", version = "1.0")
public class NoDamageMod {

    /**
     * A second zone with the same center overwrites the first, since the key depends only on the
     * center's coordinates.
     */
    private static Map<String, NoDamageArea> noDamageAreas = new HashMap<>();
    private static Configuration config;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        config = new Configuration(new File("config/nodamagemod.cfg"));
        loadConfig();
        // Registration comes after loading, so hurt events are checked only once stored zones are
        // in the map.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new NoDamageCommand());
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Checks zones in map order and stops at the first match; a non-player entity is never
            // checked.
            for (NoDamageArea area : noDamageAreas.values()) {
                if (area.isInArea(player)) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }

    private void loadConfig() {
        // Saving right after loading writes the empty default list when the key is absent, so the
        // file always ends up holding the property.
        config.load();
        Property property = config.get("general", "noDamageAreas", new String[0]);
        String[] areaStrings = property.getStringList();
        for (String areaString : areaStrings) {
            NoDamageArea area = NoDamageArea.fromString(areaString);
            // Entries that fail to parse are dropped here, and the next save rewrites the list
            // without them.
            if (area != null) {
                noDamageAreas.put(area.getName(), area);
            }
        }
        config.save();
    }

    private static class NoDamageCommand extends CommandBase {

        @Override
        public String func_71517_b() {
            return "norlevel";
        }

        @Override
        public String func_71518_a(ICommandSender sender) {
            return "/norlevel <radius>";
        }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
            // A sender that is not a player gets no reply at all.
            if (sender instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) sender;
                if (args.length == 1) {
                    int radius;
                    try {
                        radius = Integer.parseInt(args[0]);
                    } catch (NumberFormatException e) {
                        sender.func_145747_a(new TextComponentString("Invalid command arguments."));
                        return;
                    }
                    // The zone is centered on the player's current position; for example, radius 5
                    // gives a bound of 25.
                    NoDamageArea area = new NoDamageArea(player.func_180425_c(), radius);
                    noDamageAreas.put(area.getName(), area);
                    saveConfig();
                    sender.func_145747_a(new TextComponentString("No damage area created."));
                } else {
                    sender.func_145747_a(new TextComponentString("Invalid command arguments."));
                }
            }
        }
    }

    private static class NoDamageArea {
        private String name;
        private BlockPos center;
        private int radius;

        public NoDamageArea(BlockPos center, int radius) {
            this.center = center;
            this.radius = radius;
            // A center of (10, 64, -3) yields the key "Area_10_64_-3".
            this.name = "Area_" + center.func_177958_n() + "_" + center.func_177956_o() + "_" + center.func_177952_p();
        }

        // Only applies in dimension 0, within radius of the center (squared distance)
        public boolean isInArea(EntityPlayer player) {
            // The cast makes the multiplication run in double, so large radii do not overflow int;
            // a negative radius squares to the same bound as its absolute value.
            return player.field_71093_bK == 0 && player.func_180425_c().func_177951_i(center) <= (double) radius * radius;
        }

        public String getName() {
            return name;
        }

        /**
         * Expects "x,y,z,radius", the form toString writes; "1,2,3" or any field with spaces, such
         * as "1, 2,3,4", returns null.
         */
        public static NoDamageArea fromString(String areaString) {
            String[] parts = areaString.split(",");
            if (parts.length == 4) {
                try {
                    int x = Integer.parseInt(parts[0]);
                    int y = Integer.parseInt(parts[1]);
                    int z = Integer.parseInt(parts[2]);
                    int radius = Integer.parseInt(parts[3]);
                    return new NoDamageArea(new BlockPos(x, y, z), radius);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return center.func_177958_n() + "," + center.func_177956_o() + "," + center.func_177952_p() + "," + radius;
        }
    }

    private static void saveConfig() {
        // Reloading first keeps the other properties in the file before the zone list is replaced.
        config.load();
        String[] areaStrings = new String[noDamageAreas.size()];
        int index = 0;
        // The stored order follows HashMap iteration, not the order of creation.
        for (NoDamageArea area : noDamageAreas.values()) {
            areaStrings[index] = area.toString();
            index++;
        }
        Property property = config.get("general", "noDamageAreas", new String[0]);
        property.set(areaStrings);
        config.save();
    }
}
