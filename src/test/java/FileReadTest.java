import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** FileRead's rules on the sample #d and on variants of it. */
class FileReadTest {
	@TempDir
	Path dir;

	@Test
	void namesSplitAtTheFirstMarkThatStands() throws Exception {
		Sample.copy(dir, "sample#d", s -> s);
		new FileRead().main();
		// "SAND#砂質土", "CLAY:粘性土", "JNT##ジョイント", "PILE###杭", and "MASS" with no mark
		String[][] names = { { "SAND", "砂質土" }, { "CLAY", "粘性土" }, { "JNT", "ジョイント" }, { "PILE", "杭" }, { "MASS", "" } };
		for (int i = 0; i < names.length; i++) {
			assertArrayEquals(names[i], FileRead.name1[i]);
		}
		assertEquals(List.of("    1    1    3 SAND 砂質土", "    2    2    3 CLAY 粘性土", "    3    3    5 JNT ジョイント",
				"    4    4    2 PILE 杭", "    5    5   14 MASS "), Sample.lines(dir, "zairyou_s.txt"));
	}

	@Test
	void elementsTakeTheirNodeCountAndARepeatedCornerMakesATriangle() throws Exception {
		Sample.copy(dir, "sample#d", s -> s);
		new FileRead().main();
		assertEquals(13, FileRead.numel);
		assertArrayEquals(new int[] { 4, 5, 2, 1 }, FileRead.element[0]);
		assertEquals(4, FileRead.pkou[0]);
		// element 8 is "18 18 16 15", element 13 "18 19 16 16"
		assertArrayEquals(new int[] { 18, 16, 15, 0 }, FileRead.element[7]);
		assertArrayEquals(new int[] { 18, 19, 16, 0 }, FileRead.element[12]);
		assertEquals(3, FileRead.pkou[7]);
		assertEquals(3, FileRead.pkou[12]);
		assertEquals(2, FileRead.pkou[10]);
		assertEquals(1, FileRead.pkou[11]);
		// each element takes the type of its material: the beam 2, the mass 14
		assertEquals(2, FileRead.elemp[10]);
		assertEquals(14, FileRead.elemp[11]);
	}

	@Test
	void mpcLineIsAChainOfNodesAndDirections() throws Exception {
		// "3 1 11 2 6": 3-11 in direction 1, then 11-6 in direction 2
		Sample.copy(dir, "sample#d", s -> s);
		new FileRead().main();
		assertEquals(2, FileRead.mpck0);
		assertArrayEquals(new int[] { 3, 11, 1 }, new int[] { FileRead.mpc10[0], FileRead.mpc20[0], FileRead.mpc30[0] });
		assertArrayEquals(new int[] { 11, 6, 2 }, new int[] { FileRead.mpc10[1], FileRead.mpc20[1], FileRead.mpc30[1] });
		assertEquals("MPC,2,1,1,0,0", Sample.lines(dir, "mat_count.csv").get(21));
	}

	@Test
	void thruRangesExpandAndOuteIdsStayElementCodes() throws Exception {
		// OUTN "1 THRU 3" and "5 7"; OUTE "10 THRU 20" and "50 60"
		Sample.copy(dir, "sample#d", s -> s);
		new FileRead().main();
		assertEquals(5, FileRead.jk0);
		assertArrayEquals(new int[] { 1, 2, 3, 5, 7 }, java.util.Arrays.copyOf(FileRead.jutn0, 5));
		assertEquals(List.of("         1", "         2", "         3", "         5", "         7"), Sample.lines(dir, "outn_s.txt"));
		assertEquals(4, FileRead.jl0);
		// a range and a list both give codes: the element number and one digit after it
		assertArrayEquals(new int[] { 10, 20, 50, 60 }, java.util.Arrays.copyOf(FileRead.jute0, 4));
		assertEquals(List.of("        10", "        20", "        50", "        60"), Sample.lines(dir, "oute_s.txt"));
	}

	@Test
	void anAbsentSectionCountsNothingEvenAfterAFileThatHadIt() throws Exception {
		Sample.copy(dir, "sample#d", s -> s);
		new FileRead().main();
		assertEquals(10, FileRead.mspc0);
		Sample.copy(dir, "noboun#d", s -> s.substring(0, s.indexOf("BOUN")) + s.substring(s.indexOf("MPC")));
		new FileRead().main();
		assertEquals(0, FileRead.mspc0);
		assertEquals(0, FileRead.spcx0q);
		assertEquals("SPC,0,0,0,0,0,0", Sample.lines(dir, "mat_count.csv").get(20));
	}

	@Test
	void aZeroOutnCountInTheHeaderSkipsTheSection() throws Exception {
		// columns 60-65 of the header line hold the OUTN count
		Sample.copy(dir, "sample#d", s -> s.replaceFirst("    5    4\r\n", "    0    4\r\n"));
		new FileRead().main();
		assertEquals(0, FileRead.jk0);
		assertFalse(Files.exists(dir.resolve("outn_s.txt")));
		assertEquals("OUTN,0", Sample.lines(dir, "mat_count.csv").get(24));
	}
}
