// Stand-in for the game's player, who reads replies on standard output.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer extends Entity implements ICommandSender {

    @Override
    public void func_145747_a(TextComponentString message) {
        System.out.println(message.getText());
    }
}
