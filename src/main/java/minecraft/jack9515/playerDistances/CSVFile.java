/*
 * Stores an int array as one comma-separated line in distances.csv and reads it back, yielding 102
 * zeros when the file is missing, empty or unparsable.
 */
package minecraft.jack9515.playerDistances;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public class CSVFile {
	private File file;

	public CSVFile(File dataFolder) {
		file = new File(dataFolder, "distances.csv");
	}

	public int[] load() {
		try {
			return Arrays.stream(Files.readString(file.toPath()).trim().split(","))
					.mapToInt(Integer::parseInt).toArray();
		} catch (IOException | NumberFormatException e) {
			return new int[102];
		}
	}

	public void save(File dataFolder, int[] distances) throws IOException {
		dataFolder.mkdirs();
		// Strips brackets and spaces, so [0, 1] is written as 0,1.
		Files.writeString(file.toPath(), Arrays.toString(distances).replaceAll("[\\[\\] ]", ""));
	}
}
