/*
 * Client-only half of the mod. It registers GiveItemConfig as a server config with a configuration
 * screen, and through static event handlers it tints foliage and grass, draws cylinders each
 * frame, registers the rocket renderer and adds data generation providers. The tint handlers read
 * the client level's world border, so the listed blocks render gray outside it and a fixed green
 * inside, whatever the biome.
 */
package com.dorbenor.prisonworld;

import com.dorbenor.prisonworld.Configs.GiveItemConfig;
import com.dorbenor.prisonworld.Datagen.ModModelProvider;
import com.dorbenor.prisonworld.Datagen.ModRecipeProvider;
import com.dorbenor.prisonworld.Entities.ModEntities;
import com.dorbenor.prisonworld.Renders.CylinderRenderer;
import com.dorbenor.prisonworld.Renders.RocketRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.border.WorldBorder;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@Mod(value = PrisonWorld.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = PrisonWorld.MODID, value = Dist.CLIENT)
public class PrisonWorldClient {
    public PrisonWorldClient(ModContainer container) {
        container.registerConfig(ModConfig.Type.SERVER, GiveItemConfig.CONFIG_SPEC);
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    // Blocks outside the world border are tinted gray.
    private static boolean shouldApplyGrayColor(BlockPos pos) {
        Level level = getAnyAvailableLevel();
        // Returns false when no client level is loaded or no position is given, so the green tint
        // applies.
        if (level == null || pos == null) return false;
        WorldBorder worldBorder = level.getWorldBorder();
        return !worldBorder.isWithinBounds(pos);
    }

    /**
     * Returns Minecraft's current client level, or null while none is loaded.
     */
    private static Level getAnyAvailableLevel() {
        if (Minecraft.getInstance().level != null) {
            return Minecraft.getInstance().level;
        }
        return null;
    }

    /**
     * Ignores its arguments and always returns the same gray.
     */
    private static int getGrayColor(BlockAndTintGetter blockTint, BlockPos pos) {
        return 0x808080;
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        PrisonWorld.LOGGER.info("HELLO FROM CLIENT SETUP");
        PrisonWorld.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    public static void onColorHandler(RegisterColorHandlersEvent.Block event) {
        // Every tint index of these leaves gets gray outside the border and the fixed green
        // inside, ignoring biome colours. The second registration does the same for grass, vines,
        // ferns, cane, bamboo and cactus. Since the colour follows the border, it relies on the
        // chunk resends from PrisonWorld.forceChunkColorUpdate to redraw after the border moves.
        event.register(
                (state, blockTint, pos, tintIndex) -> shouldApplyGrayColor(pos) ? getGrayColor(blockTint, pos) : 0x00AC24,
                Blocks.OAK_LEAVES, Blocks.SPRUCE_LEAVES, Blocks.BIRCH_LEAVES, Blocks.JUNGLE_LEAVES,
                Blocks.ACACIA_LEAVES, Blocks.DARK_OAK_LEAVES, Blocks.MANGROVE_LEAVES, Blocks.AZALEA_LEAVES,
                Blocks.FLOWERING_AZALEA_LEAVES, Blocks.CHERRY_LEAVES
        );

        event.register(
                (state, blockTint, pos, tintIndex) -> shouldApplyGrayColor(pos) ? getGrayColor(blockTint, pos) : 0x00AC24,
                Blocks.VINE, Blocks.SEAGRASS, Blocks.TALL_SEAGRASS, Blocks.FERN, Blocks.LARGE_FERN,
                Blocks.SUGAR_CANE, Blocks.BAMBOO, Blocks.CACTUS, Blocks.TALL_GRASS, Blocks.SHORT_GRASS,
                Blocks.GRASS_BLOCK
        );
    }

    @SubscribeEvent
    private static void onRenderLevel(RenderLevelStageEvent.AfterTripwireBlocks event) {
        // After the tripwire-block stage of each frame, draws every cylinder CylinderRenderer
        // holds, passing the frame's partial tick.
        Minecraft minecraft = Minecraft.getInstance();
        CylinderRenderer.renderAllCylinders(
                event.getPoseStack(),
                minecraft.renderBuffers().bufferSource(),
                event.getPartialTick().getGameTimeDeltaPartialTick(false)
        );
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.ROCKET.get(), RocketRenderer::new);
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        // The model and recipe providers run during client data generation.
        event.createProvider(ModModelProvider::new);
        event.createProvider(ModRecipeProvider.Runner::new);
    }
}
