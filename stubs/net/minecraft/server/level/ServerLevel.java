// Stand-in for a level of the game server: its build height, world border around 0,0 and dropped items.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;

public class ServerLevel {
	// min X, min Z, max X, max Z
	public record WorldBorder(double m_61955_, double m_61956_, double m_61957_, double m_61958_) {
	}

	public final List<ItemEntity> entities = new ArrayList<>();
	private final int minY;
	private final int maxY;
	private final WorldBorder border;

	public ServerLevel(int minY, int maxY, double borderSize) {
		this.minY = minY;
		this.maxY = maxY;
		this.border = new WorldBorder(-borderSize / 2, -borderSize / 2, borderSize / 2, borderSize / 2);
	}

	public WorldBorder m_6857_() {
		return border;
	}

	public int m_141937_() {
		return minY;
	}

	public int m_151558_() {
		return maxY;
	}

	public <T> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> box.contains(e.x(), e.y(), e.z())).filter(type::isInstance).map(type::cast).filter(filter).toList();
	}
}
