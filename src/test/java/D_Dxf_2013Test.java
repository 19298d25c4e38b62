import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The window as D_Dxf_2013.main opens it (under Xvfb where there is no display), on a thread of
 * its own; 作成 is fired on the sample with the options set in the window's own controls. The file
 * dialog and 終了 (System.exit) stay out.
 */
class D_Dxf_2013Test {
	static Thread ui;
	static Display display;
	static Shell shell;
	static List<String> defaults = new ArrayList<>();

	@TempDir
	Path dir;

	@BeforeAll
	static void open() throws Exception {
		ui = new Thread(() -> {
			try {
				D_Dxf_2013.main(new String[0]);
			} finally {
				Display.getCurrent().dispose();
			}
		});
		ui.start();
		// the display is found while it is still being made, so wait until it takes a runnable;
		// that runs once the window's event loop has started
		for (int i = 0; i < 400 && shell == null; i++) {
			Thread.sleep(50);
			display = Display.findDisplay(ui);
			try {
				display.syncExec(() -> shell = display.getShells()[0]);
			} catch (NullPointerException notYet) {
			}
		}
		display.syncExec(() -> texts().forEach(t -> defaults.add(t.getText())));
	}

	@AfterAll
	static void close() throws Exception {
		display.syncExec(() -> shell.dispose());
		ui.join(10000);
	}

	@BeforeEach
	void reset() {
		display.syncExec(() -> {
			for (int i = 0; i < defaults.size(); i++) {
				texts().get(i).setText(defaults.get(i));
			}
			choose("しない");
			choose("不規則領域");
			choose("考慮する");
		});
	}

	@Test
	void opensWithItsTitleButtonsGroupsAndNumberFields() {
		display.syncExec(() -> {
			assertEquals("#dから節点,要素,SPC,MPC,FORC,DIST,OUTN,OUTEをDXFで描画", shell.getText());
			Set<String> buttons = new TreeSet<>(), groups = new TreeSet<>();
			for (Control c : shell.getChildren()) {
				if (c instanceof Button) {
					buttons.add(((Button) c).getText());
				} else if (c instanceof Group) {
					groups.add(((Group) c).getText());
				}
			}
			assertEquals(Set.of("#dファイル選択", "作　成", "終　了"), buttons);
			assertEquals(Set.of("要素の塗りつぶし", "描画領域", "stat取扱い"), groups);
			// the chosen file's path, then fourteen number fields
			assertEquals(15, texts().size());
			assertEquals(List.of("0.3", "0.2", "0.5", "0.2", "0.6", "0.002", "0.005", "0.5"), defaults.subList(7, 15));
		});
	}

	@Test
	void createWritesTheDxfAndTheSideFilesBesideTheInput() throws Exception {
		Path run = Files.createDirectory(dir.resolve("run"));
		create(run);
		Set<String> files = new TreeSet<>();
		Files.list(run).forEach(f -> files.add(f.getFileName().toString()));
		assertEquals(Set.of("sample#d", "sample-j2013.dxf", "zairyou_s.txt", "mat2.csv", "mat_count.csv", "outn_s.txt",
				"oute_s.txt", "coor_elem.csv", "elem_s.txt", "central_coor.csv", "joint_pair.csv"), files);
		assertEquals(1, Files.list(dir).count());
		List<String> count = Sample.lines(run, "mat_count.csv");
		assertEquals("2,線形はり要素,1", count.get(1));
		assertEquals("3,線形平面要素,2", count.get(2));
		assertEquals("COOR,20", count.get(18));
		assertEquals("ELEM,13", count.get(19));
		assertEquals("SPC,10,10,6,0,0,1", count.get(20));
		// node 14 is a corner of the quads 5 and 7 and of the joints 9 and 10
		assertTrue(Sample.lines(run, "coor_elem.csv").contains("14,4,5,7,9,10"));
		assertEquals("    3    3    5 JNT ジョイント", Sample.lines(run, "zairyou_s.txt").get(2));
		assertTrue(Sample.lines(run, "joint_pair.csv").containsAll(List.of("9,2,5", "10,4,7")));
		List<List<String[]>> dxf = Sample.dxf(run.resolve("sample-j2013.dxf"));
		assertEquals(5, Sample.of(dxf, "LWPOLYLINE", "a00002").size());
		// OUTE "10 THRU 20" and "50 60" mark the elements 1, 2, 5 and 6 at their centroids
		List<String> oute = new ArrayList<>();
		for (List<String[]> t : Sample.of(dxf, "TEXT", "92_oute")) {
			oute.add(Sample.get(t, "1") + " " + Sample.get(t, "10") + " " + Sample.get(t, "20"));
		}
		assertEquals(List.of("10 0.500000 -1.000000", "20 1.500000 -1.000000", "50 2.500000 -1.000000",
				"60 3.500000 -1.000000"), oute);
		assertEquals("EOF", Sample.get(dxf.get(dxf.size() - 1), "0"));
	}

	@Test
	void fillOptionGivesFillLayersAndSolidsOrNone() throws Exception {
		display.syncExec(() -> choose("つぶす"));
		create(dir);
		List<List<String[]>> dxf = Sample.dxf(dir.resolve("sample-j2013.dxf"));
		assertTrue(Sample.layers(dxf).containsAll(List.of("b00001", "b00002")));
		// the quads 1 to 4 of material 1; the quads 5 to 7 and the two triangles of material 2
		assertEquals(4, Sample.of(dxf, "SOLID", "b00001").size());
		assertEquals(5, Sample.of(dxf, "SOLID", "b00002").size());
		display.syncExec(() -> choose("しない"));
		create(dir);
		dxf = Sample.dxf(dir.resolve("sample-j2013.dxf"));
		for (List<String[]> r : dxf) {
			assertFalse(String.valueOf(Sample.get(r, "8")).startsWith("b0"));
			assertFalse(String.valueOf(Sample.get(r, "2")).startsWith("b0"));
		}
	}

	@Test
	void excludedMaterialRangeDropsItsElements() throws Exception {
		display.syncExec(() -> {
			texts().get(1).setText("2");
			texts().get(2).setText("2");
		});
		create(dir);
		List<String> elem = Sample.lines(dir, "elem_s.txt");
		// 20 node lines, then the 8 elements outside material 2
		assertEquals(28, elem.size());
		for (String l : elem.subList(20, 28)) {
			assertFalse(l.startsWith("    2", 5), l);
		}
		List<List<String[]>> dxf = Sample.dxf(dir.resolve("sample-j2013.dxf"));
		assertFalse(Sample.layers(dxf).contains("a00002"));
		assertTrue(Sample.layers(dxf).contains("a00003"));
		for (List<String[]> r : dxf) {
			assertFalse("a00002".equals(Sample.get(r, "8")));
		}
	}

	@Test
	void freeFieldLabelsTheMaterialsOnEachSide() throws Exception {
		create(dir);
		assertEquals(List.of("SAND", "CLAY", "JNT", "PILE", "MASS"), materialLabels(x -> true));
		display.syncExec(() -> choose("自由地盤部"));
		create(dir);
		// the joints' centroids lie on the middle x (2), so they are labelled on neither side
		assertEquals(List.of("SAND", "PILE"), materialLabels(x -> x < 2));
		assertEquals(List.of("CLAY", "MASS"), materialLabels(x -> x > 2));
		assertEquals(4, materialLabels(x -> true).size());
	}

	@Test
	void sizeFieldsThatAreNoNumberFallBack() throws Exception {
		display.syncExec(() -> texts().subList(7, 15).forEach(t -> t.setText("x")));
		create(dir);
		assertEquals(List.of(0f, 0f, 0f, 0f, 0f, 0f), List.of(D_Dxf_2013.hanr, D_Dxf_2013.syur, D_Dxf_2013.naga,
				D_Dxf_2013.okis, D_Dxf_2013.msiz, D_Dxf_2013.kabi));
		// 分布荷重 and 順序文字 factors fall back to 1
		assertEquals(1f, D_Dxf_2013.dibi);
		assertEquals(1f, D_Dxf_2013.syba);
		assertTrue(Files.exists(dir.resolve("sample-j2013.dxf")));
	}

	@Test
	void createBeforeAFileIsChosenDoesNothing() throws Exception {
		D_Dxf_2013.filem = null;
		D_Dxf_2013.pathn = dir + File.separator;
		D_Dxf_2013.filecsv = D_Dxf_2013.pathn + "coor_elem.csv";
		pressCreate();
		assertEquals(0, Files.list(dir).count());
		display.syncExec(() -> assertFalse(shell.isDisposed()));
	}

	/** Sets what #dファイル選択 sets, to a copy of the sample in folder, and fires 作成. */
	private void create(Path folder) throws Exception {
		Sample.copy(folder, "sample#d", s -> s);
		pressCreate();
	}

	private void pressCreate() {
		display.syncExec(() -> {
			for (Control c : shell.getChildren()) {
				if (c instanceof Button && ((Button) c).getText().equals("作　成")) {
					c.notifyListeners(SWT.Selection, new Event());
				}
			}
		});
	}

	private List<String> materialLabels(java.util.function.DoublePredicate side) throws Exception {
		List<String> v = new ArrayList<>();
		for (List<String[]> t : Sample.of(Sample.dxf(dir.resolve("sample-j2013.dxf")), "TEXT", "99_mate")) {
			if (side.test(Double.parseDouble(Sample.get(t, "10")))) {
				v.add(Sample.get(t, "1"));
			}
		}
		return v;
	}

	/** The window's text fields in the order they were made: field[0] to field[14]. */
	private static List<Text> texts() {
		List<Text> v = new ArrayList<>();
		for (Control c : shell.getChildren()) {
			if (c instanceof Text) {
				v.add((Text) c);
			}
		}
		return v;
	}

	/** Selects the radio button with this text and clears the others of its group, as a click does. */
	private static void choose(String text) {
		for (Control g : shell.getChildren()) {
			if (g instanceof Group) {
				for (Control c : ((Composite) g).getChildren()) {
					if (((Button) c).getText().equals(text)) {
						for (Control o : ((Composite) g).getChildren()) {
							((Button) o).setSelection(o == c);
						}
					}
				}
			}
		}
	}
}
