// Stand-in for the game's input constants: the kinds of key code.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public enum Type { KEYSYM }
}
