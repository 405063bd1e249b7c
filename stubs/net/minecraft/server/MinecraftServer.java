// Stand-in for the game server: m_129785_ are its levels; its player list sends chat, printed here.
package net.minecraft.server;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public record MinecraftServer(List<ServerLevel> m_129785_) {
	public PlayerList m_6846_() {
		return new PlayerList();
	}

	public static class PlayerList {
		public void m_240416_(Component message, boolean overlay) {
			System.out.println("[chat] " + message.text());
		}
	}
}
