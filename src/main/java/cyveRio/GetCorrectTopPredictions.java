/*
 * Scans every info.txt under a directory and writes one tab-separated summary line per file. Each
 * file's rows are ranked by three columns in turn. For each ranking it records where the first row
 * starting with "c_" sits, that row's field-5 value, and the share of rows without the prefix
 * among the top 50.
 */
package cyveRio;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import libs.Path;
import libs.Read;
import libs.Sort;
import libs.Write;

public class GetCorrectTopPredictions {

	public static String negatives;
	public static boolean writeNegatives;
	public static String shortSpecies;
	public static String inFile;
	
	public static void main(String[] args) {
		String inpath = "/media/sf_vm/gFree/data/metazoan/results_riboFilter";
		
		// The first argument replaces the default path, so running without arguments fails here.
		inpath = args[0];
		
		
		String outFile = new File(inpath).getAbsolutePath() + "/topPredictions.txt";
		if (args.length > 1) {
			outFile = "/media/sf_vm/gFree/data/metazoan/benchmark_results_riboFilter/" + args[1];
		}
		
		
		
		int top = 50;
		
		List<File> files = Path.getFilesRecursive(inpath, "info.txt");
		List<String> out = new ArrayList<String>();
		
		List<String> list1;
		int number;
		
		for (File f:files) {
			StringBuilder sb = new StringBuilder(f.getAbsolutePath());
			Sort.sortListBigger2Smaller(f.getAbsolutePath(), 5, true);
			list1 = Read.readFileList(f.getAbsolutePath(), true);
			// Each sort call is followed by a re-read, so the three metrics see the rows in the
			// order left by the preceding sort.
			number = getFirstNon(list1);
			sb.append("\t" + number + "\t" + getFirstNonProb(list1) + "\t" + getPercCorrect(list1, top));
			
			Sort.sortListBigger2Smaller(f.getAbsolutePath(), 7, true);
			list1 = Read.readFileList(f.getAbsolutePath(), true);
			number = getFirstNon(list1);
			sb.append("\t" + number + "\t" + getFirstNonProb(list1) + "\t" + getPercCorrect(list1, top));
			
			Sort.sortListBigger2Smaller(f.getAbsolutePath(), 8, true);
			list1 = Read.readFileList(f.getAbsolutePath(), true);
			number = getFirstNon(list1);
			sb.append("\t" + number + "\t" + getFirstNonProb(list1) + "\t" + getPercCorrect(list1, top));
			
			out.add(sb.toString());
			// restore the original ordering of the file
			Sort.sortListBigger2Smaller(f.getAbsolutePath(), 5, true);
		}
		
		
		
		
		
		Write.writeList(out, false, outFile);

	}
	
	/**
	 * Returns the index of the first row starting with "c_", or the list size if no row does.
	 */
	public static  int getFirstNon(List<String> list) {
		int i = 0;
		for (String line:list) {
			if (line.startsWith("c_")) {
				return i;
			}
			i++;
		}
		return i;
	}
	
	/**
	 * Parses field 5 of each row up to the first "c_" row. Returns the last parsed value if no row
	 * matches, and 0 for an empty list.
	 */
	public static  double getFirstNonProb(List<String> list) {
		String[] arr;
		double d = 0;
		for (String line:list) {
			arr = line.split("\\t");
			d = Double.parseDouble(arr[5]);
			
			if (line.startsWith("c_")) {
				return d;
			}
		}
		return d;
	}
	
	public static double getPercCorrect(List<String> list, int top) {
		int correct = 0;
		int wrong = 0;
		int i = 0;
		for (String line:list) {
			if (line.startsWith("c_")) {
				wrong++;
			}
			else {
				correct++;
			}
			
			i++;
			if (i >= top) {
				break;
			}
		}
		
		// Example: 40 rows with 30 lacking the prefix give 75.0, while an empty list divides 0 by
		// 0 and yields NaN.
		double d = 100.0 * correct / i;
		if (i >= top) {
			d = 100.0 * correct / top;
		}
		return d;
	}

}
