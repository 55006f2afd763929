// Stand-in for the game's command sender.
package net.minecraft.command;

import net.minecraft.util.text.TextComponentString;

public interface ICommandSender {

    void func_145747_a(TextComponentString message);
}
