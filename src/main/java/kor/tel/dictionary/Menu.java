/*
 * Holds the dictionary in one static list that loadrecords fills and main then scans from start to
 * end for every typed line. main calls OtherRecords10.check() before reading any input, so every
 * lookup sees the records loaded by then.
 */
package kor.tel.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the Korean to Telugu dictionary records and looks words up in them. The start loads the
 * records once through OtherRecords10.check(), then reads words from the console. Input and
 * output are UTF-8, so Hangul and Telugu are read and printed as the same characters whatever the
 * locale.
 */
public class Menu {
	/**
	 * Every record in the order it was handed in, each as its Korean headword, romanization,
	 * Telugu word and Telugu transliteration. Nothing is merged or de-duplicated, so a headword
	 * with several senses keeps one record per sense.
	 */
	private static final List<String[]> records = new ArrayList<>();

	/**
	 * Keeps one record, after all the records handed in before it.
	 */
	public static void loadrecords(String korean, String romanization, String telugu, String transliteration) {
		// The order inside the array is fixed: main reads index 0 as Korean, 1 as romanization, 2
		// as Telugu and 3 as transliteration, both to match and to print.
		records.add(new String[] {korean, romanization, telugu, transliteration});
	}

	/**
	 * Loads the records once, then reads one word per line from standard input until it ends. For
	 * each line it prints, in load order, every record in which one of the four strings equals the
	 * line exactly: nothing is trimmed, folded or normalised, so 혼수 does not find 혼수 상태. A line
	 * that finds nothing, an empty one too, prints one line saying so.
	 */
	public static void main(String[] args) throws IOException {
		OtherRecords10.check();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		out.print("Word: ");
		for (String word = in.readLine(); word != null; word = in.readLine()) {
			boolean found = false;
			for (String[] record : records) {
				// A word that equals two fields of one record still prints that record once,
				// because || stops at the first field that matches.
				if (word.equals(record[0]) || word.equals(record[1]) || word.equals(record[2]) || word.equals(record[3])) {
					out.println(record[0] + " (" + record[1] + ") - " + record[2] + " (" + record[3] + ")");
					found = true;
				}
			}
			if (!found) {
				out.println("Nothing found for: " + word);
			}
			out.print("Word: ");
		}
		// Ends the prompt printed after the last input line, which has no newline of its own.
		out.println();
	}
}
