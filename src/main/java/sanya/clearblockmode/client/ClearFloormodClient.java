/*
 * Client-only setup on the mod bus. On the key-mapping registration event, it creates an
 * open-config key (L by default) and registers it. Only then does it register ClientForgeEvents on
 * the Forge bus, whose end-phase client tick opens ClearFloormodConfigScreen when the key fires.
 * The current screen is passed as the parent, so closing returns there.
 */
package sanya.clearblockmode.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

import sanya.clearblockmode.ClearFloormod;

@Mod.EventBusSubscriber(modid = ClearFloormod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClearFloormodClient {
	/**
	 * Translation keys for the key's category and name.
	 */
	public static final String KEY_CATEGORY = "key.categories.clearfloormod";
	public static final String KEY_OPEN_CONFIG = "key.clearfloormod.open_config";
	/**
	 * Stays null until registration runs; the tick handler checks for that.
	 */
	public static KeyMapping OPEN_CONFIG_KEY;

	@SubscribeEvent
	public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
		OPEN_CONFIG_KEY = new KeyMapping(
			KEY_OPEN_CONFIG,
			InputConstants.Type.KEYSYM,
			GLFW.GLFW_KEY_L,
			KEY_CATEGORY
		);

		event.register(OPEN_CONFIG_KEY);
		MinecraftForge.EVENT_BUS.register(new ClientForgeEvents());
	}

	public static class ClientForgeEvents {
		@SubscribeEvent
		public void onClientTick(TickEvent.ClientTickEvent event) {
			if (event.phase != TickEvent.Phase.END) {
				return;
			}

			if (OPEN_CONFIG_KEY != null && OPEN_CONFIG_KEY.m_90859_()) {
				Minecraft minecraft = Minecraft.m_91087_();
				Screen current = minecraft.f_91080_;
				minecraft.m_91152_(new ClearFloormodConfigScreen(current));
			}
		}
	}
}
