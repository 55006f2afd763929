// Stand-in for the mod loader's initialization event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
