// Stand-in for the game's chat and screen text: here plain text.
package net.minecraft.network.chat;

public record Component(String text) {
	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public static Component m_237119_() {
		return new Component("");
	}
}
