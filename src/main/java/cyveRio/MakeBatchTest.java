/*
 * Scans a fixed input tree for every reads_orig.fa file and writes one miRF.jar command line per
 * file into batch.txt under the output directory.
 */
package cyveRio;

import java.io.File;
import java.util.List;

import libs.Path;
import libs.Write;

public class MakeBatchTest {

	public static void main(String[] args) {
		String inpath      ="/shared/srna_shared/jdoe/gFree/data/metazoan/test_others";
		String output		= "/shared/srna_shared/jdoe/gFree/data/metazoan/test_others_miRBaseall_Annot";
		new File(output).mkdirs();
		String batch;
		//batch file
		batch	=	output+"/batch.txt";
		// Removes any batch file from an earlier run before new commands are written to it.
		new File(batch).delete();
		String command;
		List<File> files=Path.getFilesRecursive(inpath, "reads_orig.fa");
		for (File  file:files){
			System.out.println(file.getAbsolutePath());
			String[] tokens=file.getAbsolutePath().split("\\/");
			// The result folder uses the grandparent folder name plus the parent folder name cut
			// at its first dot, so .../s1/run2.trim/reads_orig.fa maps to output/s1/run2.
			command=
		"java -jar /opt/sRNAtoolboxDB/exec/miRF.jar input="+file.getAbsolutePath()+" output="
		+output+"/"+tokens[tokens.length-3]+"/"+tokens[tokens.length-2].split("\\.")[0]
		+" mode=lax model=metazoan type=ML  mature=mature.fa hairpin=hairpin.fa  procMode=lax  thresholdCluster=-1 thresholdHybrid=-1 onlyCluster=true microRNA=all";
		
			Write.writeString(batch,command, true);
		}

	}

}
