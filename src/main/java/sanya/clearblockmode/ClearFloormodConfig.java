/*
 * Declares the mod's common config under a general section: an enabled flag, a cleanup interval of
 * 1 to 1000 seconds, and a language of en or ru. Static getters and setters work over the built
 * spec, and save() writes the spec.
 */
package sanya.clearblockmode;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ClearFloormodConfig {
	public static final ForgeConfigSpec SPEC;
	private static final ForgeConfigSpec.BooleanValue ENABLED;
	private static final ForgeConfigSpec.IntValue INTERVAL_SECONDS;
	private static final ForgeConfigSpec.ConfigValue<String> LANGUAGE;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		builder.push("general");
		ENABLED = builder
			.comment("Enable or disable item cleanup")
			.define("enabled", true);
		INTERVAL_SECONDS = builder
			.comment("Cleanup interval in seconds (1-1000)")
			.defineInRange("intervalSeconds", 100, 1, 1000);
		// The validator accepts only strings equal to en or ru, ignoring case.
		LANGUAGE = builder
			.comment("Language: en or ru")
			.define("language", "en", value ->
				value instanceof String s && (
					s.equalsIgnoreCase("en") ||
					s.equalsIgnoreCase("ru")
				)
			);
		builder.pop();
		SPEC = builder.build();
	}

	private ClearFloormodConfig() {
	}

	public static boolean isEnabled() {
		return ENABLED.get();
	}

	public static void setEnabled(boolean enabled) {
		ENABLED.set(enabled);
	}

	public static int getIntervalSeconds() {
		return INTERVAL_SECONDS.get();
	}

	public static void setIntervalSeconds(int seconds) {
		// Clamps to the same 1 to 1000 range as defineInRange, so 0 becomes 1 and 5000 becomes
		// 1000.
		int clamped = Math.max(1, Math.min(1000, seconds));
		INTERVAL_SECONDS.set(clamped);
	}

	public static String getLanguage() {
		return LANGUAGE.get();
	}

	public static void setLanguage(String language) {
		if (language == null) {
			return;
		}
		// Null is ignored. Other values are lowercased, and anything but en or ru falls back to
		// en, so RU stores ru and de stores en.
		String normalized = language.toLowerCase();
		if (!normalized.equals("en") && !normalized.equals("ru")) {
			normalized = "en";
		}
		LANGUAGE.set(normalized);
	}

	public static void save() {
		SPEC.save();
	}
}
