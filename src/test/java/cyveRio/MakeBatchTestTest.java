/*
 * Builds a small input tree at a fixed path, runs MakeBatchTest twice and checks that batch.txt
 * holds exactly one command per reads_orig.fa, then deletes everything it made.
 */
package cyveRio;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import libs.Read;
import libs.Write;

public class MakeBatchTestTest {

	static final String IN = "/shared/srna_shared/jdoe/gFree/data/metazoan/test_others";
	static final String OUT = "/shared/srna_shared/jdoe/gFree/data/metazoan/test_others_miRBaseall_Annot";

	@Test
	public void writesOneCommandPerReadsFile() {
		// The expected output folder for S1.x is S1, without the .x part.
		new File(IN + "/human/S1.x").mkdirs();
		new File(IN + "/mouse/S2").mkdirs();
		Write.writeString(IN + "/human/S1.x/reads_orig.fa", ">r", false);
		Write.writeString(IN + "/mouse/S2/reads_orig.fa", ">r", false);
		// This file is not named reads_orig.fa, so it must produce no command.
		Write.writeString(IN + "/mouse/other.fa", ">r", false);
		try {
			MakeBatchTest.main(new String[0]);
			// The second run must still leave only two lines, so batch.txt is replaced rather than
			// appended to.
			MakeBatchTest.main(new String[0]);
			String rest = " mode=lax model=metazoan type=ML  mature=mature.fa hairpin=hairpin.fa  procMode=lax  thresholdCluster=-1 thresholdHybrid=-1 onlyCluster=true microRNA=all";
			assertEquals(Arrays.asList(
				"java -jar /opt/sRNAtoolboxDB/exec/miRF.jar input=" + IN + "/human/S1.x/reads_orig.fa output=" + OUT + "/human/S1" + rest,
				"java -jar /opt/sRNAtoolboxDB/exec/miRF.jar input=" + IN + "/mouse/S2/reads_orig.fa output=" + OUT + "/mouse/S2" + rest),
				Read.readFileList(OUT + "/batch.txt", false));
		} finally {
			remove(new File(IN + "/human"));
			remove(new File(IN + "/mouse"));
			new File(OUT + "/batch.txt").delete();
			// These loops remove the empty parent folders upward until a delete fails.
			for (File f = new File(IN); f.delete(); f = f.getParentFile());
			for (File f = new File(OUT); f.delete(); f = f.getParentFile());
		}
	}

	/**
	 * Deletes children before their parent, since File.delete fails on a folder that is not empty.
	 */
	static void remove(File f) {
		File[] files = f.listFiles();
		if (files != null) {
			for (File c:files) {
				remove(c);
			}
		}
		f.delete();
	}
}
