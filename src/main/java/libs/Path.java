package libs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Path {

	/**
	 * Every file under dir, at any depth, whose name ends with end, in name order.
	 */
	public static List<File> getFilesRecursive(String dir, String end) {
		List<File> out = new ArrayList<File>();
		File[] files = new File(dir).listFiles();
		if (files == null) {
			return out;
		}
		Arrays.sort(files);
		for (File f:files) {
			if (f.isDirectory()) {
				out.addAll(getFilesRecursive(f.getPath(), end));
			}
			else if (f.getName().endsWith(end)) {
				out.add(f);
			}
		}
		return out;
	}
}
