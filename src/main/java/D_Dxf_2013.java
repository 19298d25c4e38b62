/*
 * Shows an SWT window that picks an input file, collects drawing options and runs the conversion
 * chain. Choosing a file sets the static paths pathn, filename and filecsv. The Create button then
 * runs FileRead, Coor_Elem, Ylevel and Dxf_Proud in that order, and the options reach them through
 * this class's static fields rather than through arguments. Every push button and radio button
 * shares the one widgetSelected handler, which tells them apart by event source. The constructor
 * runs the event loop and returns only when the window is disposed.
 */
import java.io.File;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

// #dファイルからDXFを作成する画面
public class D_Dxf_2013 extends SelectionAdapter{
 private Display display;
 private Text field[]=new Text[20];
 private Button button[]=new Button[20];
 private Label label[]=new Label[20];
 
 /**
  * These are static so that other classes in the chain can read them; for example, Coor_Elem
  * writes its output to filecsv.
  */
 static String pathn,filem,filename,filecsv;
 private Button rbun1,rbun2,rbun3,rbun4,rbun5,rbun6;
 private Group gr1,gr2,gr3;
 /**
  * nuri is 0 when element filling is chosen and 1 otherwise. ryol is 0 for the irregular region
  * and 1 for the free-field part.
  */
 static int nuri,ryol;
 /**
  * Holds up to three ranges of material numbers to delete, one row each as {from, to}. sakzs says
  * how many rows are in use.
  */
 static int[][] sakz=new int[3][2];
 static int sakzs;
 static Color red;
 /**
  * These drawing options are parsed from the text fields only when Create is pressed. kryo is 0
  * when stat is considered and 1 when it is not.
  */
 static float hanr,syur,naga,okis,kabi,msiz,syba,dibi,kryo;

 public static void main(String[] args){
  new D_Dxf_2013();
 }

 D_Dxf_2013(){
  // he holds the top of each layout row. he[0] is 10 and each following row is 30 lower (hy0+hy1),
  // so he[1]=40, he[3]=100 and he[5]=160.
  final int  hstart=10,hx0=10,hy0=25,hy1=5,hy2=20,nwdth=10,hgrid=5;
  final int  he[]=new int[40];
  for(int i=0; i<he.length; i++){
   if(i==0){
    he[i]=hstart;
   }
   else{
    he[i]=he[i-1]+hy0+hy1;
   }
  }
  display=new Display();
  Shell shell=new Shell(display);
  shell.setText("#dから節点,要素,SPC,MPC,FORC,DIST,OUTN,OUTEをDXFで描画");
  red=new Color(display,255,0,0);

  button[0]=new Button(shell,SWT.PUSH);
  button[0].setText("#dファイル選択");
  button[0].setBounds(hx0,he[0]-5,110,hy0);
  button[0].addSelectionListener(this);

  field[0]=new Text(shell,SWT.MULTI | SWT.WRAP | SWT.BORDER);
  // The field shows the chosen path and is limited to 200 characters (20*nwdth).
  field[0].setTextLimit(20*nwdth);
  field[0].setBounds(hx0+10,he[0+1]-5,50*nwdth+5,3*hy2);

  gr1=new Group(shell,SWT.NONE);
  gr1.setText("要素の塗りつぶし");
  gr1.setBounds(hx0+10,he[1+2]-5,16*nwdth,hy0+hy2);
  rbun1=new Button(gr1,SWT.RADIO);
  rbun1.setText("つぶす");
  rbun1.setBounds(hx0+5,hy0-10,11*hx0/2,hy0);
  rbun1.setParent(gr1);
  rbun2=new Button(gr1,SWT.RADIO);
  rbun2.setText("しない");
  rbun2.setBounds(hx0+8*nwdth,hy0-10,11*hx0/2,hy0);
  // rbun2 starts selected, so "no fill" (nuri=1) applies unless the user changes it.
  rbun2.setSelection(true);
  rbun2.setParent(gr1);
  rbun1.addSelectionListener(this);
  rbun2.addSelectionListener(this);

  int hy3=hy0;
  label[6]=new Label(shell,SWT.NONE);
  label[6].setText("画層B00000番台の有無(つぶす：有)");
  label[6].setForeground(red);
  label[6].setBounds(190,he[3]+3*hy1,24*nwdth,hy2);

  label[7]=new Label(shell,SWT.WRAP);
  label[7].setText("(例：FLIPGENの材料タイプ番号：4,5,6,7,8を除く場合の番号など)");
  label[7].setForeground(red);
  label[7].setBounds(40,he[3+2]+hy1+hy3*3,20*nwdth,hy0+hy2);
  label[1]=new Label(shell,SWT.NONE);
  label[1].setText("削除材料番号");
  label[1].setBounds(30,he[1+3]+3*hy1,75,hy2);

  label[2]=new Label(shell,SWT.NONE);
  label[2].setText("～");
  label[2].setBounds(110,he[5]+hy1,10,hy2);
  label[3]=new Label(shell,SWT.NONE);
  label[3].setText("～");
  label[3].setBounds(110,he[5]+hy1+hy3,10,hy2);
  label[4]=new Label(shell,SWT.NONE);
  label[4].setText("～");
  label[4].setBounds(110,he[5]+hy1+hy3*2,10,hy2);

  // Three pairs of from/to fields feed the rows of sakz: fields 1 and 2 go to row 0, fields 3 and
  // 4 to row 1, and fields 5 and 6 to row 2.
  field[1]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[1].setBounds(50,he[5]+hy1,50,hy2);
  field[1].setParent(shell);
  field[2]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[2].setBounds(130,he[5]+hy1,50,hy2);
  field[2].setParent(shell);
  field[3]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[3].setBounds(50,he[5]+hy1+hy3,50,hy2);
  field[3].setParent(shell);
  field[4]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[4].setBounds(130,he[5]+hy1+hy3,50,hy2);
  field[4].setParent(shell);
  field[5]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[5].setBounds(50,he[5]+hy1+hy3*2,50,hy2);
  field[5].setParent(shell);
  field[6]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[6].setBounds(130,he[5]+hy1+hy3*2,50,hy2);
  field[6].setParent(shell);

  gr2=new Group(shell,SWT.NONE);
  gr2.setText("描画領域");
  gr2.setBounds(20,he[5]+hgrid+hy3*5,21*nwdth/2,3*hy0-10);
  rbun3=new Button(gr2,SWT.RADIO);
  rbun3.setText("不規則領域");
  rbun3.setBounds(hx0+5,hy0-10,16*hx0/2,hy0);
  // The irregular region is the default, so ryol is 0 unless rbun4 is chosen.
  rbun3.setSelection(true);
  rbun3.setParent(gr2);
  rbun4=new Button(gr2,SWT.RADIO);
  rbun4.setText("自由地盤部");
  rbun4.setBounds(hx0+5,2*hy0-15,16*hx0/2,hy0);
  rbun4.setParent(gr2);
  rbun3.addSelectionListener(this);
  rbun4.addSelectionListener(this);

  gr3=new Group(shell,SWT.NONE);
  gr3.setText("stat取扱い");
  gr3.setBounds(140,he[5]+hgrid+hy3*5,21*nwdth/2,3*hy0-10);
  rbun5=new Button(gr3,SWT.RADIO);
  rbun5.setText("考慮する");
  rbun5.setBounds(hx0+5,hy0-10,16*hx0/2,hy0);
  // Considering stat is the default, which makes kryo 0.
  rbun5.setSelection(true);
  rbun5.setParent(gr3);
  rbun6=new Button(gr3,SWT.RADIO);
  rbun6.setText("考慮しない");
  rbun6.setBounds(hx0+5,2*hy0-15,16*hx0/2,hy0);
  rbun6.setParent(gr3);
  rbun5.addSelectionListener(this);
  rbun6.addSelectionListener(this);
  label[17]=new Label(shell,SWT.WRAP);
  label[17].setText("考慮する：未使用の1,4,6,7,8を削除");
  label[17].setBounds(140,he[5]-hy1+hy3*8,10*nwdth,hy0+hy2);
  label[17].setForeground(red);
  
  label[9]=new Label(shell,SWT.RIGHT);
  label[9].setText("ジョイント張り出し表示間隔(m)");
  label[9].setBounds(200,he[5]-hy3+hgrid,27*nwdth,hy2);
  field[7]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  // Default texts are parsed only on Create. If an edited field no longer parses, the value given
  // in the matching catch in widgetSelected is used instead.
  field[7].setText("0.3");
  field[7].setBounds(475,he[5]-hy3+hgrid,50,hy2);
  field[7].setParent(shell);

  label[10]=new Label(shell,SWT.RIGHT);
  label[10].setText("シュリンク間隔(m)");
  label[10].setBounds(200,he[5]+hgrid+hy3*0,27*nwdth,hy2);
  field[8]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[8].setText("0.2");
  field[8].setBounds(475,he[5]+hgrid+hy3*0,50,hy2);
  field[8].setParent(shell);

  label[11]=new Label(shell,SWT.RIGHT);
  label[11].setText("構成順序方向矢印の長さ(m)");
  label[11].setBounds(200,he[5]+hgrid+hy3*1,27*nwdth,hy2);
  field[9]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[9].setText("0.5");
  field[9].setBounds(475,he[5]+hgrid+hy3*1,50,hy2);
  field[9].setParent(shell);

  label[12]=new Label(shell,SWT.RIGHT);
  label[12].setText("始点▽の大きさ(m)");
  label[12].setBounds(200,he[5]+hgrid+hy3*2,27*nwdth,hy2);
  field[10]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[10].setText("0.2");
  field[10].setBounds(475,he[5]+hgrid+hy3*2,50,hy2);
  field[10].setParent(shell);

  label[13]=new Label(shell,SWT.RIGHT);
  label[13].setText("その他のマークの大きさ(m)");
  label[13].setBounds(200,he[5]+hgrid+hy3*3,27*nwdth,hy2);
  field[11]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[11].setText("0.6");
  field[11].setBounds(475,he[5]+hgrid+hy3*3,50,hy2);
  field[11].setParent(shell);

  label[14]=new Label(shell,SWT.RIGHT);
  label[14].setText("節点集中質量の描画倍率");
  label[14].setBounds(200,he[5]+hgrid+hy3*4,27*nwdth,hy2);
  field[12]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[12].setText("0.002");
  field[12].setBounds(475,he[5]+hgrid+hy3*4,50,hy2);
  field[12].setParent(shell);

  label[15]=new Label(shell,SWT.RIGHT);
  label[15].setText("分布荷重の描画倍率");
  label[15].setBounds(200,he[5]+hgrid+hy3*5,27*nwdth,hy2);
  field[13]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[13].setText("0.005");
  field[13].setBounds(475,he[5]+hgrid+hy3*5,50,hy2);
  field[13].setParent(shell);

  label[16]=new Label(shell,SWT.RIGHT);
  label[16].setText("メッシュの大小による順序文字の倍率");
  label[16].setBounds(200,he[5]+hgrid+hy3*6,27*nwdth,hy2);
  field[14]=new Text(shell,SWT.RIGHT | SWT.BORDER);
  field[14].setText("0.5");
  field[14].setBounds(475,he[5]+hgrid+hy3*6,50,hy2);
  field[14].setParent(shell);
  
  button[1]=new Button(shell,SWT.PUSH);
  button[1].setText("作　成");
  button[1].setBounds(300,he[5]+hgrid+hy3*8,8*nwdth,hy0);
  button[1].addSelectionListener(this);
  button[2]=new Button(shell,SWT.PUSH);
  button[2].setText("終　了");
  button[2].setBounds(430,he[5]+hgrid+hy3*8,8*nwdth,hy0);
  button[2].addSelectionListener(this);
  shell.setBounds(0,0,550,440);
  shell.open();
  // Standard SWT loop: it blocks here and dispatches events to widgetSelected until the shell is
  // closed or menuFileExit ends the process.
  while(!shell.isDisposed()){
   if(!display.readAndDispatch()) display.sleep();
  }
 }
 
/**
 * Radio buttons also arrive here but match none of the three branches. Their state is read only
 * when Create is pressed.
 */
public void widgetSelected(SelectionEvent e){  
  if(e.getSource()==button[0]){
   Shell    shell2= new Shell(display);
   // The dialog needs a parent shell. shell2 is a temporary one that is disposed on both the
   // cancel path and the success path.
   FileDialog dialog=new FileDialog(shell2,SWT.OPEN);
   filem=dialog.open();
   // キャンセル時は何もしない
   if(filem==null){
    shell2.dispose();
    return;
   }
   // The system's separator is appended, so the CSV and the other side files go in the same
   // folder as the chosen file.
   pathn=dialog.getFilterPath()+File.separator;
   field[0].setText(filem);
   int msu=filem.length();
   // Drops the last two characters of the full path and appends the suffix, so "model01" becomes
   // "model-j2013.dxf" in the same folder. The CSV name is fixed, so every run writes
   // coor_elem.csv in the folder of the chosen file.
   filename=filem.substring(0,msu-2)+"-j2013.dxf";
   filecsv=pathn+"coor_elem.csv";
   shell2.dispose();
  }
  else if(e.getSource()==button[1]){
    // ファイル未選択時は何もしない
    if(filem==null) return;
    // kryo is set before FileRead runs. The other options below are assigned only after FileRead
    // and Coor_Elem have finished, so those two can only see earlier values of them.
    if(rbun5.getSelection()) kryo=(float)0.;
    if(rbun6.getSelection()) kryo=(float)1.;    
    FileRead mle=new FileRead();
    // A read failure is printed, and the chain still goes on to Coor_Elem and the later steps.
    try{mle.main();}catch(IOException e2){e2.printStackTrace();}
    Coor_Elem me1=new Coor_Elem();
    me1.main();
    if(rbun1.getSelection()) nuri=0;
    if(rbun2.getSelection()) nuri=1;
    if(rbun3.getSelection()) ryol=0;
    if(rbun4.getSelection()) ryol=1;
    try{
      // The text is parsed as a float and then truncated, so "4.7" gives 4. Blank or non-numeric
      // input gives 0.
      sakz[0][0]=(int)Float.parseFloat(field[1].getText());
    }catch(NumberFormatException tex){
      sakz[0][0]=0;
    }
    try{
      sakz[0][1]=(int)Float.parseFloat(field[2].getText());
    }catch(NumberFormatException tex){
      sakz[0][1]=0;
    }
    try{
      sakz[1][0]=(int)Float.parseFloat(field[3].getText());
    }catch(NumberFormatException tex){
      sakz[1][0]=0;
    }
    try{
      sakz[1][1]=(int)Float.parseFloat(field[4].getText());
    }catch(NumberFormatException tex){
      sakz[1][1]=0;
    }
    try{
      sakz[2][0]=(int)Float.parseFloat(field[5].getText());
    }catch(NumberFormatException tex){
      sakz[2][0]=0;
    }
    try{
      sakz[2][1]=(int)Float.parseFloat(field[6].getText());
    }catch(NumberFormatException tex){
      sakz[2][1]=0;
    }
    try{
      hanr=Float.parseFloat(field[7].getText());
    }catch(NumberFormatException tex){
      hanr=(float)0.;
    }
    try{
      syur=Float.parseFloat(field[8].getText());
    }catch(NumberFormatException tex){
      syur=(float)0.;
    }
    try{
      naga=Float.parseFloat(field[9].getText());
    }catch(NumberFormatException tex){
      naga=(float)0.;
    }
    try{
      okis=Float.parseFloat(field[10].getText());
    }catch(NumberFormatException tex){
      okis=(float)0.;
    }
    try{
      msiz=Float.parseFloat(field[11].getText());
    }catch(NumberFormatException tex){
      msiz=(float)0.;
    }
    try{
      kabi=Float.parseFloat(field[12].getText());
    }catch(NumberFormatException tex){
      kabi=(float)0.;
    }
    // Unlike the other options, dibi and syba fall back to 1 rather than 0 when their text cannot
    // be parsed.
    try{
      dibi=Float.parseFloat(field[13].getText());
    }catch(NumberFormatException tex){
      dibi=(float)1.;
    }
    try{
      syba=Float.parseFloat(field[14].getText());
    }catch(NumberFormatException tex){
      syba=(float)1.;
    }
    // sakzs is the number of the last row whose upper bound is non-zero, not a count of filled
    // rows. If only row three is set, it is 3; if only row one is set, it is 1.
    sakzs=0;
    if(sakz[0][1]!=0) sakzs=1;
    if(sakz[1][1]!=0) sakzs=2;
    if(sakz[2][1]!=0) sakzs=3;
    // Ylevel and then Dxf_Proud run after every static option above has been assigned.
    Ylevel mle2=new Ylevel();
    mle2.main();
    Dxf_Proud mle3=new Dxf_Proud();
    mle3.main();
  }
  else if(e.getSource()==button[2]){
    menuFileExit();
  }
}

 /**
  * Ends the whole JVM at once, which also ends the event loop in the constructor.
  */
 public void menuFileExit(){
  System.exit(0);
 }
}
