import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/** * DXFファイルの出力 */
public class FileWrite {
	/**
	 * Writes D_Dxf_2013.filename: HEADER, the empty CLASSES, what DxfR2013 collected, OBJECTS and
	 * EOF. isw is the first handle not used yet: the root dictionary takes isw, its ACAD_GROUP
	 * dictionary isw + 1, and $HANDSEED is the next one.
	 */
	void main(int isw){
		try{
			FileOutputStream fos = new FileOutputStream(D_Dxf_2013.filename);
			// AC1021以降のDXFはUTF-8
			OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
			PrintWriter pw = new PrintWriter(osw);
			pw.printf("  0%nSECTION%n  2%nHEADER%n");
			pw.printf("  9%n$ACADVER%n  1%nAC1027%n");
			pw.printf("  9%n$HANDSEED%n  5%n%X%n",isw+2);
			pw.printf("  0%nENDSEC%n");
			pw.printf("  0%nSECTION%n  2%nCLASSES%n  0%nENDSEC%n");
			pw.print(DxfR2013.dxfs.toString());
			pw.printf("  0%nSECTION%n  2%nOBJECTS%n");
			pw.printf("  0%nDICTIONARY%n  5%n%X%n330%n0%n100%nAcDbDictionary%n281%n1%n  3%nACAD_GROUP%n350%n%X%n",isw,isw+1);
			pw.printf("  0%nDICTIONARY%n  5%n%X%n330%n%X%n100%nAcDbDictionary%n281%n1%n",isw+1,isw);
			pw.printf("  0%nENDSEC%n  0%nEOF%n");
			pw.close();
		}catch (FileNotFoundException e){
			System.out.println("DXF_ファイルがありません");
		}catch (IOException e){
			System.out.println("DXF_入出力エラーです");
		}
	}
}
