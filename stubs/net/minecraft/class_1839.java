// Stand-in for Minecraft's UseAction, not the real thing.
package net.minecraft;

public enum class_1839 {
	field_8953
}
