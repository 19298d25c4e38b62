public class Dxf_Proud {
    // Picks a pair of index values from the direction of the vector (xts, yts) -> (xl, yl).
    public int[] hairetu_g(double xts, double yts, double xl, double yl) {
        int[] nt = new int[2];
        double ra = Math.PI / 180.0d;
        double xx = xl - xts;
        double yy = yl - yts;
        double xy = 0.0d;
        // A zero vector, or a NaN difference, matches no branch. It leaves xy at 0 and so returns
        // {2, 2}.
        if (yy == 0.0d && xx > 0.0d) {
            xy = 0.0d;
        } else if (xx == 0.0d && yy > 0.0d) {
            xy = 90.0d * ra;
        } else if (yy == 0.0d && xx < 0.0d) {
            xy = 180.0d * ra;
        } else if (xx == 0.0d && yy < 0.0d) {
            xy = 270.0d * ra;
        } else if (xx > 0.0d && yy > 0.0d) {
            // The float cast keeps only single precision. A tiny slope such as atan(1e-50) becomes
            // 0.0f, so rd is 0 and the result is {2, 2} rather than {3, 2}.
            xy = (float) Math.atan(yy / xx);
        } else if (xx < 0.0d && yy > 0.0d) {
            xy = (180.0d * ra) + ((float) Math.atan(yy / xx));
        } else if (xx < 0.0d && yy < 0.0d) {
            xy = (180.0d * ra) + ((float) Math.atan(yy / xx));
        } else if (xx > 0.0d && yy < 0.0d) {
            xy = (360.0d * ra) + ((float) Math.atan(yy / xx));
        }
        double rd = xy / ra;
        // Example: the vector (1, 1) gives rd 45, so nt becomes {3, 2}. The exact values 0, 90,
        // 180 and 270 are meant to come from the axis branches above.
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
            nt[0] = 3;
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
        // A zero vector or a NaN difference leaves xy at 0 here too, so the result is {2, 0}.
        if (yy == 0.0d && xx > 0.0d) {
            xy = 0.0d;
        } else if (xx == 0.0d && yy > 0.0d) {
            xy = 90.0d * ra;
        } else if (yy == 0.0d && xx < 0.0d) {
            xy = 180.0d * ra;
        } else if (xx == 0.0d && yy < 0.0d) {
            xy = 270.0d * ra;
        } else if (xx > 0.0d && yy > 0.0d) {
            // As in hairetu_g, the float cast can turn a very small positive angle into 0, which
            // then takes the rd == 0 branch.
            xy = (float) Math.atan(yy / xx);
        } else if (xx < 0.0d && yy > 0.0d) {
            xy = (180.0d * ra) + ((float) Math.atan(yy / xx));
        } else if (xx < 0.0d && yy < 0.0d) {
            xy = (180.0d * ra) + ((float) Math.atan(yy / xx));
        } else if (xx > 0.0d && yy < 0.0d) {
            xy = (360.0d * ra) + ((float) Math.atan(yy / xx));
        }
        double rd = xy / ra;
        // For every direction except exactly 270°, nt[0] here is 4 minus the value hairetu_g gives
        // and nt[1] is 2 minus it. At 270° both methods return {3, 1}.
        if (rd == 0.0d) {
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
        // Points 0 and 2 always move one way by hanb and points 1 and 3 the opposite way, so the
        // two moves add up to hawa. xtp and ytp need at least four entries. itxy[i][0] is x and
        // itxy[i][1] is y. A zero-length segment 1..2 matches no branch and returns all zeros.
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
        float xo1 = xu1 - x1;
        float yo1 = yu1 - y1;
        float xo2 = xu2 - x1;
        float yo2 = yu2 - y1;
        // These offsets are measured from xtp[1], while xo1..yo2 are measured from the midpoint.
        // The slanted branches use only these, through kakudo; the axis branches use only the
        // midpoint ones.
        float xx1 = xu1 - xtp[1];
        float yy1 = yu1 - ytp[1];
        float xx2 = xu2 - xtp[1];
        float yy2 = yu2 - ytp[1];
        hanb = hawa / 2.0f;
        xxyy1 = kakudo(xx1, yy1);
        xxyy2 = kakudo(xx2, yy2);
        float xy = 0.0f;
        // When the segment lies on an axis only one coordinate moves. The side comes from the
        // reference point's offset from the segment midpoint, not from an angle. Reference 2
        // decides only when reference 1 lies on the line, and then with the opposite sign.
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
            // Example: segment (0, 0) to (3, 4) with hawa 2 gives xy = atan(4/3) ≈ 0.927 rad, hanb
            // = 1, hanbc = 0.8 and hanbs = 0.6. Each shift then has length hanb and lies
            // perpendicular to the segment.
            xy = (float) Math.atan((double) yy / xx);
            hanbc = hanb * ((float) Math.sin(xy));
            hanbs = hanb * ((float) Math.cos(xy));
            // xxyy1 and xxyy2 are compared as radians. In this quadrant the accepted range runs
            // from the segment direction up to 180°. If neither reference falls in it, itxy keeps
            // its zero entries and every point comes back as (0, 0).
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
            xy = (180.0f * ra) + ((float) Math.atan((double) yy / xx));
            // sin and cos change sign outside the first quadrant, so only their magnitudes are
            // kept and each branch below writes the signs itself.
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
            // The accepted range wraps past 360° here, so it is tested with ||: an angle passes
            // when it is at least xy or at most 90°.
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
}
