/*
 * Ties the overworld border to player health and adds several mechanics around it. The constructor
 * attaches the listeners, deferred registers and common config to the mod bus and registers this
 * instance on the game bus, so the @SubscribeEvent methods below receive game events. Damage,
 * healing, login and respawn lead to resizeWorldBorder, which stores the new size in currentBorder
 * and resends nearby chunks through forceChunkColorUpdate so border tints redraw. Portal creation,
 * right-clicks on the station block, wither spawns and key presses read in the server tick add the
 * other mechanics.
 */
package com.dorbenor.prisonworld;

import com.dorbenor.prisonworld.Blocks.ModBlocks;
import com.dorbenor.prisonworld.Entities.ModEntities;
import com.dorbenor.prisonworld.Handlers.CameraReverseHandler;
import com.dorbenor.prisonworld.Handlers.CameraShakeHandler;
import com.dorbenor.prisonworld.Items.ModItems;
import com.dorbenor.prisonworld.Renders.CylinderRenderer;
import com.dorbenor.prisonworld.Sounds.ModSounds;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import java.util.Objects;
import java.util.Random;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

@Mod(PrisonWorld.MODID)
public class PrisonWorld {
    public static final String MODID = "prisonworld";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Shared border size in blocks. It starts at 20, is applied at server start and is overwritten
     * by each resizeWorldBorder pass, so it holds the size taken from the last player processed.
     */
    public static Double currentBorder = 20.0;

    /**
     * Z recentres the border on the player and X lifts the player inside a cylinder. Both are
     * registered in registerKeyBindings and polled in onServerTick, and each use costs health.
     */
    public static final KeyMapping Z = new KeyMapping(
            "key.relocate.desc",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_Z,
            "key.worldbarrier.category"
    );

    public static final KeyMapping X = new KeyMapping(
            "key.up.desc",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_X,
            "key.worldbarrier.category"
    );

    /**
     * Connects the setup and key-mapping listeners and the block, item, tab, entity and sound
     * registers to the mod bus, registers this instance on the game bus for the handlers below,
     * and installs the common config spec.
     */
    public PrisonWorld(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerKeyBindings);
        NeoForge.EVENT_BUS.register(this);
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModItems.CREATIVE_MODE_TABS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Only logs values read from Config and has no effect on gameplay.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");

        if (Config.LOG_DIRT_BLOCK.getAsBoolean()) {
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));
        }

        LOGGER.info("{}{}", Config.MAGIC_NUMBER_INTRODUCTION.get(), Config.MAGIC_NUMBER.getAsInt());
        Config.ITEM_STRINGS.get().forEach((item) -> LOGGER.info("ITEM >> {}", item));

    }

    // The border size follows the player's health (two blocks per health point, at least one).
    public static void resizeWorldBorder(MinecraftServer server)
    {
        for (Player player : Objects.requireNonNull(server).getPlayerList().getPlayers()) {
            ServerLevel level = server.getLevel(Level.OVERWORLD);
            // With several players online, each iteration overwrites the size, so the last player
            // in the list decides the border. For example health 20 gives 40 blocks, and health
            // 0.3 gives max(1, 0.6) = 1 block.
            currentBorder = Math.max(1, player.getHealth() * 2.0);
            Objects.requireNonNull(level).getWorldBorder().setSize(currentBorder);
            // Chunks within 100 blocks of this player are resent so the gray tint outside the
            // border redraws at the new size.
            forceChunkColorUpdate(level, player.blockPosition(), 100);
        }
    }

    // Resends the surrounding chunks to the players in them so block tints are recomputed.
    public static void forceChunkColorUpdate(ServerLevel level, BlockPos centerPos, int radius) {
        // Offsets are in blocks, not chunks. Each of the 201×201 positions for radius 100 is
        // mapped to the chunk containing it, so a chunk is visited once for every block column of
        // it inside the square.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                ChunkPos chunkPos = new ChunkPos(
                        SectionPos.blockToSectionCoord(centerPos.getX() + x),
                        SectionPos.blockToSectionCoord(centerPos.getZ() + z)
                );

                // The chunk is force-loaded before getChunk so it stays loaded while the packet is
                // built, and the flag is cleared again after the sends.
                level.getChunkSource().updateChunkForced(chunkPos, true);

                LevelChunk chunk = level.getChunk(chunkPos.x, chunkPos.z);
                // Only players whose own chunk is this chunk receive the packet. A player
                // elsewhere in the radius gets nothing for it.
                for (ServerPlayer player : level.getPlayers(player -> player.chunkPosition().equals(chunkPos))) {
                    player.connection.send(new ClientboundLevelChunkWithLightPacket(
                            chunk,
                            level.getChunkSource().getLightEngine(),
                            null,
                            null
                    ));
                }
                level.getChunkSource().updateChunkForced(chunkPos, false);
            }
        }
    }

    private void registerKeyBindings(RegisterKeyMappingsEvent event) {
        event.register(Z);
        event.register(X);
    }

    /**
     * The cylinder is placed at y 0 below the player, with radius 10 and height 600, so it rises
     * from the bottom through the player's height. It is passed with the player's UUID to
     * CylinderRenderer, which PrisonWorldClient draws from.
     */
    private static void createCylinderAroundPlayer(Player player) {
        Vec3 playerPos = player.position();
        Vec3 modifyPlayerPos = new Vec3(playerPos.x, 0, playerPos.z);
        float radius = 10.0f;
        float height = 600.0f;
        int color = 56576;
        CylinderRenderer.createCylinderForPlayer(player.getUUID(), modifyPlayerPos, radius, height, color);
    }

    /**
     * The beam runs straight down from 100 blocks above the position to the position itself, with
     * a thunder sound at the target.
     */
    private void spawnLaserBeam(ServerLevel level, Vec3 position) {
        Vec3 startPos = position.add(0, 100, 0);
        createBeamParticles(level, startPos, position);
        level.playSound(null, position.x, position.y, position.z,
                SoundEvents.LIGHTNING_BOLT_THUNDER,
                SoundSource.HOSTILE, 1.0F, 0.8F);
    }

    /**
     * For a 100-block beam the 300 steps are about 0.33 blocks apart. Because i runs from 0 to 300
     * inclusive, there are 301 points and the end point is included. A FLASH is added at every
     * fifth point, 61 in all.
     */
    private void createBeamParticles(ServerLevel level, Vec3 start, Vec3 end) {
        int particleCount = 300;
        Vec3 direction = end.subtract(start).normalize();
        double distance = start.distanceTo(end);
        double step = distance / particleCount;

        for (int i = 0; i <= particleCount; i++) {
            Vec3 particlePos = start.add(direction.scale(step * i));
            level.sendParticles(ParticleTypes.END_ROD,
                    particlePos.x, particlePos.y, particlePos.z,
                    3, 0.1, 0.1, 0.1, 0.05);
            level.sendParticles(ParticleTypes.ELECTRIC_SPARK,
                    particlePos.x, particlePos.y, particlePos.z,
                    2, 0.2, 0.2, 0.2, 0.02);
            if (i % 5 == 0) {
                level.sendParticles(ParticleTypes.FLASH,
                        particlePos.x, particlePos.y, particlePos.z,
                        1, 0, 0, 0, 0);
            }
        }
    }

    /**
     * Runs after each server tick. A key click is taken by consumeClick for the first player the
     * loop reaches. The damage then fires LivingDamageEvent, so onPlayerDamage shrinks the border
     * to the reduced health.
     */
    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        ServerLevel level = server.getLevel(Level.OVERWORLD);
        for (Player player : server.getPlayerList().getPlayers()) {
            if (Z.consumeClick()) {
                player.hurt(player.damageSources().generic(), 4);
                // Recentring leaves the size unchanged; the chunk resend redraws tints around the
                // new centre.
                level.getWorldBorder().setCenter(player.getX(), player.getZ());
                forceChunkColorUpdate(level, player.blockPosition(), 100);
            }
            if (X.consumeClick()) {
                player.hurt(player.damageSources().generic(), 6);
                createCylinderAroundPlayer(player);
                // Levitation for 75 ticks (3.75 seconds at 20 ticks per second) at amplifier 0
                // lifts the player inside the cylinder just created around them.
                player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 75, 0));
            }
        }
    }

    /**
     * Applies the stored 20-block size when the server starts, before any player has joined.
     * Players beyond a 10-block safe zone outside the border take 0.01 damage per block.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
            MinecraftServer server = event.getServer();
            Objects.requireNonNull(server.getLevel(Level.OVERWORLD)).getWorldBorder().setSize(currentBorder);
            Objects.requireNonNull(server.getLevel(Level.OVERWORLD)).getWorldBorder().setDamagePerBlock(0.01);
            Objects.requireNonNull(server.getLevel(Level.OVERWORLD)).getWorldBorder().setDamageSafeZone(10.0);
    }

    /**
     * Gives the cursed knife and lore paper unless the knife is already in the inventory. It then
     * resizes the border for the new player and plants a sapling on dirt where they stand.
     */
    @SubscribeEvent
    public void onPlayerLogIn (PlayerEvent.PlayerLoggedInEvent event) {
        MinecraftServer server = event.getEntity().getServer();
        Player player = event.getEntity();
        ItemStack lorePaperStack = new ItemStack(ModItems.LOREPAPER);
        ItemStack knifeStack = new ItemStack(ModItems.KNIFE);
        // Curse of Vanishing level 1 makes both items vanish on death, which is why
        // onPlayerRespawn hands them out again.
        knifeStack.enchant(server.registryAccess().getOrThrow(Enchantments.VANISHING_CURSE).getDelegate(), 1);
        lorePaperStack.enchant(server.registryAccess().getOrThrow(Enchantments.VANISHING_CURSE).getDelegate(), 1);
        if (!player.getInventory().contains(knifeStack)) {
            player.getInventory().add(lorePaperStack);
            // The current off-hand item is added to the inventory before the knife takes its slot.
            player.getInventory().add(player.getOffhandItem());
            player.setItemSlot(EquipmentSlot.OFFHAND, knifeStack);
        }
        resizeWorldBorder(server);
        Block downBlock = server.getLevel(Level.OVERWORLD).getBlockState(BlockPos.containing(player.getX(), player.getY() - 1, player.getZ())).getBlock();
        // Valuable or container blocks below the player are never replaced.
        if (!(downBlock == Blocks.CHEST || downBlock == Blocks.ENDER_CHEST || downBlock == Blocks.OBSIDIAN || downBlock == Blocks.BARREL || downBlock == Blocks.FURNACE || downBlock == Blocks.BLAST_FURNACE ||
                downBlock == Blocks.DIAMOND_BLOCK || downBlock == Blocks.BEDROCK || downBlock == Blocks.NETHERITE_BLOCK || downBlock == Blocks.IRON_BLOCK || downBlock == Blocks.GOLD_BLOCK || downBlock == Blocks.ANCIENT_DEBRIS ||
                downBlock == Blocks.SPAWNER || downBlock == Blocks.TRIAL_SPAWNER))
        {
            // Flag 2 sends the block change to clients without neighbour updates.
            server.getLevel(Level.OVERWORLD).setBlock(BlockPos.containing(player.getX(), player.getY() - 1, player.getZ()), Blocks.DIRT.getStateDefinition().any(), 2);
            // The sapling is placed in the block at the player's feet, replacing whatever was
            // there.
            server.getLevel(Level.OVERWORLD).setBlock(BlockPos.containing(player.getX(), player.getY(), player.getZ()), Blocks.OAK_SAPLING.getStateDefinition().any(), 2);
        }
    }

    @SubscribeEvent
    public void onPlayerDamage (LivingDamageEvent.Post event) {
        MinecraftServer server = event.getEntity().getServer();
        // At zero health the size would be max(1, 0) = 1. A death is left to onPlayerRespawn,
        // which resizes once the player is back.
        if (event.getEntity() instanceof Player player && player.getHealth() != 0) {
            resizeWorldBorder(server);
        }
    }

    /**
     * Resizes the border for the respawned player's health and re-equips the knife and lore paper
     * lost to Curse of Vanishing. It then moves the player to y 400 with Resistance amplifier 120
     * for 320 ticks (16 seconds) to absorb the fall.
     */
    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        MinecraftServer server = event.getEntity().getServer();
        Player player = event.getEntity();
        resizeWorldBorder(server);
        ItemStack lorePaperStack = new ItemStack(ModItems.LOREPAPER);
        ItemStack knifeStack = new ItemStack(ModItems.KNIFE);
        knifeStack.enchant(server.registryAccess().getOrThrow(Enchantments.VANISHING_CURSE).getDelegate(), 1);
        lorePaperStack.enchant(server.registryAccess().getOrThrow(Enchantments.VANISHING_CURSE).getDelegate(), 1);
        if (!player.getInventory().contains(knifeStack)) {
            player.getInventory().add(lorePaperStack);
            player.getInventory().add(player.getOffhandItem());
            player.setItemSlot(EquipmentSlot.OFFHAND, knifeStack);
        }
        player.teleportTo(player.getX(), 400, player.getZ());
        player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 320, 120));
    }

    @SubscribeEvent
    public void onPlayerHeal(LivingHealEvent event) {
        MinecraftServer server = event.getEntity().getServer();
        // The heal is applied after this event, so the border is recomputed once it has been.
        if (event.getEntity() instanceof Player) {
            server.schedule(server.wrapRunnable(() -> resizeWorldBorder(server)));
        }
    }

    // Portals are never created; the block turns into a random nether block and may spawn a nether mob.
    @SubscribeEvent
    public void onPortalSpawn(BlockEvent.PortalSpawnEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        event.setCanceled(true);
        Random rnd = new Random();
        // nextInt(0, 100) yields 0 to 99. The branches give quartz ore for 0–10, netherrack for
        // 11–40, bone block for 41–65, soul sand for 66–80, glowstone for 81–95 and ancient debris
        // for 96–99.
        int randomInt = rnd.nextInt(0, 100);
        if (randomInt <= 10) {
            Objects.requireNonNull(level).setBlock(event.getPos(), Blocks.NETHER_QUARTZ_ORE.getStateDefinition().any(), 2);
        } else if (randomInt <=40) {
            Objects.requireNonNull(level).setBlock(event.getPos(), Blocks.NETHERRACK.getStateDefinition().any(), 2);
        } else if (randomInt <= 65) {
            Objects.requireNonNull(level).setBlock(event.getPos(), Blocks.BONE_BLOCK.getStateDefinition().any(), 2);
        } else if (randomInt <= 80) {
            Objects.requireNonNull(level).setBlock(event.getPos(), Blocks.SOUL_SAND.getStateDefinition().any(), 2);
        } else if (randomInt <= 95) {
            Objects.requireNonNull(level).setBlock(event.getPos(), Blocks.GLOWSTONE.getStateDefinition().any(), 2);
        } else if (randomInt <= 100) {
            Objects.requireNonNull(level).setBlock(event.getPos(), Blocks.ANCIENT_DEBRIS.getStateDefinition().any(), 2);
        }
        // All three mobs are created and placed at the block centre on every call, but at most one
        // is added to the level. A blaze comes for 0–15, a wither skeleton for 16–25, and a wither
        // for 99, which also triggers the beam in onEntitySpawn. For example a roll of 12 gives
        // quartz ore and a blaze.
        Entity blaze = EntityType.BLAZE.create(level,  EntitySpawnReason.SPAWNER);
        Entity witherSkeleton = EntityType.WITHER_SKELETON.create(level,  EntitySpawnReason.SPAWNER);
        Entity wither = EntityType.WITHER.create(level,  EntitySpawnReason.SPAWNER);
        blaze.setPos(event.getPos().getCenter());
        witherSkeleton.setPos(event.getPos().getCenter());
        wither.setPos(event.getPos().getCenter());
        if (randomInt <= 15) {
            level.addFreshEntity(blaze);
        } else if (randomInt <= 25) {
            level.addFreshEntity(witherSkeleton);
        } else if (randomInt >= 99) {
            level.addFreshEntity(wither);
        }
    }

    @SubscribeEvent
    public void onRightClick(UseItemOnBlockEvent event) {
        Level level = event.getLevel();
        // The event fires on both sides, for each hand and each use phase. Restricting it to
        // ServerPlayer, the main hand and the first phase charges levels and drops essence once.
        if (event.getPlayer() instanceof ServerPlayer player && event.getHand() == InteractionHand.MAIN_HAND
                && event.getUsePhase() == UseItemOnBlockEvent.UsePhase.ITEM_BEFORE_BLOCK)
        {
            // Each use of the station block costs 30 levels. With fewer levels nothing happens
            // here and the event is not cancelled.
            if (level.getBlockState(event.getPos()).getBlock() == ModBlocks.STATION_BLOCK.get() && player.experienceLevel >= 30)
            {
                player.setExperienceLevels(player.experienceLevel - 30);
                ItemStack essence = new ItemStack(ModItems.ESSENCE.get());
                // The essence drops at the block's minimum corner coordinates, and the default
                // pickup delay stops it from being picked up at once.
                ItemEntity essenceEntity = new ItemEntity(level, event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), essence);
                essenceEntity.setDefaultPickUpDelay();
                level.addFreshEntity(essenceEntity);
            }
        }
    }

    /**
     * On the client, the shake offset is added to yaw, pitch and roll scaled by 0.5, 0.3 and 0.1.
     * The reversal runs afterwards, so it turns the view by 180° and negates the pitch, shake
     * included.
     */
    @SubscribeEvent
    public void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        if (CameraShakeHandler.isShaking()) {
            float shakeOffset = CameraShakeHandler.getShakeOffset();
            event.setYaw(event.getYaw() + shakeOffset * 0.5f);
            event.setPitch(event.getPitch() + shakeOffset * 0.3f);
            event.setRoll(event.getRoll() + shakeOffset * 0.1f);
        }
        if (CameraReverseHandler.isCameraReverse()) {
            event.setYaw(event.getYaw() + 180.0f);
            event.setPitch(-event.getPitch());
        }
    }

    /**
     * Only server-side joins of a WitherBoss fire the beam, which is why the cast to ServerLevel
     * holds. This covers withers added by onPortalSpawn.
     */
    @SubscribeEvent
    public void onEntitySpawn(EntityJoinLevelEvent event) {
        if (!event.getLevel().isClientSide() && event.getEntity() instanceof WitherBoss wither) {
            spawnLaserBeam((ServerLevel) event.getLevel(), wither.position());
        }
    }
}
