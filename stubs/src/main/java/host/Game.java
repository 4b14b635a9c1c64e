// Stand-in for the NeoForge loader, the integrated server and the client: it loads the mods named on its command
// line, starts a one-level server, logs a player in and plays the commands read from standard input.
package host;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.mojang.blaze3d.vertex.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.client.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.registries.*;

public class Game {
    private static final Map<String, Integer> HAPPENED = new LinkedHashMap<>();

    public final Path gameDir;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final Map<Block, BlockColor> blockColors = new HashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final Minecraft minecraft = Minecraft.getInstance();
    public MinecraftServer server;
    public ServerLevel level;
    public ServerPlayer player;

    /** Records what happened; the game prints it after each command. */
    public static void report(String what, int count) { HAPPENED.merge(what, count, Integer::sum); }

    public static void report(String what) { report(what, 1); }

    /** Loads the mods as NeoForge does, up to the client's registration events. */
    public Game(Path gameDir, String... modClasses) throws Exception {
        this.gameDir = gameDir;
        Config modsToml = new TomlParser().parse(new InputStreamReader(Game.class.getResourceAsStream("/META-INF/neoforge.mods.toml")));
        container = new ModContainer(modsToml.<List<Config>>get("mods").get(0).get("modId"));
        Map<Class<?>, Object> arguments = Map.of(IEventBus.class, modBus, ModContainer.class, container);
        for (String name : modClasses) {
            // Only the first public constructor is called. It gets the event bus and the container
            // by parameter type, and null for any other type, such as the Dist that NeoForge can
            // also pass.
            var constructor = Class.forName(name).getConstructors()[0];
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(arguments::get).toArray());
            // Only the classes named on the command line are checked, and they are then put on
            // both buses, while NeoForge finds subscriber classes by scanning the mod.
            if (constructor.getDeclaringClass().isAnnotationPresent(EventBusSubscriber.class)) {
                modBus.register(constructor.getDeclaringClass());
                NeoForge.EVENT_BUS.register(constructor.getDeclaringClass());
            }
        }
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE,
                BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            // RegisterEvent fires for these five registries only, while NeoForge posts it for
            // every registry.
            modBus.post(new RegisterEvent(registry));
        }
        loadConfigs(ModConfig.Type.COMMON);
        modBus.post(new FMLCommonSetupEvent());
        // Client setup always runs here, as on a physical client; a dedicated server never posts
        // it.
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent(keyMappings));
        modBus.post(new RegisterColorHandlersEvent.Block(blockColors));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
    }

    private void loadConfigs(ModConfig.Type type) throws IOException {
        for (ModConfig config : container.getConfigs()) {
            if (config.getType() == type) {
                config.load(gameDir);
            }
        }
    }

    /** Starts a new integrated server with one overworld. */
    public void startServer() throws IOException {
        server = new MinecraftServer();
        level = server.getLevel(Level.OVERWORLD);
        minecraft.level = new Level(level);
        minecraft.screen = null;
        loadConfigs(ModConfig.Type.SERVER);
        // Only ServerStartingEvent is posted; NeoForge also posts the about-to-start and started
        // events around it.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
    }

    /** Logs a new player in at the spawn point and tells what happened. */
    public String login() {
        player = new ServerPlayer(level);
        player.setPos(0.5, 64, 0.5);
        minecraft.player = new Player(minecraft.level);
        level.addFreshEntity(player);
        server.getPlayerList().getPlayers().add(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return happened();
    }

    /** Acts out one command as the player would, runs one game tick and tells what happened. */
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        try {
            switch (words[0]) {
                case "give" -> {
                    ItemStack old = player.getMainHandItem();
                    player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(lookup(BuiltInRegistries.ITEM, words[1]),
                            words.length > 2 ? Integer.parseInt(words[2]) : 1));
                    player.getInventory().add(old);
                }
                case "use" -> use(words.length > 1 && words[1].equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, out);
                // Nothing consumes the use, so both hands go through all three phases.
                case "useon" -> {
                    for (var hand : InteractionHand.values()) {
                        for (var phase : UseItemOnBlockEvent.UsePhase.values()) {
                            NeoForge.EVENT_BUS.post(new UseItemOnBlockEvent(player, pos(words, 1), hand, phase));
                        }
                    }
                }
                // GLFW's key codes for letters are their upper-case characters.
                case "key" -> keyMappings.stream().filter(mapping -> mapping.key == words[1].toUpperCase().charAt(0)).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no key mapping on " + words[1])).click();
                case "look" -> {
                    player.yRot = Float.parseFloat(words[1]);
                    player.xRot = Float.parseFloat(words[2]);
                }
                case "tp" -> player.teleportTo(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                case "setblock" -> level.setBlock(pos(words, 2), lookup(BuiltInRegistries.BLOCK, words[1]).getStateDefinition().any(), 3);
                case "spawn" -> {
                    Entity entity = lookup(BuiltInRegistries.ENTITY_TYPE, words[1]).create(level, EntitySpawnReason.COMMAND);
                    entity.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                    level.addFreshEntity(entity);
                }
                case "hurt" -> player.hurt(player.damageSources().generic(), Float.parseFloat(words[1]));
                case "heal" -> player.heal(Float.parseFloat(words[1]));
                case "xp" -> player.giveExperienceLevels(Integer.parseInt(words[1]));
                case "respawn" -> {
                    player.setHealth(player.getMaxHealth());
                    player.teleportTo(0.5, 64, 0.5);
                    // The same player object stays, with health reset in place, whereas vanilla
                    // respawn builds a new ServerPlayer.
                    NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
                }
                // A relog only posts the login event again for the same player, with no logout
                // event between.
                case "relog" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                case "portal" -> {
                    if (!NeoForge.EVENT_BUS.post(new BlockEvent.PortalSpawnEvent(level, pos(words, 1))).isCanceled()) {
                        level.setBlock(pos(words, 1), Blocks.NETHER_PORTAL.getStateDefinition().any(), 3);
                    }
                }
                case "wait" -> {
                    for (int i = 1; i < Integer.parseInt(words[1]); i++) {
                        tick();
                    }
                }
                case "frame" -> frame(out);
                case "tint" -> {
                    var state = minecraft.level.getBlockState(pos(words, 1));
                    var color = blockColors.get(state.getBlock());
                    out.append(color == null ? "no tint for " + state.getBlock()
                            : String.format("tint 0x%06X", color.getColor(state, minecraft.level, pos(words, 1), 0))).append('\n');
                }
                case "tab" -> BuiltInRegistries.CREATIVE_MODE_TAB.values().forEach(tab -> out.append("tab ").append(tab).append('\n'));
                case "config" -> minecraft.setScreen(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow()
                        .createScreen(container, minecraft.screen));
                case "data" -> {
                    GatherDataEvent event = modBus.post(new GatherDataEvent.Client(new PackOutput(Path.of(words[1])),
                            CompletableFuture.completedFuture(server.registryAccess())));
                    event.providers.forEach(DataProvider::run);
                }
                case "status" -> {
                    var border = level.getWorldBorder();
                    out.append(String.format("player at %s looking %.1f %.1f, health %.1f/%.1f, %d levels, effects %s%n"
                                    + "offhand %s, inventory %s%nborder size %.1f centre %.1f %.1f, damage %.2f per block beyond %.1f%n",
                            player.position(), player.yRot, player.xRot, player.getHealth(), player.getMaxHealth(),
                            player.experienceLevel, player.getActiveEffects(), player.getOffhandItem(),
                            player.getInventory().getNonEquipmentItems().stream().filter(stack -> !stack.isEmpty()).toList(),
                            border.size, border.centerX, border.centerZ, border.damagePerBlock, border.damageSafeZone));
                }
                default -> throw new IllegalArgumentException("unknown command " + words[0]);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            HAPPENED.clear();
            return "? " + e.getMessage() + "\n";
        }
        // Each command that succeeds runs exactly one tick, unlike a real server's twenty a
        // second, so "wait 10" gives nine ticks in its loop plus this one, ten in all.
        tick();
        return out + happened();
    }

    private String happened() {
        StringBuilder out = new StringBuilder();
        HAPPENED.forEach((what, count) -> out.append(what).append(count > 1 ? " x" + count : "").append('\n'));
        HAPPENED.clear();
        return out.toString();
    }

    public void tick() {
        level.tick();
        // Only the Post tick event is posted; NeoForge also posts ServerTickEvent.Pre before the
        // levels tick.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        server.runAllTasks();
    }

    /** Ids take a namespace or default to the mod's, then minecraft's. */
    private <T> T lookup(Registry<T> registry, String id) {
        T value = registry.getValue(ResourceLocation.parse(id.contains(":") ? id : container.getModId() + ":" + id));
        value = value != null || id.contains(":") ? value : registry.getValue(ResourceLocation.withDefaultNamespace(id));
        if (value == null) {
            throw new IllegalArgumentException("unknown id " + id);
        }
        return value;
    }

    private static BlockPos pos(String[] words, int from) {
        return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    /** Uses the held item on the client, whose player mirrors the server's, then on the server. */
    private void use(InteractionHand hand, StringBuilder out) {
        ItemStack stack = player.getItemInHand(hand);
        if (player.getCooldowns().isOnCooldown(stack)) {
            out.append(stack.getItem()).append(" is cooling down\n");
            return;
        }
        Player local = minecraft.player;
        local.setPos(player.position());
        local.yRot = player.yRot;
        local.xRot = player.xRot;
        local.setItemSlot(EquipmentSlot.MAINHAND, player.getMainHandItem());
        local.setItemSlot(EquipmentSlot.OFFHAND, player.getOffhandItem());
        stack.getItem().use(minecraft.level, local, hand);
        out.append("use ").append(stack.getItem()).append(": ").append(stack.getItem().use(level, player, hand)).append('\n');
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void frame(StringBuilder out) {
        ViewportEvent.ComputeCameraAngles angles = NeoForge.EVENT_BUS.post(
                new ViewportEvent.ComputeCameraAngles(player.yRot, player.xRot, 0));
        out.append(String.format("camera yaw %.2f pitch %.2f roll %.2f%n", angles.getYaw(), angles.getPitch(), angles.getRoll()));
        // Only this one level stage is posted, where NeoForge posts an event for each render
        // stage.
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent.AfterTripwireBlocks(new PoseStack(), runsNormally -> 0));
        for (Entity entity : level.getAllEntities()) {
            EntityRenderer renderer = renderers.get(entity.getType());
            if (renderer != null) {
                renderer.render(entity);
            }
        }
        if (minecraft.screen != null) {
            minecraft.screen.render(new GuiGraphics(), 0, 0, 0);
        }
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(Path.of("run"), args);
        game.startServer();
        System.out.print(game.login());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
            if (!line.isBlank()) {
                System.out.print(game.run(line));
            }
        }
    }
}
