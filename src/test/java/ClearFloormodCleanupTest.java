/*
 * Checks when the mod's cleanup messages come and what they count; the server stub prints them to
 * standard output, where each test captures them. Before every test, restart sets the mod's
 * private static tickCounter back to 0 by reflection, empties both levels and sets the config to
 * enabled, 100 seconds and English.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sanya.clearblockmode.ClearFloormod;
import sanya.clearblockmode.ClearFloormodConfig;

class ClearFloormodCleanupTest {
	private static final ClearFloormodExample GAME = new ClearFloormodExample();
	private final ByteArrayOutputStream chat = new ByteArrayOutputStream();

	@BeforeEach
	void restart() throws Exception {
		Field counter = ClearFloormod.class.getDeclaredField("tickCounter");
		counter.setAccessible(true);
		counter.setInt(null, 0);
		GAME.overworld.entities.clear();
		GAME.nether.entities.clear();
		ClearFloormodConfig.setEnabled(true);
		ClearFloormodConfig.setIntervalSeconds(100);
		ClearFloormodConfig.setLanguage("en");
		System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
	}

	private String chatOf(String... commands) {
		chat.reset();
		for (String command : commands) {
			GAME.play(command);
		}
		return chat.toString(StandardCharsets.UTF_8);
	}

	@Test
	void warnsThenRemovesDroppedBlocksInEveryLevel() {
		chatOf("drop overworld block 0 64 0", "drop overworld item 1 64 1", "drop nether block 5 10 5",
			"drop overworld block 600 64 0", "drop overworld block 0 -100 0");
		// 100 seconds is 2000 ticks here, 20 a second, so the warning comes on tick 1800, ten
		// seconds early, and the removal on tick 2000.
		assertEquals("", chatOf("tick 1799"));
		assertEquals("[chat] All dropped blocks will be removed in 10 seconds.\n", chatOf("tick 1"));
		assertEquals("", chatOf("tick 199"));
		assertEquals("[chat] Dropped blocks removed: 2.\n", chatOf("tick 1"));
		// Left in the overworld are the plain item, the block at X 600 outside the border and the
		// block at Y -100 below the floor.
		assertEquals("items: overworld 3, nether 0", GAME.play("tick 1"));
	}

	@Test
	void disabledDoesNothingAndShortIntervalsGetNoWarning() throws Exception {
		ClearFloormodConfig.setEnabled(false);
		assertEquals("", chatOf("drop nether block 0 64 0", "tick 2000"));
		assertEquals(1, GAME.nether.entities.size());
		restart();
		ClearFloormodConfig.setIntervalSeconds(10);
		// With 10 seconds the removal comes on tick 200 with no warning, and it counts 0 because
		// restart emptied the nether.
		assertEquals("", chatOf("tick 199"));
		assertEquals("[chat] Dropped blocks removed: 0.\n", chatOf("tick 1"));
	}
}
