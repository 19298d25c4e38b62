import java.util.Formatter;
import java.util.Locale;

/** * AutoCAD 2013(AC1027)形式のDXFのテーブルとエンティティ */
public class DxfR2013 {
	/**
	 * The drawing collected so far, group code and value a line each; FileWrite puts it between
	 * the header and the objects. table_s starts it anew, so each drawing begins empty. Values are
	 * written with Locale.ROOT, since DXF takes a point as the decimal mark.
	 */
	static Formatter dxfs = new Formatter(new StringBuilder(),Locale.ROOT);
	/**
	 * Fixed records take handles below 1001 (hex 3E9): tables 1 to 9, their records A to 13 and
	 * the blocks 14 to 17. MODEL is the handle of the *Model_Space block record, the owner of
	 * every entity.
	 */
	private static final String MODEL = "12";
	private static boolean layerOpen;

	/** * テーブルセクションの開始(VPORT,LTYPEとLAYERの画層0) */
	void table_s(){
		dxfs = new Formatter(new StringBuilder(),Locale.ROOT);
		put(0,"SECTION",2,"TABLES");
		table("VPORT","1",1);
		put(0,"VPORT",5,"A",330,"1",100,"AcDbSymbolTableRecord",100,"AcDbViewportTableRecord",2,"*ACTIVE",70,0,
				10,0.0,20,0.0,11,1.0,21,1.0,12,0.0,22,0.0,40,100.0,41,1.5);
		put(0,"ENDTAB");
		table("LTYPE","2",3);
		ltype("B","ByBlock","");
		ltype("C","ByLayer","");
		ltype("D","Continuous","Solid line");
		put(0,"ENDTAB");
		table("LAYER","3",1);
		layerOpen = true;
		layer("E","0",7,0,-3);
	}

	/** * 画層(LAYER)1件 */
	void table_layer(int isw,String aname,int iro,int flag,int senh){
		layer(String.format("%X",isw),aname,iro,flag,senh);
	}

	/**
	 * Ends the open table, if any, and the section. After the layers, the tables that follow
	 * LAYER come first: STYLE, VIEW, UCS, APPID, DIMSTYLE and BLOCK_RECORD.
	 */
	void file_e(){
		if(layerOpen){
			put(0,"ENDTAB");
			table("STYLE","4",1);
			put(0,"STYLE",5,"F",330,"4",100,"AcDbSymbolTableRecord",100,"AcDbTextStyleTableRecord",2,"Standard",70,0,
					40,0.0,41,1.0,50,0.0,71,0,42,2.5,3,"txt",4,"");
			put(0,"ENDTAB");
			table("VIEW","5",0);
			put(0,"ENDTAB");
			table("UCS","6",0);
			put(0,"ENDTAB");
			table("APPID","7",1);
			put(0,"APPID",5,"10",330,"7",100,"AcDbSymbolTableRecord",100,"AcDbRegAppTableRecord",2,"ACAD",70,0);
			put(0,"ENDTAB");
			table("DIMSTYLE","8",1);
			put(100,"AcDbDimStyleTable",71,0);
			// DIMSTYLE records carry their handle in group 105.
			put(0,"DIMSTYLE",105,"11",330,"8",100,"AcDbSymbolTableRecord",100,"AcDbDimStyleTableRecord",2,"Standard",70,0);
			put(0,"ENDTAB");
			table("BLOCK_RECORD","9",2);
			put(0,"BLOCK_RECORD",5,MODEL,330,"9",100,"AcDbSymbolTableRecord",100,"AcDbBlockTableRecord",2,"*Model_Space",70,0,280,1,281,0);
			put(0,"BLOCK_RECORD",5,"13",330,"9",100,"AcDbSymbolTableRecord",100,"AcDbBlockTableRecord",2,"*Paper_Space",70,0,280,1,281,0);
			put(0,"ENDTAB");
			layerOpen = false;
		}
		put(0,"ENDSEC");
	}

	/** * ブロックセクションとエンティティセクションの開始 */
	void entities_s(){
		put(0,"SECTION",2,"BLOCKS");
		put(0,"BLOCK",5,"14",330,MODEL,100,"AcDbEntity",8,"0",100,"AcDbBlockBegin",2,"*Model_Space",70,0,
				10,0.0,20,0.0,30,0.0,3,"*Model_Space",1,"");
		put(0,"ENDBLK",5,"15",330,MODEL,100,"AcDbEntity",8,"0",100,"AcDbBlockEnd");
		put(0,"BLOCK",5,"16",330,"13",100,"AcDbEntity",67,1,8,"0",100,"AcDbBlockBegin",2,"*Paper_Space",70,0,
				10,0.0,20,0.0,30,0.0,3,"*Paper_Space",1,"");
		put(0,"ENDBLK",5,"17",330,"13",100,"AcDbEntity",67,1,8,"0",100,"AcDbBlockEnd");
		put(0,"ENDSEC");
		put(0,"SECTION",2,"ENTITIES");
	}

	/** * 線分 */
	void entit_line(int isw,String aname,double xs,double ys,double zs,double xe,double ye,double ze){
		head("LINE",isw,aname);
		put(100,"AcDbLine",10,xs,20,ys,30,zs,11,xe,21,ye,31,ze);
	}

	/**
	 * 文字。iyoko is the horizontal justification (72: 0 left, 1 centre, 2 right), itate the
	 * vertical one (73: 0 baseline, 1 bottom, 2 middle, 3 top).
	 */
	void entit_text(int isw,String aname,double x,double y,double z,double th,String amoji,int iyoko,int itate){
		entit_text_k(isw,aname,x,y,z,th,amoji,iyoko,itate,0.0);
	}

	/** * 角度(度)を付けた文字 */
	void entit_text_k(int isw,String aname,double x,double y,double z,double th,String amoji,int iyoko,int itate,double kaku){
		head("TEXT",isw,aname);
		put(100,"AcDbText",10,x,20,y,30,z,40,th,1,amoji,50,kaku,72,iyoko);
		// 左寄せ・ベースライン以外は位置合わせ点(11,21)で置く
		if(iyoko!=0||itate!=0){
			put(11,x,21,y,31,z);
		}
		put(100,"AcDbText",73,itate);
	}

	/** * 円 */
	void entit_circle(int isw,String aname,double x,double y,double z,double r){
		entit_circle_i(isw,aname,256,x,y,z,r);
	}

	/** * 色番号を指定した円(256は画層の色) */
	void entit_circle_i(int isw,String aname,int iro,double x,double y,double z,double r){
		head("CIRCLE",isw,aname);
		put(62,iro,100,"AcDbCircle",10,x,20,y,30,z,40,r);
	}

	/** * ポリライン(tj 1:閉じる 0:開く) */
	void entit_polyline(int isw,String aname,int nn,int tj,double[] xs,double[] ys,double[] zs){
		entit_polyline_i(isw,aname,256,nn,tj,xs,ys,zs);
	}

	/** * 色番号を指定したポリライン */
	void entit_polyline_i(int isw,String aname,int iro,int nn,int tj,double[] xs,double[] ys,double[] zs){
		head("LWPOLYLINE",isw,aname);
		put(62,iro,100,"AcDbPolyline",90,nn,70,tj);
		for(int i=0;i<nn;i++){
			put(10,xs[i],20,ys[i]);
		}
	}

	/**
	 * 塗りつぶし(SOLID)。The 3 or 4 corners come in outline order; SOLID takes the 3rd and 4th
	 * corners the other way round, so a quad is written 0,1,3,2 and a triangle 0,1,2,2.
	 */
	void entit_solid(int isw,String aname,int nn,double[] xs,double[] ys,double[] zs){
		int jun[] = {0,1,nn-1,2};
		head("SOLID",isw,aname);
		put(100,"AcDbTrace");
		for(int i=0;i<4;i++){
			put(10+i,xs[jun[i]],20+i,ys[jun[i]],30+i,zs[jun[i]]);
		}
	}

	private void head(String syu,int isw,String aname){
		put(0,syu,5,String.format("%X",isw),330,MODEL,100,"AcDbEntity",8,aname);
	}

	private void table(String name,String handle,int kazu){
		put(0,"TABLE",2,name,5,handle,330,"0",100,"AcDbSymbolTable",70,kazu);
	}

	private void ltype(String handle,String name,String setu){
		put(0,"LTYPE",5,handle,330,"2",100,"AcDbSymbolTableRecord",100,"AcDbLinetypeTableRecord",2,name,70,0,
				3,setu,72,65,73,0,40,0.0);
	}

	private void layer(String handle,String aname,int iro,int flag,int senh){
		put(0,"LAYER",5,handle,330,"3",100,"AcDbSymbolTableRecord",100,"AcDbLayerTableRecord",2,aname,70,flag,
				62,iro,6,"Continuous",370,senh);
	}

	/**
	 * Appends group code and value pairs; a double is written with six decimals.
	 */
	private void put(Object... cv){
		for(int i=0;i<cv.length;i+=2){
			dxfs.format(cv[i+1] instanceof Double ? "%3d%n%.6f%n" : "%3d%n%s%n",cv[i],cv[i+1]);
		}
	}
}
