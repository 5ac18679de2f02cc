// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class Entity {
    /**
     * A fresh level on each call; Minecraft returns the entity's own level.
     */
    public ServerLevel level() {
        return new ServerLevel();
    }
}
