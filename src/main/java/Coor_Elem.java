/*
 * Builds, for each node read by FileRead, the list of elements that use it, and writes that list
 * to a CSV file. main copies element numbers, each element's four corner node numbers, node
 * numbers and coordinates from FileRead's static arrays into this object's fixed-size arrays. It
 * then scans every element for each node and writes one line per node to the path in
 * D_Dxf_2013.filecsv. FileRead must have filled its arrays, and filecsv must be set, before main
 * is called.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class Coor_Elem {

	/**
	 * Each array holds at most 40000 elements or nodes, indexed in FileRead's order.
	 */
	private int[] nay=new int[40000];
	private int[] nyp=new int[40000];
	private int[] np1=new int[40000];
	private int[] np2=new int[40000];
	private int[] np3=new int[40000];
	private int[] np4=new int[40000];
	private int[] np5=new int[40000];
	private int[] ni=new int[40000];
	/**
	 * Row i lists the numbers of the elements that touch node i, up to 20 per node. nh6[i] holds
	 * how many entries of that row are filled, and it stays 0 for a node that no element uses.
	 */
	private int[][] nas6=new int[40000][20];
	private int[] nh6=new int[40000];
	private int[] nas=new int[40000];
	private float[] px=new float[40000];
	private float[] py=new float[40000];
	private int ny,ns,nn;
	
	/**
	 * コンストラクタ
	 */
	Coor_Elem(){}
	
    void main(){

       ny=FileRead.numel;
       for(int i=0; i<ny; i++){
         nay[i]=FileRead.elemn[i];
         nyp[i]=FileRead.elemz[i];
         np1[i]=FileRead.element[i][0];
         np2[i]=FileRead.element[i][1];
         np3[i]=FileRead.element[i][2];
         np4[i]=FileRead.element[i][3];
         np5[i]=FileRead.elemp[i];
         ni[i]=FileRead.pkou[i];
       }

       ns=FileRead.numnp;
       for(int i=0; i<ns; i++){
          nas[i]=FileRead.nodep[i];
          px[i]=FileRead.node[i][0];
          py[i]=FileRead.node[i][1];
       }

	   int kmax=0;
       for(int i=0; i<ns; i++){
		  int k=-1;
          // An element is counted once even if the node appears in more than one of its four
          // corner slots, because the test is a single OR.
          for(int l=0; l<ny; l++){
             if((nas[i]==np1[l])||
				                 (nas[i]==np2[l])||
				                                   (nas[i]==np3[l])||(nas[i]==np4[l])){
                k++;
                nas6[i][k]=nay[l];
                nh6[i]=k+1;
                if(kmax<nh6[i]){
                  kmax=nh6[i];
                }
             }
          }
       }

       try{
          FileOutputStream fos=new FileOutputStream(D_Dxf_2013.filecsv);
          // The text is encoded as Shift_JIS. Only opening the file can raise the caught
          // IOException, since PrintWriter's printf does not throw it.
          OutputStreamWriter out=new OutputStreamWriter(fos, "SJIS");
          PrintWriter pw=new PrintWriter(out);
          // A node whose nh6 is 0 writes no line. Node 5 in elements 10 and 12 gives "5,2,10,12":
          // the node number, the count, then the element numbers, with the line ended only after
          // the last one. A single element gives "5,1,10".
          for(int i=0; i<ns; i++){
			 nn=nh6[i];
			 for(int l=0; l<nn; l++){
                if(nn==1){
                   pw.printf("%d,%d,%d%n",nas[i],nn,nas6[i][l]);
                }
                else{
                   if(l==0){
                      pw.printf("%d,%d,%d",nas[i],nn,nas6[i][l]);
                   }
                   else{
                      if(l==nn-1){
                         pw.printf(",%d%n",nas6[i][l]);
                      }
                      else{
                         pw.printf(",%d",nas6[i][l]);
                      }
                   }
                }
             }
          }
          pw.close();
       }
       catch(IOException e){
          System.out.println("入出力エラーです");
       }

    }
}
