/*
 * Runs GetCorrectTopPredictions on info.txt files in temporary folders and on a fixed benchmark
 * folder, checks the summary lines and the in-place re-sorting, then checks the scoring helpers on
 * small lists.
 */
package cyveRio;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import libs.Read;
import libs.Write;

public class GetCorrectTopPredictionsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Builds a tab-separated row with name in column 0, the given values in columns 5, 7 and 8,
	 * and x in the other columns.
	 */
	static String line(String name, String c5, String c7, String c8) {
		return name + "\tx\tx\tx\tx\t" + c5 + "\tx\t" + c7 + "\t" + c8;
	}

	@Test
	public void scoresEachInfoFile() throws Exception {
		String header = line("name", "p", "q", "r");
		File a = tmp.newFolder("a");
		File b = tmp.newFolder("b");
		Write.writeList(Arrays.asList(header, line("m1", "9", "3", "2"), line("c_1", "10", "2", "1"), line("m2", "2", "1", "3")), false, a + "/info.txt");
		Write.writeList(Arrays.asList(header, line("c_2", "5", "1", "1")), false, b + "/info.txt");
		GetCorrectTopPredictions.main(new String[] {tmp.getRoot().getPath()});
		// The counts 0, 1, 2 equal the rank of c_1 when the rows are ordered largest first by
		// columns 5, 7 and 8; 66.67 matches two of three rows lacking the c_ prefix.
		String perc = "\t10.0\t66.66666666666667";
		String bLine = b.getAbsolutePath() + "/info.txt\t0\t5.0\t0.0\t0\t5.0\t0.0\t0\t5.0\t0.0";
		assertEquals(Arrays.asList(a.getAbsolutePath() + "/info.txt\t0" + perc + "\t1" + perc + "\t2" + perc, bLine),
			Read.readFileList(tmp.getRoot() + "/topPredictions.txt", false));
		// The file ends up in column-5 order, 10, 9, 2, with the header still first.
		assertEquals(Arrays.asList(header, line("c_1", "10", "2", "1"), line("m1", "9", "3", "2"), line("m2", "2", "1", "3")),
			Read.readFileList(a + "/info.txt", false));

		// With a second argument, the output goes to this fixed absolute folder under the given
		// file name, so the test creates the folder.
		String bench = "/media/sf_vm/gFree/data/metazoan/benchmark_results_riboFilter";
		new File(bench).mkdirs();
		try {
			GetCorrectTopPredictions.main(new String[] {b.getPath(), "run.txt"});
			assertEquals(Arrays.asList(bLine), Read.readFileList(bench + "/run.txt", false));
		} finally {
			new File(bench + "/run.txt").delete();
			// Deletes the now-empty folders upward, stopping at /media or at the first folder that
			// cannot be deleted.
			for (File f = new File(bench); !f.getPath().equals("/media") && f.delete(); f = f.getParentFile());
		}
	}

	@Test
	public void scoringRules() {
		// With no c_ row, getFirstNon gives the list size, 2, and getFirstNonProb gives the last
		// row's column 5, 3.0.
		List<String> noC = Arrays.asList(line("m1", "7", "0", "0"), line("m2", "3", "0", "0"));
		assertEquals(2, GetCorrectTopPredictions.getFirstNon(noC));
		assertEquals(0.0, GetCorrectTopPredictions.getFirstNonProb(Collections.emptyList()), 0);
		assertEquals(3.0, GetCorrectTopPredictions.getFirstNonProb(noC), 0);

		List<String> list = new ArrayList<String>(Collections.nCopies(49, "m"));
		list.add("c_");
		list.addAll(Collections.nCopies(10, "m"));
		// These values match the share of non-c_ entries among the first 50: 49 of 50 gives 98, 3
		// of 4 gives 75, and 0 of 0 gives NaN.
		assertEquals(98.0, GetCorrectTopPredictions.getPercCorrect(list, 50), 0);
		assertEquals(75.0, GetCorrectTopPredictions.getPercCorrect(Arrays.asList("m", "c_", "m", "m"), 50), 0);
		assertEquals(Double.NaN, GetCorrectTopPredictions.getPercCorrect(Collections.emptyList(), 50), 0);
	}
}
