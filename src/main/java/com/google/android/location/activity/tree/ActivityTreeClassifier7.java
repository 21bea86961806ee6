/*
 * Classifies one motion sample by running its 48 float features through a fixed, hard-coded
 * decision tree and returning the class index at the leaf it reaches. The only method is a pure
 * function of its arguments: it reads no fields, keeps no state between calls, and can be called
 * in any order. Each internal node compares one feature against a constant threshold with `<=` and
 * then goes down the true or false branch. Because every argument is a `float`, the compiler
 * cannot catch a caller that passes features in the wrong position, and a swapped argument
 * silently gives a different class.
 */
package com.google.android.location.activity.tree;

/** Decision tree that maps a vector of 48 motion features to an activity class index (0-5). */
public final class ActivityTreeClassifier7 extends ActivityClassifier {
  /**
   * Gets the result only by comparing features against constants, so the same inputs always give
   * the same class. A value exactly equal to a threshold takes the true branch, because every test
   * uses `<=`. A NaN feature makes every comparison false in Java, so NaN always follows the false
   * branch at each node that tests it. Infinite values compare normally: +Infinity goes to the
   * false side and -Infinity to the true side. Some features are never tested on a given path and
   * have no effect on that result.
   */
  @Override
  public final int classify(float feature0,
                            float feature1,
                            float feature2,
                            float feature3,
                            float feature4,
                            float feature5,
                            float feature6,
                            float feature7,
                            float feature8,
                            float feature9,
                            float feature10,
                            float feature11,
                            float feature12,
                            float feature13,
                            float feature14,
                            float feature15,
                            float feature16,
                            float feature17,
                            float feature18,
                            float feature19,
                            float feature20,
                            float feature21,
                            float feature22,
                            float feature23,
                            float feature24,
                            float feature25,
                            float feature26,
                            float feature27,
                            float feature28,
                            float feature29,
                            float feature30,
                            float feature31,
                            float feature32,
                            float feature33,
                            float feature34,
                            float feature35,
                            float feature36,
                            float feature37,
                            float feature38,
                            float feature39,
                            float feature40,
                            float feature41,
                            float feature42,
                            float feature43,
                            float feature44,
                            float feature45,
                            float feature46,
                            float feature47) {
    // The tree is a single chain of right-associative `cond ? a : b` expressions. True descends
    // into the expression right after `?`, and false jumps to the part after the matching `:`. For
    // example, feature22=10, feature31=-1, feature47=0.2, feature35=1 and feature25=2 pass the
    // first five tests. With feature3=0.005 the result is 0. With feature3=0.5, feature24=1,
    // feature15=0.02 and feature0=0.1 the result is 1. One feature can be tested again deeper on
    // the same path, which narrows its interval. The long feature26 cascade splits that feature
    // into adjacent narrow bands with fixed classes. Each `?` must keep its matching `:`,
    // otherwise the branches regroup.
    return feature22 <= 77.746346f
        ? feature31 <= -0.416467f
        ? feature47 <= 0.352113f
        ? feature35 <= 2.230512f
        ? feature25 <= 4.368503f
        ? feature3 <= 0.010613f ? 0
        : feature24 <= 1.632707f
        ? feature15 <= 0.031128f ? feature0 <= 0.262133f ? 1 : feature35 <= 1.289501f ? 4 : 5
        : feature43 <= -0.859665f
        ? feature40 <= 26.063173f
        ? feature3 <= 0.748901f ? feature34 <= 0.581687f ? feature4 <= 0.263965f ? 0 : 5 : 5 : feature7 <= 0.016194f ? 5 : 1 : 2
        : feature28 <= 0.432177f
        ? feature34 <= 0.476564f ? 0
        : feature18 <= 0.040323f ? feature3 <= 0.775857f ? feature5 <= 0.071429f ? 5 : feature0 <= 0.472658f ? 1 : 5 : 1 : 1
        : feature44 <= 0.533117f
        ? feature43 <= 0.919282f
        ? feature40 <= 38.30734f
        ? feature37 <= 40.600605f ? feature19 <= 0.055777f ? 1 : feature6 <= 0.07554f ? 0 : 1
        : feature35 <= 1.731257f
        ? feature19 <= 0.035714f ? feature0 <= 0.405276f ? 1 : feature21 <= 0.018727f ? 1 : 5
        : feature5 <= 0.059761f ? 5 : feature30 <= -0.960834f ? feature4 <= 0.253042f ? 2 : 1 : 4 : feature8 <= 0.013889f ? 1 : 5
        : feature46 <= 0.326531f ? feature0 <= 0.108612f ? 4 : 5 : feature40 <= 50.31926f ? 4 : 1
        : feature22 <= 1.500493f ? 1 : feature4 <= 0.564014f ? feature13 <= 0.037967f ? 1 : 5 : 1 : feature6 <= 0.062827f ? 3 : 4
        : feature4 <= 0.728484f
        ? feature12 <= 0.133859f
        ? feature33 <= 0.116842f ? 0
        : feature30 <= -0.787287f
        ? feature41 <= -24.820854f ? 3 : feature9 <= 0.4f ? 1 : feature41 <= 60.16025f ? 2 : feature1 <= 0.84614f ? 4 : 2 : 4
        : feature45 <= 0.746924f
        ? feature3 <= 0.27504f ? 3
        : feature23 <= 1.876334f
        ? feature5 <= 0.076364f
        ? feature34 <= 0.577919f ? feature16 <= 0.034682f ? 2 : 0
        : feature39 <= 139.44124f
        ? feature36 <= 0.86737f ? feature1 <= 0.937829f ? 3 : feature1 <= 0.945015f ? 4 : 5
        : feature30 <= -0.882447f
        ? feature8 <= 0.027027f
        ? feature3 <= 0.31245f ? 3 : feature45 <= -0.756266f ? 2 : feature38 <= 64.833496f ? feature14 <= 0.039735f ? 2 : 5 : 2
        : feature0 <= 0.250439f ? 2 : 5 : feature0 <= 0.123343f ? 0 : 1 : feature0 <= 0.292022f ? 2 : feature0 <= 0.396226f ? 1 : 5
        : feature43 <= 0.527554f ? 0 : feature0 <= 0.162643f ? 3 : 5 : feature25 <= 4.153701f ? 0 : 2 : feature10 <= 0.599799f ? 2 : 1
        : feature19 <= 0.020161f ? feature1 <= 0.970148f ? 2 : 3
        : feature42 <= -6.468367f ? feature32 <= -0.149941f ? 5 : feature9 <= 0.544304f ? 4 : 0
        : feature32 <= -0.223797f ? 5
        : feature37 <= 59.499924f ? feature25 <= 4.115445f ? feature20 <= 0.019324f ? 0 : 1 : feature1 <= 0.971632f ? 3 : 0 : 2
        : feature22 <= 10.653378f
        ? feature28 <= 0.446875f ? feature1 <= 0.864047f ? 1 : 5
        : feature5 <= 0.064407f
        ? feature12 <= 0.662845f ? feature38 <= 117.21459f ? feature47 <= 0.260563f ? 5 : 0 : 1 : feature0 <= 0.054623f ? 2 : 1
        : feature1 <= 0.932143f ? 2 : feature16 <= 0.034146f ? 0 : 1
        : feature22 <= 49.233063f
        ? feature5 <= 0.092308f
        ? feature43 <= -0.815096f ? feature21 <= 0.022654f ? feature15 <= 0.041096f ? 5 : 0 : 2
        : feature5 <= 0.042484f ? feature5 <= 0.041985f ? 0 : 3
        : feature15 <= 0.054545f
        ? feature19 <= 0.041825f
        ? feature47 <= 0.324675f ? 0
        : feature0 <= 0.144341f
        ? feature47 <= 0.328767f ? feature4 <= 0.9106f ? 2 : 0
        : feature21 <= 0.015038f ? 0 : feature10 <= 0.876801f ? feature5 <= 0.079734f ? 0 : 2 : 2 : 2 : feature5 <= 0.064151f ? 0 : 2
        : 0 : feature13 <= 0.077075f ? 2 : feature0 <= 0.081456f ? 0 : 5 : feature7 <= 0.016575f ? feature0 <= 0.028925f ? 0 : 5 : 2
        : feature11 <= 0.286997f
        ? feature12 <= 0.033107f ? 0
        : feature42 <= 37.477886f ? feature30 <= -2.860783f ? 3 : feature15 <= 0.066079f ? 2 : feature15 <= 0.071429f ? 0 : 2 : 0
        : feature20 <= 0.034965f
        ? feature23 <= 2.80922f
        ? feature45 <= 0.509358f
        ? feature0 <= 0.188187f
        ? feature42 <= 107.4829f
        ? feature43 <= 0.667459f
        ? feature10 <= 0.786682f
        ? feature43 <= -0.964861f ? feature19 <= 0.027668f ? 3 : 5
        : feature5 <= 0.044053f ? 0
        : feature46 <= 0.295775f
        ? feature5 <= 0.078853f ? feature42 <= -98.15867f ? 5 : feature45 <= 0.106223f ? 2 : feature7 <= 0.027344f ? 5 : 2 : 0
        : feature28 <= 0.468944f ? feature15 <= 0.059937f ? feature26 <= 0.003165f ? 2 : feature15 <= 0.055556f ? 5 : 2 : 0
        : feature23 <= 2.363295f ? 0 : 2
        : feature34 <= 1.209674f
        ? feature27 <= 2.750436f ? feature40 <= 15.902494f ? feature18 <= 0.033333f ? 5 : 1 : 2 : feature15 <= 0.049645f ? 5 : 0
        : feature42 <= 13.842464f
        ? feature35 <= 8.356921f
        ? feature8 <= 0.009709f ? 3
        : feature5 <= 0.076364f
        ? feature41 <= 25.927513f
        ? feature4 <= 0.087202f ? 2
        : feature28 <= 0.371429f ? feature20 <= 0.022321f ? 2 : 5 : feature4 <= 0.748102f ? 5 : feature1 <= 0.972607f ? 2 : 5
        : feature28 <= 0.568323f ? feature37 <= 26.218801f ? 3 : feature29 <= -2.903881f ? 5 : 3 : feature0 <= 0.096452f ? 0 : 2
        : feature28 <= 0.457413f ? 2 : 5 : feature33 <= 1.462979f ? feature6 <= 0.042553f ? 0 : 2 : 3 : 3
        : feature23 <= 1.035349f ? feature11 <= 0.663827f ? 5 : 1 : feature4 <= 0.614268f ? 5 : feature16 <= 0.02583f ? 5 : 0
        : feature23 <= 1.241137f ? 1 : feature22 <= 26.317263f ? feature32 <= -0.380863f ? 5 : 0 : 3
        : feature28 <= 0.408228f
        ? feature7 <= 0.029557f
        ? feature4 <= 0.558545f
        ? feature40 <= 51.38543f
        ? feature15 <= 0.0625f
        ? feature8 <= 0.012605f ? feature12 <= 0.315315f ? 2 : 5 : feature15 <= 0.028777f ? feature29 <= -3.960408f ? 2 : 5 : 5
        : feature3 <= 0.49623f ? 2 : 5 : feature31 <= -2.001305f ? 2 : feature1 <= 0.852775f ? 5 : 0
        : feature15 <= 0.039841f ? feature5 <= 0.066946f ? 5 : 2 : 1
        : feature45 <= -0.260758f ? feature12 <= 0.372114f ? 5 : 3
        : feature43 <= -0.964735f ? feature33 <= 0.492805f ? feature5 <= 0.045752f ? 2 : 5 : 2
        : feature42 <= -80.40452f
        ? feature23 <= 2.103317f
        ? feature4 <= 0.080706f ? 5 : feature15 <= 0.025455f ? 5 : feature46 <= 0.302817f ? 2 : feature21 <= 0.018868f ? 2 : 5
        : feature28 <= 0.37931f ? 0 : 2 : feature46 <= 0.313869f ? 5 : 0
        : feature40 <= 354.91608f
        ? feature4 <= 0.506454f
        ? feature30 <= -1.958791f
        ? feature28 <= 0.43125f
        ? feature10 <= 0.661746f ? feature47 <= 0.244755f ? 2 : feature8 <= 0.02139f ? 5 : 2
        : feature16 <= 0.033149f
        ? feature44 <= -0.298478f
        ? feature43 <= -0.903048f ? feature46 <= 0.280576f ? feature39 <= -91.743614f ? 5 : feature1 <= 0.87322f ? 2 : 5 : 5 : 5
        : feature16 <= 0.024096f ? feature27 <= 1.422032f ? 2 : 5 : 5
        : feature17 <= 0.034221f ? feature46 <= 0.2f ? 2 : feature30 <= -3.560892f ? feature28 <= 0.41875f ? 2 : 5 : 5 : 1
        : feature39 <= 112.747444f
        ? feature42 <= -88.96972f
        ? feature37 <= 15.923482f
        ? feature3 <= 0.538418f
        ? feature37 <= 11.559999f
        ? feature23 <= 2.484012f
        ? feature29 <= -3.415231f ? 5 : feature25 <= 2.829255f ? 5 : feature20 <= 0.025974f ? 5 : feature31 <= -1.582699f ? 5 : 3
        : feature19 <= 0.02439f ? 3 : 5
        : feature39 <= -96.23487f ? feature14 <= 0.044444f ? feature13 <= 0.05455f ? 3 : 5 : 5
        : feature13 <= 0.053069f ? 5
        : feature20 <= 0.02521f ? feature28 <= 0.507886f ? 5 : feature16 <= 0.028986f ? 5 : 3 : feature7 <= 0.020576f ? 5 : 3
        : feature23 <= 1.02973f ? feature4 <= 0.243273f ? 3 : feature20 <= 0.022599f ? 3 : 5 : 5
        : feature19 <= 0.025126f ? feature21 <= 0.022814f ? 5 : 2
        : feature20 <= 0.022654f ? feature5 <= 0.067164f ? 5 : 0
        : feature20 <= 0.032432f
        ? feature39 <= -91.07835f ? feature35 <= 3.339309f ? feature46 <= 0.315068f ? 5 : 3 : 5 : feature35 <= 6.306113f ? 5 : 2
        : feature1 <= 0.777447f ? 5 : 3
        : feature29 <= -8.826333f ? feature23 <= 1.933076f ? 3 : 5
        : feature11 <= 0.559665f ? feature23 <= 1.071071f ? feature15 <= 0.047847f ? 2 : 5 : 5
        : feature29 <= -2.758313f ? 5 : feature20 <= 0.032154f ? 5 : 3
        : feature43 <= 0.49199f ? feature38 <= 23.806204f ? feature21 <= 0.025316f ? feature14 <= 0.03876f ? 5 : 3 : 5 : 3
        : feature5 <= 0.065068f ? 0 : 5
        : feature7 <= 0.039063f
        ? feature19 <= 0.021097f ? feature35 <= 2.609934f ? 5 : feature1 <= 0.929643f ? 3 : 4
        : feature12 <= 0.200499f ? feature41 <= 14.199574f ? 5 : 2
        : feature26 <= 0.13522f
        ? feature25 <= 5.285859f
        ? feature10 <= 0.703831f ? feature37 <= 19.714838f ? 5 : feature7 <= 0.020761f ? 0 : 2
        : feature43 <= -0.994219f ? feature6 <= 0.064655f ? 5 : 1 : 5 : feature4 <= 0.377474f ? 5 : 0 : feature16 <= 0.02807f ? 3 : 5
        : feature22 <= 5.886841f ? 1 : 5
        : feature12 <= 0.63049f
        ? feature10 <= 0.718135f ? 2
        : feature45 <= 0.480671f
        ? feature4 <= 0.508487f ? 2
        : feature7 <= 0.037453f
        ? feature24 <= 2.543513f ? feature16 <= 0.02847f ? feature5 <= 0.062802f ? feature5 <= 0.056034f ? 5 : 2 : 5 : 3 : 5 : 2 : 3 : 3
        : feature33 <= 2.210076f
        ? feature18 <= 0.051118f ? feature0 <= 0.277125f ? feature5 <= 0.047297f ? 5 : 0 : feature15 <= 0.047319f ? 5 : 0 : 2 : 3
        : feature10 <= 0.778738f
        ? feature17 <= 0.031963f
        ? feature22 <= 10.280309f ? feature1 <= 0.718594f ? 0 : 1 : feature24 <= 3.586404f ? 2 : feature9 <= 0.393651f ? 2 : 0 : 5
        : feature20 <= 0.024306f ? feature35 <= 3.674039f ? 0 : 3
        : feature46 <= 0.376812f
        ? feature45 <= 0.518992f ? 3 : feature8 <= 0.019934f ? feature20 <= 0.028f ? 5 : feature26 <= 0.091772f ? 3 : 5 : 5
        : feature5 <= 0.054054f ? 0 : 3
        : feature47 <= 0.297297f
        ? feature45 <= 0.845711f
        ? feature42 <= -120.34057f ? feature32 <= -0.265975f ? 2 : feature23 <= 4.141771f ? 0 : 5
        : feature35 <= 3.995603f
        ? feature35 <= 2.481068f ? feature10 <= 0.842764f ? 0 : 5
        : feature22 <= 24.613155f ? 5
        : feature0 <= 0.016813f ? 0
        : feature33 <= 0.348799f ? 5
        : feature40 <= 1868.2888f ? feature25 <= 10.298328f ? feature31 <= -1.598876f ? 5 : 2 : 5 : feature1 <= 0.983159f ? 0 : 2
        : feature9 <= 0.357595f ? 0
        : feature42 <= 129.96956f
        ? feature22 <= 56.63435f
        ? feature16 <= 0.041667f
        ? feature16 <= 0.027451f
        ? feature31 <= -3.520007f ? 3 : feature23 <= 3.89805f ? feature21 <= 0.01845f ? 5 : 0 : feature1 <= 0.958881f ? 2 : 5
        : feature33 <= 0.309019f ? 0 : 5 : feature14 <= 0.051471f ? 3 : 5
        : feature37 <= 47.104378f
        ? feature19 <= 0.039711f
        ? feature23 <= 6.960266f
        ? feature16 <= 0.036458f
        ? feature28 <= 0.388715f ? feature0 <= 0.032964f ? 3 : 0 : feature42 <= -89.92233f ? feature47 <= 0.23741f ? 3 : 5 : 5 : 3 : 0
        : 0 : feature18 <= 0.036667f ? 0 : 3 : 0 : feature14 <= 0.046263f ? 3 : 0
        : feature0 <= 0.051827f
        ? feature14 <= 0.046823f ? feature9 <= 0.490506f ? feature6 <= 0.043478f ? 2 : 0 : 5
        : feature8 <= 0.025926f ? feature43 <= -0.206711f ? feature10 <= 0.912561f ? feature27 <= 15.462707f ? 2 : 0 : 2 : 0
        : feature21 <= 0.010526f ? feature5 <= 0.051383f ? 2 : 0 : 5
        : feature7 <= 0.013986f ? feature32 <= -0.168675f ? 0 : feature20 <= 0.016892f ? 0 : 2
        : feature46 <= 0.431655f
        ? feature32 <= -0.927884f ? 5
        : feature42 <= -33.700314f
        ? feature20 <= 0.003788f ? 2
        : feature38 <= 349.36475f
        ? feature21 <= 0.023121f
        ? feature33 <= 0.020396f ? feature0 <= 0.161307f ? 2 : 3
        : feature26 <= 0.113924f
        ? feature30 <= -2.249483f
        ? feature26 <= 0.004762f ? feature5 <= 0.061433f ? 0 : 2
        : feature29 <= -6.075768f ? 0 : feature8 <= 0.003175f ? 0 : feature15 <= 0.058252f ? feature19 <= 0.029289f ? 5 : 3 : 0
        : feature21 <= 0.017442f ? 0 : 2 : feature9 <= 0.419558f ? 0 : 5 : 5 : feature10 <= 0.825994f ? feature0 <= 0.111881f ? 3 : 5 : 5
        : feature43 <= 0.900201f
        ? feature32 <= -0.004567f
        ? feature46 <= 0.355263f ? feature20 <= 0.025862f ? feature4 <= 0.742023f ? 0 : 5 : 5 : feature29 <= -5.433713f ? 2 : 0
        : feature45 <= 0.954095f ? feature37 <= 38.389797f ? 0 : feature37 <= 48.737663f ? feature3 <= 0.918556f ? 3 : 0 : 0 : 3
        : feature18 <= 0.026936f ? 2 : 5 : 2
        : feature36 <= 9.502707f
        ? feature2 <= 0.511414f ? 3
        : feature41 <= 18.997568f ? 5
        : feature22 <= 5.923675f ? 5 : feature37 <= 64.71881f ? feature47 <= 0.312925f ? feature1 <= 0.882046f ? 0 : 3 : 0 : 2
        : feature11 <= 0.463882f ? 2 : feature40 <= 66.3234f ? feature13 <= 0.011921f ? 3 : 5 : 3
        : feature23 <= 0.826333f
        ? feature12 <= 0.081555f
        ? feature27 <= 0.403108f ? feature11 <= 0.025659f ? 2 : 1
        : feature33 <= 0.41266f
        ? feature45 <= 0.886795f
        ? feature8 <= 0.007117f ? 1 : feature8 <= 0.036145f ? feature42 <= 22.784409f ? 2 : feature23 <= 0.681612f ? 1 : 2 : 1 : 1 : 1
        : feature22 <= 4.57404f
        ? feature32 <= -0.237341f ? feature20 <= 0.018116f ? feature0 <= 0.085299f ? 4 : 1 : 5
        : feature23 <= 0.725331f ? 1
        : feature13 <= 0.020259f ? 3
        : feature18 <= 0.070796f
        ? feature35 <= 1.033842f ? 2 : feature0 <= 0.5673f ? feature17 <= 0.016393f ? feature8 <= 0.015385f ? 1 : 2 : 1 : 2 : 2
        : feature10 <= 0.865813f ? 0 : 1
        : feature10 <= 0.650026f
        ? feature37 <= -54.142204f ? feature20 <= 0.027304f ? 1 : 3
        : feature3 <= 0.728025f
        ? feature25 <= 9.876161f
        ? feature1 <= 0.063092f ? feature47 <= 0.417266f ? 0 : feature22 <= 10.445834f ? 1 : 2
        : feature19 <= 0.071186f
        ? feature20 <= 0.044369f
        ? feature46 <= 0.42029f
        ? feature5 <= 0.055556f ? 0
        : feature45 <= 0.923221f
        ? feature37 <= -18.019909f ? feature22 <= 5.41216f ? 1 : feature0 <= 0.235769f ? 0 : 2
        : feature42 <= 27.144789f
        ? feature37 <= 46.2436f ? feature4 <= 0.419862f ? 2 : feature16 <= 0.041985f ? 2 : 0
        : feature38 <= 25.25791f ? feature43 <= -0.329638f ? 0 : 2 : feature21 <= 0.020942f ? 0 : 2
        : feature20 <= 0.022321f ? 2 : feature21 <= 0.024155f ? 0 : 2 : feature2 <= 0.389062f ? feature0 <= 0.319881f ? 1 : 3 : 2
        : feature28 <= 0.421384f ? feature31 <= -0.509636f ? feature21 <= 0.004878f ? 0 : 2 : 5
        : feature22 <= 36.17209f
        ? feature15 <= 0.046263f
        ? feature24 <= 1.705096f ? feature5 <= 0.079208f ? 2 : feature28 <= 0.449367f ? 2 : 1
        : feature43 <= 0.336392f ? 2 : feature6 <= 0.054487f ? 2 : 1
        : feature34 <= 0.663648f
        ? feature23 <= 1.714547f
        ? feature5 <= 0.06f ? feature0 <= 0.137781f ? 0 : 2
        : feature8 <= 0.010169f ? feature46 <= 0.496689f ? feature0 <= 0.185864f ? 1 : 0 : 2
        : feature43 <= -0.651008f
        ? feature24 <= 2.468729f ? feature6 <= 0.074074f ? feature0 <= 0.471554f ? 2 : feature28 <= 0.476341f ? 5 : 2 : 5 : 5
        : feature1 <= 0.199925f ? feature7 <= 0.037267f ? 2 : 1 : 2 : feature21 <= 0.013333f ? 5 : feature0 <= 0.108733f ? 0 : 2
        : feature25 <= 2.407117f
        ? feature13 <= 0.103089f
        ? feature1 <= 0.166446f ? feature16 <= 0.036364f ? 1 : 2
        : feature21 <= 0.022857f ? feature24 <= 1.745839f ? 2 : feature6 <= 0.060748f ? 2 : 5 : feature2 <= 0.503621f ? 2 : 5
        : feature22 <= 2.6593f ? 2 : 1 : feature17 <= 0.044715f ? 2 : feature17 <= 0.044843f ? 0 : 2
        : feature8 <= 0.012862f ? feature1 <= 0.138682f ? 2 : 0
        : feature0 <= 0.234744f ? feature46 <= 0.568627f ? feature0 <= 0.203507f ? 2 : 0 : 0
        : feature1 <= 0.167437f ? feature0 <= 0.381767f ? 2 : 0 : 2 : feature5 <= 0.07173f ? feature16 <= 0.046875f ? 3 : 0 : 2
        : feature14 <= 0.094771f ? 0 : 2
        : feature18 <= 0.046218f ? feature47 <= 0.389706f ? 3 : feature42 <= -56.648952f ? feature5 <= 0.095941f ? 2 : 0 : 0
        : feature22 <= 67.74924f
        ? feature15 <= 0.078498f
        ? feature3 <= 0.018356f ? 0
        : feature47 <= 0.530612f
        ? feature47 <= 0.363636f ? 0
        : feature46 <= 0.516779f ? 2 : feature11 <= 0.176265f ? 2 : feature10 <= 0.327212f ? 0 : feature25 <= 11.496772f ? 2 : 0
        : feature10 <= 0.201998f ? 2 : 0 : feature30 <= -4.364075f ? 2 : 0 : feature11 <= 0.095379f ? 2 : 0
        : feature24 <= 2.009932f ? feature45 <= 0.228031f ? 4 : feature8 <= 0.007937f ? 2 : 1
        : feature15 <= 0.074675f
        ? feature43 <= -0.75017f ? feature21 <= 0.004237f ? 5 : 2
        : feature0 <= 0.020255f ? 0
        : feature14 <= 0.106122f
        ? feature37 <= 47.847008f
        ? feature47 <= 0.441558f ? feature42 <= -59.303528f ? 0 : feature45 <= 0.761012f ? 2 : feature5 <= 0.064516f ? 2 : 0 : 2
        : feature4 <= 0.810246f ? feature11 <= 0.269749f ? feature11 <= 0.212191f ? 0 : 2 : 0
        : feature1 <= 0.962412f ? 2 : feature4 <= 0.825323f ? 1 : 0 : 2 : feature28 <= 0.451713f ? 1 : feature43 <= -0.312254f ? 3 : 0
        : feature27 <= 8.092437f
        ? feature42 <= -75.53996f
        ? feature0 <= 0.203741f ? feature3 <= 0.900694f ? feature22 <= 7.789035f ? 0 : feature21 <= 0.005319f ? 3 : 2 : 4
        : feature10 <= 0.661898f ? 3 : 5
        : feature47 <= 0.380282f
        ? feature30 <= -0.750031f
        ? feature25 <= 3.591082f ? feature0 <= 0.397989f ? feature0 <= 0.261713f ? 1 : 2 : 5
        : feature5 <= 0.065693f ? 0 : feature21 <= 0.02381f ? feature15 <= 0.054054f ? feature18 <= 0.036913f ? 0 : 2 : 4 : 5 : 3
        : feature4 <= 0.631464f
        ? feature1 <= 0.484353f ? 1
        : feature23 <= 1.004795f ? feature40 <= 31.683434f ? 1 : 2
        : feature0 <= 0.082267f ? feature46 <= 0.482014f ? 0 : 2
        : feature9 <= 0.427215f ? feature21 <= 0.019868f ? 2 : 0 : feature17 <= 0.03271f ? 2 : feature26 <= 0.009494f ? 2 : 0
        : feature23 <= 2.163072f ? feature37 <= 17.870302f ? 2 : 1 : 0
        : feature43 <= -0.20395f
        ? feature7 <= 0.014493f ? feature1 <= 0.968566f ? 1 : feature5 <= 0.076087f ? 0 : 5
        : feature45 <= 0.420129f
        ? feature26 <= 0.01875f ? feature41 <= 40.318924f ? 5 : 0
        : feature35 <= 1.482929f ? feature5 <= 0.053512f ? 2 : 3
        : feature15 <= 0.039867f ? feature17 <= 0.016304f ? 2 : 5
        : feature9 <= 0.429022f ? 2
        : feature7 <= 0.018293f ? 2
        : feature42 <= -50.558357f ? feature27 <= 8.464615f ? 2 : feature19 <= 0.021739f ? feature0 <= 0.028679f ? 0 : 5 : 0 : 5
        : feature40 <= 248.87645f
        ? feature10 <= 0.807107f
        ? feature27 <= 33.537064f
        ? feature35 <= 1.554877f ? feature33 <= 0.433108f ? 2 : 0 : feature14 <= 0.068493f ? feature0 <= 0.089093f ? 0 : 2 : 2 : 0
        : feature40 <= 159.08902f ? 0 : 2 : feature6 <= 0.031142f ? 2 : 0
        : feature45 <= -0.663277f ? feature10 <= 0.855806f ? 0 : feature1 <= 0.991547f ? 5 : 1
        : feature47 <= 0.373333f
        ? feature46 <= 0.358108f ? feature0 <= 0.038043f ? 1 : 0
        : feature0 <= 0.105541f ? 0
        : feature9 <= 0.55625f
        ? feature6 <= 0.051903f
        ? feature42 <= -21.418999f ? feature1 <= 0.971482f ? 0 : 5 : feature40 <= 479.80292f ? 0 : feature40 <= 1121.4242f ? 3 : 0
        : feature4 <= 0.517634f ? 3 : 2 : feature1 <= 0.967082f ? 2 : 5
        : feature39 <= 42.129932f
        ? feature42 <= 47.066788f
        ? feature46 <= 0.471014f
        ? feature23 <= 3.370302f
        ? feature29 <= -2.816591f
        ? feature21 <= 0.016026f ? feature16 <= 0.024055f ? 0 : feature22 <= 31.533625f ? feature36 <= 1.888136f ? 0 : 2 : 0 : 0 : 0 : 0
        : feature6 <= 0.047009f ? 0 : 2 : feature0 <= 0.028299f ? 2 : 0 : 0
        : feature31 <= -0.108278f
        ? feature24 <= 1.059273f
        ? feature36 <= 0.039926f
        ? feature15 <= 0.041096f ? feature5 <= 0.055016f ? 4 : 1
        : feature19 <= 0.073171f
        ? feature45 <= -0.613251f ? 0
        : feature13 <= 0.198957f
        ? feature31 <= -0.108299f
        ? feature23 <= 0.092856f ? 1 : feature5 <= 0.057432f ? feature7 <= 0.031873f ? 4 : 1 : feature40 <= 13.65395f ? 4 : 0 : 1 : 1
        : feature15 <= 0.088136f ? 0 : 4
        : feature43 <= -0.583046f
        ? feature46 <= 0.503704f
        ? feature12 <= 0.850444f
        ? feature5 <= 0.087838f
        ? feature1 <= 0.75655f ? feature7 <= 0.033755f ? feature21 <= 0.014337f ? 5 : 0 : 4
        : feature42 <= -56.232243f
        ? feature44 <= -0.239018f
        ? feature22 <= 2.081922f
        ? feature6 <= 0.060086f
        ? feature11 <= 0.492692f ? feature14 <= 0.054422f ? 2 : feature0 <= 0.33482f ? 4 : 1
        : feature14 <= 0.049774f ? 4 : feature6 <= 0.050336f ? feature17 <= 0.028736f ? 1 : 2 : 4 : 5 : 2
        : feature20 <= 0.029801f
        ? feature28 <= 0.321875f ? 2
        : feature33 <= 0.145045f
        ? feature15 <= 0.059055f
        ? feature36 <= 0.059798f ? 4 : feature21 <= 0.007407f ? 4 : feature13 <= 0.039472f ? feature0 <= 0.048889f ? 5 : 1 : 5 : 4
        : feature30 <= -0.808525f ? 5 : 1 : feature46 <= 0.404412f ? 4 : 2 : 2 : feature21 <= 0.00885f ? 2 : 1 : 0
        : feature24 <= 0.901046f ? feature15 <= 0.068273f ? feature21 <= 0.006289f ? 2 : 1 : 2 : 2
        : feature47 <= 0.435065f
        ? feature28 <= 0.420063f
        ? feature21 <= 0.018634f
        ? feature0 <= 0.143105f
        ? feature21 <= 0.003145f ? 0 : feature8 <= 0.024691f ? feature4 <= 0.0564f ? 2 : feature16 <= 0.028777f ? 2 : 4 : 0
        : feature7 <= 0.024691f ? 1 : 3 : 5
        : feature13 <= 0.022259f
        ? feature46 <= 0.531469f
        ? feature8 <= 0.003155f ? 0
        : feature41 <= -65.543106f ? feature22 <= 0.259817f ? 4 : 0
        : feature5 <= 0.102041f
        ? feature12 <= 0.146467f
        ? feature19 <= 0.033708f ? 1
        : feature16 <= 0.031142f ? feature41 <= 58.425156f ? feature26 <= 0.1125f ? 1 : 4 : 0
        : feature26 <= 0.006329f ? feature7 <= 0.04386f ? feature31 <= -0.165548f ? 1 : feature5 <= 0.076f ? 4 : 2 : 4
        : feature8 <= 0.043825f
        ? feature30 <= -0.227856f
        ? feature25 <= 0.634378f ? feature22 <= 0.157423f ? feature17 <= 0.023729f ? 1 : 4 : 1
        : feature31 <= -0.330283f ? feature16 <= 0.045198f ? 1 : 4
        : feature10 <= 0.214148f ? feature12 <= 0.016279f ? 0 : 1
        : feature43 <= -0.338341f ? 0
        : feature33 <= 0.080315f
        ? feature16 <= 0.034682f ? feature28 <= 0.498442f ? 0 : 4
        : feature28 <= 0.501587f ? 4 : feature28 <= 0.503205f ? 0 : feature27 <= 0.856555f ? feature5 <= 0.099359f ? 4 : 0 : 0
        : feature31 <= -0.114218f
        ? feature42 <= -6.883812f ? feature10 <= 0.368783f ? 0 : 4
        : feature28 <= 0.55873f
        ? feature19 <= 0.036184f ? 0
        : feature22 <= 0.32176f ? 1
        : feature39 <= -5.803005f ? 1
        : feature4 <= 0.724887f
        ? feature15 <= 0.070968f
        ? feature10 <= 0.342867f ? 1
        : feature20 <= 0.027237f ? 1
        : feature7 <= 0.04329f ? feature38 <= 5.000115f ? feature1 <= 0.628233f ? feature6 <= 0.060201f ? 2 : 4 : 4 : 2 : 1 : 4 : 1 : 0
        : feature10 <= 0.437108f ? 0 : 4 : feature35 <= 0.362635f ? 1 : 0 : feature2 <= 0.222581f ? 4 : feature0 <= 0.239526f ? 2 : 0
        : feature22 <= 0.546229f ? 1 : 0
        : feature20 <= 0.034286f ? feature40 <= 2.164177f ? 1 : feature22 <= 0.7803f ? feature0 <= 0.192705f ? 4 : 1 : 2
        : feature8 <= 0.022523f ? 2 : 4 : 1
        : feature0 <= 0.082943f
        ? feature46 <= 0.300752f ? feature6 <= 0.052045f ? 5 : feature1 <= 0.941427f ? 4 : 0
        : feature36 <= 0.401858f
        ? feature1 <= 0.759825f ? feature17 <= 0.021739f ? feature12 <= 0.089718f ? 0 : 1 : feature5 <= 0.099678f ? 2 : 0
        : feature46 <= 0.490446f
        ? feature41 <= 66.80395f
        ? feature45 <= 0.795487f
        ? feature17 <= 0.032609f
        ? feature28 <= 0.569182f
        ? feature17 <= 0.015f ? feature6 <= 0.040909f ? 2 : 4
        : feature38 <= 6.827883f
        ? feature7 <= 0.035294f ? feature25 <= 1.716478f ? feature5 <= 0.066225f ? feature32 <= -0.017984f ? 1 : 4 : 1 : 4 : 4 : 4 : 1
        : feature0 <= 0.046221f ? 0 : 1
        : feature9 <= 0.451713f ? 2
        : feature46 <= 0.369863f ? 0 : feature8 <= 0.023729f ? feature40 <= 8.738123f ? feature4 <= 0.300831f ? 4 : 1 : 2 : 0
        : feature16 <= 0.031088f ? feature0 <= 0.028845f ? 2 : 4 : feature42 <= 78.699295f ? 0 : 1 : 1
        : feature24 <= 0.999259f ? feature20 <= 0.035176f ? 1 : 0 : 0
        : feature24 <= 0.706649f
        ? feature25 <= 1.161753f
        ? feature20 <= 0.035019f
        ? feature33 <= 0.053116f ? feature19 <= 0.046263f ? 1 : feature23 <= 0.249261f ? 0 : 4
        : feature46 <= 0.328671f ? feature41 <= 27.168173f ? feature17 <= 0.020979f ? 4 : 1 : feature47 <= 0.316129f ? 1 : 4 : 1
        : feature47 <= 0.395833f ? feature31 <= -0.172138f ? 1 : 4 : 2 : feature21 <= 0.018727f ? feature5 <= 0.088339f ? 4 : 1 : 1
        : feature29 <= -0.65173f
        ? feature5 <= 0.045643f ? feature47 <= 0.27972f ? 4 : feature38 <= 4.107068f ? 1 : 5
        : feature43 <= -0.511381f ? feature1 <= 0.75105f ? 0 : 2
        : feature7 <= 0.044304f
        ? feature12 <= 0.074857f ? feature0 <= 0.221698f ? 2 : 1
        : feature17 <= 0.028881f
        ? feature42 <= 158.2525f ? feature31 <= -0.15964f ? 1 : feature1 <= 0.889252f ? 4 : 1 : feature8 <= 0.019544f ? 1 : 4
        : feature35 <= 0.683345f ? feature5 <= 0.076923f ? 4 : 1 : 1 : feature7 <= 0.044776f ? feature0 <= 0.494608f ? 0 : 2 : 1
        : feature47 <= 0.404412f
        ? feature26 <= 0.001577f ? 0
        : feature23 <= 0.394723f ? 0
        : feature10 <= 0.461087f ? feature32 <= 0.00772f ? 1 : 2
        : feature42 <= -139.57156f ? 5
        : feature41 <= 60.174202f
        ? feature18 <= 0.036364f ? 1
        : feature8 <= 0.02551f
        ? feature30 <= -0.229284f ? feature47 <= 0.27972f ? 1 : feature8 <= 0.005747f ? feature46 <= 0.387097f ? 4 : 1 : 4 : 1 : 1 : 2
        : 1
        : feature28 <= 0.408228f ? feature46 <= 0.482993f ? feature10 <= 0.76861f ? 2 : feature0 <= 0.000447f ? 0 : 4 : 1
        : feature23 <= 0.506778f
        ? feature20 <= 0.037975f ? feature43 <= -0.338452f ? feature23 <= 0.425392f ? 1 : feature8 <= 0.015038f ? 2 : 1 : 1
        : feature27 <= 0.602194f ? feature4 <= 0.034763f ? feature1 <= 0.473971f ? 1 : 4 : 1 : 2
        : feature34 <= 0.167856f ? feature28 <= 0.501587f ? feature0 <= 0.118639f ? 1 : 2 : 0
        : feature12 <= 0.091022f
        ? feature42 <= -15.449332f ? 2 : feature47 <= 0.442308f ? 2 : feature23 <= 0.627504f ? 1 : feature43 <= 0.524279f ? 1 : 2
        : feature45 <= 0.589391f ? feature20 <= 0.030702f ? feature9 <= 0.428125f ? 2 : 1 : feature9 <= 0.550633f ? 2 : 1
        : feature43 <= -0.537572f ? feature0 <= 0.462287f ? 1 : 2 : 1
        : feature47 <= 0.419355f
        ? feature25 <= 3.770846f
        ? feature4 <= 0.170625f
        ? feature31 <= -0.191747f
        ? feature4 <= 0.028597f ? 1
        : feature16 <= 0.025907f ? 1
        : feature47 <= 0.377483f
        ? feature3 <= 0.147235f ? 1 : feature7 <= 0.033898f ? feature10 <= 0.601838f ? 3 : 0 : feature41 <= 14.716912f ? 3 : 2 : 2
        : feature15 <= 0.046931f ? 0 : 4
        : feature46 <= 0.317241f
        ? feature0 <= 0.044927f ? feature47 <= 0.300699f ? feature14 <= 0.076677f ? feature21 <= 0.018293f ? 4 : 3 : 2 : 0
        : feature36 <= 0.695391f
        ? feature42 <= -50.72188f ? feature33 <= 0.117751f ? feature1 <= 0.927519f ? 4 : 5 : 4
        : feature4 <= 0.302744f ? 5 : feature37 <= 51.066174f ? 1 : feature9 <= 0.515723f ? feature7 <= 0.026936f ? 5 : 1 : 4
        : feature20 <= 0.021277f ? 2 : feature21 <= 0.013158f ? 0 : 5
        : feature0 <= 0.024172f
        ? feature5 <= 0.098639f
        ? feature7 <= 0.036545f
        ? feature26 <= 0.226415f
        ? feature43 <= 0.690486f
        ? feature37 <= 0.975696f ? feature5 <= 0.047619f ? 2 : 0
        : feature12 <= 0.05507f ? feature0 <= 0.017963f ? 2 : 4
        : feature26 <= 0.012658f ? 0
        : feature35 <= 1.774546f
        ? feature21 <= 0.020548f
        ? feature43 <= -0.907344f ? 2
        : feature17 <= 0.011494f ? feature12 <= 0.101506f ? 1 : 0
        : feature27 <= 5.41234f
        ? feature0 <= 0.018172f
        ? feature46 <= 0.36129f ? feature29 <= -1.825876f ? feature17 <= 0.01634f ? 0 : 4 : 0
        : feature45 <= -0.763158f ? 2
        : feature25 <= 1.728345f ? 0
        : feature1 <= 0.915075f ? feature26 <= 0.152997f ? feature16 <= 0.031034f ? 0 : 4 : 0
        : feature46 <= 0.44697f ? 4 : feature0 <= 0.003361f ? 0 : 4 : feature8 <= 0.011583f ? feature30 <= -0.404628f ? 1 : 0 : 4 : 0
        : feature41 <= 49.133778f ? feature41 <= 26.870394f ? 2 : 0 : feature1 <= 0.956592f ? 4 : 5 : 0 : 4
        : feature0 <= 0.013965f ? 5 : 1 : 0 : feature7 <= 0.02834f ? 5 : 1
        : feature21 <= 0.003145f ? 0
        : feature44 <= 0.27142f
        ? feature43 <= 0.741119f
        ? feature0 <= 0.279037f
        ? feature44 <= 0.046829f
        ? feature31 <= -0.203145f
        ? feature33 <= 0.040234f ? feature17 <= 0.011111f ? 3 : 4
        : feature33 <= 0.285345f
        ? feature12 <= 0.132354f
        ? feature41 <= 59.055332f
        ? feature17 <= 0.035f
        ? feature3 <= 0.868974f
        ? feature2 <= 0.527696f ? feature0 <= 0.114298f ? 1 : 5
        : feature19 <= 0.055749f ? feature16 <= 0.032407f ? 4 : feature4 <= 0.331873f ? feature6 <= 0.03937f ? 4 : 2 : 2 : 1
        : feature12 <= 0.1161f ? 1 : 4 : feature9 <= 0.488959f ? 0 : 4 : feature23 <= 0.903086f ? 1 : 0
        : feature22 <= 5.532464f
        ? feature14 <= 0.057377f
        ? feature41 <= 14.372106f ? feature35 <= 0.779353f ? 4 : 0 : feature26 <= 0.014196f ? 5 : feature10 <= 0.737396f ? 2 : 1
        : feature13 <= 0.039849f ? feature21 <= 0.022989f ? 4 : 1
        : feature14 <= 0.058442f ? 4
        : feature40 <= 411.41306f
        ? feature23 <= 0.613531f ? feature30 <= -0.637647f ? 4 : feature2 <= 0.699209f ? 2 : 1
        : feature34 <= 0.69647f
        ? feature9 <= 0.430818f ? feature8 <= 0.011173f ? 0 : 4
        : feature8 <= 0.003135f ? 0
        : feature31 <= -0.382247f ? 1
        : feature7 <= 0.018116f ? feature32 <= 0.063387f ? feature0 <= 0.037653f ? 2 : feature33 <= 0.071474f ? 2 : 1 : 2
        : feature13 <= 0.22528f
        ? feature9 <= 0.461059f ? feature6 <= 0.052209f ? 1 : 2
        : feature12 <= 0.332605f
        ? feature45 <= 0.863663f
        ? feature1 <= 0.971872f
        ? feature13 <= 0.153549f
        ? feature43 <= 0.40414f
        ? feature40 <= 3.759416f ? 1
        : feature10 <= 0.742269f
        ? feature27 <= 0.795671f ? 2
        : feature41 <= 67.874405f ? feature8 <= 0.019084f ? feature17 <= 0.016807f ? feature1 <= 0.901024f ? 2 : 0 : 0 : 4 : 4 : 1 : 2
        : 1 : 1 : 1 : feature34 <= 0.55848f ? feature41 <= 43.925297f ? 0 : 1 : feature0 <= 0.114993f ? 4 : 1
        : feature6 <= 0.052133f ? 4 : 1 : 4 : feature46 <= 0.402878f ? 4 : 1 : feature25 <= 3.446472f ? 2 : 0
        : feature1 <= 0.897778f ? 2 : 4
        : feature43 <= -0.497193f
        ? feature23 <= 0.749473f ? feature0 <= 0.063278f ? 0 : 1 : feature45 <= 0.497188f ? feature0 <= 0.150273f ? 4 : 2 : 2
        : feature26 <= 0.175079f
        ? feature11 <= 0.196972f ? 4
        : feature42 <= 148.03879f
        ? feature12 <= 0.51244f
        ? feature16 <= 0.04712f
        ? feature20 <= 0.039063f
        ? feature15 <= 0.041379f ? 0
        : feature10 <= 0.407471f ? 0
        : feature25 <= 2.928038f
        ? feature27 <= 0.839722f ? feature33 <= 0.061527f ? 0 : feature15 <= 0.050725f ? 2 : feature0 <= 0.058749f ? 0 : 4
        : feature16 <= 0.045685f
        ? feature47 <= 0.40146f
        ? feature17 <= 0.018349f ? feature40 <= 2.074395f ? 4 : feature33 <= 0.111007f ? feature8 <= 0.004049f ? 2 : 1 : 2
        : feature33 <= 0.14722f
        ? feature23 <= 0.75977f ? 1
        : feature22 <= 3.869634f
        ? feature46 <= 0.335766f ? 0 : feature25 <= 2.161813f ? feature16 <= 0.036437f ? feature0 <= 0.063543f ? 4 : 0 : 4 : 4 : 1
        : feature5 <= 0.064725f ? 2 : 1 : feature20 <= 0.01938f ? 1 : 0 : 0
        : feature31 <= -0.191535f ? 1 : feature7 <= 0.013514f ? 4 : feature46 <= 0.448276f ? 0 : 4 : feature14 <= 0.082031f ? 2 : 1
        : feature19 <= 0.039216f ? 2 : feature19 <= 0.053512f ? 4 : 1 : 0 : feature46 <= 0.430657f ? feature0 <= 0.037969f ? 2 : 4 : 2
        : feature24 <= 1.235973f ? 1 : feature20 <= 0.026087f ? 2 : 4 : feature10 <= 0.640617f ? feature6 <= 0.044898f ? 5 : 1 : 0
        : feature1 <= 0.917542f
        ? feature28 <= 0.545741f ? feature38 <= 38.892002f ? feature22 <= 1.324517f ? feature17 <= 0.027586f ? 1 : 2 : 2 : 4 : 4
        : feature38 <= 5.207127f ? 4 : feature1 <= 0.939728f ? 0 : 1
        : feature30 <= -0.273298f
        ? feature45 <= 0.43424f
        ? feature24 <= 2.600757f ? feature28 <= 0.447205f ? feature9 <= 0.49375f ? 5 : 1 : feature36 <= 0.490614f ? 1 : 5
        : feature16 <= 0.027304f ? 1 : 0 : feature18 <= 0.050584f ? 2 : 4 : 4
        : feature28 <= 0.611285f
        ? feature3 <= 0.826012f ? feature16 <= 0.048544f ? feature17 <= 0.021661f ? feature10 <= 0.616742f ? 1 : 0 : 0 : 4
        : feature16 <= 0.027491f ? 3 : feature43 <= -0.358534f ? 0 : feature10 <= 0.477519f ? 0 : feature28 <= 0.451713f ? 0 : 4 : 3
        : feature43 <= -0.650191f
        ? feature39 <= -106.94927f ? 3
        : feature22 <= 6.032513f ? 4
        : feature14 <= 0.081481f ? feature7 <= 0.018634f ? feature0 <= 0.031742f ? 2 : 5 : feature36 <= 0.224127f ? 4 : 0
        : feature21 <= 0.015707f ? feature26 <= 0.060127f ? 5 : 2 : 0
        : feature22 <= 11.253659f
        ? feature43 <= 0.937752f
        ? feature9 <= 0.446203f
        ? feature30 <= -0.486785f
        ? feature18 <= 0.020725f ? 4
        : feature5 <= 0.092308f
        ? feature14 <= 0.101974f
        ? feature0 <= 0.011255f ? 0 : feature9 <= 0.428571f ? feature5 <= 0.083067f ? feature22 <= 9.604981f ? 1 : 0 : 0 : 0 : 4 : 2 : 4
        : feature16 <= 0.025126f
        ? feature27 <= 3.586621f ? feature33 <= 0.238747f ? 4 : 1 : feature5 <= 0.046053f ? 5 : feature45 <= 0.884603f ? 0 : 1
        : feature17 <= 0.013793f
        ? feature40 <= 6.909273f ? 2
        : feature33 <= 0.161725f ? 4 : feature25 <= 4.000143f ? 4 : feature17 <= 0.013393f ? feature1 <= 0.992631f ? 0 : 4 : 4
        : feature47 <= 0.393548f
        ? feature22 <= 10.947071f
        ? feature14 <= 0.082803f
        ? feature31 <= -0.147016f
        ? feature22 <= 5.464799f ? feature21 <= 0.003145f ? 0 : feature25 <= 3.900704f ? 0 : feature29 <= -2.345734f ? 0 : 4
        : feature33 <= 0.142169f ? feature33 <= 0.126181f ? feature22 <= 6.408185f ? 4 : 0 : 4
        : feature45 <= 0.988592f ? feature11 <= 0.472224f ? feature12 <= 0.278918f ? feature16 <= 0.034043f ? 1 : 0 : 4 : 0 : 1
        : feature6 <= 0.049342f ? 0 : 2
        : feature9 <= 0.624606f
        ? feature17 <= 0.041045f
        ? feature9 <= 0.464174f ? feature7 <= 0.034188f ? 1 : 0
        : feature5 <= 0.095238f ? feature23 <= 2.51754f ? 0 : feature0 <= 0.047812f ? 2 : 0 : 2 : 2 : 1 : feature43 <= -0.118804f ? 2 : 0
        : feature43 <= -0.437145f ? 2 : feature22 <= 4.529277f ? 1 : feature26 <= 0.026984f ? 1 : feature5 <= 0.081784f ? 0 : 1
        : feature1 <= 0.951429f ? feature0 <= 0.070099f ? 1 : 5 : 4
        : feature40 <= 10873.326f
        ? feature42 <= -147.40283f ? feature21 <= 0.006667f ? 0 : 3
        : feature39 <= 135.0357f
        ? feature20 <= 0.020619f
        ? feature47 <= 0.402778f
        ? feature41 <= 31.579372f
        ? feature42 <= -42.267834f ? 2
        : feature10 <= 0.575652f ? 2 : feature29 <= -10.158931f ? 2 : feature14 <= 0.057627f ? feature21 <= 0.011905f ? 0 : 2 : 0
        : feature8 <= 0.036364f ? feature45 <= 0.673694f ? 0 : feature22 <= 13.95519f ? 4 : 0 : 4 : feature1 <= 0.992025f ? 0 : 4 : 0
        : feature8 <= 0.00939f ? 5 : 0 : feature14 <= 0.076336f ? feature9 <= 0.474684f ? 2 : 5 : feature9 <= 0.533123f ? 0 : 2
        : feature43 <= -0.148761f
        ? feature29 <= -0.662214f
        ? feature19 <= 0.01845f ? feature33 <= 0.165546f ? 5 : feature5 <= 0.080808f ? 2 : 1
        : feature2 <= 0.900883f
        ? feature1 <= 0.174665f ? feature16 <= 0.042105f ? 1 : 2
        : feature0 <= 0.10907f
        ? feature46 <= 0.443709f ? 4
        : feature22 <= 3.487028f ? feature43 <= -0.610751f ? 2 : feature17 <= 0.02589f ? feature7 <= 0.023411f ? 2 : 1 : 2 : 2
        : feature40 <= 27.910488f
        ? feature19 <= 0.057692f
        ? feature35 <= 0.636007f ? feature35 <= 0.626943f ? 2 : 1
        : feature30 <= -0.653139f ? 2
        : feature38 <= 7.804613f ? 2
        : feature46 <= 0.519481f ? 2 : feature5 <= 0.075188f ? 2 : feature30 <= -0.599265f ? feature35 <= 0.856905f ? 2 : 5 : 5
        : feature29 <= -1.042094f ? 2 : 5 : feature26 <= 0.004732f ? 5 : feature5 <= 0.093645f ? feature17 <= 0.031469f ? 2 : 0 : 0
        : feature23 <= 1.142933f ? feature19 <= 0.044828f ? 1 : 0
        : feature12 <= 0.153723f ? feature7 <= 0.021097f ? 5 : 4 : feature38 <= 214.36606f ? 2 : 0
        : feature31 <= -0.12185f ? feature41 <= 30.782022f ? feature17 <= 0.019084f ? 2 : 5 : feature1 <= 0.848536f ? 2 : 1 : 4
        : feature34 <= 0.908811f
        ? feature0 <= 0.037045f
        ? feature31 <= -0.120847f
        ? feature20 <= 0.006098f ? 2
        : feature13 <= 0.023411f ? 2
        : feature27 <= 2.734711f ? feature20 <= 0.016064f ? 0 : 1
        : feature29 <= -0.698667f ? feature30 <= -0.865283f ? feature5 <= 0.083333f ? 1 : 0 : 0 : 1 : feature23 <= 0.815334f ? 1 : 4
        : feature23 <= 0.732958f ? feature26 <= 0.202194f ? feature19 <= 0.053957f ? 1 : 2 : 4
        : feature5 <= 0.118211f
        ? feature2 <= 0.684875f ? feature29 <= -0.86679f ? feature45 <= 0.870832f ? 2 : feature6 <= 0.068627f ? 1 : 2 : 0
        : feature26 <= 0.020376f
        ? feature46 <= 0.468531f ? feature8 <= 0.011976f ? 4 : 2 : feature8 <= 0.020661f ? feature0 <= 0.067756f ? 1 : 2 : 1
        : feature22 <= 5.651458f
        ? feature38 <= 2.67042f ? feature37 <= 18.935755f ? 1 : 2
        : feature10 <= 0.468724f ? feature26 <= 0.031646f ? 0 : feature43 <= 0.438104f ? feature43 <= -0.012545f ? 2 : 1 : 2
        : feature16 <= 0.027027f ? feature24 <= 1.666565f ? 1 : 2 : feature46 <= 0.460432f ? feature10 <= 0.644348f ? 2 : 1 : 1
        : feature38 <= 115.918335f ? feature32 <= 0.085857f ? 0 : 2 : 1 : 1 : feature18 <= 0.05364f ? 0 : 2
        : feature25 <= 4.275211f
        ? feature43 <= -0.460871f
        ? feature22 <= 0.080734f
        ? feature11 <= 0.681215f
        ? feature45 <= 0.465521f
        ? feature8 <= 0.003155f ? 0
        : feature37 <= 14.839159f
        ? feature40 <= 0.014978f ? 4
        : feature47 <= 0.340136f ? feature14 <= 0.067376f ? 4 : 5
        : feature45 <= -0.14871f ? 4
        : feature10 <= 0.736974f
        ? feature3 <= 0.276179f ? 4
        : feature13 <= 0.018608f ? 0
        : feature8 <= 0.008065f ? 4
        : feature25 <= 0.113339f ? 0
        : feature0 <= 0.33695f
        ? feature28 <= 0.555205f
        ? feature27 <= 0.004044f ? 4
        : feature8 <= 0.025862f
        ? feature31 <= -0.011572f
        ? feature32 <= -0.003316f ? feature2 <= 0.695624f ? 0 : 4 : feature4 <= 0.283007f ? feature16 <= 0.034091f ? 4 : 0 : 0 : 4 : 4
        : feature7 <= 0.028409f ? 5 : 0 : feature15 <= 0.068441f ? 5 : 0 : 4
        : feature7 <= 0.045296f
        ? feature33 <= 0.031779f
        ? feature33 <= 0.005828f ? feature27 <= 0.020964f ? feature41 <= 57.598293f ? 4 : feature8 <= 0.018797f ? 1 : 4 : 1
        : feature8 <= 0.03169f
        ? feature47 <= 0.481481f
        ? feature45 <= 0.05073f
        ? feature0 <= 0.225806f
        ? feature30 <= -0.033141f ? feature36 <= 0.005175f ? 4 : feature20 <= 0.024648f ? 0 : feature4 <= 0.051139f ? 0 : 4 : 0 : 4 : 4
        : feature47 <= 0.482759f ? 0 : feature7 <= 0.02589f ? 1 : 4 : feature1 <= 0.820257f ? 0 : 4
        : feature5 <= 0.073593f ? 4 : feature5 <= 0.084f ? 3 : 1 : feature47 <= 0.356164f ? 3 : feature6 <= 0.046263f ? 5 : 4
        : feature34 <= 0.076724f
        ? feature10 <= 0.249735f ? feature3 <= 0.103944f ? 1 : 4
        : feature6 <= 0.043624f ? feature7 <= 0.034483f ? 4 : 1
        : feature6 <= 0.082237f
        ? feature44 <= 0.363978f
        ? feature38 <= 0.570857f
        ? feature5 <= 0.077193f
        ? feature0 <= 0.050665f ? feature5 <= 0.068966f ? 0 : 1 : feature46 <= 0.510067f ? 4 : feature15 <= 0.0625f ? 4 : 0
        : feature28 <= 0.550633f
        ? feature4 <= 0.030468f ? 4
        : feature11 <= 0.39899f
        ? feature42 <= -40.735355f
        ? feature32 <= -0.002113f ? 4
        : feature13 <= 0.061743f
        ? feature30 <= -0.020494f
        ? feature20 <= 0.02193f ? feature41 <= 17.118563f ? feature20 <= 0.019157f ? feature2 <= 0.62873f ? 0 : 4 : 0 : 4
        : feature7 <= 0.026119f ? feature0 <= 0.298832f ? 0 : 4 : 0 : 4 : 0
        : feature32 <= -0.002487f ? 0
        : feature47 <= 0.442029f ? feature5 <= 0.092593f ? 0 : 4 : feature27 <= 0.024261f ? feature26 <= 0.006289f ? 5 : 4 : 5 : 4 : 4
        : 0 : 0 : feature7 <= 0.036424f ? 4 : 5 : feature46 <= 0.49359f ? 4 : 1
        : feature18 <= 0.02439f ? feature5 <= 0.058442f ? 5 : 1
        : feature13 <= 0.360373f ? feature45 <= 0.081194f ? 4 : 5 : feature5 <= 0.071429f ? 4 : 0
        : feature44 <= 0.29302f
        ? feature40 <= 50.666004f
        ? feature36 <= 0.003029f ? feature47 <= 0.423841f ? feature36 <= 0.000784f ? 2 : 0 : 4
        : feature33 <= 0.149463f
        ? feature44 <= -0.704388f
        ? feature36 <= 0.104921f
        ? feature6 <= 0.065306f ? feature21 <= 0.012945f ? 4 : feature20 <= 0.026882f ? feature0 <= 0.069884f ? 0 : 4 : 4 : 0 : 0
        : feature1 <= 0.416159f ? 4
        : feature39 <= -70.38382f
        ? feature10 <= 0.86748f
        ? feature46 <= 0.305556f ? 1
        : feature24 <= 0.406787f
        ? feature43 <= -0.841822f ? feature26 <= 0.02381f ? feature28 <= 0.481366f ? 0 : 4 : 4 : feature0 <= 0.149517f ? 0 : 1
        : feature24 <= 0.443827f ? feature42 <= -74.42942f ? 2 : 5
        : feature9 <= 0.416928f ? 5
        : feature10 <= 0.813458f
        ? feature9 <= 0.484375f ? feature42 <= -81.02406f ? 4 : feature20 <= 0.02623f ? 4 : 2
        : feature6 <= 0.053191f
        ? feature46 <= 0.481481f
        ? feature15 <= 0.054054f ? feature42 <= -96.48242f ? 0 : feature28 <= 0.533123f ? feature4 <= 0.386076f ? 4 : 5 : 2 : 4 : 2 : 0
        : feature0 <= 0.087529f ? 5 : 4 : feature0 <= 0.015352f ? 4 : 5
        : feature0 <= 0.252002f
        ? feature10 <= 0.803006f
        ? feature47 <= 0.393548f
        ? feature45 <= 0.427491f ? feature7 <= 0.030508f ? 3 : 2
        : feature40 <= 13.250444f
        ? feature41 <= 21.003016f
        ? feature34 <= 0.060475f ? feature1 <= 0.819984f ? 2 : 0 : feature38 <= 5.278371f ? 2 : feature23 <= 0.619419f ? 0 : 2
        : feature12 <= 0.09108f ? feature6 <= 0.041667f ? 2 : 4 : 2 : 4
        : feature22 <= 0.087409f ? 1
        : feature5 <= 0.087838f
        ? feature17 <= 0.028112f
        ? feature47 <= 0.480769f
        ? feature0 <= 0.219214f ? feature17 <= 0.012712f ? 4 : feature7 <= 0.022222f ? feature31 <= -0.08056f ? 5 : 2 : 2 : 5
        : feature12 <= 0.118869f ? 5 : 4 : feature28 <= 0.552795f ? 4 : feature0 <= 0.07741f ? 2 : 1
        : feature41 <= 21.450075f ? feature0 <= 0.175272f ? 5 : 4 : feature24 <= 0.730347f ? 4 : 1 : feature24 <= 0.258628f ? 0 : 4
        : feature23 <= 0.237673f ? 1 : 4 : feature6 <= 0.052459f ? 3 : 1 : feature6 <= 0.046429f ? 0 : 4
        : feature33 <= 0.020613f ? 4 : feature21 <= 0.018692f ? feature29 <= -0.187059f ? 0 : 4 : feature46 <= 0.406452f ? 4 : 0
        : feature31 <= -0.04198f
        ? feature46 <= 0.514085f
        ? feature15 <= 0.04186f
        ? feature43 <= 0.892941f
        ? feature28 <= 0.60625f
        ? feature41 <= 61.124416f
        ? feature20 <= 0.03663f
        ? feature1 <= 0.764599f ? 1
        : feature37 <= 3.736772f ? 1
        : feature42 <= -90.735214f ? 1 : feature42 <= 158.4787f ? feature5 <= 0.083004f ? 4 : feature1 <= 0.868316f ? 1 : 4 : 1 : 0 : 1
        : feature26 <= 0.1625f ? feature0 <= 0.040886f ? 4 : 2 : 0 : 0
        : feature30 <= -0.488821f
        ? feature5 <= 0.040441f ? 2
        : feature39 <= -27.6071f ? 4
        : feature34 <= 0.116373f ? 1
        : feature31 <= -0.043569f ? feature9 <= 0.600629f ? feature0 <= 0.007769f ? 0 : feature32 <= 0.05555f ? 4 : 0 : 4 : 4
        : feature43 <= 0.848489f
        ? feature39 <= 150.90848f
        ? feature43 <= -0.377561f
        ? feature23 <= 0.06785f ? 1
        : feature14 <= 0.121406f
        ? feature47 <= 0.426667f
        ? feature47 <= 0.320513f ? 4
        : feature40 <= 46.310265f ? feature29 <= -0.140233f ? feature31 <= -0.107192f ? 4 : feature5 <= 0.053812f ? 4 : 0 : 4 : 4
        : feature47 <= 0.440789f ? feature5 <= 0.068852f ? 2 : 0 : 4 : 1
        : feature16 <= 0.036458f
        ? feature0 <= 0.087077f
        ? feature7 <= 0.008969f ? feature3 <= 0.972723f ? 1 : 4
        : feature47 <= 0.277778f ? feature23 <= 0.464436f ? 1 : 5
        : feature35 <= 0.172941f
        ? feature19 <= 0.057613f
        ? feature6 <= 0.062295f ? feature35 <= 0.168784f ? feature30 <= -0.064194f ? 4 : 1 : feature0 <= 0.050984f ? 1 : 4
        : feature45 <= 0.961803f ? 0 : 4 : feature1 <= 0.596343f ? 0 : 2
        : feature19 <= 0.028986f
        ? feature7 <= 0.014184f ? 2
        : feature23 <= 1.896238f
        ? feature31 <= -0.107242f ? 0
        : feature13 <= 0.030807f ? 0
        : feature21 <= 0.007782f ? feature21 <= 0.005556f ? feature42 <= 73.16878f ? feature46 <= 0.397436f ? 0 : 4 : 1 : 2 : 4 : 0
        : feature45 <= 0.971366f
        ? feature34 <= 0.331496f
        ? feature9 <= 0.454829f ? feature4 <= 0.695274f ? 0 : 4
        : feature32 <= -0.035429f ? feature14 <= 0.089606f ? 1 : 0
        : feature25 <= 3.341982f
        ? feature43 <= 0.753987f
        ? feature17 <= 0.03537f
        ? feature20 <= 0.032922f
        ? feature29 <= -1.270789f ? feature35 <= 0.877041f ? 4 : 0
        : feature20 <= 0.014019f ? 4
        : feature38 <= 0.098899f ? 4
        : feature47 <= 0.430464f
        ? feature38 <= 66.002014f
        ? feature30 <= -0.303611f ? 4
        : feature34 <= 0.106706f
        ? feature16 <= 0.028708f ? 0 : feature17 <= 0.019108f ? 0 : feature20 <= 0.027682f ? 4 : feature13 <= 0.018346f ? 4 : 0
        : feature19 <= 0.048611f ? 0 : 4 : 4 : feature0 <= 0.002281f ? 0 : 4 : 4 : 0 : feature3 <= 0.569695f ? 1 : 4
        : feature0 <= 0.002082f ? 1 : 0 : feature24 <= 1.101499f ? 1 : 0 : feature42 <= 8.193896f ? 4 : 1
        : feature36 <= 0.039876f
        ? feature31 <= -0.04376f
        ? feature40 <= 16.23365f
        ? feature42 <= 137.3001f
        ? feature3 <= 0.864553f
        ? feature17 <= 0.032787f
        ? feature0 <= 0.226355f
        ? feature16 <= 0.025735f ? 1
        : feature43 <= 0.423866f
        ? feature43 <= -0.241363f ? feature33 <= 0.02884f ? 0 : 2 : feature0 <= 0.143483f ? 4 : feature1 <= 0.774767f ? 0 : 4
        : feature47 <= 0.344595f ? 4 : feature15 <= 0.052133f ? 1 : feature11 <= 0.135225f ? 1 : 0
        : feature18 <= 0.027149f ? 1
        : feature47 <= 0.496774f
        ? feature15 <= 0.07947f
        ? feature24 <= 0.144925f ? feature5 <= 0.072727f ? 3 : 4 : feature16 <= 0.035714f ? 4 : feature0 <= 0.314908f ? 0 : 4 : 0 : 1 : 0
        : feature5 <= 0.055375f ? 5 : 4 : 1 : feature0 <= 0.150395f ? 0 : feature2 <= 0.939709f ? 2 : 5 : feature11 <= 0.235634f ? 0 : 2
        : feature33 <= 0.04751f ? feature16 <= 0.032468f ? feature28 <= 0.507937f ? 2 : 0 : 4
        : feature25 <= 1.289084f ? feature26 <= 0.089905f ? 1 : 0 : feature10 <= 0.547782f ? 0 : 2
        : feature33 <= 0.082118f
        ? feature19 <= 0.070234f
        ? feature46 <= 0.338235f
        ? feature7 <= 0.033445f ? feature34 <= 0.07238f ? 2 : feature13 <= 0.021685f ? 4 : 1
        : feature17 <= 0.027119f ? feature21 <= 0.020101f ? 4 : 0 : feature33 <= 0.057193f ? 0 : 4
        : feature39 <= 135.50514f
        ? feature45 <= -0.246757f ? feature31 <= -0.104465f ? 1 : feature26 <= 0.110759f ? 4 : feature42 <= 125.34314f ? 4 : 0
        : feature42 <= -72.843155f ? feature0 <= 0.162553f ? feature11 <= 0.07144f ? 4 : 0 : 4
        : feature5 <= 0.053156f
        ? feature14 <= 0.088737f ? feature23 <= 0.227173f ? 4 : feature40 <= 3.118171f ? 0 : feature15 <= 0.055195f ? 0 : 4
        : feature1 <= 0.918211f ? 2 : 4
        : feature17 <= 0.015544f
        ? feature20 <= 0.039286f
        ? feature9 <= 0.570533f
        ? feature18 <= 0.022876f ? 0
        : feature47 <= 0.303448f ? 2
        : feature16 <= 0.036913f ? feature9 <= 0.539432f ? 2 : 4
        : feature42 <= -0.551557f ? feature46 <= 0.402878f ? 0 : feature17 <= 0.012739f ? 0 : feature40 <= 4.29456f ? 4 : 0
        : feature31 <= -0.043024f ? 4 : 0 : 2 : 2
        : feature33 <= 0.05406f
        ? feature38 <= 8.637928f
        ? feature31 <= -0.093444f
        ? feature15 <= 0.089965f
        ? feature29 <= -0.690107f ? 1 : feature14 <= 0.068548f ? 0 : feature33 <= 0.021542f ? feature15 <= 0.066202f ? 4 : 0 : 4 : 1
        : feature20 <= 0.043046f
        ? feature24 <= 0.772131f
        ? feature21 <= 0.003145f ? 0
        : feature29 <= -0.132341f
        ? feature46 <= 0.503704f
        ? feature21 <= 0.009662f
        ? feature16 <= 0.037657f ? 2
        : feature14 <= 0.083893f ? feature18 <= 0.057522f ? 4 : 0 : feature28 <= 0.515823f ? 4 : feature28 <= 0.525316f ? 0 : 4
        : feature1 <= 0.387682f ? feature41 <= 61.392372f ? 0 : 4
        : feature33 <= 0.043555f
        ? feature20 <= 0.03861f
        ? feature36 <= 0.005602f ? 0
        : feature9 <= 0.464174f
        ? feature38 <= 0.207055f ? feature34 <= 0.06886f ? feature10 <= 0.503725f ? 2 : 0 : 4 : feature28 <= 0.48265f ? 4 : 0
        : feature23 <= 0.328252f
        ? feature39 <= -27.81164f ? feature9 <= 0.541139f ? 4 : 2
        : feature45 <= 0.960975f
        ? feature8 <= 0.003185f ? 0
        : feature7 <= 0.023622f ? feature7 <= 0.022936f ? feature26 <= 0.090062f ? 0 : 4 : 1
        : feature31 <= -0.069223f ? 4
        : feature44 <= -0.915479f ? 4
        : feature13 <= 0.004104f ? feature7 <= 0.034921f ? feature0 <= 0.115327f ? 0 : 4 : 4
        : feature18 <= 0.084871f
        ? feature1 <= 0.592072f ? 4
        : feature7 <= 0.042424f
        ? feature17 <= 0.020492f ? 0
        : feature8 <= 0.019455f ? feature46 <= 0.467532f ? 4 : 0 : feature4 <= 0.49426f ? 0 : feature5 <= 0.077703f ? 0 : 4 : 4 : 0 : 4
        : 4 : feature21 <= 0.012346f ? 0 : 4 : feature29 <= -0.281372f ? 4 : feature8 <= 0.014085f ? 4 : 0
        : feature7 <= 0.024306f ? 2 : 4 : 4 : feature31 <= -0.090278f ? 2 : 4
        : feature10 <= 0.583656f ? feature5 <= 0.071174f ? 4 : feature22 <= 0.118897f ? feature5 <= 0.079618f ? 0 : 4 : 0 : 0
        : feature38 <= 10.674686f ? 0
        : feature46 <= 0.455172f ? feature40 <= 4.263526f ? feature12 <= 0.086936f ? 4 : feature41 <= 47.670315f ? 0 : 4 : 4 : 4
        : feature21 <= 0.003145f ? 0
        : feature43 <= -0.278698f ? feature2 <= 0.93497f ? 0 : 2
        : feature9 <= 0.567823f ? feature47 <= 0.470588f ? feature47 <= 0.303226f ? 1 : feature43 <= 0.653769f ? 4 : 0 : 1
        : feature6 <= 0.03861f ? 1 : feature5 <= 0.073016f ? 4 : 0
        : feature17 <= 0.013245f ? 1 : feature42 <= 137.65407f ? 0 : feature42 <= 147.10326f ? 4 : 0
        : feature20 <= 0.038095f ? feature14 <= 0.080268f ? 4 : feature41 <= 23.31433f ? 0 : feature22 <= 0.106058f ? 4 : 0 : 4
        : feature45 <= 0.54254f ? feature8 <= 0.009901f ? 2 : feature16 <= 0.046154f ? 0 : 4
        : feature13 <= 0.067505f ? feature9 <= 0.484277f ? 0 : 4
        : feature26 <= 0.208861f ? feature20 <= 0.028571f ? feature6 <= 0.046025f ? 2 : 0 : 3 : 4
        : feature45 <= -0.260367f
        ? feature16 <= 0.023474f ? 1
        : feature47 <= 0.395973f
        ? feature25 <= 0.872342f
        ? feature7 <= 0.015038f ? 1
        : feature19 <= 0.03252f ? feature28 <= 0.522152f ? 0 : 1
        : feature2 <= 0.937552f
        ? feature30 <= -0.244637f ? 1
        : feature43 <= 0.248621f ? feature0 <= 0.120731f ? 4 : feature20 <= 0.028f ? 1 : 4 : feature17 <= 0.025271f ? 4 : 0 : 1 : 4 : 4
        : feature6 <= 0.051724f ? 0 : feature0 <= 0.453385f ? 4 : 2
        : feature47 <= 0.411348f
        ? feature31 <= -0.103908f ? 1
        : feature3 <= 0.079852f ? 1
        : feature43 <= 0.963173f
        ? feature46 <= 0.319149f ? 0
        : feature47 <= 0.296774f ? 0
        : feature7 <= 0.036145f ? feature15 <= 0.050584f ? feature14 <= 0.066456f ? 4 : 1 : 4
        : feature7 <= 0.039823f ? 1 : feature26 <= 0.015723f ? 1 : 4
        : feature43 <= 0.979125f ? feature46 <= 0.37013f ? 4 : 0
        : feature10 <= 0.557193f ? 0 : feature0 <= 0.016086f ? 0 : feature8 <= 0.017391f ? feature41 <= 5.553278f ? 5 : 4 : 4
        : feature12 <= 0.205297f ? feature9 <= 0.522152f ? 4 : 2 : 1
        : feature36 <= 0.039759f
        ? feature42 <= 37.56626f ? feature16 <= 0.030822f ? feature47 <= 0.510204f ? feature5 <= 0.083916f ? 1 : 4 : 4 : 4
        : feature28 <= 0.563291f
        ? feature45 <= 0.256084f
        ? feature22 <= 0.021593f ? feature0 <= 0.382436f ? 1 : 4 : feature40 <= 0.002635f ? 1 : feature32 <= 0.018061f ? 4 : 1
        : feature13 <= 0.040267f ? feature8 <= 0.0f ? 1 : 4 : 1 : feature0 <= 0.34165f ? 0 : 1
        : feature19 <= 0.017794f ? 0 : feature16 <= 0.048458f ? 1 : feature1 <= 0.780762f ? 4 : 0
        : feature42 <= 54.80295f
        ? feature40 <= 0.402503f
        ? feature24 <= 0.022186f ? 4
        : feature14 <= 0.07309f
        ? feature17 <= 0.022727f
        ? feature8 <= 0.003155f ? 0
        : feature3 <= 0.112571f ? 0
        : feature26 <= 0.006329f ? 0 : feature31 <= -0.021286f ? feature26 <= 0.074534f ? 4 : feature1 <= 0.890418f ? 0 : 4 : 4
        : feature47 <= 0.433824f
        ? feature46 <= 0.44f ? feature19 <= 0.058252f ? feature8 <= 0.025424f ? 0 : feature1 <= 0.751732f ? 4 : 0 : 4 : 0
        : feature43 <= -0.049422f ? feature10 <= 0.47832f ? 4 : 0 : 4
        : feature15 <= 0.045045f
        ? feature45 <= 0.661568f ? 1 : feature1 <= 0.964929f ? feature5 <= 0.110032f ? 4 : feature0 <= 0.227898f ? 4 : 0 : 0
        : feature29 <= -0.022682f
        ? feature45 <= 0.552343f
        ? feature21 <= 0.003145f ? 0
        : feature6 <= 0.049645f ? feature31 <= -0.034472f ? 1 : feature10 <= 0.271723f ? feature7 <= 0.020576f ? 4 : 1 : 4
        : feature44 <= -0.917355f
        ? feature37 <= 68.9237f ? feature17 <= 0.019763f ? 4 : feature16 <= 0.037975f ? feature23 <= 0.049423f ? 0 : 4 : 0
        : feature43 <= -0.192443f ? feature9 <= 0.48125f ? 0 : feature42 <= -116.66671f ? 0 : 4
        : feature43 <= 0.15858f ? feature20 <= 0.017182f ? feature21 <= 0.00905f ? 1 : 4 : 4 : feature3 <= 0.409132f ? 4 : 0
        : feature11 <= 0.370062f
        ? feature31 <= -0.010968f
        ? feature13 <= 0.13847f
        ? feature1 <= 0.74351f
        ? feature40 <= 0.173454f
        ? feature1 <= 0.719637f
        ? feature33 <= 0.008007f ? 4
        : feature32 <= 0.001358f
        ? feature6 <= 0.077586f
        ? feature20 <= 0.046099f ? feature12 <= 0.146375f ? feature9 <= 0.47352f ? feature10 <= 0.404475f ? 4 : 0 : 4 : 0 : 0
        : feature0 <= 0.254804f ? 0 : 4 : 4 : feature9 <= 0.492212f ? 4 : feature46 <= 0.503704f ? 0 : 4 : feature45 <= 0.449295f ? 4 : 0
        : 4 : feature28 <= 0.514286f ? 4 : 0
        : feature4 <= 0.014542f ? 0
        : feature24 <= 0.060496f
        ? feature42 <= 23.690414f ? feature8 <= 0.023529f ? 4 : feature45 <= -0.509928f ? 0 : 4 : feature38 <= 0.00474f ? 4 : 0 : 0
        : feature22 <= 0.005468f ? 0 : feature8 <= 0.02449f ? 4 : 0
        : feature39 <= -20.81922f
        ? feature35 <= 0.029506f ? feature26 <= 0.080745f ? 4 : 0
        : feature46 <= 0.527397f
        ? feature39 <= -26.43978f
        ? feature24 <= 0.04126f ? 0
        : feature43 <= -0.434038f ? feature11 <= 0.244509f ? 4 : feature32 <= 0.001768f ? 0 : 2
        : feature26 <= 0.018987f ? feature15 <= 0.064189f ? 0 : 4 : 4
        : feature4 <= 0.278335f
        ? feature43 <= -0.291198f
        ? feature47 <= 0.385185f ? feature8 <= 0.028571f ? 4 : 0 : feature27 <= 0.000578f ? feature1 <= 0.452573f ? 4 : 0 : 0 : 4
        : feature22 <= 0.00474f ? 4
        : feature26 <= 0.025f ? feature7 <= 0.040268f ? 4 : 0 : feature29 <= -0.144753f ? feature1 <= 0.952651f ? 4 : 0 : 0
        : feature28 <= 0.485893f ? 0 : feature27 <= 0.040221f ? 4 : 0
        : feature46 <= 0.55f
        ? feature28 <= 0.608696f
        ? feature45 <= 0.993577f
        ? feature44 <= -0.790884f ? feature43 <= 0.170256f ? feature8 <= 0.037313f ? 4 : 0 : 0
        : feature45 <= 0.597734f ? feature42 <= 26.273584f ? 0 : feature14 <= 0.10274f ? 4 : 0
        : feature44 <= -0.757017f ? feature39 <= 19.477993f ? feature38 <= 0.001613f ? 1 : 4 : 0
        : feature43 <= 0.519014f
        ? feature43 <= -0.178007f
        ? feature26 <= 0.193038f
        ? feature28 <= 0.440994f ? 0
        : feature44 <= 0.008128f
        ? feature1 <= 0.850137f ? 4
        : feature28 <= 0.449367f ? 1 : feature29 <= -0.045859f ? feature15 <= 0.07483f ? 4 : 0 : feature19 <= 0.034364f ? 4 : 0
        : feature0 <= 0.116347f ? 0 : feature16 <= 0.04386f ? feature28 <= 0.487578f ? feature12 <= 0.164858f ? 0 : 4 : 4 : 0
        : feature14 <= 0.106312f ? 0 : 4
        : feature43 <= -0.174781f ? feature14 <= 0.09901f ? 4 : 0
        : feature47 <= 0.349315f
        ? feature0 <= 0.352949f
        ? feature32 <= 0.008699f ? feature42 <= 27.449959f ? feature38 <= 0.02643f ? feature17 <= 0.021097f ? 0 : 4 : 0 : 4 : 4 : 4
        : feature45 <= 0.985107f
        ? feature6 <= 0.089404f
        ? feature34 <= 0.01902f
        ? feature42 <= 28.300873f
        ? feature43 <= 0.262523f
        ? feature4 <= 0.043849f ? feature14 <= 0.088339f ? feature4 <= 0.02693f ? 0 : 4 : 4
        : feature7 <= 0.049383f
        ? feature27 <= 0.000286f ? 0
        : feature42 <= -0.646799f
        ? feature45 <= 0.97898f ? feature5 <= 0.085911f ? feature30 <= -0.026321f ? 0 : 4 : 4 : feature22 <= 0.00137f ? 0 : 4
        : feature31 <= -0.009628f
        ? feature43 <= 0.246768f
        ? feature36 <= 0.003295f
        ? feature45 <= 0.982095f
        ? feature46 <= 0.433566f ? 0
        : feature14 <= 0.090615f
        ? feature21 <= 0.008811f ? 0 : feature22 <= 0.001941f ? 4 : feature26 <= 0.066456f ? feature25 <= 0.106057f ? 0 : 4 : 4
        : feature16 <= 0.038136f ? 4
        : feature16 <= 0.038217f ? 0
        : feature10 <= 0.384076f ? 4 : feature26 <= 0.046032f ? feature28 <= 0.504762f ? feature0 <= 0.529159f ? 0 : 4 : 4 : 0 : 0 : 0
        : 0
        : feature45 <= 0.925356f
        ? feature30 <= -0.014275f ? feature40 <= 0.000254f ? 4 : feature47 <= 0.486111f ? 0 : feature5 <= 0.091286f ? 4 : 0 : 4 : 4
        : feature35 <= 0.027815f ? 4 : 0 : 4 : feature5 <= 0.088889f ? 4 : 0
        : feature21 <= 0.003125f ? 0
        : feature11 <= 0.406643f
        ? feature47 <= 0.513158f
        ? feature8 <= 0.003155f ? feature8 <= 0.0f ? feature30 <= -0.031835f ? 0 : 4 : 0
        : feature8 <= 0.004464f ? feature40 <= 0.314748f ? 4 : 0
        : feature26 <= 0.001587f ? feature26 <= 0.0f ? feature3 <= 0.190843f ? 0 : 4 : 4
        : feature26 <= 0.003125f ? 0
        : feature26 <= 0.004762f ? 4
        : feature26 <= 0.00625f ? 0
        : feature26 <= 0.007937f ? 4
        : feature26 <= 0.009494f ? 0
        : feature26 <= 0.011111f ? 4
        : feature26 <= 0.0125f ? 0
        : feature26 <= 0.014286f ? 4
        : feature26 <= 0.015625f ? 0
        : feature26 <= 0.01746f ? 4
        : feature26 <= 0.01875f ? 0
        : feature26 <= 0.020635f ? feature28 <= 0.584375f ? 4 : 0
        : feature26 <= 0.021875f ? 0
        : feature26 <= 0.02381f ? 4
        : feature26 <= 0.025f ? 0
        : feature26 <= 0.026984f ? feature17 <= 0.013605f ? feature0 <= 0.169276f ? 4 : 0 : 4
        : feature26 <= 0.028125f ? 0
        : feature26 <= 0.030159f ? 4
        : feature26 <= 0.031646f ? 0
        : feature26 <= 0.033333f ? 4
        : feature26 <= 0.034375f ? 0
        : feature26 <= 0.036508f ? 4
        : feature26 <= 0.0375f ? 0
        : feature5 <= 0.125874f
        ? feature26 <= 0.039683f ? 4
        : feature26 <= 0.040625f ? 0
        : feature1 <= 0.276405f ? 0
        : feature26 <= 0.042857f ? 4
        : feature26 <= 0.04375f ? 0
        : feature8 <= 0.041379f
        ? feature41 <= -36.583065f ? 0
        : feature4 <= 0.795478f
        ? feature40 <= 0.001482f ? feature46 <= 0.503704f ? 4 : feature23 <= 0.028738f ? 4 : 0
        : feature43 <= 0.029808f
        ? feature14 <= 0.081356f ? 0
        : feature12 <= 0.161064f
        ? feature21 <= 0.003145f ? 0 : feature8 <= 0.009174f ? feature42 <= 0.020502f ? 0 : 4 : feature32 <= -0.004019f ? 0 : 4
        : feature7 <= 0.027682f ? 4 : 0
        : feature21 <= 0.003145f ? 0
        : feature41 <= 3.558881f ? 4
        : feature42 <= 32.24989f
        ? feature32 <= -0.006996f ? 4
        : feature17 <= 0.037801f
        ? feature42 <= 28.163067f
        ? feature41 <= 5.044419f ? 0
        : feature37 <= 10.696354f ? 4
        : feature33 <= 0.026235f
        ? feature7 <= 0.045455f
        ? feature38 <= 0.004388f ? 4
        : feature34 <= 0.020273f ? 0
        : feature18 <= 0.086817f
        ? feature36 <= 0.001709f
        ? feature14 <= 0.089172f ? feature1 <= 0.747685f ? 0 : 4 : feature47 <= 0.373134f ? 4 : feature34 <= 0.020894f ? 4 : 0
        : feature9 <= 0.556962f
        ? feature6 <= 0.076412f ? feature23 <= 0.170994f ? feature32 <= -0.004592f ? 0 : 4 : feature8 <= 0.013825f ? 4 : 0 : 0
        : feature1 <= 0.941325f ? 0 : 4 : 0 : 0 : 4
        : feature11 <= 0.164024f ? feature22 <= 0.039389f ? 4 : 0
        : feature11 <= 0.341772f ? feature10 <= 0.435916f ? feature6 <= 0.057627f ? 4 : 0 : 0 : 4 : 4 : 4
        : feature33 <= 0.016205f ? 0 : 4 : 0 : 0 : feature0 <= 0.026275f ? feature16 <= 0.038869f ? 0 : 4 : 4
        : feature27 <= 0.096366f
        ? feature7 <= 0.047059f
        ? feature34 <= 0.02103f ? 0
        : feature40 <= 0.125506f ? feature38 <= 0.002617f ? feature17 <= 0.021622f ? 4 : 1 : 4 : feature8 <= 0.013468f ? 4 : 0 : 1 : 0
        : feature42 <= 6.220761f ? feature47 <= 0.433824f ? 0 : 4 : 4
        : feature45 <= 0.992539f ? feature7 <= 0.017751f ? 0 : 4 : feature5 <= 0.089219f ? 4 : 0
        : feature21 <= 0.003145f ? 0
        : feature44 <= -0.377427f
        ? feature43 <= 0.552117f ? 4 : feature29 <= -0.111199f ? feature42 <= 39.102394f ? 0 : feature26 <= 0.026984f ? 0 : 4 : 0
        : feature38 <= 0.118215f ? 4 : feature11 <= 0.157425f ? 0 : feature7 <= 0.045802f ? 4 : 0
        : feature8 <= 0.003155f ? 0
        : feature7 <= 0.017182f ? 0
        : feature45 <= 0.998643f
        ? feature30 <= -0.059014f ? feature17 <= 0.029963f ? 4 : 0 : feature44 <= -0.089472f ? feature41 <= 5.23528f ? 0 : 4 : 4
        : feature41 <= 1.168679f ? feature33 <= 0.011338f ? 4 : feature5 <= 0.086667f ? 4 : 0 : feature3 <= 0.14403f ? 4 : 0
        : feature21 <= 0.003145f ? 0 : feature30 <= -0.432001f ? 0 : feature21 <= 0.029046f ? 4 : 0
        : feature43 <= 0.515831f
        ? feature5 <= 0.080153f ? feature5 <= 0.079498f ? feature15 <= 0.064407f ? feature9 <= 0.479751f ? 4 : 0 : 4 : 1
        : feature5 <= 0.119048f
        ? feature17 <= 0.015267f ? feature6 <= 0.070111f ? feature31 <= -0.009783f ? 4 : 0 : feature42 <= -1.016089f ? 4 : 0
        : feature17 <= 0.019868f ? 4
        : feature26 <= 0.028125f
        ? feature26 <= 0.02381f
        ? feature9 <= 0.564263f ? feature46 <= 0.551948f ? 0 : feature35 <= 0.029833f ? feature42 <= 2.100799f ? 4 : 0 : 4 : 0 : 0 : 4
        : feature47 <= 0.487179f ? 0 : feature36 <= 0.000312f ? 0 : 4 : feature5 <= 0.11039f ? 4 : 1
        : feature43 <= -0.008038f ? 4
        : feature40 <= 0.006953f
        ? feature36 <= 8.8e-05f ? 4 : feature1 <= 0.514585f ? 4 : feature13 <= 0.107952f ? 0 : feature36 <= 0.000144f ? 0 : 4 : 4
        : feature29 <= -2.511155f ? feature0 <= 0.007974f ? 0 : 1
        : feature14 <= 0.064626f ? feature27 <= 0.397941f ? feature7 <= 0.014925f ? 5 : feature1 <= 0.869931f ? 1 : 4 : 0
        : feature0 <= 0.350836f
        ? feature45 <= -0.212817f ? feature17 <= 0.013468f ? 2 : feature28 <= 0.593168f ? 4 : 0
        : feature8 <= 0.003155f
        ? feature47 <= 0.520833f
        ? feature8 <= 0.0f
        ? feature16 <= 0.038911f ? feature7 <= 0.021818f ? feature0 <= 0.017468f ? 0 : 4 : 0 : feature21 <= 0.020833f ? 4 : 2 : 0 : 1
        : feature8 <= 0.004184f ? 4
        : feature10 <= 0.894071f
        ? feature15 <= 0.047458f ? 4
        : feature35 <= 0.271742f
        ? feature34 <= 0.015616f ? 0
        : feature40 <= 13.564149f
        ? feature18 <= 0.036913f ? feature14 <= 0.086093f ? feature9 <= 0.536508f ? 0 : 5 : 4
        : feature39 <= 36.495037f
        ? feature10 <= 0.739885f
        ? feature43 <= 0.135233f
        ? feature31 <= -0.041414f ? 0
        : feature45 <= -0.030017f ? feature5 <= 0.082031f ? 4 : feature33 <= 0.008007f ? 4 : 0
        : feature36 <= 0.007732f
        ? feature43 <= -0.17255f
        ? feature33 <= 0.015884f
        ? feature5 <= 0.058394f ? 4 : feature46 <= 0.493151f ? feature23 <= 0.114949f ? feature6 <= 0.045685f ? 4 : 0 : 0 : 4
        : feature31 <= -0.03383f ? 2 : 4
        : feature17 <= 0.010204f ? 0
        : feature43 <= 0.101695f
        ? feature33 <= 0.003545f ? 0 : feature40 <= 9.30191f ? feature46 <= 0.49359f ? 4 : feature5 <= 0.072664f ? 0 : 4 : 0 : 0
        : feature23 <= 0.332864f
        ? feature9 <= 0.535032f
        ? feature7 <= 0.046053f
        ? feature47 <= 0.489362f
        ? feature19 <= 0.037037f ? feature22 <= 0.429245f ? 4 : 0
        : feature0 <= 0.014329f ? 0 : feature21 <= 0.004405f ? 4 : feature19 <= 0.046512f ? feature20 <= 0.030457f ? 4 : 0 : 0 : 4 : 4
        : 4 : feature4 <= 0.431023f ? 0 : feature8 <= 0.02518f ? 4 : 0
        : feature5 <= 0.057047f ? 4
        : feature21 <= 0.021739f
        ? feature9 <= 0.48125f ? feature10 <= 0.491709f ? feature20 <= 0.021459f ? 4 : 0 : 4
        : feature15 <= 0.059211f ? feature13 <= 0.097995f ? 4 : 0 : feature9 <= 0.555556f ? 0 : feature16 <= 0.035156f ? 4 : 0
        : feature7 <= 0.034043f ? 4 : 0 : 0 : feature41 <= -13.188317f ? 2 : feature13 <= 0.272059f ? feature16 <= 0.026316f ? 0 : 4 : 0
        : feature15 <= 0.083665f ? 0 : 4
        : feature45 <= 0.968097f
        ? feature8 <= 0.005155f ? 1
        : feature1 <= 0.61932f ? 0
        : feature17 <= 0.011952f ? 0 : feature8 <= 0.016611f ? 4 : feature21 <= 0.003145f ? 0 : feature14 <= 0.076677f ? 0 : 4
        : feature38 <= 2.732132f ? 4 : 0 : 0 : 4
        : feature43 <= 0.988284f
        ? feature15 <= 0.05042f
        ? feature27 <= 4.107408f
        ? feature45 <= -0.757359f ? 2
        : feature43 <= 0.955747f
        ? feature29 <= -0.412902f ? feature30 <= -0.694021f ? 4 : 0
        : feature0 <= 0.25389f
        ? feature0 <= 0.042313f ? 4 : feature10 <= 0.759524f ? feature0 <= 0.125015f ? 1 : feature5 <= 0.076677f ? 1 : 4 : 4
        : feature22 <= 0.012787f ? feature4 <= 0.13276f ? 4 : 0 : feature8 <= 0.011407f ? 4 : 1 : 0 : 5
        : feature46 <= 0.582781f
        ? feature40 <= 0.004677f
        ? feature14 <= 0.119355f ? feature28 <= 0.542857f ? 4 : feature28 <= 0.546032f ? 1 : 4 : feature1 <= 0.590323f ? 4 : 1
        : feature37 <= -48.98958f
        ? feature43 <= 0.296854f ? feature5 <= 0.106007f ? feature33 <= 0.022136f ? 4 : 0 : 0
        : feature19 <= 0.060284f ? feature41 <= -65.27126f ? 4 : feature19 <= 0.035842f ? 4 : 0 : 4
        : feature43 <= 0.06527f
        ? feature43 <= 0.046916f ? feature19 <= 0.062295f ? feature17 <= 0.01487f ? 0 : 4 : 0 : feature38 <= 0.05365f ? 4 : 0
        : feature35 <= 0.034907f ? 4
        : feature23 <= 0.02877f ? feature9 <= 0.480892f ? 1 : 4
        : feature0 <= 0.534433f
        ? feature19 <= 0.036066f
        ? feature8 <= 0.003155f ? 0
        : feature46 <= 0.356643f ? 1
        : feature19 <= 0.035714f
        ? feature1 <= 0.952122f
        ? feature35 <= 0.042443f ? feature17 <= 0.024735f ? feature15 <= 0.072131f ? 4 : 0 : 1
        : feature4 <= 0.765796f
        ? feature40 <= 0.357971f ? 4 : feature4 <= 0.303674f ? 1 : feature5 <= 0.050691f ? 1 : feature0 <= 0.124675f ? 4 : 1 : 1
        : feature8 <= 0.01145f ? 4 : feature21 <= 0.003155f ? 0 : feature0 <= 0.063296f ? 4 : 0 : 1
        : feature35 <= 0.046821f ? 4
        : feature7 <= 0.020833f ? feature28 <= 0.429907f ? feature16 <= 0.034722f ? 4 : 5 : 4
        : feature21 <= 0.003145f ? 0
        : feature19 <= 0.037671f ? feature41 <= 2.563365f ? 4 : 0
        : feature16 <= 0.035256f
        ? feature9 <= 0.44375f ? 0
        : feature40 <= 0.024872f ? feature33 <= 0.015026f ? 0 : 4
        : feature34 <= 0.066871f ? feature45 <= -0.636396f ? feature0 <= 0.191069f ? 5 : 4 : 4 : 0
        : feature31 <= -0.034923f ? feature47 <= 0.386667f ? feature45 <= 0.116671f ? 0 : 4 : feature6 <= 0.076677f ? 4 : 0
        : feature33 <= 0.004396f ? feature4 <= 0.326168f ? 0 : 4
        : feature29 <= -0.116374f
        ? feature8 <= 0.044444f
        ? feature19 <= 0.042471f ? feature17 <= 0.015152f ? 0 : 4 : feature7 <= 0.030973f ? feature5 <= 0.094203f ? 4 : 1 : 4 : 1
        : feature27 <= 0.002996f ? feature47 <= 0.426667f ? 0 : feature8 <= 0.009852f ? 0 : 4 : 4 : feature5 <= 0.088462f ? 0 : 4
        : feature42 <= 70.733086f ? 1 : feature18 <= 0.042553f ? 1 : feature41 <= -15.43075f ? 1 : 4
        : feature42 <= 90.2012f ? 4 : feature10 <= 0.591094f ? 0 : 5
        : feature22 <= 10.969459f
        ? feature43 <= -0.827898f ? feature8 <= 0.017857f ? 5 : 2
        : feature5 <= 0.046512f ? feature45 <= 0.441639f ? 4 : 0
        : feature33 <= 0.142945f ? feature5 <= 0.076677f ? feature1 <= 0.928986f ? 2 : 0 : 4
        : feature5 <= 0.06391f ? 0
        : feature16 <= 0.020548f ? 4
        : feature34 <= 0.286613f ? 0
        : feature29 <= -2.077639f ? feature1 <= 0.978107f ? 0 : feature35 <= 1.08146f ? 0 : 4
        : feature29 <= -1.846745f ? 4 : feature26 <= 0.284375f ? feature31 <= 0.099712f ? 0 : 4 : 4
        : feature1 <= 0.982683f
        ? feature15 <= 0.033898f ? feature21 <= 0.003155f ? 0 : 5
        : feature21 <= 0.024845f
        ? feature40 <= 15.446774f
        ? feature42 <= -8.730978f ? feature17 <= 0.030612f ? 2 : 0
        : feature14 <= 0.05694f ? 2 : feature15 <= 0.061538f ? 0 : feature1 <= 0.960643f ? 0 : 2
        : feature2 <= 0.967936f
        ? feature3 <= 0.505284f ? feature1 <= 0.638833f ? 0 : 2
        : feature40 <= 5355.4824f ? feature15 <= 0.065217f ? 0 : feature32 <= 0.452992f ? 2 : 0 : feature1 <= 0.977244f ? 0 : 2 : 2 : 2
        : 0
        : feature10 <= 0.563831f
        ? feature7 <= 0.055195f
        ? feature40 <= 59.8589f ? feature14 <= 0.098113f ? 2 : feature11 <= 0.14024f ? feature22 <= 109.5868f ? 2 : 0 : 0 : 0 : 2
        : feature3 <= 0.686059f
        ? feature47 <= 0.338235f
        ? feature43 <= -0.865448f
        ? feature23 <= 4.03143f ? feature33 <= 1.855177f ? 0 : 5 : feature30 <= -6.730943f ? 3 : feature17 <= 0.024876f ? 3 : 5
        : feature8 <= 0.015707f ? feature35 <= 7.937525f ? feature0 <= 0.408642f ? 0 : 3 : 3
        : feature0 <= 0.1761f ? feature6 <= 0.057692f ? feature35 <= 9.141518f ? feature24 <= 8.846715f ? 3 : 0 : 3 : 5 : 3
        : feature16 <= 0.041667f ? 0 : feature43 <= -0.594502f ? 5 : 3
        : feature16 <= 0.037234f
        ? feature25 <= 17.191006f
        ? feature40 <= 928.45154f ? feature14 <= 0.069106f ? 3 : 2
        : feature46 <= 0.351145f
        ? feature14 <= 0.085714f
        ? feature4 <= 0.497436f ? 0 : feature0 <= 0.022477f ? 0 : feature0 <= 0.306306f ? feature22 <= 79.640625f ? 0 : 5 : 0 : 2
        : feature20 <= 0.02589f ? feature32 <= 0.191204f ? 5 : 0 : 2 : 3 : 3;
  }
}
