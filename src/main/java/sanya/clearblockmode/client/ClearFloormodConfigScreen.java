/*
 * Builds a settings screen with an on/off toggle, an interval slider from 1 to 1000 seconds, a
 * language switch and a Done button. The toggle and language switch write to ClearFloormodConfig
 * as soon as they are clicked. The slider's value is only stored when Done runs m_7379_, which
 * then saves the spec and shows the parent screen again.
 */
package sanya.clearblockmode.client;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import sanya.clearblockmode.ClearFloormodConfig;
import sanya.clearblockmode.ClearFloormodLang;

public class ClearFloormodConfigScreen extends Screen {
	private static final int MIN_SECONDS = 1;
	private static final int MAX_SECONDS = 1000;
	private final Screen parent;
	private Button toggleButton;
	private IntervalSlider slider;

	public ClearFloormodConfigScreen(Screen parent) {
		super(Component.m_237113_(ClearFloormodLang.modTitle()));
		this.parent = parent;
	}

	@Override
	protected void m_7856_() {
		// Widgets are 200 wide and centred, stacked 30 apart starting from a quarter of the screen
		// height, with a larger gap before Done.
		int centerX = this.f_96543_ / 2;
		int startY = this.f_96544_ / 4;

		this.toggleButton = Button.m_253074_(getToggleText(), button -> {
			ClearFloormodConfig.setEnabled(!ClearFloormodConfig.isEnabled());
			button.m_93666_(getToggleText());
		}).m_252987_(centerX - 100, startY, 200, 20).m_253136_();
		this.m_142416_(this.toggleButton);

		this.slider = new IntervalSlider(centerX - 100, startY + 30, 200, 20, ClearFloormodConfig.getIntervalSeconds());
		this.m_142416_(this.slider);

		Button languageButton = Button.m_253074_(getLanguageText(), button -> {
			String current = ClearFloormodConfig.getLanguage();
			String next = "ru".equalsIgnoreCase(current) ? "en" : "ru";
			ClearFloormodConfig.setLanguage(next);
			button.m_93666_(getLanguageText());
			// Relabels the other widgets so their text switches language at once; the slider keeps
			// its seconds.
			this.toggleButton.m_93666_(getToggleText());
			this.slider.m_5695_();
		}).m_252987_(centerX - 100, startY + 60, 200, 20).m_253136_();
		this.m_142416_(languageButton);

		this.m_142416_(Button.m_253074_(Component.m_237113_(ClearFloormodLang.done()), button -> this.m_7379_())
			.m_252987_(centerX - 100, startY + 100, 200, 20).m_253136_());
	}

	@Override
	public void m_7379_() {
		// Saving here also writes the toggle and language changes made earlier on this screen.
		ClearFloormodConfig.setIntervalSeconds(this.slider.getSeconds());
		ClearFloormodConfig.save();
		this.f_96541_.m_91152_(this.parent);
	}

	private Component getToggleText() {
		return Component.m_237113_(ClearFloormodConfig.isEnabled() ? ClearFloormodLang.toggleOn() : ClearFloormodLang.toggleOff());
	}

	private Component getLanguageText() {
		return Component.m_237113_(ClearFloormodLang.languageLabel(ClearFloormodConfig.getLanguage()));
	}

	private static class IntervalSlider extends AbstractSliderButton {
		private int seconds;

		public IntervalSlider(int x, int y, int width, int height, int initialSeconds) {
			super(x, y, width, height, Component.m_237119_(), valueFromSeconds(initialSeconds));
			// Seconds is set before the label refresh because m_5695_ reads it.
			this.seconds = clampSeconds(initialSeconds);
			this.m_5695_();
		}

		public int getSeconds() {
			return this.seconds;
		}

		@Override
		protected void m_5695_() {
			this.m_93666_(Component.m_237113_(ClearFloormodLang.intervalLabel(this.seconds)));
		}

		@Override
		protected void m_5697_() {
			this.seconds = secondsFromValue(this.f_93577_);
		}

		/**
		 * Maps seconds onto the slider's 0 to 1 value: 100 gives 99 / 999, about 0.0991.
		 */
		private static double valueFromSeconds(int seconds) {
			int clamped = clampSeconds(seconds);
			return (clamped - MIN_SECONDS) / (double) (MAX_SECONDS - MIN_SECONDS);
		}

		private static int secondsFromValue(double value) {
			// Inverse of valueFromSeconds: 0.0991 * 999 + 1 rounds back to 100, and values 0 and 1
			// give 1 and 1000.
			int raw = (int) Math.round(value * (MAX_SECONDS - MIN_SECONDS) + MIN_SECONDS);
			return clampSeconds(raw);
		}

		private static int clampSeconds(int seconds) {
			return Math.max(MIN_SECONDS, Math.min(MAX_SECONDS, seconds));
		}
	}
}
