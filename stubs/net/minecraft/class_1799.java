// Stand-in for Minecraft's ItemStack, not the real thing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null);
	private final class_1792 item;
	private final Map<class_9334<?>, Object> components = new HashMap<>();
	private int count = 1;
	private int damage;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public class_1792 method_7909() {
		return item;
	}

	public int method_7919() {
		return damage;
	}

	public void method_7974(int damage) {
		// Stores the damage as given, without Minecraft's clamp to 0 through the maximum.
		this.damage = damage;
	}

	public int method_7936() {
		return item.maxDamage;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9334<T> type) {
		return (T) components.get(type);
	}

	public <T> T method_57368(class_9334<T> type, T fallback, UnaryOperator<T> change) {
		T current = method_57824(type);
		T value = change.apply(current == null ? fallback : current);
		components.put(type, value);
		return value;
	}
}
