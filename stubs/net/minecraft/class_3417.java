// Stand-in for Minecraft's SoundEvents, not the real thing: each sound event is its id.
package net.minecraft;

public class class_3417 {
	public static final String field_14791 = "ui.button.click";
	public static final String field_14600 = "entity.arrow.shoot";
	public static final String field_15075 = "entity.item.break";
}
