// Stand-in for Minecraft's ItemEntity, not the real thing.
package net.minecraft;

public class class_1542 extends class_1297 {
	private final class_1799 stack;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(world, x, y, z, 0.25, 0.25);
		this.stack = stack;
	}

	// Nothing is ever picked up in the stand-in world.
	public void method_6982(int ticks) {
	}

	@Override
	public void method_5773() {
		velocity = velocity.method_1019(new class_243(0, -0.04, 0));
		x += velocity.field_1352;
		y += velocity.field_1351;
		z += velocity.field_1350;
		if (y <= 0) {
			y = 0;
			onGround = true;
			field_5992 = true;
			velocity = new class_243(0, 0, 0);
		}
	}

	@Override
	public String toString() {
		return "item " + class_7923.field_41178.getId(stack.method_7909());
	}
}
