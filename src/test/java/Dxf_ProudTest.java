import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** How Dxf_Proud draws a plane element: its shrunk outline and its corner node numbers. */
class Dxf_ProudTest {
	@TempDir
	Path dir;

	/** Corners of element 15, counterclockwise; its first edge runs steeply down to the right. */
	static final double[][] SKEWED = { { 10, 0 }, { 10.2, -2 }, { 14, -3 }, { 14, -1 } };

	/**
	 * The sample with two more quads of material 1: element 14, a diamond 31 32 33 34 with its
	 * centroid at (7, -3), straight above corner 31 and below corner 33; and element 15, SKEWED.
	 */
	private void copy() throws Exception {
		String nodes = "   31          7.000    -4.000\r\n   32          8.000    -3.000\r\n   33          7.000    -2.000\r\n"
				+ "   34          6.000    -3.000\r\n   35         10.000     0.000\r\n   36         10.200    -2.000\r\n"
				+ "   37         14.000    -3.000\r\n   38         14.000    -1.000\r\n";
		String elements = "   14    1   31   32   33   34\r\n   15    1   35   36   37   38\r\n";
		Sample.copy(dir, "sample#d", s -> s.replace("   22          4.000    -4.000\r\n", "   22          4.000    -4.000\r\n" + nodes)
				.replace("   13    2   18   19   16   16\r\n", "   13    2   18   19   16   16\r\n" + elements));
	}

	@Test
	void shrunkOutlineLiesInsideASkewedElement() throws Exception {
		copy();
		Sample.create();
		int n = 0;
		for (List<String[]> p : Sample.of(Sample.dxf(dir.resolve("sample-j2013.dxf")), "LWPOLYLINE", "a00001")) {
			List<String> x = Sample.all(p, "10"), y = Sample.all(p, "20");
			if (Double.parseDouble(x.get(0)) < 9) {
				continue;
			}
			n++;
			for (int i = 0; i < 4; i++) {
				for (int e = 0; e < 4; e++) {
					double[] a = SKEWED[e], b = SKEWED[(e + 1) % 4];
					double left = (b[0] - a[0]) * (Double.parseDouble(y.get(i)) - a[1]) - (b[1] - a[1]) * (Double.parseDouble(x.get(i)) - a[0]);
					assertTrue(left > 0, x.get(i) + "," + y.get(i) + " outside edge " + e);
				}
			}
		}
		assertEquals(1, n);
	}

	@Test
	void cornerNumbersAreAlignedTowardTheCentroid() throws Exception {
		copy();
		Sample.create();
		// node numbers are drawn when there is no shrinking
		D_Dxf_2013.syur = 0;
		new Dxf_Proud().main();
		String below = null, above = null;
		for (List<String[]> t : Sample.of(Sample.dxf(dir.resolve("sample-j2013.dxf")), "TEXT", "a00001")) {
			String align = Sample.get(t, "11") + "," + Sample.get(t, "21") + " " + Sample.get(t, "72") + "/" + Sample.get(t, "73");
			if (Sample.get(t, "1").equals("31")) {
				below = align;
			} else if (Sample.get(t, "1").equals("33")) {
				above = align;
			}
		}
		// centred; the number under the centroid stands on its corner, the one over it hangs from it
		assertEquals("7.000000,-4.000000 1/1", below);
		assertEquals("7.000000,-2.000000 1/3", above);
	}
}
