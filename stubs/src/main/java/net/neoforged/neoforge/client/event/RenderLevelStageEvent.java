// Stand-in for NeoForge's RenderLevelStageEvent.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.*;

import net.neoforged.bus.api.*;

/**
 * Carries only the pose stack and partial tick; NeoForge's also gives the level renderer, camera
 * and matrices.
 */
public abstract class RenderLevelStageEvent extends Event {
    private final PoseStack poseStack;
    private final DeltaTracker partialTick;

    protected RenderLevelStageEvent(PoseStack poseStack, DeltaTracker partialTick) {
        this.poseStack = poseStack;
        this.partialTick = partialTick;
    }

    public PoseStack getPoseStack() { return poseStack; }

    public DeltaTracker getPartialTick() { return partialTick; }

    public interface DeltaTracker { float getGameTimeDeltaPartialTick(boolean runsNormally); }

    public static class AfterTripwireBlocks extends RenderLevelStageEvent {
        public AfterTripwireBlocks(PoseStack poseStack, DeltaTracker partialTick) { super(poseStack, partialTick); }
    }
}
