// Stand-in for the game's screen: a title and widgets laid out for the window.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	public final Component title;
	public final List<AbstractWidget> widgets = new ArrayList<>();
	protected Minecraft f_96541_;
	protected int f_96543_;
	protected int f_96544_;

	protected Screen(Component title) {
		this.title = title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	/**
	 * Returns nothing here, unlike the game's version, which returns the widget it adds.
	 */
	protected void m_142416_(AbstractWidget widget) {
		widgets.add(widget);
	}
}
