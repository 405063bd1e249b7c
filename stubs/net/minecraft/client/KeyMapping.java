// Stand-in for the game's key binding: a key that counts its presses until they are taken.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	public final int key;
	private int clicks;

	public KeyMapping(String name, InputConstants.Type type, int key, String category) {
		this.key = key;
	}

	public void click() {
		clicks++;
	}

	public boolean m_90859_() {
		if (clicks == 0) {
			return false;
		}
		clicks--;
		return true;
	}
}
