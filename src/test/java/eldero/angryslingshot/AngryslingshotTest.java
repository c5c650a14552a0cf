/*
 * Checks the slingshot mod by loading it through the Game host and driving a lone player in a
 * fresh client-side or server-side world. Each test builds the player with holding, right-clicks
 * through Game.use (a sneaking use changes the bird mode kept under BirdMode in the stack's custom
 * data), ticks the world, and compares the text event lines the world records. events both
 * advances time and drains that event list, so each assertion sees only what happened since the
 * previous call. The registries are static and filled once before all tests.
 */
package eldero.angryslingshot;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import eldero.angryslingshot.init.iteminit;
import host.Game;
import net.minecraft.*;

class AngryslingshotTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	/** A player alone in a new world, holding a new stack of the item, after sneak-using it that many times. */
	private static class_1657 holding(boolean client, class_1792 item, int sneaks) {
		class_1937 world = new class_1937(client);
		class_1657 player = new class_1657(world);
		world.entities.add(player);
		player.stack = new class_1799(item);
		// Each sneak-use moves the mode one step from the new stack's 0 (Random), so 1 gives Red,
		// 2 Yellow and 3 Black (the boom bird), as the cycling test checks.
		for (int i = 0; i < sneaks; i++) {
			Game.use(player, true);
		}
		events(player, 0);
		return player;
	}

	/** Ticks the player's world, then takes its event lines. */
	private static List<String> events(class_1657 player, int ticks) {
		class_1937 world = player.method_37908();
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
		// Copied before clearing, since returning the live list would hand back an emptied list.
		List<String> events = List.copyOf(world.events);
		world.events.clear();
		return events;
	}

	@Test
	void loadingRegistersTheItemsAndTheTab() {
		assertEquals("[angryslingshot:slingshot, angryslingshot:red, angryslingshot:yellow, angryslingshot:boom, angryslingshot:reinforced_slingshot]",
				class_7923.field_41178.entries.keySet().toString());
		class_7923.field_41178.entries.values().forEach(item -> assertEquals(1, item.maxCount));
		assertEquals(80, iteminit.SLINGSHOT.maxDamage);
		assertEquals(210, iteminit.REINFORCED_SLINGSHOT.maxDamage);
		class_1761 tab = class_7923.field_44687.entries.get(Angryslingshot.id("angryslingshot_group"));
		assertEquals("Angry Slingshot", tab.title().toString());
		assertSame(iteminit.RED, tab.icon().get().method_7909());
		assertEquals(List.of(iteminit.SLINGSHOT, iteminit.REINFORCED_SLINGSHOT), tab.entries());
	}

	@Test
	void sneakUseCyclesTheModeAndKeepsOtherData() {
		for (boolean client : new boolean[] {true, false}) {
			class_1657 player = holding(client, iteminit.SLINGSHOT, 0);
			player.stack.method_57368(class_9334.field_49628, class_9279.field_49302, data -> data.method_57451(nbt -> nbt.method_10569("Other", 7)));
			for (int mode : new int[] {1, 2, 3, 0}) { // Red, Yellow, Black, Random
				Game.use(player, true);
				class_2487 nbt = player.stack.method_57824(class_9334.field_49628).method_57461();
				assertEquals(mode, nbt.method_10550("BirdMode"));
				assertEquals(7, nbt.method_10550("Other"));
				// The click sound plays only on the client side, and a sneak-use spawns nothing on
				// either side.
				assertEquals(client ? List.of("sound ui.button.click") : List.of(), events(player, 0));
				assertEquals(1, player.method_37908().entities.size());
			}
		}
	}

	@Test
	void serverShotSpawnsTheBirdWearsAndCoolsDown() {
		for (class_1792 slingshot : List.of(iteminit.SLINGSHOT, iteminit.REINFORCED_SLINGSHOT)) {
			class_1657 player = holding(false, slingshot, 1);
			player.y = 2;
			player.look = new class_243(0.25, 0.5, 0.75);
			Game.use(player, false);
			class_1542 bird = (class_1542) player.method_37908().entities.get(1);
			// Velocity is the look vector times 1.5: 0.25, 0.5 and 0.75 become 0.375, 0.75 and
			// 1.125.
			assertEquals(List.of(3.5, 0.375, 0.75, 1.125), List.of(bird.y, bird.velocity.field_1352, bird.velocity.field_1351, bird.velocity.field_1350));
			assertEquals(List.of("spawn item angryslingshot:red", "sound entity.arrow.shoot"), events(player, 0));
			assertEquals(1, player.stack.method_7919());
			// Cooldown is 40 ticks for the plain slingshot and 20 for the reinforced one.
			events(player, slingshot == iteminit.SLINGSHOT ? 39 : 19);
			assertTrue(player.method_7357().isCoolingDown(slingshot));
			events(player, 1);
			assertFalse(player.method_7357().isCoolingDown(slingshot));

			// A creative shot adds no wear, and the sneak switches Red to Yellow, whose speed is
			// the look times 3: 0.75 gives 2.25.
			player.method_31549().field_7477 = true;
			Game.use(player, true);
			Game.use(player, false);
			assertEquals(2.25, ((class_1542) player.method_37908().entities.get(2)).velocity.field_1350);
			assertEquals(1, player.stack.method_7919());
			events(player, 40);
			player.method_31549().field_7477 = false;
			// One point short of the maximum, so the next use wears the stack out, empties it and
			// plays the break sound.
			player.stack.method_7974(slingshot.maxDamage - 1);
			Game.use(player, false);
			assertTrue(player.stack.isEmpty());
			assertTrue(events(player, 0).contains("sound entity.item.break"));
		}
	}

	@Test
	void clientShotOnlyShowsParticles() {
		class_1657 player = holding(true, iteminit.SLINGSHOT, 1);
		Game.use(player, false);
		assertEquals(Collections.nCopies(15, "particle"), events(player, 0));
		assertEquals(1, player.method_37908().entities.size());
	}

	@Test
	void heldSlingshotShowsItsModeOnTheClientEverySecond() {
		class_1657 client = holding(true, iteminit.SLINGSHOT, 2);
		// World time starts at 0, so ticks 1 to 40 pass two multiples of 20 and give two messages.
		assertEquals(List.of("message Bird mode: Yellow", "message Bird mode: Yellow"), events(client, 40));
		assertEquals(List.of(), events(holding(false, iteminit.SLINGSHOT, 2), 40));
		// Called at world time 40 with selected false, it must add no message.
		iteminit.SLINGSHOT.method_7888(client.stack, client.method_37908(), client, 0, false);
		assertEquals(List.of(), events(client, 0));
	}

	@Test
	void birdsHurtTheFirstLivingEntityInTheirPath() {
		String[] birds = {"red", "yellow", "boom"};
		// Each mob starts at 20 health: red deals 8, yellow 12 and boom 10.
		String[] hits = {"mob hurt 8.0, health 12.0", "mob hurt 12.0, health 8.0", "mob hurt 10.0, health 10.0"};
		for (int i = 0; i < 3; i++) {
			class_1657 player = holding(false, iteminit.SLINGSHOT, i + 1);
			class_1937 world = player.method_37908();
			world.entities.add(new class_1309(world, 0, 0, 4));
			// Two mobs share one spot ahead, yet only one hurt line may appear.
			world.entities.add(new class_1309(world, 0, 0, 4));
			Game.use(player, false);
			List<String> expected = List.of("spawn item angryslingshot:" + birds[i], "sound entity.arrow.shoot", "explosion power 2.0", hits[i], "remove item angryslingshot:" + birds[i]);
			assertEquals(i == 2 ? expected : expected.stream().filter(event -> !event.startsWith("explosion")).toList(), events(player, 10));
			assertEquals(3, world.entities.size());
		}
	}

	@Test
	void birdsThatMissAreRemoved() {
		class_1657 player = holding(false, iteminit.SLINGSHOT, 1);
		Game.use(player, false);
		// A missed bird still exists after 149 ticks and is removed on the 150th.
		events(player, 149);
		assertEquals(2, player.method_37908().entities.size());
		assertEquals(List.of("remove item angryslingshot:red"), events(player, 1));

		player = holding(false, iteminit.SLINGSHOT, 3);
		Game.use(player, false);
		// subList skips the spawn and shoot lines; a boom bird that hits nothing still explodes
		// within 20 ticks.
		assertEquals(List.of("explosion power 2.0", "remove item angryslingshot:boom"), events(player, 20).subList(2, 4));
	}

	@Test
	void anotherPlayerTouchingABirdIsHurt() {
		class_1657 player = holding(false, iteminit.SLINGSHOT, 1);
		// Standing at the origin with the shooter, this player touches the new bird on the first
		// tick.
		player.method_37908().entities.add(new class_1657(player.method_37908()));
		Game.use(player, false);
		assertEquals(List.of("player hurt 8.0, health 12.0", "remove item angryslingshot:red"), events(player, 1).subList(2, 4));
	}

	@Test
	void randomModeGivesEachBirdAThird() {
		class_1657 player = holding(false, iteminit.SLINGSHOT, 0);
		player.method_31549().field_7477 = true;
		for (int i = 0; i < 3000; i++) {
			// Calls the item directly, skipping Game.use's cooldown check; creative mode keeps
			// 3000 shots from wearing the stack out.
			iteminit.SLINGSHOT.method_7836(player.method_37908(), player, class_1268.MAIN_HAND);
		}
		Map<String, Long> shots = events(player, 0).stream().filter(event -> event.startsWith("spawn"))
				.collect(Collectors.groupingBy(event -> event, Collectors.counting()));
		assertEquals(3, shots.size());
		// Expected is 1000 for each of the three spawned ids; the bounds leave room for chance.
		shots.values().forEach(count -> assertTrue(count >= 750 && count <= 1260, shots::toString));
	}
}
