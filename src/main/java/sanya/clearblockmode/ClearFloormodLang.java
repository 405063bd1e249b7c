/*
 * Returns the user-facing strings in Russian or English. It reads the language setting on every
 * call, so a language change takes effect on the next call.
 */
package sanya.clearblockmode;

public final class ClearFloormodLang {
	private ClearFloormodLang() {
	}

	public static boolean isRussian() {
		return "ru".equalsIgnoreCase(ClearFloormodConfig.getLanguage());
	}

	public static String modTitle() {
		return "ClearFloormod";
	}

	public static String toggleOn() {
		return isRussian() ? "Мод: ВКЛ" : "Mod: ON";
	}

	public static String toggleOff() {
		return isRussian() ? "Мод: ВЫКЛ" : "Mod: OFF";
	}

	public static String intervalLabel(int seconds) {
		return isRussian() ? "Интервал: " + seconds + " сек" : "Interval: " + seconds + " sec";
	}

	public static String done() {
		return isRussian() ? "Готово" : "Done";
	}

	/**
	 * The ten seconds in both texts is written out here and must be kept in step with
	 * WARNING_BEFORE_SECONDS in ClearFloormod.
	 */
	public static String warning() {
		return isRussian()
			? "Через 10 секунд будут удалены все лежащие блоки."
			: "All dropped blocks will be removed in 10 seconds.";
	}

	public static String removed(int count) {
		return isRussian()
			? "Удалено лежащих блоков: " + count + "."
			: "Dropped blocks removed: " + count + ".";
	}

	/**
	 * Names the given language, worded in the current language.
	 */
	public static String languageLabel(String language) {
		return isRussian()
			? "Язык: " + ("ru".equalsIgnoreCase(language) ? "Русский" : "English")
			: "Language: " + ("ru".equalsIgnoreCase(language) ? "Russian" : "English");
	}
}
