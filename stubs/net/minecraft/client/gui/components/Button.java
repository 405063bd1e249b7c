// Stand-in for the game's button, which is here its own builder: runs its action when pressed.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final Consumer<Button> onPress;

	private Button(Component message, Consumer<Button> onPress) {
		super(message);
		this.onPress = onPress;
	}

	public static Button m_253074_(Component message, Consumer<Button> onPress) {
		return new Button(message, onPress);
	}

	public Button m_252987_(int x, int y, int width, int height) {
		return this;
	}

	public Button m_253136_() {
		return this;
	}

	@Override
	public void onPress() {
		onPress.accept(this);
	}
}
