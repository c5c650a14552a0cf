// Stand-in for Minecraft's PlayerEntity, not the real thing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
	private final Abilities abilities = new Abilities();
	private final Cooldowns cooldowns = new Cooldowns();

	public class_1657(class_1937 world) {
		super(world, 0, 0, 0);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		method_37908().events.add("message " + message);
	}

	public Abilities method_31549() {
		return abilities;
	}

	public Cooldowns method_7357() {
		return cooldowns;
	}

	@Override
	public void method_5773() {
		cooldowns.ticks.replaceAll((item, ticks) -> ticks - 1);
		if (!stack.isEmpty()) {
			// Only the held stack gets the inventory tick, always as slot 0 and selected, unlike
			// Minecraft, which ticks each inventory slot.
			stack.method_7909().method_7888(stack, method_37908(), this, 0, true);
		}
		for (class_1297 touched : method_37908().method_8333(this, method_5829(), entity -> entity instanceof class_1542)) {
			touched.method_5694(this);
		}
	}

	@Override
	public String toString() {
		return "player";
	}

	public static class Abilities {
		public boolean field_7477;
	}

	public static class Cooldowns {
		private final Map<class_1792, Integer> ticks = new HashMap<>();

		public void method_7906(class_1792 item, int duration) {
			ticks.put(item, duration);
		}

		public boolean isCoolingDown(class_1792 item) {
			return ticks.getOrDefault(item, 0) > 0;
		}
	}
}
