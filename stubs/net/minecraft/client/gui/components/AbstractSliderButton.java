// Stand-in for the game's slider: a value from 0 to 1 that dragging sets.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
	protected double f_93577_;

	protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(message);
		this.f_93577_ = value;
	}

	// As dragging does: sets the value, then relabels.
	public void slide(double value) {
		f_93577_ = Math.max(0, Math.min(1, value));
		m_5697_();
		m_5695_();
	}

	protected abstract void m_5695_();

	protected abstract void m_5697_();
}
