/*
 * Writes strings to a text file, one per line, each ending in a newline, either appending or
 * replacing the contents.
 */
package libs;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;

public class Write {

	/**
	 * The text is written as a one-entry list, so it also ends with a newline.
	 */
	public static void writeString(String file, String text, boolean append) {
		writeList(Arrays.asList(text), append, file);
	}

	/**
	 * Writes each entry as one line, appending to file or replacing it.
	 */
	public static void writeList(List<String> list, boolean append, String file) {
		// With append false, FileWriter truncates any existing file first.
		try (Writer w = new FileWriter(file, append)) {
			for (String line:list) {
				w.write(line + "\n");
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
