// Stand-in for a dropped stack lying in a level: m_32055_ is the stack.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public record ItemEntity(ServerLevel level, double x, double y, double z, ItemStack m_32055_) {
	public void m_146870_() {
		level.entities.remove(this);
	}
}
