// Stand-in for the game's entity.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;

public class Entity {
    public int field_71093_bK;
    public BlockPos position = new BlockPos(0, 64, 0);

    /**
     * Returns one stored, settable field, unlike the game, which builds a new position from the
     * entity's coordinates.
     */
    public BlockPos func_180425_c() {
        return position;
    }
}
