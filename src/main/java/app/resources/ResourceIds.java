/*
 * Holds only data: 140 int-array fields filled by one static initializer, and 273 int constants
 * whose values are fixed when the code is compiled. There are no methods, so other classes read
 * the fields directly. The only ordering is the JVM's: the static block runs once, when the class
 * is first initialized, before any array read can see a value. Every non-empty array is strictly
 * ascending, so its entries written in hex, all between 0x1010000 and 0x1010647, come before its
 * decimal entries, which lie between 2130903040 and 2130904221. Nothing here ties an ID_ constant
 * to any particular array.
 */
package app.resources;

/**
 * 资源Id封装类，不可修改。
 */
public final class ResourceIds {

    /**
     * Each STYLEABLE_ field is a blank final, so Java requires the static block below to assign it
     * exactly once; a new field without an assignment there fails to compile. The brackets after
     * the name declare the same type as int[]. Reading any of these fields initializes the class,
     * which runs that block first. final fixes only the reference: every reader shares one array
     * object, so writing an element would change what all other readers see.
     */
    public static final int STYLEABLE_a[];

    public static final int STYLEABLE_b[];
    public static final int STYLEABLE_c[];
    public static final int STYLEABLE_d[];
    public static final int STYLEABLE_e[];
    public static final int STYLEABLE_f[];
    public static final int STYLEABLE_g[];
    public static final int STYLEABLE_h[];
    public static final int STYLEABLE_i[];
    public static final int STYLEABLE_j[];
    public static final int STYLEABLE_k[];
    public static final int STYLEABLE_l[];
    public static final int STYLEABLE_m[];
    public static final int STYLEABLE_q[];
    public static final int STYLEABLE_r[];
    public static final int STYLEABLE_s[];
    public static final int STYLEABLE_t[];
    public static final int STYLEABLE_u[];
    public static final int STYLEABLE_v[];
    public static final int STYLEABLE_w[];
    public static final int STYLEABLE_x[];
    public static final int STYLEABLE_y[];
    public static final int STYLEABLE_z[];
    public static final int STYLEABLE_A[];
    public static final int STYLEABLE_W[];
    public static final int STYLEABLE_X[];
    public static final int STYLEABLE_Y[];
    public static final int STYLEABLE_a0[];
    public static final int STYLEABLE_b0[];
    public static final int STYLEABLE_R0[];
    public static final int STYLEABLE_S0[];
    public static final int STYLEABLE_T0[];
    public static final int STYLEABLE_W0[];
    public static final int STYLEABLE_a1[];
    public static final int STYLEABLE_b1[];
    public static final int STYLEABLE_c1[];
    public static final int STYLEABLE_d1[];
    public static final int STYLEABLE_e1[];
    public static final int STYLEABLE_f1[];
    public static final int STYLEABLE_g1[];
    public static final int STYLEABLE_h1[];
    public static final int STYLEABLE_i1[];
    public static final int STYLEABLE_j1[];
    public static final int STYLEABLE_k1[];
    public static final int STYLEABLE_l1[];
    public static final int STYLEABLE_m1[];
    public static final int STYLEABLE_n1[];
    public static final int STYLEABLE_o1[];
    public static final int STYLEABLE_r1[];
    public static final int STYLEABLE_s1[];
    public static final int STYLEABLE_u1[];
    public static final int STYLEABLE_v1[];
    public static final int STYLEABLE_w1[];
    public static final int STYLEABLE_x1[];
    public static final int STYLEABLE_B1[];
    public static final int STYLEABLE_C1[];
    public static final int STYLEABLE_D1[];
    public static final int STYLEABLE_E1[];
    public static final int STYLEABLE_F1[];
    public static final int STYLEABLE_G1[];
    public static final int STYLEABLE_H1[];
    public static final int STYLEABLE_I1[];
    public static final int STYLEABLE_J1[];
    public static final int STYLEABLE_K1[];
    public static final int STYLEABLE_L1[];
    public static final int STYLEABLE_M1[];
    public static final int STYLEABLE_N1[];
    public static final int STYLEABLE_O1[];
    public static final int STYLEABLE_P1[];
    public static final int STYLEABLE_Q1[];
    public static final int STYLEABLE_R1[];
    public static final int STYLEABLE_W1[];
    public static final int STYLEABLE_X1[];
    public static final int STYLEABLE_e2[];
    public static final int STYLEABLE_z2[];
    public static final int STYLEABLE_D2[];
    public static final int STYLEABLE_M2[];
    public static final int STYLEABLE_X2[];
    public static final int STYLEABLE_i3[];
    public static final int STYLEABLE_t3[];
    public static final int STYLEABLE_u3[];
    public static final int STYLEABLE_v3[];
    public static final int STYLEABLE_y3[];
    public static final int STYLEABLE_B3[];
    public static final int STYLEABLE_I3[];
    public static final int STYLEABLE_M3[];
    public static final int STYLEABLE_Q3[];
    public static final int STYLEABLE_R3[];
    public static final int STYLEABLE_X3[];
    public static final int STYLEABLE_Y3[];
    public static final int STYLEABLE_Z3[];
    public static final int STYLEABLE_a4[];
    public static final int STYLEABLE_b4[];
    public static final int STYLEABLE_c4[];
    public static final int STYLEABLE_d4[];
    public static final int STYLEABLE_e4[];
    public static final int STYLEABLE_f4[];
    public static final int STYLEABLE_g4[];
    public static final int STYLEABLE_h4[];
    public static final int STYLEABLE_i4[];
    public static final int STYLEABLE_j4[];
    public static final int STYLEABLE_k4[];
    public static final int STYLEABLE_l4[];
    public static final int STYLEABLE_m4[];
    public static final int STYLEABLE_n4[];
    public static final int STYLEABLE_o4[];
    public static final int STYLEABLE_p4[];
    public static final int STYLEABLE_r4[];
    public static final int STYLEABLE_s4[];
    public static final int STYLEABLE_t4[];
    public static final int STYLEABLE_u4[];
    public static final int STYLEABLE_v4[];
    public static final int STYLEABLE_x4[];
    public static final int STYLEABLE_y4[];
    public static final int STYLEABLE_J4[];
    public static final int STYLEABLE_K4[];
    public static final int STYLEABLE_L4[];
    public static final int STYLEABLE_M4[];
    public static final int STYLEABLE_X4[];
    public static final int STYLEABLE_Y4[];
    public static final int STYLEABLE_Z4[];
    public static final int STYLEABLE_a5[];
    public static final int STYLEABLE_b5[];
    public static final int STYLEABLE_c5[];
    public static final int STYLEABLE_d5[];
    public static final int STYLEABLE_e5[];
    public static final int STYLEABLE_f5[];
    public static final int STYLEABLE_g5[];
    public static final int STYLEABLE_u5[];
    public static final int STYLEABLE_w5[];
    public static final int STYLEABLE_K6[];
    public static final int STYLEABLE_O6[];
    public static final int STYLEABLE_P6[];
    public static final int STYLEABLE_Q6[];
    public static final int STYLEABLE_R6[];
    public static final int STYLEABLE_S6[];
    public static final int STYLEABLE_T6[];
    public static final int STYLEABLE_U6[];
    public static final int STYLEABLE_V6[];
    public static final int STYLEABLE_W6[];

    /**
     * The ID_ fields are constant variables, so javac copies their values into each class that
     * reads them. Reading one never initializes this class. A changed value reaches a caller only
     * after that caller is recompiled. Values range from 0 to 66 and repeat freely; ID_A3, ID_A4
     * and ID_B2 are all 1, so such names cannot both label cases in one switch. Declarations are
     * sorted by letter, then suffix, so members of one counting run end up far apart in the list.
     */
    public static final int ID_A0 = 24;
    public static final int ID_A1 = 2;
    public static final int ID_A2 = 0;
    public static final int ID_A3 = 1;
    public static final int ID_A4 = 1;
    /**
     * ID_A5 to ID_Z5 rise by one per letter from 3, so ID_Z5, 25 letters later, is 28. The
     * lowercase 5-suffixed names form separate runs that start again at 0.
     */
    public static final int ID_A5 = 3;
    /**
     * Belongs to the run from ID_a6 = 29 up to ID_z6 = 54, continued by ID_A6 = 55 and ID_B6 = 56.
     * From ID_C6 = 59 the values again rise by one per letter, up to ID_J6 = 66, the largest ID_
     * value.
     */
    public static final int ID_A6 = 55;
    /**
     * The single-letter names ID_B to ID_V count from 0 to 20, one per letter.
     */
    public static final int ID_B = 0;
    public static final int ID_B0 = 25;
    public static final int ID_B2 = 1;
    public static final int ID_B4 = 2;
    public static final int ID_B5 = 4;
    public static final int ID_B6 = 56;
    public static final int ID_C = 1;
    public static final int ID_C0 = 26;
    public static final int ID_C2 = 2;
    public static final int ID_C3 = 0;
    public static final int ID_C4 = 3;
    public static final int ID_C5 = 5;
    public static final int ID_C6 = 59;
    public static final int ID_D = 2;
    public static final int ID_D0 = 27;
    public static final int ID_D3 = 1;
    public static final int ID_D4 = 4;
    public static final int ID_D5 = 6;
    public static final int ID_D6 = 60;
    public static final int ID_E = 3;
    public static final int ID_E0 = 28;
    public static final int ID_E2 = 1;
    public static final int ID_E3 = 2;
    public static final int ID_E4 = 5;
    public static final int ID_E5 = 7;
    public static final int ID_E6 = 61;
    public static final int ID_F = 4;
    public static final int ID_F0 = 29;
    public static final int ID_F2 = 2;
    public static final int ID_F3 = 3;
    public static final int ID_F4 = 6;
    public static final int ID_F5 = 8;
    public static final int ID_F6 = 62;
    public static final int ID_G = 5;
    public static final int ID_G0 = 30;
    public static final int ID_G2 = 3;
    public static final int ID_G3 = 4;
    public static final int ID_G4 = 7;
    public static final int ID_G5 = 9;
    public static final int ID_G6 = 63;
    public static final int ID_H = 6;
    public static final int ID_H0 = 31;
    public static final int ID_H2 = 4;
    public static final int ID_H3 = 5;
    public static final int ID_H4 = 8;
    public static final int ID_H5 = 10;
    public static final int ID_H6 = 64;
    public static final int ID_I = 7;
    public static final int ID_I0 = 32;
    public static final int ID_I2 = 6;
    public static final int ID_I4 = 9;
    public static final int ID_I5 = 11;
    public static final int ID_I6 = 65;
    public static final int ID_J = 8;
    public static final int ID_J0 = 33;
    public static final int ID_J2 = 7;
    public static final int ID_J3 = 0;
    public static final int ID_J5 = 12;
    public static final int ID_J6 = 66;
    public static final int ID_K = 9;
    public static final int ID_K0 = 34;
    public static final int ID_K2 = 8;
    public static final int ID_K3 = 1;
    public static final int ID_K5 = 13;
    public static final int ID_L = 10;
    public static final int ID_L0 = 35;
    public static final int ID_L2 = 9;
    public static final int ID_L3 = 2;
    public static final int ID_L5 = 14;
    /**
     * ID_L6, ID_M6 and ID_N6 are 0, 1 and 2, so sharing the suffix 6 with ID_J6 = 66 says nothing
     * about a name's value.
     */
    public static final int ID_L6 = 0;
    public static final int ID_M = 11;
    public static final int ID_M0 = 36;
    public static final int ID_M5 = 15;
    public static final int ID_M6 = 1;
    public static final int ID_N = 12;
    public static final int ID_N0 = 37;
    public static final int ID_N2 = 0;
    public static final int ID_N3 = 0;
    public static final int ID_N4 = 0;
    public static final int ID_N5 = 16;
    public static final int ID_N6 = 2;
    public static final int ID_O = 13;
    public static final int ID_O0 = 39;
    public static final int ID_O2 = 1;
    public static final int ID_O3 = 1;
    public static final int ID_O4 = 1;
    public static final int ID_O5 = 17;
    public static final int ID_P = 14;
    public static final int ID_P0 = 40;
    public static final int ID_P2 = 2;
    public static final int ID_P3 = 2;
    public static final int ID_P4 = 2;
    public static final int ID_P5 = 18;
    public static final int ID_Q = 15;
    public static final int ID_Q0 = 41;
    public static final int ID_Q2 = 3;
    public static final int ID_Q4 = 3;
    public static final int ID_Q5 = 19;
    public static final int ID_R = 16;
    public static final int ID_R2 = 4;
    public static final int ID_R4 = 4;
    public static final int ID_R5 = 20;
    public static final int ID_S = 17;
    /**
     * ID_S1 to ID_V1 count from 0 to 3.
     */
    public static final int ID_S1 = 0;
    public static final int ID_S2 = 5;
    public static final int ID_S3 = 0;
    public static final int ID_S4 = 5;
    public static final int ID_S5 = 21;
    public static final int ID_T = 18;
    public static final int ID_T1 = 1;
    public static final int ID_T2 = 6;
    public static final int ID_T3 = 1;
    public static final int ID_T4 = 6;
    public static final int ID_T5 = 22;
    public static final int ID_U = 19;
    public static final int ID_U0 = 0;
    public static final int ID_U1 = 2;
    public static final int ID_U2 = 7;
    public static final int ID_U3 = 2;
    public static final int ID_U4 = 7;
    public static final int ID_U5 = 23;
    public static final int ID_V = 20;
    public static final int ID_V0 = 1;
    public static final int ID_V1 = 3;
    public static final int ID_V2 = 8;
    public static final int ID_V3 = 3;
    public static final int ID_V4 = 8;
    public static final int ID_V5 = 24;
    public static final int ID_W2 = 9;
    public static final int ID_W3 = 4;
    public static final int ID_W4 = 9;
    public static final int ID_W5 = 25;
    public static final int ID_X0 = 0;
    public static final int ID_X5 = 26;
    public static final int ID_Y0 = 1;
    public static final int ID_Y1 = 0;
    public static final int ID_Y2 = 0;
    public static final int ID_Y5 = 27;
    public static final int ID_Z = 3;
    public static final int ID_Z0 = 2;
    public static final int ID_Z1 = 1;
    public static final int ID_Z2 = 1;
    public static final int ID_Z5 = 28;
    public static final int ID_a2 = 2;
    public static final int ID_a3 = 2;
    public static final int ID_a6 = 29;
    public static final int ID_b2 = 3;
    public static final int ID_b3 = 3;
    public static final int ID_b6 = 30;
    /**
     * Start of the longest run: ID_c0 = 0 rises by one per letter to ID_z0 = 23. It continues with
     * ID_A0 = 24, declared near the top of the list, and reaches ID_N0 = 37.
     */
    public static final int ID_c0 = 0;
    public static final int ID_c2 = 4;
    public static final int ID_c3 = 4;
    public static final int ID_c6 = 31;
    public static final int ID_d0 = 1;
    public static final int ID_d2 = 5;
    public static final int ID_d3 = 5;
    public static final int ID_d6 = 32;
    public static final int ID_e0 = 2;
    public static final int ID_e3 = 6;
    public static final int ID_e6 = 33;
    public static final int ID_f0 = 3;
    /**
     * ID_f2 to ID_v2 count from 0 to 16, one per letter.
     */
    public static final int ID_f2 = 0;
    public static final int ID_f3 = 7;
    public static final int ID_f6 = 34;
    public static final int ID_g0 = 4;
    public static final int ID_g2 = 1;
    public static final int ID_g3 = 11;
    public static final int ID_g6 = 35;
    public static final int ID_h0 = 5;
    public static final int ID_h2 = 2;
    public static final int ID_h3 = 12;
    /**
     * ID_h5 to ID_r5 count from 0 to 10.
     */
    public static final int ID_h5 = 0;
    public static final int ID_h6 = 36;
    public static final int ID_i0 = 6;
    public static final int ID_i2 = 3;
    public static final int ID_i5 = 1;
    public static final int ID_i6 = 37;
    public static final int ID_j0 = 7;
    public static final int ID_j2 = 4;
    public static final int ID_j3 = 0;
    public static final int ID_j5 = 2;
    public static final int ID_j6 = 38;
    public static final int ID_k0 = 8;
    public static final int ID_k2 = 5;
    public static final int ID_k3 = 1;
    public static final int ID_k5 = 3;
    public static final int ID_k6 = 39;
    public static final int ID_l0 = 9;
    public static final int ID_l2 = 6;
    public static final int ID_l3 = 2;
    public static final int ID_l5 = 4;
    public static final int ID_l6 = 40;
    public static final int ID_m0 = 10;
    public static final int ID_m2 = 7;
    public static final int ID_m3 = 3;
    public static final int ID_m5 = 5;
    public static final int ID_m6 = 41;
    /**
     * ID_n, ID_o and ID_p are 0, 1 and 2. They do not follow ID_B to ID_V, even though those names
     * also carry no suffix.
     */
    public static final int ID_n = 0;
    public static final int ID_n0 = 11;
    public static final int ID_n2 = 8;
    public static final int ID_n3 = 4;
    public static final int ID_n5 = 6;
    public static final int ID_n6 = 42;
    public static final int ID_o = 1;
    public static final int ID_o0 = 12;
    public static final int ID_o2 = 9;
    public static final int ID_o3 = 6;
    public static final int ID_o5 = 7;
    public static final int ID_o6 = 43;
    public static final int ID_p = 2;
    public static final int ID_p0 = 13;
    public static final int ID_p1 = 0;
    public static final int ID_p2 = 10;
    public static final int ID_p3 = 7;
    public static final int ID_p5 = 8;
    public static final int ID_p6 = 44;
    public static final int ID_q0 = 14;
    public static final int ID_q1 = 1;
    public static final int ID_q2 = 11;
    public static final int ID_q3 = 8;
    public static final int ID_q4 = 0;
    public static final int ID_q5 = 9;
    public static final int ID_q6 = 45;
    public static final int ID_r0 = 15;
    public static final int ID_r2 = 12;
    public static final int ID_r3 = 9;
    public static final int ID_r5 = 10;
    public static final int ID_r6 = 46;
    public static final int ID_s0 = 16;
    public static final int ID_s2 = 13;
    public static final int ID_s3 = 10;
    public static final int ID_s5 = 12;
    public static final int ID_s6 = 47;
    public static final int ID_t0 = 17;
    public static final int ID_t1 = 0;
    public static final int ID_t2 = 14;
    public static final int ID_t5 = 14;
    public static final int ID_t6 = 48;
    public static final int ID_u0 = 18;
    public static final int ID_u2 = 15;
    public static final int ID_u6 = 49;
    public static final int ID_v0 = 19;
    public static final int ID_v2 = 16;
    public static final int ID_v5 = 0;
    public static final int ID_v6 = 50;
    public static final int ID_w0 = 20;
    public static final int ID_w2 = 19;
    public static final int ID_w3 = 0;
    public static final int ID_w4 = 0;
    public static final int ID_w6 = 51;
    public static final int ID_x0 = 21;
    public static final int ID_x2 = 20;
    public static final int ID_x3 = 1;
    public static final int ID_x5 = 0;
    public static final int ID_x6 = 52;
    public static final int ID_y0 = 22;
    public static final int ID_y1 = 0;
    public static final int ID_y2 = 21;
    public static final int ID_y5 = 1;
    public static final int ID_y6 = 53;
    public static final int ID_z0 = 23;
    public static final int ID_z1 = 1;
    public static final int ID_z3 = 0;
    public static final int ID_z4 = 0;
    public static final int ID_z5 = 2;
    public static final int ID_z6 = 54;

    static {
        // STYLEABLE_a has 29 entries, all decimal, so its valid indices are 0 to 28. Ten of them
        // also appear in STYLEABLE_O6: the run 2130903305 to 2130903310 plus 2130903714,
        // 2130903884, 2130904017 and 2130904142.
        STYLEABLE_a = (new int[]{
                2130903112, 2130903119, 2130903120, 2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903310, 2130903348, 
                2130903372, 2130903373, 2130903409, 2130903530, 2130903537, 2130903543, 2130903544, 2130903549, 2130903563, 2130903587, 
                2130903714, 2130903832, 2130903884, 2130903903, 2130903904, 2130904017, 2130904021, 2130904142, 2130904156
            });
        // A one-element array, so 0 is its only valid index. Its value 0x10100b3 is also the first
        // entry of STYLEABLE_j1, STYLEABLE_O1 and STYLEABLE_j4.
        STYLEABLE_b = (new int[] {
                0x10100b3
            });
        // Also one element. 0x101013f recurs inside larger arrays such as STYLEABLE_Y,
        // STYLEABLE_e1 and STYLEABLE_P6, each time at the index its ascending rank gives it.
        STYLEABLE_c = (new int[] {
                0x101013f
            });
        // STYLEABLE_d has length 0. A loop over it runs zero times, and any index, even 0, throws
        // ArrayIndexOutOfBoundsException. It is still a real array object, not null.
        STYLEABLE_d = new int[0];
        // Five of these six entries, all except 2130903243, also appear in STYLEABLE_a. Since both
        // arrays are ascending, those five come in the same order there.
        STYLEABLE_e = (new int[] {
                2130903112, 2130903119, 2130903243, 2130903530, 2130904021, 2130904156
            });
        STYLEABLE_f = (new int[] {
                2130903437, 2130903569
            });
        // Eight entries: one hex value, 0x10100f2, which also appears in STYLEABLE_e5 and
        // STYLEABLE_W6, then seven decimal ones.
        STYLEABLE_g = (new int[] {
                0x10100f2, 2130903172, 2130903175, 2130903703, 2130903704, 2130903828, 2130903965, 2130903971
            });
        // Six hex entries that match STYLEABLE_Z4 value for value. They are still two separate
        // objects, so STYLEABLE_h == STYLEABLE_Z4 is false while java.util.Arrays.equals on them
        // is true. Editing one list does not change the other.
        STYLEABLE_h = (new int[] {
                0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
            });
        // 0x1010199 appears again as the first entry of STYLEABLE_j and as the only entry of
        // STYLEABLE_a5.
        STYLEABLE_i = (new int[] {
                0x10100d0, 0x1010199
            });
        STYLEABLE_j = (new int[] {
                0x1010199, 0x1010449, 0x101044a, 0x101044b
            });
        // Eight entries, three hex then five decimal; by the ascending order the hex ones take
        // indices 0 to 2.
        STYLEABLE_k = (new int[] {
                0x10100d4, 0x101048f, 0x1010540, 2130903409, 2130903438, 2130903693, 2130903694, 2130904007
            });
        STYLEABLE_l = (new int[] {
                2130903998, 2130903999, 2130904003, 2130904004
            });
        // Three consecutive values, 2130903689 to 2130903691, each one more than the one before.
        STYLEABLE_m = (new int[] {
                2130903689, 2130903690, 2130903691
            });
        // A second empty array, separate from STYLEABLE_d; the same zero-length rules apply.
        STYLEABLE_q = new int[0];
        STYLEABLE_r = (new int[] {
                0x1010119, 2130903989, 2130904140, 2130904141
            });
        // One hex entry followed by the consecutive run 2130904136 to 2130904138.
        STYLEABLE_s = (new int[] {
                0x1010142, 2130904136, 2130904137, 2130904138
            });
        // Seven entries, all hex. Its first value, 0x1010034, also opens STYLEABLE_u,
        // STYLEABLE_b0, STYLEABLE_M3, STYLEABLE_K6 and STYLEABLE_P6, because it is smaller than
        // every other value in those arrays.
        STYLEABLE_t = (new int[] {
                0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
            });
        // 22 entries: one hex value and 21 decimal ones. The four decimal entries of STYLEABLE_g5
        // all occur here too: 2130903509 and 2130903518 at indices 16 and 17, and 2130904069 and
        // 2130904118 at indices 20 and 21.
        STYLEABLE_u = (new int[] {
                0x1010034, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110, 2130903388, 2130903389, 2130903390, 2130903391, 
                2130903393, 2130903394, 2130903395, 2130903396, 2130903413, 2130903471, 2130903509, 2130903518, 2130903615, 2130903696, 
                2130904069, 2130904118
            });
        // The largest array: 127 entries, indices 0 to 126, two hex and 125 decimal. It holds the
        // smallest decimal value in the class, 2130903040, at index 2. Its decimals open with the
        // run 2130903040 to 2130903052; 2130903053 is not here but appears in STYLEABLE_Y3.
        STYLEABLE_v = (new int[] {
                0x1010057, 0x10100ae, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 
                2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 
                2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 
                2130903069, 2130903070, 2130903071, 2130903072, 2130903077, 2130903083, 2130903084, 2130903085, 2130903086, 2130903105, 
                2130903145, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903177, 2130903178, 2130903195, 2130903206, 
                2130903256, 2130903257, 2130903258, 2130903260, 2130903261, 2130903262, 2130903263, 2130903281, 2130903283, 2130903294, 
                2130903320, 2130903363, 2130903368, 2130903369, 2130903378, 2130903383, 2130903400, 2130903401, 2130903405, 2130903406, 
                2130903408, 2130903543, 2130903561, 2130903699, 2130903700, 2130903701, 2130903702, 2130903705, 2130903706, 2130903707, 
                2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903860, 2130903861, 2130903862, 2130903883, 
                2130903885, 2130903908, 2130903910, 2130903911, 2130903912, 2130903930, 2130903935, 2130903937, 2130903938, 2130903982, 
                2130903983, 2130904033, 2130904092, 2130904094, 2130904095, 2130904096, 2130904098, 2130904099, 2130904100, 2130904101, 
                2130904107, 2130904108, 2130904159, 2130904160, 2130904162, 2130904163, 2130904199, 2130904209, 2130904210, 2130904211, 
                2130904212, 2130904213, 2130904214, 2130904215, 2130904216, 2130904217, 2130904218
            });
        // Twelve entries, all decimal. Two pairs are adjacent: 2130903545 and 2130903546, and at
        // the end 2130904196 and 2130904197.
        STYLEABLE_w = (new int[] {
                2130903113, 2130903123, 2130903124, 2130903126, 2130903127, 2130903128, 2130903545, 2130903546, 2130903767, 2130903840, 
                2130904196, 2130904197
            });
        // Nine entries: 0x1010139 at index 0, then eight decimals, the last three being
        // 2130904171, 2130904174 and 2130904179.
        STYLEABLE_x = (new int[] {
                0x1010139, 2130903535, 2130903564, 2130903780, 2130903954, 2130903956, 2130904171, 2130904174, 2130904179
            });
        // 16 entries. Indices 2 to 8 hold the consecutive values 2130903455 to 2130903461.
        STYLEABLE_y = (new int[] {
                2130903121, 2130903409, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903538, 
                2130903776, 2130903831, 2130903853, 2130903855, 2130903856, 2130903918
            });
        STYLEABLE_z = (new int[] {
                0x1010140, 2130903581
            });
        // 22 entries, three hex then 19 decimal. Its values 2130903719, 2130903720, 2130903721,
        // 2130903853, 2130903855, 2130903856 and 2130903859 are exactly the seven entries of
        // STYLEABLE_G1.
        STYLEABLE_A = (new int[] {
                0x101011f, 0x1010120, 0x1010440, 2130903121, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903141, 
                2130903142, 2130903143, 2130903525, 2130903719, 2130903720, 2130903721, 2130903853, 2130903855, 2130903856, 2130903859, 
                2130903941, 2130903949
            });
        STYLEABLE_W = (new int[] {
                2130903092
            });
        STYLEABLE_X = (new int[] {
                2130903907, 2130903952
            });
        // 13 entries, two hex then eleven decimal. It has five of the seven consecutive values
        // 2130903311 to 2130903317 that open STYLEABLE_J4; 2130903313 and 2130903316 are not in
        // this array.
        STYLEABLE_Y = (new int[] {
                0x101013f, 0x1010140, 2130903181, 2130903182, 2130903183, 2130903185, 2130903186, 2130903187, 2130903311, 2130903312, 
                2130903314, 2130903315, 2130903317
            });
        STYLEABLE_a0 = (new int[] {
                0x1010108, 2130903192, 2130903193, 2130903194
            });
        // 42 entries: the seven hex values 0x1010034 to 0x10101e5 at indices 0 to 6, then 35
        // decimals. The last, at index 41, is 2130904119.
        STYLEABLE_b0 = (new int[] {
                0x1010034, 0x1010095, 0x1010098, 0x10100ab, 0x101011f, 0x101014f, 0x10101e5, 2130903198, 2130903199, 2130903203, 
                2130903204, 2130903207, 2130903208, 2130903209, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 
                2130903217, 2130903222, 2130903223, 2130903224, 2130903226, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 
                2130903241, 2130903242, 2130903425, 2130903536, 2130903550, 2130903555, 2130903920, 2130903941, 2130903949, 2130903961, 
                2130904109, 2130904119
            });
        // Seven entries. STYLEABLE_z2 shares two of them, 2130903939 and 2130903974, but it begins
        // with 2130903196 where this array begins with 2130903197.
        STYLEABLE_R0 = (new int[] {
                2130903197, 2130903218, 2130903219, 2130903220, 2130903939, 2130903972, 2130903974
            });
        STYLEABLE_S0 = (new int[] {
                2130903565, 2130903567, 2130903568
            });
        STYLEABLE_T0 = (new int[] {
                2130903232, 2130903235
            });
        // 2130903750, the middle entry here, is also the only entry of STYLEABLE_p4.
        STYLEABLE_W0 = (new int[] {
                2130903233, 2130903750, 2130903940
            });
        // 24 entries, all decimal, including the consecutive run 2130903440 to 2130903447 at
        // indices 4 to 11.
        STYLEABLE_a1 = (new int[] {
                2130903247, 2130903248, 2130903249, 2130903318, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 
                2130903446, 2130903447, 2130903454, 2130903520, 2130903771, 2130903925, 2130903927, 2130904008, 2130904142, 2130904144, 
                2130904145, 2130904152, 2130904155, 2130904158
            });
        STYLEABLE_b1 = (new int[] {
                2130903625, 2130903626
            });
        // Five entries. 0x1010647 at index 2 is the largest hex value in the class.
        STYLEABLE_c1 = (new int[] {
                0x10101a5, 0x101031f, 0x1010647, 2130903093, 2130903611
            });
        // Four entries. STYLEABLE_i3 begins with the same two values, 0x1010107 and 2130903169,
        // and also contains 2130903179, but not 2130903180.
        STYLEABLE_d1 = (new int[] {
                0x1010107, 2130903169, 2130903179, 2130903180
            });
        // 109 entries: 27 hex values at indices 0 to 26, then 82 decimals ending with 2130904200.
        // STYLEABLE_h1 equals this array with 0x10101b5, 0x10101b6 and 2130903362 added and
        // 2130904200 taken out, which gives it 111 entries. A change to one list is not mirrored
        // in the other.
        STYLEABLE_e1 = (new int[] {
                0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x101011f, 
                0x1010120, 0x101013f, 0x1010140, 0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 
                0x1010326, 0x1010327, 0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 2130903097, 2130903130, 2130903131, 
                2130903132, 2130903190, 2130903301, 2130903387, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 
                2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903503, 2130903504, 2130903505, 
                2130903506, 2130903507, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 
                2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 
                2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 
                2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 
                2130903665, 2130903666, 2130903667, 2130903668, 2130903670, 2130903671, 2130903675, 2130903676, 2130903677, 2130903678, 
                2130903679, 2130903680, 2130903822, 2130903823, 2130903868, 2130903876, 2130904183, 2130904185, 2130904200
            });
        // 90 entries, indices 0 to 89: 14 hex values, then 76 decimals. Unlike STYLEABLE_e1 and
        // STYLEABLE_h1 it lacks 0x10100d0 and has 0x10100d5 to 0x10100d9. Its last value is
        // 2130903687.
        STYLEABLE_f1 = (new int[] {
                0x10100c4, 0x10100d5, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x10100dc, 0x101011f, 0x1010120, 0x101013f, 
                0x1010140, 0x10103b3, 0x10103b4, 0x1010440, 2130903130, 2130903131, 2130903132, 2130903190, 
                2130903298, 2130903301, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 
                2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 
                2130903618, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 
                2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 
                2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 
                2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 
                2130903666, 2130903667, 2130903668, 2130903670, 2130903671, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 
                2130903680, 2130903687
            });
        STYLEABLE_g1 = (new int[] {
                2130903303, 2130903881
            });
        // 111 entries: 29 hex values at indices 0 to 28, then 82 decimals. 2130904185 is alone on
        // the last row, at index 110.
        STYLEABLE_h1 = (new int[] {
                0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x101011f, 
                0x1010120, 0x101013f, 0x1010140, 0x10101b5, 0x10101b6, 0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 
                0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 2130903097, 
                2130903130, 2130903131, 2130903132, 2130903190, 2130903301, 2130903362, 2130903387, 2130903489, 2130903490, 2130903491, 
                2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 
                2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 
                2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 
                2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 
                2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 
                2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903670, 2130903671, 2130903675, 
                2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903822, 2130903823, 2130903868, 2130903876, 2130904183, 
                2130904185
            });
        STYLEABLE_i1 = (new int[] {
                2130903610, 2130904006
            });
        // Seven entries; the first is the single value that STYLEABLE_b holds.
        STYLEABLE_j1 = (new int[] {
                0x10100b3, 2130903622, 2130903623, 2130903624, 2130903669, 2130903681, 2130903682
            });
        // Nine entries. The run 2130903342 to 2130903347 fills indices 1 to 6. The next value,
        // 2130903348, is not here but appears in STYLEABLE_a.
        STYLEABLE_k1 = (new int[] {
                2130903104, 2130903342, 2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903349, 2130903350
            });
        STYLEABLE_l1 = (new int[] {
                2130903102, 2130903103, 2130903129, 2130903255, 2130903392, 2130903524, 2130903981, 2130904121
            });
        // One entry, 2130903409. The same value also occurs in STYLEABLE_a, STYLEABLE_k,
        // STYLEABLE_y, STYLEABLE_n1, STYLEABLE_r1, STYLEABLE_e2, STYLEABLE_h4, STYLEABLE_j4 and
        // STYLEABLE_M4.
        STYLEABLE_m1 = (new int[] {
                2130903409
            });
        STYLEABLE_n1 = (new int[] {
                2130903246, 2130903409, 2130903448, 2130903536, 2130903961, 2130903966
            });
        // Two entries. The first, 2130903133, is also the only entry of STYLEABLE_s1.
        STYLEABLE_o1 = (new int[] {
                2130903133, 2130903134
            });
        // 17 entries: 0x101000e at index 0, then 16 decimals.
        STYLEABLE_r1 = (new int[] {
                0x101000e, 2130903121, 2130903122, 2130903144, 2130903409, 2130903425, 2130903462, 2130903463, 2130903536, 2130903548, 
                2130903769, 2130903901, 2130903920, 2130903941, 2130903949, 2130903961, 2130904192
            });
        STYLEABLE_s1 = (new int[] {
                2130903133
            });
        STYLEABLE_u1 = (new int[] {
                2130903598, 2130903697
            });
        // Seven consecutive values, 2130903510 to 2130903516.
        STYLEABLE_v1 = (new int[] {
                2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516
            });
        // Ten entries, five hex then five decimal. 2130903517 to 2130903519 are consecutive at
        // indices 6 to 8.
        STYLEABLE_w1 = (new int[] {
                0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 2130903508, 2130903517, 2130903518, 2130903519, 2130904190
            });
        STYLEABLE_x1 = (new int[] {
                0x1010109, 0x1010200, 2130903521
            });
        // Three hex entries. STYLEABLE_C1 below is this array without its middle value 0x10100d0.
        STYLEABLE_B1 = (new int[] {
                0x1010003, 0x10100d0, 0x10100d1
            });
        STYLEABLE_C1 = (new int[] {
                0x1010003, 0x10100d1
            });
        // Twelve entries, all hex, ending with the consecutive run 0x1010510 to 0x1010513.
        STYLEABLE_D1 = (new int[] {
                0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 
                0x1010512, 0x1010513
            });
        STYLEABLE_E1 = (new int[] {
                0x10101a5, 0x1010514
            });
        STYLEABLE_F1 = (new int[] {
                2130903095, 2130903163, 2130903319, 2130903339, 2130903851, 2130903921, 2130903922, 2130903923, 2130904202
            });
        // Seven entries, each of which is also present in STYLEABLE_A.
        STYLEABLE_G1 = (new int[] {
                2130903719, 2130903720, 2130903721, 2130903853, 2130903855, 2130903856, 2130903859
            });
        // 18 entries: twelve hex then six decimal. Its six decimals match indices 10 to 15 of
        // STYLEABLE_I1 and STYLEABLE_K1. Its hex part adds 0x1010320 and 0x1010321, which those
        // two arrays lack.
        STYLEABLE_H1 = (new int[] {
                0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 
                0x10103fa, 0x1010440, 2130903341, 2130903523, 2130903822, 2130903824, 2130904183, 2130904185
            });
        // 20 entries, ten hex then ten decimal. STYLEABLE_K1 shares 19 values with it: this array
        // ends with 2130904207, while K1 has 2130904203 at index 16 instead. That places K1's
        // 2130904204 to 2130904206 one index later than here.
        STYLEABLE_I1 = (new int[] {
                0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 
                2130903341, 2130903523, 2130903822, 2130903824, 2130904183, 2130904185, 2130904204, 2130904205, 2130904206, 2130904207
            });
        // Twelve entries, with the run 2130903870 to 2130903873 at indices 6 to 9.
        STYLEABLE_J1 = (new int[] {
                2130903341, 2130903387, 2130903523, 2130903608, 2130903824, 2130903868, 2130903870, 2130903871, 2130903872, 2130903873, 
                2130903975, 2130904183
            });
        STYLEABLE_K1 = (new int[] {
                0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 
                2130903341, 2130903523, 2130903822, 2130903824, 2130904183, 2130904185, 2130904203, 2130904204, 2130904205, 2130904206
            });
        STYLEABLE_L1 = (new int[] {
                2130903523, 2130903824, 2130903825, 2130903826, 2130903842, 2130903844, 2130903845, 2130904187, 2130904188, 2130904189
            });
        // 67 entries, indices 0 to 66: nine hex then 58 decimal. Within its run 2130903627 to
        // 2130903668 it skips 2130903658, a value that STYLEABLE_e1, STYLEABLE_f1, STYLEABLE_h1
        // and STYLEABLE_o4 all contain.
        STYLEABLE_M1 = (new int[] {
                0x10100c4, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x10103b5, 0x10103b6, 2130903130, 
                2130903131, 2130903132, 2130903190, 2130903301, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 
                2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 
                2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 
                2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 
                2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903670, 2130903671, 2130903675, 2130903676, 2130903677, 
                2130903678, 2130903679, 2130903680, 2130903768, 2130903773, 2130903779, 2130903783
            });
        // Nine entries: five hex, then four decimals.
        STYLEABLE_N1 = (new int[] {
                0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 2130903373, 2130903381, 2130903774, 2130903960
            });
        STYLEABLE_O1 = (new int[] {
                0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
            });
        STYLEABLE_P1 = (new int[] {
                2130903562, 2130903566
            });
        STYLEABLE_Q1 = (new int[] {
                0x10102ac, 0x10102ad
            });
        // Four consecutive values, 2130903114 to 2130903117.
        STYLEABLE_R1 = (new int[] {
                2130903114, 2130903115, 2130903116, 2130903117
            });
        // Six consecutive values, 2130903722 to 2130903727.
        STYLEABLE_W1 = (new int[] {
                2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727
            });
        // Six entries: two hex, then the consecutive run 2130903967 to 2130903970.
        STYLEABLE_X1 = (new int[] {
                0x1010220, 0x101048c, 2130903967, 2130903968, 2130903969, 2130903970
            });
        // 22 entries: six hex values, then 16 decimals.
        STYLEABLE_e2 = (new int[] {
                0x10100d4, 0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x10101e5, 2130903121, 2130903122, 2130903327, 2130903409, 
                2130903549, 2130903551, 2130903552, 2130903553, 2130903556, 2130903557, 2130903920, 2130903941, 2130903949, 2130904009, 
                2130904010, 2130904157
            });
        // Three entries; it shares 2130903939 and 2130903974 with STYLEABLE_R0.
        STYLEABLE_z2 = (new int[] {
                2130903196, 2130903939, 2130903974
            });
        // Ten entries, ending with 2130904219 to 2130904221. 2130904221 is the largest value in
        // the class.
        STYLEABLE_D2 = (new int[] {
                0x101020d, 2130903351, 2130903352, 2130903353, 2130903354, 2130903838, 2130903909, 2130904219, 2130904220, 2130904221
            });
        // Ten entries. Its four hex values, 0x10101b7 to 0x10101ba, are also indices 1 to 4 of
        // STYLEABLE_e2.
        STYLEABLE_M2 = (new int[] {
                0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 2130903579, 2130903591, 2130903592, 2130903599, 2130903600, 2130903604
            });
        // 13 entries, one hex value then twelve decimals, including the run 2130903200 to
        // 2130903203.
        STYLEABLE_X2 = (new int[] {
                0x10101e5, 2130903184, 2130903198, 2130903200, 2130903201, 2130903202, 2130903203, 2130903920, 2130903941, 2130903949, 
                2130904000, 2130904009, 2130904010
            });
        // Eleven entries. 2130904193 at the end is also the only entry of STYLEABLE_d5 and the
        // second entry of STYLEABLE_v3.
        STYLEABLE_i3 = (new int[] {
                0x1010107, 2130903169, 2130903171, 2130903173, 2130903174, 2130903179, 2130903189, 2130903205, 2130903428, 2130903434, 
                2130904193
            });
        STYLEABLE_t3 = (new int[] {
                2130904001, 2130904002
            });
        STYLEABLE_u3 = (new int[] {
                2130903374, 2130903379, 2130903380, 2130903382, 2130903616
            });
        // Both values also occur in STYLEABLE_i3, at indices 5 and 10.
        STYLEABLE_v3 = (new int[] {
                2130903179, 2130904193
            });
        // The pair 2130903941 and 2130903949 also appears together in STYLEABLE_A, STYLEABLE_b0,
        // STYLEABLE_r1, STYLEABLE_e2, STYLEABLE_X2, STYLEABLE_j4, STYLEABLE_J4, STYLEABLE_M4 and
        // STYLEABLE_w5, at a different index in each.
        STYLEABLE_y3 = (new int[] {
                2130903941, 2130903949
            });
        // Six entries in two consecutive runs: 2130904124 to 2130904126 and 2130904175 to
        // 2130904177.
        STYLEABLE_B3 = (new int[] {
                2130904124, 2130904125, 2130904126, 2130904175, 2130904176, 2130904177
            });
        // Three entries. STYLEABLE_M3 has the same last two, 0x101057f and 2130903696, and differs
        // only in its first value.
        STYLEABLE_I3 = (new int[] {
                0x10104b6, 0x101057f, 2130903696
            });
        STYLEABLE_M3 = (new int[] {
                0x1010034, 0x101057f, 2130903696
            });
        STYLEABLE_Q3 = (new int[] {
                2130903234, 2130903609
            });
        STYLEABLE_R3 = (new int[] {
                2130903715, 2130903717, 2130903831, 2130904018, 2130904143
            });
        // Six hex entries. STYLEABLE_Y3 contains five of them, all except 0x10101e0.
        STYLEABLE_X3 = (new int[] {
                0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
            });
        // 23 entries: 13 hex, then ten decimal. Among them is 2130903053, the one value that
        // STYLEABLE_v's opening run passes over.
        STYLEABLE_Y3 = (new int[] {
                0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 0x10101e2, 0x10101e3, 
                0x10101e4, 0x10101e5, 0x101026f, 2130903053, 2130903073, 2130903075, 2130903094, 2130903304, 2130903556, 2130903557, 
                2130903841, 2130903955, 2130904165
            });
        // Nine entries: seven hex, with 0x101012c to 0x1010131 consecutive, then two decimals.
        STYLEABLE_Z3 = (new int[] {
                0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 2130903900, 2130904011
            });
        // Six consecutive values, 2130903784 to 2130903789.
        STYLEABLE_a4 = (new int[] {
                2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789
            });
        STYLEABLE_b4 = (new int[] {
                2130903097, 2130903387, 2130903821, 2130903823, 2130903868, 2130904183
            });
        STYLEABLE_c4 = (new int[] {
                2130903843, 2130903846
            });
        STYLEABLE_d4 = (new int[] {
                2130903100, 2130903340, 2130903618, 2130903790, 2130903822, 2130903962
            });
        // Two entries; 2130903619 also appears in STYLEABLE_R6.
        STYLEABLE_e4 = (new int[] {
                2130903355, 2130903619
            });
        // Three consecutive values, 2130904066 to 2130904068.
        STYLEABLE_f4 = (new int[] {
                2130904066, 2130904067, 2130904068
            });
        STYLEABLE_g4 = (new int[] {
                0x1010155, 0x1010159, 0x10101a5, 2130903718, 2130903941
            });
        STYLEABLE_h4 = (new int[] {
                2130903121, 2130903409, 2130903577, 2130903578, 2130903583, 2130903584, 2130903588, 2130903589, 2130903590, 2130903602, 
                2130903603, 2130903604, 2130903614, 2130903775
            });
        STYLEABLE_i4 = (new int[] {
                2130903529, 2130903586, 2130903777, 2130903853, 2130903859
            });
        // 35 entries, indices 0 to 34: four hex values, then 31 decimals. The run 2130903590 to
        // 2130903597 sits at indices 16 to 23, and the run 2130904012 to 2130904015 at indices 30
        // to 33.
        STYLEABLE_j4 = (new int[] {
                0x10100b3, 0x10100d4, 0x10100dd, 0x101011f, 2130903147, 2130903379, 2130903380, 2130903398, 2130903409, 2130903529, 
                2130903578, 2130903580, 2130903582, 2130903583, 2130903584, 2130903585, 2130903590, 2130903591, 2130903592, 2130903593, 
                2130903594, 2130903595, 2130903596, 2130903597, 2130903601, 2130903604, 2130903605, 2130903775, 2130903941, 2130903949, 
                2130904012, 2130904013, 2130904014, 2130904015, 2130904166
            });
        STYLEABLE_k4 = (new int[] {
                2130903231, 2130904065
            });
        // Twelve entries, ending with the run 2130904167 to 2130904169.
        STYLEABLE_l4 = (new int[] {
                2130903384, 2130903385, 2130903386, 2130903695, 2130903764, 2130903772, 2130903827, 2130903836, 2130903847, 2130904167, 
                2130904168, 2130904169
            });
        STYLEABLE_m4 = (new int[] {
                0x1010176, 0x10102c9, 2130903850
            });
        STYLEABLE_n4 = (new int[] {
                2130903997
            });
        // Five entries. Its 2130903658 is the value that STYLEABLE_M1 leaves out of its run.
        STYLEABLE_o4 = (new int[] {
                0x10100dc, 0x101031f, 2130903658, 2130903822, 2130904200
            });
        STYLEABLE_p4 = (new int[] {
                2130903750
            });
        STYLEABLE_r4 = (new int[] {
                2130903781, 2130904195
            });
        STYLEABLE_s4 = (new int[] {
                2130903852, 2130903858
            });
        // Twelve entries: three hex, then 2130903464 to 2130903468 consecutive at indices 3 to 7.
        STYLEABLE_t4 = (new int[] {
                0x10100c4, 0x10100eb, 0x10100f1, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903620, 2130903919, 
                2130903980, 2130903990
            });
        STYLEABLE_u4 = (new int[] {
                2130903571
            });
        STYLEABLE_v4 = (new int[] {
                2130903140
            });
        // 17 entries: four hex values, then 13 decimals.
        STYLEABLE_x4 = (new int[] {
                0x10100da, 0x101011f, 0x1010220, 0x1010264, 2130903236, 2130903297, 2130903356, 2130903526, 2130903558, 
                2130903617, 2130903905, 2130903906, 2130903928, 2130903929, 2130904016, 2130904025, 2130904201
            });
        // Ten entries covering 2130903322 to 2130903332 without 2130903327; that value appears in
        // STYLEABLE_e2.
        STYLEABLE_y4 = (new int[] {
                2130903322, 2130903323, 2130903324, 2130903325, 2130903326, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332
            });
        // Eleven entries, starting with the seven consecutive values 2130903311 to 2130903317.
        STYLEABLE_J4 = (new int[] {
                2130903311, 2130903312, 2130903313, 2130903314, 2130903315, 2130903316, 2130903317, 2130903941, 2130903949, 2130904009, 
                2130904010
            });
        // 22 entries: five hex, then 17 decimal values.
        STYLEABLE_K4 = (new int[] {
                0x101000e, 0x1010024, 0x1010146, 0x10102de, 0x10102df, 2130903527, 2130903528, 2130903612, 2130903613, 2130904122, 
                2130904123, 2130904127, 2130904128, 2130904129, 2130904133, 2130904134, 2130904135, 2130904139, 2130904171, 2130904172, 
                2130904173, 2130904178
            });
        STYLEABLE_L4 = (new int[] {
                2130903977, 2130903978, 2130903979
            });
        // Ten entries, the hex value 0x101011f first.
        STYLEABLE_M4 = (new int[] {
                0x101011f, 2130903074, 2130903098, 2130903118, 2130903121, 2130903122, 2130903409, 2130903765, 2130903941, 2130903949
            });
        STYLEABLE_X4 = (new int[] {
                0x10100b2, 0x1010176, 0x101017b, 0x1010262, 2130903884
            });
        // Two entries; 2130903302 is also the first entry of STYLEABLE_S6.
        STYLEABLE_Y4 = (new int[] {
                0x10100d0, 2130903302
            });
        // The same six values as STYLEABLE_h, in the same order, but a separate array object.
        STYLEABLE_Z4 = (new int[] {
                0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
            });
        STYLEABLE_a5 = (new int[] {
                0x1010199
            });
        STYLEABLE_b5 = (new int[] {
                2130903357
            });
        // 14 entries: three hex, then eleven decimals.
        STYLEABLE_c5 = (new int[] {
                0x1010124, 0x1010125, 0x1010142, 2130903964, 2130903988, 2130904029, 2130904030, 2130904034, 2130904130, 2130904131, 
                2130904132, 2130904170, 2130904180, 2130904181
            });
        STYLEABLE_d5 = (new int[] {
                2130904193
            });
        // Three hex entries. 0x10100f2 also opens STYLEABLE_g and is the second entry of
        // STYLEABLE_W6.
        STYLEABLE_e5 = (new int[] {
                0x1010002, 0x10100f2, 0x101014f
            });
        // 26 entries, all decimal. The 22 consecutive values 2130904037 to 2130904058 fill indices
        // 0 to 21. Then come 2130904060, 2130904062, 2130904063 and 2130904064, so 2130904059 and
        // 2130904061 are left out.
        STYLEABLE_f5 = (new int[] {
                2130904037, 2130904038, 2130904039, 2130904040, 2130904041, 2130904042, 2130904043, 2130904044, 2130904045, 2130904046, 
                2130904047, 2130904048, 2130904049, 2130904050, 2130904051, 2130904052, 2130904053, 2130904054, 2130904055, 2130904056, 
                2130904057, 2130904058, 2130904060, 2130904062, 2130904063, 2130904064
            });
        // 16 entries: twelve hex values at indices 0 to 11, then the four decimals it shares with
        // STYLEABLE_u.
        STYLEABLE_g5 = (new int[] {
                0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 0x1010163, 0x1010164, 
                0x10103ac, 0x1010585, 2130903509, 2130903518, 2130904069, 2130904118
            });
        STYLEABLE_u5 = (new int[] {
                2130904113
            });
        // 67 entries, the same length as STYLEABLE_M1, so both accept indices 0 to 66: seven hex
        // values, then 60 decimals.
        STYLEABLE_w5 = (new int[] {
                0x101000e, 0x101009a, 0x101011f, 0x101013f, 0x1010150, 0x1010157, 0x101015a, 2130903152, 2130903153, 2130903154, 
                2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903333, 2130903334, 
                2130903335, 2130903336, 2130903337, 2130903338, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 
                2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903435, 2130903436, 2130903439, 2130903531, 2130903532, 
                2130903533, 2130903534, 2130903539, 2130903540, 2130903541, 2130903542, 2130903863, 2130903864, 2130903865, 2130903866, 
                2130903867, 2130903878, 2130903879, 2130903880, 2130903897, 2130903898, 2130903899, 2130903941, 2130903949, 2130903992, 
                2130903993, 2130903994, 2130903995, 2130903996, 2130904022, 2130904023, 2130904024
            });
        STYLEABLE_K6 = (new int[] {
                0x1010034, 2130903423, 2130903424
            });
        // 30 entries: two hex, then 28 decimals. It shares ten values with STYLEABLE_a.
        STYLEABLE_O6 = (new int[] {
                0x10100af, 0x1010140, 2130903170, 2130903244, 2130903245, 2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 
                2130903310, 2130903714, 2130903716, 2130903766, 2130903775, 2130903829, 2130903830, 2130903884, 2130904017, 2130904019, 
                2130904020, 2130904142, 2130904146, 2130904147, 2130904148, 2130904149, 2130904150, 2130904151, 2130904153, 2130904154
            });
        // Eight entries: seven hex, then the single decimal 2130903121.
        STYLEABLE_P6 = (new int[] {
                0x1010034, 0x1010098, 0x10100d5, 0x10100f6, 0x101013f, 0x1010140, 0x101014f, 2130903121
            });
        // Eleven hex entries: the hex part of STYLEABLE_H1 without its leading 0x101031f.
        STYLEABLE_Q6 = (new int[] {
                0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 
                0x1010440
            });
        // Eleven entries: 0x10100d0, then ten decimals.
        STYLEABLE_R6 = (new int[] {
                0x10100d0, 2130903111, 2130903299, 2130903300, 2130903403, 2130903619, 2130903819, 2130903868, 2130903991, 2130904182, 
                2130904184
            });
        STYLEABLE_S6 = (new int[] {
                2130903302, 2130903914, 2130903915, 2130903916, 2130903917
            });
        // Five entries. 0x1010000 at index 0 is the smallest value in the class.
        STYLEABLE_T6 = (new int[] {
                0x1010000, 0x10100da, 2130903854, 2130903857, 2130904120
            });
        // Three entries, all of which also occur in STYLEABLE_e2, which starts with the same
        // 0x10100d4.
        STYLEABLE_U6 = (new int[] {
                0x10100d4, 2130903121, 2130903122
            });
        // One entry, 0x10100c4. It is the value at index 0 of STYLEABLE_e1, STYLEABLE_f1,
        // STYLEABLE_h1, STYLEABLE_M1 and STYLEABLE_t4.
        STYLEABLE_V6 = (new int[] {
                0x10100c4
            });
        // Three hex entries. 0x10100d0 also opens STYLEABLE_i, STYLEABLE_Y4 and STYLEABLE_R6;
        // 0x10100f2 and 0x10100f3 follow it here.
        STYLEABLE_W6 = (new int[] {
                0x10100d0, 0x10100f2, 0x10100f3
            });
    }
}
