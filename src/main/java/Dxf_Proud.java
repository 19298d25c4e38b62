/*
 * Reads a finite-element model from FileRead's static arrays and turns it into layered drawing
 * output through the dxf writer, plus text and CSV side files. main copies the element rows into
 * parallel arrays, dropping elements whose material number lies in the configured ranges, then
 * reorders them, looks up material names, computes element centroids and counts coincident nodes.
 * It then writes elem_s.txt and central_coor.csv, declares every layer in a table section, and
 * emits entities in a fixed order: elevation ticks, elements, joints, boundary conditions, loads,
 * output points, overlaps, legends and material names. The geometry helpers (kakudo, hairetu_*,
 * yajiru_*, triangle_*) return small coordinate arrays, which main copies into the shared xp/yp/zp
 * or xu/yu buffers before each writer call. The running id isw is handed to FileWrite.main, and a
 * per-type summary with joint neighbour pairs goes to joint_pair.csv last.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/*
 * Holds the drawing data in fixed-size arrays; the constructor allocates them.
 */
public class Dxf_Proud {

	/**
	 * Writer that all drawing output goes through. main calls table_s, the table_layer calls and
	 * file_e first, then entities_s, the entity calls and file_e again, so every layer is declared
	 * before any entity names it.
	 */
	DxfR2013 dxf=new DxfR2013();

	static String foldor;
    protected PrintWriter pw;
	/**
	 * nzxk and nzxk2 count the filled entries of nzk and nzka, and ns is the node count copied
	 * from FileRead. ny starts as FileRead.numel and is then reset to the number of element rows
	 * kept by the material-range filter.
	 */
	private int  nzxk,nzxk2,ns,ny;
	/**
	 * Per node, after the coordinate sort: how many further nodes share that point, stored at one
	 * index of each run. A value of 1 means two coincident nodes and 4 means five; the overlap
	 * drawing and the overlap layer flags read it.
	 */
	private int[]nko;
	/**
	 * Node numbers, parallel to px and py. Every lookup from an element, boundary condition, load
	 * or output record to a coordinate scans this array for a matching number.
	 */
	private int[]nas;
	private float[]px;
	private float[]py;
	/**
	 * Copies of px and py that the coordinate sort reorders, so px/py keep the node order that
	 * matches nas while the overlap count and overlap symbols work on the sorted pairs.
	 */
	private float[]px1;
	private float[]py1;
	/**
	 * Parallel element arrays indexed by kept row: nay holds the element number, nyp the material
	 * number, np1..np4 the node numbers, np5 the element type, kil the kill flag and ni the vertex
	 * count. Both sorts swap all of them together, so one row stays one element.
	 */
	private int[]nay;
	private int[]nyp;
	private int[]np1;
	private int[]np2;
	private int[]np3;
	private int[]np4;
	private int[]np5;
	/**
	 * Material name per row, taken from FileRead.name1 by material number. It stays null when no
	 * material entry matches, and %s then prints "null" in elem_s.txt.
	 */
	private String[]zname;
	private int[]kil;
	private int[]ni;
	private int[]nzk;
	private int[]nzka;
	/**
	 * Up to four vertex coordinates per row. Section (1-1) overwrites them with the offset polygon
	 * when syur is non-zero, so any later reader of a plane element's vertices sees the offset
	 * shape.
	 */
	private float[][]ex;
	private float[][]ey;
	/**
	 * Centroid of each row, the mean of its first ni vertices. It anchors element numbers, type
	 * sequence numbers, output-element marks and material-name placement.
	 */
	private float[]ox;
	private float[]oy;
	/**
	 * Joint rows (type 5, not killed) copied out of the element arrays and compacted to indices
	 * 0..jgl-1, with capacity 500.
	 */
	private int[]nay0;
	private int[]nyp0;
	private int[]np10;
	private int[]np20;
	private int[]np30;
	private int[]np40;
	private int[]np50;
	private int[]kil0;
	private int[]ni0;
	/**
	 * ex0/ey0 keep a joint's original vertices and ex3/ey3 the ones shifted by hairetu_s. Joint
	 * node numbers are placed at ex3/ey3 and aligned by the direction from ex0/ey0 to them.
	 */
	private float[][]ex0;
	private float[][]ey0;
	private float[][]ex3;
	private float[][]ey3;
	private float[]ox0;
	private float[]oy0;
	/**
	 * For each joint, the centroid of the neighbour element found through the joint's nodes 1 and
	 * 3 (ox1/oy1) and nodes 2 and 4 (ox2/oy2). hairetu_s uses them to pick the side to shift
	 * toward; with no neighbour found they keep their prior value, 0 on a fresh object.
	 */
	private float[]ox1;
	private float[]oy1;
	private float[]ox2;
	private float[]oy2;
	/**
	 * Scratch result of the geometry helpers. It is reassigned to each returned array and copied
	 * row by row into xp/yp or xu/yu before a writer call.
	 */
	private float[][]xpyp;
	/**
	 * Text heights and node-circle radius set at the top of main; ooki and ooki3 scale with
	 * D_Dxf_2013.syba.
	 */
	private float ooki,ooki2,ooki3,ooki4,renk6;
	/**
	 * Running id passed as the first argument to the writer. It is incremented just before each
	 * table_layer and entit_* call, so consecutive calls get consecutive values: from 1001 in the
	 * table section and from 100001 in the entity section.
	 */
	private int isw;
	/**
	 * Pair of alignment codes returned by hairetu_g or hairetu_j. Index 1 is passed as the
	 * horizontal argument iyoko and index 0 as the vertical argument itate.
	 */
	private int[]iti;
	/**
	 * Ten-slot coordinate buffers handed to entit_polyline and entit_solid; only the first nn
	 * entries count for a call.
	 */
	private double[]xp;
	private double[]yp;
	private double[]zp;
	/**
	 * Input buffers for the geometry helpers and for the vertex copies of the element being drawn.
	 */
	private float[]xw;
	private float[]yw;
	private float[]zw;
	/**
	 * Buffers for start triangles and direction arrows, kept apart from xp/yp. In section (1-1)
	 * the element polygon therefore survives in xp/yp after those calls, and entit_solid can still
	 * fill it.
	 */
	private double[]xu;
	private double[]yu;
	private double[]zu;
	static int isw0;
	/**
	 * Layer names indexed by degree of freedom: five SPC names, 0..4, and four MPC names, 0..3.
	 * The same index m selects both the layer and the symbol shape.
	 */
	private String[]spcna;
	private String[]mpcna;
	/**
	 * aname is the current layer name, aname2 the layer for sequence numbers (category prefix such
	 * as 5_ plus aname), and amoji the text being written.
	 */
	private String aname,aname2,amoji;
	/**
	 * One label position and material name per run of equal material numbers, used when placing
	 * material names; 1500 slots.
	 */
	private float[][]oxoy;
	private String[] zaname;
	/**
	 * Shared coordinates for line and text calls. zs and ze are set to 0, so every entity lies in
	 * the z = 0 plane. xs1/ys1 and xe2/ye2 hold the tails of the two distributed-load arrows so
	 * that a line can join them.
	 */
	private double xs,xe,ys,ye,zs,ze,th,xs1,xe2,ys1,ye2;
	private float xb,yb;
	/**
	 * iyoko/itate are the alignment codes of the main text of a call and iyoko2/itate2 those of a
	 * second text. noc is the colour argument for the four overlap layers.
	 */
	private int iyoko,itate,iyoko2,itate2,noc;
	/**
	 * Per joint: its own element number, then the numbers of the neighbour elements matched
	 * through nodes 1 and 3 and through nodes 2 and 4. They are written to joint_pair.csv, and a
	 * slot with no match keeps its prior value.
	 */
	private int[][]joip;
	/**
	 * Coordinates of the two end nodes of the distributed load being drawn.
	 */
	private float[]xv;
	private float[]yv;


	/**
	 * End coordinates of each MPC record: [i][0] for node mpc10 and [i][1] for node mpc20. There
	 * are 1500 slots, so main assumes at most that many records.
	 */
	private float[][]rpx;
	private float[][]rpy;



    /**
     * Allocates every buffer at a fixed size, and main does no bounds checks against these sizes.
     * It assumes at most 40000 nodes and elements, 1000 distinct material numbers, 500 joints and
     * 1500 MPC records or material-name runs.
     */
    Dxf_Proud(){

		iti=new int[2];
		xp=new double[10];
		yp=new double[10];
		zp=new double[10];
		xw=new float[10];
		yw=new float[10];
		zw=new float[10];
		xu=new double[10];
		yu=new double[10];
		zu=new double[10];
		nzk=new int[1000];
		nzka=new int[1000];
		nko=new int[40000];
		nas=new int[40000];
		px=new float[40000];
		py=new float[40000];
		px1=new float[40000];
		py1=new float[40000];
		nay=new int[40000];
		nyp=new int[40000];

		np1=new int[40000];
		np2=new int[40000];
		np3=new int[40000];
		np4=new int[40000];
		np5=new int[40000];
		zname=new String[40000];
		kil=new int[40000];
		ni=new int[40000];
		ex=new float[40000][4];
		ey=new float[40000][4];
		ox=new float[40000];
		oy=new float[40000];
		nay0=new int[500];
		nyp0=new int[500];
		np10=new int[500];
		np20=new int[500];
		np30=new int[500];
		np40=new int[500];
		np50=new int[500];
		kil0=new int[500];
		ni0=new int[500];
		ex0=new float[500][4];
		ey0=new float[500][4];
		ex3=new float[500][4];
		ey3=new float[500][4];
		ox0=new float[500];
		oy0=new float[500];
		ox1=new float[500];
		oy1=new float[500];
		ox2=new float[500];
		oy2=new float[500];

		spcna=new String[5];
		mpcna=new String[5];
		oxoy=new float[1500][2];

		zaname=new String[1500];

		xpyp=new float[4][2];
		joip=new int[500][3];
		xv=new float[10];
		yv=new float[10];

		rpx=new float[1500][2];
		rpy=new float[1500][2];


	}




	/**
	 * Does the whole job in one pass, in a fixed order: copy and filter elements, sort, compute
	 * centroids and node overlaps, write elem_s.txt and central_coor.csv, declare layers, draw
	 * entities, then call FileWrite and write joint_pair.csv. The entity steps reuse field buffers
	 * and the isw counter, so they must run in this order.
	 */
	void main() {
		// Eighteen labels, paired by index with id1 and with the per-type counters when
		// joint_pair.csv is written.
		String[] zair = new String[]{
				"\u6d41\u4f53\u8981\u7d20", "\u7dda\u5f62\u306f\u308a\u8981\u7d20",
				"\u7dda\u5f62\u5e73\u9762\u8981\u7d20",
				"\u9593\u9699\u6c34\u8981\u7d20(\u975e\u6392\u6c34\u6761\u4ef6)",
				"\u30b8\u30e7\u30a4\u30f3\u30c8\u8981\u7d20",
				"\u5074\u65b9\u5730\u76e4\u8981\u7d20(\u5074\u65b9\u7c98\u6027\u5883\u754c)",
				"\u4e0b\u65b9\u5730\u76e4\u8981\u7d20(\u5e95\u9762\u7c98\u6027\u5883\u754c)",
				"\u6d41\u4f53\uff0d\u69cb\u9020\u9023\u6210\u9762\u8981\u7d20",
				"\u30de\u30eb\u30c1\u30b9\u30d7\u30ea\u30f3\u30b0\u8981\u7d20", "\u7dda\u5f62\u3070\u306d\u8981\u7d20",
				"\u7bc0\u70b9\u96c6\u4e2d\u8cea\u91cf\u8981\u7d20", "\u30c0\u30f3\u30d1\u30fc\u8981\u7d20",
				"\u975e\u7dda\u5f62\u306f\u308a\u8981\u7d20", "\u975e\u7dda\u5f62\u3070\u306d\u8981\u7d20",
				"\u676d\uff0d\u5730\u76e4\u76f8\u4e92\u4f5c\u7528\u3070\u306d\u8981\u7d20",
				"\u30ab\u30af\u30c6\u30eb\u30b0\u30e9\u30b9\u30e2\u30c7\u30eb\u8981\u7d20",
				"\u9593\u9699\u6c34\u8981\u7d20(\u6392\u6c34\u6761\u4ef6)",
				"\u4fee\u6b63\u6b66\u7530\u30e2\u30c7\u30eb\u8981\u7d20" };

		// Element type numbers in the order of the counters kul01..kul09, kul13..kul20 and kul50,
		// as written to joint_pair.csv.
		final int[] id1 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 14, 15, 16, 17, 18, 19, 20, 50 };

		// Scale applied to the element-number text heights ooki and ooki3.
		float bbbi = D_Dxf_2013.syba;
		// msiz9 is half of D_Dxf_2013.msiz and sets the size of boundary, pile-soil, mass and
		// load-arrow symbols. naga9 is the wing length passed to the element and joint direction
		// arrows.
		final float msiz9 = D_Dxf_2013.msiz / 2;
		final float naga9 = D_Dxf_2013.naga;
		// Half-size of the boundary-condition and output-point symbols. It stays msiz9 through the
		// entity drawing and is reset to 0.6 for the legends.
		float henl = msiz9;
		// Small gap, in drawing units, that separates symbols from their sequence numbers and
		// enlarges diamonds and triangles relative to squares.
		float youu = (float) 0.06;

		// Sequence number shown beside a symbol; each drawing section sets it from its own counter
		// before writing the text.
		int seit = 0;
		// π as a float, used only for the load-edge angle bands.
		final float pira = (float) Math.PI;

		// Anchor of the sequence-number text of the symbol being drawn.
		double xxs = 0.0;
		double yys = 0.0;
		zs = 0.0;
		ze = 0.0;
		// Last table_layer argument for material layers whose type is not one of the plane types
		// 1, 3, 4, 9, 19 and 20; the plane types and all other layers get hyouj.
		int senhs = 40;
		final int hyouj = 13; // レイヤー表示線種

		// Set to 1 when at least one point holds two, three, four or five coincident nodes, so
		// that the matching 4_4x_overlap_n layer is declared.
		int ioverlap2 = 0;
		int ioverlap3 = 0;
		int ioverlap4 = 0;
		int ioverlap5 = 0;

		ooki = (float) 0.2 * bbbi; // 要素番号の文字サイズ(通常)
		ooki2 = (float) 0.05; // 節点番号の文字サイズ
		ooki3 = (float) 0.25 * bbbi; // 要素番号の文字サイズ(囲い付)
		ooki4 = (float) 0.6; // 符号文字サイズ
		renk6 = (float) 0.02; // 節点絵の半径

		// Half-size of the double and triple overlap symbols.
		final float njyu = (float) 0.15;

		// Value table read by index in the colour position of table_layer: entry i for the i-th
		// material layer and entry i+30 for the i-th fill layer.
		final int[] nzc = new int[] { 170, 31, 182, 93, 134, 40, 31, 42, 233, 154, 140, 31, 182, 203, 194, 170, 221, 102, 163, 64, 70,
				81, 142, 93, 234, 240, 181, 62, 163, 74, 230, 131, 152, 13, 134, 60, 181, 182, 63, 134, 230, 31, 142,
				123, 114, 240, 41, 142, 223, 174, 10, 211, 232, 173, 124, 70, 21, 42, 123, 184, 170, 81, 12, 33, 84,
				100, 31, 192, 53, 114, 120, 111, 112, 223, 184, 130, 171, 222, 63, 194, 20, 111, 182, 13, 194, 240, 141,
				182, 193, 144, 60, 171, 12, 23, 124, 110, 101, 162, 53, 94, 60, 231, 62, 23, 94, 20, 141, 232, 73, 194,
				220, 121, 182, 73, 244, 140, 211, 142, 183, 184, 20, 31, 122, 63, 54, 200, 11, 92, 13, 114, 140, 221,
				72, 43, 54, 180, 191, 202, 103, 154, 120, 201, 152, 203, 114, 70, 241, 192, 13, 244, 220, 31, 12, 193,
				234, 120, 61, 192, 233, 164, 80, 101, 192, 43, 24, 30, 91, 152, 113, 34, 160, 141, 142, 233, 24, 10, 61,
				202, 143, 154, 230, 51, 52, 183, 104, 230, 91, 72, 73, 244, 170, 51, 122, 213, 34, 40, 141, 62, 23, 184,
				60, 221, 232, 123, 124, 130, 111, 62, 83, 74, 160, 101, 42, 123, 124, 170, 11, 242, 33, 84, 130, 61,
				242, 23, 144, 220, 241, 192, 63, 224, 200, 41, 182, 43, 104, 170, 91, 212, 13, 134, 160, 151, 152, 173,
				64, 190, 111, 162, 123, 24, 190, 211, 212, 103, 54, 100, 231, 212, 133, 184, 130, 61, 162, 143, 204,
				170, 91, 112, 213, 244, 100, 81, 232, 63, 124, 50, 181, 72, 243, 44, 120, 171, 32, 23, 204, 220, 31,
				222, 233, 64, 180, 201, 102, 33, 134, 100, 111, 182, 173, 14, 190, 21, 182, 133, 114, 120, 41, 192, 73,
				204, 50, 51, 62, 83, 234, 180, 241, 62, 73, 64, 10, 171, 102, 23, 244, 100, 221, 222, 233, 74, 80, 241,
				232, 233, 24, 140, 21, 72, 53, 234, 190, 231, 232, 43, 214, 240, 131, 202, 53, 154, 120, 181, 122, 183,
				24, 180, 71, 152, 33, 244, 80, 11, 72, 133, 154, 50, 191, 182, 123, 214, 180, 81, 142, 143, 104, 160,
				31, 62, 203, 124, 160, 221, 72, 73, 234, 210, 171, 62, 193, 14, 40, 241, 182, 93, 24, 30, 181, 42, 153,
				164, 160, 101, 142, 233, 234, 10, 221, 32, 43, 54, 80, 161, 52, 193, 84, 240, 201, 72, 173, 24, 100,
				101, 92, 13, 14, 110, 201, 122, 103, 244, 200, 211, 212, 233, 214, 110, 71, 152, 63, 134, 50, 221, 242,
				243, 24, 170, 11, 72, 113, 194, 20, 231, 232, 133, 234, 210, 31, 112, 93, 194, 190, 141, 182, 233, 194,
				220, 81, 172, 193, 174, 80, 221, 12, 203, 124, 130, 61, 122, 73, 224, 180, 41, 182, 33, 94, 230, 31,
				132, 213, 194, 240, 11, 22, 33, 134, 190, 201, 122, 133, 234, 70, 51, 12, 223, 54, 230, 221, 222, 23,
				154, 130, 171, 42, 143, 164, 240, 131, 242, 123, 54, 40, 41, 82, 223, 164, 190, 91, 92, 213, 144, 220,
				141, 82, 243, 154, 90, 241, 182, 243, 164, 210, 131, 142, 73, 184, 240, 231, 22, 83, 64, 20, 61, 162,
				63, 194, 130, 121, 172, 133, 124, 70, 181, 142, 123, 144, 60, 241, 112, 213, 104, 120, 101, 192, 53,
				104, 180, 141, 42, 43, 224, 190, 141, 232, 183, 174, 120, 61, 212, 13, 14, 70, 231, 62, 233, 54, 140,
				151, 22, 113, 234, 140, 81, 132, 243, 34, 140, 51, 92, 13, 94, 10, 131, 132, 83, 164, 50, 11, 62, 143,
				34, 60, 171, 162, 53, 144, 160, 241, 112, 93, 154, 40, 181, 172, 83, 124, 80, 11, 92, 143, 194, 230,
				181, 62, 233, 224, 200, 41, 222, 23, 174, 20, 171, 182, 143, 124, 110, 171, 152, 43, 224, 120, 81, 62,
				103, 104, 120, 231, 92, 53, 234, 30, 31, 232, 103, 54, 30, 151, 32, 13, 134, 30, 221, 222, 103, 164, 50,
				231, 22, 123, 74, 240, 121, 52, 53, 144, 20, 41, 152, 23, 154, 10, 91, 202, 143, 244, 60, 161, 242, 233,
				54, 150, 141, 72, 203, 14, 50, 171, 172, 13, 244, 80, 131, 152, 223, 74, 40, 121, 182, 133, 204, 30,
				171, 12, 153, 244, 140, 91, 132, 53, 124, 170, 241, 152, 13, 94, 200, 71, 12, 103, 54, 40, 151, 72, 203,
				124, 200, 11, 32, 163, 224, 140, 241, 182, 73, 84, 110, 11, 152, 13, 214, 210, 191, 112, 153, 134, 40,
				211, 82, 203, 184, 210, 51, 242, 73, 114, 20, 71, 222, 83, 214, 190, 31, 212, 33, 224, 90, 161, 12, 173,
				24, 100, 11, 62, 223, 124, 150, 211, 112, 153, 74, 30, 41, 102, 223, 154, 180, 141, 62, 153, 44, 50,
				231, 42, 103, 124, 10, 161, 32, 83, 84, 180, 171, 162, 223, 44, 150, 131, 222, 113, 164, 70, 201, 82,
				33, 174, 200, 21, 212, 173, 84, 90, 211, 62, 173, 14, 150, 161, 102, 43, 44, 110, 101, 112, 103, 114,
				20, 41, 192, 173, 134, 190, 171, 62, 53, 164, 30, 21, 92, 53, 134, 160, 131, 52, 223, 14, 30, 151, 172,
				213, 84, 190, 231, 162, 33, 14, 90, 171, 92, 183, 244, 130, 111, 62, 213, 44, 120, 41, 122, 233, 224,
				110, 191, 132, 43, 214, 60, 241, 102, 33, 74, 150, 161, 172, 233, 64, 40, 241, 32, 233, 194, 90, 11, 32,
				23, 114, 240, 201, 112, 13, 104, 90, 231, 162, 223, 134, 40, 201, 82, 23, 94, 110, 101, 242, 73, 114,
				220, 231, 42, 83, 234, 30, 71, 92, 83, 24, 160, 221, 202, 173, 84, 30, 221, 22, 153, 34, 60, 101, 92,
				223, 144, 60, 61, 112, 153, 94, 60, 131, 132, 53, 174, 210, 191, 132, 183, 64, 150, 231, 182, 193, 94,
				70, 181, 132, 93, 214, 10, 101, 82, 183, 204, 190, 181, 112, 43, 64, 200, 201, 42, 43, 54, 100, 111, 72,
				173, 174, 150, 11, 152, 23, 234, 10, 51, 172, 213, 134, 60, 21, 82, 173, 44, 240, 131, 12, 183, 104,
				200, 21, 32, 193, 34, 80, 61, 182, 203, 104, 10, 91, 102, 103, 194, 30, 91, 42, 93, 14, 10, 91, 142, 13,
				134, 180, 31, 42, 43, 174, 30, 121, 82, 73, 244, 30, 31, 222, 63, 44, 150, 221, 72, 133, 194, 240, 241,
				242, 183, 204, 20, 161, 92, 223, 84, 100, 111, 172, 163, 174, 230, 71, 242, 93, 24, 110, 71, 212, 233,
				134, 210, 211, 72, 233, 154, 110, 111, 52, 53, 204, 150, 61, 212, 33, 74, 70, 171, 182, 193, 24, 140,
				81, 212, 113, 174, 10, 101, 52, 53, 154, 80, 241, 22, 63, 154, 160, 141, 92, 53, 194, 120, 141, 202, 83,
				34, 170, 71, 122, 33, 14, 120, 191, 172, 193, 154, 20, 131, 242, 123, 134, 120, 51, 62, 103, 194, 220,
				81, 32, 183, 194, 70, 151, 92, 93, 34, 200, 151, 172, 103, 84, 10, 81, 212, 233, 44 };

		// 要素データの取得(指定された材料番号の範囲内の要素は除く)
		ny = FileRead.numel;
		// k is pre-incremented before each store, so after the loop it is the last written index
		// and k + 1 is the kept count.
		int k = -1;
		// sakzs is the number of material ranges to exclude (0 to 3). With any other value no
		// branch runs, no row is copied and ny stays FileRead.numel.
		if (D_Dxf_2013.sakzs == 0) {
			for (int i = 0; i < ny; i++) {
				k++;
				nay[k] = FileRead.elemn[i];
				nyp[k] = FileRead.elemz[i];
				np1[k] = FileRead.element[i][0];
				np2[k] = FileRead.element[i][1];
				np3[k] = FileRead.element[i][2];
				np4[k] = FileRead.element[i][3];
				np5[k] = FileRead.elemp[i];
				kil[k] = FileRead.kill2[i];
				ni[k] = FileRead.pkou[i];
			}
			ny = k + 1;
		} else if (D_Dxf_2013.sakzs == 1) {
			for (int i = 0; i < ny; i++) {
				// A row is kept when its material number lies outside the inclusive range
				// sakz[0][0]..sakz[0][1]. With the range 10..20, material 15 is dropped and
				// materials 9 and 21 are kept.
				if (D_Dxf_2013.sakz[0][1] < FileRead.elemz[i] || FileRead.elemz[i] < D_Dxf_2013.sakz[0][0]) {
					k++;
					nay[k] = FileRead.elemn[i];
					nyp[k] = FileRead.elemz[i];
					np1[k] = FileRead.element[i][0];
					np2[k] = FileRead.element[i][1];
					np3[k] = FileRead.element[i][2];
					np4[k] = FileRead.element[i][3];
					np5[k] = FileRead.elemp[i];
					kil[k] = FileRead.kill2[i];
					ni[k] = FileRead.pkou[i];
				}
			}
			ny = k + 1;
		} else if (D_Dxf_2013.sakzs == 2) {
			for (int i = 0; i < ny; i++) {
				// With two ranges the row must lie outside both, so with 10..20 and 30..40,
				// materials 25 and 41 survive and 35 does not.
				if ((D_Dxf_2013.sakz[0][1] < FileRead.elemz[i] || FileRead.elemz[i] < D_Dxf_2013.sakz[0][0])
						&& (D_Dxf_2013.sakz[1][1] < FileRead.elemz[i] || FileRead.elemz[i] < D_Dxf_2013.sakz[1][0])) {
					k++;
					nay[k] = FileRead.elemn[i];
					nyp[k] = FileRead.elemz[i];
					np1[k] = FileRead.element[i][0];
					np2[k] = FileRead.element[i][1];
					np3[k] = FileRead.element[i][2];
					np4[k] = FileRead.element[i][3];
					np5[k] = FileRead.elemp[i];
					kil[k] = FileRead.kill2[i];
					ni[k] = FileRead.pkou[i];
				}
			}
			ny = k + 1;
		} else if (D_Dxf_2013.sakzs == 3) {
			for (int i = 0; i < ny; i++) {
				if ((D_Dxf_2013.sakz[0][1] < FileRead.elemz[i] || FileRead.elemz[i] < D_Dxf_2013.sakz[0][0])
						&& (D_Dxf_2013.sakz[1][1] < FileRead.elemz[i] || FileRead.elemz[i] < D_Dxf_2013.sakz[1][0])
						&& (D_Dxf_2013.sakz[2][1] < FileRead.elemz[i] || FileRead.elemz[i] < D_Dxf_2013.sakz[2][0])) {
					k++;
					nay[k] = FileRead.elemn[i];
					nyp[k] = FileRead.elemz[i];
					np1[k] = FileRead.element[i][0];
					np2[k] = FileRead.element[i][1];
					np3[k] = FileRead.element[i][2];
					np4[k] = FileRead.element[i][3];
					np5[k] = FileRead.elemp[i];
					kil[k] = FileRead.kill2[i];
					ni[k] = FileRead.pkou[i];
				}
			}
			ny = k + 1;
		}

		// 材料名
		for (int i = 0; i < ny; i++) {
			// Linear search over the material table: if two entries share a number, the later
			// one's name wins, and a row with no match keeps null.
			for (int l = 0; l < FileRead.numma; l++) {
				if (FileRead.numm1[l][0] == nyp[i]) {
					zname[i] = FileRead.name1[l][0];
				}
			}
		}

		// 材料番号でソート
		for (int i = 0; i < ny; i++) {
			// Exchange pass on material number. For each i, any row l whose material exceeds the
			// tracked value nmi2 is swapped with row i. All ten parallel arrays move together, so
			// later steps that group consecutive rows by nyp see whole elements.
			int nmi2 = nyp[i];
			for (int l = 0; l < ny; l++) {
				if (nyp[l] > nmi2) {
					int nmi1 = nay[l];
					nmi2 = nyp[l];
					int nmi3 = np1[l];
					int nmi4 = np2[l];
					int nmi5 = np3[l];
					int nmi6 = np4[l];
					int nmi7 = np5[l];
					int nmi8 = ni[l];
					int nmi9 = kil[l];
					String nmi10 = zname[l];
					k = l;
					int nma1 = nay[i];
					int nma2 = nyp[i];
					int nma3 = np1[i];
					int nma4 = np2[i];
					int nma5 = np3[i];
					int nma6 = np4[i];
					int nma7 = np5[i];
					int nma8 = ni[i];
					int nma9 = kil[i];
					String nma10 = zname[i];
					nay[i] = nmi1;
					nyp[i] = nmi2;
					np1[i] = nmi3;
					np2[i] = nmi4;
					np3[i] = nmi5;
					np4[i] = nmi6;
					np5[i] = nmi7;
					ni[i] = nmi8;
					kil[i] = nmi9;
					zname[i] = nmi10;
					nay[k] = nma1;
					nyp[k] = nma2;
					np1[k] = nma3;
					np2[k] = nma4;
					np3[k] = nma5;
					np4[k] = nma6;
					np5[k] = nma7;
					ni[k] = nma8;
					kil[k] = nma9;
					zname[k] = nma10;
					// After the swap, row l holds what was row i, and nmi2 is reloaded from it
					// before the scan continues.
					nmi2 = nyp[l];
				}
			}
		}
		// 同じ材料番号内を要素番号でソート
		for (int i = 0; i < ny; i++) {
			// Same exchange pass restricted to rows with the same material number as row i,
			// ordering by element number inside each material.
			int nmi1 = nay[i];
			int nmi2 = nyp[i];
			for (int l = 0; l < ny; l++) {
				if (nyp[l] == nmi2 && nay[l] > nmi1) {
					nmi1 = nay[l];
					nmi2 = nyp[l];
					int nmi3 = np1[l];
					int nmi4 = np2[l];
					int nmi5 = np3[l];
					int nmi6 = np4[l];
					int nmi7 = np5[l];
					int nmi8 = ni[l];
					int nmi9 = kil[l];
					String nmi10 = zname[l];
					k = l;
					int nma1 = nay[i];
					int nma2 = nyp[i];
					int nma3 = np1[i];
					int nma4 = np2[i];
					int nma5 = np3[i];
					int nma6 = np4[i];
					int nma7 = np5[i];
					int nma8 = ni[i];
					int nma9 = kil[i];
					String nma10 = zname[i];
					nay[i] = nmi1;
					nyp[i] = nmi2;
					np1[i] = nmi3;
					np2[i] = nmi4;
					np3[i] = nmi5;
					np4[i] = nmi6;
					np5[i] = nmi7;
					ni[i] = nmi8;
					kil[i] = nmi9;
					zname[i] = nmi10;
					nay[k] = nma1;
					nyp[k] = nma2;
					np1[k] = nma3;
					np2[k] = nma4;
					np3[k] = nma5;
					np4[k] = nma6;
					np5[k] = nma7;
					ni[k] = nma8;
					kil[k] = nma9;
					zname[k] = nma10;
					nmi2 = nyp[l];
				}
			}
		}

		// 材料番号の一覧
		k = -1;
		// Relies on rows of one material being adjacent: a number is appended whenever it differs
		// from the previous row's. Materials 1,1,2,2,3 give nzk = {1,2,3} and nzxk = 3.
		for (int i = 0; i < ny; i++) {
			if (i == 0) {
				k++;
				nzk[k] = nyp[i];
			} else if (nyp[i - 1] != nyp[i]) {
				k++;
				nzk[k] = nyp[i];
			}
		}
		nzxk = k + 1;
		// 塗りつぶし対象の材料番号の一覧
		k = -1;
		for (int i = 0; i < ny; i++) {
			// Only types outside 2, 5, 6, 7, 8 and 13..18, and below 50, get fill layers. A
			// passing row is appended when its material differs from the previous row's, whether
			// or not that row passed the filter.
			if (np5[i] != 2 && np5[i] != 5 && np5[i] != 6 && np5[i] != 7 && np5[i] != 8 && np5[i] != 13 && np5[i] != 14
					&& np5[i] != 15 && np5[i] != 16 && np5[i] != 17 && np5[i] != 18 && np5[i] < 50) {
				if (i == 0) {
					k++;
					nzka[k] = nyp[i];
				} else if (nyp[i - 1] != nyp[i]) {
					k++;
					nzka[k] = nyp[i];
				}
			}
		}
		nzxk2 = k + 1;

		// Seeds for the extremes, so only coordinates inside ±10000 can replace them. maxpx and
		// minpx later split material labels into left and right halves, and minpy picks label
		// rows.
		float maxpx = -10000.0F;
		float minpx = 10000.0F;
		float minpy = 10000.0F;
		ns = FileRead.numnp; // 節点数
		for (int i = 0; i < ns; i++) {
			nas[i] = FileRead.nodep[i]; // 節点番号
			px[i] = FileRead.node[i][0]; // x座標
			py[i] = FileRead.node[i][1]; // y座標
			px1[i] = px[i]; // x座標 (ソート用)
			py1[i] = py[i]; // y座標 (ソート用)
			nko[i] = 0; // 重複数
			if (px[i] > maxpx) {
				maxpx = px[i];
			}
			if (px[i] < minpx) {
				minpx = px[i];
			}
			if (py[i] < minpy) {
				minpy = py[i];
			}
		}

		// 座標ソート
		float anmi1, anmi2; // 一時変数
		// Exchange pass on x. A pair at l is swapped with the pair at i whenever px1[l] exceeds
		// the tracked anmi1, which after a swap is reloaded from index l. Each x travels with its
		// own y.
		for (int i = 0; i < ns; i++) {
			anmi1 = px1[i];
			for (int l = 0; l < ns; l++) {
				if (px1[l] > anmi1) {
					anmi1 = px1[l];
					anmi2 = py1[l];
					k = l;

					float anma1 = px1[i]; // 一時変数
					float anma2 = py1[i]; // 一時変数

					px1[i] = anmi1;
					py1[i] = anmi2;
					px1[k] = anma1;
					py1[k] = anma2;

					anmi1 = px1[l];

				}
			}
		}
		// Second pass that reorders by y only among pairs with equal x. The overlap count below
		// only recognises coincident nodes that sit next to each other in px1/py1.
		for (int i = 0; i < ns; i++) {
			anmi1 = px1[i];
			anmi2 = py1[i];
			for (int l = 0; l < ns; l++) {
				if (px1[l] == anmi1 && py1[l] > anmi2) {
					anmi1 = px1[l];
					anmi2 = py1[l];
					k = l;

					float anma1 = px1[i]; // 一時変数
					float anma2 = py1[i]; // 一時変数

					px1[i] = anmi1;
					py1[i] = anmi2;
					px1[k] = anma1;
					py1[k] = anma2;

					anmi1 = px1[l];
				}
			}
		}

		// 重複節点数カウント
		int njk, kkk;
		// Example: sorted pairs (1,2),(1,2),(1,2),(3,0). At i = 0, index 1 matches (kkk = 1, the
		// next pair is still equal, so i moves to 1), then index 2 matches (kkk = 2, the next pair
		// differs, break). nko[1] = 2 marks one triple, and the outer loop resumes at 2, where
		// nothing follows, so it gets 0.
		for (int i = 0; i < ns; i++) {
			anmi1 = px1[i];
			anmi2 = py1[i];
			njk = i + 1;
			kkk = 0;

			for (int l = njk; l < ns; l++) {
				if (px1[l] == anmi1 && py1[l] == anmi2) {
					kkk++;
					if (px1[l + 1] != anmi1 || py1[l + 1] != anmi2) {
						break;
					}
					// Advances the outer index inside the run, so the count is stored at the run's
					// last-but-one member and that member is not rescanned.
					i++;
				}
			}

			nko[i] = kkk;

			if (kkk == 1) {
				ioverlap2 = 1;
			}
			if (kkk == 2) {
				ioverlap3 = 1;
			}
			if (kkk == 3) {
				ioverlap4 = 1;
			}
			if (kkk == 4) {
				ioverlap5 = 1;
			}

		}

		// ------------------------
		// 要素重心計算
		for (int i = 0; i < ny; i++) {
			// Resolves each of the four node numbers to coordinates by scanning every node. A node
			// number with no match leaves that vertex slot at its previous value.
			for (int l = 0; l < ns; l++) {
				if (np1[i] == nas[l]) {
					ex[i][0] = px[l];
					ey[i][0] = py[l];
				}
				if (np2[i] == nas[l]) {
					ex[i][1] = px[l];
					ey[i][1] = py[l];
				}
				if (np3[i] == nas[l]) {
					ex[i][2] = px[l];
					ey[i][2] = py[l];
				}
				if (np4[i] == nas[l]) {
					ex[i][3] = px[l];
					ey[i][3] = py[l];
				}
			}
			// Centroid from the first ni vertices; for a triangle (0,0),(3,0),(0,3), ni = 3 gives
			// (1,1). A vertex count outside 1..4 leaves ox/oy unset.
			if (ni[i] == 1) {
				ox[i] = ex[i][0];
				oy[i] = ey[i][0];
			} else if (ni[i] == 2) {
				ox[i] = (ex[i][0] + ex[i][1]) / 2;
				oy[i] = (ey[i][0] + ey[i][1]) / 2;
			} else if (ni[i] == 3) {
				ox[i] = (ex[i][0] + ex[i][1] + ex[i][2]) / 3;
				oy[i] = (ey[i][0] + ey[i][1] + ey[i][2]) / 3;
			} else if (ni[i] == 4) {
				ox[i] = (ex[i][0] + ex[i][1] + ex[i][2] + ex[i][3]) / 4;
				oy[i] = (ey[i][0] + ey[i][1] + ey[i][2] + ey[i][3]) / 4;
			}
		}

		// 節点・要素データファイルの出力
		try {
			// The file is encoded as MS932, the same as the other text outputs of this method.
			FileOutputStream fos3 = new FileOutputStream(D_Dxf_2013.pathn + "elem_s.txt");
			OutputStreamWriter osw3 = new OutputStreamWriter(fos3, "MS932");
			// Closing the PrintWriter also flushes and closes the stream underneath; it is not
			// reached if an exception occurs first.
			PrintWriter pw3 = new PrintWriter(osw3);

			// Node block first (number, x, y), then one line per kept element with its numbers,
			// type, vertex count, kill flag, centroid and material name.
			for (int i = 0; i < ns; i++) {
				pw3.printf("%5d     %10.4f%10.4f%n", nas[i], px[i], py[i]);
			}
			for (int i = 0; i < ny; i++) {
				pw3.printf("%5d%5d%5d%5d%5d%5d%5d%5d%5d %10.4f %10.4f %s%n",
						nay[i], nyp[i], np1[i], np2[i], np3[i], np4[i],
						np5[i], ni[i], kil[i], ox[i], oy[i], zname[i]);
			}
			pw3.close(); // ファイルをクローズする
		} catch (FileNotFoundException e) {
			// FileNotFoundException is a subclass of IOException and has to be caught first. In
			// both cases only a message is printed and main goes on, so a failed file does not
			// stop the drawing.
			System.out.println("\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093");
		} catch (IOException e) {
			System.out.println("\u5165\u51fa\u529b\u30a8\u30e9\u30fc\u3067\u3059");
		}

		// 要素重心座標ファイルの出力
		try {
			// Centroid list in the current row order: element number, material, type, x, y.
			FileOutputStream fos = new FileOutputStream(D_Dxf_2013.pathn + "central_coor.csv");
			OutputStreamWriter osw = new OutputStreamWriter(fos, "MS932");
			PrintWriter pw1 = new PrintWriter(osw);

			for (int i = 0; i < ny; i++) {
				pw1.printf("%5d,%5d,%5d,%f,%f%n", nay[i], nyp[i], np5[i],
						ox[i], oy[i]);
			}

			pw1.close(); // ファイルをクローズする
		} catch (FileNotFoundException e) {
			System.out.println("\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093");
		} catch (IOException e) {
			System.out.println("\u5165\u51fa\u529b\u30a8\u30e9\u30fc\u3067\u3059");
		}

		// Opens the table section; every table_layer call from here up to file_e declares one
		// layer.
		dxf.table_s(); // テーブルセクションの出力

		// Table ids start at 1001, because isw is incremented before use.
		isw = 1000;
		for (int i = 0; i < nzxk; i++) {
			isw++;
			// One layer per distinct material, named a plus the number padded to five digits, e.g.
			// material 12 gives a00012.
			aname = String.format("a%05d", nzk[i]);
			// Finds the first row of this material and picks the linetype argument from its type.
			// The break ensures one declaration per material.
			for (int l = 0; l < ny; l++) {
				if (nzk[i] == nyp[l]) {
					if (np5[l] == 1 || np5[l] == 3 || np5[l] == 4
							|| np5[l] == 9 || np5[l] == 19 || np5[l] == 20) {
						dxf.table_layer(isw, aname, nzc[i], 0, hyouj); // レイヤーテーブルの出力

					} else {
						dxf.table_layer(isw, aname, nzc[i], 0, senhs); // レイヤーテーブルの出力
					}
					break;
				}
			}
		}
		// Fill layers b00012 and so on exist only when nuri is 0, matching the entit_solid calls,
		// which are also made only then.
		if (D_Dxf_2013.nuri == 0) {
			for (int i = 0; i < nzxk2; i++) {
				isw++;
				aname = String.format("b%05d", nzka[i]); // 色の面
				dxf.table_layer(isw, aname, nzc[i + 30], 0, hyouj); // レイヤーテーブルの出力
			}
		}

		// Layers for comment text and legend symbols; the legends at the end draw on these two.
		isw++;
		aname = "1_\u30b3\u30e1\u30f3\u30c8"; // エンティティーレイヤー
		dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		isw++;
		aname = "1_\u51e1\u4f8b"; // 凡例
		dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力

		// 節点関連
		isw++;
		aname = "4_41_coor"; // 節点
		dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		// An overlap layer is declared only when at least one run of that size was found.
		if (ioverlap2 == 1) {
			isw++;
			aname = "4_42_overlap_2"; // 二重節点
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (ioverlap3 == 1) {
			isw++;
			aname = "4_43_overlap_3"; // 三重節点
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (ioverlap4 == 1) {
			isw++;
			aname = "4_44_overlap_4"; // 四重節点
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (ioverlap5 == 1) {
			isw++;
			aname = "4_45_overlap_5"; // 五重節点
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		// 境界条件、外力関連
		if (FileRead.spcx0q != 0) {
			isw++;
			aname = "5_51_spc_x"; // SPC-X
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.spcy0q != 0) {
			isw++;
			aname = "5_52_spc_y"; // SPC-Y
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.spcz0q != 0) {
			isw++;
			aname = "5_53_spc_Rz"; // SPC-Rz
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.spcp0q != 0) {
			isw++;
			aname = "5_54_spc_P"; // SPC-P
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.spcq0q != 0) {
			isw++;
			aname = "5_55_spc_Q"; // SPC-Q
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.mpcx0q != 0) {
			isw++;
			aname = "6_61_mpc_x"; // MPC-X
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.mpcy0q != 0) {
			isw++;
			aname = "6_62_mpc_y"; // MPC-Y
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.mpcz0q != 0) {
			isw++;
			aname = "6_63_mpc_Rz"; // MPC-Rz
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.mpcp0q != 0) {
			isw++;
			aname = "6_64_mpc_P"; // MPC-P
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.forx0q != 0) {
			isw++;
			aname = "7_71_forc_x"; // 外力(forc_x)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.fory0q != 0) {
			isw++;
			aname = "7_72_forc_y"; // 外力(forc_y)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.forz0q != 0) {
			isw++;
			aname = "7_73_forc_Rz"; // 外力(forc_Rz)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.forp0q != 0) {
			isw++;
			aname = "7_74_forc_P"; // 外力(forc_P)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.diss0q != 0) {
			isw++;
			aname = "8_81_dist_DS"; // 分布荷重(DS)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.dish0q != 0) {
			isw++;
			aname = "8_82_dist_DH"; // 分布荷重(DH)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.disp0q != 0) {
			isw++;
			aname = "8_83_dist_PH"; // 分布荷重(PH)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.jk0 != 0) {
			isw++;
			aname = "9_91_outn"; // 数字(outn)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}
		if (FileRead.jl0 != 0) {
			isw++;
			aname = "9_92_oute"; // 数字(oute)
			dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブルの出力
		}

		// Layers that the symbols themselves are drawn on. They are declared unconditionally, and
		// their colour arguments (2, 1, 101, 21, 150 for SPC and 4, 6, 3, 1 for MPC) are repeated
		// by the legend symbols.
		isw++;
		spcna[0] = "51_spc_x"; // SPC-X (結果用)
		dxf.table_layer(isw, spcna[0], 2, 0, hyouj); // レイヤーテーブル
		isw++;
		spcna[1] = "52_spc_y"; // SPC-Y (結果用)
		dxf.table_layer(isw, spcna[1], 1, 0, hyouj); // レイヤーテーブル
		isw++;
		spcna[2] = "53_spc_Rz"; // SPC-Rz (結果用)
		dxf.table_layer(isw, spcna[2], 101, 0, hyouj); // レイヤーテーブル
		isw++;
		spcna[3] = "54_spc_P"; // SPC-P (結果用)
		dxf.table_layer(isw, spcna[3], 21, 0, hyouj); // レイヤーテーブル
		isw++;
		spcna[4] = "55_spc_Q"; // SPC-Q (結果用)
		dxf.table_layer(isw, spcna[4], 150, 0, hyouj); // レイヤーテーブル

		isw++;
		mpcna[0] = "61_mpc_x"; // MPC-X (結果用)
		dxf.table_layer(isw, mpcna[0], 4, 0, hyouj); // レイヤーテーブル
		isw++;
		mpcna[1] = "62_mpc_y"; // MPC-Y (結果用)
		dxf.table_layer(isw, mpcna[1], 6, 0, hyouj); // レイヤーテーブル
		isw++;
		mpcna[2] = "63_mpc_Rz"; // MPC-Rz (結果用)
		dxf.table_layer(isw, mpcna[2], 3, 0, hyouj); // レイヤーテーブル
		isw++;
		mpcna[3] = "64_mpc_P"; // MPC-P (結果用)
		dxf.table_layer(isw, mpcna[3], 1, 0, hyouj); // レイヤーテーブル

		isw++;
		aname = "71_forc_x"; // 外力 (結果用)
		dxf.table_layer(isw, aname, 4, 0, hyouj); // レイヤーテーブル
		isw++;
		aname = "72_forc_y"; // 外力 (結果用)
		dxf.table_layer(isw, aname, 3, 0, hyouj); // レイヤーテーブル
		isw++;
		aname = "73_forc_Rz"; // 外力 (結果用)
		dxf.table_layer(isw, aname, 2, 0, hyouj); // レイヤーテーブル
		isw++;
		aname = "74_forc_P"; // 外力 (結果用)
		dxf.table_layer(isw, aname, 1, 0, hyouj); // レイヤーテーブル

		isw++;
		aname = "81_dist_DS"; // 分布荷重 (結果用)
		dxf.table_layer(isw, aname, 6, 0, hyouj); // レイヤーテーブル
		isw++;
		aname = "82_dist_DH"; // 分布荷重 (結果用)
		dxf.table_layer(isw, aname, 4, 0, hyouj); // レイヤーテーブル
		isw++;
		aname = "83_dist_PH"; // 分布荷重 (結果用)
		dxf.table_layer(isw, aname, 3, 0, hyouj); // レイヤーテーブル

		isw++;
		aname = "91_outn"; // OUTNの数値(結果用)
		dxf.table_layer(isw, aname, 1, 0, hyouj); // レイヤーテーブル
		isw++;
		aname = "92_oute"; // OUTEの数値(結果用)
		dxf.table_layer(isw, aname, 4, 0, hyouj); // レイヤーテーブル

		isw++;
		aname = "93_plane-start"; // 平面要素の始点
		dxf.table_layer(isw, aname, 1, 0, hyouj); // レイヤーテーブル

		isw++;
		aname = "94_plane-arrow"; // 平面要素の矢印
		dxf.table_layer(isw, aname, 2, 0, hyouj); // レイヤーテーブル

		isw++;
		aname = "95_line-arrow"; // 線要素の矢印
		dxf.table_layer(isw, aname, 6, 0, hyouj); // レイヤーテーブル

		isw++;
		aname = "96_joint-arrow"; // ジョイントの矢印
		dxf.table_layer(isw, aname, 3, 0, hyouj); // レイヤーテーブル

		isw++;
		aname = "97_elevation"; // Xmax,Xminの表示
		dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル

		// Node-number layer, declared only when syur is non-zero, the only case in which nodes are
		// drawn.
		if (D_Dxf_2013.syur != 0) {
			isw++;
			aname = "41_coor"; // 節点表示
			dxf.table_layer(isw, aname, 191, 0, hyouj); // レイヤーテーブル
		}

		isw++;
		aname = "99_mate";
		dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル

		// Four layers for the overlap symbols: i = 0 gives 42_overlap_2 with colour 2, then
		// 43_overlap_3 (1), 44_overlap_4 (3) and 45_overlap_5 (4).
		for (int i = 0; i < 4; i++) {
			isw++;
			aname = String.format("4%d_overlap_%d", i + 2, i + 2);
			if (i == 0) {
				noc = 2;
			} else if (i == 1) {
				noc = 1;
			} else if (i == 2) {
				noc = 3;
			} else if (i == 3) {
				noc = 4;
			}
			dxf.table_layer(isw, aname, noc, 0, hyouj); // レイヤーテーブル
		}

		// Used here as once-only flags, so each element type found in the material table gets one
		// 2_ layer; they are reset before section (1) and then count the drawn elements per type.
		int kul00 = 0, kul01 = 0, kul02 = 0, kul03 = 0, kul04 = 0, kul05 = 0, kul06 = 0, kul07 = 0, kul08 = 0, kul09 = 0,
				kul13 = 0, kul14 = 0, kul15 = 0, kul16 = 0, kul17 = 0, kul18 = 0, kul19 = 0, kul20 = 0, kul50 = 0;
		String zaiq = "null";
		for (int i = 0; i < FileRead.numma; i++) {
			// numm1[i][1] is the element type of material entry i. The first entry of each type
			// declares layer 2_ plus the type label, e.g. 2_5_JOINT.
			if (FileRead.numm1[i][1] == 1 && kul01 == 0) {
				zaiq = "1_FLUID";
				kul01++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 2 && kul02 == 0) {
				zaiq = "2_LIN-BEAM";
				kul02++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 3 && kul03 == 0) {
				zaiq = "3_LIN-PLANE";
				kul03++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 4 && kul04 == 0) {
				zaiq = "4_POREWATER UD";
				kul04++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 5 && kul05 == 0) {
				zaiq = "5_JOINT";
				kul05++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 6 && kul06 == 0) {
				zaiq = "6_SIDE-BOUN";
				kul06++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 7 && kul07 == 0) {
				zaiq = "7_BOT.-BOUN";
				kul07++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 8 && kul08 == 0) {
				zaiq = "8_S.F-COUPLE";
				kul08++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 9 && kul09 == 0) {
				zaiq = "9_MULTI-SPR.";
				kul09++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 13 && kul13 == 0) {
				zaiq = "13_LIN-SPRING";
				kul13++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 14 && kul14 == 0) {
				zaiq = "14_MASS";
				kul14++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 15 && kul15 == 0) {
				zaiq = "15_DAMPER";
				kul15++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 16 && kul16 == 0) {
				zaiq = "16_NONLI-BEAM";
				kul16++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 17 && kul17 == 0) {
				zaiq = "17_NONLI-SPR.";
				kul17++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 18 && kul18 == 0) {
				zaiq = "18_PILE-SOIL";
				kul18++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 19 && kul19 == 0) {
				zaiq = "19_COCKTAIL GLS";
				kul19++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 20 && kul20 == 0) {
				zaiq = "20_POREWATER DR";
				kul20++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			} else if (FileRead.numm1[i][1] == 50 && kul50 == 0) {
				zaiq = "50_USR NLBEAM";
				kul50++;
				isw++;
				aname = String.format("2_%s", zaiq);
				dxf.table_layer(isw, aname, 7, 0, hyouj); // レイヤーテーブル
			}
		}

		// Closes the table section; entities_s must follow before any entity call.
		dxf.file_e(); // セクション終了

		///////////////////////////////////////////////////////////////////

		isw = 100000;
		// Entity ids restart at 100001.
		dxf.entities_s(); // エンティティーセクションの出力

		// 座標値(標高)の表示-------------------------

		double hnrw1 = 0.4F;
		// hnrw1 is the gap between the model's extreme and a tick, hnrw2 the tick length and hnrw3
		// the gap from the tick's far end to its value text. The same three values serve the
		// bottom x ticks and the side level ticks.
		double hnrw2 = 0.8F;
		double hnrw3 = 0.2F;

		// With fymin0 = -10, the tick under x = fxmin0 runs from y = -10.4 down to -11.2, and its
		// text sits at -11.4.
		xs = FileRead.fxmin0;
		xe = xs;
		ys = FileRead.fymin0 - hnrw1;
		ye = ys - hnrw2;
		isw++;
		aname = "97_elevation"; // エントリレイヤーの定義
		dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // エンティティー

		ys = ye - hnrw3;
		th = ooki4;
		iyoko = 1;
		itate = 3;
		isw++;
		amoji = String.format("%.3f", FileRead.fxmin0);
		dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko, itate); // エンティティー

		xs = FileRead.fxmax0;
		xe = xs;
		ys = FileRead.fymin0 - hnrw1;
		ye = ys - hnrw2;
		isw++;
		dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // エンティティー

		ys = ye - hnrw3;
		isw++;
		amoji = String.format("%.3f", FileRead.fxmax0);
		dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko, itate); // エンティティー
		// A tick at x = 0 is added only when the x range spans zero.
		if (FileRead.fxmin0 < 0 && FileRead.fxmax0 > 0) {
			xs = 0;
			xe = xs;
			ys = FileRead.fymin0 - hnrw1;
			ye = ys - hnrw2;
			isw++;
			dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // エンティティー
			ys = ye - hnrw3;
			isw++;
			amoji = String.format("%.3f", (float) 0);
			dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko, itate); // エンティティー
		}

		// Left-side ticks, one per level in Ylevel.yhp. Each runs from fxmin0 - 0.4 to fxmin0 -
		// 1.2 at that height, with right-anchored text (iyoko 2) at fxmin0 - 1.4.
		for (int i = 0; i < Ylevel.lh2; i++) {
			ys = Ylevel.yhp[i];
			xs = FileRead.fxmin0 - hnrw1;
			xe = xs - hnrw2;
			ys = Ylevel.yhp[i];
			ye = ys;
			isw++;
			dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // エンティティー
			xs = xe - hnrw3;
			iyoko = 2;
			itate = 1;
			isw++;

			// 表示を±に統一
			if (Ylevel.yhp[i] > 0) {
				// Positive levels get an explicit plus, zero gets ±, and negatives keep the minus
				// that %.3f prints: 2.5 gives +2.500, 0 gives ±0.000 and -1 gives -1.000.
				amoji = String.format("+%.3f", Ylevel.yhp[i]);
			} else if (Ylevel.yhp[i] == 0) {
				amoji = String.format("\u00b1%.3f", Ylevel.yhp[i]);
			} else {
				amoji = String.format("%.3f", Ylevel.yhp[i]);
			}
			dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko, itate); // エンティティー
		}

		// Right-side ticks for Ylevel.ymp, mirrored: from fxmax0 + 0.4 outward, with text anchored
		// by iyoko 0 at fxmax0 + 1.4.
		for (int i = 0; i < Ylevel.lm2; i++) {
			ys = Ylevel.ymp[i];
			xs = FileRead.fxmax0 + hnrw1;
			xe = xs + hnrw2;
			ys = Ylevel.ymp[i];
			ye = ys;
			isw++;
			dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // エンティティー
			xs = xe + hnrw3;
			iyoko = 0;
			itate = 1;
			isw++;

			// 表示を±に統一
			if (Ylevel.ymp[i] > 0) {
				amoji = String.format("+%.3f", Ylevel.ymp[i]);
			} else if (Ylevel.ymp[i] == 0) {
				amoji = String.format("\u00b1%.3f", Ylevel.ymp[i]);
			} else {
				amoji = String.format("%.3f", Ylevel.ymp[i]);
			}
			dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko, itate); // エンティティー
		}
		// ----------------------------------

		// 以下、変形後
		float sage = ooki2;
		// Nodes are drawn only when syur is non-zero. Each gets its number below the point, a
		// circle of radius renk6 and a running index i + 1 to its right on layer 4_41_coor.
		if (D_Dxf_2013.syur != 0) {
			for (int i = 0; i < ns; i++) {
				isw++;

				xs = px[i];
				ys = py[i] - sage;

				amoji = String.valueOf(nas[i]);
				th = ooki2;
				aname = "41_coor";
				iyoko = 1;
				itate = 3;

				dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko, itate);

				isw++;

				xs = px[i];
				ys = py[i];

				dxf.entit_circle(isw, aname, xs, ys, zs, renk6);

				isw++;
				seit = i + 1;
				xxs = px[i] + renk6 + youu;
				yys = py[i];
				th = ooki3;
				iyoko = 0;
				itate = 1;
				amoji = String.valueOf(seit);
				aname2 = String.format("4_%s", aname);
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko, itate);

			}
		}

		// ----------------------------------
		// (1)要素絵
		kul00 = 0;
		// Reset so that, from here on, the kul counters count the drawn, non-killed elements of
		// each type for joint_pair.csv.
		kul01 = 0;
		kul02 = 0;
		kul03 = 0;
		kul04 = 0;
		kul05 = 0;
		kul06 = 0;
		kul07 = 0;
		kul08 = 0;
		kul09 = 0;
		kul13 = 0;
		kul14 = 0;
		kul15 = 0;
		kul16 = 0;
		kul17 = 0;
		kul18 = 0;
		kul19 = 0;
		kul20 = 0;
		kul50 = 0;
		zaiq = "null";

		// nn is the vertex count passed to polyline and solid calls. tj is the closing flag, 1 for
		// outlines and 0 for the open arrow heads and joint outlines.
		int nn = 0, tj = 1;
		float kwx = 0, kwy = 0;

		// ------------------------------------------------------------------------------
		// (1-1)平面要素絵(ジョイント以外)・要素番号
		for (int i = 0; i < ny; i++) {

			// Only plane elements reach the drawing below: rows with three or four vertices that
			// are neither joints (type 5) nor killed. Two-vertex rows and joints are drawn by the
			// later sections; killed rows are skipped everywhere.
			if (ni[i] <= 2 || np5[i] == 5 || kil[i] != 0) {
				continue;
			}

			// kul00 counts every drawn element across sections (1-1) to (1-5), joints included,
			// and is written as the total.
			kul00++;
			// seit becomes the running count within the element's type, so the third fluid element
			// gets 3. A type outside this chain keeps the previous seit and zaiq.
			if (np5[i] == 1) {
				kul01++;
				seit = kul01;
				zaiq = "1_FLUID";
			} else if (np5[i] == 3) {
				kul03++;
				seit = kul03;
				zaiq = "3_LIN-PLANE";
			} else if (np5[i] == 4) {
				kul04++;
				seit = kul04;
				zaiq = "4_POREWATER UD";
			} else if (np5[i] == 9) {
				kul09++;
				seit = kul09;
				zaiq = "9_MULTI-SPR.";
			} else if (np5[i] == 19) {
				kul19++;
				seit = kul19;
				zaiq = "19_COCKTAIL GLS";
			} else if (np5[i] == 20) {
				kul20++;
				seit = kul20;
				zaiq = "20_POREWATER DR";
			}

			// Vertices are copied into xw/yw because hairetu_y takes arrays and ex/ey are
			// rewritten from its result.
			nn = ni[i];
			for (int l = 0; l < nn; l++) {
				xw[l] = ex[i][l];
				yw[l] = ey[i][l];
			}

			// 以下、変形後
			if (D_Dxf_2013.syur != 0) {
				// Offsets every edge by syur/2 toward the centroid and intersects neighbouring
				// edges. A unit square (0,0)..(1,1) with syur 0.2 comes back as
				// (0.1,0.1),(0.9,0.1),(0.9,0.9),(0.1,0.9).
				xpyp = hairetu_y(nn, xw, yw, ox[i], oy[i], D_Dxf_2013.syur);
				for (int l = 0; l < nn; l++) {
					xp[l] = xpyp[l][0];
					yp[l] = xpyp[l][1];
					zp[l] = 0;
					ex[i][l] = xpyp[l][0]; // 節点重心用
					ey[i][l] = xpyp[l][1]; // 節点重心用
				}
				tj = 1;
				isw++;
				aname = String.format("a%05d", nyp[i]);
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																// エンティティー

				nn = 3;
				tj = 1;
				// Position of the start marker: the first vertex of the offset polygon, which
				// hairetu_k keeps first.
				kwx = xpyp[0][0];
				kwy = xpyp[0][1];
				// Downward-pointing equilateral triangle of side okis centred on that vertex.
				xpyp = triangle_s(kwx, kwy, D_Dxf_2013.okis);

				// 三角絵もベクトルで作成
				for (int l = 0; l < nn; l++) {
					xu[l] = xpyp[l][0];
					yu[l] = xpyp[l][1];
					zu[l] = 0;
				}
				isw++;
				aname = "93_plane-start";
				dxf.entit_polyline(isw, aname, nn, tj, xu, yu, zu); // 平面メッシュ
																	// ベクトル

				nn = 3;
				tj = 0;
				// ex/ey now hold the offset vertices, so the arrow sits on the offset first edge.
				xw[0] = ex[i][0];
				yw[0] = ey[i][0];
				xw[1] = ex[i][1];
				yw[1] = ey[i][1];

				// Arrow head at the midpoint of vertex 0 to vertex 1, pointing toward vertex 1,
				// with wings naga9/2 long at ±15°. Drawn open (tj 0) on 94_plane-arrow.
				xpyp = yajiru_s(xw, yw, naga9, 30);
				for (int l = 0; l < nn; l++) {
					xu[l] = xpyp[l][0];
					yu[l] = xpyp[l][1];
					zu[l] = 0;
				}
				isw++;
				aname = "94_plane-arrow";
				dxf.entit_polyline(isw, aname, nn, tj, xu, yu, zu); // 平面メッシュ
																	// ベクトル
			} else {

				// Without an offset the raw outline is drawn, and xp/yp keep the raw vertices for
				// the fill.
				nn = ni[i];

				for (int l = 0; l < nn; l++) {
					xp[l] = xw[l];
					yp[l] = yw[l];
					zp[l] = 0;
				}
				tj = 1;
				isw++;
				aname = String.format("a%05d", nyp[i]);
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																	// エンティティー
			}
			// 以上、変形後

			if (D_Dxf_2013.nuri == 0) {
				// nn has to be reset, because the start-triangle branch left it at 3. The fill
				// reads xp/yp, which the triangle and arrow did not touch since they went through
				// xu/yu.
				nn = ni[i];
				isw++;
				aname2 = String.format("b%05d", nyp[i]);
				dxf.entit_solid(isw, aname2, nn, xp, yp, zp); // 平面メッシュ
														// エンティティー
			}

			// The per-type sequence number goes at the centroid, on layer 2_ plus the type label.
			xxs = ox[i];
			yys = oy[i];
			iyoko = 2;
			itate = 1;
			th = ooki3;
			isw++;
			amoji = String.valueOf(seit);

			aname2 = String.format("2_%s", zaiq);
			dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko, itate);
		}

		// ------------------------------------------------------------------------------
		// (1-2)ジョイントのドローエリア表示(直線)
		tj = 0;
		// Last filled joint index; -1 while none has been found.
		int jgl = -1;
		for (int i = 0; i < ny; i++) {

			if (np5[i] != 5 || kil[i] != 0) {
				continue;
			}
			kul00++;

			jgl++;
			nay0[jgl] = nay[i];
			nyp0[jgl] = nyp[i];
			np10[jgl] = np1[i];
			np20[jgl] = np2[i];
			np30[jgl] = np3[i];
			np40[jgl] = np4[i];
			np50[jgl] = np5[i];
			ni0[jgl] = ni[i];
			kil0[jgl] = kil[i];
			ox0[jgl] = ox[i];
			oy0[jgl] = oy[i];

			nn = ni[i];
			// The joint's own element number; slots 1 and 2 are filled by the neighbour search.
			joip[jgl][0] = nay[i];
			for (int l = 0; l < nn; l++) {
				ex0[jgl][l] = ex[i][l];
				ey0[jgl][l] = ey[i][l];
			}
		}

		// --------------------
		// 境界点作成(平面は重心座標-直線、ソリッドは重心座標-重心座標）
		jgl++;
		// jgl has just become a count, and the joint total goes into the type-5 counter written to
		// joint_pair.csv.
		kul05 = jgl;

		if (jgl != 0) {
			int kz1 = 0, kz2 = 0;

			for (int i = 0; i < jgl; i++) {
				for (int l = 0; l < ny; l++) {

					// Reset for each candidate, so a match needs both joint nodes in the same
					// element.
					kz1 = 0;
					kz2 = 0;

					// Beam-like types 2, 16 and 50: both of the joint's nodes 1 and 3 must be
					// among the candidate's first two nodes. The first match in row order wins.
					if (np5[l] == 2 || np5[l] == 16 || np5[l] == 50) {
						if (np10[i] == np1[l] || np10[i] == np2[l]) {
							kz1 = 1;
						}
						if (np30[i] == np1[l] || np30[i] == np2[l]) {
							kz2 = 1;
						}
						if (kz1 == 1 && kz2 == 1) {
							ox1[i] = ox[l];
							oy1[i] = oy[l];
							joip[i][1] = nay[l];
							break;
						}
					}
					// Plane types 3, 9 and 19: both nodes must be among the candidate's four
					// nodes.
					if (np5[l] == 3 || np5[l] == 9 || np5[l] == 19) {
						if (np10[i] == np1[l] || np10[i] == np2[l]
								|| np10[i] == np3[l] || np10[i] == np4[l]) {
							kz1 = 1;
						}
						if (np30[i] == np1[l] || np30[i] == np2[l]
								|| np30[i] == np3[l] || np30[i] == np4[l]) {
							kz2 = 1;
						}
						if (kz1 == 1 && kz2 == 1) {
							ox1[i] = ox[l];
							oy1[i] = oy[l];
							joip[i][1] = nay[l];
							break;
						}
					}
				}
			}

			// Same search for the joint's nodes 2 and 4, giving the second reference centroid and
			// joip[i][2].
			for (int i = 0; i < jgl; i++) {
				for (int l = 0; l < ny; l++) {

					kz1 = 0;
					kz2 = 0;

					if (np5[l] == 2 || np5[l] == 16 || np5[l] == 50) {

						if (np20[i] == np1[l] || np20[i] == np2[l]) {
							kz1 = 1;
						}
						if (np40[i] == np1[l] || np40[i] == np2[l]) {
							kz2 = 1;
						}
						if (kz1 == 1 && kz2 == 1) {
							ox2[i] = ox[l];
							oy2[i] = oy[l];
							joip[i][2] = nay[l];
							break;
						}
					}
					if (np5[l] == 3 || np5[l] == 9 || np5[l] == 19) {
						if (np20[i] == np1[l] || np20[i] == np2[l]
								|| np20[i] == np3[l] || np20[i] == np4[l]) {
							kz1 = 1;
						}

						if (np40[i] == np1[l] || np40[i] == np2[l]
								|| np40[i] == np3[l] || np40[i] == np4[l]) {
							kz2 = 1;
						}
						if (kz1 == 1 && kz2 == 1) {
							ox2[i] = ox[l];
							oy2[i] = oy[l];
							joip[i][2] = nay[l];
							break;
						}
					}
				}
			}

		}

		// 第一→第二境界点を直線で定義
		nn = 4;
		// tj is still 0 from above, so each joint outline is drawn open through its four shifted
		// vertices.
		for (int i = 0; i < jgl; i++) {
			for (int l = 0; l < nn; l++) {
				xw[l] = ex0[i][l];
				yw[l] = ey0[i][l];
				zw[l] = 0;
			}

			// Shifts the joint's vertices by hanr/2 across its 1 to 2 edge, toward or away from
			// the neighbour centroids, so the joint outline separates from its neighbours.
			xpyp = hairetu_s(xw, yw, ox1[i], oy1[i], ox2[i], oy2[i],
					D_Dxf_2013.hanr);

			for (int l = 0; l < nn; l++) {
				xp[l] = xpyp[l][0];
				yp[l] = xpyp[l][1];
				zp[l] = 0;
				ex3[i][l] = xpyp[l][0]; // 節点重心用
				ey3[i][l] = xpyp[l][1]; // 節点重心用
			}

			isw++;
			aname = String.format("a%05d", nyp0[i]);
			dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																// エンティティー

			// ジョイント要素番号
			seit = i + 1;

			zaiq = "5_JOINT";
			// The joint's sequence number sits halfway between its original vertices 1 and 2.
			xxs = (xw[1] + xw[2]) / 2;
			yys = (yw[1] + yw[2]) / 2;
			iyoko = 2;
			itate = 1;
			th = ooki3;
			isw++;
			amoji = String.valueOf(seit);
			aname2 = String.format("2_%s", zaiq);
			dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko, itate);

		}

		// 矢印作成
		nn = 3;
		for (int i = 0; i < jgl; i++) {
			for (int l = 0; l < nn; l++) {
				xw[l] = ex3[i][l];
				yw[l] = ey3[i][l];
				zw[l] = 0;
			}
			// Arrow head at the midpoint of shifted vertices 1 and 2, pointing from 1 to 2.
			xpyp = yajiru_j(xw, yw, naga9, 30);

			for (int l = 0; l < nn; l++) {
				xp[l] = xpyp[l][0];
				yp[l] = xpyp[l][1];
				zp[l] = 0;
			}
			isw++;
			aname = "96_joint-arrow";
			dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																// エンティティー
		}

		// ------------------------------------------------------------------------------
		// (1-3)線要素絵・要素番号
		for (int i = 0; i < ny; i++) {

			// Two-vertex rows except pile-soil springs (type 18, drawn in (1-4)) and killed rows.
			if (ni[i] != 2 || np5[i] == 18 || kil[i] != 0) {
				continue;
			}
			kul00++;

			if (np5[i] == 2) {
				kul02++;
				seit = kul02;
				zaiq = "2_LIN-BEAM";
			} else if (np5[i] == 6) {
				kul06++;
				seit = kul06;
				zaiq = "6_SIDE-BOUN";
			} else if (np5[i] == 7) {
				kul07++;
				seit = kul07;
				zaiq = "7_BOT.-BOUN";
			} else if (np5[i] == 8) {
				kul08++;
				seit = kul08;
				zaiq = "8_S.F-COUPLE";
			} else if (np5[i] == 13) {
				kul13++;
				seit = kul13;
				zaiq = "13_LIN-SPRING";
			} else if (np5[i] == 15) {
				kul15++;
				seit = kul15;
				zaiq = "15_DAMPER";
			} else if (np5[i] == 16) {
				kul16++;
				seit = kul16;
				zaiq = "16_NONLI-BEAM";
			} else if (np5[i] == 17) {
				kul17++;
				seit = kul17;
				zaiq = "17_NONLI-SPR.";
			} else if (np5[i] == 50) {
				kul50++;
				seit = kul50;
				zaiq = "50_USR NLBEAM";
			}

			xs = ex[i][0];
			ys = ey[i][0];
			xe = ex[i][1];
			ye = ey[i][1];
			aname = String.format("a%05d", nyp[i]);

			// Coincident ends are drawn as a closed diamond. With msiz 0.4 (henl 0.2) the points
			// are at yb ± 0.14 and xb ± 0.38; the vertical pull-in and horizontal push-out by youu
			// keep it distinct from other diamonds at the same point.
			if (xs == xe && ys == ye) {
				nn = 4;

				xb = ex[i][0];
				yb = ey[i][0];

				xp[0] = xb;
				yp[0] = yb + henl - youu; // 複節点は少しずらす
				zp[0] = 0;
				xp[1] = xb - henl - youu * 3;
				yp[1] = yb;
				zp[1] = 0;
				xp[2] = xb;
				yp[2] = yb - henl + youu; // 複節点は少しずらす
				zp[2] = 0;
				xp[3] = xb + henl + youu * 3;
				yp[3] = yb;
				zp[3] = 0;
				tj = 1;
				isw++;
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																	// エンティティー
			} else {
				isw++;
				dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // エンティティー
			}

			// For a diamond the midpoint is the node itself.
			xxs = (xs + xe) / 2;
			yys = (ys + ye) / 2;
			iyoko = 2;
			itate = 1;
			th = ooki3;
			isw++;
			amoji = String.valueOf(seit);
			aname2 = String.format("2_%s", zaiq);
			dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko, itate);

			// A direction arrow is drawn only for elements of non-zero length.
			if (xs != xe || ys != ye) {
				// 矢印作成
				nn = 3;
				xw[0] = ex[i][0];
				yw[0] = ey[i][0];
				xw[1] = ex[i][1];
				yw[1] = ey[i][1];

				xpyp = yajiru_s(xw, yw, naga9, 30);
				// 三角絵もベクトルで作成
				for (int j = 0; j < nn; j++) {
					xp[j] = xpyp[j][0];
					yp[j] = xpyp[j][1];
					zp[j] = 0;
				}
				tj = 0;
				isw++;
				aname = "95_line-arrow";
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																	// ベクトル
			}

		}

		// (1-4)地盤-杭の結線
		for (int i = 0; i < ny; i++) {

			if (np5[i] != 18 || kil[i] != 0) {
				continue;
			}
			kul00++;

			kul18++;
			seit = kul18;
			zaiq = "18_PILE-SOIL";

			xb = ex[i][0]; // 杭頭
			yb = ey[i][0]; // 杭頭

			// X made of two diagonals through the first node; with msiz9 = 0.2 they span ±0.1 in x
			// and y.
			xs = xb - msiz9 / 2;
			ys = yb - msiz9 / 2;
			xe = xb + msiz9 / 2;
			ye = yb + msiz9 / 2;
			isw++;
			aname = String.format("a%05d", nyp[i]);
			dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // エンティティー

			xs = xb - msiz9 / 2;
			ys = yb + msiz9 / 2;
			xe = xb + msiz9 / 2;
			ye = yb - msiz9 / 2;
			isw++;
			aname = String.format("a%05d", nyp[i]);
			dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // エンティティー

			// xs is now the X's left edge, so the number sits 2·youu to the left of it.
			xxs = xs - youu * 2;
			yys = yb;
			iyoko = 2;
			itate = 1;
			th = ooki3;
			isw++;
			amoji = String.valueOf(seit);
			aname2 = String.format("2_%s", zaiq);
			dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko, itate);

		}

		// ------------------------------------------------------------------------------
		// (1-5)質量絵
		for (int i = 0; i < ny; i++) {
			// Type-14 elements get a diamond ±msiz9/2 wide and ±0.75·msiz9 tall around their first
			// node, e.g. ±0.1 by ±0.15 for msiz9 = 0.2.
			if (np5[i] == 14 && kil[i] == 0) {
				kul00++;
				kul14++;
				seit = kul14;
				zaiq = "14_MASS";
				xb = ex[i][0];
				yb = ey[i][0];

				nn = 4;
				xp[0] = xb;
				yp[0] = yb + msiz9 / 2 * 1.5;
				zp[0] = 0;
				xp[1] = xb - msiz9 / 2;
				yp[1] = yb;
				zp[1] = 0;
				xp[2] = xb;
				yp[2] = yb - msiz9 / 2 * 1.5;
				zp[2] = 0;
				xp[3] = xb + msiz9 / 2;
				yp[3] = yb;
				zp[3] = 0;

				tj = 1;
				isw++;
				aname = String.format("a%05d", nyp[i]);
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																	// エンティティー

				xxs = xp[1] - youu * 2;
				// The sequence number is anchored 2·youu left of the diamond's left vertex.
				yys = yb;
				th = ooki3;
				iyoko = 2;
				itate = 1;
				isw++;
				amoji = String.valueOf(seit);
				aname2 = String.format("2_%s", zaiq);
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko,
						itate);

			}
		}

		// ------------------------------------------------------------------------------
		// (1-6)要素番号
		for (int i = 0; i < ny; i++) {
			// Every non-killed row, joints included, gets its element number at the centroid in
			// its material layer.
			if (kil[i] == 0) {
				isw++;
				xs = ox[i];
				ys = oy[i];
				th = ooki;
				amoji = String.valueOf(nay[i]);

				aname = String.format("a%05d", nyp[i]);
				iyoko = 1;
				itate = 2;
				// iyoko X位置 itate Y位置 高さ
				dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko, itate); // エンティティー
			}
		}

		th = ooki2;
		// 変形前の節点番号
		if (D_Dxf_2013.syur == 0) {
			// Node numbers for the undeformed case: every non-joint, non-killed element labels its
			// own nodes, so a node shared by several elements is labelled once per element.
			for (int i = 0; i < ny; i++) {
				if (np5[i] == 5 || kil[i] != 0) {
					continue;
				}

				// Only the first material entry that matches the element's material, and is not
				// type 18, is used: the break after the last node ends the search.
				for (int l = 0; l < FileRead.numma; l++) {
					if (FileRead.numm1[l][0] == nyp[i]
							&& FileRead.numm1[l][1] != 18) {
						aname = String.format("a%05d", nyp[i]);
						double xts = ox[i]; // 重心
						double yts = oy[i];
						isw++;
						amoji = String.valueOf(np1[i]); // 数字文字列
						xs = ex[i][0];
						ys = ey[i][0];
						// Alignment is chosen from the direction of centroid to vertex, e.g. a
						// vertex up and to the left (135°) gives itate 3 and iyoko 0.
						iti = hairetu_g(xts, yts, xs, ys);
						iyoko = iti[1];
						itate = iti[0];

						dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
								iyoko, itate); // エンティティー
						// Stops after ni labels, so a two-node element writes only np1 and np2.
						if (ni[i] == 1) {
							break;
						}

						isw++;

						amoji = String.valueOf(np2[i]); // 数字文字列
						xs = ex[i][1];
						ys = ey[i][1];
						iti = hairetu_g(xts, yts, xs, ys);
						iyoko = iti[1];
						itate = iti[0];
						dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
								iyoko, itate); // エンティティー
						if (ni[i] == 2) {
							break;
						}

						isw++;
						amoji = String.valueOf(np3[i]); // 数字文字列

						xs = ex[i][2];
						ys = ey[i][2];
						iti = hairetu_g(xts, yts, xs, ys);
						iyoko = iti[1];
						itate = iti[0];
						dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
								iyoko, itate); // エンティティー
						if (ni[i] == 3) {
							break;
						}
						isw++;
						amoji = String.valueOf(np4[i]); // 数字文字列
						xs = ex[i][3];
						ys = ey[i][3];
						iti = hairetu_g(xts, yts, xs, ys);
						iyoko = iti[1];
						itate = iti[0];
						dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
								iyoko, itate); // エンティティー
						if (ni[i] == 4) {
							break;
						}
					}
				}
			}
		}

		// 第一境界点の節点番号
		th = ooki2;
		double xts = 0;
		double yts = 0;

		// Joint node numbers go at the shifted vertices, aligned by hairetu_j from the original
		// vertex toward the shifted one.
		for (int i = 0; i < jgl; i++) {
			for (int l = 0; l < FileRead.numma; l++) {
				if (FileRead.numm1[l][0] == nyp0[i]
						&& FileRead.numm1[l][1] != 18) {
					aname = String.format("a%05d", nyp0[i]);
					isw++;
					amoji = String.valueOf(np10[i]); // 数字文字列
					xs = ex3[i][0];
					ys = ey3[i][0];
					xts = ex0[i][0];
					yts = ey0[i][0];
					iti = hairetu_j(xts, yts, xs, ys);
					iyoko = iti[1];
					itate = iti[0];

					dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko,
							itate); // エンティティー
					if (ni0[i] == 1) {
						break;
					}

					isw++;

					amoji = String.valueOf(np20[i]); // 数字文字列
					xs = ex3[i][1];
					ys = ey3[i][1];
					xts = ex0[i][1];
					yts = ey0[i][1];
					iti = hairetu_j(xts, yts, xs, ys);
					iyoko = iti[1];
					itate = iti[0];
					dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko,
							itate); // エンティティー
					if (ni0[i] == 2) {
						break;
					}
					isw++;
					amoji = String.valueOf(np30[i]); // 数字文字列
					xs = ex3[i][2];
					ys = ey3[i][2];
					xts = ex0[i][2];
					yts = ey0[i][2];
					iti = hairetu_j(xts, yts, xs, ys);
					iyoko = iti[1];
					itate = iti[0];
					dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko,
							itate); // エンティティー
					if (ni0[i] == 3) {
						break;
					}
					isw++;
					amoji = String.valueOf(np40[i]); // 数字文字列
					xs = ex3[i][3];
					ys = ey3[i][3];
					xts = ex0[i][3];
					yts = ey0[i][3];
					iti = hairetu_j(xts, yts, xs, ys);
					iyoko = iti[1];
					itate = iti[0];
					dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko,
							itate); // エンティティー
					if (ni0[i] == 4) {
						break;
					}
				}
			}
		}

		// (2)境界条件
		int mspc1 = 0, spcx0 = 0, spcy0 = 0, spcz0 = 0, spcp0 = 0, spcq0 = 0;
		// Single-point constraints: each record is matched to its node by number, then every
		// flagged direction of that node is drawn.
		if (FileRead.mspc0 > 0) {
			for (int i = 0; i < FileRead.mspc0; i++) {
				for (int l = 0; l < ns; l++) {
					if (FileRead.msp0[i] == nas[l]) {
						xs = px[l];
						ys = py[l];
						for (int m = 0; m < 5; m++) {
							// Each non-zero entry of the five direction flags draws one symbol on
							// spcna[m]. mspc1 counts flagged directions, not records.
							if (FileRead.mspw0[i][m] != 0) {
								mspc1++;
								th = ooki;
								isw++;
								iyoko = 1;
								itate = 1;
								amoji = String.valueOf(FileRead.msp0[i]);
								// The node number goes on the result layer at the node itself; the
								// symbol and its sequence number follow.
								dxf.entit_text(isw, spcna[m], xs, ys, zs, th,
										amoji, iyoko, itate); // 境界条件点番号の表示

								nn = 4;
								xb = px[l];
								yb = py[l];
								yys = yb;

								if (m < 4) {
									if (m == 0) {
										spcx0++;
										seit = spcx0;

										nn = 4;
										// m = 0 is a square of half-size henl. With henl 0.2 its
										// corners are at ±0.2, and its number is anchored 0.38 to
										// the left.
										xp[0] = xb + henl;
										yp[0] = yb + henl;
										zp[0] = 0;
										xp[1] = xb - henl;
										yp[1] = yb + henl;
										zp[1] = 0;
										xp[2] = xb - henl;
										yp[2] = yb - henl;
										zp[2] = 0;
										xp[3] = xb + henl;
										yp[3] = yb - henl;
										zp[3] = 0;

										iyoko2 = 2;
										itate2 = 1;
										xxs = xb - (henl + youu * 3);
									} else if (m == 1) {
										spcy0++;
										seit = spcy0;

										nn = 4;
										xp[0] = xb;
										yp[0] = yb + henl + youu;
										zp[0] = 0;
										xp[1] = xb - henl - youu;
										yp[1] = yb;
										zp[1] = 0;
										xp[2] = xb;
										yp[2] = yb - henl - youu;
										zp[2] = 0;
										xp[3] = xb + henl + youu;
										yp[3] = yb;
										zp[3] = 0;

										iyoko2 = 2;
										itate2 = 3;
										xxs = xb - (henl + youu * 3);

									} else if (m == 2) {
										spcz0++;
										seit = spcz0;

										nn = 3;
										// m = 2 is an upward triangle of side 2·(henl + youu),
										// e.g. 0.52 for henl 0.2.
										xpyp = triangle_p(xb, yb, (henl + youu) * 2);

										for (int j = 0; j < nn; j++) {
											xp[j] = xpyp[j][0];
											yp[j] = xpyp[j][1];
											zp[j] = 0;
										}
										iyoko2 = 0;
										itate2 = 1;
										xxs = xb + (henl + youu * 3);
									} else if (m == 3) {
										spcp0++;
										seit = spcp0;

										nn = 3;
										// m = 3 is the same size pointing down.
										xpyp = triangle_s(xb, yb, (henl + youu) * 2);

										for (int j = 0; j < nn; j++) {
											xp[j] = xpyp[j][0];
											yp[j] = xpyp[j][1];
											zp[j] = 0;
										}

										iyoko2 = 0;
										itate2 = 3;
										xxs = xb + (henl + youu * 3);
									}
									// All four polygon shapes are closed.
									tj = 1;
									isw++;
									aname = spcna[m];
									dxf.entit_polyline(isw, aname, nn, tj, xp,
											yp, zp); // 平面メッシュ // エンティティー

									isw++;
									th = ooki3;
									amoji = String.valueOf(seit);
									aname2 = String.format("5_%s", aname);
									dxf.entit_text(isw, aname2, xxs, yys, zs,
											th, amoji, iyoko2, itate2);
								} else {
									// The fifth direction is a circle of radius henl + youu,
									// numbered above and to its left at yb + 1.5·ooki3.
									spcq0++;
									seit = spcq0;

									isw++;
									aname = spcna[m];
									dxf.entit_circle(isw, aname, xs, ys, zs,
											henl + youu);

									isw++;
									th = ooki3;
									xxs = xb - (henl + youu * 3);
									yys = yb + th * 1.5;
									iyoko2 = 2;
									itate2 = 1;
									amoji = String.valueOf(seit);
									aname2 = String.format("5_%s", aname);
									dxf.entit_text(isw, aname2, xxs, yys, zs,
											th, amoji, iyoko2, itate2);
								}
							}
						}
					}
				}
			}
		}

		// mpck1 counts every MPC record; the four directional counters count records by direction.
		int mpck1 = 0, mpcx0 = 0, mpcy0 = 0, mpcz0 = 0, mpcp0 = 0;
		if (FileRead.mpck0 > 0) {
			for (int i = 0; i < FileRead.mpck0; i++) {
				for (int l = 0; l < ns; l++) {
					// Resolves both nodes of each record before drawing; a node number with no
					// match leaves that slot at its previous value.
					if (FileRead.mpc10[i] == nas[l]) {
						rpx[i][0] = px[l];
						rpy[i][0] = py[l];
					}
					if (FileRead.mpc20[i] == nas[l]) {
						rpx[i][1] = px[l];
						rpy[i][1] = py[l];
					}
				}
			}

			for (int i = 0; i < FileRead.mpck0; i++) {
				mpck1++;
				// When both nodes coincide, one symbol stands for the pair.
				if (rpx[i][0] == rpx[i][1] && rpy[i][0] == rpy[i][1]) {
					xs = rpx[i][0];
					ys = rpy[i][0];
					// mpc30 holds 1 to 4, and subtracting 1 gives the index into mpcna and the
					// shape chain.
					int m = FileRead.mpc30[i] - 1;
					th = ooki;
					isw++;
					iyoko = 2;
					itate = 1;
					amoji = String.valueOf(FileRead.mpc10[i]);
					// The two node numbers are written a sixth of the text height left and right
					// of the point, e.g. ±0.033 for a height of 0.2.
					dxf.entit_text(isw, mpcna[m], xs - th / 6, ys, zs, th, amoji,
							iyoko, itate); // 境界条件点番号の表示

					isw++;
					iyoko = 0;
					itate = 3;
					amoji = String.valueOf(FileRead.mpc20[i]);
					dxf.entit_text(isw, mpcna[m], xs + th / 6, ys, zs, th, amoji,
							iyoko, itate); // 境界条件点番号の表示

					nn = 4;
					xb = rpx[i][0];
					yb = rpy[i][0];
					yys = yb;
					if (m == 0) {
						mpcx0++;
						seit = mpcx0;

						nn = 4;
						xp[0] = xb + henl;
						yp[0] = yb + henl;
						zp[0] = 0;
						xp[1] = xb - henl;
						yp[1] = yb + henl;
						zp[1] = 0;
						xp[2] = xb - henl;
						yp[2] = yb - henl;
						zp[2] = 0;
						xp[3] = xb + henl;
						yp[3] = yb - henl;
						zp[3] = 0;

						iyoko2 = 2;
						itate2 = 1;
						xxs = xb - (henl + youu * 3);
					} else if (m == 1) {
						mpcy0++;
						seit = mpcy0;

						nn = 4;
						xp[0] = xb;
						yp[0] = yb + henl + youu;
						zp[0] = 0;
						xp[1] = xb - henl - youu;
						yp[1] = yb;
						zp[1] = 0;
						xp[2] = xb;
						yp[2] = yb - henl - youu;
						zp[2] = 0;
						xp[3] = xb + henl + youu;
						yp[3] = yb;
						zp[3] = 0;

						iyoko2 = 2;
						itate2 = 3;
						xxs = xb - (henl + youu * 3);
					} else if (m == 2) {
						mpcz0++;
						seit = mpcz0;

						nn = 3;
						xpyp = triangle_p(xb, yb, (henl + youu) * 2);

						for (int j = 0; j < nn; j++) {
							xp[j] = xpyp[j][0];
							yp[j] = xpyp[j][1];
							zp[j] = 0;
						}
						iyoko2 = 0;
						itate2 = 1;
						xxs = xb + (henl + youu * 3);
					} else if (m == 3) {
						mpcp0++;
						seit = mpcp0;

						nn = 3;
						xpyp = triangle_s(xb, yb, (henl + youu) * 2);

						for (int j = 0; j < nn; j++) {
							xp[j] = xpyp[j][0];
							yp[j] = xpyp[j][1];
							zp[j] = 0;
						}

						iyoko2 = 0;
						itate2 = 3;
						xxs = xb + (henl + youu * 3);
					}

					tj = 1; // 閉じるフラグ
					isw++;
					aname = mpcna[m];
					dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																// エンティティー

					th = ooki3;
					isw++;
					amoji = String.valueOf(seit);
					aname2 = String.format("6_%s", aname);
					dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko2,
							itate2);
				} else {
					// 一点目
					xs = rpx[i][0];
					ys = rpy[i][0];
					// Separate nodes: the first one is drawn exactly as in the coincident case,
					// including the sequence number.
					int m = FileRead.mpc30[i] - 1;
					th = ooki;
					isw++;
					iyoko = 2;
					itate = 1;
					amoji = String.valueOf(FileRead.mpc10[i]);
					dxf.entit_text(isw, mpcna[m], xs - th / 6, ys, zs, th, amoji,
							iyoko, itate); // 境界条件点番号の表示

					isw++;
					iyoko = 0;
					itate = 3;
					amoji = String.valueOf(FileRead.mpc20[i]);
					dxf.entit_text(isw, mpcna[m], xs + th / 6, ys, zs, th, amoji,
							iyoko, itate); // 境界条件点番号の表示

					nn = 4;
					xb = rpx[i][0];
					yb = rpy[i][0];
					yys = yb;
					if (m == 0) {
						mpcx0++;
						seit = mpcx0;

						nn = 4;
						xp[0] = xb + henl;
						yp[0] = yb + henl;
						zp[0] = 0;
						xp[1] = xb - henl;
						yp[1] = yb + henl;
						zp[1] = 0;
						xp[2] = xb - henl;
						yp[2] = yb - henl;
						zp[2] = 0;
						xp[3] = xb + henl;
						yp[3] = yb - henl;
						zp[3] = 0;

						iyoko2 = 2;
						itate2 = 1;
						xxs = xb - (henl + youu * 3);
					} else if (m == 1) {
						mpcy0++;
						seit = mpcy0;

						nn = 4;
						xp[0] = xb;
						yp[0] = yb + henl + youu;
						zp[0] = 0;
						xp[1] = xb - henl - youu;
						yp[1] = yb;
						zp[1] = 0;
						xp[2] = xb;
						yp[2] = yb - henl - youu;
						zp[2] = 0;
						xp[3] = xb + henl + youu;
						yp[3] = yb;
						zp[3] = 0;

						iyoko2 = 2;
						itate2 = 3;
						xxs = xb - (henl + youu * 3);
					} else if (m == 2) {
						mpcz0++;
						seit = mpcz0;

						nn = 3;
						xpyp = triangle_p(xb, yb, (henl + youu) * 2);

						for (int j = 0; j < nn; j++) {
							xp[j] = xpyp[j][0];
							yp[j] = xpyp[j][1];
							zp[j] = 0;
						}
						iyoko2 = 0;
						itate2 = 1;
						xxs = xb + (henl + youu * 3);
					} else if (m == 3) {
						mpcp0++;
						seit = mpcp0;

						nn = 3;
						xpyp = triangle_s(xb, yb, (henl + youu) * 2);

						for (int j = 0; j < nn; j++) {
							xp[j] = xpyp[j][0];
							yp[j] = xpyp[j][1];
							zp[j] = 0;
						}

						iyoko2 = 0;
						itate2 = 3;
						xxs = xb + (henl + youu * 3);
					}

					tj = 1; // 閉じるフラグ
					isw++;
					aname = mpcna[m];
					dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																// エンティティー

					th = ooki3;
					isw++;
					amoji = String.valueOf(seit);
					aname2 = String.format("6_%s", aname);
					dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko2,
							itate2);

					// 二点目(通し番号は表示しない)
					xs = rpx[i][1];
					ys = rpy[i][1];
					// Second node: same labels and symbol, but no counter step and no 6_ sequence
					// text, so mpcx0..mpcp0 count each pair once.
					m = FileRead.mpc30[i] - 1;
					th = ooki;
					isw++;
					iyoko = 2;
					itate = 1;
					amoji = String.valueOf(FileRead.mpc10[i]);
					dxf.entit_text(isw, mpcna[m], xs - th / 6, ys, zs, th, amoji,
							iyoko, itate); // 境界条件点番号の表示

					isw++;
					iyoko = 0;
					itate = 3;
					amoji = String.valueOf(FileRead.mpc20[i]);
					dxf.entit_text(isw, mpcna[m], xs + th / 6, ys, zs, th, amoji,
							iyoko, itate); // 境界条件点番号の表示

					nn = 4;
					xb = rpx[i][1];
					yb = rpy[i][1];
					yys = yb;
					if (m == 0) {
						nn = 4;
						xp[0] = xb + henl;
						yp[0] = yb + henl;
						zp[0] = 0;
						xp[1] = xb - henl;
						yp[1] = yb + henl;
						zp[1] = 0;
						xp[2] = xb - henl;
						yp[2] = yb - henl;
						zp[2] = 0;
						xp[3] = xb + henl;
						yp[3] = yb - henl;
						zp[3] = 0;

						iyoko2 = 2;
						itate2 = 1;
						xxs = xb - (henl + youu * 3);
					} else if (m == 1) {
						nn = 4;
						xp[0] = xb;
						yp[0] = yb + henl + youu;
						zp[0] = 0;
						xp[1] = xb - henl - youu;
						yp[1] = yb;
						zp[1] = 0;
						xp[2] = xb;
						yp[2] = yb - henl - youu;
						zp[2] = 0;
						xp[3] = xb + henl + youu;
						yp[3] = yb;
						zp[3] = 0;

						iyoko2 = 2;
						itate2 = 3;
						xxs = xb - (henl + youu * 3);
					} else if (m == 2) {
						nn = 3;
						xpyp = triangle_p(xb, yb, (henl + youu) * 2);

						for (int j = 0; j < nn; j++) {
							xp[j] = xpyp[j][0];
							yp[j] = xpyp[j][1];
							zp[j] = 0;
						}
						iyoko2 = 0;
						itate2 = 1;
						xxs = xb + (henl + youu * 3);
					} else if (m == 3) {
						nn = 3;
						xpyp = triangle_s(xb, yb, (henl + youu) * 2);

						for (int j = 0; j < nn; j++) {
							xp[j] = xpyp[j][0];
							yp[j] = xpyp[j][1];
							zp[j] = 0;
						}

						iyoko2 = 0;
						itate2 = 3;
						xxs = xb + (henl + youu * 3);
					}

					tj = 1; // 閉じるフラグ
					isw++;
					aname = mpcna[m];
					dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																// エンティティー
				}

			}
		}

		int fodi1 = 0, forx0 = 0, fory0 = 0, forz0 = 0, forp0 = 0;
		float xyng = 0;
		// Minimum arrow length. A load of 1 scaled by kabi 0.1 gives 0.1, which is raised to 0.25.
		float genk = (float) 0.25;
		if (FileRead.fodi0 > 0) {
			for (int i = 0; i < FileRead.fodi0; i++) {

				for (int l = 0; l < ns; l++) {
					if (FileRead.fopi[i] == nas[l]) {

						// Counts matched records; one record may draw up to four arrows.
						fodi1++;

						xw[0] = px[l];
						yw[0] = py[l];
						if (FileRead.forv0[i][0] != 0) {
							forx0++;
							seit = forx0;

							xyng = Math.abs(D_Dxf_2013.kabi * FileRead.forv0[i][0]); // D_Dxf_2013.kabiは矢印の倍率
							if (xyng < genk) { // genkは矢印の最小長さ
								xyng = genk;
							}
							// A positive load negates the length, which puts the tail on the
							// negative side, so the arrow points in +x at the node. With kabi 0.1
							// and a load of 10, the tail is at x0 - 1.
							if (FileRead.forv0[i][0] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 1;
								iyoko2 = 2;
							} else {
								iyoko = 2;
								itate = 1;
								iyoko2 = 0;
							}
							// xw[0] is the loaded node (arrow tip) and xw[1] the tail.
							xw[1] = xw[0] + xyng;
							yw[1] = yw[0];
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							isw++;
							aname = "71_forc_x";
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー

							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							// yajiru_p puts the head's tip at xw[0], the node, with its wings
							// toward the tail.
							nn = 3;
							// 三角絵もベクトルで作成
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.fopi[i]);
							// The node number is written at the node and the load value at the
							// tail, with opposite horizontal codes (iyoko and iyoko2) for the two
							// texts.
							dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
									iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.forv0[i][0]);
							dxf.entit_text(isw, aname, xe, ye, ze, th, amoji,
									iyoko2, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							// The head is drawn both as a closed outline and as a filled solid on
							// the same layer.
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);

							// 通し番号を矢印の中央に
							if (FileRead.forv0[i][0] > 0) {

								// The sequence number is centred on the shaft, youu above it for
								// positive loads and youu below for negative ones.
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 + youu;
								iyoko = 2;
								itate = 1;
							} else {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 - youu;
								iyoko = 0;
								itate = 3;
							}

							th = ooki3;
							isw++;
							amoji = String.valueOf(seit);
							aname2 = String.format("7_%s", aname);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);
						}

						if (FileRead.forv0[i][1] != 0) {
							fory0++;
							seit = fory0;

							xyng = Math.abs(D_Dxf_2013.kabi * FileRead.forv0[i][1]);
							if (xyng < genk) {
								xyng = genk;
							}
							// Vertical loads: a positive value puts the tail below the node, so
							// the arrow points up.
							if (FileRead.forv0[i][1] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 3;
							} else {
								iyoko = 0;
								itate = 1;
							}
							xw[1] = xw[0];
							yw[1] = yw[0] + xyng;
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							isw++;
							aname = "72_forc_y";
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー

							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.fopi[i]);
							// Texts of vertical arrows are shifted right by their own height to
							// clear the shaft.
							dxf.entit_text(isw, aname, xs + th, ys, zs, th,
									amoji, iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.forv0[i][1]);
							dxf.entit_text(isw, aname, xe + th, ye, ze, th,
									amoji, iyoko, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);

							xxs = (xw[0] + xw[1]) / 2 - youu * 2;
							yys = (yw[0] + yw[1]) / 2;
							th = ooki3;
							iyoko = 2;
							itate = 1;
							isw++;
							amoji = String.valueOf(seit);
							aname2 = String.format("7_%s", aname);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);
						}
						if (FileRead.forv0[i][2] != 0) {
							forz0++;
							seit = forz0;

							xyng = Math.abs(D_Dxf_2013.kabi * FileRead.forv0[i][2]);
							if (xyng < genk) {
								xyng = genk;
							}
							if (FileRead.forv0[i][2] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 1;
								iyoko2 = 2;
							} else {
								iyoko = 2;
								itate = 1;
								iyoko2 = 0;
							}
							// Rotational loads are drawn along the 45° diagonal, with each
							// component equal to the length divided by 0.7071. A length of 0.25
							// gives components of 0.354 and a drawn length of about 0.5.
							xw[1] = xw[0] + xyng / (float) 0.7071;
							yw[1] = yw[0] + xyng / (float) 0.7071;
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							isw++;
							aname = "73_forc_Rz";
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー

							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.fopi[i]);
							dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
									iyoko, itate);

							// 荷重値の表示(45度傾ける)
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.forv0[i][2]);
							// The value text is rotated 45° to follow the diagonal shaft.
							dxf.entit_text_k(isw, aname, xe, ye, ze, th, amoji,
									iyoko2, itate, 45.0);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);

							if (FileRead.forv0[i][2] > 0) {

								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 + youu;
								iyoko = 2;
								itate = 1;
							} else {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 - youu;
								iyoko = 0;
								itate = 3;
							}

							th = ooki3;
							isw++;
							amoji = String.valueOf(seit);
							aname2 = String.format("7_%s", aname);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);
						}
						// Fourth load component, drawn like the x component on its own layer.
						if (FileRead.forv0[i][3] != 0) {
							forp0++;
							seit = forp0;

							xyng = Math.abs(D_Dxf_2013.kabi * FileRead.forv0[i][3]);
							if (xyng < genk) {
								xyng = genk;
							}
							if (FileRead.forv0[i][3] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 1;
								iyoko2 = 2;
							} else {
								iyoko = 2;
								itate = 1;
								iyoko2 = 0;
							}
							xw[1] = xw[0] + xyng;
							yw[1] = yw[0];
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							isw++;
							aname = "74_forc_P";
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー
							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							// 三角絵もベクトルで作成
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.fopi[i]);
							dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
									iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.forv0[i][3]);
							dxf.entit_text(isw, aname, xe, ye, ze, th, amoji,
									iyoko2, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);

							if (FileRead.forv0[i][3] > 0) {

								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 + youu;
								iyoko = 2;
								itate = 1;
							} else {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 - youu;
								iyoko = 0;
								itate = 3;
							}

							th = ooki3;
							isw++;
							amoji = String.valueOf(seit);
							aname2 = String.format("7_%s", aname);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);
						}
					}
				}
			}
		}

		int dist1 = 0, diss0 = 0, dish0 = 0, disp0 = 0;
		// Minimum arrow length for distributed loads.
		float rimi = (float) 0.25;
		if (FileRead.dist0 > 0) {
			for (int i = 0; i < FileRead.dist0; i++) {
				// 分布荷重に関する処理
				dist1++;
				// Resolves the two end nodes of the loaded edge into xv/yv.
				for (int j = 0; j < 2; j++) {
					for (int l = 0; l < ns; l++) {
						if (FileRead.disi[i][j] == nas[l]) {
							xv[j] = px[l];
							yv[j] = py[l];
						}
					}
				}
				// 載荷辺の角度
				float xx1 = xv[1] - xv[0];
				float yy1 = yv[1] - yv[0];
				// Angle of the edge from node 0 to node 1, in radians in [0, 2π).
				float xxyy1 = kakudo(xx1, yy1);
				// 自重の等分布荷重(DS)
				if (FileRead.disv0[i][0][0] != 0
						|| FileRead.disv0[i][0][1] != 0) {
					// Each record with either end value non-zero counts once.
					diss0++;
					seit = diss0;
					aname = "81_dist_DS";
					aname2 = String.format("8_%s", aname);
					for (int l = 0; l < 2; l++) {
						// Arrow length is dibi times the end value, but at least rimi, so each end
						// may have a different length.
						xyng = Math.abs(D_Dxf_2013.dibi * FileRead.disv0[i][0][l]);
						if (xyng < rimi) {
							xyng = rimi;
						}
						// Steep edges, those between 45° and 135° or between 225° and 315°, get
						// horizontal arrows; all others get vertical ones. An edge from (0,0) to
						// (0,5) is at 90°, so its arrows are horizontal.
						if ((xxyy1 < pira * 0.75 && xxyy1 > pira * 0.25)
								|| (xxyy1 < pira * 1.75 && xxyy1 > pira * 1.25)) {
							if (FileRead.disv0[i][0][l] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 1;
								iyoko2 = 2;
							} else {
								iyoko = 2;
								itate = 1;
								iyoko2 = 0;
							}
							xw[0] = xv[l];
							yw[0] = yv[l];
							xw[1] = xv[l] + xyng;
							yw[1] = yv[l];
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							// The tail of each end's arrow is kept so that a line can join the two
							// tails after the loop.
							if (l == 0) {
								xs1 = xe;
								ys1 = ye;
							} else {
								xe2 = xe;
								ye2 = ye;
							}
							isw++;
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー
							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.disi[i][l]);
							dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
									iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.disv0[i][0][l]);
							dxf.entit_text(isw, aname, xe, ye, ze, th, amoji,
									iyoko2, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);

							if (FileRead.disv0[i][0][l] > 0) {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 + youu;
								iyoko = 2;
								itate = 1;
							} else {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 - youu;
								iyoko = 0;
								itate = 3;
							}
							th = ooki3;
							isw++;
							amoji = String.valueOf(seit);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);

						} else {
							// Flat edges: a positive value puts the tail below the node, the same
							// rule as for vertical point loads.
							if (FileRead.disv0[i][0][l] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 3;
							} else {
								iyoko = 0;
								itate = 1;
							}
							xw[0] = xv[l];
							yw[0] = yv[l];
							xw[1] = xv[l];
							yw[1] = yv[l] + xyng;
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							if (l == 0) {
								xs1 = xe;
								ys1 = ye;
							} else {
								xe2 = xe;
								ye2 = ye;
							}
							isw++;
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー
							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.disi[i][l]);
							dxf.entit_text(isw, aname, xs + th, ys, zs, th,
									amoji, iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.disv0[i][0][l]);
							dxf.entit_text(isw, aname, xe + th, ye, ze, th,
									amoji, iyoko, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);

							xxs = (xw[0] + xw[1]) / 2 - youu * 2;
							yys = (yw[0] + yw[1]) / 2;
							th = ooki3;
							iyoko = 2;
							itate = 1;
							isw++;
							amoji = String.valueOf(seit);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);
						}
					}
					// Both branches set xs1/ys1 at l = 0 and xe2/ye2 at l = 1, so the line joins
					// the two tails of this record.
					isw++;
					dxf.entit_line(isw, aname, xs1, ys1, zs, xe2, ye2, ze); // 矢印の先端を結ぶ線

				}
				// 水平の等分布荷重(DH)
				if (FileRead.disv0[i][1][0] != 0
						|| FileRead.disv0[i][1][1] != 0) {
					// Horizontal distributed load: the same drawing with the second component of
					// disv0.
					dish0++;
					seit = dish0;
					aname = "82_dist_DH";
					aname2 = String.format("8_%s", aname);
					for (int l = 0; l < 2; l++) {
						xyng = Math.abs(D_Dxf_2013.dibi * FileRead.disv0[i][1][l]);
						if (xyng < rimi) {
							xyng = rimi;
						}
						// Same angle bands as for DS.
						if ((xxyy1 < pira * 0.75 && xxyy1 > pira * 0.25)
								|| (xxyy1 < pira * 1.75 && xxyy1 > pira * 1.25)) {
							if (FileRead.disv0[i][1][l] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 1;
								iyoko2 = 2;
							} else {
								iyoko = 2;
								itate = 1;
								iyoko2 = 0;
							}
							xw[0] = xv[l];
							yw[0] = yv[l];
							xw[1] = xv[l] + xyng;
							yw[1] = yv[l];
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							if (l == 0) {
								xs1 = xe;
								ys1 = ye;
							} else {
								xe2 = xe;
								ye2 = ye;
							}
							isw++;
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー
							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.disi[i][l]);
							dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
									iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.disv0[i][1][l]);
							dxf.entit_text(isw, aname, xe, ye, ze, th, amoji,
									iyoko2, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);
							if (FileRead.disv0[i][1][l] > 0) {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 + youu;
								iyoko = 2;
								itate = 1;
							} else {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 - youu;
								iyoko = 0;
								itate = 3;
							}
							th = ooki3;
							isw++;
							amoji = String.valueOf(seit);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);

						} else {
							if (FileRead.disv0[i][1][l] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 3;
							} else {
								iyoko = 0;
								itate = 1;
							}
							xw[0] = xv[l];
							yw[0] = yv[l];
							xw[1] = xv[l];
							yw[1] = yv[l] + xyng;
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							if (l == 0) {
								xs1 = xe;
								ys1 = ye;
							} else {
								xe2 = xe;
								ye2 = ye;
							}
							isw++;
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー
							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.disi[i][l]);
							dxf.entit_text(isw, aname, xs + th, ys, zs, th,
									amoji, iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.disv0[i][1][l]);
							dxf.entit_text(isw, aname, xe + th, ye, ze, th,
									amoji, iyoko, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);

							xxs = (xw[0] + xw[1]) / 2 - youu * 2;
							yys = (yw[0] + yw[1]) / 2;
							th = ooki3;
							iyoko = 2;
							itate = 1;
							isw++;
							amoji = String.valueOf(seit);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);
						}
					}
					isw++;
					dxf.entit_line(isw, aname, xs1, ys1, zs, xe2, ye2, ze); // 矢印の先端を結ぶ線

				}
				// 水圧の等分布荷重(PH)
				if (FileRead.disv0[i][2][0] != 0
						|| FileRead.disv0[i][2][1] != 0) {
					// Pressure load: the same drawing with the third component of disv0.
					disp0++;
					seit = disp0;
					aname = "83_dist_PH";
					aname2 = String.format("8_%s", aname);
					for (int l = 0; l < 2; l++) {
						xyng = Math.abs(D_Dxf_2013.dibi * FileRead.disv0[i][2][l]);
						if (xyng < rimi) {
							xyng = rimi;
						}
						if ((xxyy1 < pira * 0.75 && xxyy1 > pira * 0.25)
								|| (xxyy1 < pira * 1.75 && xxyy1 > pira * 1.25)) {
							if (FileRead.disv0[i][2][l] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 1;
								iyoko2 = 2;
							} else {
								iyoko = 2;
								itate = 1;
								iyoko2 = 0;
							}
							xw[0] = xv[l];
							yw[0] = yv[l];
							xw[1] = xv[l] + xyng;
							yw[1] = yv[l];
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							if (l == 0) {
								xs1 = xe;
								ys1 = ye;
							} else {
								xe2 = xe;
								ye2 = ye;
							}
							isw++;
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー
							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.disi[i][l]);
							dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
									iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.disv0[i][2][l]);
							dxf.entit_text(isw, aname, xe, ye, ze, th, amoji,
									iyoko2, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);
							if (FileRead.disv0[i][2][l] > 0) {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 + youu;
								iyoko = 2;
								itate = 1;
							} else {
								xxs = (xw[0] + xw[1]) / 2;
								yys = (yw[0] + yw[1]) / 2 - youu;
								iyoko = 0;
								itate = 3;
							}
							th = ooki3;
							isw++;
							amoji = String.valueOf(seit);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);

						} else {
							if (FileRead.disv0[i][2][l] > 0) {
								xyng = -xyng;
								iyoko = 0;
								itate = 3;
							} else {
								iyoko = 0;
								itate = 1;
							}
							xw[0] = xv[l];
							yw[0] = yv[l];
							xw[1] = xv[l];
							yw[1] = yv[l] + xyng;
							xs = xw[0];
							ys = yw[0];
							xe = xw[1];
							ye = yw[1];
							if (l == 0) {
								xs1 = xe;
								ys1 = ye;
							} else {
								xe2 = xe;
								ye2 = ye;
							}
							isw++;
							dxf.entit_line(isw, aname, xs, ys, zs, xe, ye, ze); // ベクトル絵のエンティティー
							// 三角矢印
							xpyp = yajiru_p(xw, yw, msiz9, 30);
							nn = 3;
							for (int j = 0; j < nn; j++) {
								xp[j] = xpyp[j][0];
								yp[j] = xpyp[j][1];
								zp[j] = 0;
							}
							// 節点番号の表示
							th = ooki * (float) 0.6;
							isw++;
							amoji = String.valueOf(FileRead.disi[i][l]);
							dxf.entit_text(isw, aname, xs + th, ys, zs, th,
									amoji, iyoko, itate);

							// 荷重値の表示
							isw++;
							th = ooki / 2;
							amoji = String.valueOf(FileRead.disv0[i][2][l]);
							dxf.entit_text(isw, aname, xe + th, ye, ze, th,
									amoji, iyoko, itate);

							tj = 1; // 閉じるフラグ
							isw++;
							dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																				// エンティティー

							// 三角絵の塗つぶし
							isw++;
							dxf.entit_solid(isw, aname, nn, xp, yp, zp);

							xxs = (xw[0] + xw[1]) / 2 - youu * 2;
							yys = (yw[0] + yw[1]) / 2;
							th = ooki3;
							iyoko = 2;
							itate = 1;
							isw++;
							amoji = String.valueOf(seit);
							dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
									iyoko, itate);
						}
					}
					// Joins the two tails of the PH arrows.
					isw++;
					dxf.entit_line(isw, aname, xs1, ys1, zs, xe2, ye2, ze); // 矢印の先端を結ぶ線

				}
			}
		}

		int jk1 = 0, jl1 = 0;
		if (FileRead.jk0 > 0) {
			// 出力節点
			for (int i = 0; i < FileRead.jk0; i++) {
				for (int l = 0; l < ns; l++) {
					// Each listed node is drawn once, at its first match, with its number, a
					// square of half-size henl and a running index to the left.
					if (FileRead.jutn0[i] == nas[l]) {
						jk1++;

						xs = px[l];
						ys = py[l];
						th = ooki;
						iyoko = 1;
						itate = 1;
						isw++;
						amoji = String.valueOf(FileRead.jutn0[i]);
						aname = "91_outn";
						dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko,
								itate); // 節点番号の表示

						nn = 4;
						xb = px[l];
						yb = py[l];

						nn = 4;
						xp[0] = xb + henl;
						yp[0] = yb + henl;
						zp[0] = 0;
						xp[1] = xb - henl;
						yp[1] = yb + henl;
						zp[1] = 0;
						xp[2] = xb - henl;
						yp[2] = yb - henl;
						zp[2] = 0;
						xp[3] = xb + henl;
						yp[3] = yb - henl;
						zp[3] = 0;

						tj = 1;
						isw++;
						dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																			// エンティティー

						seit = jk1;
						xxs = xp[2];
						yys = yb;
						th = ooki3;
						iyoko = 2;
						itate = 1;
						isw++;
						amoji = String.valueOf(seit);
						// 出力節点の通し番号
						aname2 = String.format("9_%s", aname);
						dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
								iyoko, itate);
						// Stops the scan at the first node with that number.
						break;
					}
				}
			}
		}
		if (FileRead.jl0 > 0) {
			// 出力要素
			for (int i = 0; i < FileRead.jl0; i++) {
				for (int l = 0; l < ny; l++) {
					// An entry names an element through jute0 / 10; for example, 1230 matches
					// element 123. The whole entry is written as the label, with a diamond at the
					// element's centroid.
					if (FileRead.jute0[i] / 10 == nay[l]) {
						jl1++;

						xs = ox[l];
						ys = oy[l];
						th = ooki;
						isw++;
						amoji = String.valueOf(FileRead.jute0[i]);
						aname = "92_oute";
						dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko,
								itate); // 要素番号の表示

						nn = 4;
						xb = ox[l];
						yb = oy[l];

						nn = 4;
						xp[0] = xb;
						yp[0] = yb + henl + youu;
						zp[0] = 0;
						xp[1] = xb - henl - youu;
						yp[1] = yb;
						zp[1] = 0;
						xp[2] = xb;
						yp[2] = yb - henl - youu;
						zp[2] = 0;
						xp[3] = xb + henl + youu;
						yp[3] = yb;
						zp[3] = 0;

						tj = 1;
						isw++;
						dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																			// エンティティー

						seit = jl1;
						xxs = xp[1];
						yys = yb;
						th = ooki3;
						iyoko = 2;
						itate = 1;
						isw++;
						amoji = String.valueOf(seit);
						// 出力要素の通し番号
						aname2 = String.format("9_%s", aname);
						dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji,
								iyoko, itate);
						break;
					}
				}
			}
		}

		// (3)節点重複
		int nzyu1 = 0, nzyu2 = 0, nzyu3 = 0, nzyu4 = 0;
		// ha sets the size of the double and triple overlap symbols; the five-node triangle uses
		// henl instead.
		float ha = njyu;
		for (int i = 0; i < ns; i++) {
			// Each run is drawn once, at the sorted index where the count was stored, on layer
			// 4x_overlap_n, with its running number on 4_4x_overlap_n.
			if (nko[i] == 1) {

				aname = "42_overlap_2";
				nn = 4;
				xb = px1[i];
				yb = py1[i];

				xp[0] = xb + ha;
				yp[0] = yb + ha;
				zp[0] = 0;
				xp[1] = xb - ha;
				yp[1] = yb + ha;
				zp[1] = 0;
				xp[2] = xb - ha;
				yp[2] = yb - ha;
				zp[2] = 0;
				xp[3] = xb + ha;
				yp[3] = yb - ha;
				zp[3] = 0;

				tj = 1;
				isw++;
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																	// エンティティー

				nzyu1++;
				seit = nzyu1;
				xxs = px1[i] - ha - youu;
				yys = py1[i];
				th = ooki3;
				iyoko = 2;
				itate = 1;
				isw++;
				amoji = String.valueOf(seit);
				aname2 = String.format("4_%s", aname);
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko,
						itate);
			} else if (nko[i] == 2) {

				// Three coincident nodes give a diamond with ±(ha + youu) = ±0.21.
				aname = "43_overlap_3";
				nn = 4;
				xb = px1[i];
				yb = py1[i];

				xp[0] = xb;
				yp[0] = yb + ha + youu;
				zp[0] = 0;
				xp[1] = xb - ha - youu;
				yp[1] = yb;
				zp[1] = 0;
				xp[2] = xb;
				yp[2] = yb - ha - youu;
				zp[2] = 0;
				xp[3] = xb + ha + youu;
				yp[3] = yb;
				zp[3] = 0;

				tj = 1;
				isw++;
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																	// エンティティー

				nzyu2++;
				seit = nzyu2;
				xxs = px1[i] - ha - youu;
				yys = py1[i];
				th = ooki3;
				iyoko = 2;
				itate = 1;
				isw++;
				amoji = String.valueOf(seit);
				aname2 = String.format("4_%s", aname);
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko,
						itate);
			} else if (nko[i] == 3) {

				aname = "44_overlap_4";
				nn = 3;
				xb = px1[i];
				yb = py1[i];

				// Four give an upward triangle of side 2·(ha + youu) = 0.42.
				xpyp = triangle_p(xb, yb, (ha + youu) * 2);

				for (int j = 0; j < nn; j++) {
					xp[j] = xpyp[j][0];
					yp[j] = xpyp[j][1];
					zp[j] = 0;
				}

				tj = 1;
				isw++;
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																	// エンティティー

				nzyu3++;
				seit = nzyu3;
				// henl is still msiz9 here, so this label offset follows the symbol size setting,
				// not ha.
				xxs = px1[i] - henl - youu;
				yys = py1[i];
				th = ooki3;
				iyoko = 2;
				itate = 1;
				isw++;
				amoji = String.valueOf(seit);
				aname2 = String.format("4_%s", aname);
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko,
						itate);
			} else if (nko[i] == 4) {

				aname = "45_overlap_5";
				nn = 3;
				xb = px1[i];
				yb = py1[i];

				// Five give a downward triangle of side 2·(henl + youu).
				xpyp = triangle_s(xb, yb, (henl + youu) * 2);

				for (int j = 0; j < nn; j++) {
					xp[j] = xpyp[j][0];
					yp[j] = xpyp[j][1];
					zp[j] = 0;
				}

				tj = 1;
				isw++;
				dxf.entit_polyline(isw, aname, nn, tj, xp, yp, zp); // 平面メッシュ
																	// エンティティー

				nzyu4++;
				seit = nzyu4;
				xxs = px1[i] - ha - youu;
				yys = py1[i];
				th = ooki3;
				iyoko = 2;
				itate = 1;
				isw++;
				amoji = String.valueOf(seit);
				aname2 = String.format("4_%s", aname);
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko,
						itate);
			}
		}

		// ---------------------(1)SPCの凡例
		float xitid = 5, yitid = 10, ysage = (float) 1.6, xhana = 1;
		// Colour passed explicitly to each legend symbol, since the symbols share one legend
		// layer.
		int iroc = 0;
		// Fixed legend sizes replace the model-scaled henl from here on.
		henl = (float) 0.6;
		youu = (float) 0.06;
		th = 0.5;
		// The SPC legend column sits 5 units right of the model's left edge, with its text 1 unit
		// further right.
		xb = FileRead.fxmin0 + xitid;
		xxs = xb + xhana;
		iyoko2 = 0;
		itate2 = 2;
		aname = "1_\u51e1\u4f8b";
		aname2 = "1_\u30b3\u30e1\u30f3\u30c8";

		for (int m = 0; m < 5; m++) {
			nn = 4;
			// Rows step down 1.6 from Ylevel.yhp[0] + 10; with yhp[0] = 0 they are at 10, 8.4,
			// 6.8, 5.2 and 3.6.
			yb = Ylevel.yhp[0] + yitid - ysage * m;
			yys = yb;

			if (m < 4) {
				if (m == 0) {
					amoji = String.format("SPC_x \uff1a%3d\u70b9", spcx0);
					// Colour 2 repeats the value given to layer 51_spc_x; rows 1 to 4 likewise
					// repeat 1, 101, 21 and 150, so legend and symbols share the setting.
					iroc = 2;
					nn = 4;
					xp[0] = xb + henl;
					yp[0] = yb + henl;
					zp[0] = 0;
					xp[1] = xb - henl;
					yp[1] = yb + henl;
					zp[1] = 0;
					xp[2] = xb - henl;
					yp[2] = yb - henl;
					zp[2] = 0;
					xp[3] = xb + henl;
					yp[3] = yb - henl;
					zp[3] = 0;
				} else if (m == 1) {
					amoji = String.format("SPC_y \uff1a%3d\u70b9", spcy0);
					iroc = 1;
					nn = 4;
					xp[0] = xb;
					yp[0] = yb + henl + youu;
					zp[0] = 0;
					xp[1] = xb - henl - youu;
					yp[1] = yb;
					zp[1] = 0;
					xp[2] = xb;
					yp[2] = yb - henl - youu;
					zp[2] = 0;
					xp[3] = xb + henl + youu;
					yp[3] = yb;
					zp[3] = 0;
				} else if (m == 2) {
					amoji = String.format("SPC_Rz\uff1a%3d\u70b9", spcz0);
					iroc = 101;
					nn = 3;
					xpyp = triangle_p(xb, yb, (henl + youu) * 2);

					for (int j = 0; j < nn; j++) {
						xp[j] = xpyp[j][0];
						yp[j] = xpyp[j][1];
						zp[j] = 0;
					}
				} else if (m == 3) {
					amoji = String.format("SPC_P \uff1a%3d\u70b9", spcp0);
					iroc = 21;
					nn = 3;
					xpyp = triangle_s(xb, yb, (henl + youu) * 2);

					for (int j = 0; j < nn; j++) {
						xp[j] = xpyp[j][0];
						yp[j] = xpyp[j][1];
						zp[j] = 0;
					}
				}

				tj = 1; // 閉じるフラグ
				isw++;
				// Same shapes as the SPC symbols, at the fixed legend size.
				dxf.entit_polyline_i(isw, aname, iroc, nn, tj, xp, yp, zp); // 色番号iroc指定
				isw++;
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko2,
						itate2);
			} else {
				// The fifth row is a circle, matching the fifth-direction symbol.
				amoji = String.format("SPC_Q \uff1a%3d\u70b9", spcq0);
				iroc = 150;

				isw++;
				dxf.entit_circle_i(isw, aname, iroc, xb, yb, 0, henl + youu);

				isw++;
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko2,
						itate2);
			}
		}

		isw++;
		xxs = xb - xhana;
		// Title above the first row: with yhp[0] = 0 it sits at 10 + 1.6 + 0.5 = 12.1, at twice
		// the row text height.
		yys = Ylevel.yhp[0] + yitid + ysage + th;
		amoji = "SPC(BOUN)";
		dxf.entit_text(isw, aname2, xxs, yys, zs, th * 2, amoji, iyoko2,
				itate2);

		// MPCの凡例
		xitid = 15;
		// MPC legend column 15 units right of the left edge, four rows with colours 4, 6, 3 and 1
		// as on the mpcna layers.
		yitid = 10;
		ysage = (float) 1.6;
		xhana = 1;
		iroc = 0;
		henl = (float) 0.6;
		youu = (float) 0.06;
		th = 0.5;
		xb = FileRead.fxmin0 + xitid;
		xxs = xb + xhana;
		iyoko2 = 0;
		itate2 = 2;
		aname = "1_\u51e1\u4f8b";
		aname2 = "1_\u30b3\u30e1\u30f3\u30c8";

		for (int m = 0; m < 4; m++) {
			nn = 4;
			yb = Ylevel.yhp[0] + yitid - ysage * m;
			yys = yb;

			if (m == 0) {
				amoji = String.format("MPC_x \uff1a%3d\u70b9", mpcx0);
				iroc = 4;
				nn = 4;
				xp[0] = xb + henl;
				yp[0] = yb + henl;
				zp[0] = 0;
				xp[1] = xb - henl;
				yp[1] = yb + henl;
				zp[1] = 0;
				xp[2] = xb - henl;
				yp[2] = yb - henl;
				zp[2] = 0;
				xp[3] = xb + henl;
				yp[3] = yb - henl;
				zp[3] = 0;
			} else if (m == 1) {
				amoji = String.format("MPC_y \uff1a%3d\u70b9", mpcy0);
				iroc = 6;
				nn = 4;
				xp[0] = xb;
				yp[0] = yb + henl + youu;
				zp[0] = 0;
				xp[1] = xb - henl - youu;
				yp[1] = yb;
				zp[1] = 0;
				xp[2] = xb;
				yp[2] = yb - henl - youu;
				zp[2] = 0;
				xp[3] = xb + henl + youu;
				yp[3] = yb;
				zp[3] = 0;
			} else if (m == 2) {
				amoji = String.format("MPC_Rz\uff1a%3d\u70b9", mpcz0);
				iroc = 3;
				nn = 3;
				xpyp = triangle_p(xb, yb, (henl + youu) * 2);

				for (int j = 0; j < nn; j++) {
					xp[j] = xpyp[j][0];
					yp[j] = xpyp[j][1];
					zp[j] = 0;
				}
			} else if (m == 3) {
				amoji = String.format("MPC_P \uff1a%3d\u70b9", mpcp0);
				iroc = 1;
				nn = 3;
				xpyp = triangle_s(xb, yb, (henl + youu) * 2);

				for (int j = 0; j < nn; j++) {
					xp[j] = xpyp[j][0];
					yp[j] = xpyp[j][1];
					zp[j] = 0;
				}
			}

			tj = 1; // 閉じるフラグ
			isw++;
			dxf.entit_polyline_i(isw, aname, iroc, nn, tj, xp, yp, zp); // 色番号iroc指定
			isw++;
			dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko2,
					itate2);
		}

		isw++;
		xxs = xb - xhana;
		yys = Ylevel.yhp[0] + yitid + ysage + th;
		amoji = "MPC";
		dxf.entit_text(isw, aname2, xxs, yys, zs, th * 2, amoji, iyoko2,
				itate2);

		// (2)節点重複数の凡例
		xitid = 25;
		// Overlap legend column 25 units right of the left edge.
		yitid = 10;
		ysage = (float) 1.6;
		xhana = 1;
		iroc = 0;
		henl = (float) 0.6;
		youu = (float) 0.06;
		th = 0.5;
		xb = FileRead.fxmin0 + xitid;
		xxs = xb + xhana;
		iyoko2 = 0;
		itate2 = 2;
		aname = "1_\u51e1\u4f8b";
		aname2 = "1_\u30b3\u30e1\u30f3\u30c8";

		// Row 0 is the node total with a circle in colour 191 (the 41_coor layer colour); rows 1
		// to 4 are the overlap sizes in the colours of the 4x_overlap layers.
		for (int m = 0; m < 5; m++) {
			nn = 4;
			yb = Ylevel.yhp[0] + yitid - ysage * m;
			yys = yb;

			if (m > 0) {
				if (m == 1) {
					amoji = String.format("\u4e8c\u91cd\u7bc0\u70b9\uff1a%3d\u7d44", nzyu1);
					iroc = 2;
					nn = 4;
					xp[0] = xb + henl;
					yp[0] = yb + henl;
					zp[0] = 0;
					xp[1] = xb - henl;
					yp[1] = yb + henl;
					zp[1] = 0;
					xp[2] = xb - henl;
					yp[2] = yb - henl;
					zp[2] = 0;
					xp[3] = xb + henl;
					yp[3] = yb - henl;
					zp[3] = 0;
				} else if (m == 2) {
					amoji = String.format("\u4e09\u91cd\u7bc0\u70b9\uff1a%3d\u7d44", nzyu2);
					iroc = 1;
					nn = 4;
					xp[0] = xb;
					yp[0] = yb + henl + youu;
					zp[0] = 0;
					xp[1] = xb - henl - youu;
					yp[1] = yb;
					zp[1] = 0;
					xp[2] = xb;
					yp[2] = yb - henl - youu;
					zp[2] = 0;
					xp[3] = xb + henl + youu;
					yp[3] = yb;
					zp[3] = 0;
				} else if (m == 3) {
					amoji = String.format("\u56db\u91cd\u7bc0\u70b9\uff1a%3d\u7d44", nzyu3);
					iroc = 3;
					nn = 3;
					xpyp = triangle_p(xb, yb, (henl + youu) * 2);

					for (int j = 0; j < nn; j++) {
						xp[j] = xpyp[j][0];
						yp[j] = xpyp[j][1];
						zp[j] = 0;
					}
				} else if (m == 4) {
					amoji = String.format("\u4e94\u91cd\u7bc0\u70b9\uff1a%3d\u7d44", nzyu4);
					iroc = 4;
					nn = 3;
					xpyp = triangle_s(xb, yb, (henl + youu) * 2);

					for (int j = 0; j < nn; j++) {
						xp[j] = xpyp[j][0];
						yp[j] = xpyp[j][1];
						zp[j] = 0;
					}
				}

				tj = 1; // 閉じるフラグ
				isw++;
				dxf.entit_polyline_i(isw, aname, iroc, nn, tj, xp, yp, zp); // 色番号iroc指定
				isw++;
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko2,
						itate2);
			} else {
				// Single nodes are the total minus every node in a run. With 100 nodes, three
				// pairs and one triple, that gives 100 - 6 - 3 = 91.
				amoji = String.format("\u7bc0\u70b9\u3000\u3000\uff1a\u7dcf\u6570%d\u500b(\u3046\u3061\u5358\u72ec\u7bc0\u70b9\uff1d%d\u500b)", ns, ns
						- nzyu1 * 2 - nzyu2 * 3 - nzyu3 * 4 - nzyu4 * 5);
				iroc = 191;
				isw++;
				dxf.entit_circle_i(isw, aname, iroc, xb, yb, 0, henl + youu);

				isw++;
				dxf.entit_text(isw, aname2, xxs, yys, zs, th, amoji, iyoko2,
						itate2);
			}
		}

		// Two title lines: the first at the usual title height and the second 1.6 higher and 1
		// further left.
		isw++;
		xxs = xb - xhana;
		yys = Ylevel.yhp[0] + yitid + ysage + th;
		amoji = "\u4e8c\u91cd\u4ee5\u4e0a\u306e\u7bc0\u70b9\u306f\u69cb\u9020\u7269\u5468\u8fba\u306e\u7bc0\u70b9\u3067\u3042\u308b\u3002";
		dxf.entit_text(isw, aname2, xxs, yys, zs, th * 2, amoji, iyoko2,
				itate2);
		isw++;
		xxs = xb - xhana * 2;
		yys = Ylevel.yhp[0] + yitid + ysage * 2 + th;
		amoji = "\u7bc0\u70b9(\u591a\u91cd\u7bc0\u70b9)";
		dxf.entit_text(isw, aname2, xxs, yys, zs, th * 2, amoji, iyoko2,
				itate2);

		// (3)材料名
		int kou = 0;
		// Material names: one label per run of consecutive rows with the same material, at the
		// mean centroid of the run.
		float oxoy1 = 0, oxoy2 = 0;
		int zzz0 = 0;
		float avepx = 0;
		int zarh = 0;
		String zzme = null;
		int syol = -1;
		// Material names use twice the element-number height, centred on their point.
		th = ooki * 2;
		aname = "99_mate";
		iyoko = 1;
		itate = 2;
		// ryol 0 labels each material once over the whole model; any other value labels the left
		// and right halves separately.
		if (D_Dxf_2013.ryol == 0) {

			syol = -1;
			for (int i = 0; i < ny; i++) {
				if (syol == -1) {
					zzz0 = 0;
					kou = 1;
					oxoy1 = ox[i];
					oxoy2 = oy[i];
					zarh = nyp[i];
					zzme = zname[i];
				} else if (zarh != nyp[i]) {
					// Closing a run stores its mean in the current slot before the next slot
					// starts. Centroids (0,1), (2,1) and (4,4) give (2,2).
					oxoy[zzz0][0] = oxoy1 / kou;
					oxoy[zzz0][1] = oxoy2 / kou;
					zaname[zzz0] = zzme;
					zzz0++;
					kou = 1;
					oxoy1 = ox[i];
					oxoy2 = oy[i];
					zzme = zname[i];
					zarh = nyp[i];
				} else {
					kou++;
					oxoy1 = oxoy1 + ox[i];
					oxoy2 = oxoy2 + oy[i];
					zzme = zname[i];
					zarh = nyp[i];
				}
				// A row whose centroid y equals the lowest node y overwrites the current slot with
				// the running mean so far; the final store for the run replaces it again.
				if (oy[i] == minpy) {
					oxoy[zzz0][0] = oxoy1 / kou;
					oxoy[zzz0][1] = oxoy2 / kou;
					zaname[zzz0] = zname[i];
				}

				syol = 0;
			}
			// The last run has no material change after it, so it is stored here.
			if (syol == 0) {
				oxoy[zzz0][0] = oxoy1 / kou;
				oxoy[zzz0][1] = oxoy2 / kou;
				zaname[zzz0] = zzme;
			}

			// Prints zzz0 + 1 slots, one for each run; with no rows, slot 0 is printed with
			// whatever it holds.
			for (int i = 0; i < zzz0 + 1; i++) {
				isw++;
				xs = oxoy[i][0];
				ys = oxoy[i][1];
				amoji = zaname[i];
				dxf.entit_text(isw, aname, xs, ys, zs, th, amoji, iyoko,
						itate);
			}
		} else {
			// 左右に分けて表示
			syol = -1;
			// Split line halfway between the extreme node x values. Rows whose centroid lies
			// exactly on it fall in neither half.
			avepx = (maxpx + minpx) / 2;
			for (int i = 0; i < ny; i++) {
				if (ox[i] < avepx) {
					if (syol == -1) {
						zzz0 = 0;
						kou = 1;
						oxoy1 = ox[i];
						oxoy2 = oy[i];
						zarh = nyp[i];
						zzme = zname[i];
					} else if (zarh != nyp[i]) {
						oxoy[zzz0][0] = oxoy1 / kou;
						oxoy[zzz0][1] = oxoy2 / kou;
						zaname[zzz0] = zzme;
						zzz0++;
						kou = 1;
						oxoy1 = ox[i];
						oxoy2 = oy[i];
						zzme = zname[i];
						zarh = nyp[i];
					} else {
						kou = kou + 1;
						oxoy1 = oxoy1 + ox[i];
						oxoy2 = oxoy2 + oy[i];
						zzme = zname[i];
						zarh = nyp[i];
					}

					if (oy[i] == minpy) {
						oxoy[zzz0][0] = oxoy1 / kou;
						oxoy[zzz0][1] = oxoy2 / kou;
						zaname[zzz0] = zname[i];
					}

					syol = 0;
				}
			}
			if (syol == 0) {
				oxoy[zzz0][0] = oxoy1 / kou;
				oxoy[zzz0][1] = oxoy2 / kou;
				zaname[zzz0] = zzme;
			}
			for (int i = 0; i < zzz0 + 1; i++) {
				isw++;
				xs = oxoy[i][0];
				ys = oxoy[i][1];
				amoji = zaname[i];
				dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
						iyoko, itate);
			}
			// Run state is reset so the right half starts a fresh slot list at 0.
			syol = -1;
			zzz0 = 0;
			kou = 0;
			oxoy1 = 0;
			oxoy2 = 0;

			for (int i = 0; i < ny; i++) {
				if (ox[i] > avepx) {
					if (syol == -1) {
						zzz0 = 0;
						kou = 1;
						oxoy1 = ox[i];
						oxoy2 = oy[i];
						zarh = nyp[i];
						zzme = zname[i];
					} else if (zarh != nyp[i]) {
						oxoy[zzz0][0] = oxoy1 / kou;
						oxoy[zzz0][1] = oxoy2 / kou;
						zaname[zzz0] = zzme;
						zzz0++;
						kou = 1;
						oxoy1 = ox[i];
						oxoy2 = oy[i];
						zzme = zname[i];
						zarh = nyp[i];

					} else {
						kou = kou + 1;
						oxoy1 = oxoy1 + ox[i];
						oxoy2 = oxoy2 + oy[i];
						zzme = zname[i];
						zarh = nyp[i];
					}
					if (oy[i] == minpy) {
						oxoy[zzz0][0] = oxoy1 / kou;
						oxoy[zzz0][1] = oxoy2 / kou;
						zaname[zzz0] = zname[i];
					}

					syol = 0;
				}
			}
			if (syol == 0) {
				oxoy[zzz0][0] = oxoy1 / kou;
				oxoy[zzz0][1] = oxoy2 / kou;
				zaname[zzz0] = zzme;
			}
			for (int i = 0; i < zzz0 + 1; i++) {
				isw++;
				xs = oxoy[i][0];
				ys = oxoy[i][1];
				amoji = zaname[i];
				dxf.entit_text(isw, aname, xs, ys, zs, th, amoji,
						iyoko, itate);
			}
		}

		// Closes the entity section; nothing more goes through dxf after this.
		dxf.file_e(); // セクション終了

		// --------------------------------------------
		// (4)定義値の出力
		isw++;
		// FileWrite receives the next free id, so its output continues the numbering.
		FileWrite fileWrite = new FileWrite();
		fileWrite.main(isw);

		// 集計ファイルの出力
		try {
			// Summary file, written after the drawing, with the counters gathered above.
			FileOutputStream fos = new FileOutputStream(D_Dxf_2013.pathn + "joint_pair.csv");
			OutputStreamWriter osw = new OutputStreamWriter(fos, "MS932");
			PrintWriter pw1 = new PrintWriter(osw);

			// One line per element type: type number, label and drawn count.
			pw1.printf("%d,%s,%d%n", id1[0], zair[0], kul01);
			pw1.printf("%d,%s,%d%n", id1[1], zair[1], kul02);
			pw1.printf("%d,%s,%d%n", id1[2], zair[2], kul03);
			pw1.printf("%d,%s,%d%n", id1[3], zair[3], kul04);
			pw1.printf("%d,%s,%d%n", id1[4], zair[4], kul05);
			pw1.printf("%d,%s,%d%n", id1[5], zair[5], kul06);
			pw1.printf("%d,%s,%d%n", id1[6], zair[6], kul07);
			pw1.printf("%d,%s,%d%n", id1[7], zair[7], kul08);
			pw1.printf("%d,%s,%d%n", id1[8], zair[8], kul09);
			pw1.printf("%d,%s,%d%n", id1[9], zair[9], kul13);
			pw1.printf("%d,%s,%d%n", id1[10], zair[10], kul14);
			pw1.printf("%d,%s,%d%n", id1[11], zair[11], kul15);
			pw1.printf("%d,%s,%d%n", id1[12], zair[12], kul16);
			pw1.printf("%d,%s,%d%n", id1[13], zair[13], kul17);
			pw1.printf("%d,%s,%d%n", id1[14], zair[14], kul18);
			pw1.printf("%d,%s,%d%n", id1[15], zair[15], kul19);
			pw1.printf("%d,%s,%d%n", id1[16], zair[16], kul20);
			pw1.printf("%d,%s,%d%n", id1[17], zair[17], kul50);
			// Total of drawn, non-killed elements across sections (1-1) to (1-5).
			pw1.printf("\u8981\u7d20\u7dcf\u6570(KILL\u306a\u3057),%d%n", kul00);

			// SPC line: flagged directions, then counts for x, y, Rz, P and the fifth direction.
			pw1.printf("SPC,%d,%d,%d,%d,%d,%d%n", mspc1, spcx0, spcy0, spcz0,
					spcp0, spcq0);
			// MPC line: records, counts per direction, then FileRead.mpcall as read.
			pw1.printf("MPC,%d,%d,%d,%d,%d,%d%n", mpck1, mpcx0, mpcy0, mpcz0,
					mpcp0, FileRead.mpcall);
			pw1.printf("FORC,%d,%d,%d,%d,%d%n", fodi1, forx0, fory0, forz0,
					forp0);
			pw1.printf("DIST,%d,%d,%d,%d%n", dist1, diss0, dish0, disp0);
			pw1.printf("OUTN,%d%n", jk1);
			pw1.printf("OUTE,%d%n", jl1);

			pw1.printf("\u7bc0\u70b9\u7dcf\u6570,%d%n", ns);
			// Same single-node count as in the legend.
			pw1.printf("\u5358\u72ec\u7bc0\u70b9,%d%n", ns - nzyu1 * 2 - nzyu2 * 3 - nzyu3 * 4
					- nzyu4 * 5);
			pw1.printf("\u4e8c\u91cd\u7bc0\u70b9,%d%n", nzyu1);
			pw1.printf("\u4e09\u91cd\u7bc0\u70b9,%d%n", nzyu2);
			pw1.printf("\u56db\u91cd\u7bc0\u70b9,%d%n", nzyu3);
			pw1.printf("\u4e94\u91cd\u7bc0\u70b9,%d%n", nzyu4);
			pw1.printf("%s%n", "\u30b8\u30e7\u30a4\u30f3\u30c8\u5bfe\u8981\u7d20\u756a\u53f7");
			// One line per joint: its element and the two neighbour elements found through its
			// node pairs.
			for (int i = 0; i < jgl; i++) {
				pw1.printf("%d,%d,%d%n", joip[i][0], joip[i][1], joip[i][2]);
			}

			pw1.close(); // ファイルをクローズする
		} catch (FileNotFoundException e) {
			System.out.println("\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093");
		} catch (IOException e) {
			System.out.println("\u5165\u51fa\u529b\u30a8\u30e9\u30fc\u3067\u3059");
		}

	}

    // Picks a pair of index values from the direction of the vector (xts, yts) -> (xl, yl).
    public int[] hairetu_g(double xts, double yts, double xl, double yl) {
        // nt[0] is the vertical code and nt[1] the horizontal one.
        int[] nt = new int[2];
        double ra = Math.PI / 180.0d;
        double xx = xl - xts;
        double yy = yl - yts;
        double xy = 0.0d;
        // Exact axis directions are handled first, so they land on exactly 0, 90, 180 or 270
        // degrees. A zero vector matches no branch, keeps angle 0 and gets {2, 2}.
        if (yy == 0.0d && xx > 0.0d) {
            xy = 0.0d;
        } else if (xx == 0.0d && yy > 0.0d) {
            xy = 90.0d * ra;
        } else if (yy == 0.0d && xx < 0.0d) {
            xy = 180.0d * ra;
        } else if (xx == 0.0d && yy < 0.0d) {
            xy = 270.0d * ra;
        } else if (xx > 0.0d && yy > 0.0d) {
            // Quadrant cases turn atan of y/x, cast to float precision, into an angle in [0, 2π):
            // 180° is added in quadrants 2 and 3, and 360° in quadrant 4.
            xy = (float) Math.atan(yy / xx);
        } else if (xx < 0.0d && yy > 0.0d) {
            xy = (180.0d * ra) + ((float) Math.atan(yy / xx));
        } else if (xx < 0.0d && yy < 0.0d) {
            xy = (180.0d * ra) + ((float) Math.atan(yy / xx));
        } else if (xx > 0.0d && yy < 0.0d) {
            xy = (360.0d * ra) + ((float) Math.atan(yy / xx));
        }
        double rd = xy / ra;
        // Eight direction bands map to codes. A vertex up and to the right (45°) gives {3, 2},
        // straight up gives {3, 1}, and straight down gives {1, 1}.
        if (rd == 0.0d) {
            nt[1] = 2;
            nt[0] = 2;
        } else if (rd < 90.0d) {
            nt[1] = 2;
            nt[0] = 3;
        } else if (rd == 90.0d) {
            nt[1] = 1;
            nt[0] = 3;
        } else if (rd > 90.0d && rd < 180.0d) {
            nt[1] = 0;
            nt[0] = 3;
        } else if (rd == 180.0d) {
            nt[1] = 0;
            nt[0] = 2;
        } else if (rd > 180.0d && rd < 270.0d) {
            nt[1] = 0;
            nt[0] = 1;
        } else if (rd == 270.0d) {
            nt[1] = 1;
            nt[0] = 1;
        } else if (rd > 270.0d && rd < 360.0d) {
            nt[1] = 2;
            nt[0] = 1;
        } else if (rd == 360.0d) {
            nt[1] = 2;
            nt[0] = 2;
        }
        return nt;
    }

    // Same as hairetu_g, with the opposite index pairs.
    public int[] hairetu_j(double xts, double yts, double xl, double yl) {
        int[] nt = new int[2];
        double ra = Math.PI / 180.0d;
        double xx = xl - xts;
        double yy = yl - yts;
        double xy = 0.0d;
        if (yy == 0.0d && xx > 0.0d) {
            xy = 0.0d;
        } else if (xx == 0.0d && yy > 0.0d) {
            xy = 90.0d * ra;
        } else if (yy == 0.0d && xx < 0.0d) {
            xy = 180.0d * ra;
        } else if (xx == 0.0d && yy < 0.0d) {
            xy = 270.0d * ra;
        } else if (xx > 0.0d && yy > 0.0d) {
            xy = (float) Math.atan(yy / xx);
        } else if (xx < 0.0d && yy > 0.0d) {
            xy = (180.0d * ra) + ((float) Math.atan(yy / xx));
        } else if (xx < 0.0d && yy < 0.0d) {
            xy = (180.0d * ra) + ((float) Math.atan(yy / xx));
        } else if (xx > 0.0d && yy < 0.0d) {
            xy = (360.0d * ra) + ((float) Math.atan(yy / xx));
        }
        double rd = xy / ra;
        // For every direction, nt[0] here is 4 minus the value hairetu_g gives and nt[1] is 2
        // minus it.
        if (rd == 0.0d) {
            // Example: a shifted vertex up and to the right of its original (45°) gives {1, 0}.
            nt[1] = 0;
            nt[0] = 2;
        } else if (rd < 90.0d) {
            nt[1] = 0;
            nt[0] = 1;
        } else if (rd == 90.0d) {
            nt[1] = 1;
            nt[0] = 1;
        } else if (rd > 90.0d && rd < 180.0d) {
            nt[1] = 2;
            nt[0] = 1;
        } else if (rd == 180.0d) {
            nt[1] = 2;
            nt[0] = 2;
        } else if (rd > 180.0d && rd < 270.0d) {
            nt[1] = 2;
            nt[0] = 3;
        } else if (rd == 270.0d) {
            nt[1] = 1;
            nt[0] = 3;
        } else if (rd > 270.0d && rd < 360.0d) {
            nt[1] = 0;
            nt[0] = 3;
        } else if (rd == 360.0d) {
            nt[1] = 0;
            nt[0] = 2;
        }
        return nt;
    }

    // Shifts the four points by half of hawa perpendicular to the segment xtp[1]..xtp[2],
    // the side being chosen from the reference points (xu1, yu1) and (xu2, yu2).
    public float[][] hairetu_s(float[] xtp, float[] ytp, float xu1, float yu1, float xu2, float yu2, float hawa) {
        // Result rows are the four input points, each moved by half of hawa across the direction
        // of edge 1 to 2. Points 0 and 2 move one way and points 1 and 3 the other.
        float[][] itxy = new float[4][2];
        float ra = 0.017453292f;
        float hanb = 0.0f;
        float hanbc = 0.0f;
        float hanbs = 0.0f;
        float xxyy1 = 0.0f;
        float xxyy2 = 0.0f;
        float xx = xtp[2] - xtp[1];
        float yy = ytp[2] - ytp[1];
        float x1 = (xtp[2] + xtp[1]) / 2.0f;
        float y1 = (ytp[2] + ytp[1]) / 2.0f;
        // xo1/yo1 and xo2/yo2 place the two reference points relative to the edge midpoint; the
        // axis-aligned cases use their sign.
        float xo1 = xu1 - x1;
        float yo1 = yu1 - y1;
        float xo2 = xu2 - x1;
        float yo2 = yu2 - y1;
        // xx1/yy1 and xx2/yy2 are the reference points seen from point 1; their angles decide the
        // side in the sloped cases.
        float xx1 = xu1 - xtp[1];
        float yy1 = yu1 - ytp[1];
        float xx2 = xu2 - xtp[1];
        float yy2 = yu2 - ytp[1];
        hanb = hawa / 2.0f;
        xxyy1 = kakudo(xx1, yy1);
        xxyy2 = kakudo(xx2, yy2);
        float xy = 0.0f;
        // Horizontal edge: with reference 1 above the midpoint, y of points 0 and 2 rises by
        // hawa/2 and y of points 1 and 3 drops. With hawa 0.2 that is ±0.1.
        if (yy == 0.0f && xx > 0.0f) {
            xy = 0.0f;
            if (yo1 > 0.0f) {
                itxy[0][0] = xtp[0];
                itxy[1][0] = xtp[1];
                itxy[2][0] = xtp[2];
                itxy[3][0] = xtp[3];
                itxy[0][1] = ytp[0] + hanb;
                itxy[1][1] = ytp[1] - hanb;
                itxy[2][1] = ytp[2] + hanb;
                itxy[3][1] = ytp[3] - hanb;
            } else if (yo1 == 0.0f) {
                if (yo2 < 0.0f) {
                    itxy[0][0] = xtp[0];
                    itxy[1][0] = xtp[1];
                    itxy[2][0] = xtp[2];
                    itxy[3][0] = xtp[3];
                    itxy[0][1] = ytp[0] + hanb;
                    itxy[1][1] = ytp[1] - hanb;
                    itxy[2][1] = ytp[2] + hanb;
                    itxy[3][1] = ytp[3] - hanb;
                } else {
                    itxy[0][0] = xtp[0];
                    itxy[1][0] = xtp[1];
                    itxy[2][0] = xtp[2];
                    itxy[3][0] = xtp[3];
                    itxy[0][1] = ytp[0] - hanb;
                    itxy[1][1] = ytp[1] + hanb;
                    itxy[2][1] = ytp[2] - hanb;
                    itxy[3][1] = ytp[3] + hanb;
                }
            } else {
                itxy[0][0] = xtp[0];
                itxy[1][0] = xtp[1];
                itxy[2][0] = xtp[2];
                itxy[3][0] = xtp[3];
                itxy[0][1] = ytp[0] - hanb;
                itxy[1][1] = ytp[1] + hanb;
                itxy[2][1] = ytp[2] - hanb;
                itxy[3][1] = ytp[3] + hanb;
            }
        } else if (xx == 0.0f && yy > 0.0f) {
            xy = 90.0f * ra;
            if (xo1 > 0.0f) {
                itxy[0][0] = xtp[0] + hanb;
                itxy[1][0] = xtp[1] - hanb;
                itxy[2][0] = xtp[2] + hanb;
                itxy[3][0] = xtp[3] - hanb;
                itxy[0][1] = ytp[0];
                itxy[1][1] = ytp[1];
                itxy[2][1] = ytp[2];
                itxy[3][1] = ytp[3];
            } else if (xo1 == 0.0f) {
                if (xo2 < 0.0f) {
                    itxy[0][0] = xtp[0] + hanb;
                    itxy[1][0] = xtp[1] - hanb;
                    itxy[2][0] = xtp[2] + hanb;
                    itxy[3][0] = xtp[3] - hanb;
                    itxy[0][1] = ytp[0];
                    itxy[1][1] = ytp[1];
                    itxy[2][1] = ytp[2];
                    itxy[3][1] = ytp[3];
                } else {
                    itxy[0][0] = xtp[0] - hanb;
                    itxy[1][0] = xtp[1] + hanb;
                    itxy[2][0] = xtp[2] - hanb;
                    itxy[3][0] = xtp[3] + hanb;
                    itxy[0][1] = ytp[0];
                    itxy[1][1] = ytp[1];
                    itxy[2][1] = ytp[2];
                    itxy[3][1] = ytp[3];
                }
            } else {
                itxy[0][0] = xtp[0] - hanb;
                itxy[1][0] = xtp[1] + hanb;
                itxy[2][0] = xtp[2] - hanb;
                itxy[3][0] = xtp[3] + hanb;
                itxy[0][1] = ytp[0];
                itxy[1][1] = ytp[1];
                itxy[2][1] = ytp[2];
                itxy[3][1] = ytp[3];
            }
        } else if (yy == 0.0f && xx < 0.0f) {
            xy = 180.0f * ra;
            if (yo1 > 0.0f) {
                itxy[0][0] = xtp[0];
                itxy[1][0] = xtp[1];
                itxy[2][0] = xtp[2];
                itxy[3][0] = xtp[3];
                itxy[0][1] = ytp[0] + hanb;
                itxy[1][1] = ytp[1] - hanb;
                itxy[2][1] = ytp[2] + hanb;
                itxy[3][1] = ytp[3] - hanb;
            } else if (yo1 == 0.0f) {
                if (yo2 < 0.0f) {
                    itxy[0][0] = xtp[0];
                    itxy[1][0] = xtp[1];
                    itxy[2][0] = xtp[2];
                    itxy[3][0] = xtp[3];
                    itxy[0][1] = ytp[0] + hanb;
                    itxy[1][1] = ytp[1] - hanb;
                    itxy[2][1] = ytp[2] + hanb;
                    itxy[3][1] = ytp[3] - hanb;
                } else {
                    itxy[0][0] = xtp[0];
                    itxy[1][0] = xtp[1];
                    itxy[2][0] = xtp[2];
                    itxy[3][0] = xtp[3];
                    itxy[0][1] = ytp[0] - hanb;
                    itxy[1][1] = ytp[1] + hanb;
                    itxy[2][1] = ytp[2] - hanb;
                    itxy[3][1] = ytp[3] + hanb;
                }
            } else {
                itxy[0][0] = xtp[0];
                itxy[1][0] = xtp[1];
                itxy[2][0] = xtp[2];
                itxy[3][0] = xtp[3];
                itxy[0][1] = ytp[0] - hanb;
                itxy[1][1] = ytp[1] + hanb;
                itxy[2][1] = ytp[2] - hanb;
                itxy[3][1] = ytp[3] + hanb;
            }
        } else if (xx == 0.0f && yy < 0.0f) {
            xy = 270.0f * ra;
            if (xo1 > 0.0f) {
                itxy[0][0] = xtp[0] + hanb;
                itxy[1][0] = xtp[1] - hanb;
                itxy[2][0] = xtp[2] + hanb;
                itxy[3][0] = xtp[3] - hanb;
                itxy[0][1] = ytp[0];
                itxy[1][1] = ytp[1];
                itxy[2][1] = ytp[2];
                itxy[3][1] = ytp[3];
            } else if (xo1 == 0.0f) {
                if (xo2 < 0.0f) {
                    itxy[0][0] = xtp[0] + hanb;
                    itxy[1][0] = xtp[1] - hanb;
                    itxy[2][0] = xtp[2] + hanb;
                    itxy[3][0] = xtp[3] - hanb;
                    itxy[0][1] = ytp[0];
                    itxy[1][1] = ytp[1];
                    itxy[2][1] = ytp[2];
                    itxy[3][1] = ytp[3];
                } else {
                    itxy[0][0] = xtp[0] - hanb;
                    itxy[1][0] = xtp[1] + hanb;
                    itxy[2][0] = xtp[2] - hanb;
                    itxy[3][0] = xtp[3] + hanb;
                    itxy[0][1] = ytp[0];
                    itxy[1][1] = ytp[1];
                    itxy[2][1] = ytp[2];
                    itxy[3][1] = ytp[3];
                }
            } else {
                itxy[0][0] = xtp[0] - hanb;
                itxy[1][0] = xtp[1] + hanb;
                itxy[2][0] = xtp[2] - hanb;
                itxy[3][0] = xtp[3] + hanb;
                itxy[0][1] = ytp[0];
                itxy[1][1] = ytp[1];
                itxy[2][1] = ytp[2];
                itxy[3][1] = ytp[3];
            }
        } else if (xx > 0.0f && yy > 0.0f) {
            xy = (float) Math.atan((double) yy / xx);
            // For an edge at angle a, hanbc = hanb·sin(a) and hanbs = hanb·cos(a) are the
            // components of a perpendicular of length hanb. At 45° with hanb 0.1 both are 0.0707.
            hanbc = hanb * ((float) Math.sin(xy));
            hanbs = hanb * ((float) Math.cos(xy));
            // Reference 1 at an angle between the edge's and 180° moves points 0 and 2 along the
            // left normal (-sin, cos). If neither reference falls in its band, the result stays
            // all zeros.
            if (xxyy1 >= xy && xxyy1 <= 180.0f * ra) {
                itxy[0][0] = xtp[0] - hanbc;
                itxy[1][0] = xtp[1] + hanbc;
                itxy[2][0] = xtp[2] - hanbc;
                itxy[3][0] = xtp[3] + hanbc;
                itxy[0][1] = ytp[0] + hanbs;
                itxy[1][1] = ytp[1] - hanbs;
                itxy[2][1] = ytp[2] + hanbs;
                itxy[3][1] = ytp[3] - hanbs;
            } else if (xxyy2 >= xy && xxyy2 <= 180.0f * ra) {
                itxy[0][0] = xtp[0] + hanbc;
                itxy[1][0] = xtp[1] - hanbc;
                itxy[2][0] = xtp[2] + hanbc;
                itxy[3][0] = xtp[3] - hanbc;
                itxy[0][1] = ytp[0] - hanbs;
                itxy[1][1] = ytp[1] + hanbs;
                itxy[2][1] = ytp[2] - hanbs;
                itxy[3][1] = ytp[3] + hanbs;
            }
        } else if (xx < 0.0f && yy > 0.0f) {
            // In the second and third quadrants the components are taken as absolute values, and
            // the sign pattern per branch sets the direction.
            xy = (180.0f * ra) + ((float) Math.atan((double) yy / xx));
            hanbc = Math.abs(hanb * ((float) Math.sin(xy)));
            hanbs = Math.abs(hanb * ((float) Math.cos(xy)));
            if (xxyy1 >= xy && xxyy1 <= 270.0f * ra) {
                itxy[0][0] = xtp[0] - hanbc;
                itxy[1][0] = xtp[1] + hanbc;
                itxy[2][0] = xtp[2] - hanbc;
                itxy[3][0] = xtp[3] + hanbc;
                itxy[0][1] = ytp[0] - hanbs;
                itxy[1][1] = ytp[1] + hanbs;
                itxy[2][1] = ytp[2] - hanbs;
                itxy[3][1] = ytp[3] + hanbs;
            } else if (xxyy2 >= xy && xxyy2 <= 270.0f * ra) {
                itxy[0][0] = xtp[0] + hanbc;
                itxy[1][0] = xtp[1] - hanbc;
                itxy[2][0] = xtp[2] + hanbc;
                itxy[3][0] = xtp[3] - hanbc;
                itxy[0][1] = ytp[0] + hanbs;
                itxy[1][1] = ytp[1] - hanbs;
                itxy[2][1] = ytp[2] + hanbs;
                itxy[3][1] = ytp[3] - hanbs;
            }
        } else if (xx < 0.0f && yy < 0.0f) {
            xy = (180.0f * ra) + ((float) Math.atan((double) yy / xx));
            hanbc = Math.abs(hanb * ((float) Math.sin(xy)));
            hanbs = Math.abs(hanb * ((float) Math.cos(xy)));
            if (xxyy1 >= xy && xxyy1 <= 360.0f * ra) {
                itxy[0][0] = xtp[0] + hanbc;
                itxy[1][0] = xtp[1] - hanbc;
                itxy[2][0] = xtp[2] + hanbc;
                itxy[3][0] = xtp[3] - hanbc;
                itxy[0][1] = ytp[0] - hanbs;
                itxy[1][1] = ytp[1] + hanbs;
                itxy[2][1] = ytp[2] - hanbs;
                itxy[3][1] = ytp[3] + hanbs;
            } else if (xxyy2 >= xy && xxyy2 <= 360.0f * ra) {
                itxy[0][0] = xtp[0] - hanbc;
                itxy[1][0] = xtp[1] + hanbc;
                itxy[2][0] = xtp[2] - hanbc;
                itxy[3][0] = xtp[3] + hanbc;
                itxy[0][1] = ytp[0] + hanbs;
                itxy[1][1] = ytp[1] - hanbs;
                itxy[2][1] = ytp[2] + hanbs;
                itxy[3][1] = ytp[3] - hanbs;
            }
        } else if (xx > 0.0f && yy < 0.0f) {
            xy = (360.0f * ra) + ((float) Math.atan((double) yy / xx));
            hanbc = Math.abs(hanb * ((float) Math.sin(xy)));
            hanbs = Math.abs(hanb * ((float) Math.cos(xy)));
            // In the fourth quadrant the band wraps past 360°, so the test joins its two ends with
            // or.
            if (xxyy1 >= xy || xxyy1 <= 90.0f * ra) {
                itxy[0][0] = xtp[0] + hanbc;
                itxy[1][0] = xtp[1] - hanbc;
                itxy[2][0] = xtp[2] + hanbc;
                itxy[3][0] = xtp[3] - hanbc;
                itxy[0][1] = ytp[0] + hanbs;
                itxy[1][1] = ytp[1] - hanbs;
                itxy[2][1] = ytp[2] + hanbs;
                itxy[3][1] = ytp[3] - hanbs;
            } else if (xxyy2 >= xy || xxyy2 <= 90.0f * ra) {
                itxy[0][0] = xtp[0] - hanbc;
                itxy[1][0] = xtp[1] + hanbc;
                itxy[2][0] = xtp[2] - hanbc;
                itxy[3][0] = xtp[3] + hanbc;
                itxy[0][1] = ytp[0] - hanbs;
                itxy[1][1] = ytp[1] + hanbs;
                itxy[2][1] = ytp[2] - hanbs;
                itxy[3][1] = ytp[3] + hanbs;
            }
        }
        return itxy;
    }

	/**
	 * 2直線の接点からの位置と角度の係数を求める
	 * @param nn	所属した点数、	3
	 * @param xtp	端点のｘ座標
	 * @param ytp	端点のｙ座標
	 * @param xte	左奥の図心のｘ座標		
	 * @param yte	左奥の図心のｙ座標
	 * @param hawa 直線の幅			
	 */
	public float [][] hairetu_y( int nn,float[] xtp,float[] ytp,float xte,float yte,float hawa){
		int l,ll;
		// Replaced by the ordered result of hairetu_k.
		float[][] itxy = new float[4][2];
		// Per edge: slope, intercept, and the x of a vertical line, where 1000 marks a line that
		// is not vertical.
		float [][] kout = new float[4][3];
		float[] itx = new float[4];
		float[] ity = new float[4];
		
		float ra = 0.017453292f;	//1度をラジアンに
		float akata = 0.0f;
		float bsete = 0.0f;
		float csete = 1000.0f;
		// Each edge line moves by half of hawa.
		float hanb = hawa/2.0f;
		float yy, x1,y1,xo1,yo1,xa1,ya1,xa2,ya2;
		float xx,xy,xxyy1;
		xxyy1=0; xy=0;
		//１：各直線の係数を求める。ab　直線の式、ｃはｘ＝定数
		for( l=0; l<nn; l++){
			xa1=xtp[l];
			ya1=ytp[l];	//2直線のうち
			// Edge l runs from vertex l to vertex l + 1, and the last edge wraps back to vertex 0.
			if (l==nn-1){
				xa2=xtp[0];
				ya2=ytp[0];}
			else{
				xa2=xtp[l+1];
				ya2=ytp[l+1];}		//２つめの端点
			xx = xa2 - xa1;
			yy = ya2 - ya1;
			x1 = ( xa2 + xa1 ) /2.0f;
			y1 = ( ya2 + ya1 ) /2.0f;	//２直線の中点
			// Offset of the reference point from the edge midpoint; its sign picks the side in the
			// axis-aligned cases.
			xo1=xte-x1;
			yo1=yte-y1;
			xxyy1 = kakudo( xx, yy );
			xy = kakudo( xo1, yo1 );
			// Slope-intercept form y = akata·x + bsete of the unshifted edge, overwritten by the
			// cases below.
			akata = (float) Math.tan(xxyy1);
			bsete = -xa1*akata + ya1;
			csete = 1000.f;
			// Horizontal edge: the line moves by hanb toward the reference point. A bottom edge y
			// = 0 with the centroid above becomes y = 0.1 for hanb 0.1.
			if(yy==0 && xx>0){ 
				akata = 0.0f;
				if(yo1>0){
					bsete = ya1 + hanb;
				}else{
					bsete = ya1 - hanb;
				}
			}else if(xx==0 && yy>0){
				// Vertical edges are stored through csete. Their akata is not used as a slope
				// against a non-vertical neighbour, because the csete branches of the intersection
				// come first.
				akata = 90.0f*ra;
				bsete = 0.0f;
				if(xo1>0){
					csete = xa1 + hanb;
				}else{
					csete = xa1 - hanb;
				}
			}else if(yy==0 && xx<0){
				xy = 180.0f*ra;
				akata = 0.0f;
				if(yo1>0){
					bsete = ya1 + hanb;
				}else{
					bsete = ya1 - hanb;
				}
			}else if(xx==0 && yy<0){
				akata = 270.0f*ra;
				bsete = 0.0f;
				if(xo1>0){
					csete = xa1 + hanb;
				}else{
					csete = xa1 - hanb;
				}
			}else if(xx>0 && yy>0){
				// A sloped edge moves by hanb perpendicular to itself by shifting its intercept by
				// hanb / cos(angle). At 45° with hanb 0.1 the intercept changes by 0.1414.
				if(xxyy1>=xy&&xxyy1<=180*ra){
					bsete = -xa1*akata + ya1 - hanb / (float) Math.cos(xxyy1);
				}else{
					bsete = -xa1*akata + ya1 + hanb / (float) Math.cos(xxyy1);
				}
			}else if(xx<0 && yy>0){
				if(xxyy1>=xy&&xxyy1<=270*ra){
					bsete = -xa1*akata + ya1 - hanb / (float) Math.cos(xxyy1);
				}else{
					bsete = -xa1*akata + ya1 + hanb / (float) Math.cos(xxyy1);
				}
			}else if(xx<0 && yy<0){
				if(xxyy1>=xy&&xxyy1<=360*ra){
					bsete = -xa1*akata + ya1 - Math.abs( hanb / (float) Math.cos(xxyy1) );
				}else{
					bsete = -xa1*akata + ya1 + hanb / (float) Math.cos(xxyy1);
				}
			}else if(xx>0 && yy<0){
				// The centroid lies left of the edge when its direction is past the edge's or more
				// than 180° before it, and the line then moves left, toward it.
				if(xy>=xxyy1||xy<=xxyy1-180*ra){
					bsete = -xa1*akata + ya1 + hanb / (float) Math.cos(xxyy1);
				}else{
					bsete = -xa1*akata + ya1 - hanb / (float) Math.cos(xxyy1);
				}
			}

			// Coefficients are stored in edge order, which the intersection loop relies on.
			kout[l][0] = akata;
			kout[l][1] = bsete;
			kout[l][2] = csete;
		}		//係数を頂点回転順に出す。
		
		//各ポリゴンの交点を求める。
		for( l=0; l<nn; l++){
			// Intersects edge l with edge l + 1, wrapping, and stores the result as vertex l + 1,
			// the vertex they share.
			float aa1=kout[l][0];
			float bb1=kout[l][1];
			float cc1=kout[l][2];
			float aa2,bb2, cc2;
			if(l==nn-1){
				aa2=kout[0][0];
				bb2=kout[0][1];
				cc2=kout[0][2];
			}else{
				aa2=kout[l+1][0];
				bb2=kout[l+1][1];
				cc2=kout[l+1][2];
			}	//2つの係数　ax+b=y(接点数は2になる)
			
			if(l==nn-1){
				ll=0;
			}else{
				ll=l+1;
			}
			//各ポリゴンの交点を求める。
			if(cc1!=1000.0f){
				// A vertical edge fixes x, and y comes from the other line's equation.
				itx[ll] = cc1;
				ity[ll] = aa2*cc1 + bb2;
			}else if(cc2!=1000.0f){
				itx[ll] = cc2;
				ity[ll] = aa1*cc2 + bb1;
			}else if(aa1==0){
				// A horizontal edge fixes y = bb1, and x = (bb1 - bb2) / aa2 solves the other
				// line.
				itx[ll] = ( bb1 - bb2)/aa2;
				ity[ll] = bb1;
			}else if(aa2==0){
				itx[ll] = ( bb2 - bb1)/aa1;
				ity[ll] = bb2;
			}else if(cc1==1000 && cc2==1000){
				// Two sloped lines meet at x = (bb2 - bb1) / (aa1 - aa2).
				itx[ll] = ( bb2 - bb1)/( aa1 - aa2 );
				ity[ll] = aa1*itx[ll] + bb1;
			}
		}
		// Orders the intersections by angle around their mean before returning. Rows past nn stay
		// zero.
		itxy =hairetu_k(nn,itx,ity);
		return itxy;
	}
	/**
	 * Angle of the vector (xx, yy) in radians, in [0, 2π), from the positive x axis, built from
	 * atan plus a quadrant offset. (-1,-1) gives 3.927 (225°), and (0,0) gives 0.
	 */
	public float kakudo(float xx,float yy){
		float ran = 0.01745328f;	//1度をラジアンに
		float na=0.0f;
		float xy=0.0f;
		if(yy==0 && xx>0){
			na=0.0f;
			xy=na;
		}else if(xx==0 && yy>0){
			na=90.0f*ran;
			xy=na;
		}else if(yy==0 && xx<0){
			na=180.0f*ran;
			xy=na;
		}else if(xx==0 && yy<0){
			na=270.0f*ran;
			xy=na;
		}else if(xx>0 && yy>0){
			na=(float)Math.atan((double)yy/(double)xx);
			xy=na;
		}else if(xx<0 && yy>0){
			na=180.0f*ran+(float)Math.atan((double)yy/(double)xx);
			xy=na;
		}else if(xx<0 && yy<0){
			na=180.0f*ran+(float)Math.atan((double)yy/(double)xx);
			xy=na;
		}else if(xx>0 && yy<0){
			na=360.0f*ran+(float)Math.atan((double)yy/(double)xx);
			xy=na;
		}
		return xy;
	}
	
	/**
	 *ジャグジーの座標
	 *
	 **/
	public float[][] yajiru_j(float[] xtp,float[] ytp,float hawa,float kkad){
		float[][] itxy = new float[4][2];
		float ra = 0.017453292f;	//1度をラジアンに
		// Half of the head angle in radians; kkad 30 gives 15°.
		float hkad=kkad/2.0f*ra;
		float hanb = 0.0f;
		float xxyy1=0, xxyy2=0;
		float yy,xx,x1,y1,xo1,yo1,xo2,yo2,xy;
		// Uses points 1 and 2: the head sits at their midpoint and points from 1 to 2.
		xx = xtp[2] - xtp[1];
		yy = ytp[2] - ytp[1];
		x1 = ( xtp[2] + xtp[1] ) /2.0f; // ｘ座標の中点
		y1 = ( ytp[2] + ytp[1] ) /2.0f; // yの中点
		xo1 = hanb*(float)Math.cos(hkad);
		yo1 = hanb*(float)Math.sin(hkad);
		xo2 = hanb*(float)Math.sin(hkad);
		yo2 = hanb*(float)Math.cos(hkad);
		// Only from here is hanb non-zero, so the wing offsets that count are the ones computed
		// below.
		hanb = hawa/2.0f;
		//１：角度により線の方向を決める。
		xy=kakudo(xx,yy);
		// The wing directions are the edge direction ±15°, wrapped once into [0, 2π).
		xxyy1=xy-hkad;
		xxyy2=xy+hkad;
		if(xxyy1>(360*ra)){
			xxyy1 = xxyy1 - 6.28318f;
		}else if (xxyy1<0){
			xxyy1 = xxyy1 + 6.28318f;
		}

		if(xxyy2>(360*ra)){
			xxyy2 = xxyy2 - 6.28318f;
		}else if (xxyy2<0){
			xxyy2 = xxyy2 + 6.28318f;
		}	//おなじの角度をセット

		// Row 1 is the tip.
		itxy[1][0] = x1;
		itxy[1][1] = y1;
		//2:xxyys1 yxy2　から長方形２接点をつくる。
		// 2-1接点１を求める
		xo1 = Math.abs(hanb*(float)Math.cos(xxyy1));
		// Absolute components combined with the quadrant sign rules below amount to tip minus
		// hanb·(cos θ, sin θ), so each wing lies behind the tip.
		yo1 = Math.abs(hanb*(float)Math.sin(xxyy1));
		xo2 = Math.abs(hanb*(float)Math.cos(xxyy2));
		yo2 = Math.abs(hanb*(float)Math.sin(xxyy2));
		
		// A wing angle of exactly 0 falls in no band and leaves its row at (0,0).
		if(xxyy1>0&&xxyy1<=90*ra){
			itxy[0][0] = x1 - xo1;
			itxy[0][1] = y1 - yo1;
		}else if(xxyy1>90*ra&&xxyy1<=180*ra){
			itxy[0][0] = x1 + xo1;
			itxy[0][1] = y1 - yo1;
		}else if(xxyy1>180*ra&&xxyy1<=270*ra){
			itxy[0][0] = x1 + xo1;
			itxy[0][1] = y1 + yo1;
		}else if(xxyy1>270*ra&&xxyy1<=360*ra){
			itxy[0][0] = x1 - xo1;
			itxy[0][1] = y1 + yo1;
		} 	//接点ｘ１を求める
	
		if(xxyy2>0&&xxyy2<=90*ra){
			itxy[2][0] = x1 - xo2;
			itxy[2][1] = y1 - yo2;
		}else if(xxyy2>90*ra&&xxyy2<=180*ra){
			itxy[2][0] = x1 + xo2;
			itxy[2][1] = y1 - yo2;
		}else if(xxyy2>180*ra&&xxyy2<=270*ra){
			itxy[2][0] = x1 + xo2;
			itxy[2][1] = y1 + yo2;
		}else if(xxyy2>270*ra&&xxyy2<=360*ra){
			itxy[2][0] = x1 - xo2;
			itxy[2][1] = y1 + yo2;
		} 
		// Rows 0 and 2 are the wings, row 1 the tip and row 3 stays zero; callers use three rows.
		return itxy;
	} 
	
	/**
	 *三角定規の座標
	 *
	 **/
	public float[][] yajiru_s(float[] xtp,float[] ytp,float hawa,float kkad){
		float[][] itxy = new float[4][2];
		float ra = 0.017453292f;	//1度をラジアンに
		float hkad=kkad/2.0f*ra;
		float hanb = 0.0f;
		float xxyy1=0, xxyy2=0;
		float yy,xx,x1,y1,xo1,yo1,xo2,yo2,xy;
		// Same head as yajiru_j, but on points 0 and 1. For (0,0) to (2,0) with hawa 0.4, the tip
		// is at (1,0) and the wings at (0.807, ±0.052).
		xx = xtp[1] - xtp[0];
		yy = ytp[1] - ytp[0];
		x1 = ( xtp[1] + xtp[0] ) /2.0f; // ｘ座標の中点
		y1 = ( ytp[1] + ytp[0] ) /2.0f; // yの中点
		xo1 = hanb*(float)Math.cos(hkad);
		yo1 = hanb*(float)Math.sin(hkad);
		xo2 = hanb*(float)Math.sin(hkad);
		yo2 = hanb*(float)Math.cos(hkad);
		hanb = hawa/2.0f;
		//１：角度により線の方向を決める。
		xy=kakudo(xx,yy);
		xxyy1=xy-hkad;
		xxyy2=xy+hkad;
		if(xxyy1>(360*ra)){
			xxyy1 = xxyy1 - 6.28318f;
		}else if (xxyy1<0){
			xxyy1 = xxyy1 + 6.28318f;
		}

		if(xxyy2>(360*ra)){
			xxyy2 = xxyy2 - 6.28318f;
		}else if (xxyy2<0){
			xxyy2 = xxyy2 + 6.28318f;
		}	//おなじの角度をセット

		itxy[1][0] = x1;
		itxy[1][1] = y1;
		//2:xxyys1 yxy2　から長方形２接点をつくる。
		// 2-1接点１を求める
		xo1 = Math.abs(hanb*(float)Math.cos(xxyy1));
		yo1 = Math.abs(hanb*(float)Math.sin(xxyy1));
		xo2 = Math.abs(hanb*(float)Math.cos(xxyy2));
		yo2 = Math.abs(hanb*(float)Math.sin(xxyy2));
		
		if(xxyy1>0&&xxyy1<=90*ra){
			itxy[0][0] = x1 - xo1;
			itxy[0][1] = y1 - yo1;
		}else if(xxyy1>90*ra&&xxyy1<=180*ra){
			itxy[0][0] = x1 + xo1;
			itxy[0][1] = y1 - yo1;
		}else if(xxyy1>180*ra&&xxyy1<=270*ra){
			itxy[0][0] = x1 + xo1;
			itxy[0][1] = y1 + yo1;
		}else if(xxyy1>270*ra&&xxyy1<=360*ra){
			itxy[0][0] = x1 - xo1;
			itxy[0][1] = y1 + yo1;
		} 	//接点ｘ１を求める
	
		if(xxyy2>0&&xxyy2<=90*ra){
			itxy[2][0] = x1 - xo2;
			itxy[2][1] = y1 - yo2;
		}else if(xxyy2>90*ra&&xxyy2<=180*ra){
			itxy[2][0] = x1 + xo2;
			itxy[2][1] = y1 - yo2;
		}else if(xxyy2>180*ra&&xxyy2<=270*ra){
			itxy[2][0] = x1 + xo2;
			itxy[2][1] = y1 + yo2;
		}else if(xxyy2>270*ra&&xxyy2<=360*ra){
			itxy[2][0] = x1 - xo2;
			itxy[2][1] = y1 + yo2;
		}  
		return itxy;
	} 
	/**
	 *ペンの座標
	 *
	 **/
	public float[][] yajiru_p(float[] xtp,float[] ytp,float hawa,float kkad){
		float[][] itxy = new float[4][2];
		float ra = 0.017453292f;	//1度をラジアンに
		float hkad=kkad/2.0f*ra;
		float hanb = 0.0f;
		float xxyy1=0, xxyy2=0;
		float yy,xx,x1,y1,xo1,yo1,xo2,yo2,xy;
		// Direction is reversed, from point 1 toward point 0, so the head points at point 0.
		xx = xtp[0] - xtp[1];
		yy = ytp[0] - ytp[1];
		// The tip is point 0 itself, the loaded node, not a midpoint.
		x1 = xtp[0]; // ｘ座標のpen
		y1 = ytp[0]; // yのpen
		xo1 = hanb*(float)Math.cos(hkad);
		yo1 = hanb*(float)Math.sin(hkad);
		xo2 = hanb*(float)Math.sin(hkad);
		yo2 = hanb*(float)Math.cos(hkad);
		hanb = hawa/2.0f;
		//１：角度により線の方向を決める。
		xy=kakudo(xx,yy);
		xxyy1=xy-hkad;
		xxyy2=xy+hkad;
		if(xxyy1>(360*ra)){
			xxyy1 = xxyy1 - 6.28318f;
		}else if (xxyy1<0){
			xxyy1 = xxyy1 + 6.28318f;
		}

		if(xxyy2>(360*ra)){
			xxyy2 = xxyy2 - 6.28318f;
		}else if (xxyy2<0){
			xxyy2 = xxyy2 + 6.28318f;
		}	//おなじの角度をセット

		itxy[1][0] = x1;
		itxy[1][1] = y1;
		//2:xxyys1 yxy2　から長方形２接点をつくる。
		// 2-1接点１を求める
		xo1 = Math.abs(hanb*(float)Math.cos(xxyy1));
		yo1 = Math.abs(hanb*(float)Math.sin(xxyy1));
		xo2 = Math.abs(hanb*(float)Math.cos(xxyy2));
		yo2 = Math.abs(hanb*(float)Math.sin(xxyy2));
		
		if(xxyy1>0&&xxyy1<=90*ra){
			itxy[0][0] = x1 - xo1;
			itxy[0][1] = y1 - yo1;
		}else if(xxyy1>90*ra&&xxyy1<=180*ra){
			itxy[0][0] = x1 + xo1;
			itxy[0][1] = y1 - yo1;
		}else if(xxyy1>180*ra&&xxyy1<=270*ra){
			itxy[0][0] = x1 + xo1;
			itxy[0][1] = y1 + yo1;
		}else if(xxyy1>270*ra&&xxyy1<=360*ra){
			itxy[0][0] = x1 - xo1;
			itxy[0][1] = y1 + yo1;
		} 	//接点ｘ１を求める
	
		if(xxyy2>0&&xxyy2<=90*ra){
			itxy[2][0] = x1 - xo2;
			itxy[2][1] = y1 - yo2;
		}else if(xxyy2>90*ra&&xxyy2<=180*ra){
			itxy[2][0] = x1 + xo2;
			itxy[2][1] = y1 - yo2;
		}else if(xxyy2>180*ra&&xxyy2<=270*ra){
			itxy[2][0] = x1 + xo2;
			itxy[2][1] = y1 + yo2;
		}else if(xxyy2>270*ra&&xxyy2<=360*ra){
			itxy[2][0] = x1 - xo2;
			itxy[2][1] = y1 + yo2;
		}  
		return itxy;
	} 
	
	/**
	 *３角定規のCAD端点と線の幅
	 *
	 **/
	public float [][] triangle_s(float x1,float y1,float hawa){
		float[][] itxy = new float[4][2];
		// A 60° apex angle makes the triangle equilateral with side hawa.
		float kkad = 60.f;
		float ra = 0.017453292f;	//1度をラジアンに
 		float hkad=kkad/2.0f*ra;
		float hanb = hawa/2.0f;
		// tcos is the centre-to-corner distance and ttan the centre-to-side distance. hawa 2 gives
		// 1.155 and 0.577.
		float tcos = hanb/(float)Math.cos(hkad);
		float ttan = hanb*(float)Math.tan(hkad);
		
		// Two corners above the centre and one below, so the triangle points down.
		itxy[0][0] = x1 - hanb;
		itxy[0][1] = y1 + ttan;
		itxy[1][0] = x1;
		itxy[1][1] = y1 - tcos;
		itxy[2][0] = x1 + hanb;
		itxy[2][1] = y1 + ttan;

		return itxy;
	}
	/**
	 *ペンの　CAD端点と線の幅より
	 *
	 **/
	public float [][] triangle_p(float x1,float y1,float hawa){
		float[][] itxy = new float[4][2];
		float kkad = 60.f;
		float ra = 0.017453292f;	//1度をラジアンに
 		float hkad=kkad/2.0f*ra;
		float hanb = hawa/2.0f;
		float tcos = hanb/(float)Math.cos(hkad);
		float ttan = hanb*(float)Math.tan(hkad);

		// Mirror of triangle_s: two corners below the centre and one above, so it points up.
		itxy[0][0] = x1 + hanb;
		itxy[0][1] = y1 - ttan;
		itxy[1][0] = x1;
		itxy[1][1] = y1 + tcos;
		itxy[2][0] = x1 - hanb;
		itxy[2][1] = y1 - ttan;

		return itxy;
	}	
	/**
	 *重心まわりの角度順に頂点を並べ替える
	 *
	 **/

	public float [][] hairetu_k( int nq,float[] xtp,float[] ytp){		//nq配列の数
		float[][] haxy = new float[4][2];
		int m,n;
		float ra = 0.017453292f;	//1度をラジアンに
		float xx,yy;
		float sn1,en1; //バブルソートの変数
		float rd0,xts,yts,xy,sn2,sn3,en2,en3,xts0,yts0;
		float[] kawe = new float[4];
		rd0=0.0f;
		xts0=0.0f;
		yts0=0.0f;
		
		// Mean of the points, used as the centre of rotation.
		for( m=0; m<nq; m++){
			xts0 = xts0 + xtp[m];
			yts0 = yts0 + ytp[m];
		}
		xts = xts0/nq;
		yts = yts0/nq;
		
		// Angle of each point around the mean, in [0, 2π), with the same quadrant rules as kakudo.
		for( m=0; m<nq; m++){
			xx = xtp[m] - xts;
			yy = ytp[m] - yts;
			xy=0;
			if(yy==0 && xx>0){
				xy=0;
			}else if(xx==0 && yy>0){
				xy = 90.f*ra;
			}else if(yy==0 && xx<0){
				xy = 180.f*ra;
			}else if(xx==0 && yy<0){
 				xy = 270.f*ra;
			}else if(xx>0 && yy>0){
				xy = (float)Math.atan((double)yy/(double)xx);
			}else if(xx<0 && yy>0){
				xy = 180.f*ra+ (float)Math.atan((double)yy/(double)xx);
			}else if(xx<0 && yy<0){
				xy = 180.f*ra+ (float)Math.atan((double)yy/(double)xx);
			}else if(xx>0 && yy<0){
				xy = 360.f*ra+ (float)Math.atan((double)yy/(double)xx);
			}
			// Angles are taken relative to the first point, so it gets 0 and stays first.
			if(m==0){			//最初の点の角度を基準にする
				rd0=xy;
				kawe[m]=0;
			}else{
				kawe[m] = xy-rd0;
				// Negative relative angles are wrapped by 2π, so every key lies in [0, 2π).
				if(kawe[m]<0){
					kawe[m] = (xy-rd0)+(float)Math.PI*2.0f ;
				}
			}

		}
		// Exchange pass that swaps point m with any point n whose key is larger, moving
		// coordinates with keys. Keys 0, 270°, 90°, 180° come out as 0, 90°, 180°, 270°, i.e.
		// counter-clockwise from the first point.
		for(m=0;m<nq;m++){
			sn1=kawe[m];
			for(n=0;n<nq;n++){
				if(kawe[n]>sn1){
					sn1=kawe[n];
					sn2=xtp[n];
					sn3=ytp[n];
					en1=kawe[m];
					en2=xtp[m];
					en3=ytp[m];
					kawe[n]=en1;
					xtp[n]=en2;
					ytp[n]=en3;
					kawe[m]=sn1;
					xtp[m]=sn2;
					ytp[m]=sn3;
				}
			}
		} //順番にバブルソート
		// The swaps reorder the caller's xtp/ytp arrays in place; only nq rows of the result are
		// filled.
		for(m=0;m<nq;m++){
			haxy[m][0]=xtp[m];
			haxy[m][1]=ytp[m];
		}
		return haxy;
	}	

}
