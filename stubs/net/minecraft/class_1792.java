// Stand-in for Minecraft's Item, not the real thing.
package net.minecraft;

public class class_1792 {
	public final int maxCount;
	public final int maxDamage;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		maxDamage = settings.maxDamage;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Fails instead of giving Minecraft's pass result, still handing back the held stack.
		return new class_1271<>(false, user.method_5998(hand));
	}

	public static class class_1793 {
		private int maxCount = 64;
		private int maxDamage;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
