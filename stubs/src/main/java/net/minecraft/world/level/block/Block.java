// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    /**
     * One state per block in this stub; Minecraft blocks may have many.
     */
    private final StateDefinition stateDefinition = new StateDefinition(new BlockState(this));

    public Block(BlockBehaviour.Properties properties) {
    }

    public StateDefinition getStateDefinition() { return stateDefinition; }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.BLOCK.getKey(this)); }

    public record StateDefinition(BlockState any) {}
}
