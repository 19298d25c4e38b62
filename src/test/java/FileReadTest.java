import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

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

	@Test
	void materialReadersTakeEveryLabelledValue() throws Exception {
		// after MASS: type 3 with a second line and a name ending in its mark; type 16 with IHT 2,
		// IAX 124 (six lines of eight values), and with IHT 4, IAX 110 (two tables of three lines,
		// then five lines); type 17 with a 15-column second line; type 19; type 20 on a line of
		// exactly 75 columns
		String beam = "  100000.0      0.20      2.50      0.50     0.010      1.00    0    0    0    0\r\n";
		String mate = "    6    3 SANDB#\r\n"
				+ "   20000.0      0.30      1.80    0    0    0      1.00    0    0    0         1\r\n"
				+ "     0.010     0.020\r\n"
				+ "    7   16 NLBEAM\r\n" + beam + "      1.00      0.00      0.00    2  124\r\n"
				+ "      1.00      2.00      3.00\r\n" + table(1, 48)
				+ "    8   16 NLBEAM2\r\n" + beam + "      1.00      0.00      0.00    4  110\r\n"
				+ "      1.00      2.00      3.00\r\n" + table(1, 20) + table(101, 20) + table(0, 40)
				+ "    9   17 SPRING\r\n       1.0    0    0    0    0    0    0    0    0    1\r\n    1   12345.0\r\n"
				+ "   10   19 COCKTAIL\r\n     100.0   80000.0\r\n      1.80      0.45    2.2E+6      1.00\r\n"
				+ "      0.20\r\n      5.00      30.0\r\n       0.0\r\n       0.0\r\n"
				+ "   11   20 POREDR\r\n      0.45    2.2E+6      1.00       0.0       0.0    0    0      1.00    0\r\n";
		Sample.copy(dir, "mate#d", s -> s.replace("      10.0      10.0       0.0\r\n", "      10.0      10.0       0.0\r\n" + mate));
		new FileRead().main();
		assertArrayEquals(new String[] { "SANDB", "" }, FileRead.name1[5]);
		// type slots: 3 is 2 (after SAND and CLAY), 16 is 12, 17 is 13, 19 is 15 and 20 is 16
		assertArrayEquals(new double[] { 0.01, 0.02 }, Arrays.copyOfRange(FileRead.atai9[2][2], 11, 13));
		assertArrayEquals(IntStream.rangeClosed(1, 48).asDoubleStream().toArray(), Arrays.copyOfRange(FileRead.atai5[0], 1, 49));
		assertArrayEquals(IntStream.rangeClosed(1, 20).asDoubleStream().toArray(), Arrays.copyOfRange(FileRead.atai5[1], 1, 21));
		assertArrayEquals(IntStream.rangeClosed(101, 120).asDoubleStream().toArray(), Arrays.copyOfRange(FileRead.atai6[1], 1, 21));
		// INITLZ, PFACT
		assertArrayEquals(new double[] { 1, 12345 }, Arrays.copyOfRange(FileRead.atai9[13][0], 13, 15));
		// PN, WKF and COH; then RHO, PN and WKF of type 20
		assertArrayEquals(new double[] { 0.45, 2.2e6, 5 }, new double[] { FileRead.atai9[15][0][10], FileRead.atai9[15][0][11], FileRead.atai9[15][0][30] });
		assertArrayEquals(new double[] { 1, 0.45, 2.2e6 }, Arrays.copyOfRange(FileRead.atai9[16][0], 1, 4));
	}

	/** The values from, from + 1, ... in 10-column fields, eight to a line. */
	private static String table(int from, int count) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < count; i++) {
			b.append(String.format("%10.1f", (double) (from + i))).append(i % 8 == 7 || i == count - 1 ? "\r\n" : "");
		}
		return b.toString();
	}
}
