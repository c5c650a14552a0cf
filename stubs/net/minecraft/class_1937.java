// Stand-in for Minecraft's World, not the real thing: no blocks, the ground is the plane y = 0,
// and what happens is written to events.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final Random field_9229 = new Random();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> events = new ArrayList<>();
	private long time;

	public class_1937(boolean client) {
		field_9236 = client;
	}

	public boolean method_8608() {
		return field_9236;
	}

	public long method_8510() {
		return time;
	}

	public void tick() {
		time++;
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.removed) {
				entity.method_5773();
			}
		}
		entities.removeIf(entity -> entity.removed);
	}

	public void method_8649(class_1297 entity) {
		entities.add(entity);
		events.add("spawn " + entity);
	}

	public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		events.add("sound " + sound);
	}

	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) {
		// Only the power is recorded; nothing is hurt, pushed or broken, unlike a Minecraft
		// explosion.
		events.add("explosion power " + power);
	}

	public void method_8406(class_2398 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		// Recorded on either side, while in Minecraft a server world's add-particle call shows
		// nothing.
		events.add("particle");
	}

	public List<class_1297> method_8333(class_1297 except, class_1297.Box box, Predicate<class_1297> predicate) {
		return entities.stream().filter(entity -> entity != except && !entity.removed && entity.method_5829().meets(box) && predicate.test(entity)).toList();
	}

	public DamageSources method_48963() {
		return new DamageSources();
	}

	public enum class_7867 {
		field_40891
	}

	public static class Random extends java.util.Random {
		public float method_43057() {
			return nextFloat();
		}

		public double method_43058() {
			return nextDouble();
		}
	}

	public static class DamageSources {
		public DamageSource method_48811(class_1297 source, class_1297 attacker) {
			return new DamageSource(source, attacker);
		}
	}

	public record DamageSource(class_1297 source, class_1297 attacker) {
	}
}
