/*
 * Reads a text file into a list holding one entry per line, can drop the first line as a header,
 * and rethrows read failures as unchecked exceptions.
 */
package libs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class Read {

	/**
	 * The lines of file; with header the first line is left out.
	 */
	public static List<String> readFileList(String file, boolean header) {
		List<String> list = new ArrayList<String>();
		// The try-with-resources closes the reader whether reading ends normally or fails.
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = br.readLine()) != null) {
				list.add(line);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The isEmpty check lets an empty file read with header set return an empty list, where
		// remove(0) would throw.
		if (header && !list.isEmpty()) {
			list.remove(0);
		}
		return list;
	}
}
