// Stand-in for Minecraft's ItemGroup, not the real thing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public record class_1761(class_2561 title, Supplier<class_1799> icon, BiConsumer<Object, Entries> collector) {
	public List<class_1792> entries() {
		List<class_1792> items = new ArrayList<>();
		// The collector gets null for the display context, and each call runs it again into a new
		// list.
		collector.accept(null, items::add);
		return items;
	}

	public interface Entries {
		void method_45421(class_1792 item);
	}

	public static class Builder {
		private class_2561 title;
		private Supplier<class_1799> icon;
		private BiConsumer<Object, Entries> collector;

		public Builder method_47321(class_2561 title) {
			this.title = title;
			return this;
		}

		public Builder method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		public Builder method_47317(BiConsumer<Object, Entries> collector) {
			this.collector = collector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(title, icon, collector);
		}
	}
}
