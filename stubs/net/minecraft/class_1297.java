// Stand-in for Minecraft's Entity, not the real thing.
package net.minecraft;

public class class_1297 {
	private final class_1937 world;
	private final double width;
	private final double height;
	public double x;
	public double y;
	public double z;
	public class_243 velocity = new class_243(0, 0, 0);
	public class_243 look = new class_243(0, 0, 1);
	public boolean sneaking;
	public boolean removed;
	protected boolean onGround;
	public boolean field_5976;
	public boolean field_5992;

	public class_1297(class_1937 world, double x, double y, double z, double width, double height) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.width = width;
		this.height = height;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/**
	 * The tick delta is ignored and the stored look vector is returned unchanged, not computed
	 * from pitch and yaw as in Minecraft.
	 */
	public class_243 method_5828(float tickDelta) {
		return look;
	}

	public class_243 method_33571() {
		return new class_243(x, y + height * 0.9, z);
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_5783(String sound, float volume, float pitch) {
		world.method_43128(null, x, y, z, sound, class_3419.field_15248, volume, pitch);
	}

	/**
	 * A plain entity's tick does nothing here, unlike Minecraft's base entity tick.
	 */
	public void method_5773() {
	}

	public void method_31472() {
		removed = true;
		world.events.add("remove " + this);
	}

	public Box method_5829() {
		return new Box(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public class_1937 method_37908() {
		return world;
	}

	public boolean method_24828() {
		return onGround;
	}

	public void method_18800(double velocityX, double velocityY, double velocityZ) {
		velocity = new class_243(velocityX, velocityY, velocityZ);
	}

	public void method_5694(class_1657 player) {
	}

	public record Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		public Box method_1014(double amount) {
			return new Box(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
		}

		public boolean meets(Box other) {
			return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
		}
	}
}
