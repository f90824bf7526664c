/*
 * Drives the skills mod through the Forge event bus using stub players, blocks, items and mobs,
 * then checks the XP, levels and counters written into the player's persistent data and the lines
 * the player received. The mod is built once and its private RANDOM is read by reflection so each
 * test can reseed it. Each test gets a new level and player, so no XP carries over between tests.
 * Helper methods turn one action into an event and post it.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UniversalSkillsModTest {
    // seeds of the mod's RANDOM: the first lucky roll comes at the 141st XP gain, or at the first
    private static final long NO_LUCK = 827, LUCKY_FIRST = 899920;
    /**
     * The mod's own generator object, so calling setSeed here steers the mod's next rolls.
     */
    private static Random random;
    private ServerPlayer player;
    /**
     * The player's persistent data, where the tests read XP, levels and stats; keys never set read
     * as 0 in the stub tag.
     */
    private CompoundTag data;

    @BeforeAll
    static void load() throws Exception {
        // Built once for the whole class; every test relies on the handlers it sets up answering
        // events posted on MinecraftForge.EVENT_BUS.
        new UniversalSkillsMod();
        Field field = UniversalSkillsMod.class.getDeclaredField("RANDOM");
        // RANDOM is private, so access checks must be turned off first; get takes null because the
        // field is static.
        field.setAccessible(true);
        random = (Random) field.get(null);
    }

    @BeforeEach
    void freshPlayer() {
        // Reseeding before each test keeps the rolls the same whatever order the tests run in.
        random.setSeed(NO_LUCK);
        // False marks a server-side level; the player adds itself to the level's players, so it
        // also hears sounds played there.
        player = new ServerPlayer(new Level(false));
        data = player.getPersistentData();
    }

    /**
     * The result tells whether a listener canceled the event, which the chat test checks.
     */
    private static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    private static ItemStack stack(String id, int count) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count); }

    private void breakBlock(String id, String... tags) { breakBlock(0, id, tags); }

    /**
     * The tags are added to the Block the registry returns before the break is posted; age is the
     * crop age in the state, 0 when not given.
     */
    private void breakBlock(int age, String id, String... tags) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
        for (String tag : tags) block.tags.add(new TagKey<>(new ResourceLocation(tag)));
        post(new BlockEvent.BreakEvent(new BlockState(block, age), player));
    }

    private LivingEntity mob(String id) { return new LivingEntity(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)), player.m_9236_()); }

    /**
     * The killer becomes the damage source's entity, so passing a mob instead of the player shows
     * whether non-player kills are ignored.
     */
    private void kill(String id, Entity killer) { post(new LivingDeathEvent(mob(id), new DamageSource(killer))); }

    private boolean sawDashboard() { return player.received.contains("[chat]  ⚔ RPG SKILLS DASHBOARD ⚔"); }

    @Test
    void modsTomlLoadsTheModClassUnderJavafml() throws Exception {
        String toml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes(), "UTF-8");
        assertTrue(toml.contains("modLoader=\"javafml\""));
        assertTrue(toml.contains("modId=\"" + UniversalSkillsMod.class.getAnnotation(Mod.class).value() + "\""));
    }

    @Test
    void breakingBlocksGivesMinerFarmingAndLumberjackXp() {
        // The action bar line below shows that the first break, obsidian, gave 20 of the 50 XP
        // needed at level 1; copper ore and granite add the other 6, for 26.
        breakBlock("minecraft:obsidian");
        breakBlock("minecraft:copper_ore");
        breakBlock("minecraft:granite", "minecraft:base_stone_overworld");
        assertEquals(26.0, data.m_128459_("miner_xp"));
        assertEquals(3, data.m_128451_("stat_blocks_mined"));
        assertTrue(player.received.contains("[action bar] [Miner] Lvl 1 | XP: 20.0/50 (+20.0)"));

        // Wheat is broken twice, at age 0 and at age 7; the four farming breaks must total 20.
        breakBlock("minecraft:melon");
        breakBlock("minecraft:melon_stem", "minecraft:crops");
        breakBlock("minecraft:wheat");
        breakBlock(7, "minecraft:wheat");
        assertEquals(20.0, data.m_128459_("farming_xp"));

        breakBlock("minecraft:oak_log");
        breakBlock("minecraft:cherry_log", "minecraft:logs");
        breakBlock("minecraft:oak_leaves", "minecraft:leaves");
        // 10.1 cannot be held exactly in a double, so a sum reaching it needs a tolerance.
        assertEquals(10.1, data.m_128459_("lumberjack_xp"), 1e-9);
    }

    @Test
    void diggingCountsAsExcavationOnlyWithAShovel() {
        breakBlock("minecraft:dirt", "minecraft:dirt");
        assertEquals(0.0, data.m_128459_("excavation_xp"));

        player.mainHand = new ItemStack(Items.f_42384_);
        // Adds the shovels tag to the static iron shovel item, so the tag stays on that item for
        // the rest of the run.
        Items.f_42384_.tags.add(ItemTags.f_271138_);
        breakBlock("minecraft:dirt");
        breakBlock("minecraft:sand", "minecraft:sand");
        // Only the two shovel breaks count, giving 2 XP and 2 dug blocks between them.
        assertEquals(2.0, data.m_128459_("excavation_xp"));
        assertEquals(2, data.m_128451_("stat_blocks_dug"));
    }

    @Test
    void onlyKillsByAPlayerGiveCombatXp() {
        kill("minecraft:creeper", player);
        kill("minecraft:pig", player);
        // The zombie's kill must not count, so the 25 XP and the count of 2 come from the two
        // player kills.
        kill("minecraft:pig", mob("minecraft:zombie"));
        assertEquals(25.0, data.m_128459_("combat_xp"));
        assertEquals(2, data.m_128451_("stat_mobs_killed"));
    }

    @Test
    void eachCaughtItemGivesFishingXp() {
        NonNullList<ItemStack> drops = new NonNullList<>();
        drops.add(stack("minecraft:cod", 1));
        drops.add(stack("minecraft:nautilus_shell", 1));
        post(new ItemFishedEvent(player, drops));
        // Both items give XP, 35 in all, but only one is counted as a caught fish.
        assertEquals(35.0, data.m_128459_("fishing_xp"));
        assertEquals(1, data.m_128451_("stat_fish_caught"));
    }

    @Test
    void smeltingGivesCookingXpTimesTheCount() {
        post(new PlayerEvent.ItemSmeltedEvent(player, stack("minecraft:iron_ingot", 3)));
        post(new PlayerEvent.ItemSmeltedEvent(player, stack("minecraft:glass", 2)));
        // A zero-count stack must add nothing, so XP stays at the 10 from the first two smelts and
        // only 2 lines are received.
        post(new PlayerEvent.ItemSmeltedEvent(player, stack("minecraft:iron_ingot", 0)));
        assertEquals(10.0, data.m_128459_("cooking_xp"));
        assertEquals(2, player.received.size());
    }

    /**
     * Each tick posts START, then advances the tick counter, then posts END, the same order a
     * server tick uses.
     */
    private void tick(int count) {
        for (int i = 0; i < count; i++) {
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.f_19797_++;
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }

    @Test
    void travelGivesTravelerXpBySpeedAndIgnoresTeleports() {
        // Moving to y 64 is a jump from the origin; the distance of 30 shows that only the three
        // 10-block steps along x are counted.
        player.y = 64;
        tick(20);
        player.x = 10;
        tick(20);
        player.sprinting = true;
        player.x = 20;
        tick(20);
        player.sprinting = false;
        player.fallFlying = true;
        player.x = 30;
        tick(20);
        // The 11 XP sums the walking, sprinting and gliding steps; playtime 80 is 4 rounds of 20
        // ticks.
        assertEquals(11.0, data.m_128459_("traveler_xp"), 1e-9);
        assertEquals(30.0, data.m_128459_("stat_distance"), 1e-9);
        assertEquals(80, data.m_128454_("stat_playtime"));
    }

    @Test
    void levelUpKeepsTheRestAndHandsRewardsAndPerks() {
        // Level 9 with 440 XP is set so that one ancient debris break crosses into level 10,
        // leaving 140 XP over instead of resetting to 0.
        data.m_128405_("miner_level", 9);
        data.m_128347_("miner_xp", 440);
        breakBlock("minecraft:ancient_debris");
        assertEquals(10, data.m_128451_("miner_level"));
        assertEquals(140.0, data.m_128459_("miner_xp"));
        assertTrue(player.received.contains("[chat] [Miner] Level Up! You are now Level 10"));
        assertTrue(player.received.contains("[sound] minecraft:entity.player.levelup"));
        assertTrue(player.received.contains("[chat] [REWARD] You received: Iron Pickaxe x1"));
        // The inventory was empty, so the reward lands in slot 0.
        assertSame(Items.f_42385_, player.m_150109_().items.get(0).m_41720_());

        // Level 19 with 900 XP crosses to 20 on one debris break, which must grant night vision.
        data.m_128405_("miner_level", 19);
        data.m_128347_("miner_xp", 900);
        breakBlock("minecraft:ancient_debris");
        assertTrue(player.effects.containsKey(MobEffects.f_19611_));

        // Adds stacks until the stub inventory's 36 slots are full, so the combat reward cannot be
        // stored and must be dropped instead.
        while (player.m_150109_().m_36054_(stack("minecraft:dirt", 64))) {}
        data.m_128405_("combat_level", 9);
        data.m_128347_("combat_xp", 440);
        kill("minecraft:ghast", player);
        assertTrue(player.received.contains("[dropped] Iron Sword x1"));

        // Respawning is imitated by a Clone event from the old player to a new one; the level 20
        // reached above must carry over.
        ServerPlayer respawned = new ServerPlayer(player.m_9236_());
        post(new PlayerEvent.Clone(respawned, player));
        assertEquals(20, respawned.getPersistentData().m_128451_("miner_level"));
    }

    @Test
    void luckyBreakGivesFiveTimesXp() {
        // With this seed the first gain is lucky, so stone's 1 XP becomes 5.
        random.setSeed(LUCKY_FIRST);
        breakBlock("minecraft:stone");
        assertEquals(5.0, data.m_128459_("miner_xp"));
        assertTrue(player.received.contains("[action bar] ✨ LUCKY BREAK! 5x XP! ✨"));
        assertTrue(player.received.contains("[sound] minecraft:block.amethyst_block.chime"));
    }

    @Test
    void skillsInChatIsSwallowedAndShowsTheDashboard() {
        // Obsidian's 20 of the 50 XP needed at level 1 is the 40% that the dashboard must show.
        breakBlock("minecraft:obsidian");
        // The padded command must still match, and true from post means the chat was canceled
        // rather than sent.
        assertTrue(post(new ServerChatEvent(player, Component.m_237113_("  !SKILLS "))));
        assertTrue(player.received.contains("[chat]  ⛏ Miner Lvl 1 [||||||||||] 40%"));
        assertTrue(player.received.contains("[chat]  Mined: 1   Kills: 0"));

        player.received.clear();
        assertFalse(post(new ServerChatEvent(player, Component.m_237113_("hello"))));
        assertFalse(sawDashboard());
    }

    @Test
    void rightClickWithABookOrSneakingEmptyHandedShowsTheDashboard() {
        // An empty hand without sneaking shows nothing; sneaking with an empty hand, or holding a
        // book, shows the dashboard.
        post(new PlayerInteractEvent.RightClickItem(player));
        assertFalse(sawDashboard());
        player.sneaking = true;
        post(new PlayerInteractEvent.RightClickItem(player));
        assertTrue(sawDashboard());

        player.received.clear();
        player.sneaking = false;
        player.mainHand = new ItemStack(Items.f_42517_);
        post(new PlayerInteractEvent.RightClickItem(player));
        assertTrue(sawDashboard());
    }
}
