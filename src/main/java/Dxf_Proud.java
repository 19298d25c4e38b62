import java.io.PrintWriter;

/*
 * Holds the drawing data in fixed-size arrays; the constructor allocates them.
 */
public class Dxf_Proud {

	DxfR2013 dxf=new DxfR2013();

	/**
	 * Static, so one value is shared by every instance.
	 */
	static String foldor;
    protected PrintWriter pw;
	private int  nzxk,nzxk2,ns,ny;
	private int[]nko;
	private int[]nas;
	private float[]px;
	private float[]py;
	private float[]px1;
	private float[]py1;
	private int[]nay;
	private int[]nyp;
	private int[]np1;
	private int[]np2;
	private int[]np3;
	private int[]np4;
	private int[]np5;
	private String[]zname;
	private int[]kil;
	private int[]ni;
	private int[]nzk;
	private int[]nzka;
	private float[][]ex;
	private float[][]ey;
	private float[]ox;
	private float[]oy;
	private int[]nay0;
	private int[]nyp0;
	private int[]np10;
	private int[]np20;
	private int[]np30;
	private int[]np40;
	private int[]np50;
	private int[]kil0;
	private int[]ni0;
	private float[][]ex0;
	private float[][]ey0;
	private float[][]ex3;
	private float[][]ey3;
	private float[]ox0;
	private float[]oy0;
	private float[]ox1;
	private float[]oy1;
	private float[]ox2;
	private float[]oy2;
	private float[][]xpyp;
	private float ooki,ooki2,ooki3,ooki4,renk6;
	private int isw;
	private int[]iti;
	private double[]xp;
	private double[]yp;
	private double[]zp;
	private float[]xw;
	private float[]yw;
	private float[]zw;
	private double[]xu;
	private double[]yu;
	private double[]zu;
	static int isw0;
	private String[]spcna;
	private String[]mpcna;
	private String aname,aname2,amoji;
	private float[][]oxoy;
	private String[] zaname;
	private double xs,xe,ys,ye,zs,ze,th,xs1,xe2,ys1,ye2;
	private float xb,yb;
	private int iyoko,itate,iyoko2,itate2,noc;
	private int[][]joip;
	private float[]xv;
	private float[]yv;


	private float[][]rpx;
	private float[][]rpy;



    /**
     * Nothing is resized after this, so each length is a hard capacity; an index at or past it
     * throws ArrayIndexOutOfBoundsException.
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
		// These per-entry tables all share the 40000 capacity, through zname, ox and oy below.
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
		// Elements start as null, not empty strings, until assigned.
		zname=new String[40000];
		kil=new int[40000];
		ni=new int[40000];
		// Each of the 40000 rows holds exactly four floats, so column index 4 is out of range.
		ex=new float[40000][4];
		ey=new float[40000][4];
		ox=new float[40000];
		oy=new float[40000];
		// The arrays ending in 0, and ex3/ey3 and ox1 to oy2, hold only 500 entries.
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
		// oxoy, zaname, rpx and rpy share a 1500-entry capacity.
		oxoy=new float[1500][2];

		zaname=new String[1500];

		xpyp=new float[4][2];
		joip=new int[500][3];
		xv=new float[10];
		yv=new float[10];

		rpx=new float[1500][2];
		rpy=new float[1500][2];


	}




}
