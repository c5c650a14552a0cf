// Stand-in for the Fabric loader and the Minecraft game, not the real thing: it loads the mod and
// plays the game's part for the commands a player types.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Game {
	/**
	 * Loads the mod as the loader does: its fabric.mod.json, its language file, then its main and
	 * client entrypoints.
	 */
	public static void load() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		// Only the en_us language file is read, into one global map shared by all texts.
		for (Map.Entry<String, JsonElement> entry : read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
			class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Only string entries naming a class with a public no-argument constructor work here;
		// Fabric also takes object entries with an adapter and a value.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		// Client entrypoints run in the same process right after the main ones, while Fabric runs
		// them only on a physical client.
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
	}

	private static JsonObject read(String path) throws Exception {
		try (Reader reader = new InputStreamReader(Game.class.getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private static Object create(JsonElement className) throws Exception {
		return Class.forName(className.getAsString()).getConstructor().newInstance();
	}

	/** A right click: nothing happens where the hand is empty or the item is cooling down. */
	public static void use(class_1657 player, boolean sneaking) {
		class_1937 world = player.method_37908();
		class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
		player.sneaking = sneaking;
		if (stack.isEmpty()) {
			world.events.add("hand empty");
		} else if (player.method_7357().isCoolingDown(stack.method_7909())) {
			world.events.add("cooling down");
		} else {
			stack.method_7909().method_7836(world, player, class_1268.MAIN_HAND);
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		class_1937 server = new class_1937(false);
		class_1937 client = new class_1937(true);
		class_1657 serverPlayer = new class_1657(server);
		class_1657 clientPlayer = new class_1657(client);
		server.entities.add(serverPlayer);
		client.entities.add(clientPlayer);
		class_1657[] players = {clientPlayer, serverPlayer};
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null; ) {
			String[] word = line.trim().split("\\s+");
			try {
				switch (word[0]) {
					case "tab" -> class_7923.field_44687.entries.forEach((id, group) -> System.out.println(
							"tab " + id + " \"" + group.title() + "\" icon " + class_7923.field_41178.getId(group.icon().get().method_7909())
							+ " entries " + group.entries().stream().map(class_7923.field_41178::getId).toList()));
					case "hold" -> {
						String[] id = word[1].split(":", 2);
						class_1792 item = id.length < 2 ? null : class_7923.field_41178.entries.get(class_2960.method_60655(id[0], id[1]));
						if (item == null) {
							System.out.println("unknown item " + word[1]);
						} else {
							for (class_1657 player : players) {
								player.stack = new class_1799(item);
							}
						}
					}
					case "use", "sneak" -> {
						for (class_1657 player : players) {
							use(player, word[0].equals("sneak"));
						}
					}
					case "look" -> {
						class_243 look = vector(word);
						for (class_1657 player : players) {
							player.look = look.method_1021(1 / Math.sqrt(look.field_1352 * look.field_1352 + look.field_1351 * look.field_1351 + look.field_1350 * look.field_1350));
						}
					}
					case "mob" -> {
						class_243 at = vector(word);
						server.method_8649(new class_1309(server, at.field_1352, at.field_1351, at.field_1350));
					}
					case "creative" -> {
						for (class_1657 player : players) {
							player.method_31549().field_7477 = word[1].equals("on");
						}
					}
					case "tick" -> {
						// The server world ticks before the client world in each tick; with no
						// count given, one tick runs.
						for (int tick = word.length > 1 ? Integer.parseInt(word[1]) : 1; tick > 0; tick--) {
							server.tick();
							client.tick();
						}
					}
					default -> System.out.println("commands: tab, hold ID, use, sneak, look X Y Z, mob X Y Z, creative on|off, tick [N]");
				}
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				System.out.println("bad command: " + line);
			}
			print("[server] ", server);
			print("[client] ", client);
			class_1799 hand = serverPlayer.stack;
			System.out.println(hand.isEmpty() ? "hand empty" : "hand " + class_7923.field_41178.getId(hand.method_7909()) + " worn " + hand.method_7919() + "/" + hand.method_7936());
		}
	}

	private static class_243 vector(String[] word) {
		return new class_243(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
	}

	private static void print(String side, class_1937 world) {
		world.events.forEach(event -> System.out.println(side + event));
		world.events.clear();
	}
}
