// Stand-in for Minecraft's LivingEntity, not the real thing; made by itself it is a mob.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;
	public class_1799 stack = class_1799.EMPTY;

	public class_1309(class_1937 world, double x, double y, double z) {
		super(world, x, y, z, 0.6, 1.8);
	}

	public boolean method_5643(class_1937.DamageSource source, float amount) {
		health -= amount;
		method_37908().events.add(this + " hurt " + amount + ", health " + health);
		return true;
	}

	public class_1799 method_5998(class_1268 hand) {
		return stack;
	}

	@Override
	public String toString() {
		return "mob";
	}
}
