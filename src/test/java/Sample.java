import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Test helper: puts the sample #d (src/test/resources) into a folder as #dファイル選択 would, runs
 * the steps of 作成, and reads back what the program writes.
 */
class Sample {
	static final Charset MS932 = Charset.forName("MS932");

	/**
	 * Writes the sample, changed by edit, as dir/name and sets the fields that #dファイル選択 sets.
	 */
	static Path copy(Path dir, String name, UnaryOperator<String> edit) throws IOException {
		String text = new String(Sample.class.getResourceAsStream("/sample#d").readAllBytes(), MS932);
		Path f = dir.resolve(name);
		Files.write(f, edit.apply(text).getBytes(MS932));
		D_Dxf_2013.filem = f.toString();
		D_Dxf_2013.pathn = dir + File.separator;
		D_Dxf_2013.filename = D_Dxf_2013.filem.substring(0, D_Dxf_2013.filem.length() - 2) + "-j2013.dxf";
		D_Dxf_2013.filecsv = D_Dxf_2013.pathn + "coor_elem.csv";
		return f;
	}

	/** Runs what 作成 runs, in its order, with the window's default options. */
	static void create() throws IOException {
		D_Dxf_2013.kryo = 0;
		D_Dxf_2013.nuri = 1;
		D_Dxf_2013.ryol = 0;
		D_Dxf_2013.sakzs = 0;
		D_Dxf_2013.hanr = 0.3f;
		D_Dxf_2013.syur = 0.2f;
		D_Dxf_2013.naga = 0.5f;
		D_Dxf_2013.okis = 0.2f;
		D_Dxf_2013.msiz = 0.6f;
		D_Dxf_2013.kabi = 0.002f;
		D_Dxf_2013.dibi = 0.005f;
		D_Dxf_2013.syba = 0.5f;
		new FileRead().main();
		new Coor_Elem().main();
		new Ylevel().main();
		new Dxf_Proud().main();
	}

	static List<String> lines(Path dir, String name) throws IOException {
		return Files.readAllLines(dir.resolve(name), MS932);
	}

	/**
	 * The DXF as records: each starts at a group code 0 and holds its {code, value} pairs.
	 */
	static List<List<String[]>> dxf(Path f) throws IOException {
		List<String> l = Files.readAllLines(f, StandardCharsets.UTF_8);
		List<List<String[]>> records = new ArrayList<>();
		for (int i = 0; i + 1 < l.size(); i += 2) {
			String code = l.get(i).trim();
			if (code.equals("0")) {
				records.add(new ArrayList<>());
			}
			records.get(records.size() - 1).add(new String[] { code, l.get(i + 1) });
		}
		return records;
	}

	/** The values of one group code in a record, in order. */
	static List<String> all(List<String[]> record, String code) {
		List<String> v = new ArrayList<>();
		for (String[] p : record) {
			if (p[0].equals(code)) {
				v.add(p[1]);
			}
		}
		return v;
	}

	static String get(List<String[]> record, String code) {
		List<String> v = all(record, code);
		return v.isEmpty() ? null : v.get(0);
	}

	/** The records of one type, and on one layer unless layer is null. */
	static List<List<String[]>> of(List<List<String[]>> records, String type, String layer) {
		List<List<String[]>> v = new ArrayList<>();
		for (List<String[]> r : records) {
			if (get(r, "0").equals(type) && (layer == null || layer.equals(get(r, "8")))) {
				v.add(r);
			}
		}
		return v;
	}

	/** The names in the LAYER table. */
	static List<String> layers(List<List<String[]>> records) {
		List<String> v = new ArrayList<>();
		for (List<String[]> r : of(records, "LAYER", null)) {
			v.add(get(r, "2"));
		}
		return v;
	}
}
