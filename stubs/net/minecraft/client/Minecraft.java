// Stand-in for the game client, with an 854 x 480 window: the open screen (null in the game world).
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	private static final Minecraft CLIENT = new Minecraft();
	public Screen f_91080_;

	public static Minecraft m_91087_() {
		return CLIENT;
	}

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null) {
			screen.init(this, 854, 480);
		}
	}
}
