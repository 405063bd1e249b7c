// Stand-in for Forge's config spec: night-config keeps it in a TOML file, putting invalid values back to their defaults.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
	private final ConfigSpec spec = new ConfigSpec();
	private final Map<List<String>, String> comments = new HashMap<>();
	private CommentedFileConfig file;

	public void load(Path path) {
		path.getParent().toFile().mkdirs();
		file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		file.load();
		boolean corrected = spec.correct(file) > 0;
		comments.forEach(file::setComment);
		if (corrected) {
			save();
		}
	}

	public void save() {
		file.save();
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private final List<String> section = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		/**
		 * The comment stays set for every later define until it is replaced, whereas Forge's
		 * builder drops it after the next value.
		 */
		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public BooleanValue define(String name, boolean fallback) {
			return add(new BooleanValue(), name, fallback, value -> value instanceof Boolean);
		}

		public IntValue defineInRange(String name, int fallback, int min, int max) {
			// An out-of-range int goes back to its default here, whereas Forge clamps it to min or
			// max.
			return add(new IntValue(), name, fallback, value -> value instanceof Integer i && i >= min && i <= max);
		}

		public <T> ConfigValue<T> define(String name, T fallback, Predicate<Object> check) {
			return add(new ConfigValue<>(), name, fallback, check);
		}

		private <V extends ConfigValue<?>> V add(V value, String name, Object fallback, Predicate<Object> check) {
			value.spec = spec;
			value.path = new ArrayList<>(section);
			value.path.add(name);
			spec.spec.define(value.path, fallback, check);
			spec.comments.put(value.path, comment);
			return value;
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public static class ConfigValue<T> {
		ForgeConfigSpec spec;
		List<String> path;

		public T get() {
			return spec.file.get(path);
		}

		public void set(T value) {
			spec.file.set(path, value);
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
	}

	public static class IntValue extends ConfigValue<Integer> {
	}
}
