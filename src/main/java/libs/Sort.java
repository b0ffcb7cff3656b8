package libs;

import java.util.List;

public class Sort {

	/**
	 * Sorts the lines of file in place by the number in tab-separated column, largest first;
	 * equal values keep their order, and with header the first line stays first.
	 */
	public static void sortListBigger2Smaller(String file, int column, boolean header) {
		List<String> lines = Read.readFileList(file, false);
		lines.subList(Math.min(header ? 1 : 0, lines.size()), lines.size()).sort((a, b) ->
			Double.compare(Double.parseDouble(b.split("\\t")[column]), Double.parseDouble(a.split("\\t")[column])));
		Write.writeList(lines, false, file);
	}
}
