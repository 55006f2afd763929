// Stand-in for the mod loader's hurt event.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;

public class LivingHurtEvent {
    private final Entity entity;
    private boolean canceled;

    /**
     * Forge's version also takes a damage source and an amount.
     */
    public LivingHurtEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
