import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Ylevel's levels, and how Dxf_Proud draws them and hangs the legends from them. */
class YlevelTest {
	@TempDir
	Path dir;

	@Test
	void levelsAreDistinctHighestFirstOnEachEdge() {
		float[][] nodes = { { 0, -2 }, { 0, 0 }, { 2, 3 }, { 0, -4 }, { 0, 0 }, { 5, -4 }, { 5, -4 }, { 5, 1 } };
		FileRead.numnp = nodes.length;
		for (int i = 0; i < nodes.length; i++) {
			FileRead.node[i] = nodes[i].clone();
		}
		FileRead.fxmin0 = 0;
		FileRead.fxmax0 = 5;
		new Ylevel().main();
		assertEquals(3, Ylevel.lh2);
		assertArrayEquals(new float[] { 0, -2, -4 }, Arrays.copyOf(Ylevel.yhp, 3));
		assertEquals(2, Ylevel.lm2);
		assertArrayEquals(new float[] { 1, -4 }, Arrays.copyOf(Ylevel.ymp, 2));
	}

	@Test
	void drawingLabelsEachLevelOnBothSidesAndKeepsTheLegendsAboveTheModel() throws Exception {
		// the sample's left edge has nodes at 0, -2, -4, its right edge at 0, -2, -4, -4
		Sample.copy(dir, "sample#d", s -> s);
		Sample.create();
		List<List<String[]>> dxf = Sample.dxf(dir.resolve("sample-j2013.dxf"));
		List<String> left = new ArrayList<>(), right = new ArrayList<>();
		for (List<String[]> t : Sample.of(dxf, "TEXT", "97_elevation")) {
			double x = Double.parseDouble(Sample.get(t, "10"));
			if (x < 0) {
				left.add(Sample.get(t, "1"));
			} else if (x > 4) {
				right.add(Sample.get(t, "1"));
			}
		}
		assertEquals(List.of("±0.000", "-2.000", "-4.000"), left);
		assertEquals(List.of("±0.000", "-2.000", "-4.000"), right);
		// the model's top is the beam's upper node at y 1
		List<List<String[]>> legend = Sample.of(dxf, "TEXT", "1_コメント");
		legend.addAll(Sample.of(dxf, "LWPOLYLINE", "1_凡例"));
		legend.addAll(Sample.of(dxf, "CIRCLE", "1_凡例"));
		// 18 texts, 12 outlines and the circles for SPC_Q and the node count
		assertEquals(18 + 12 + 2, legend.size());
		for (List<String[]> r : legend) {
			for (String y : Sample.all(r, "20")) {
				assertTrue(Double.parseDouble(y) > 1.0, y);
			}
		}
	}
}
