// Stand-in for Forge's ModLoadingContext: the mod being loaded, whose configs are kept under config/.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext CONTEXT = new ModLoadingContext();
	// The loader sets it before it constructs the mod.
	public String modId;

	public static ModLoadingContext get() {
		return CONTEXT;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"));
	}
}
