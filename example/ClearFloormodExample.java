// Plays the game's part for the mod: loads it as Forge does, then runs typed commands on a server and a client.
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

import sanya.clearblockmode.ClearFloormod;
import sanya.clearblockmode.client.ClearFloormodClient;

public class ClearFloormodExample {
	/**
	 * Each border is 1000 wide around 0,0, so X and Z run from -500 to 500. The overworld's height
	 * runs from -64 to 320 and the nether's from 0 to 256.
	 */
	final ServerLevel overworld = new ServerLevel(-64, 320, 1000);
	final ServerLevel nether = new ServerLevel(0, 256, 1000);
	final MinecraftServer server = new MinecraftServer(List.of(overworld, nether));
	/**
	 * The client is one shared instance, so every example object sees the same open screen.
	 */
	final Minecraft client = Minecraft.m_91087_();
	final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();

	ClearFloormodExample() {
		// The id must be set before the mod is built, since registerConfig names the config file
		// config/<id>-common.toml from it.
		ModLoadingContext.get().modId = ClearFloormod.class.getAnnotation(Mod.class).value();
		new ClearFloormod();
		EventBus modBus = new EventBus();
		Mod.EventBusSubscriber subscriber = ClearFloormodClient.class.getAnnotation(Mod.EventBusSubscriber.class);
		// The client class is registered only when its annotation asks for the mod bus on the
		// client. Registering the class itself hooks its static @SubscribeEvent methods.
		if (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) {
			modBus.register(ClearFloormodClient.class);
		}
		// Posting the event lets the registered handlers add their key mappings to keys.mappings,
		// which the press command searches.
		modBus.post(keys);
	}

	// Runs one command; returns the open screen, else the items in each level.
	String play(String command) {
		// A command with too few words fails with an index error, which main prints as the reply.
		String[] words = command.trim().split("\\s+");
		switch (words[0]) {
			case "drop" -> {
				// Any level name but nether means the overworld, and any kind but block drops a
				// plain item.
				ServerLevel level = words[1].equals("nether") ? nether : overworld;
				ItemStack stack = new ItemStack(words[2].equals("block") ? new BlockItem() : new Item());
				level.entities.add(new ItemEntity(level, Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), stack));
			}
			case "tick" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					// Each tick posts START and then END, with the server event before the client
					// event in each phase.
					for (TickEvent.Phase phase : TickEvent.Phase.values()) {
						MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, server));
						MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
					}
				}
			}
			// GLFW's letter keys have their capital's code; an open screen takes keys itself.
			case "press" -> keys.mappings.stream().filter(key -> client.f_91080_ == null && key.key == words[1].toUpperCase().charAt(0)).forEach(KeyMapping::click);
			// Clicking or sliding with no screen open throws, and main reports it.
			case "click" -> client.f_91080_.widgets.get(Integer.parseInt(words[1])).onPress();
			case "slide" -> ((AbstractSliderButton) client.f_91080_.widgets.get(Integer.parseInt(words[1]))).slide(Double.parseDouble(words[2]));
			default -> throw new IllegalArgumentException(command);
		}
		Screen screen = client.f_91080_;
		return screen == null
			? "items: overworld " + overworld.entities.size() + ", nether " + nether.entities.size()
			: "screen " + screen.title.text() + ": " + screen.widgets.stream().map(widget -> widget.getMessage().text()).collect(Collectors.joining(" | "));
	}

	public static void main(String[] args) {
		// Autoflushing UTF-8 output keeps the Russian labels readable.
		System.setOut(new PrintStream(System.out, true, StandardCharsets.UTF_8));
		ClearFloormodExample game = new ClearFloormodExample();
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			try {
				System.out.println(game.play(in.nextLine()));
			} catch (RuntimeException e) {
				System.out.println("? " + e);
			}
		}
	}
}
