// Stand-in for a Forge server: loads the mod and posts the events of the actions typed for one player.
import java.util.Scanner;
import com.example.examplemod.UniversalSkillsMod;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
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
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleServer {
    public static void main(String[] args) {
        new UniversalSkillsMod();
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] words = line.split("\\s+");
            try {
                switch (words[0]) {
                    case "tick" -> {
                        for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                            player.f_19797_++;
                            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                        }
                    }
                    case "goto" -> {
                        player.x = Double.parseDouble(words[1]);
                        player.y = Double.parseDouble(words[2]);
                        player.z = Double.parseDouble(words[3]);
                    }
                    case "sprint" -> player.sprinting = words[1].equals("on");
                    case "fly" -> player.fallFlying = words[1].equals("on");
                    case "sneak" -> player.sneaking = words[1].equals("on");
                    case "hold" -> {
                        // Tags on the line are added to the shared Item itself, so they stay on
                        // every later stack of it, unlike the game, where item tags come from data
                        // packs.
                        player.mainHand = words.length > 1 && !words[1].startsWith("#") ? new ItemStack(item(words[1])) : ItemStack.f_41583_;
                        if (!player.mainHand.m_41619_()) for (String word : words) if (word.startsWith("#")) player.mainHand.m_41720_().tags.add(tag(word));
                    }
                    case "use" -> post(new PlayerInteractEvent.RightClickItem(player));
                    case "break" -> {
                        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[1]));
                        for (String word : words) if (word.startsWith("#")) block.tags.add(tag(word));
                        int age = words.length > 2 && !words[2].startsWith("#") ? Integer.parseInt(words[2]) : 0;
                        post(new BlockEvent.BreakEvent(new BlockState(block, age), player));
                    }
                    case "respawn" -> {
                        level.players.remove(player);
                        ServerPlayer original = player;
                        player = new ServerPlayer(level);
                        post(new PlayerEvent.Clone(player, original));
                    }
                    case "kill" -> post(new LivingDeathEvent(new LivingEntity(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(words[1])), level), new DamageSource(player)));
                    case "fish" -> {
                        NonNullList<ItemStack> drops = new NonNullList<>();
                        for (int i = 1; i < words.length; i++) drops.add(new ItemStack(item(words[i])));
                        post(new ItemFishedEvent(player, drops));
                    }
                    case "smelt" -> post(new PlayerEvent.ItemSmeltedEvent(player, new ItemStack(item(words[1]), Integer.parseInt(words[2]))));
                    case "chat" -> {
                        String text = line.substring(4).trim();
                        if (!post(new ServerChatEvent(player, Component.m_237113_(text)))) System.out.println("<Player> " + text);
                    }
                    default -> System.out.println("Unknown action: " + line);
                }
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println("Unknown action: " + line);
            }
        }
    }

    private static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    private static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    private static <T> TagKey<T> tag(String word) { return new TagKey<>(new ResourceLocation(word.substring(1))); }
}
