/*
 * Checks the DXF text that DxfR2013 gathers and FileWrite writes: the sample drawing's section and
 * table order, handle uniqueness against $HANDSEED and entity ownership; then, by calling DxfR2013
 * directly, SOLID corner order, TEXT alignment and object handles; and that a second drawing
 * replaces the first. The tests share static state, so D_Dxf_2013.filename is set before each
 * direct call to FileWrite.main.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The DXF that DxfR2013 collects and FileWrite writes. */
class DxfR2013Test {
	@TempDir
	Path dir;

	@Test
	void sampleDrawingHasTheSectionsAndTablesInOrderAndUniqueHandlesBelowTheSeed() throws Exception {
		Sample.copy(dir, "sample#d", s -> s);
		Sample.create();
		List<List<String[]>> dxf = Sample.dxf(dir.resolve("sample-j2013.dxf"));
		List<String> sections = new ArrayList<>(), tables = new ArrayList<>();
		for (List<String[]> r : Sample.of(dxf, "SECTION", null)) {
			sections.add(Sample.get(r, "2"));
		}
		for (List<String[]> r : Sample.of(dxf, "TABLE", null)) {
			tables.add(Sample.get(r, "2"));
		}
		assertEquals(List.of("HEADER", "CLASSES", "TABLES", "BLOCKS", "ENTITIES", "OBJECTS"), sections);
		assertEquals(List.of("VPORT", "LTYPE", "LAYER", "STYLE", "VIEW", "UCS", "APPID", "DIMSTYLE", "BLOCK_RECORD"), tables);
		assertEquals("EOF", Sample.get(dxf.get(dxf.size() - 1), "0"));
		List<String[]> header = dxf.get(0);
		// FileWrite writes SECTION, HEADER and $ACADVER first, so the fourth pair of the first
		// record is the version value.
		assertEquals("AC1027", header.get(3)[1]);
		// $HANDSEED is the only group 5 in the header, and every handle used must lie below it.
		int seed = Integer.parseInt(Sample.get(header, "5"), 16);
		Set<Integer> handles = new HashSet<>();
		for (List<String[]> r : dxf.subList(1, dxf.size())) {
			// A DIMSTYLE record keeps its handle in group 105, so reading group 5 there would skip
			// it.
			for (String h : Sample.all(r, Sample.get(r, "0").equals("DIMSTYLE") ? "105" : "5")) {
				int n = Integer.parseInt(h, 16);
				assertTrue(handles.add(n), h);
				assertTrue(n < seed, h);
			}
		}
		// every entity belongs to *Model_Space and lies on a layer of the table
		String model = Sample.get(Sample.of(dxf, "BLOCK_RECORD", null).get(0), "5");
		List<String> layers = Sample.layers(dxf);
		// Index 4 is ENTITIES, after HEADER, CLASSES, TABLES and BLOCKS.
		int i = dxf.indexOf(Sample.of(dxf, "SECTION", null).get(4)) + 1;
		for (; !Sample.get(dxf.get(i), "0").equals("ENDSEC"); i++) {
			assertEquals(model, Sample.get(dxf.get(i), "330"));
			assertTrue(layers.contains(Sample.get(dxf.get(i), "8")), Sample.get(dxf.get(i), "8"));
		}
		// Counts the entity records between the ENTITIES start and its ENDSEC.
		assertEquals(303, i - dxf.indexOf(Sample.of(dxf, "SECTION", null).get(4)) - 1);
	}

	@Test
	void solidTakesItsCornersTheDxfWayAndTextItsJustification() throws Exception {
		D_Dxf_2013.filename = dir.resolve("t-j2013.dxf").toString();
		DxfR2013 d = new DxfR2013();
		d.table_s();
		// Handle 1001 is hex 3E9, the first one above the fixed records; it uses colour 7 and
		// lineweight 13.
		d.table_layer(1001, "1_凡例", 7, 0, 13);
		d.file_e();
		d.entities_s();
		double[] z = new double[4];
		// Outline corners 0,1,2,3 are written as 0,1,3,2, so x reads 0,2,0,2 and y reads 0,0,1,1.
		d.entit_solid(100001, "1_凡例", 4, new double[] { 0, 2, 2, 0 }, new double[] { 0, 0, 1, 1 }, z);
		// With nn 3 the corner order is {0,1,2,2}, so x reads 0,2,1,1.
		d.entit_solid(100002, "1_凡例", 3, new double[] { 0, 2, 1 }, new double[] { 0, 0, 1 }, z);
		// Right justification with bottom alignment is not the left-baseline case, so groups 11
		// and 21 are written.
		d.entit_text(100003, "1_凡例", 5, 6, 0, 0.5, "節点", 2, 1);
		d.entit_text(100004, "1_凡例", 5, 6, 0, 0.5, "左", 0, 0);
		d.entit_text_k(100005, "1_凡例", 5, 6, 0, 0.5, "上", 0, 3, 45.0);
		// Layers are already closed, so this call writes only the ENDSEC of ENTITIES.
		d.file_e();
		// 100006 is hex 186A6, which goes to the root dictionary; ACAD_GROUP takes 186A7 and the
		// seed is 186A8.
		new FileWrite().main(100006);
		List<List<String[]>> dxf = Sample.dxf(dir.resolve("t-j2013.dxf"));
		List<String> names = new ArrayList<>();
		for (List<String[]> r : Sample.of(dxf, "LAYER", null)) {
			names.add(Sample.get(r, "2") + "/" + Sample.get(r, "62") + "/" + Sample.get(r, "370"));
		}
		assertEquals(List.of("0/7/-3", "1_凡例/7/13"), names);
		List<List<String[]>> solids = Sample.of(dxf, "SOLID", "1_凡例");
		assertEquals(List.of("0.000000", "2.000000", "0.000000", "2.000000"), corners(solids.get(0), "1"));
		assertEquals(List.of("0.000000", "0.000000", "1.000000", "1.000000"), corners(solids.get(0), "2"));
		assertEquals(List.of("0.000000", "2.000000", "1.000000", "1.000000"), corners(solids.get(1), "1"));
		List<List<String[]>> texts = Sample.of(dxf, "TEXT", "1_凡例");
		assertEquals("節点", Sample.get(texts.get(0), "1"));
		assertEquals("2", Sample.get(texts.get(0), "72"));
		assertEquals("1", Sample.get(texts.get(0), "73"));
		assertEquals("5.000000", Sample.get(texts.get(0), "11"));
		assertEquals("6.000000", Sample.get(texts.get(0), "21"));
		assertEquals("0", Sample.get(texts.get(1), "72"));
		assertNull(Sample.get(texts.get(1), "11"));
		// left but not on the baseline: still placed by its alignment point
		assertEquals("3", Sample.get(texts.get(2), "73"));
		assertEquals("5.000000", Sample.get(texts.get(2), "11"));
		assertEquals("45.000000", Sample.get(texts.get(2), "50"));
		// the objects take the handles from FileWrite's isw on, and the seed is the next one
		assertEquals("186A6", Sample.get(Sample.of(dxf, "DICTIONARY", null).get(0), "5"));
		assertEquals("186A8", Sample.get(dxf.get(0), "5"));
	}

	@Test
	void aSecondDrawingStartsEmpty() throws Exception {
		D_Dxf_2013.filename = dir.resolve("t-j2013.dxf").toString();
		// table_s starts a new Formatter and FileWrite rewrites the file, so the second pass
		// leaves one drawing, not two.
		for (int k = 0; k < 2; k++) {
			DxfR2013 d = new DxfR2013();
			d.table_s();
			d.table_layer(1001, "a00001", 170, 0, 13);
			d.file_e();
			d.entities_s();
			d.entit_line(100001, "a00001", 0, 0, 0, 1, 1, 0);
			d.file_e();
			new FileWrite().main(100002);
		}
		List<List<String[]>> dxf = Sample.dxf(dir.resolve("t-j2013.dxf"));
		assertEquals(1, Sample.of(dxf, "LINE", null).size());
		assertEquals(List.of("0", "a00001"), Sample.layers(dxf));
	}

	/** The x (axis "1") or y ("2") values of a SOLID's groups 10 to 13. */
	private static List<String> corners(List<String[]> solid, String axis) {
		List<String> v = new ArrayList<>();
		// Groups 10 to 13 hold the x values and 20 to 23 the y values.
		for (int i = 0; i < 4; i++) {
			v.add(Sample.get(solid, axis + i));
		}
		return v;
	}
}
