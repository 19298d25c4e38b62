/*
 * Loads a fixed-column, MS932-encoded analysis input file and turns its sections into static
 * tables of materials, nodes, elements, boundary flags, constraints, loads and output selections,
 * then writes summary files. FileLine must run first: it fills line1 with every line not starting
 * with '#' and sets noca. countb then moves the shared cursor ips to a section header, and each
 * section loop steps ips forward until a null or empty line. Each material header goes, by its
 * type code, to a yous reader. The reader advances ips over its own continuation lines and returns
 * a 60-slot array whose slot 0 is the number of parameter slots. main ends by writing
 * zairyou_s.txt, mat2.csv, mat_count.csv and, when those sections were read, outn_s.txt and
 * oute_s.txt under D_Dxf_2013.pathn.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/** * ファイルのデータ読み込み */
public class FileRead  {
	/**
	 * Node number of each COOR row, read from columns 0-5; the index is the row's position in the
	 * section, shared with node.
	 */
	static int nodep[] = new int[40000];
	/**
	 * x and y of each COOR row, from columns 10-20 and 20-30; the first numnp rows are valid.
	 */
	static float node[][] = new float[40000][2];
	/**
	 * Element number of each ELEM row, from columns 0-5.
	 */
	static int elemn[] = new int[40000];
	/**
	 * Material number of each ELEM row, from columns 5-10; it is matched against numm1[..][0] to
	 * fill elemp and kill2.
	 */
	static int elemz[] = new int[40000];
	/**
	 * Type code of the material an element uses, copied from numm1[..][1]; it keeps its earlier
	 * value when no material number matches.
	 */
	static int elemp[] = new int[40000];
	/**
	 * Up to four node numbers per element; for a triangle built from a repeated node the duplicate
	 * is removed and slot 3 is set to 0.
	 */
	static int element[][] = new int[40000][4];
	/**
	 * Shape code per element set in the ELEM loop: 1 when only one node is given, 2 for two, 3 for
	 * a triangle, 4 for a quadrilateral.
	 */
	static int pkou[] = new int[40000];

	/**
	 * numnp, numel and numma are the row counts of COOR, ELEM and MATE; mspc0 counts BOUN rows and
	 * mpck0 counts MPC links.
	 */
	static int dims,numnp,numel,numma,mspc0,mpck0,mpcall;
	/**
	 * BOUN node number per row, from columns 0-5.
	 */
	static int msp0[] = new int[1500];
	/**
	 * Five 5-column flags per BOUN row from columns 10-35; main counts the non-zero ones per
	 * column into spcx0 to spcq0.
	 */
	static int mspw0[][] = new int[1500][5];
	/**
	 * mpc10, mpc20 and mpc30 hold one MPC link each: first node, second node and the code between
	 * them, filled from buhj tokens.
	 */
	static int mpc10[] = new int[1500];
	static int mpc20[] = new int[1500];
	static int mpc30[] = new int[1500];
	/**
	 * Node ids listed under OUTN, in file order, with THRU ranges expanded.
	 */
	static int jutn0[] = new int[50000];
	/**
	 * Element codes listed under OUTE, with THRU ranges expanded in steps of 10.
	 */
	static int jute0[] = new int[50000];
	/**
	 * First read as flags from columns 60-65 and 65-70 of the first all-numeric line, where 0
	 * skips OUTN or OUTE; once those sections are read they hold the number of ids collected.
	 */
	static int jk0,jl0;
	/**
	 * Reader that Read() takes its lines from; FileLine opens its own local reader instead.
	 */
	static BufferedReader br;

	/**
	 * Name of each MATE record split into two parts by switchg with spaces removed, indexed by
	 * record order tosi.
	 */
	static String name1[][] = new String[1500][2];
	static String name2[][] = new String[1500][2];
	static String name3[][] = new String[1500][2];
	/**
	 * Per MATE record in file order: [0] material number from columns 0-5, [1] type code from
	 * columns 5-10.
	 */
	static int numm1[][] = new int[1000][2];
	static int numm2[][] = new int[1500][2];
	static int numm3[][] = new int[1500][2];
	/**
	 * kill1 holds one KILL value per MATE record, taken from the record's KILL slot or derived in
	 * main; kill2 copies it to each element whose material number matches.
	 */
	static int kill1[] = new int[1500];
	static int kill2[] = new int[40000];
	/**
	 * Bounding box of the COOR coordinates, set once the COOR section is read.
	 */
	static float fxmax0,fxmin0,fymax0,fymin0;

	/**
	 * fodi0 and dist0 count FORC rows and DIST records; fopi is the node of each FORC row, from
	 * columns 0-5.
	 */
	static int fodi0,dist0,fopi[] = new int[500];
	/**
	 * Five FORC values per row from columns 10-20, 20-30, 30-40, 40-50 and 50-55; only the first
	 * four feed the non-zero counters.
	 */
	static float forv0[][] = new float[500][5];
	/**
	 * Two integers per DIST record, from columns 0-5 and 5-10 of its first line.
	 */
	static int disi[][] = new int[500][2];
	/**
	 * Three value pairs per DIST record: pairs 0 and 1 from the first line, pair 2 from the line
	 * after it.
	 */
	static float disv0[][][] = new float[500][3][2];

	/**
	 * msg is the line under the cursor ips; countb and the yous readers overwrite it as they move.
	 */
	private String msg,amsg1,amsg2;
	/**
	 * Scratch strings used by Read().
	 */
	private String qsg,qsg1;
	/**
	 * atai9[zat][kul][m] holds parameters by type slot zat (the index into id1), record number
	 * within that type and parameter slot, with slot 0 holding the reader's parameter count. atai5
	 * to atai8 hold the extra tables of type codes 16 and 17, indexed by record number within that
	 * type only.
	 */
	static double atai9[][][] = new double[20][1000][60],atai5[][] = new double[50][60];
	static double atai6[][] = new double[50][60],atai7[][] = new double[50][60];
	static double atai8[][] = new double[50][60];
	/**
	 * Holds the array most recently returned by a yous reader while main copies it out.
	 */
	static double atai0[] = new double[60];
	/**
	 * Per type slot and record: material number, type code, and the name padded for mat2.csv.
	 */
	static int zano[][] = new int[20][1000],zaty[][] = new int[20][1000];
	static String zarna[][] = new String[20][1000];
	static int zano0[] = new int[1000],zaty0[] = new int[1000];
	static String zarna0[] = new String[1000];
	/**
	 * Set to 1 before the MATE loop and again by each yous reader; the MATE loop reads a line as a
	 * header while this is 1 or the line has non-numeric characters.
	 */
	private int acqw;
	// FileLine stores up to 1000001 lines, and the slot after the last stays null.
	private String line1[] = new String[1000002];
	/**
	 * noca is the number of stored lines, so line1[noca] is one past the last; ips is the shared
	 * line cursor used by countb, the section loops and the yous readers.
	 */
	private int noca,ips;
	/**
	 * Per MATE record: the name prefixed by the line length minus 11.
	 */
	private String zarna9[] = new String[1000];

	/**
	 * Copies of main's local per-column counters for BOUN, MPC, FORC and DIST, kept for use after
	 * main returns.
	 */
	static int spcx0q,spcy0q,spcz0q,spcp0q,spcq0q;
	static int mpcx0q,mpcy0q,mpcz0q,mpcp0q;
	static int forx0q,fory0q,forz0q,forp0q;
	static int diss0q,dish0q,disp0q;

	/** * 全てのデータ読み込み実行 * @throws IOException */
	void main() throws IOException{
		// Per-column counters for BOUN (spc), MPC (mpc), FORC (for) and DIST (dis); they feed
		// mat_count.csv and the static *q copies.
		int spcx0 = 0,spcy0 = 0,spcz0 = 0,spcp0 = 0,spcq0 = 0;
		int mpcx0 = 0,mpcy0 = 0,mpcz0 = 0,mpcp0 = 0;
		int forx0 = 0,fory0 = 0,forz0 = 0,forp0 = 0,tosi = 0;
		int diss0 = 0,dish0 = 0,disp0 = 0;
		// outnpr and outepr become 1 when OUTN or OUTE is read and gate those output files; stdyei
		// is 0, 1 or 2 from the STAT, DYNA and EIGN checks below.
		int outnpr = 0,outepr = 0,stdyei = 0;
		// Type slots in the order their first record appears in MATE; mat2.csv prints types in
		// this order.
		int jumb[] = new int[20];
		String parts[];
		// str0 pads each mat2.csv label; str99 starts the name given to a record whose line ends
		// at column 11.
		String str0 = "    ",str99 = "材料名なし_";
		String lb00[] = new String[60];
		// Twelve-character type labels indexed by type slot zat; zair, zair2 and id1 are parallel
		// arrays of 18 entries.
		String zair[] = {"FLUID       ",
						"LIN-BEAM    ",
						"LIN-PLANE   ",
						"POREWATER UD",
						"JOINT       ",
						"SIDE-BOUN   ",
						"BOT.-BOUN   ",
						"S.F-COUPLE  ",
						"MULTI-SPR.  ",
						"LIN-SPRING  ",
						"MASS        ",
						"DAMPER      ",
						"NONLI-BEAM  ",
						"NONLI-SPR.  ",
						"PILE-SOIL   ",
						"COCKTAIL GLS",
						"POREWATER DR",
						"USR NLBEAM  "};
		String zair2[] = {"流体要素","線形はり要素","線形平面要素","間隙水要素(非排水条件)","ジョイント要素",
				"側方地盤要素(側方粘性境界)","下方地盤要素(底面粘性境界)","流体－構造連成面要素","マルチスプリング要素",
				"線形ばね要素","節点集中質量要素","ダンパー要素","非線形はり要素","非線形ばね要素",
				"杭－地盤相互作用ばね要素","カクテルグラスモデル要素","間隙水要素(排水条件)","修正武田モデル要素"};

		// Type code per slot, so slot 9 holds code 13 and slot 17 holds code 50; the dispatch
		// below maps each code back to its slot.
		int id1[] = {1,2,3,4,5,6,7,8,9,13,14,15,16,17,18,19,20,50};
		int kaw = id1.length;
		// Leading columns of every mat2.csv header row.
		String toub = "ELEMENT-TYPE,    MA,   IEL,XHED                                                                "	;
		// Column labels per type code for mat2.csv; an array's length sets how many parameter
		// slots, from slot 1, are printed for each record of that type.
		String lb01[] = {"RHO         ","L           ","WIDTH       "};
		String lb02[] = {"RHO         ", "GS          ", "POI         ", "AREA        ", "RIN         ",
			"EFA         ", "L           ", "IUST        ", "KILL        ", "WIDTH       ",
			"IRYL        ", "ALPHAE      ", "BETAE       ",	"INITLZ      "};
		String lb03[] = {"RHO         ", "E           ", "POI         ", "L           ", "LR          ",
			"JOINTS      ", "IUST        ", "KILL        ", "WIDTH       ", "IRYL        ",
			"ALPHAE      ", "BETAE       "};
		String lb04[] = {"RHO         ", "PN          ", "WKF         ", "L           ", "KILL        ",
			"WIDTH       ", "IRYL        ", "ALPHA       ", "BETA        "};
		String lb05[] = {"TKN         ", "TKS         ", "CJ          ", "PHIJ        ", "ITYP        ",
			"ISNTYP      ", "IUSS        ", "IUSN        ", "KILL        ", "WIDTH       ",
			"IRYL        ", "ALPHAE      ", "BETAE       ", "AA          ", "BB          ",
			"IAABB       ", "FAABB       "};
		String lb06[] = {"RHO         ", "VS          ", "VP          ", "WIDTH       "};
		String lb07[] = {"RHO         ","VS          ","VP          ","WIDTH       "};
		String lb08[] = {"RHO         ","L           ","WIDTH       "};
		String lb09[] = {"RHO         ", "SIGM0       ", "G0          ", "PMG         ", "RK0         ",
			"PMK         ", "POI         ", "PN          ", "WKF         ", "HMAX        ",
			"COH         ", "PHIF        ", "IGKSW       ", "PHIP        ", "S1          ",
			"W1          ", "P1          ", "P2          ", "C1          ", "L           ",
			"LR          ", "JOINTS      ", "IUST        ", "KILL        ", "WIDTH       ",
			"IRYL        ", "ALPHAE      ", "BETAE       ", "AA          ", "BB          ",
			"IAABB       ", "FAABB       ", "IS12        ", "ITAU        ", "TAU1        ",
			"DTAU        ", "NSPR4       ", "ITMP3       ", "ITERMD      ", "STOL        ",
			"PHIP2       ", "SUS         ", "IVVC        ", "C0VV        ", "CYVV        ",
			"CXVV        ", "FVVG        ", "G0VV        ", "GYVV        ", "GXVV        "};
		String lb13[] = {"SKX         ", "SKY         ", "SKR         ", "IUSTX       ", "IUSTY       ",
			"IUSTR       ", "KILL        ", "IRYL        ", "ALPHAE      ", "BETAE       "};
		String lb14[] = {"XM          ", "YM          ","RMZ         ", "IRYL        ", "ALPHAE      ",
			"BETAE       "};
		String lb15[] = {"CX          ","CY          "};
		String lb16[] = {"RHO         ", "GS          ", "POI         ", "AREA        ","RIN         ",
			"EFA         ", "L           ", "IUST        ", "KILL        ",	"WIDTH       ",
			"IRYL        ", "ALPHAE      ", "BETAE       ", "IHT         ", "IAX         ",
			"RN1         ", "EI0         ", "EI1         ", "EI2         ", "RM1         ",
			"RM2         ", "RM2N2       ", "RN1N2       ", "AF/nc       ", "AW/nt       ",
			"RMR         ", "EI0N        ", "EI1N        ", "EI2N        ", "RM1N        ",
			"RM2N        ", "INITLZ      "};
		String lb17[] = {"IH(1)       ", "IH(2)       ", "IH(3)       ", "NP(1)       ",	"NP(2)       ",
			"NP(3)       ", "DIR         ",	"IUST        ",	"KILL        ", "IRYL        ",
			"ALPHAE      ", "BETAE       ",	"INITLZ      ", "PFACT       "};
		String lb18[] = {"PILEDM      ","SPACNG      ","PFACT       ","IUST        ","KILL        ",
			"IRYL        ","ALPHAE      ","BETAE       ","EMASS       ","KILLJ       ",
			"TKS         ","CJ          ","PHIJ        ","JUSS        ","JRYL        ",
			"ALPHAJ      ","BETAJ       ","FACTJ       ","RJALPA      ","RJBETA      ","JAB         "};
		String lb19[] = {"PA          ", "G0          ", "PMG         ", "RKLA        ", "RKUA        ",
			"PNK         ", "AA          ", "BB          ", "RHO         ", "PN          ",
			"WKF         ", "WIDTH       ", "L           ", "JOINTS      ", "LR          ",
			"IAABB       ", "FAABB       ", "IUST        ", "KILL        ", "HMAX        ",
			"PR0         ", "PRY         ", "hmaxL       ", "IS12        ", "IRYL        ",
			"ALPHAE      ", "BETAE       ", "NSPR4       ", "IDLSW       ",	"COH         ",
			"PHIF        ", "PHIP        ", "EPSCM       ", "repsdc      ", "ITERMD      ",
			"STOL        ", "repsd       ", "q1          ", "q2          ", "rkpp        ",
			"plk         ", "rk          ", "s1          ", "c1          ", "qus         ",
			"q4          ", "rgamma      ", "rrmtmp      ", "I865SW      " };
		String lb20[] = {"RHO         ","PN          ","WKF         ","L           ","KILL        ",
			"WIDTH       ","IRYL        ","ALPHAE      ","BETAE       ","LPERM       ",
			"CKX         ","CKY         ","PWWD        "};
		String lb50[] = {"RHO         ", "GS          ", "POI         ", "AREA        ",
			"RIN         ", "EFA         ", "L           ", "IUST        ",
			"KILL        ", "WIDTH       ", "IRYL        ", "ALPHAE      ",
			"BETAE       ", "IASYM       ", "INITLZ      ", "EI0         ",
			"EI1         ", "EI2         ", "RM1         ", "RM2         ",
			"GAM         ", "EI1N        ", "EI2N        ", "RM1N        ",
			"RM2N        ", "GAMN        "};
		// Labels for the three extra type-16 tables in atai5, atai6 and atai7, followed by the
		// type-17 table labels for atai8.
		String lb16a[] = {"RNNY01      ", "RMMP01      ", "RNNY02      ", "RMMP02      ", "RNNY03      ",
						"RMMP03      ", "RNNY04      ", "RMMP04      ", "RNNY05      ", "RMMP05      ",
						"RNNY06      ", "RMMP06      ", "RNNY07      ", "RMMP07      ", "RNNY08      ",
						"RMMP08      ", "RNNY09      ", "RMMP09      ", "RNNY10      ", "RMMP10      ",
						"RNNY11      ", "RMMP11      ", "RNNY12      ", "RMMP12      ", "RNNY13      ",
						"RMMP13      ", "RNNY14      ", "RMMP14      ", "RNNY15      ", "RMMP15      ",
						"RNNY16      ", "RMMP16      ", "RNNY17      ", "RMMP17      ", "RNNY18      ",
						"RMMP18      ", "RNNY19      ", "RMMP19      ", "RNNY20      ", "RMMP20      ",
						"RNNY21      ", "RMMP21      ", "RNNY22      ", "RMMP22      ", "RNNY23      ",
						"RMMP23      ", "RNNY24      ", "RMMP24      "};
		String lb16b[] = {"RNMY01      ", "RMMY01      ", "RNMY02      ", "RMMY02      ", "RNMY03      ",
									"RMMY03      ", "RNMY04      ", "RMMY04      ", "RNMY05      ", "RMMY05      ",
									"RNMY06      ", "RMMY06      ", "RNMY07      ", "RMMY07      ", "RNMY08      ",
									"RMMY08      ", "RNMY09      ", "RMMY09      ", "RNMY10      ", "RMMY10      ",
									"RNMY11      ", "RMMY11      ", "RNMY12      ", "RMMY12      ", "RNMY13      ",
									"RMMY13      ", "RNMY14      ", "RMMY14      ", "RNMY15      ", "RMMY15      ",
									"RNMY16      ", "RMMY16      ", "RNMY17      ", "RMMY17      ", "RNMY18      ",
									"RMMY18      ", "RNMY19      ", "RMMY19      ", "RNMY20      ", "RMMY20      ",
									"RNMY21      ", "RMMY21      ", "RNMY22      ", "RMMY22      ", "RNMY23      ",
									"RMMY23      ", "RNMY24      ", "RMMY24      "};
		String lb16c[] = {"AXF(1)      ","AXF(2)      ","AXF(3)      ","AXF(4)      ","AXF(5)      ",
							"AXF(6)      ","AXF(7)      ","AXF(8)      ","CyRFC(1)    ","CyRFC(2)    ",
							"CyRFC(3)    ","CyRFC(4)    ","CyRFC(5)    ","CyRFC(6)    ","CyRFC(7)    ",
							"CyRFC(8)    ","CyRFT(1)    ","CyRFT(2)    ","CyRFT(3)    ","CyRFT(4)    ",
							"CyRFT(5)    ","CyRFT(6)    ","CyRFT(7)    ","CyRFT(8)    ","CpRFC(1)    ",
							"CpRFC(2)    ","CpRFC(3)    ","CpRFC(4)    ","CpRFC(5)    ","CpRFC(6)    ",
							"CpRFC(7)    ","CpRFC(8)    ","CpRFT(1)    ","CpRFT(2)    ","CpRFT(3)    ",
							"CpRFT(4)    ","CpRFT(5)    ","CpRFT(6)    ","CpRFT(7)    ","CpRFT(8)    "};
		String lb17a[] = {"RKN(1)      ","RKN(2)      ","RKN(3)      ","RKN(4)      ","RKN(5)      ",
									"RKN(6)      ","RKN(7)      ","FPN(1)      ","FPN(2)      ","FPN(3)      ",
									"FPN(4)      ","FPN(5)      ","FPN(6)      ","FPN(7)      ","RKS(1)      ",
									"RKS(2)      ","RKS(3)      ","RKS(4)      ","RKS(5)      ","RKS(6)      ",
									"RKS(7)      ","FPS(1)      ","FPS(2)      ","FPS(3)      ","FPS(4)      ",
									"FPS(5)      ","FPS(6)      ","FPS(7)      ","RKM(1)      ","RKM(2)      ",
									"RKM(3)      ","RKM(4)      ","RKM(5)      ","RKM(6)      ","RKM(7)      ",
									"FPM(1)      ","FPM(2)      ","FPM(3)      ","FPM(4)      ","FPM(5)      ",
									"FPM(6)      ","FPM(7)      "};
		// Label counts used as ka1 when printing.
		int lb01k = lb01.length,lb02k = lb02.length,lb03k = lb03.length,lb04k = lb04.length;
		int lb05k = lb05.length,lb06k = lb06.length,lb07k = lb07.length,lb08k = lb08.length;
		int lb09k = lb09.length,lb13k = lb13.length,lb14k = lb14.length,lb15k = lb15.length;
		int lb16k = lb16.length,lb17k = lb17.length,lb18k = lb18.length,lb19k = lb19.length;
		int lb20k = lb20.length,lb50k = lb50.length,lb16ak = lb16a.length,lb16bk = lb16b.length;
		int lb16ck = lb16c.length,lb17ak = lb17a.length;
		// kulN is the last record index read for type slot N, -1 when none; kulN+1 is that type's
		// record count in mat2.csv and mat_count.csv.
		int kul0 = -1,kul1= -1,kul2= -1,kul3= -1,kul4=-1,kul5=-1,kul6=-1,kul7=-1,kul8=-1,kul9=-1;
		int kul10=-1,kul11=-1,kul12=-1,kul13=-1,kul14=-1,kul15=-1,kul16=-1,kul17=-1;
		// kosu is the number of slots copied from a reader's array (its slot 0 plus one); zat and
		// kul are the type slot and record index of the current record.
		int kosu = 0,zat = 0,kul = 0;

		// Zeroes the parameter tables for record indices below 100 (atai9) and below 50 (atai5 to
		// atai8), because the static arrays keep values from an earlier main call.
		for(int m=0;m<60;m++){
			for(int l=0;l<100;l++){
				for(int i=0;i<20;i++){
					atai9[i][l][m] = 0.0;
				}
				if(l<50){
					atai5[l][m] = 0.0;
					atai6[l][m] = 0.0;
					atai7[l][m] = 0.0;
					atai8[l][m] = 0.0;
				}
			}
		}
		// Fills line1 and noca; everything below reads from line1 through ips.
		FileLine();
		// countb leaves ips at noca when the header is absent, so ips != noca means found. EIGN is
		// checked after DYNA, so a file with both gets 2, and the STAT search leaves stdyei
		// unchanged.
		stdyei = 0;
		countb("STAT");
		countb("DYNA");
		if(ips!=noca){stdyei = 1;};
		countb("EIGN");
		if(ips!=noca){stdyei = 2;};
		// When D_Dxf_2013.kryo is 1, a static result is raised to 1, which sets kill1 to 0 for
		// types 1, 6, 7 and 8.
		if(D_Dxf_2013.kryo==1.0f){
			if(stdyei==0){
				stdyei = 1;
			}
		}
		for(int i=0;i<10;i++){
			ips = i;
			msg = line1[ips];
			int swq7 = hant(msg);
			if(swq7==0){break;}
		}
		// The line must reach column 70 or substring throws.
		jk0 = (int) valued(msg,60,65);
		jl0 = (int) valued(msg,65,70);
		// Places ips on the MATE header; the loop reads from the next line on.
		countb("MATE");
		// tosi counts MATE records across all types; k indexes jumb.
		tosi = -1;
		acqw = 1;
		int k = -1;
		while(ips < noca){
			ips++;
			msg = line1[ips];
			// A null line means the end of the stored lines, and an empty line ends the section.
			if(msg==null){break;}
			if(msg.length()==0){break;}
			// A one-character line is skipped without ending the section.
			if(msg.length()>=2){
				int swq7 = hant(msg);
				amsg1 = msg.substring(0,4);		// markHensu
				// Header line of a material record. Since acqw is 1 here, every line of two or
				// more characters is read as a header; continuation lines are consumed inside the
				// yous readers, so ips arrives here on the next header.
				if(acqw==1||swq7>=1){
					// Columns 0-5 give the material number and 5-10 the type code. Both are parsed
					// as floats and truncated, so "  3.0" gives 3, and an all-blank field throws
					// NumberFormatException.
					amsg1 = msg.substring(0,5);		// YOSO no care suuchi
					amsg2 = msg.substring(5,10);
					tosi++;
					int zayos = (int) Float.parseFloat(amsg1); // YOSO NO care suuchi
					int zayot = (int) Float.parseFloat(amsg2);
					String zaryo0;
					// A line of 11 characters or fewer has no name, so one is built: material 12
					// becomes 材料名なし_12.
					if(msg.length()<=11){
						zaryo0 = String.format("%s%d",str99,zayos); // NAMES cara yomu
					}else{
						zaryo0 = msg.substring(11,msg.length());
					}
					zarna9[tosi] = String.format("%2d %s",msg.length()-11,zaryo0);
					// Display width of the name: one per character that encodes to one byte in the
					// platform charset, two per wider character; "AB材" gives kf1 2 and kf2 2,
					// width 4.
					int kf1 = 0,kf2 = 0;
					char chars[] = zaryo0.toCharArray();
					for(int j=0;j< chars.length ;j++){
						if( String.valueOf(chars[j]).getBytes().length <2){
							kf1=kf1+1;
						}else{
							kf2=kf2+2;
						}
					}
					// Picks the split mark in the priority ###, ##, #, then :, so "CLAY###top"
					// splits on ### though it also contains ##. Because indexOf must be above 0, a
					// mark in the first position is not counted.
					int result11 = zaryo0.indexOf("###"),result12 = zaryo0.indexOf("##");
					int result13 = zaryo0.indexOf("#"),result21 = zaryo0.indexOf(":");
					int swtc = 0;
					if(result11>0){
						swtc = 1;
					}else if(result12>0){
						swtc = 2;
					}else if(result13>0){
						swtc = 3;
					}else if(result21>0){
						swtc = 4;
					}else{
						swtc = 5;
					}
					// Only parts 0 and 1 are kept, with spaces removed; "SAND : loose" with swtc 4
					// gives SAND and loose.
					parts = switchg(swtc,zaryo0);
					name1[tosi][0] = parts[0].replaceAll(" ","");
					name1[tosi][1] = parts[1].replaceAll(" ","");
					numm1[tosi][0] = zayos;
					numm1[tosi][1] = zayot;
					// Pads the name with spaces to a display width of 67: a name of width 4 gets
					// 63 spaces, and a name 67 or wider is left as is.
					int tuika = 67-kf1-kf2;
					for(int j=0;j<tuika;j++){
						zaryo0 = zaryo0.concat(" ");
					}
					String zaryo = zaryo0;
					// Each branch maps a type code to its slot zat and takes that slot's next
					// record index. It calls the matching reader, which moves ips past its
					// continuation lines, and stores number, type and padded name. It then copies
					// slots 0 to atai0[0] into atai9, and the first record of a type appends its
					// slot to jumb. A code with no branch stores only name1 and numm1 and reads no
					// continuation lines.
					if(zayot==1){
						zat = 0;
						kul0 = kul0+1;
						kul  = kul0;
						atai0 = yous1();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						// yous1 sets slot 0 to 3, so kosu is 4 and slots 0 to 3 are copied.
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// Types 1, 6, 7 and 8 carry no KILL field; the flag is 1 for a static run
						// (stdyei 0) and 0 otherwise.
						if(stdyei==0){
							kill1[tosi] = 1;
						}else{
							kill1[tosi] = 0;
						}
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==2){
						zat = 1;
						kul1 = kul1+1;
						kul  = kul1;
						atai0 = yous2();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 9 of the yous2 array and is filled only when its
						// continuation line was read; otherwise it is 0.
						kill1[tosi] = (int) atai0[9];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==3){
						zat = 2;
						kul2 = kul2+1;
						kul  = kul2;
						atai0 = yous3();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 8 in the yous3 layout.
						kill1[tosi] = (int) atai0[8];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==4){
						zat = 3;
						kul3 = kul3+1;
						kul  = kul3;
						atai0= yous4();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 5 in the yous4 layout.
						kill1[tosi] = (int) atai0[5];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==5){
						zat = 4;
						kul4 = kul4+1;
						kul  = kul4;
						atai0= yous5();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 9 in the yous5 layout, set only from its continuation line.
						kill1[tosi] = (int) atai0[9];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==6){
						zat = 5;
						kul5 = kul5+1;
						kul  = kul5;
						atai0= yous6();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						if(stdyei==0){
							kill1[tosi] = 1;
						}else{
							kill1[tosi] = 0;
						}
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==7){
						zat = 6;
						kul6 = kul6+1;
						kul  = kul6;
						atai0= yous7();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						if(stdyei==0){
							kill1[tosi] = 1;
						}else{
							kill1[tosi] = 0;
						}
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==8){
						zat = 7;
						kul7 = kul7+1;
						kul  = kul7;
						atai0= yous8();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						if(stdyei==0){
							kill1[tosi] = 1;
						}else{
							kill1[tosi] = 0;
						}
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==9){
						zat = 8;
						kul8 = kul8+1;
						kul  = kul8;
						atai0= yous9();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 24 in the yous9 layout.
						kill1[tosi] = (int) atai0[24];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==13){
						zat = 9;
						kul9 = kul9+1;
						kul  = kul9;
						atai0= yous13();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 7 in the yous13 layout.
						kill1[tosi] = (int) atai0[7];
						if(kul==0){
							k++;
						jumb[k] = zat;
					}
					}else if(zayot==14){
					zat = 10;
						kul10 = kul10+1;
						kul   = kul10;
						atai0= yous14();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// Type 14 has no KILL field; the record is flagged when XM, YM and RMZ are
						// all zero.
						if(atai0[1]==0.0&&atai0[2]==0.0&&atai0[3]==0.0){
							kill1[tosi] = 1;
						}else{
							kill1[tosi] = 0;
						}
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==15){
						zat = 11;
						kul11 = kul11+1;
						kul   = kul11;
						atai0 = yous15();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// Type 15 is flagged when both CX and CY are zero.
						if(atai0[1]==0.0&&atai0[2]==0.0){
							kill1[tosi] = 1;
						}else{
							kill1[tosi] = 0;
						}
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==16){
						zat = 12;
						kul12 = kul12+1;
						kul   = kul12;
						atai0 = yous16();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 9; IHT and IAX (slots 14 and 15) decide which extra tables
						// follow the three fixed lines.
						kill1[tosi] = (int) atai0[9];
						int iht9 = (int) atai0[14],iax9 = (int) atai0[15];
						// IHT 2 with IAX of 102 or more, or IHT 4, adds a pair table read by
						// yous162 into atai5. IHT 4 further adds yous163 into atai6 and yous164
						// into atai7. The calls must stay in this order because each consumes the
						// lines after the previous one.
						if((iht9==2&&iax9>=102)||iht9==4){
							atai0 = yous162(iht9,iax9);
							kosu = (int)atai0[0]+1;
							for(int m=0;m<kosu;m++){
								atai5[kul][m] = atai0[m];
							}
						}
						if(iht9==4){
							atai0 = yous163(iht9,iax9);
							kosu = (int)atai0[0]+1;
							for(int m=0;m<kosu;m++){
								atai6[kul][m] = atai0[m];
							}
							atai0 = yous164();
							kosu = (int)atai0[0]+1;
							for(int m=0;m<kosu;m++){
								atai7[kul][m] = atai0[m];
							}
						}
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==17){
						zat = 13;
						kul13 = kul13+1;
						kul   = kul13;
						atai0 = yous17();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						kill1[tosi] = (int) atai0[9];

						// The IH flags and NP counts of the type-17 record tell yous172 which
						// two-line blocks follow and how many values each line holds.
						int ihn9 = (int)atai0[1];
						int npn9 = (int)atai0[4];
						int ihs9 = (int)atai0[2];
						int nps9 = (int)atai0[5];
						int ihm9 = (int)atai0[3];
						int npm9 = (int)atai0[6];
						// atai8 is indexed by the record number within type 17 only.
						atai0 = yous172(ihn9,npn9,ihs9,nps9,ihm9,npm9);
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai8[kul][m] = atai0[m];
						}
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==18){
						zat = 14;
						kul14 = kul14+1;
						kul   = kul14;
						atai0 = yous18();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 5 in the yous18 layout.
						kill1[tosi] = (int) atai0[5];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==19){
						zat = 15;
						kul15 = kul15+1;
						kul   = kul15;
						atai0 = yous19();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 19 in the yous19 layout.
						kill1[tosi] = (int) atai0[19];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==20){
						zat = 16;
						kul16 = kul16+1;
						kul   = kul16;
						atai0 = yous20();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 5 in the yous20 layout.
						kill1[tosi] = (int) atai0[5];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}else if(zayot==50){
						zat = 17;
						kul17 = kul17+1;
						kul   = kul17;
						atai0 = yous50();
						zano[zat][kul] = zayos;
						zaty[zat][kul] = zayot;
						zarna[zat][kul] = zaryo;
						kosu = (int)atai0[0]+1;
						for(int m=0;m<kosu;m++){
							atai9[zat][kul][m] = atai0[m];
						}
						// KILL is slot 9 in the yous50 layout.
						kill1[tosi] = (int) atai0[9];
						if(kul==0){
							k++;
							jumb[k] = zat;
						}
					}
				}
			}
		}
		// Number of MATE records read, including any whose type code has no branch.
		numma = tosi+1;
		try{
			// 材料出力
			FileOutputStream fos4 = new FileOutputStream(D_Dxf_2013.pathn+"zairyou_s.txt");
			OutputStreamWriter osw4 = new OutputStreamWriter(fos4, "MS932");
			PrintWriter pw4 = new PrintWriter(osw4);
			for(int i=0;i<numma;i++){
				pw4.printf("%5d%5d%5d %s %s%n",i+1,numm1[i][0],numm1[i][1],name1[i][0],name1[i][1]);
			}
			pw4.close();
		}catch (FileNotFoundException e){
			System.out.println("zairyou_s.txt_ファイルがありません");
		}catch (IOException e){
			System.out.println("zairyou_s.txt_入出力エラーです");
		}

		// COOR rows give a node number from columns 0-5 and coordinates from 10-30; a row shorter
		// than 30 characters makes substring throw.
		countb("COOR");
		k = -1;
		while(ips < noca){
			ips++;
			msg = line1[ips];
			if(msg==null){break;}
			if(msg.length()==0){break;}
			if(msg.length()>=2){
				k++;
				nodep[k]  = (int) valued(msg,0,5);
				node[k][0]  = valuef(msg,10,20);
				node[k][1] = valuef(msg,20,30);
			}
		}
		numnp = k+1;
		// The starting bounds of -1000 and 1000 remain in the four fields when numnp is 0.
		float xmax = -1000f,xmin =  1000f,ymax = -1000f,ymin = 1000f;
		for(int i=0;i<numnp;i++){
			xmax = Math.max(xmax, node[i][0]);
			xmin = Math.min(xmin, node[i][0]);
			ymax = Math.max(ymax, node[i][1]);
			ymin = Math.min(ymin, node[i][1]);
		}
		fxmax0 = xmax;
		fxmin0 = xmin;
		fymax0 = ymax;
		fymin0 = ymin;
		// ELEM rows give element number, material number and four node numbers in 5-column fields.
		countb("ELEM");
		int ec1 = 0,ec2 = 0,ec3 = 0,ec4 = 0,ec5 = 0,ec6 = 0;
		k = -1;
		while(ips < noca){
			ips++;
			msg = line1[ips];
			if(msg==null){break;}
			if(msg.length()==0){break;}
			if(msg.length()>=2){
				// Padding to 30 lets a row that omits trailing node fields read them as 0.
				msg = purasu30(msg);
				ec1 = (int) valued(msg,0,5);
				ec2 = (int) valued(msg,5,10);
				ec3 = (int) valued(msg,10,15);
				ec4 = (int) valued(msg,15,20);
				ec5 = (int) valued(msg,20,25);
				ec6 = (int) valued(msg,25,30);
				k++;
				elemn[k] = ec1;		// elnumb JOUHOU
				elemz[k] = ec2;		// elemza JOUHOU
				element[k][0] = ec3;	// portnumb-E JOUHOU
				element[k][1] = ec4;	// portnumb-W JOUHOU
				element[k][2] = ec5;	// portnumb-N JOUHOU
				element[k][3] = ec6;	// portnumb-S JOUHOU
				// Shape from the node fields: a 0 second node gives 1, a 0 third node gives 2. A 0
				// fourth node, or two neighbouring nodes equal (first and fourth included), gives
				// a triangle; otherwise a quadrilateral.
				if(ec4==0){
					pkou[k] = 1;			// permu1
				}else if(ec5==0){
					pkou[k] = 2;
				}else if(ec6==0||ec3==ec4||ec4==ec5||ec5==ec6||ec3==ec6){	// 三角形要素
					pkou[k] = 3;
					// Drops the repeated node and zeroes slot 3: 7 7 8 9 becomes 7 8 9 0, and 10
					// 11 11 12 becomes 10 11 12 0. A triangle given with a 0 fourth node keeps its
					// fields as read.
					if(ec3==ec4){
						element[k][0] = ec4;
						element[k][1] = ec5;
						element[k][2] = ec6;
						element[k][3] = 0;
					}else if(ec4==ec5){
						element[k][0] = ec3;
						element[k][1] = ec4;
						element[k][2] = ec6;
						element[k][3] = 0;
					}else if(ec5==ec6){
						element[k][0] = ec3;
						element[k][1] = ec4;
						element[k][2] = ec5;
						element[k][3] = 0;
					}else if(ec6==ec3){
						element[k][0] = ec3;
						element[k][1] = ec4;
						element[k][2] = ec5;
						element[k][3] = 0;
					}
				}else{												// 四角形要素
					pkou[k] = 4;
				}
				// Linear search of the MATE table; when two records share a number the later one
				// wins, and with no match elemp and kill2 keep whatever they held.
				for(int l=0;l<numma;l++){
					if(elemz[k]==numm1[l][0]){
						elemp[k] = numm1[l][1];
						kill2[k] = kill1[l];
					}
				}
			}
		}
		numel = k+1;

		// BOUN is optional; when countb leaves ips at noca the row count is 0.
		countb("BOUN");
		if(ips!=noca){
			k = -1;
			mspc0 = -1;
			while(ips < noca){
				ips++;
				msg = line1[ips];
				if(msg==null){break;}
				if(msg.length()==0){break;}
				if(msg.length()>=2){
					k++;
					msp0[k] 	= (int) valued(msg,0,5);
					mspw0[k][0] = (int) valued(msg,10,15);
					mspw0[k][1] = (int) valued(msg,15,20);
					mspw0[k][2] = (int) valued(msg,20,25);
					mspw0[k][3] = (int) valued(msg,25,30);
					mspw0[k][4] = (int) valued(msg,30,35);
					// Counts rows whose flag in each column is non-zero.
					if(mspw0[k][0]!=0){spcx0 = spcx0+1;}
					if(mspw0[k][1]!=0){spcy0 = spcy0+1;}
					if(mspw0[k][2]!=0){spcz0 = spcz0+1;}
					if(mspw0[k][3]!=0){spcp0 = spcp0+1;}
					if(mspw0[k][4]!=0){spcq0 = spcq0+1;}
				}
			}
			mspc0 = k+1;
		}else{
			mspc0 = 0;
			System.out.println("BOUNデータなし");
		}

		// MPC is optional. Each line is a chain node, code, node, code, node and so on; buhj
		// returns the tokens with their count plus one in slot 0.
		countb("MPC");

		int []awsg =new int[20];
		int mm1  = 0;;
		if(ips!=noca){
			mpck0 = 0;
			k = -1;
			while(ips < noca){
				ips++;
				msg = line1[ips];
				if(msg==null){break;}
				if(msg.length()==0){break;}
				if(msg.length()>=2){
					awsg = buhj(msg);
					// With the 5 tokens "10 1 20 2 30", slot 0 is 6 and mm1 is 2, giving links
					// (10, 20, code 1) and (20, 30, code 2); 3 tokens give one link.
					mm1 = (awsg[0]/2)-1;
					for(int j=1;j<mm1+1;j++){
						k++;
						mpc10[k] = awsg[(j-1)*2+1];
						mpc20[k] = awsg[(j-1)*2+3];
						mpc30[k] = awsg[(j-1)*2+2];
					}
				}
				// Reset after every line, so mpck0 ends as the total link count.
				mpck0 = k+1;
			}
			// Counts links per code 1 to 4; other codes are not counted.
			for(int j=0;j<mpck0;j++){
				if(mpc30[j]==1) mpcx0 = mpcx0+1;
				if(mpc30[j]==2) mpcy0 = mpcy0+1;
				if(mpc30[j]==3) mpcz0 = mpcz0+1;
				if(mpc30[j]==4) mpcp0 = mpcp0+1;
			}
		}else{
			mpck0 = 0;
			System.out.println("MPC データなし");
		}
		// FORC is optional; each row gives a node and five values.
		countb("FORC");
		if(ips!=noca){
			fodi0 = -1;
			k = -1;
			while(ips < noca){
				ips++;
				msg = line1[ips];
				if(msg==null){break;}
				if(msg.length()==0){break;}
				if(msg.length()>=2){
					k++;
					fopi[k] = (int) valued(msg,0,5);
					forv0[k][0] = valuef(msg,10,20);
					forv0[k][1] = valuef(msg,20,30);
					forv0[k][2] = valuef(msg,30,40);
					forv0[k][3] = valuef(msg,40,50);
					forv0[k][4] = valuef(msg,50,55);
					fodi0 = k;
					if(forv0[k][0]!=0.0f){forx0 = forx0+1;}
					if(forv0[k][1]!=0.0f){fory0 = fory0+1;}
					if(forv0[k][2]!=0.0f){forz0 = forz0+1;}
					if(forv0[k][3]!=0.0f){forp0 = forp0+1;}
				}
				// Reset to k+1 after every line, so fodi0 ends as the row count.
				fodi0 = k+1;
			}
		}else{
			fodi0 = 0;
			System.out.println("FORCデータなし");
		}
		// DIST is optional; each record spans two lines, and the extra ips step below consumes the
		// second one.
		countb("DIST");
		if(ips!=noca){
			dist0 = -1;
			k = -1;
			while(ips < noca){
				ips++;
				msg = line1[ips];
				if(msg==null){break;}
				if(msg.length()==0){break;}
				if(msg.length()>=2){
					k++;
					disi[k][0] = (int) valued(msg,0,5);
					disi[k][1] = (int) valued(msg,5,10);
					disv0[k][0][0] = valuef(msg,20,30);
					disv0[k][0][1] = valuef(msg,30,40);
					disv0[k][1][0] = valuef(msg,50,60);
					disv0[k][1][1] = valuef(msg,60,70);
					// The second line is read unpadded, so it must reach column 40.
					ips++;
					msg = line1[ips];
					disv0[k][2][0] = valuef(msg,20,30);
					disv0[k][2][1] = valuef(msg,30,40);
					// Counts records whose pair has a non-zero value, one counter per pair.
					if(disv0[k][0][0]!=0.0f||disv0[k][0][1]!=0.0f){diss0 = diss0+1;}
					if(disv0[k][1][0]!=0.0f||disv0[k][1][1]!=0.0f){dish0 = dish0+1;}
					if(disv0[k][2][0]!=0.0f||disv0[k][2][1]!=0.0f){disp0 = disp0+1;}
				}
				dist0 = k+1;
			}
		}else{
			dist0 = 0;
			System.out.println("DISTデータなし");
		}

		// A 0 read into jk0 from the header line skips OUTN by moving ips to noca. istat1 and
		// iends1 hold up to ten THRU ranges.
		countb("OUTN");
		int istat1[] = new int[10],iends1[] = new int[10];
		int kaut1 = -1;
		mm1  = 0;;
		if(jk0==0){
			ips = noca;
		}

		if(ips!=noca){
			outnpr = 1;
			k = -1;
			while(ips < noca){
				ips++;
				msg = line1[ips];
				if(msg==null){break;}
				if(msg.length()==0){break;}
				if(msg.length()>=2){
					// A THRU line gives an inclusive range from columns 0-10 to 20-30, so 101 THRU
					// 105 adds 101 to 105. Other lines are space-separated ids; buhj's slot 0 is
					// the count plus one, so j runs over every id.
					int htaw = msg.indexOf("THRU");
					if(htaw>0){
						kaut1++;
						istat1[kaut1] = (int) valued(msg,0,10);
						iends1[kaut1] = (int) valued(msg,20,30);
						for(int mm=istat1[kaut1];mm<iends1[kaut1]+1;mm++){
							k++;
							jutn0[k] = mm;	// ここの付番調整が必要だが
						}
					}else{
					awsg = buhj(msg);
					mm1 = awsg[0];
						for(int j=1;j<mm1;j++){
							k++;
							jutn0[k] = awsg[j];		// ここまで
						}
					}
				}
				// jk0 now holds the number of ids collected, replacing the header flag.
				jk0 = k+1;
			}
		}else{
			System.out.println("OUTNデータなし");
		}
		// OUTE follows the same rules, with jl0 as both flag and count.
		countb("OUTE");
		kaut1 = -1;
		mm1  = 0;;
		if(jl0==0){
			ips = noca;
		}
		if(ips!=noca){
			outepr = 1;
			k = -1;
			while(ips < noca){
				ips++;
				msg = line1[ips];
				if(msg==null){break;}
				if(msg.length()==0){break;}
				if(msg.length()>=2){
					int htaw = msg.indexOf("THRU");
					if(htaw>0){
						kaut1++;
						// OUTE ids are element codes, the element number with one digit after it.
						// Range ends are divided by 10 so the loop steps by element, and each
						// element is kept as its code: 1230 THRU 1250 yields 1230, 1240, 1250.
						istat1[kaut1] = (int) valued(msg,0,10)/10;
						iends1[kaut1] = (int) valued(msg,20,30)/10;
						for(int mm=istat1[kaut1];mm<iends1[kaut1]+1;mm++){
							k++;
							jute0[k] = mm*10;
						}
					}else{
						// Listed codes are stored as written, without the divide and multiply by
						// 10 used for ranges.
						awsg = buhj(msg);
						mm1 = awsg[0];
						for(int j=1;j<mm1;j++){
							k++;
							jute0[k] = awsg[j];
						}
					}
				}
				jl0 = k+1;
			}
		}else{
			System.out.println("OUTEデータなし");
		}
		// jumb entries never set are 0, the slot of type code 1, so hits here come from a type-1
		// record or from unused entries. On the second hit jub takes its index, minus one when no
		// type-1 record exists. With jumb [2, 4, 0, 0, ...] and no type 1, the second hit is at 3,
		// so jub is 2 and two types print.
		int jub = -1;
		for(int i=0;i<kaw;i++){
			if(id1[jumb[i]]==1){
				jub = jub+1;
				if(jub==1){
					jub = i;
					if(atai9[0][0][0]==0.0){
						jub = jub-1;
					}
					break;
				}
			}
		}
		// jub 0, left by a single hit or by a second hit at index 1 with no type-1 record, prints
		// all 18 jumb entries.
		if(jub==0){
			jub = kaw;
		}
	    try{
	 		FileOutputStream fos = new FileOutputStream(D_Dxf_2013.pathn+"mat2.csv");
	 		OutputStreamWriter osw = new OutputStreamWriter(fos, "MS932");
	 		PrintWriter pw1 = new PrintWriter(osw);
			// ka1 is the label count of the current block, ka2 the record count of its type, iti
			// its type slot.
			int ka1 = 50,ka2 = 50,iti =8,zayot;
	 		for(int k2=0;k2<jub;k2++){
	 			zayot = id1[jumb[k2]];
				// Types 16 and 17 print their main block, then extra blocks from atai5 to atai8,
				// one row per record of that type; a record without an extra table prints the
				// zeros left by the clearing loop.
				if(zayot==16||zayot==17){
	 				if(zayot==16){
						ka1 = lb16k;
						ka2 = kul12+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb16[m];
						}
					}else if(zayot==17){
						ka1 = lb17k;
						ka2 = kul13+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb17[m];
						}
					}

					// Header row: each label except the last is followed by a comma, the last by a
					// line break.
					pw1.printf("%s,",toub);
					for(int m=0;m<ka1;m++){
						if(m==ka1-1){
							pw1.printf(" %s%n",lb00[m].concat(str0));
						}else{
							pw1.printf(" %s,",lb00[m].concat(str0));
						}
					}
					// iti selects the type slot in zano, zaty, zarna and atai9, while atai5 to
					// atai8 are indexed by l alone.
					for(int l=0;l<ka2;l++){
						pw1.printf("%s,",zair[iti]);
						pw1.printf("%6d,",zano[iti][l]);
						pw1.printf("%6d,",zaty[iti][l]);
						pw1.printf(" %s,",zarna[iti][l]);
						for(int m=1;m<ka1+1;m++){
							if(m==ka1){
								pw1.printf("%17.9E%n",atai9[iti][l][m]);
							}else{
								pw1.printf("%17.9E,",atai9[iti][l][m]);
							}
						}
					}
					if(zayot==16){
						ka1 = lb16ak;
						for(int m=0;m<ka1;m++){
							lb00[m] = lb16a[m];
						}
						pw1.printf("%s,",toub);
						for(int m=0;m<ka1;m++){
							if(m==ka1-1){
								pw1.printf(" %s%n",lb00[m].concat(str0));
							}else{
								pw1.printf(" %s,",lb00[m].concat(str0));
							}
						}
						for(int l=0;l<ka2;l++){
							pw1.printf("%s,",zair[iti]);
							pw1.printf("%6d,",zano[iti][l]);
							pw1.printf("%6d,",zaty[iti][l]);
							pw1.printf(" %s,",zarna[iti][l]);
							for(int m=1;m<ka1+1;m++){
								if(m==ka1){
									pw1.printf("%17.9E%n",atai5[l][m]);
								}else{
									pw1.printf("%17.9E,",atai5[l][m]);
								}
							}
						}
						ka1 = lb16bk;
						for(int m=0;m<ka1;m++){
							lb00[m] = lb16b[m];
						}
						pw1.printf("%s,",toub);
						for(int m=0;m<ka1;m++){
							if(m==ka1-1){
								pw1.printf(" %s%n",lb00[m].concat(str0));
							}else{
								pw1.printf(" %s,",lb00[m].concat(str0));
							}
						}
						for(int l=0;l<ka2;l++){
							pw1.printf("%s,",zair[iti]);
							pw1.printf("%6d,",zano[iti][l]);
							pw1.printf("%6d,",zaty[iti][l]);
							pw1.printf(" %s,",zarna[iti][l]);
							for(int m=1;m<ka1+1;m++){
								if(m==ka1){
									pw1.printf("%17.9E%n",atai6[l][m]);
								}else{
									pw1.printf("%17.9E,",atai6[l][m]);
								}
							}
						}
						ka1 = lb16ck;
						for(int m=0;m<ka1;m++){
							lb00[m] = lb16c[m];
						}
						pw1.printf("%s,",toub);
						for(int m=0;m<ka1;m++){
							if(m==ka1-1){
								pw1.printf(" %s%n",lb00[m].concat(str0));
							}else{
								pw1.printf(" %s,",lb00[m].concat(str0));
							}
						}
						for(int l=0;l<ka2;l++){
							pw1.printf("%s,",zair[iti]);
							pw1.printf("%6d,",zano[iti][l]);
							pw1.printf("%6d,",zaty[iti][l]);
							pw1.printf(" %s,",zarna[iti][l]);
							for(int m=1;m<ka1+1;m++){
								if(m==ka1){
									pw1.printf("%17.9E%n",atai7[l][m]);
								}else{
									pw1.printf("%17.9E,",atai7[l][m]);
								}
							}
						}
					}else if(zayot==17){
						ka1 = lb17ak;
						for(int m=0;m<ka1;m++){
							lb00[m] = lb17a[m];
						}
						pw1.printf("%s,",toub);
						for(int m=0;m<ka1;m++){
							if(m==ka1-1){
								pw1.printf(" %s%n",lb00[m].concat(str0));
							}else{
								pw1.printf(" %s,",lb00[m].concat(str0));
							}
						}
						for(int l=0;l<ka2;l++){
							pw1.printf("%s,",zair[iti]);
							pw1.printf("%6d,",zano[iti][l]);
							pw1.printf("%6d,",zaty[iti][l]);
							pw1.printf(" %s,",zarna[iti][l]);
							for(int m=1;m<ka1+1;m++){
								if(m==ka1){
									pw1.printf("%17.9E%n",atai8[l][m]);
								}else{
									pw1.printf("%17.9E,",atai8[l][m]);
								}
							}
						}
					}
				}else{
					if(zayot==1){
						ka1 = lb01k;
						ka2 = kul0+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb01[m];
						}
					}else if(zayot==2){
						ka1 = lb02k;
						ka2 = kul1+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb02[m];
						}
					}else if(zayot==3){
						ka1 = lb03k;
						ka2 = kul2+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb03[m];
						}
					}else if(zayot==4){
						ka1 = lb04k;
						ka2 = kul3+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb04[m];
						}
					}else if(zayot==5){
						ka1 = lb05k;
						ka2 = kul4+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb05[m];
						}
					}else if(zayot==6){
						ka1 = lb06k;
						ka2 = kul5+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb06[m];
						}
					}else if(zayot==7){
						ka1 = lb07k;
						ka2 = kul6+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb07[m];
						}
					}else if(zayot==8){
						ka1 = lb08k;
						ka2 = kul7+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb08[m];
						}
					}else if(zayot==9){
						ka1 = lb09k;
						ka2 = kul8+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb09[m];
						}
					}else if(zayot==13){
						ka1 = lb13k;
						ka2 = kul9+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb13[m];
						}
					}else if(zayot==14){
						ka1 = lb14k;
						ka2 = kul10+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb14[m];
						}
					}else if(zayot==15){
						ka1 = lb15k;
						ka2 = kul11+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb15[m];
						}
					}else if(zayot==18){
						ka1 = lb18k;
						ka2 = kul14+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb18[m];
						}
					}else if(zayot==19){
						ka1 = lb19k;
						ka2 = kul15+1;
						iti = jumb[k2];
						for(int m=0;m<ka1;m++){
							lb00[m] = lb19[m];
						}
					}else if(zayot==20){
						ka1 = lb20k;
						ka2 = kul16+1;
						iti = jumb[k2];

						for(int m=0;m<ka1;m++){
							lb00[m] = lb20[m];
						}
					}else if(zayot==50){
						ka1 = lb50k;
						ka2 = kul17+1;
						iti = jumb[k2];

						for(int m=0;m<ka1;m++){
							lb00[m] = lb50[m];
						}
					}
					pw1.printf("%s,",toub);
					for(int m=0;m<ka1;m++){
						if(m==ka1-1){
							pw1.printf(" %s%n",lb00[m].concat(str0));
						}else{
							pw1.printf(" %s,",lb00[m].concat(str0));
						}
					}
					for(int l=0;l<ka2;l++){
						pw1.printf("%s,",zair[iti]);
						pw1.printf("%6d,",zano[iti][l]);
						pw1.printf("%6d,",zaty[iti][l]);
						pw1.printf(" %s,",zarna[iti][l]);
						for(int m=1;m<ka1+1;m++){
							if(m==ka1){
								pw1.printf("%17.9E%n",atai9[iti][l][m]);
							}else{
								pw1.printf("%17.9E,",atai9[iti][l][m]);
							}
						}
					}
				}
			}
			pw1.close();

		}catch (Exception e){
			// Any failure while writing mat2.csv, including an index error, is printed and main
			// carries on.
			e.printStackTrace();
		}

	    try{
	 		// One line per type code with its name and record count (kulN+1, so 0 when none), then
	 		// the count of each section and its per-column counters.
	 		FileOutputStream fos = new FileOutputStream(D_Dxf_2013.pathn+"mat_count.csv");
	 		OutputStreamWriter osw = new OutputStreamWriter(fos, "MS932");
	 		PrintWriter pw1 = new PrintWriter(osw);
	 		pw1.printf("%d,%s,%d%n",id1[0],zair2[0],kul0+1);
			pw1.printf("%d,%s,%d%n",id1[1],zair2[1],kul1+1);
			pw1.printf("%d,%s,%d%n",id1[2],zair2[2],kul2+1);
			pw1.printf("%d,%s,%d%n",id1[3],zair2[3],kul3+1);
			pw1.printf("%d,%s,%d%n",id1[4],zair2[4],kul4+1);
			pw1.printf("%d,%s,%d%n",id1[5],zair2[5],kul5+1);
			pw1.printf("%d,%s,%d%n",id1[6],zair2[6],kul6+1);
			pw1.printf("%d,%s,%d%n",id1[7],zair2[7],kul7+1);
			pw1.printf("%d,%s,%d%n",id1[8],zair2[8],kul8+1);
			pw1.printf("%d,%s,%d%n",id1[9],zair2[9],kul9+1);
			pw1.printf("%d,%s,%d%n",id1[10],zair2[10],kul10+1);
			pw1.printf("%d,%s,%d%n",id1[11],zair2[11],kul11+1);
			pw1.printf("%d,%s,%d%n",id1[12],zair2[12],kul12+1);
			pw1.printf("%d,%s,%d%n",id1[13],zair2[13],kul13+1);
			pw1.printf("%d,%s,%d%n",id1[14],zair2[14],kul14+1);
			pw1.printf("%d,%s,%d%n",id1[15],zair2[15],kul15+1);
			pw1.printf("%d,%s,%d%n",id1[16],zair2[16],kul16+1);
			pw1.printf("%d,%s,%d%n",id1[17],zair2[17],kul17+1);
			pw1.printf("%s,%d%n","COOR",numnp);
			pw1.printf("%s,%d%n","ELEM",numel);
	 		pw1.printf("%s,%d,%d,%d,%d,%d,%d%n","SPC",mspc0,spcx0,spcy0,spcz0,spcp0,spcq0);
	 		pw1.printf("%s,%d,%d,%d,%d,%d%n","MPC",mpck0,mpcx0,mpcy0,mpcz0,mpcp0);
	 		pw1.printf("%s,%d,%d,%d,%d,%d%n","FORC",fodi0,forx0,fory0,forz0,forp0);
	 		pw1.printf("%s,%d,%d,%d,%d%n","DIST",dist0,diss0,dish0,disp0);
	 		pw1.printf("%s,%d%n","OUTN",jk0);
	 		pw1.printf("%s,%d%n","OUTE",jl0);
	 		pw1.close();
	 		// These static copies sit inside the try, so they stay unchanged when mat_count.csv
	 		// cannot be opened.
	 		spcx0q = spcx0;
	 		spcy0q = spcy0;
	 		spcz0q = spcz0;
	 		spcp0q = spcp0;
	 		spcq0q = spcq0;
	 		mpcx0q = mpcx0;
	 		mpcy0q = mpcy0;
	 		mpcz0q = mpcz0;
	 		mpcp0q = mpcp0;
	 		forx0q = forx0;
	 		fory0q = fory0;
	 		forz0q = forz0;
	 		forp0q = forp0;
	 		diss0q = diss0;
	 		dish0q = dish0;
	 		disp0q = disp0;

		}catch (FileNotFoundException e){
			System.out.println("mat_count.csv_ファイルがありません");
		}catch (IOException e){
			System.out.println("mat_count.csv_入出力エラーです");
		}

		// Written only when OUTN was read, one id per line in a 10-wide field.
		if(outnpr==1){
			try{
				FileOutputStream fos2 = new FileOutputStream(D_Dxf_2013.pathn+"outn_s.txt");
				OutputStreamWriter osw2 = new OutputStreamWriter(fos2, "MS932");
				PrintWriter pw2 = new PrintWriter(osw2);
					for(int i1=0;i1<jk0;i1++){
						pw2.printf("%10d%n",jutn0[i1]);
					}
				pw2.close();
			}catch (FileNotFoundException e){
				System.out.println("outn_s.txt_ファイルがありません");
			}catch (IOException e){
				System.out.println("outn_s.txt_入出力エラーです");
			}
		}
		// Written only when OUTE was read, one code per line.
		if(outepr==1){
			try{
				FileOutputStream fos3 = new FileOutputStream(D_Dxf_2013.pathn+"oute_s.txt");
				OutputStreamWriter osw3 = new OutputStreamWriter(fos3, "MS932");
				PrintWriter pw3 = new PrintWriter(osw3);
					for(int i1=0;i1<jl0;i1++){
						pw3.printf("%10d%n",jute0[i1]);
					}
				pw3.close();
			}catch (FileNotFoundException e){
				System.out.println("oute_s.txt_ファイルがありません");
			}catch (IOException e){
				System.out.println("oute_s.txt_入出力エラーです");
			}
		}
 	}

	/**
	 * Reads the one line after a type-1 header, RHO from columns 0-10, L from 10-15 and WIDTH from
	 * 15-25, into slots 1 to 3. Each yous reader moves ips onto every line it reads, so it returns
	 * with ips on the last line consumed. The MATE loop's next step then lands on the following
	 * header.
	 */
	public double[] yous1()throws IOException{
		double atai[] = new double[60];
		for(int i=1;i<60;i++){
			atai[i] = 0.0f;
		}
		atai[0] = 3.0f;
		ips++;
		msg = line1[ips];
		// Padding to 80 columns lets blank trailing fields read as 0 instead of making substring
		// throw.
		msg = purasu(msg);
		atai[1] = this.valued(msg,0,10);
		atai[2] = this.valued(msg,10,15);
		atai[3] = this.valued(msg,15,25);
		acqw = 1;
		return atai;
	}
	/**
	 * Stores type-2 values in lb02 order, which differs from the column order: GS and POI come
	 * before RHO in the file, but RHO is slot 1.
	 */
	public double[] yous2()throws IOException{
		double atai[] = new double[60],next = 0.0f;
		for(int i=1;i<60;i++){
			atai[i] = 0.0f;
		}
		atai[0] = 14.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[2] = this.valued(msg,0,10);		// GS
		atai[3] = this.valued(msg,10,20);		// POI
		atai[1] = this.valued(msg,20,30);		// RHO
		atai[4] = this.valued(msg,30,40);		// AREA
		atai[5] = this.valued(msg,40,50);		// RIN
		atai[6] = this.valued(msg,50,60);		// EFA
		atai[7] = this.valued(msg,60,65);		// L
		atai[8] = this.valued(msg,65,70);		// IUST
		atai[11] = this.valued(msg,70,75);		// IRYL
		// A 1 in columns 75-80 means a second line with WIDTH, ALPHAE, BETAE, KILL and INITLZ
		// follows; any other value leaves those slots 0.
		next = this.valued(msg,75,80);			// NEXTLINE
		if(next==1.0){				// next==1 case
			ips++;
			msg = line1[ips];
			msg = purasu(msg);
			atai[10] = this.valued(msg,0,10);		// WIDTH
			atai[12] = this.valued(msg,10,20);		// ALPHAE
			atai[13] = this.valued(msg,20,30);		// BETAE
			atai[9] = this.valued(msg,30,35);		// KILL
			atai[14] = this.valued(msg,35,40);		// INITLZ
		}
		acqw = 1;
		return atai;
	}
	/**
	 * Reads one type-3 line, with KILL in columns 65-70 and columns 70-75 unread; a 1 in columns
	 * 75-80 adds a line for ALPHAE and BETAE.
	 */
	public double[] yous3()throws IOException{
		double atai[] = new double[60],next = 0.0f;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 12.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[2] = this.valued(msg,0,10);	// E
		atai[3] = this.valued(msg,10,20);	// POI
		atai[1] = this.valued(msg,20,30);	// RHO
		atai[4] = this.valued(msg,30,35);	// L
		atai[6] = this.valued(msg,35,40);	// JOINTS
		atai[5] = this.valued(msg,40,45);	// LR
		atai[9] = this.valued(msg,45,55);	// WIDTH
		atai[7] = this.valued(msg,55,60);	// IUST
		atai[10] = this.valued(msg,60,65);	// IRYL
		atai[8] = this.valued(msg,65,70);	// KILL
		next = this.valued(msg,75,80);
		if(next==1.0){				// next==1 case
			ips++;
			msg = line1[ips];
			msg = purasu(msg);
			atai[11] = this.valued(msg,0,10);	// ALPHAE
			atai[12] = this.valued(msg,10,20);	// BETAE
		}
		acqw = 1;
		return atai;
	}
	/**
	 * Reads one type-4 line, leaving columns 30-50 unread; a 1 in columns 75-80 adds a line for
	 * ALPHA and BETA.
	 */
	public double[] yous4()throws IOException{
		double atai[] = new double[60],next = 0.0f;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 9.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[2] = this.valued(msg,0,10);		// PN
		atai[3] = this.valued(msg,10,20);		// WKF
		String aw = msg.substring(20,30);
		if(aw.equals("          ")){
			atai[1] = 0.0f;						// RHO
		}else{
			atai[1] = this.valued(msg,20,30);		// RHO
		}
		atai[4] = this.valued(msg,50,55);	// L
		atai[5] = this.valued(msg,55,60);	// KILL
		atai[6] = this.valued(msg,60,70);	// WIDTH
		atai[7] = this.valued(msg,70,75);	// IRYL
		next = this.valued(msg,75,80);			// NEXTLINE
		if(next==1.0){				// next==1 case
			ips++;
			// This line is used unpadded, so it must reach column 20.
			msg = line1[ips];
			atai[8] = this.valued(msg,0,10);	// ALPHA
			atai[9] = this.valued(msg,10,20);	// BETA
		}
		acqw = 1;
		return atai;
	}
	/**
	 * The NEXTLINE flag sits in columns 50-60, ahead of AA and BB, and the second line carries
	 * KILL in columns 60-65.
	 */
	public double[] yous5()throws IOException{
		double atai[] = new double[60],next = 0.0f;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 17.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);

		atai[1] = this.valued(msg,0,10);	// TKN
		atai[2] = this.valued(msg,10,20);	// TKS
		atai[3] = this.valued(msg,20,30);	// CJ
		atai[4] = this.valued(msg,30,40);	// PHIJ
		atai[5] = this.valued(msg,40,45);	// ITYP
		atai[6] = this.valued(msg,45,50);	// ISNTYP
		next = this.valued(msg,50,60);	// NEXTLINE
		atai[14] = this.valued(msg,60,70);	// AA
		atai[15] = this.valued(msg,70,80);	// BB
		if(next==1.0){				// next==1 case
			ips++;
			msg = line1[ips];
			msg = purasu(msg);
			atai[10] = this.valued(msg,0,10);	// WIDTH
			atai[16] = this.valued(msg,10,15);	// IAABB
			atai[17] = this.valued(msg,15,25);	// FAABB
			atai[11] = this.valued(msg,25,30);	// IRYL
			atai[12] = this.valued(msg,30,40);	// ALPHAE
			atai[13] = this.valued(msg,40,50);	// BETAE
			atai[7] = this.valued(msg,50,55);	// IUSS
			atai[8] = this.valued(msg,55,60);	// IUSN
			atai[9] = this.valued(msg,60,65);	// KILL
		}
		acqw = 1;
		return atai;
	}
	/**
	 * Single line with VP, VS, RHO and WIDTH in column order, stored in lb06 order RHO, VS, VP,
	 * WIDTH.
	 */
	public double[] yous6()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 4.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[3] = this.valued(msg,0,10);	// VP
		atai[2] = this.valued(msg,10,20);	// VS
		atai[1] = this.valued(msg,20,30);	// RHO
		atai[4] = this.valued(msg,30,40);	// WIDTH
		acqw = 1;
		return atai;
	}
	/**
	 * Same layout as yous6, for type 7.
	 */
	public double[] yous7()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 4.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[3] = this.valued(msg,0,10);	// VP
		atai[2] = this.valued(msg,10,20);	// VS
		atai[1] = this.valued(msg,20,30);	// RHO
		atai[4] = this.valued(msg,30,40);	// WIDTH
		acqw = 1;
		return atai;
	}
	/**
	 * Same layout as yous1: RHO, L and WIDTH.
	 */
	public double[] yous8()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[0] = 3.0f;
		atai[1] = this.valued(msg,0,10);	// RHO
		atai[2] = this.valued(msg,10,15);	// L
		atai[3] = this.valued(msg,15,25);	// WIDTH
		acqw = 1;
		return atai;
	}
	/**
	 * Reads four fixed type-9 lines into slots 1 to 40 in lb09 order. A fifth line follows when
	 * the flag in columns 40-45 of the third line is 1 or more, and a sixth when it is exactly 2.
	 * Slot 41 is not read and stays 0.
	 */
	public double[] yous9()throws IOException{
		double atai[] = new double[60],next = 0.0f;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 50.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);

		atai[2] = this.valued(msg,0,10);	// SIGM0
		atai[3] = this.valued(msg,10,20);	// G0
		atai[4] = this.valued(msg,20,30);	// PMG
		atai[5] = this.valued(msg,30,40);	// RK0
		atai[6] = this.valued(msg,40,50);	// PMK
		atai[7] = this.valued(msg,50,60);	// POI
		atai[29] = this.valued(msg,60,70);	// AA
		atai[30] = this.valued(msg,70,80);	// BB
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[1] = this.valued(msg,0,10);	// RHO
		atai[8] = this.valued(msg,10,20);	// PN
		atai[9] = this.valued(msg,20,30);	// WKF
		atai[25] = this.valued(msg,30,40);	// WIDTH
		atai[20] = this.valued(msg,40,45);	// L
		atai[22] = this.valued(msg,45,50);	// JOINTS
		atai[21] = this.valued(msg,50,55);	// LR
		atai[31] = this.valued(msg,55,60);	// IAABB
		atai[32] = this.valued(msg,60,70);	// FAABB
		atai[23] = this.valued(msg,70,75);	// IUST
		atai[24] = this.valued(msg,75,80);	// KILL
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[10] = this.valued(msg,0,10);	// HMAX
		atai[33] = this.valued(msg,10,15);	// IS12
		atai[34] = this.valued(msg,15,20);	// ITAU
		atai[35] = this.valued(msg,20,30);	// TAU1
		atai[36] = this.valued(msg,30,40);	// DTAU
		next = this.valued(msg,40,45);
		atai[26] = this.valued(msg,45,50);	// IRYL
		atai[27] = this.valued(msg,50,60);	// ALPHAE
		atai[28] = this.valued(msg,60,70);	// BETAE
		atai[37] = this.valued(msg,70,75);	// NSPR4
		atai[13] = this.valued(msg,75,80);	// IGKSW
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[11] = this.valued(msg,0,10);	// COH
		atai[12] = this.valued(msg,10,20);	// PHIF
		atai[14] = this.valued(msg,20,30);	// PHIP
		atai[15] = this.valued(msg,30,40);	// S1
		atai[16] = this.valued(msg,40,50);	// W1
		atai[17] = this.valued(msg,50,60);	// P1
		atai[18] = this.valued(msg,60,70);	// P2
		atai[19] = this.valued(msg,70,80);	// C1
		if(next>=1.0){							// next>=1.0 case
			ips++;
			msg = line1[ips];
			msg = purasu(msg);
			atai[38] = this.valued(msg,0,5);		// ITMP3
			atai[39] = this.valued(msg,5,10);		// ITERMD
			atai[40] = this.valued(msg,10,20);		// STOL
			atai[42] = this.valued(msg,55,65);		// SUS
		}
		if(next==2.0){							// next==2.0 case
			ips++;
			msg = line1[ips];
			msg = purasu(msg);
			atai[43] = this.valued(msg,0,10);		// IVVC
			atai[44] = this.valued(msg,10,20);		// C0VV
			atai[45] = this.valued(msg,20,30);		// CYVV
			atai[46] = this.valued(msg,30,40);		// CXVV
			atai[47] = this.valued(msg,40,50);		// FVVG
			atai[48] = this.valued(msg,50,60);		// G0VV
			atai[49] = this.valued(msg,60,70);		// GYVV
			atai[50] = this.valued(msg,70,80);		// GXVV
		}
		acqw = 1;
		return atai;
	}
	/**
	 * One type-13 line; the file gives KILL, IRYL, ALPHAE and BETAE before IUSTX to IUSTR, while
	 * slots follow lb13 order.
	 */
	public double[] yous13()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 10.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[1] = this.valued(msg,0,10);		// SKX
		atai[2] = this.valued(msg,10,20);		// SKY
		atai[3] = this.valued(msg,20,30);		// SKR
		atai[7] = this.valued(msg,30,35);		// KILL
		atai[8] = this.valued(msg,35,40);		// IRYL
		atai[9] = this.valued(msg,40,50);		// ALPHAE
		atai[10] = this.valued(msg,50,60);		// BETAE
		atai[4] = this.valued(msg,60,65);		// IUSTX
		atai[5] = this.valued(msg,65,70);		// IUSTY
		atai[6] = this.valued(msg,70,75);		// IUSTR
		acqw = 1;
		return atai;
	}
	/**
	 * One type-14 line of six 10-wide fields. Slot 0 is 18, so main copies slots 0 to 18, of which
	 * 7 to 18 stay 0.
	 */
	public double[] yous14()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 18.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[1] = this.valued(msg,0,10);		// XM
		atai[2] = this.valued(msg,10,20);		// YM
		atai[3] = this.valued(msg,20,30);		// RMZ
		atai[4] = this.valued(msg,30,40);		// IRYL
		atai[5] = this.valued(msg,40,50);		// ALPHAE
		atai[6] = this.valued(msg,50,60);		// BETAE
		acqw = 1;
		return atai;
	}
	/**
	 * One type-15 line holding CX and CY.
	 */
	public double[] yous15()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 2.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[1] = this.valued(msg,0,10);		// CX
		atai[2] = this.valued(msg,10,20);		// CY
		acqw = 1;
		return atai;
	}
	/**
	 * Reads three fixed type-16 lines into slots 1 to 25 in lb16 order; slots 26 to 32 are not
	 * read and stay 0. IHT and IAX on the second line go to slots 14 and 15 for main's choice of
	 * extra tables.
	 */
	public double[] yous16()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 32.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[2] = this.valued(msg,0,10);		// GS
		atai[3] = this.valued(msg,10,20);		// POI
		atai[1] = this.valued(msg,20,30);		// RHO
		atai[4] = this.valued(msg,30,40);		// AREA
		atai[5] = this.valued(msg,40,50);		// RIN
		atai[6] = this.valued(msg,50,60);		// EFA
		atai[7] = this.valued(msg,60,65);		// L
		atai[8] = this.valued(msg,65,70);		// IUST
		atai[11] = this.valued(msg,70,75);		// IRYL
		atai[9] = this.valued(msg,75,80);		// KILL
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[10] = this.valued(msg,0,10);		// WIDTH
		atai[12] = this.valued(msg,10,20);		// ALPHAE
		atai[13] = this.valued(msg,20,30);		// BETAE
		atai[14] = this.valued(msg,30,35);		// IHT
		atai[15] = this.valued(msg,35,40);		// IAX
		atai[16] = this.valued(msg,40,50);		// RN1
		atai[23] = this.valued(msg,50,60);		// RN1N2
		atai[24] = this.valued(msg,60,70);		// AF/nc
		atai[25] = this.valued(msg,70,80);		// AW/nt
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[17] = this.valued(msg,0,10);		// EI0
		atai[18] = this.valued(msg,10,20);		// EI1
		atai[19] = this.valued(msg,20,30);		// EI2
		atai[20] = this.valued(msg,30,40);		// RM1
		atai[21] = this.valued(msg,40,50);		// RM2
		atai[22] = this.valued(msg,50,60);		// RM2N2
		acqw = 1;
		return atai;
	}
	/**
	 * Consumes (koss+3)/4 lines after the header, where koss is IAX modulo 100; IAX 124 gives koss
	 * 24 and six lines. Each line holds four pairs, eight values, so 2*koss values are read in all.
	 * The number of lines taken must match the file, or ips will not land on the next material
	 * header.
	 */
	public double[] yous162(int iht,int iax)throws IOException{
		double atai[] = new double[60];
		int mai = 0,koss =0,ista=0,iend=0,ksta=0,kend=0;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 48.0f;
		koss = iax%100;
		mai = (koss+3)/4;
		for(int j=1;j<mai+1;j++){
			ips++;
			msg =line1[ips];
			ksta = (j-1)*8+1;
			// Each line holds up to eight values and the last takes what remains: IAX 105 gives
			// koss 5, ten values over two lines, eight into slots 1-8 and two into slots 9-10.
			// Lines are not padded, so each must reach the end of its last field.
			if(j*8<koss*2){
				kend = 8;
			}else{
				kend = koss*2-(j-1)*8;
			}
			for(int k=0;k<kend;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+ksta] = this.valued(msg,ista,iend);
			}
		}
		acqw = 1;
		return atai;
	}
	/**
	 * Reads a second pair table with the same layout and count rule as yous162, from the lines
	 * right after it.
	 */
	public double[] yous163(int iht,int iax)throws IOException{
		double atai[] = new double[60];
		int mai = 0,koss =0,ista=0,iend=0,ksta=0,kend=0;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 48.0f;
		koss = iax%100;
		mai = (koss+3)/4;
		for(int j=1;j<mai+1;j++){
			ips++;
			msg =line1[ips];
			ksta = (j-1)*8+1;
			if(j*8<koss*2){
				kend = 8;
			}else{
				kend = koss*2-(j-1)*8;
			}
			for(int k=0;k<kend;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+ksta] = this.valued(msg,ista,iend);
			}
		}
		acqw = 1;
		return atai;
	}
	/**
	 * Takes the next five lines. koss is the first line's length divided by 10 minus 1, so an
	 * 80-character line gives 7 and fills slots 1 to 7. For later lines kend is koss minus
	 * (j-1)*8, negative here, so they are consumed without storing values.
	 */
	public double[] yous164()throws IOException{
		double atai[] = new double[60];
		int mai = 5,koss =0,ista=0,iend=0,ksta=0,kend=0;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 40.0f;
		for(int j=1;j<mai+1;j++){
			ips++;
			msg =line1[ips];
			if(j==1){
				koss = msg.length()/10-1;
			}
			ksta = (j-1)*8+1;
			if(j*8<koss){
				kend = (j-1)*8;
			}else{
				kend = koss-(j-1)*8;
			}
			for(int k=0;k<kend;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+ksta] = this.valued(msg,ista,iend);
			}
		}
		acqw = 1;
		return atai;
	}
	/**
	 * One type-17 line with DIR, the three IH flags, their NP counts, IUST and KILL, stored in
	 * lb17 order.
	 */
	public double[] yous17()throws IOException{
		double atai[] = new double[60],next = 0.0f;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 14.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[7] = this.valued(msg,0,10);		// DIR
		atai[1] = this.valued(msg,10,15);		// IHN
		atai[4] = this.valued(msg,15,20);		// NPN
		atai[2] = this.valued(msg,20,25);		// IHS
		atai[5] = this.valued(msg,25,30);		// NPS
		atai[3] = this.valued(msg,30,35);		// IHM
		atai[6] = this.valued(msg,35,40);		// NPM
		atai[8] = this.valued(msg,40,45);		// IUST
		atai[9] = this.valued(msg,45,50);		// KILL
		// A blank NEXTLINE field, or 0 there, gives INITLZ 0 and PFACT 1 with no second line.
		String nex = msg.substring(50,55);
		if(nex.equals("     ")){
			next = 0.0f;
			atai[13] = 0.0f;
			atai[14] = 1.0f;
		}else{
			next = this.valued(msg,50,55);		// NEXTLINE
			if(next==0.0f){
				atai[13] = 0.0f;
				atai[14] = 1.0f;
			}
		}
		atai[10] = this.valued(msg,55,60);		// IRYL
		atai[11] = this.valued(msg,60,70);		// ALPHAE
		atai[12] = this.valued(msg,70,80);		// BETAE
		if(next==1.0){
			ips++;
			msg = line1[ips];
			// The raw length is taken before padding: a 15-character line puts PFACT in columns
			// 5-15, any other length in columns 10-20.
			int rtep = msg.length();
			msg = purasu(msg);
			atai[13] = this.valued(msg,0,5);		// INITLZ
			if(rtep==15){
				// 行長が15の場合
				atai[14] = this.valued(msg,5,15);		// PFACT
			}else{
				atai[14] = this.valued(msg,10,20);		// PFACT
			}
		}
		acqw = 1;
		return atai;
	}
	/**
	 * For each of the N, S and M flags equal to 1, reads two lines of NP 10-wide values into
	 * blocks from slots 1 and 8 (N), 15 and 22 (S), 29 and 36 (M). Each block has seven slots,
	 * matching lb17a's seven entries per label; a count above 7 runs into the next block. Lines
	 * are unpadded and must reach column NP*10.
	 */
	public double[] yous172(int ihn,int npn,int ihs,int nps,int ihm,int npm)throws IOException{
		double atai[] = new double[60];
		int ista = 0,iend = 0;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 42.0f;
		if(ihn==1){
			ips++;
			msg = line1[ips];
			for(int k=0;k<npn;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+1] = this.valued(msg,ista,iend);
			}
			ips++;
			msg = line1[ips];
			for(int k=0;k<npn;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+8] = this.valued(msg,ista,iend);
			}
		}
		if(ihs==1){
			ips++;
			msg = line1[ips];
			for(int k=0;k<nps;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+15] = this.valued(msg,ista,iend);
			}
			ips++;
			msg = line1[ips];
			for(int k=0;k<nps;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+22] = this.valued(msg,ista,iend);
			}
		}
		if(ihm==1){
			ips++;
			msg = line1[ips];
			for(int k=0;k<npm;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+29] = this.valued(msg,ista,iend);
			}
			ips++;
			msg = line1[ips];
			for(int k=0;k<npm;k++){
				ista = k*10;	iend = (k+1)*10;
				atai[k+36] = this.valued(msg,ista,iend);
			}
		}
		acqw = 1;
		return atai;
	}
	/**
	 * One type-18 line; a 1 in columns 40-45 means two more lines of joint data follow, and a
	 * blank field counts as 0.
	 */
	public double[] yous18()throws IOException{
		double atai[] = new double[60],next = 0.0f;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 21.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[1] = this.valued(msg,0,10);		// PILEDM
		atai[2] = this.valued(msg,10,20);		// SPACNG
		atai[3] = this.valued(msg,20,30);		// PFACT
		atai[4] = this.valued(msg,30,35);		// IUST
		atai[5] = this.valued(msg,35,40);		// KILL
		String nex = msg.substring(40,45);
		if(nex.equals("     ")){
			next = 0f;
		}else{
			next = this.valued(msg,40,45);	// NEXTLINE
		}
		atai[6] = this.valued(msg,45,50);		// IRYL
		atai[7] = this.valued(msg,50,60);		// ALPHAE
		atai[8] = this.valued(msg,60,70);		// BETAE
		atai[9] = this.valued(msg,70,80);		// EMASS
		if(next==1f){
			ips++;
			msg = line1[ips];
			msg = purasu(msg);
			atai[10] = this.valued(msg,0,5);		// KILLJ
			atai[11] = this.valued(msg,10,20);		// TKS
			atai[12] = this.valued(msg,20,30);		// CJ
			atai[13] = this.valued(msg,30,40);		// PHIJ
			atai[14] = this.valued(msg,40,45);		// JUSS
			atai[15] = this.valued(msg,45,50);		// JRYL
			atai[16] = this.valued(msg,50,60);		// ALPHAJ
			atai[17] = this.valued(msg,60,70);		// BETAJ
			atai[18] = this.valued(msg,70,80);		// FACTJ
			ips++;
			msg = line1[ips];
			msg = purasu(msg);
			atai[19] = this.valued(msg,0,10);		// RJALPA
			atai[20] = this.valued(msg,10,20);		// RJBETA
			atai[21] = this.valued(msg,20,25);		// JAB
		}
		acqw = 1;
		return atai;
	}

	/**
	 * Reads six fixed type-19 lines into slots 1 to 49 in lb19 order and replaces several zero
	 * fields with defaults.
	 */
	public double[] yous19()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 49.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[1] = this.valued(msg,0,10);	// PA
		atai[2] = this.valued(msg,10,20);	// G0
		atai[3] = this.valued(msg,20,30);	// PMG
		atai[4] = this.valued(msg,30,40);	// RKLA
		atai[5] = this.valued(msg,40,50);	// RKUA
		atai[6] = this.valued(msg,50,60);	// PNK
		atai[7] = this.valued(msg,60,70);	// AA
		atai[8] = this.valued(msg,70,80);	// BB
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[9] = this.valued(msg,0,10);	// RHO
		atai[10] = this.valued(msg,10,20);	// PN
		atai[11] = this.valued(msg,20,30);	// WKF
		atai[12] = this.valued(msg,30,40);	// WIDTH
		atai[13] = this.valued(msg,40,45);	// L
		atai[14] = this.valued(msg,45,50);	// JOINTS
		atai[15] = this.valued(msg,50,55);	// LR
		atai[16] = this.valued(msg,55,60);	// IAABB
		atai[17] = this.valued(msg,60,70);	// FAABB,patch
		// A zero FAABB becomes 0.25.
		if(atai[17]==0.0f){
			atai[17] = 0.25f;
		}
		atai[18] = this.valued(msg,70,75);	// IUST
		atai[19] = this.valued(msg,75,80);	// KILL
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[20] = this.valued(msg,0,10);	// HMAX
		atai[21] = this.valued(msg,10,20);	// PR0
		atai[22] = this.valued(msg,20,30);	// PRY
		atai[23] = this.valued(msg,30,40);	// hmaxL,patch
		// A zero hmaxL takes HMAX from slot 20.
		if(atai[23]==0.0f){
			atai[23] = atai[20];
		}
		atai[24] = this.valued(msg,40,45);	// IS12
		atai[25] = this.valued(msg,45,50);	// IRYL
		atai[26] = this.valued(msg,50,60);	// ALPHAE
		atai[27] = this.valued(msg,60,70);	// BETAE
		atai[28] = this.valued(msg,70,75);	// NSPR4
		atai[29] = this.valued(msg,75,80);	// IDLSW
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[30] = this.valued(msg,0,10);	// COH
		atai[31] = this.valued(msg,10,20);	// PHIF
		atai[32] = this.valued(msg,20,30);	// PHIP
		atai[33] = this.valued(msg,30,40);	// EPSCM
		atai[34] = this.valued(msg,40,50);	// repsdc,patch
		// Columns 50-65 of this line are not read; a zero repsdc becomes 1.
		if(atai[34]==0.0f){
			atai[34] = 1f;
		}
		atai[35] = this.valued(msg,65,70);	// ITERMD
		atai[36] = this.valued(msg,70,80);	// STOL
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[37] = this.valued(msg,0,10);	// repsd
		atai[38] = this.valued(msg,10,20);	// q1
		atai[39] = this.valued(msg,20,30);	// q2,patch
		// When repsd is zero, q1 becomes 1 and q2 becomes 0, whatever was read.
		if(atai[37]==0.0f){
			atai[38] = 1f;
			atai[39] = 0.0f;
		}
		atai[40] = this.valued(msg,30,40);	// rkpp
		atai[41] = this.valued(msg,40,50);	// plk
		atai[42] = this.valued(msg,50,60);	// rk
		atai[43] = this.valued(msg,60,70);	// s1
		atai[44] = this.valued(msg,70,80);	// c1
		// A zero rkpp takes rk from slot 42.
		if(atai[40]==0.0f){
			atai[40] = atai[42];
		}
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[45] = this.valued(msg,0,10);	// qus
		atai[46] = this.valued(msg,10,20);	// q4
		atai[47] = this.valued(msg,20,30);	// rgamma
		atai[48] = this.valued(msg,30,40);	// rrmtmp
		atai[49] = this.valued(msg,40,45);	// I865SW
		// Zero fields default to q4 1, rgamma 1 and rrmtmp 0.5.
		if(atai[46]==0.0f){
			atai[46] = 1.0f;
		}
		if(atai[47]==0.0f){
			atai[47] = 1.0f;
		}
		if(atai[48]==0.0f){
			atai[48] = 0.5f;
		}
		acqw = 1;
		return atai;
	}
	/**
	 * Reads one type-20 line unpadded, so it must be 75 characters or at least 80. A 75-character
	 * line, or blanks in columns 75-80, means no second line; a 1 there reads ALPHAE, BETAE, LPERM
	 * and PWWD from the next line.
	 */
	public double[] yous20()throws IOException{
		double atai[] = new double[60],next =0.0;
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 13.0f;
		ips++;
		msg = line1[ips];
		atai[2] = this.valued(msg,0,10);	// PN
		atai[3] = this.valued(msg,10,20);	// WKF
		atai[1] = this.valued(msg,20,30);	// RHO
		atai[11] = this.valued(msg,30,40);	// CKX
		atai[12] = this.valued(msg,40,50);	// CKY
		atai[4] = this.valued(msg,50,55);	// L
		atai[5] = this.valued(msg,55,60);	// KILL
		atai[6] = this.valued(msg,60,70);	// WIDTH
		atai[7] = this.valued(msg,70,75);	// IRYL
		if(msg.length()==75){
			next = 0.0f;
		}else{
			next = this.valued(msg,75,80);	// NEXTLINE
		}
		String nex = (msg.length()==75) ? "     " : msg.substring(75,80);
		if(nex.equals("     ")){
			next = 0.0f;
		}
		if(next==1.0f){
			ips++;
			msg = line1[ips];
			atai[8] = this.valued(msg,0,10);	// ALPHAE
			atai[9] = this.valued(msg,10,20);	// BETAE
			atai[10] = this.valued(msg,20,25);	// LPERM
			atai[13] = this.valued(msg,30,40);	// PWWD
		}
		acqw = 1;
		return atai;
	}
	/**
	 * Reads four fixed type-50 lines into slots 1 to 26 in lb50 order; columns 30-70 of the second
	 * line and 0-10 of the fourth are not read.
	 */
	public double[] yous50()throws IOException{
		double atai[] = new double[60];
		for(int i=0;i<60;i++){
			atai[i] =0f;
		}
		atai[0] = 26.0f;
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[2] = this.valued(msg,0,10);	// GS
		atai[3] = this.valued(msg,10,20);	// POI
		atai[1] = this.valued(msg,20,30);	// RHO
		atai[4] = this.valued(msg,30,40);	// AREA
		atai[5] = this.valued(msg,40,50);	// RIN
		atai[6] = this.valued(msg,50,60);	// EFA
		atai[7] = this.valued(msg,60,65);	// L
		atai[8] = this.valued(msg,65,70);	// IUST
		atai[11] = this.valued(msg,70,75);	// IRYL
		atai[9] = this.valued(msg,75,80);	// KILL
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[10] = this.valued(msg,0,10);	// WIDTH
		atai[12] = this.valued(msg,10,20);	// ALPHAE
		atai[13] = this.valued(msg,20,30);	// BETAE
		atai[14] = this.valued(msg,70,75);	// IASYM
		atai[15] = this.valued(msg,75,80);	// INITLZ
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[16] = this.valued(msg,0,10);	// EI0
		atai[17] = this.valued(msg,10,20);	// EI1
		atai[18] = this.valued(msg,20,30);	// EI2
		atai[19] = this.valued(msg,30,40);	// RM1
		atai[20] = this.valued(msg,40,50);	// RM2
		atai[21] = this.valued(msg,50,60);	// GAM
		ips++;
		msg = line1[ips];
		msg = purasu(msg);
		atai[22] = this.valued(msg,10,20);	// EI1N
		atai[23] = this.valued(msg,20,30);	// EI2N
		atai[24] = this.valued(msg,30,40);	// RM1N
		atai[25] = this.valued(msg,40,50);	// RM2N
		atai[26] = this.valued(msg,50,60);	// GAMN
		acqw = 1;
		return atai;
	}
	/**
	 * Returns the next line from br that is empty or does not start with '#', reading at most ten
	 * lines; when all ten start with '#', the tenth is returned.
	 */
	public String Read()throws IOException{
		for(int n=0;n<10;n++) {
			qsg = br.readLine();
			if(qsg.length() == 0){
				break;
			}
			qsg1 = qsg.substring(0,1);
			if(!qsg1.equals("#")){
				break;
			}
		}
		return (qsg);

	}
	/**
	 * Counts the characters of str outside digits, space, e, E, '-', '+' and '.', so 0 marks a
	 * numeric line; "MATE" gives 3 because E is allowed. The flag array has 80 entries, so str
	 * must be at most 80 characters.
	 */
	public int hant(String str)throws IOException{
		char[] kmoj = {' ','1','2','3','4','5','6','7','8','9','0','e','E','-','+','.'};
		int kmojs = kmoj.length;
		int mojh = 0;
		int mojs = str.length();
		char[] charArray = str.toCharArray();
		int[] hyan = new int[80];
		for(int l=0;l<mojs;l++) {
			hyan[l] = 1;
		}
		for(int l=0;l<mojs;l++) {
			char am1 = charArray[l];
			int code1 = am1;
			for(int j=0;j<kmojs;j++) {
				int code2 = kmoj[j];
				if(code1 == code2) {
					hyan[l] = 0;
					break;
				}
			}
		}
		for(int l=0;l<mojs;l++) {
			mojh = mojh + hyan[l];
		}
		return mojh;
	}
	/**
	 * Reads D_Dxf_2013.filem as MS932, keeping empty lines, which end sections, and dropping lines
	 * that start with '#'. noca ends as the number of stored lines.
	 */
	public void FileLine(){
		try{
			FileInputStream fis = new FileInputStream(D_Dxf_2013.filem);
			InputStreamReader in = new InputStreamReader(fis, "MS932");
			BufferedReader br = new BufferedReader(in);
			noca = -1;
			int len;
			while (noca<1000000) {
				String line = br.readLine();
				if(line==null) break;
				len = line.length();
				if(len==0){
					noca++;
					line1[noca] = line;
					continue;
				}
				String amsg1 = line.substring(0,1);
				if(!amsg1.equals("#")){
					noca++;
					line1[noca] = line;
				}
			}
			br.close();
		}catch (FileNotFoundException e){
			System.out.println("#d_ファイルがありません");
		}catch (IOException e){
			System.out.println("#d_入出力エラーです");
		}
		noca = noca+1;
	}

	/**
	 * Parses columns vn1 to vn2 of jaji as a double. Only widths 2, 3, 5 and 10 are parsed: an
	 * all-blank field gives 0, and any other width returns 0 unparsed. parseDouble trims spaces,
	 * so "  1.5E3   " gives 1500. A line shorter than vn2 makes substring throw.
	 */
	public double valued(String jaji,int vn1,int vn2)throws IOException{
		int sasd = vn2-vn1;
		double avalue = 0f;
		String vals = jaji.substring(vn1,vn2);
		if(sasd==5){
			if(vals.equals("     ")){
				avalue = 0f;
			}else{
				avalue = Double.parseDouble(vals);
			}
		}else if(sasd==10){
			if(vals.equals("          ")){
				avalue = 0f;
			}else{
				avalue = Double.parseDouble(vals);
			}
		}else if(sasd==2){
			if(vals.equals("  ")){
				avalue = 0f;
			}else{
				avalue = Double.parseDouble(vals);
			}
		}else if(sasd==3){
			if(vals.equals("   ")){
				avalue = 0f;
			}else{
				avalue = Double.parseDouble(vals);
			}
		}
		return avalue;
	}
	// Floatは入れる際にFloat型とする
	public Float valuef(String jaji,int vn1,int vn2)throws IOException{
		int sasd = vn2-vn1;
		Float avalue = 0f;
		String vals = jaji.substring(vn1,vn2);
		if(sasd==5){
			if(vals.equals("     ")){
				avalue = 0f;
			}else{
				avalue = Float.parseFloat(vals);
			}
		}else if(sasd==10){
			if(vals.equals("          ")){
				avalue = 0f;
			}else{
				avalue = Float.parseFloat(vals);
			}
		}else if(sasd==2){
			if(vals.equals("  ")){
				avalue = 0f;
			}else{
				avalue = Float.parseFloat(vals);
			}
		}else if(sasd==3){
			if(vals.equals("   ")){
				avalue = 0f;
			}else{
				avalue = Float.parseFloat(vals);
			}
		}
		return avalue;
	}
	/**
	 * Pads awqe with spaces to 30 characters; a longer line is returned unchanged.
	 */
	public String purasu30(String awqe) throws IOException{
		String henj = awqe;
		int tuika = 30-awqe.length();
		if(tuika!=0){
			for(int jj=0;jj<tuika;jj++){
				henj = henj.concat(" ");
			}
		}else{
			return (henj);
		}
		return (henj);
	}
	/**
	 * Same as purasu30 with a width of 80, the width of the material lines.
	 */
	public String purasu(String awqe) throws IOException{
		String henj = awqe;
		int tuika = 80-awqe.length();
		if(tuika!=0){
			for(int jj=0;jj<tuika;jj++){
				henj = henj.concat(" ");
			}
		}else{
			return (henj);
		}
		return (henj);
	}
	/**
	 * Splits a material name at the chosen mark; the caller uses only the first two parts. With no
	 * mark, or a mark at the end, the whole name is the first part and the second is empty.
	 */
	public String[] switchg(int num,String qweq){
		String[] parts = new String[2];
		switch(num){
		case 1:
			// split takes a regular expression, but none of these marks is special in one, so each
			// splits literally.
			parts = qweq.split("###",-1);
			break;
		case 2:
			parts = qweq.split("##",-1);
			break;
		case 3:
			parts = qweq.split("#",-1);
			break;
		case 4:
			parts = qweq.split(":",-1);
			break;
		default:
			parts[0] = qweq;
			parts[1] = "";
		}
		return parts;
	}
	/**
	 * Scans line1 from the start for the first line whose leading characters equal mogq, so
	 * sections may come in any order. ips ends on that header, or on noca when none matches. Any
	 * line beginning with those letters counts, so "MPC" also matches a line starting "MPCX".
	 */
	public void countb(String mogq){
		int kihg = mogq.length();
		int ips2 = -1;
		while(ips2<noca){
			ips2++;
			ips = ips2;
			msg = line1[ips];
			if(msg==null){break;}
			if(msg.length()<kihg){continue;}
			amsg1   = msg.substring(0,kihg);
			if(amsg1.equals(mogq)){break;}
		}
	}
	/**
	 * Splits on single spaces, skips the empty pieces that runs of spaces leave, and parses each
	 * token as a double truncated to int. "  10  2.9" gives 10 and 2 in slots 1 and 2, with slot 0
	 * set to 3, the token count plus one.
	 */
	public int[] buhj(String qweq){
		int[] atak = new int[100];
		String[] words = qweq.split(" ");
		int kaw1 = words.length;
		int kl = 0;
		for(int l=0;l<kaw1;l++){
			if(!(words[l].equals(""))){
				kl++;
				atak[kl] = (int) Double.parseDouble(words[l]);
			}
		}
		atak[0] = kl+1;
		return atak;
	}
}
