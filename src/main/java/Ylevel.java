/** * モデル左端・右端の標高 */
public class Ylevel {
	/**
	 * Levels of the nodes on the left edge (x equal to FileRead.fxmin0) in yhp and on the right
	 * edge (x equal to fxmax0) in ymp, each distinct and from the highest down; lh2 and lm2 are
	 * their counts. yhp[0] exists even when no node is read, since the legends hang from it.
	 */
	static float yhp[],ymp[];
	static int lh2,lm2;

	/** * 標高の一覧を作る */
	void main(){
		yhp = new float[FileRead.numnp+1];
		ymp = new float[FileRead.numnp+1];
		lh2 = levels(FileRead.fxmin0,yhp);
		lm2 = levels(FileRead.fxmax0,ymp);
	}

	/**
	 * Puts the distinct y of the nodes at x into lev, highest first, and returns their count.
	 */
	private int levels(float x,float lev[]){
		int n = 0;
		for(int i=0;i<FileRead.numnp;i++){
			if(FileRead.node[i][0]!=x){continue;}
			float y = FileRead.node[i][1];
			int k = 0;
			while(k<n&&lev[k]>y){k++;}
			if(k<n&&lev[k]==y){continue;}
			for(int l=n;l>k;l--){
				lev[l] = lev[l-1];
			}
			lev[k] = y;
			n++;
		}
		return n;
	}
}
