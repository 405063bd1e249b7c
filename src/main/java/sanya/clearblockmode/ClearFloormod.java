/*
 * Runs a timed cleanup on the server. It counts end-phase server ticks and sends a warning ten
 * seconds before each interval ends. When the interval ends, it removes every dropped item entity
 * that holds a block item in each level and reports the count. Settings are read from
 * ClearFloormodConfig on every tick, and the message text comes from ClearFloormodLang.
 */
package sanya.clearblockmode;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(ClearFloormod.MOD_ID)
public class ClearFloormod {
	public static final String MOD_ID = "clearfloormod";
	private static final int TICKS_PER_SECOND = 20;
	private static final int WARNING_BEFORE_SECONDS = 10;
	/**
	 * Static counter that keeps rising while cleanup is disabled, so re-enabling after a long
	 * pause can reach cleanTick at once.
	 */
	private static int tickCounter = 0;

	public ClearFloormod() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ClearFloormodConfig.SPEC);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}

		tickCounter++;

		if (!ClearFloormodConfig.isEnabled()) {
			return;
		}

		int intervalSeconds = ClearFloormodConfig.getIntervalSeconds();
		// With the default 100 seconds, warningTick is 90 * 20 = 1800 and cleanTick is 2000.
		// Intervals of 10 seconds or less skip the warning through the check below.
		int warningTick = Math.max(intervalSeconds - WARNING_BEFORE_SECONDS, 0) * TICKS_PER_SECOND;
		int cleanTick = intervalSeconds * TICKS_PER_SECOND;

		// Equality, not >=, so the warning fires once per cycle. If the interval changes after
		// that tick has passed, the cycle ends without a warning.
		if (intervalSeconds > WARNING_BEFORE_SECONDS && tickCounter == warningTick) {
			MinecraftServer server = event.getServer();
			if (server != null) {
				server.m_6846_().m_240416_(
					Component.m_237113_(ClearFloormodLang.warning()),
					false
				);
			}
		}

		if (tickCounter >= cleanTick) {
			MinecraftServer server = event.getServer();
			if (server != null) {
				int removed = 0;
				for (ServerLevel level : server.m_129785_()) {
					double minX = level.m_6857_().m_61955_();
					double minZ = level.m_6857_().m_61956_();
					double maxX = level.m_6857_().m_61957_();
					double maxZ = level.m_6857_().m_61958_();
					int minY = level.m_141937_();
					int maxY = level.m_151558_();

					AABB bounds = new AABB(minX, minY, minZ, maxX, maxY, maxZ);
					for (ItemEntity itemEntity : level.m_6443_(
						ItemEntity.class,
						bounds,
						item -> item.m_32055_().m_41720_() instanceof BlockItem
					)) {
						itemEntity.m_146870_();
						removed++;
					}
				}

				server.m_6846_().m_240416_(
					Component.m_237113_(ClearFloormodLang.removed(removed)),
					false
				);
			}

			tickCounter = 0;
		}
	}
}
