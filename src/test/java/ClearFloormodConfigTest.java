/*
 * Checks the mod's config through the file config/clearfloormod-common.toml, which building the
 * example loads, writes and corrects. It also checks the setters and the settings screen that the
 * L key opens. The tests share that file and the static config, so each test that reads the file
 * first deletes or rewrites it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import sanya.clearblockmode.ClearFloormodConfig;
import sanya.clearblockmode.ClearFloormodLang;

class ClearFloormodConfigTest {
	private static final Path FILE = Path.of("config/clearfloormod-common.toml");

	private static boolean fileHolds(String... lines) throws Exception {
		// Lines are trimmed and compared as a set, so their order, their indentation and any other
		// lines don't matter.
		return Files.readAllLines(FILE).stream().map(String::trim).toList().containsAll(List.of(lines));
	}

	@Test
	void loadingWritesTheDefaultsAndSaveWritesChanges() throws Exception {
		Files.deleteIfExists(FILE);
		new ClearFloormodExample();
		assertTrue(fileHolds("#Cleanup interval in seconds (1-1000)", "intervalSeconds = 100", "enabled = true"));
		ClearFloormodConfig.setIntervalSeconds(30);
		ClearFloormodConfig.save();
		assertTrue(fileHolds("intervalSeconds = 30"));
	}

	@Test
	void loadingPutsInvalidValuesBackAndKeepsValidOnes() throws Exception {
		Files.createDirectories(FILE.getParent());
		// "yes" is not a boolean and 5000 is above 1000, so both go back to their defaults, while
		// "RU" is kept as written.
		Files.writeString(FILE, "[general]\nenabled = \"yes\"\nintervalSeconds = 5000\nlanguage = \"RU\"\n");
		new ClearFloormodExample();
		assertTrue(fileHolds("enabled = true", "intervalSeconds = 100", "language = \"RU\""));
	}

	@Test
	void settersClampTheIntervalAndKeepTheLanguageToEnOrRu() {
		ClearFloormodConfig.setIntervalSeconds(0);
		assertEquals(1, ClearFloormodConfig.getIntervalSeconds());
		ClearFloormodConfig.setIntervalSeconds(5000);
		assertEquals(1000, ClearFloormodConfig.getIntervalSeconds());
		ClearFloormodConfig.setLanguage("RU");
		// A null language leaves ru in place, and an unknown one falls back to en.
		ClearFloormodConfig.setLanguage(null);
		assertEquals("ru", ClearFloormodConfig.getLanguage());
		ClearFloormodConfig.setLanguage("de");
		assertEquals("en", ClearFloormodConfig.getLanguage());
	}

	@Test
	void lOpensTheScreenWhoseWidgetsChangeAndSaveTheSettings() throws Exception {
		Files.deleteIfExists(FILE);
		ClearFloormodExample game = new ClearFloormodExample();
		game.play("press L");
		// The screen shows up only after a tick, so the key press is acted on during a tick.
		assertEquals("screen ClearFloormod: Mod: ON | Interval: 100 sec | Language: English | Done", game.play("tick 1"));
		// A press while the screen is open clicks nothing, so the last tick does not reopen the
		// screen.
		game.play("press L");
		assertTrue(game.play("click 0").contains("Mod: OFF"));
		assertTrue(game.play("slide 1 0").contains(" 1 sec"));
		assertTrue(game.play("slide 1 1").contains(" 1000 sec"));
		game.play("slide 1 0.5");
		// The language button relabels every widget in Russian except Done.
		assertEquals("screen ClearFloormod: Мод: ВЫКЛ | Интервал: 501 сек | Язык: Русский | Done", game.play("click 2"));
		assertEquals("Язык: Русский", ClearFloormodLang.languageLabel("RU"));
		// Done closes the screen, so play returns item counts, and the file then holds all three
		// changes.
		assertEquals("items: overworld 0, nether 0", game.play("click 3"));
		assertTrue(fileHolds("enabled = false", "intervalSeconds = 501", "language = \"ru\""));
		assertEquals("items: overworld 0, nether 0", game.play("tick 1"));
	}
}
