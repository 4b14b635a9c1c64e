/*
 * Creates one Game for every test in the static block, after writing a common config with
 * magicNumber 7 and while standard error is captured. Before each test the border is reset and a
 * fresh server is started with a newly logged-in player. Tests then run typed commands and search
 * the reported output for expected fragments.
 */
package com.dorbenor.prisonworld;

import com.dorbenor.prisonworld.Handlers.CameraShakeHandler;
import com.dorbenor.prisonworld.Items.ModItems;

import host.Game;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The mod's jobs, each started through the stand-in game with the commands a player types.
 */
class PrisonWorldTest {
    /**
     * Built once for the class; each startServer replaces its server and level, and each login
     * replaces its player.
     */
    static final Game GAME;
    /**
     * Filled only while the game loads, with standard error pointed at it, so it holds the setup
     * log checked in loadSetupAndConfigs.
     */
    static final ByteArrayOutputStream SETUP_LOG = new ByteArrayOutputStream();

    static {
        PrintStream err = System.err;
        try {
            Files.createDirectories(Path.of("target/run/config"));
            // Written before the game loads common configs, so the setup log shows 7 rather than
            // the default 42.
            Files.writeString(Path.of("target/run/config/prisonworld-common.toml"), "magicNumber = 7\n");
            System.setErr(new PrintStream(SETUP_LOG, true));
            GAME = new Game(Path.of("target/run"), PrisonWorld.class.getName(), PrisonWorldClient.class.getName());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setErr(err);
        }
    }

    String login;

    @BeforeEach
    void startAndLogIn() throws Exception {
        // currentBorder is static and outlives each server, so it is reset before the next one
        // starts.
        PrisonWorld.currentBorder = 20.0;
        GAME.startServer();
        login = GAME.login();
    }

    static String run(String... commands) {
        return Stream.of(commands).map(GAME::run).reduce("", String::concat);
    }

    static void expect(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), out + " lacks " + part);
        }
    }

    @Test
    void loadSetupAndConfigs() throws Exception {
        expect(run("tab"), "tab itemGroup.barrier after [minecraft:combat], icon 1 prisonworld:theyeye, items [1 prisonworld:knife",
                "they_glasses, 1 prisonworld:station_block]");
        // 88 and 90 are GLFW's codes for X and Z, which the keys test presses.
        assertEquals("[key.relocate.desc 90, key.up.desc 88]", GAME.keyMappings.stream().map(key -> key.name + " " + key.key).toList().toString());
        expect(SETUP_LOG.toString(), "HELLO FROM COMMON SETUP", "DIRT BLOCK >> minecraft:dirt", "The magic number is... 7",
                "ITEM >> minecraft:iron_ingot", "HELLO FROM CLIENT SETUP", "MINECRAFT NAME >> Dev");
        expect(run("config"), "config prisonworld-server.toml (SERVER)", "screen ConfigurationScreen opened");
    }

    @Test
    void serverStartAndBorderFollowingHealth() throws Exception {
        expect(login, "sent x256");
        assertEquals(0, GAME.level.getChunkSource().forced.size());
        // The border is twice the health here: 20 minus 4 plus 2 is 18, so the size is 36.
        expect(run("hurt 4", "wait 10", "heal 2", "status"), "border size 36.0");
        // A hit that leaves no health is skipped, and the border is never below 1.
        expect(run("heal 2", "hurt 20", "status"), "border size 40.0");
        // After respawn, 19.6 damage leaves 0.4 health; twice that is 0.8, which is raised to 1.
        expect(run("respawn", "wait 10", "hurt 19.6", "status"), "border size 1.0");
        // With no new login, the restarted server shows the size just set in currentBorder, along
        // with its centre and damage settings.
        PrisonWorld.currentBorder = 20.0;
        GAME.startServer();
        expect(GAME.run("status"), "border size 20.0 centre 0.0 0.0, damage 0.01 per block beyond 10.0");
    }

    @Test
    void loginKitOnceAndNotOnProtectedBlocks() {
        expect(login, "block minecraft:dirt set at 0 63 0", "block minecraft:oak_sapling set at 0 64 0");
        expect(run("status"), "offhand 1 prisonworld:knife enchanted [minecraft:vanishing_curse], "
                + "inventory [1 prisonworld:lorepaper enchanted [minecraft:vanishing_curse]]");
        // The chest takes the dirt's place and the knife is still in the offhand, so this relog
        // places no dirt and keeps the heart in hand.
        String relog = run("give heart", "setblock chest 0 63 0", "relog");
        assertFalse(relog.contains("dirt"), relog);
        assertEquals(ModItems.HEART.get(), GAME.player.getMainHandItem().getItem());
        // Without the cursed knife the kit comes again, and nothing held is lost.
        GAME.player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.ROCKET));
        expect(run("relog", "status"), "inventory [1 prisonworld:heart, ", "rocket]");
    }

    @Test
    void respawn() {
        run("hurt 30");
        assertTrue(GAME.player.getOffhandItem().isEmpty());
        expect(run("respawn", "status"), "at 0.50 400.00 0.50", "effects [RESISTANCE 120 for 319 ticks]", "offhand 1 prisonworld:knife",
                "border size 40.0");
    }

    @Test
    void keysZAndX() {
        // Z takes health from 20 to 16 and the border is then centred on x 5, z 7; 16 health gives
        // size 32.
        expect(run("tp 5 64 7", "key z"), "sent x512");
        expect(run("status"), "health 16.0/20.0", "border size 32.0 centre 5.0 7.0");
        expect(run("wait 10", "key x", "status"), "health 10.0/20.0", "effects [LEVITATION 0 for 75 ticks]");
        expect(run("frame"), "vertices drawn x192");
    }

    @Test
    void portalNeverOpensAndWitherGetsTheLaser() {
        String out = run("portal 5 64 5");
        assertEquals(1, Stream.of("nether_quartz_ore", "netherrack", "bone_block", "soul_sand", "glowstone", "ancient_debris")
                .filter(block -> out.contains("block minecraft:" + block + " set at 5 64 5")).count(), out);
        // One joined entity splits the output into two parts, so a length of at most 2 allows at
        // most one.
        assertTrue(!out.contains("portal") && out.split("joined").length <= 2, out);
        expect(run("spawn wither 3 64 3"), "particle minecraft:end_rod x903\nparticle minecraft:electric_spark x602\n"
                + "particle minecraft:flash x61\nsound minecraft:entity.lightning_bolt.thunder");
    }

    @Test
    void stationBlockKnifeHeartAndEssence() {
        // At 29 levels the station gives nothing; after 31 more, 60 in all, it drops one essence.
        assertFalse(run("setblock station_block 3 63 3", "xp 29", "useon 3 63 3").contains("joined"));
        expect(run("xp 31", "useon 3 63 3"), "joined minecraft:item at 3.00 63.00 3.00 holding 1 prisonworld:essence");
        expect(run("use offhand", "give theyheart", "use", "give essence", "use", "status"), "health 19.0/22.0, 50 levels",
                "offhand 1 prisonworld:knife enchanted", "broke prisonworld:theyheart", "broke prisonworld:essence");
    }

    @Test
    void lorePaperScreen() {
        expect(run("use", "frame"), "screen LoreScreen opened\n", "drew prisonworld:textures/gui/lorepaper.png 256x256 at 84 -8");
        assertFalse(GAME.minecraft.screen.isPauseScreen());
    }

    @Test
    void theyEyeAndPistol() {
        // The first use kills the blaze 3.5 blocks ahead; the second comes at once and meets the
        // cooldown.
        expect(run("spawn blaze 0.5 64 4", "give theyeye", "use", "use"), "particle minecraft:glow x20\ndied minecraft:blaze",
                "theyeye is cooling down");
        assertTrue(CameraShakeHandler.isShaking());
        // Four pistol shots 30 ticks apart give 80 glow particles, 20 per shot as with the eye.
        expect(run("spawn wither_skeleton 0.5 64 6", "give theypistol", "use", "wait 30", "use", "wait 30", "use", "wait 30", "use"),
                "particle minecraft:glow x80", "died minecraft:wither_skeleton");
    }

    @Test
    void theyEyeSparesItsUserCoolsTheOffhandAndIsStoppedByBlocks() {
        GAME.player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.THEYEYE));
        expect(run("look 0 90", "use offhand", "use offhand", "status"), "health 20.0", "theyeye is cooling down");
        // Six hundred ticks end the cooldown, but stone at 0 65 2 stands between the player's eyes
        // and the blaze at z 4.
        assertFalse(run("wait 600", "setblock stone 0 65 2", "spawn blaze 0.5 64 4", "look 0 0", "use offhand").contains("died"));
    }

    @Test
    void glassesReverseTheCameraAndShakeMovesIt() {
        // The shake state is static, so any shake left by the eye test is cleared first.
        CameraShakeHandler.applyShake(0, 0);
        // The glasses turn yaw 10 into 190 and pitch 20 into -20.
        expect(run("give they_glasses", "look 10 20", "use", "frame", "use"), "particle minecraft:glow x405\ncamera yaw 190.00 pitch -20.00 roll 0.00");
        CameraShakeHandler.applyShake(20, 0.7f);
        // The first line splits into camera, yaw, value, pitch, value, roll, value, so indexes 2,
        // 4 and 6 hold the angles.
        String[] angles = run("look 0 0", "frame").split("\\s+");
        float yaw = Float.parseFloat(angles[2]);
        assertTrue(Math.abs(yaw) <= 10 && yaw != 0, angles[2]);
        // Shake pitch is 0.6 of the yaw offset and roll 0.2 of it, each within 0.02.
        assertEquals(yaw * 0.6, Float.parseFloat(angles[4]), 0.02);
        assertEquals(yaw * 0.2, Float.parseFloat(angles[6]), 0.02);
    }

    @Test
    void bazookaNeedsARocket() {
        assertFalse(run("give bazooka", "use").contains("joined"));
        expect(run("give rocket 2", "give bazooka", "look 0 -5", "use", "frame", "status"),
                "joined prisonworld:rocket at 0.50 65.62 0.50\nsound prisonworld:bazooka_shot", "as 1 prisonworld:rocket",
                "inventory [1 prisonworld:bazooka damaged 1/256, ", "1 prisonworld:rocket]");
        // Aimed 30 degrees down, the rocket reaches y 64 about 2.8 blocks ahead and explodes there
        // with power 3.
        expect(run("look 0 30", "use", "wait 3"), "explosion of power 3.0 at 0.50 64.00 3.31");
    }

    @Test
    void blockTint() {
        assertEquals("tint 0x00AC24\n", run("tint 5 63 5"));
        assertEquals("tint 0x808080\n", run("tint 30 63 0"));
    }

    @Test
    void dataGeneration(@TempDir Path folder) throws Exception {
        run("data " + folder);
        Path models = folder.resolve("assets/prisonworld/models/item");
        Path recipes = folder.resolve("data/prisonworld/recipe");
        assertEquals(10 + 8, Files.list(models).count() + Files.list(recipes).count());
        assertEquals(11, Files.list(folder.resolve("assets/prisonworld/items")).count());
        expect(Files.readString(models.resolve("bazooka.json")), "\"parent\": \"minecraft:item/handheld\"", "\"layer0\": \"prisonworld:item/bazooka\"");
        expect(Files.readString(recipes.resolve("station_block.json")).replaceAll("\\s", ""), "[\"minecraft:ancient_debris\","
                + "\"minecraft:iron_ingot\",\"minecraft:iron_ingot\",\"minecraft:iron_ingot\",\"minecraft:iron_ingot\"],\"result\":{\"count\":1");
    }
}
