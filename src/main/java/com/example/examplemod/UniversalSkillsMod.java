/*
 * Tracks eight skills per player, each kept as a level and leftover XP in the player's persistent
 * data under "<skill>_level" and "<skill>_xp", and awards XP from Forge events: block breaks, mob
 * deaths, fished drops, smelted items and movement sampled in the player tick handler. Each
 * handler looks up a per-id amount in a static table keyed by registry id strings and routes it
 * through giveSkillXp. That method rolls the lucky bonus, carries XP over into new levels, and
 * calls giveLevelUpRewards and checkPerks once for each level gained. The tick handler also counts
 * playtime and distance and re-runs checkPerks periodically, while chat or right-click triggers
 * showStats, which reads the same keys back.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge loads this class under the mod id given here. All state lives either in static tables
 * filled once in the static block or in each player's persistent tag, so the instance itself has
 * no fields.
 */
@Mod("universalskills")
public class UniversalSkillsMod {

    /**
     * Level n needs n * 50 XP to reach level n + 1, so level 1 needs 50 and level 2 needs 100.
     * giveSkillXp and showStats both derive the requirement this way, so changing it changes both.
     */
    private static final int XP_MULTIPLIER = 50;
    /**
     * Compared against RANDOM.nextDouble() once per giveSkillXp call, so each XP grant
     * independently has this chance of being multiplied by 5.
     */
    private static final double LUCKY_EVENT_CHANCE = 0.05; // 5% Chance
    private static final Random RANDOM = new Random();

    /**
     * These tables map registry id strings as built by getRegistryName, such as "minecraft:stone",
     * to base XP. When a lookup misses, the handlers fall through to tag checks or use default
     * amounts.
     */
    private static final Map<String, Double> MINE_XP = new HashMap<>();
    private static final Map<String, Double> FARM_XP = new HashMap<>();
    private static final Map<String, Double> WOOD_XP = new HashMap<>();
    private static final Map<String, Double> DIG_XP = new HashMap<>();
    private static final Map<String, Double> MOB_XP = new HashMap<>();

    private static final Map<String, Double> COOK_XP = new HashMap<>();
    private static final Map<String, Double> FISH_XP = new HashMap<>();

    /**
     * Keyed by the skill names passed to giveSkillXp and listed in showStats. The same names also
     * form the persistent-data keys, so renaming one here without the others would leave
     * giveSkillXp with a null SkillInfo.
     */
    private static final Map<String, SkillInfo> SKILLS = new HashMap<>();

    static {
        // Farben & Namen der Skills
        SKILLS.put("miner", new SkillInfo("§6[Miner] ", "§a", "§b"));
        SKILLS.put("lumberjack", new SkillInfo("§6[Lumberjack] ", "§2", "§a"));
        SKILLS.put("farming", new SkillInfo("§6[Farming] ", "§e", "§6"));
        SKILLS.put("fishing", new SkillInfo("§6[Fishing] ", "§b", "§3"));
        SKILLS.put("cooking", new SkillInfo("§6[Cooking] ", "§c", "§6"));
        SKILLS.put("combat", new SkillInfo("§6[Combat] ", "§4", "§c"));
        SKILLS.put("excavation", new SkillInfo("§6[Excavation] ", "§6", "§e"));
        SKILLS.put("traveler", new SkillInfo("§6[Traveler] ", "§d", "§5"));

        // --- XP TABELLEN ---
        MINE_XP.put("minecraft:stone", 1.0);
        MINE_XP.put("minecraft:deepslate", 1.0);
        MINE_XP.put("minecraft:netherrack", 0.5);
        MINE_XP.put("minecraft:obsidian", 20.0);
        MINE_XP.put("minecraft:coal_ore", 5.0);
        MINE_XP.put("minecraft:iron_ore", 8.0);
        MINE_XP.put("minecraft:gold_ore", 12.0);
        MINE_XP.put("minecraft:diamond_ore", 50.0);
        MINE_XP.put("minecraft:emerald_ore", 75.0);
        MINE_XP.put("minecraft:ancient_debris", 150.0);

        WOOD_XP.put("minecraft:oak_log", 5.0);
        WOOD_XP.put("minecraft:spruce_log", 5.0);
        WOOD_XP.put("minecraft:birch_log", 5.0);
        WOOD_XP.put("minecraft:jungle_log", 6.0);
        WOOD_XP.put("minecraft:acacia_log", 6.0);
        WOOD_XP.put("minecraft:dark_oak_log", 7.0);
        WOOD_XP.put("minecraft:crimson_stem", 8.0);
        WOOD_XP.put("minecraft:warped_stem", 8.0);

        FARM_XP.put("minecraft:wheat", 5.0);
        FARM_XP.put("minecraft:carrots", 5.0);
        FARM_XP.put("minecraft:potatoes", 5.0);
        FARM_XP.put("minecraft:beetroots", 6.0);
        FARM_XP.put("minecraft:pumpkin", 10.0);
        FARM_XP.put("minecraft:melon", 10.0);
        FARM_XP.put("minecraft:sugar_cane", 2.0);

        MOB_XP.put("minecraft:zombie", 10.0);
        MOB_XP.put("minecraft:skeleton", 10.0);
        MOB_XP.put("minecraft:creeper", 15.0);
        MOB_XP.put("minecraft:spider", 10.0);
        MOB_XP.put("minecraft:enderman", 40.0);
        MOB_XP.put("minecraft:blaze", 25.0);
        MOB_XP.put("minecraft:ghast", 50.0);
        MOB_XP.put("minecraft:wither", 1000.0);
        MOB_XP.put("minecraft:ender_dragon", 2000.0);

        FISH_XP.put("minecraft:cod", 20.0);
        FISH_XP.put("minecraft:salmon", 25.0);
        FISH_XP.put("minecraft:pufferfish", 40.0);
        FISH_XP.put("minecraft:tropical_fish", 50.0);

        COOK_XP.put("minecraft:cooked_beef", 5.0);
        COOK_XP.put("minecraft:cooked_porkchop", 5.0);
        COOK_XP.put("minecraft:cooked_mutton", 5.0);
        COOK_XP.put("minecraft:cooked_chicken", 5.0);
        COOK_XP.put("minecraft:iron_ingot", 2.0);
        COOK_XP.put("minecraft:gold_ingot", 4.0);
        COOK_XP.put("minecraft:netherite_scrap", 50.0);
    }

    public UniversalSkillsMod() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    // --- HELPER ---

    private void giveSkillXp(ServerPlayer player, String skillName, double amount) {
        // Zero or negative amounts are dropped before the lucky roll, so they never trigger the
        // bonus message or change stored data.
        if (amount <= 0) return;
        // Every caller in this class passes one of the eight SKILLS keys, so info is non-null for
        // them.
        SkillInfo info = SKILLS.get(skillName);
        CompoundTag data = player.getPersistentData();

        String xpKey = skillName + "_xp";
        String lvlKey = skillName + "_level";

        // The roll happens per call, so a catch with several drops rolls once per drop. When
        // lucky, the amount is multiplied by five before it is added, and the progress line at the
        // end is not sent after the bonus message.
        boolean isLucky = RANDOM.nextDouble() < LUCKY_EVENT_CHANCE;
        if (isLucky) {
            amount *= 5.0;
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.0f, 1.5f);
            player.m_5661_(Component.m_237113_("§d§l✨ LUCKY BREAK! 5x XP! ✨"), true);
        }

        double currentXp = data.m_128459_(xpKey);
        int currentLevel = data.m_128451_(lvlKey);
        // A stored level of 0 is treated as level 1, matching showStats, so a fresh skill starts
        // at level 1 needing 50 XP.
        if (currentLevel == 0) currentLevel = 1;

        currentXp += amount;
        int req = currentLevel * XP_MULTIPLIER;

        // Loops so that one large grant can cross several levels. Example: level 1 with 40 XP
        // gains 70, giving 110. Since 110 >= 50, this leaves 60 XP at level 2, and 60 < 100 stops
        // the loop, so level 2 and 60 XP are stored.
        while (currentXp >= req) {
            currentXp -= req;
            currentLevel++;
            // The level is written inside the loop, before checkPerks, because checkPerks reads
            // levels back from persistent data; XP is written only after the loop ends.
            data.m_128405_(lvlKey, currentLevel);

            // Spieler informieren
            player.m_213846_(Component.m_237113_(info.prefix + "§rLevel Up! You are now §eLevel " + currentLevel));
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.0f);

            // Called with every intermediate level, so exact-level milestones in
            // giveLevelUpRewards are still reached during a multi-level jump.
            giveLevelUpRewards(player, skillName, currentLevel);
            checkPerks(player);
            // Recomputed from the new level for the next loop test and for the progress message
            // below.
            req = currentLevel * XP_MULTIPLIER;
        }

        data.m_128347_(xpKey, currentXp);

        if (!isLucky) {
            // Here req is the requirement of the level reached, so the text reads like "Lvl 2 |
            // XP: 60.0/100 (+70.0)". The amount is printed unformatted, unlike currentXp.
            String msg = info.prefix + "Lvl " + info.colorLvl + currentLevel + " §7| XP: " + info.colorXp + String.format("%.1f", currentXp) + "/" + req + " §a(+" + amount + ")";
            player.m_5661_(Component.m_237113_(msg), true);
        }
    }

    // --- REWARDS ---
    private void giveLevelUpRewards(ServerPlayer player, String skill, int level) {
        // Starts as ItemStack.f_41583_ and is only replaced at the exact levels listed for each
        // skill, because each check uses ==. The m_41619_ check below decides whether anything is
        // handed out.
        ItemStack reward = ItemStack.f_41583_;
        switch (skill) {
            case "miner":
                if (level == 10) reward = new ItemStack(Items.f_42385_);
                if (level == 25) reward = new ItemStack(Items.f_42415_, 3);
                if (level == 50) reward = new ItemStack(Items.f_42390_);
                if (level == 75) reward = new ItemStack(Items.f_42418_);
                if (level == 100) reward = new ItemStack(Items.f_42395_);
                break;
            case "combat":
                if (level == 10) reward = new ItemStack(Items.f_42383_);
                if (level == 30) reward = new ItemStack(Items.f_42436_, 5);
                if (level == 50) reward = new ItemStack(Items.f_42388_);
                if (level == 100) reward = new ItemStack(Items.f_42437_, 2);
                break;
            case "farming":
                if (level == 10) reward = new ItemStack(Items.f_42387_);
                if (level == 25) reward = new ItemStack(Items.f_42499_, 32);
                if (level == 50) reward = new ItemStack(Items.f_42392_);
                break;
            case "lumberjack":
                if (level == 10) reward = new ItemStack(Items.f_42386_);
                if (level == 50) reward = new ItemStack(Items.f_42391_);
                break;
            case "fishing":
                if (level == 15) reward = new ItemStack(Items.f_42523_);
                // This milestone also adds Enchantments.f_44962_ at level 1 to the stack before it
                // is handed out.
                if (level == 50) { reward = new ItemStack(Items.f_42690_); reward.m_41663_(Enchantments.f_44962_, 1); }
                if (level == 100) reward = new ItemStack(Items.f_42716_);
                break;
            case "excavation":
                if (level == 10) reward = new ItemStack(Items.f_42384_);
                if (level == 50) reward = new ItemStack(Items.f_42389_);
                if (level == 75) reward = new ItemStack(Items.f_41902_, 16);
                if (level == 100) reward = new ItemStack(Items.f_42394_);
                break;
            case "traveler":
                if (level == 10) reward = new ItemStack(Items.f_42463_);
                if (level == 25) reward = new ItemStack(Items.f_42450_);
                if (level == 50) reward = new ItemStack(Items.f_42741_);
                if (level == 75) reward = new ItemStack(Items.f_42688_, 64);
                if (level == 100) reward = new ItemStack(Items.f_42686_);
                break;
            case "cooking":
                if (level == 20) reward = new ItemStack(Items.f_42200_, 10);
                if (level == 50) reward = new ItemStack(Items.f_42770_);
                if (level == 100) reward = new ItemStack(Items.f_42502_);
                break;
        }

        if (!reward.m_41619_()) {
            // When m_36054_ on m_150109_ returns false, the same stack is passed to m_36176_
            // instead.
            if (!player.m_150109_().m_36054_(reward)) {
                player.m_36176_(reward, false);
            }
            player.m_213846_(Component.m_237113_("§6§l[REWARD] §r§eYou received: §f" + reward.m_41786_().getString() + " x" + reward.m_41613_()));
        }
    }

    // --- PERKS ---
    private void checkPerks(Player player) {
        // Reads every skill level straight from persistent data, so it works for any Player and
        // sees levels that giveSkillXp has just written.
        CompoundTag data = player.getPersistentData();
        // Each effect lasts 400. onTick re-runs this when f_19797_ is a multiple of 100, so a new
        // application arrives before 400 has passed.
        int dur = 400;

        // Traveler Perks
        int travLvl = data.m_128451_("traveler_level");
        // The thresholds add up: a level of 80 passes all three checks, so the amplifier-0 and
        // amplifier-1 instances of the same effect are both applied, in that order.
        if (travLvl >= 10) player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, dur, 0, true, false));
        if (travLvl >= 40) player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, dur, 0, true, false));
        if (travLvl >= 80) player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, dur, 1, true, false));

        // Miner Perks
        int minerLvl = data.m_128451_("miner_level");
        if (minerLvl >= 20) player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, dur, 0, true, false));
        if (minerLvl >= 40) player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, dur, 0, true, false));
        if (minerLvl >= 80) player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, dur, 1, true, false));

        // Combat Perks
        int combatLvl = data.m_128451_("combat_level");
        if (combatLvl >= 20) player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, dur, 0, true, false));
        if (combatLvl >= 50) player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, dur, 0, true, false));
        if (combatLvl >= 90) player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, dur, 1, true, false));

        // Excavation Perks
        int digLvl = data.m_128451_("excavation_level");
        // Excavation uses the same effect and amplifiers as the traveler tiers, so either skill
        // can trigger these applications.
        if (digLvl >= 10) player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, dur, 0, true, false));
        if (digLvl >= 60) player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, dur, 1, true, false));

        // Farming / Cooking Perks
        int farmLvl = data.m_128451_("farming_level");
        int cookLvl = data.m_128451_("cooking_level");
        if (farmLvl >= 30) player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, dur, 0, true, false));
        if (cookLvl >= 50) player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, dur, 0, true, false));

        // Fishing Perks
        int fishLvl = data.m_128451_("fishing_level");
        if (fishLvl >= 10) player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, dur, 0, true, false));
        if (fishLvl >= 40) player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, dur, 0, true, false));
    }

    // --- TICK EVENT (ZEIT & REISE) ---
    @SubscribeEvent
    public void onTick(TickEvent.PlayerTickEvent event) {
        // Runs once per player tick, only in the END phase and only when f_46443_ of the player's
        // m_9236_ is false. The casts to ServerPlayer below happen only inside this branch.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            CompoundTag data = event.player.getPersistentData();

            // 1. Playtime tracken
            long playtime = data.m_128454_("stat_playtime");
            // stat_playtime counts calls to this branch; showStats divides it by 72000 and 1200 to
            // get its hours and minutes.
            data.m_128356_("stat_playtime", playtime + 1);

            // 2. Reisedistanz & Traveler XP (Alle 20 Ticks = 1 Sekunde)
            if (event.player.f_19797_ % 20 == 0) {
                double x = data.m_128459_("prev_x");
                double y = data.m_128459_("prev_y");
                double z = data.m_128459_("prev_z");
                double dist = Math.sqrt(Math.pow(event.player.m_20185_() - x, 2) + Math.pow(event.player.m_20186_() - y, 2) + Math.pow(event.player.m_20189_() - z, 2));

                // A sample with zero movement gives nothing, and jumps of 50 or more between
                // samples are ignored rather than counted as distance or XP.
                if (dist > 0 && dist < 50) { // Teleports ausfiltern
                    data.m_128347_("stat_distance", data.m_128459_("stat_distance") + dist);

                    // XP Geben für Bewegung
                    if (event.player.m_20142_() || event.player.m_21255_()) {
                        giveSkillXp((ServerPlayer)event.player, "traveler", dist * 0.5); // Elytra/Rennen gibt mehr
                    } else {
                        // Laufen/Walking
                        giveSkillXp((ServerPlayer)event.player, "traveler", dist * 0.1);
                    }
                }
                // Stored even when the sample was filtered out, so the next sample measures from
                // here and a single large jump is skipped only once.
                data.m_128347_("prev_x", event.player.m_20185_());
                data.m_128347_("prev_y", event.player.m_20186_());
                data.m_128347_("prev_z", event.player.m_20189_());
            }

            // Applies perks even when no level-up happens, independent of the call made inside
            // giveSkillXp.
            if (event.player.f_19797_ % 100 == 0) checkPerks(event.player);
        }
    }

    // --- RESPAWN ---
    @SubscribeEvent
    public void onClone(PlayerEvent.Clone event) {
        // Hands the original player's persistent tag to m_128391_ on the new entity's tag; every
        // level, XP value and stat in this class lives in that tag.
        event.getEntity().getPersistentData().m_128391_(event.getOriginal().getPersistentData());
    }

    // --- BLOCK BREAK & STATS ---
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Only server players earn XP. The checks below run in order and each branch returns, so
        // the first match decides the one skill credited.
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;
        BlockState state = event.getState();
        String id = getRegistryName(state.m_60734_());

        // A CropBlock for which m_52307_ is false earns nothing at all, not even from the later
        // categories.
        if (state.m_60734_() instanceof CropBlock crop && !crop.m_52307_(state)) return;
        if (FARM_XP.containsKey(id)) { giveSkillXp(player, "farming", FARM_XP.get(id)); return; }
        if (state.m_204336_(BlockTags.f_13073_)) { giveSkillXp(player, "farming", 5.0); return; }

        if (WOOD_XP.containsKey(id)) { giveSkillXp(player, "lumberjack", WOOD_XP.get(id)); return; }
        if (state.m_204336_(BlockTags.f_13106_)) { giveSkillXp(player, "lumberjack", 5.0); return; }
        // Blocks in this tag give only 0.1 lumberjack XP.
        if (state.m_204336_(BlockTags.f_13035_)) { giveSkillXp(player, "lumberjack", 0.1); return; }

        // Excavation counts only when the main-hand item is in this tag; otherwise these blocks
        // fall through to the miner checks below.
        if (player.m_21205_().m_204117_(ItemTags.f_271138_)) {
            if (DIG_XP.containsKey(id)) {
                giveSkillXp(player, "excavation", DIG_XP.get(id));
                incrementStat(player, "stat_blocks_dug");
                return;
            }
            if (state.m_204336_(BlockTags.f_144274_) || state.m_204336_(BlockTags.f_13029_)) {
                giveSkillXp(player, "excavation", 1.0);
                incrementStat(player, "stat_blocks_dug");
                return;
            }
        }

        if (MINE_XP.containsKey(id)) {
            giveSkillXp(player, "miner", MINE_XP.get(id));
            incrementStat(player, "stat_blocks_mined");
        } else if (id.contains("ore")) {
            giveSkillXp(player, "miner", 5.0);
            incrementStat(player, "stat_blocks_mined");
        } else if (state.m_204336_(BlockTags.f_13061_)) {
            giveSkillXp(player, "miner", 1.0);
            incrementStat(player, "stat_blocks_mined");
        }
    }

    // --- MOB KILL ---
    @SubscribeEvent
    public void onMobKill(LivingDeathEvent event) {
        // Credits only deaths whose source m_7639_ is a server player; mob ids not in the table
        // default to 10.0 XP.
        if (!(event.getSource().m_7639_() instanceof ServerPlayer player)) return;
        LivingEntity victim = event.getEntity();
        String id = getRegistryName(victim.m_6095_());
        double xp = MOB_XP.getOrDefault(id, 10.0);
        giveSkillXp(player, "combat", xp);
        incrementStat(player, "stat_mobs_killed");
    }

    // --- FISH & COOK ---
    @SubscribeEvent
    public void onFish(ItemFishedEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Each drop is a separate giveSkillXp call with its own lucky roll, while stat_fish_caught
        // rises only once per event. Example: a cod plus one unlisted item give 20.0 and then
        // 15.0.
        for (ItemStack stack : event.getDrops()) {
            String id = getRegistryName(stack.m_41720_());
            double xp = FISH_XP.getOrDefault(id, 15.0);
            giveSkillXp(player, "fishing", xp);
        }
        incrementStat(player, "stat_fish_caught");
    }

    @SubscribeEvent
    public void onSmelt(PlayerEvent.ItemSmeltedEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        ItemStack stack = event.getSmelting();
        String id = getRegistryName(stack.m_41720_());
        double xpBase = COOK_XP.getOrDefault(id, 2.0);
        // Base XP is multiplied by m_41613_ of the smelted stack, so iron_ingot with an m_41613_
        // of 8 grants 16.0 in one call.
        giveSkillXp(player, "cooking", xpBase * stack.m_41613_());
    }

    // --- CHAT & INTERACTION ---
    @SubscribeEvent
    public void onChat(ServerChatEvent event) {
        // Matches "!skills" after trimming and ignoring case, so "  !SKILLS " also works.
        // Cancelling the event keeps the command out of normal chat handling.
        if (event.getMessage().getString().trim().equalsIgnoreCase("!skills")) {
            event.setCanceled(true);
            showStats(event.getPlayer());
        }
    }
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent.RightClickItem event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // && binds tighter than ||, so this reads as (m_6144_ and the main-hand stack's m_41619_)
        // or the main-hand stack matching Items.f_42517_ via m_150930_; the second case applies
        // without m_6144_.
        if (player.m_6144_() && player.m_21205_().m_41619_() || player.m_21205_().m_150930_(Items.f_42517_)) {
            showStats(player);
        }
    }

    // --- STATS SCREEN ---
    private void showStats(ServerPlayer player) {
        for (int i = 0; i < 100; i++) player.m_213846_(Component.m_237113_(" "));

        player.m_213846_(Component.m_237113_("§8§m+----------------------------------+"));
        player.m_213846_(Component.m_237113_(" §6§l⚔ RPG SKILLS DASHBOARD ⚔"));

        CompoundTag data = player.getPersistentData();

        // Zeit formatieren
        long ticks = data.m_128454_("stat_playtime");
        // Example: 75600 stored ticks give 75600 / 72000 = 1 hour and 3600 / 1200 = 3 minutes,
        // shown as "1h 3m".
        long hours = ticks / 72000;
        long mins = (ticks % 72000) / 1200;
        double dist = data.m_128459_("stat_distance");
        // Above 1000 the distance switches to kilometres with two decimals, so 2500 becomes "2.50
        // km"; 1000 or less prints as whole metres.
        String distStr = dist > 1000 ? String.format("%.2f km", dist/1000) : String.format("%.0f m", dist);

        player.m_213846_(Component.m_237113_(" §7Playtime: §b" + hours + "h " + mins + "m   §7Travel: §b" + distStr));
        player.m_213846_(Component.m_237113_("§8§m+----------------------------------+"));
        player.m_213846_(Component.m_237113_(" "));

        // icons is matched to order by index, so both arrays must keep the same length and order.
        String[] order = {"miner", "lumberjack", "combat", "farming", "excavation", "fishing", "cooking", "traveler"};
        String[] icons = {"⛏", "🪓", "⚔", "🌾", "🥄", "🎣", "🍳", "👟"};

        for (int i = 0; i < order.length; i++) {
            String skill = order[i];
            SkillInfo info = SKILLS.get(skill);
            int lvl = data.m_128451_(skill + "_level");
            // Uses the same level-0-as-1 rule and requirement formula as giveSkillXp, so the bar
            // agrees with the progress message.
            if (lvl == 0) lvl = 1;
            double xp = data.m_128459_(skill + "_xp");
            int req = lvl * XP_MULTIPLIER;

            // Name schön machen (z.B. "miner" -> "Miner")
            String name = skill.substring(0, 1).toUpperCase() + skill.substring(1);

            // Fortschritt bis zum nächsten Level
            float percent = (float)xp / req;
            // Capped at 1.0. Example: level 2 with 30 XP gives 30 / 100 = 0.3, which yields 3
            // green bars, 7 grey bars and "30%".
            if(percent > 1.0f) percent = 1.0f;
            int filled = (int)(percent * 10);
            String bar = "§a" + "|".repeat(filled) + "§8" + "|".repeat(10 - filled);

            player.m_213846_(Component.m_237113_(" " + icons[i] + " §e" + name + " §7Lvl §f" + lvl + " §8[" + bar + "§8] §b" + (int)(percent*100) + "%"));
        }
        player.m_213846_(Component.m_237113_(" "));
        player.m_213846_(Component.m_237113_(" §7Mined: §f" + data.m_128451_("stat_blocks_mined") + "   §7Kills: §c" + data.m_128451_("stat_mobs_killed")));
        player.m_213846_(Component.m_237113_("§8§m+----------------------------------+"));
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11713_, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    /**
     * Used for the stat_ counters; each call adds exactly 1 to the int stored under the given key.
     */
    private void incrementStat(Player player, String stat) {
        CompoundTag data = player.getPersistentData();
        data.m_128405_(stat, data.m_128451_(stat) + 1);
    }

    /**
     * Builds the "namespace:path" string used as the key in every XP table, choosing the Forge
     * registry by the object's runtime type. Anything that is not a Block, Item or EntityType, or
     * that has no key, yields an empty string.
     */
    private String getRegistryName(Object obj) {
        ResourceLocation rl = null;
        if (obj instanceof Block) rl = ForgeRegistries.BLOCKS.getKey((Block)obj);
        else if (obj instanceof Item) rl = ForgeRegistries.ITEMS.getKey((Item)obj);
        else if (obj instanceof EntityType) rl = ForgeRegistries.ENTITY_TYPES.getKey((EntityType<?>)obj);
        return rl != null ? rl.toString() : "";
    }

    /**
     * Holds the chat prefix and the two colour codes that giveSkillXp places before the level and
     * the XP figures; the § sequences are Minecraft formatting codes.
     */
    private static class SkillInfo {
        String prefix, colorLvl, colorXp;
        public SkillInfo(String prefix, String colorLvl, String colorXp) {
            this.prefix = prefix; this.colorLvl = colorLvl; this.colorXp = colorXp;
        }
    }
}
