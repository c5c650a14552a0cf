// Stand-in for Minecraft's ParticleTypes (each constant is a particle type), not the real thing.
package net.minecraft;

public enum class_2398 {
	field_11204
}
