public class Dxf_Proud {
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
		// kout, itx and ity have four slots, so nn must be 1 to 4. Each edge runs from point l to
		// the next point, and the last edge wraps back to point 0.
		float[][] itxy = new float[4][2];
		float [][] kout = new float[4][3];
		float[] itx = new float[4];
		float[] ity = new float[4];
		
		float ra = 0.017453292f;	//1度をラジアンに
		float akata = 0.0f;
		float bsete = 0.0f;
		// 1000 is the marker for "not vertical". csete only holds a real x value on vertical
		// edges, and the crossing step tests for exactly this value.
		float csete = 1000.0f;
		float hanb = hawa/2.0f;
		float yy, x1,y1,xo1,yo1,xa1,ya1,xa2,ya2;
		float xx,xy,xxyy1;
		xxyy1=0; xy=0;
		//１：各直線の係数を求める。ab　直線の式、ｃはｘ＝定数
		for( l=0; l<nn; l++){
			xa1=xtp[l];
			ya1=ytp[l];	//2直線のうち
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
			xo1=xte-x1;
			yo1=yte-y1;
			xxyy1 = kakudo( xx, yy );
			xy = kakudo( xo1, yo1 );
			akata = (float) Math.tan(xxyy1);
			bsete = -xa1*akata + ya1;
			csete = 1000.f;
			if(yy==0 && xx>0){ 
				akata = 0.0f;
				if(yo1>0){
					bsete = ya1 + hanb;
				}else{
					bsete = ya1 - hanb;
				}
			}else if(xx==0 && yy>0){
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
				if(xxyy1>=xy&&xxyy1<=180*ra){
					// A line y = ax + b moved sideways by hanb shifts b by hanb/cos(angle). At 45°
					// with hanb 1 that is about 1.414. The sign picks the side facing the point
					// (xte, yte).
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
				if(xxyy1>=xy||xxyy1<=90*ra){
					bsete = -xa1*akata + ya1 + hanb / (float) Math.cos(xxyy1);
				}else{
					bsete = -xa1*akata + ya1 - hanb / (float) Math.cos(xxyy1);
				}
			}

			kout[l][0] = akata;
			kout[l][1] = bsete;
			kout[l][2] = csete;
		}		//係数を頂点回転順に出す。
		
		//各ポリゴンの交点を求める。
		for( l=0; l<nn; l++){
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
				// The crossing of edge l with edge l+1 belongs to their shared vertex, so it is
				// stored at index ll. Vertical edges come first, because their slope is unusable.
				itx[ll] = cc1;
				ity[ll] = aa2*cc1 + bb2;
			}else if(cc2!=1000.0f){
				itx[ll] = cc2;
				ity[ll] = aa1*cc2 + bb1;
			}else if(aa1==0){
				itx[ll] = ( bb1 - bb2)/aa2;
				ity[ll] = bb1;
			}else if(aa2==0){
				itx[ll] = ( bb2 - bb1)/aa1;
				ity[ll] = bb2;
			}else if(cc1==1000 && cc2==1000){
				itx[ll] = ( bb2 - bb1)/( aa1 - aa2 );
				ity[ll] = aa1*itx[ll] + bb1;
			}
		}
		itxy =hairetu_k(nn,itx,ity);
		return itxy;
	}
	/**
	 * Returns the direction of (xx, yy) in radians within [0, 2π). For example, (-1, 1) gives π −
	 * π/4 = 135° and (1, -1) gives 2π − π/4 = 315°. (0, 0) matches no branch and gives 0.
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
		float hkad=kkad/2.0f*ra;
		float hanb = 0.0f;
		float xxyy1=0, xxyy2=0;
		float yy,xx,x1,y1,xo1,yo1,xo2,yo2,xy;
		xx = xtp[2] - xtp[1];
		yy = ytp[2] - ytp[1];
		x1 = ( xtp[2] + xtp[1] ) /2.0f; // ｘ座標の中点
		y1 = ( ytp[2] + ytp[1] ) /2.0f; // yの中点
		xo1 = hanb*(float)Math.cos(hkad);
		yo1 = hanb*(float)Math.sin(hkad);
		xo2 = hanb*(float)Math.sin(hkad);
		yo2 = hanb*(float)Math.cos(hkad);
		// Only the xo/yo values computed after this line are used. The ones above it are
		// multiplied by a zero hanb and then overwritten.
		hanb = hawa/2.0f;
		//１：角度により線の方向を決める。
		xy=kakudo(xx,yy);
		// The two side points lie kkad/2 either side of the line direction. 6.28318 is 2π and
		// brings each angle back into [0, 2π].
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

		// itxy[1] is the tip, here the midpoint of points 1 and 2. itxy[0] and itxy[2] are the
		// sides, and itxy[3] stays zero.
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
		// Uses the midpoint of points 0 and 1, not points 1 and 2 as in yajiru_j.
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
		xx = xtp[0] - xtp[1];
		yy = ytp[0] - ytp[1];
		// For the pen, the tip is point 0 itself, pointing away from point 1.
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
		float kkad = 60.f;
		float ra = 0.017453292f;	//1度をラジアンに
 		float hkad=kkad/2.0f*ra;
		float hanb = hawa/2.0f;
		// With 60° the half angle is 30°. For hawa 2 this gives tcos ≈ 1.155 and ttan ≈ 0.577. The
		// result is an equilateral triangle with side hawa and its centroid at (x1, y1), pointing
		// down.
		float tcos = hanb/(float)Math.cos(hkad);
		float ttan = hanb*(float)Math.tan(hkad);
		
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

		// The same triangle as triangle_s, mirrored vertically so it points up.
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
		// Fixed at four rows, so nq must be 1 to 4. Sorting swaps entries of xtp and ytp in place,
		// so the caller's arrays come back reordered.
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
		
		for( m=0; m<nq; m++){
			xts0 = xts0 + xtp[m];
			yts0 = yts0 + ytp[m];
		}
		xts = xts0/(float)nq;
		yts = yts0/(float)nq;
		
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
			if(m==0){			//最初の点の角度を基準にする
				rd0=xy;
				kawe[m]=0;
			}else{
				// Angles are measured from the first point and wrapped into [0, 2π). The first
				// point keeps key 0 and stays first, and the others follow counterclockwise around
				// the centroid.
				kawe[m] = xy-rd0;
				if(kawe[m]<0){
					kawe[m] = (xy-rd0)+3.1415926535f*2.0f ;
				}
			}

		}
		// Every pair is compared, and a larger key is swapped into slot m. Because sn1 always
		// equals kawe[m], this leaves keys in ascending order.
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
		for(m=0;m<nq;m++){
			haxy[m][0]=xtp[m];
			haxy[m][1]=ytp[m];
		}
		return haxy;
	}	

}
