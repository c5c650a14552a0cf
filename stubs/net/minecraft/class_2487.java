// Stand-in for Minecraft's NbtCompound, not the real thing: it holds ints only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Integer> values = new HashMap<>();

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public int method_10550(String key) {
		return values.getOrDefault(key, 0);
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}
}
