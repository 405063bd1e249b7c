// Stand-in for Forge's ModConfig: the kinds of config, which name the file.
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type { COMMON }
}
