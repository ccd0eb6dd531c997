/*
 * Feeds one fixed block of typed words to Menu.main through swapped System.in and System.out, and
 * turns what it printed into a single list of lines in start(). Each test reads its expected
 * results at fixed positions in that shared list. Those positions depend on the order of the words
 * in the typed string and on how many records each word finds.
 */
package kor.tel.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the dictionary once as a user would, with words typed on standard input, and checks
 * what it prints. check() adds its records again on every call, so the program runs only once.
 */
public class MenuTest {
	/**
	 * Each line the program printed, with its prompts taken out.
	 */
	private static List<String> lines;

	/**
	 * Runs Menu.main on a few typed words and keeps its output.
	 */
	@BeforeClass
	public static void start() throws Exception {
		String typed = "현실\nయధార్థ\n혼수\nబ్లాక్మెయిల్\nhyeob'bag\n\nnowhere\nlaisens\n";
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// Both streams are swapped before main runs because main wraps System.in and
			// System.out when it starts; the finally block restores the originals even if main
			// throws.
			System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
			Menu.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Removing every prompt leaves one element per printed line. The closing println adds a
		// trailing empty string, which split drops, so the list ends with the last record line.
		lines = Arrays.asList(printed.toString(StandardCharsets.UTF_8).replace("Word: ", "").split("\n"));
	}

	/**
	 * A headword prints every sense in source order, a Telugu word every headword it sits under,
	 * and a pair that the block gives twice prints twice.
	 */
	@Test
	public void looksUpKoreanAndTelugu() {
		assertEquals(Arrays.asList(
				"현실 (hyeonsil) - యధార్థ (yadhārtha)",
				"현실 (hyeonsil) - వాస్తవిక (vāstavika)",
				"현실 (hyeonsil) - రియాలిటీ (riyālitī)",
				"현실 (hyeonsil) - వాస్తవం (vāstavam)",
				"현실 (hyeonsil) - వాస్తవమైన (vāstavamaina)",
				"현실 (hyeonsil) - యధార్థ (yadhārtha)",
				"현실주의자 (hyeonsiljuyija) - యధార్థ (yadhārtha)",
				"혼수 (honsu) - కోమా (kōmā)"), lines.subList(0, 8));
		assertEquals(Arrays.asList("휴가 (hyuga) - లైసెన్స్ (laisens)", "휴가 (hyuga) - లైసెన్స్ (laisens)"),
				lines.subList(16, lines.size()));
	}

	/**
	 * Only exact strings match: text without its zero-width non-joiner finds nothing, the
	 * romanization keeps its apostrophe, and an empty line or an unknown word prints the
	 * nothing-found line and no record.
	 */
	@Test
	public void comparesStringsExactly() {
		assertEquals("Nothing found for: బ్లాక్మెయిల్", lines.get(8));
		// The hyeob'bag line finds five records, which sit at positions 9 to 13, between the
		// nothing-found line at 8 and the empty line's result at 14.
		assertEquals(5, lines.stream().filter(line -> line.startsWith("협박 (hyeob'bag)")).count());
		assertTrue(lines.contains("협박 (hyeob'bag) - బ్లాక్\u200cమెయిల్ (blākmeyil)"));
		assertEquals(Arrays.asList("Nothing found for: ", "Nothing found for: nowhere"), lines.subList(14, 16));
		assertFalse(lines.stream().anyMatch(line -> line.contains("혼수 상태")));
	}
}
