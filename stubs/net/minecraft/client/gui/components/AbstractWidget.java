// Stand-in for the game's widget: a label that can be pressed (nothing is drawn, so it has no place).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private Component message;

	protected AbstractWidget(Component message) {
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	public void m_93666_(Component message) {
		this.message = message;
	}

	public void onPress() {
	}
}
