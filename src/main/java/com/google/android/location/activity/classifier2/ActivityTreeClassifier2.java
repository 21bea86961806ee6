/*
 * Maps 35 float inputs to one int result by walking a fixed binary decision tree, written as a
 * single nested conditional expression. Each inner node compares one input against a float
 * constant with `<=`, and each leaf is a negative int literal. The class holds no fields, so the
 * result depends only on the arguments, and calls need no setup or order. Changing any threshold
 * or leaf changes results only for the inputs that reach that node, while every other path keeps
 * its current output.
 */
package com.google.android.location.activity.classifier2;

/**
 * Decision tree mapping 35 feature values to a negative result code.
 */
final class ActivityTreeClassifier2 extends AbstractActivityTree {

  /**
   * Evaluates exactly one root-to-leaf path. Under Java's `?:` rules, only the chosen branch of
   * each conditional is evaluated, so the cost is at most one comparison per tree level, with no
   * loops or allocation. A value exactly equal to a threshold takes the true (left) branch because
   * every test is `<=`. A NaN argument makes any comparison that reads it false, so it always
   * follows the else branch at those nodes. Infinities compare normally, with positive infinity
   * going right and negative infinity going left.
   */
  @Override
  public final int computeCode(float feature1,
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
                               float feature35) {
    // Each `:` closes the nearest open `?`, so the runs of `: -79 : -79 : -79` end several levels
    // at once. Trace with feature11=0.5, feature14=0.5, feature5=9.0, feature1=-6.0,
    // feature18=5.0, feature15=0.5, feature7=0.1 and feature31=0.999: every test on the way down
    // is true, giving -79, and feature31=1.0 gives -80 instead. With feature1=-5.1, the test
    // `feature1 <= -4.98063` is true but `<= -5.200418` is false, giving -79. Raising feature15
    // above 0.539688 or feature18 above 5.3515186 also gives -79 at once.
    return feature11 <= 0.5468768f
        ? feature14 <= 0.556606f
        ? feature5 <= 9.576059f
        ? feature1 <= -4.98063f
        ? feature18 <= 5.3515186f
        ? feature15 <= 0.539688f
        ? feature1 <= -5.200418f
        ? feature7 <= 0.119875014f ? feature31 <= 0.9996628f ? -79 : -80
        : feature20 <= 2.0230153f ? -80 : feature27 <= 0.13578059f ? -80 : -80 : -79 : -79 : -79
        : feature1 <= 6.4110575f
        ? feature2 <= 1.1153524f
        ? feature9 <= 0.46688163f
        ? feature3 <= 2.2554777f ? feature4 <= 13.636192f ? feature13 <= 0.45396274f ? -79 : -74 : feature6 <= 0.21451318f ? -80 : -79
        : feature1 <= -3.1703763f ? feature13 <= 0.48254454f ? feature17 <= 1.4634739f ? -78 : -79 : -75
        : feature18 <= 3.9248881f
        ? feature35 <= 0.98526216f
        ? feature2 <= -3.0632892f ? feature31 <= 0.9995719f ? feature29 <= 0.071183845f ? -67 : -65 : -72
        : feature26 <= 0.16264325f
        ? feature13 <= 0.5492018f
        ? feature19 <= 2.5272627f ? feature7 <= 0.24920389f ? -71 : -74
        : feature7 <= 0.20503941f ? -74
        : feature1 <= -1.4941602f ? -76 : feature25 <= 0.36700928f ? -80 : feature7 <= 0.3343882f ? -76 : -79 : -71
        : feature2 <= -0.6284285f ? -72 : feature17 <= 1.3192163f ? -66 : -68
        : feature17 <= 2.1378284f
        ? feature13 <= 0.45396274f
        ? feature4 <= 10.744598f ? feature1 <= -0.39706057f ? -65 : feature14 <= 0.40000403f ? -66 : feature31 <= 0.999756f ? -71 : -67
        : feature16 <= 1.1631066f ? -67 : feature5 <= 9.446939f ? -69 : -72
        : feature31 <= 0.9998354f ? feature27 <= 0.31494272f ? feature10 <= 0.33753285f ? -73 : -75 : -69
        : feature5 <= 9.419748f ? -68 : -73 : feature14 <= 0.47301057f ? -73 : -75
        : feature17 <= 1.1025287f ? -69
        : feature4 <= 10.701052f ? feature15 <= 0.39365476f ? -70 : feature10 <= 0.35015124f ? -72 : -76
        : feature17 <= 6.6341305f
        ? feature20 <= 9.837692f
        ? feature3 <= 9.274629f
        ? feature1 <= 0.6115016f ? feature19 <= 6.490506f ? -75 : feature30 <= 0.08483236f ? -79 : -78
        : feature8 <= 0.2555131f ? -77 : feature18 <= 4.982107f ? -72 : -75 : feature33 <= 0.27208486f ? -72 : -76 : -79 : -71
        : -66
        : feature6 <= 0.31546056f
        ? feature3 <= 2.2467008f
        ? feature4 <= 12.651273f ? feature13 <= 0.37142223f ? -79 : feature26 <= -0.06639531f ? feature4 <= 11.152664f ? -80 : -79 : -80
        : feature3 <= -0.87792134f ? -80 : -75
        : feature33 <= 0.5781571f
        ? feature30 <= 0.09445805f
        ? feature34 <= 0.28651434f
        ? feature29 <= 0.06441037f
        ? feature35 <= 0.9922594f ? feature3 <= 8.66786f ? feature12 <= 0.5063695f ? -79 : -80 : -78
        : feature15 <= 0.39047003f ? -74 : feature12 <= 0.49840766f ? -79 : -76 : feature16 <= 2.5906312f ? -75 : -78
        : feature14 <= 0.45714748f
        ? feature1 <= -0.6658715f ? feature7 <= 0.17980257f ? -77 : -74
        : feature2 <= 6.1921625f ? feature7 <= 0.20503941f ? feature35 <= 1.0177519f ? -71 : -75 : -69 : -76
        : feature23 <= 0.34731802f ? -77 : -74
        : feature6 <= 0.2194379f ? feature24 <= 1.5644943f ? -79 : -75 : feature1 <= -0.3841384f ? -79 : -78
        : feature8 <= 0.35331583f
        ? feature14 <= 0.37142223f
        ? feature35 <= 0.95789814f ? -74
        : feature13 <= 0.28888172f ? -78 : feature5 <= 9.517706f ? feature11 <= 0.34602517f ? -77 : -75 : -78
        : feature28 <= 0.04299693f
        ? feature5 <= 9.465157f ? feature8 <= 0.26898736f ? feature26 <= -0.065733895f ? -79 : -76 : -79
        : feature13 <= 0.49840766f ? feature10 <= 0.23344082f ? -72 : feature7 <= 0.119875014f ? -74 : -77 : -72
        : feature15 <= 0.4857091f
        ? feature5 <= 9.34547f ? -77
        : feature14 <= 0.4317504f
        ? feature12 <= 0.37142223f ? -75
        : feature13 <= 0.41586712f ? feature12 <= 0.44761348f ? feature15 <= 0.3777715f ? -73 : -72 : -70 : -75
        : feature29 <= 0.03920874f ? -73 : feature1 <= -0.6054627f ? -78 : -75 : feature29 <= 0.04668998f ? -69 : -73
        : feature3 <= 8.84643f ? -71 : -76
        : feature28 <= 0.0025936074f ? -80
        : feature22 <= 0.39514455f
        ? feature7 <= 0.42586178f
        ? feature10 <= 0.2839145f ? feature35 <= 1.0331647f ? -74 : -72
        : feature23 <= 0.32829052f ? feature10 <= 0.40378952f ? feature14 <= 0.49205837f ? -78 : -76 : -75
        : feature11 <= 0.4412642f ? -76
        : feature10 <= 0.31229597f ? -78 : feature4 <= 14.078118f ? feature21 <= 0.23932275f ? -70 : -73 : -76 : -72
        : feature8 <= 0.42586178f ? feature7 <= 0.2744407f ? -77 : -71 : -68
        : feature3 <= 1.5986834f
        ? feature30 <= 0.085560165f
        ? feature35 <= 0.51614356f ? -80
        : feature35 <= 0.7355354f ? feature3 <= -0.44257236f ? -80 : -79 : feature18 <= 4.4269643f ? -80 : -80 : -78
        : feature24 <= 1.1456516f
        ? feature11 <= 0.43491495f ? feature5 <= 9.39488f ? -73 : feature17 <= 1.8078918f ? -72 : -69
        : feature25 <= 0.5276506f
        ? feature17 <= 0.965565f ? -76
        : feature5 <= 9.511878f ? feature2 <= 0.45294756f ? -79 : feature7 <= 0.24289468f ? -79 : -80 : -77 : -74 : -68
        : feature19 <= 6.9853225f
        ? feature15 <= 0.5284822f
        ? feature27 <= -0.00017397926f
        ? feature5 <= 9.791603f
        ? feature18 <= 1.8567739f
        ? feature3 <= 0.31762493f
        ? feature35 <= 0.19759737f ? -78
        : feature12 <= 0.45714748f ? feature16 <= 1.1316298f ? -78 : -80
        : feature3 <= -2.853344f ? feature12 <= 0.5015924f ? feature17 <= 1.0760493f ? -80 : -80 : -80
        : feature13 <= 0.5047569f ? -79 : -80
        : feature5 <= 9.640033f ? feature21 <= 0.20767488f ? -75 : -78
        : feature6 <= 0.2776053f ? feature17 <= 0.743392f ? -80 : feature9 <= 0.17665792f ? -79 : feature26 <= -0.027865957f ? -79 : -76
        : -76
        : feature1 <= 0.7777375f
        ? feature27 <= -0.12717947f
        ? feature26 <= -0.114865355f ? feature12 <= 0.45714748f ? -79 : -76
        : feature14 <= 0.4857091f ? feature2 <= -1.2031567f ? -78 : feature7 <= 0.24605924f ? -79 : -80 : -78
        : feature2 <= -8.887472f ? -80 : feature1 <= -3.1603765f ? -76 : -74
        : feature12 <= 0.45714748f ? feature5 <= 9.692137f ? -77 : -73
        : feature28 <= -0.028692506f ? feature22 <= 0.27284116f ? -80 : -79 : feature17 <= 1.8855095f ? -76 : -70
        : feature11 <= 0.43809965f
        ? feature23 <= 0.21165651f
        ? feature3 <= -4.067325f ? feature6 <= 0.23658547f ? feature4 <= 15.373566f ? -70 : feature3 <= -5.3203545f ? -67 : -65 : -75
        : feature31 <= 0.99974036f ? -72 : -76
        : feature12 <= 0.47619528f
        ? feature5 <= 10.103939f
        ? feature3 <= -8.854684f ? -68
        : feature4 <= 15.141107f
        ? feature35 <= 0.9207926f ? -75
        : feature31 <= 0.99926096f ? feature5 <= 9.901411f ? -78 : -73 : feature35 <= 1.1108847f ? -79 : -78
        : feature3 <= -5.1557503f ? -75 : feature13 <= 0.42221642f ? -72 : -68
        : feature6 <= 0.23344082f ? feature2 <= -2.4491172f ? -78 : -79 : -75
        : feature28 <= 0.041784085f ? feature33 <= 1.013643f ? feature33 <= 0.53699064f ? -78 : feature3 <= -6.50183f ? -80 : -80 : -78
        : -76
        : feature24 <= 0.10072404f ? -70
        : feature12 <= 0.48254454f
        ? feature8 <= 0.21765783f ? feature10 <= 0.16087493f ? -79 : feature4 <= 15.746895f ? feature10 <= 0.24289468f ? -76 : -73 : -78
        : feature34 <= 0.46473867f ? feature28 <= -0.020961601f ? -78 : -73
        : feature26 <= -0.04171945f ? feature3 <= 6.2021775f ? -73 : -68
        : feature15 <= 0.4254011f ? -73 : feature34 <= 0.8642584f ? -77 : -75
        : feature12 <= 0.5619004f
        ? feature19 <= 1.8640783f ? feature1 <= -1.3830278f ? -74 : -77
        : feature33 <= 0.28149104f ? feature10 <= 0.3301887f ? -77 : -72
        : feature2 <= -4.117732f ? -77
        : feature33 <= 1.219615f
        ? feature33 <= 0.5443598f ? feature17 <= 1.4716678f ? -77 : -79
        : feature5 <= 10.023806f ? feature25 <= 0.34655523f ? -80 : -79 : feature15 <= 0.45714748f ? -78 : -79 : -78
        : feature27 <= -1.2966431f ? -77
        : feature14 <= 0.5111062f ? feature24 <= 0.5860055f ? feature33 <= 0.4027263f ? -79 : feature21 <= 0.26461637f ? -80 : -80 : -79
        : feature35 <= 0.8868388f ? -79 : -78
        : feature13 <= 0.6571394f
        ? feature10 <= 0.41324335f
        ? feature19 <= 3.0514307f
        ? feature1 <= -4.327153f
        ? feature22 <= 0.21529895f
        ? feature3 <= -7.647118f ? -79
        : feature27 <= 0.0232995f ? -79
        : feature24 <= 0.31833947f ? feature14 <= 0.4317504f ? -79 : feature1 <= -6.647496f ? -80 : -79
        : feature3 <= 3.6800017f ? -80 : feature23 <= 0.24198908f ? -80 : -80
        : feature13 <= 0.46666127f ? feature3 <= -2.3012097f ? -80 : -75 : feature27 <= 0.19391063f ? -78 : -80
        : feature5 <= 9.857206f
        ? feature33 <= 3.45458f
        ? feature31 <= 0.9997935f
        ? feature27 <= 0.0190836f ? -80
        : feature9 <= 0.32491443f
        ? feature30 <= 0.017700743f ? feature12 <= 0.40445858f ? -79 : -76
        : feature1 <= 4.552292f
        ? feature15 <= 0.37460697f ? feature1 <= -0.51605016f ? -79 : -80
        : feature12 <= 0.43491495f ? feature7 <= 0.15773028f ? -79 : -80
        : feature10 <= 0.29022372f ? feature11 <= 0.47935984f ? -78 : -77 : -79 : feature3 <= -2.1710446f ? -80 : -75 : -76
        : feature2 <= 8.976485f
        ? feature21 <= 0.1309829f
        ? feature5 <= 9.634018f ? -76
        : feature34 <= 1.0981698f ? feature11 <= 0.48254454f ? feature21 <= 0.094786115f ? -79 : -79 : -77
        : feature5 <= 9.708559f ? -80 : -79
        : feature17 <= 0.653664f ? -78
        : feature7 <= 0.26813152f ? feature11 <= 0.49205837f ? feature7 <= 0.18927634f ? -80 : -79 : -78
        : feature24 <= 0.40981504f ? feature33 <= 0.87548125f ? -80 : -80 : -80 : -80
        : feature27 <= 0.019312255f ? feature9 <= 0.18296713f ? -80 : -79
        : feature32 <= 9.667101e-07f ? feature33 <= 6.3316526f ? -74 : -77 : -80
        : feature25 <= 0.37044203f
        ? feature4 <= 13.59223f
        ? feature11 <= 0.469846f
        ? feature1 <= -1.2325556f ? -71 : feature14 <= 0.44444895f ? feature30 <= 0.023515945f ? -79 : -78 : -76
        : feature17 <= 1.0767173f ? -77 : feature35 <= 1.000823f ? -80 : -77
        : feature26 <= -0.0947136f ? feature7 <= 0.19558555f ? -79 : -80
        : feature28 <= -0.030777078f ? feature3 <= -6.3892f ? -78 : feature34 <= 1.1029336f ? -80 : -80
        : feature26 <= 0.019877106f ? feature9 <= 0.23975003f ? -75 : -78
        : feature3 <= 3.0087786f ? feature8 <= 0.2271316f ? -78 : -80 : feature2 <= 4.347643f ? -74 : -78 : -74
        : feature28 <= -0.035855763f
        ? feature1 <= -0.06150671f
        ? feature16 <= 1.5195043f ? feature31 <= 0.9996932f ? -74 : -79
        : feature1 <= -6.0020323f ? feature17 <= 2.7588136f ? feature31 <= 0.99918383f ? -79 : feature17 <= 1.8257589f ? -80 : -80 : -78
        : feature29 <= 0.070629105f
        ? feature35 <= 0.61094826f ? feature11 <= 0.460312f ? -80 : -79
        : feature28 <= -0.10464368f ? feature5 <= 9.820814f ? -78 : -80
        : feature25 <= 0.36750582f ? -79 : feature31 <= 0.9992993f ? -74 : feature9 <= 0.20820397f ? -76 : -79 : -75
        : feature3 <= -6.950803f
        ? feature27 <= 0.05354607f ? -76
        : feature12 <= 0.45396274f ? -77
        : feature2 <= 0.7608196f ? -78 : feature16 <= 2.518917f ? feature31 <= 0.9998137f ? -80 : -79 : -79
        : feature7 <= 0.0851644f ? -78
        : feature35 <= 0.66100574f
        ? feature13 <= 0.55592f ? feature34 <= 0.25836346f ? feature9 <= 0.26498687f ? -80 : -79 : feature7 <= 0.2618223f ? -80 : -80
        : -79
        : feature9 <= 0.18296713f ? feature29 <= 0.0607002f ? -80 : -79
        : feature34 <= 0.9084445f ? feature17 <= 1.4590328f ? -79 : feature12 <= 0.44128436f ? -80 : -80
        : feature1 <= 2.2392044f ? -79 : -77
        : feature8 <= 0.41324335f
        ? feature15 <= 0.49702644f
        ? feature2 <= 3.3021042f
        ? feature26 <= 0.039691012f
        ? feature11 <= 0.46349674f
        ? feature13 <= 0.44761348f
        ? feature21 <= 0.28590629f ? feature35 <= 1.0703915f ? feature2 <= 0.79433274f ? -76 : -78 : -75
        : feature11 <= 0.32697734f ? -80
        : feature12 <= 0.39365476f ? feature7 <= 0.13207547f ? -76 : -77
        : feature21 <= 0.42783058f ? feature8 <= 0.2672956f ? -79 : -77 : -79
        : feature5 <= 9.924776f ? feature7 <= 0.2271316f ? -73 : -76 : -79
        : feature34 <= 0.2674771f
        ? feature15 <= 0.4728483f
        ? feature2 <= 2.1701694f ? feature8 <= 0.2744407f ? feature13 <= 0.4254011f ? -79 : -80 : feature7 <= 0.34384203f ? -78 : -79
        : -78 : -80
        : feature8 <= 0.28074992f ? feature35 <= 1.1987278f ? feature22 <= 0.28087896f ? -79 : -77 : -80
        : feature2 <= 1.4733783f ? -77 : -74
        : feature5 <= 9.945978f
        ? feature26 <= 0.1259841f ? feature23 <= 0.31508875f ? -77 : feature7 <= 0.29022372f ? -73 : -77
        : feature2 <= 0.5827304f ? feature18 <= 3.2844653f ? -79 : -80
        : feature3 <= 9.4221525f ? feature35 <= 1.1005936f ? -79 : -77 : feature19 <= 4.466052f ? -78 : -76
        : feature31 <= 0.999643f ? feature2 <= 1.6886749f ? -74 : -77 : -72
        : feature3 <= 7.8129663f
        ? feature15 <= 0.42221642f
        ? feature32 <= 7.7657955e-05f
        ? feature19 <= 4.578217f
        ? feature11 <= 0.3365113f ? -75
        : feature29 <= 0.052039772f
        ? feature34 <= 0.5423924f ? -76
        : feature23 <= 0.49723357f
        ? feature30 <= 0.028446622f ? -77 : feature34 <= 0.9244594f ? feature17 <= 2.001883f ? -80 : -79 : -79 : -77 : -75
        : feature27 <= 0.08887046f
        ? feature1 <= 0.9291624f
        ? feature33 <= 1.0232618f ? feature13 <= 0.33016205f ? -79 : feature9 <= 0.23658547f ? -80 : -79
        : feature34 <= 0.93900985f ? -77 : -79 : feature3 <= 2.7752795f ? -80 : -76 : -76 : -76
        : feature35 <= 2.2997172f
        ? feature21 <= 0.3872527f ? feature5 <= 9.709921f ? -74 : feature23 <= 0.31755358f ? feature27 <= 0.0424408f ? -80 : -79 : -78
        : feature18 <= 3.1570754f ? -75 : -78 : feature4 <= 14.14287f ? -73 : -77
        : feature3 <= 8.672014f
        ? feature5 <= 9.687782f ? feature19 <= 5.4842167f ? feature3 <= 8.253405f ? -76 : -78 : -80
        : feature15 <= 0.40951785f ? feature27 <= 0.06908211f ? feature19 <= 4.1108494f ? -79 : -80 : -78
        : feature16 <= 2.8147473f ? -80 : -80
        : feature6 <= 0.1163522f ? -80
        : feature19 <= 3.9428003f ? -76 : feature29 <= 0.049781714f ? -79 : feature13 <= 0.40951785f ? -79 : -77
        : feature29 <= 0.056375295f
        ? feature19 <= 3.3417706f ? -75
        : feature9 <= 0.25867766f ? feature19 <= 4.1136723f ? -75 : -77 : feature2 <= 4.2126164f ? -79 : -77 : -72 : -75
        : feature17 <= 0.6555828f ? feature12 <= 0.44761348f ? -66 : -78
        : feature3 <= 3.671726f ? -80 : feature16 <= 1.628902f ? feature34 <= 0.22745569f ? -79 : -77 : -75 : -69
        : feature26 <= -0.16393013f ? feature13 <= 0.5142909f ? -77 : feature25 <= 0.3566205f ? feature6 <= 0.306962f ? -74 : -71 : -69
        : feature18 <= 2.491652f
        ? feature28 <= -0.008331f
        ? feature13 <= 0.5714343f
        ? feature3 <= -8.711163f ? -77 : feature5 <= 9.841075f ? feature5 <= 9.729029f ? -80 : -79 : feature8 <= 0.23073128f ? -79 : -77
        : feature29 <= 0.027273167f ? feature10 <= 0.34384203f ? -80 : -78 : -76
        : feature29 <= 0.003934489f ? -71
        : feature30 <= 0.0038706171f ? -79
        : feature22 <= 0.1961404f
        ? feature1 <= -4.329422f ? feature23 <= 0.17379844f ? -80 : -79
        : feature29 <= 0.0077326274f ? -73 : feature30 <= 0.0105037615f ? -78 : feature3 <= 8.8466835f ? -77 : -74
        : feature26 <= 0.05041197f ? feature31 <= 0.9997877f ? -78 : -74 : -72
        : feature26 <= 0.07104476f ? feature7 <= 0.3449367f ? -78 : -74
        : feature16 <= 2.0087342f ? -75 : feature7 <= 0.28571716f ? -74 : -68
        : feature15 <= 0.5142909f
        ? feature11 <= 0.49524307f
        ? feature14 <= 0.47452128f
        ? feature27 <= -0.051246546f
        ? feature8 <= 0.1987302f
        ? feature22 <= 0.4183395f ? feature18 <= 4.647402f ? -79 : -77
        : feature13 <= 0.33016205f ? feature10 <= 0.15773028f ? feature3 <= 0.563684f ? -76 : -71 : -76
        : feature32 <= 2.9237468e-05f ? -74
        : feature28 <= 1.0326563f ? feature6 <= 0.10342795f ? -75 : feature20 <= 16.887674f ? feature15 <= 0.3777715f ? -79 : -80 : -78
        : -79
        : feature34 <= 0.32912767f
        ? feature31 <= 0.9979944f ? -74
        : feature16 <= 2.8734941f ? -74 : feature24 <= 1.0993456f ? -77 : feature22 <= 0.38972303f ? -80 : -78
        : feature35 <= 0.5393152f ? feature17 <= 4.9075537f ? -68 : -74
        : feature27 <= -0.19959828f ? feature7 <= 0.12932888f ? -75 : feature19 <= 11.226605f ? -78 : -76 : -72
        : feature22 <= 1.2535353f
        ? feature5 <= 10.0851f
        ? feature27 <= 0.11263105f
        ? feature2 <= 9.056587f
        ? feature33 <= 0.6702532f
        ? feature33 <= 0.27598685f ? feature20 <= 6.544676f ? feature26 <= 0.12992667f ? -77 : -74 : -79
        : feature4 <= 14.140567f ? -80
        : feature9 <= 0.26498687f ? feature28 <= 0.10598101f ? feature1 <= 0.72403854f ? -75 : -78 : -78
        : feature24 <= 1.3325762f ? -80 : -79
        : feature18 <= 8.287235f
        ? feature12 <= 0.44444895f
        ? feature21 <= 0.81663233f ? feature30 <= 0.05535435f ? -78 : feature4 <= 15.042152f ? -75 : -78 : -79 : -76
        : feature15 <= 0.3788978f ? -77 : -73
        : feature28 <= -0.4076971f ? -77 : feature1 <= -1.0866895f ? -78 : feature33 <= 0.7304303f ? -80 : -79
        : feature23 <= 0.7229992f
        ? feature23 <= 0.66346985f ? feature28 <= -0.07178463f ? -79 : feature3 <= 7.694107f ? feature3 <= 2.2885275f ? -75 : -72 : -77
        : -73
        : feature35 <= 2.045313f
        ? feature11 <= 0.29523098f ? -79
        : feature26 <= 0.31408697f
        ? feature34 <= 0.15308192f ? feature11 <= 0.41905183f ? -79 : -77
        : feature31 <= 0.9948138f ? feature25 <= 1.2731059f ? feature18 <= 7.629775f ? -79 : feature34 <= 0.6668805f ? -78 : -76 : -75
        : feature19 <= 12.502232f ? feature23 <= 0.8570335f ? -77 : -74 : -78
        : feature5 <= 9.863691f ? feature24 <= 1.3660266f ? -77 : -80 : -77
        : feature35 <= 4.385312f ? feature34 <= 1.2946961f ? -76 : -74 : -79
        : feature2 <= 7.830143f
        ? feature15 <= 0.41270256f
        ? feature14 <= 0.41586712f
        ? feature17 <= 5.7819266f
        ? feature35 <= 0.87142193f ? feature32 <= 2.2482786e-06f ? -80 : -79 : feature22 <= 0.516263f ? -77 : -79 : -80 : -78
        : feature22 <= 0.5252099f ? -79 : -77 : -77
        : feature8 <= 0.20820397f
        ? feature28 <= 0.06624131f ? -79
        : feature2 <= 5.512973f
        ? feature3 <= 6.38525f ? feature13 <= 0.39808917f ? feature34 <= 2.2889895f ? -75 : -78 : -79
        : feature31 <= 0.9625522f ? -73 : feature24 <= 1.7953439f ? -75 : feature19 <= 18.669834f ? -77 : -78
        : feature14 <= 0.40383035f ? feature17 <= 10.250486f ? -74 : -71 : -75 : feature15 <= 0.4063533f ? -72 : -75
        : feature2 <= 8.837112f
        ? feature22 <= 0.36984748f ? feature5 <= 9.740751f ? -77 : feature23 <= 0.5578638f ? -80 : -78
        : feature17 <= 6.883135f ? feature25 <= 0.68414986f ? -76 : feature2 <= 1.1679796f ? -71 : -73
        : feature30 <= 0.09056051f ? -79 : feature7 <= 0.0567829f ? -72 : feature26 <= -0.34512028f ? -75 : -77 : -69
        : feature3 <= 2.0974813f ? feature25 <= 0.66326237f ? -79 : feature23 <= 0.7805939f ? -77 : -74
        : feature3 <= 5.305986f ? feature10 <= 0.27129608f ? -70 : -67
        : feature27 <= 0.1580018f
        ? feature13 <= 0.44761348f ? feature15 <= 0.39681932f ? -79 : -77 : feature22 <= 0.34128153f ? -75 : -72
        : feature18 <= 9.871809f ? -74 : -71
        : feature28 <= 0.058883984f ? feature33 <= 0.51286036f ? -73 : -78
        : feature6 <= 0.19242099f ? -73
        : feature21 <= 0.66644263f ? feature2 <= 5.5747676f ? feature3 <= 8.075447f ? -69 : -73 : -67
        : feature2 <= 2.553549f ? -69 : feature5 <= 9.796722f ? -66 : -65
        : feature16 <= 1.7146327f
        ? feature15 <= 0.6146543f
        ? feature1 <= -3.6377082f
        ? feature3 <= -2.3673837f ? feature25 <= 0.08427881f ? -79 : feature28 <= -0.043334283f ? -80 : -80
        : feature19 <= 1.1282847f ? -75 : feature17 <= 1.0362775f ? -79 : feature12 <= 0.5936467f ? -75 : -79
        : feature8 <= 0.29022372f
        ? feature3 <= 2.8456671f ? feature1 <= 0.5879833f ? -75 : feature30 <= 0.008169707f ? -79 : feature7 <= 0.2271316f ? -79 : -80
        : feature27 <= 0.03863416f ? -71 : -76
        : feature28 <= -0.008082623f ? feature1 <= 2.59299f ? -74 : feature17 <= 0.8802078f ? -80 : -79
        : feature19 <= 3.717379f
        ? feature21 <= 0.17906728f
        ? feature18 <= 0.38458955f ? feature2 <= 1.010814f ? -70 : -74
        : feature21 <= 0.053193353f ? -78
        : feature31 <= 0.99983954f ? -77 : feature13 <= 0.5777836f ? feature24 <= 0.1777509f ? -76 : -77 : -71
        : feature17 <= 1.1108863f ? -72 : -70 : -70
        : feature23 <= 0.22397648f
        ? feature3 <= 2.210742f ? feature4 <= 13.888283f ? -79 : -77
        : feature21 <= 0.15459397f ? feature5 <= 9.466534f ? -78 : feature6 <= 0.32594937f ? -73 : -69 : -70
        : feature34 <= 0.7711297f ? feature12 <= 0.6044304f ? -69 : -67 : -71
        : feature2 <= 6.330667f
        ? feature9 <= 0.36593425f
        ? feature28 <= -0.01909199f
        ? feature11 <= 0.52698946f ? feature33 <= 0.88407624f ? -77 : feature13 <= 0.5809482f ? -80 : -79 : -75
        : feature25 <= 0.40604955f
        ? feature4 <= 12.656887f ? feature20 <= 1.8937953f ? -69 : -74
        : feature10 <= 0.32176977f ? feature22 <= 0.19934236f ? -78 : -76 : feature10 <= 0.3690789f ? -74 : -72
        : feature26 <= 0.09017433f
        ? feature10 <= 0.3974803f ? feature4 <= 12.090534f ? -73 : feature3 <= 8.890311f ? feature6 <= 0.23658547f ? -75 : -70 : -67
        : -76 : feature5 <= 9.526647f ? -71 : -68
        : feature9 <= 0.49211848f
        ? feature14 <= 0.599996f
        ? feature28 <= 0.0016847416f ? -76
        : feature6 <= 0.30598676f ? -73
        : feature6 <= 0.45109862f ? feature34 <= 0.6453478f ? feature21 <= 0.44466838f ? feature20 <= 4.9469585f ? -71 : -75 : -69 : -67
        : -67
        : feature5 <= 9.533252f ? feature32 <= 2.6581672e-06f ? -68 : -73
        : feature4 <= 14.053917f ? feature2 <= 1.204485f ? feature2 <= 0.17038688f ? -66 : -71 : feature21 <= 0.4998649f ? -66 : -65
        : -70 : feature18 <= 6.235346f ? feature11 <= 0.52698946f ? -67 : -66 : -69
        : feature16 <= 2.3243399f ? feature24 <= 0.62657726f ? -70 : -67
        : feature8 <= 0.2839145f ? -68
        : feature4 <= 14.053856f ? feature22 <= 0.4011227f ? feature14 <= 0.61904377f ? -66 : -65 : feature23 <= 0.5257883f ? -65 : -65
        : feature3 <= 5.126384f ? -65 : -68
        : feature22 <= 0.23848802f
        ? feature26 <= 0.10095385f
        ? feature14 <= 0.64241076f
        ? feature3 <= 8.67922f
        ? feature22 <= 0.045819864f
        ? feature5 <= 9.856987f
        ? feature19 <= 0.24183123f ? -71
        : feature8 <= 0.33753285f ? feature31 <= 0.9999889f ? -78 : -80
        : feature33 <= 1.0812447f ? feature35 <= 1.7179732f ? feature4 <= 14.753891f ? feature33 <= 0.7277039f ? -78 : -75 : -72 : -71
        : feature34 <= 0.7608974f ? -76 : feature11 <= 0.63492703f ? -79 : -80
        : feature18 <= 0.26077634f ? -68 : feature2 <= 0.11915634f ? -69 : -76
        : feature8 <= 0.41719407f
        ? feature26 <= -0.15270545f
        ? feature35 <= 2.2937489f
        ? feature27 <= 0.038103104f
        ? feature11 <= 0.6412763f ? feature14 <= 0.5015924f ? -76 : feature20 <= 0.7424625f ? -75 : feature3 <= 1.3754227f ? -74 : -69
        : -67 : -78 : feature30 <= 0.010306266f ? -72 : -66
        : feature28 <= 0.04424648f
        ? feature27 <= 0.032909468f
        ? feature33 <= 0.472551f ? feature9 <= 0.328079f ? feature33 <= 0.28695947f ? -75 : feature19 <= 2.7506943f ? -79 : -76 : -73
        : feature35 <= 0.83350766f
        ? feature26 <= -0.056848817f ? -76
        : feature27 <= -0.04316424f
        ? feature20 <= 2.3278885f ? feature17 <= 1.2785242f ? feature7 <= 0.17665792f ? -80 : -80 : -80 : -79
        : feature33 <= 0.65129393f ? -77 : feature2 <= 4.8491564f ? -78 : -80
        : feature29 <= 0.008926141f
        ? feature2 <= -3.835558f ? -77
        : feature34 <= 2.388616f ? feature22 <= 0.058584794f ? -79 : feature6 <= 0.35962504f ? -80 : -80 : -78
        : feature13 <= 0.61904377f
        ? feature3 <= 8.396772f
        ? feature2 <= -3.943431f ? -75
        : feature20 <= 1.4985503f
        ? feature16 <= 1.3949082f
        ? feature33 <= 1.761742f
        ? feature24 <= 0.17393938f ? feature3 <= -4.2042103f ? -80 : -80
        : feature6 <= 0.37421384f ? feature26 <= -0.0098012f ? -79 : -80 : -75 : -77 : -80 : feature27 <= -0.13554537f ? -78 : -76
        : -74 : feature5 <= 9.577985f ? -71 : -77
        : feature33 <= 2.383456f
        ? feature3 <= -6.8729725f
        ? feature24 <= 0.42049503f ? feature3 <= -8.80419f ? -78 : feature7 <= 0.23027626f ? -80 : -79
        : feature27 <= 0.10715535f ? -78 : -75
        : feature26 <= 0.048460245f
        ? feature17 <= 0.47223723f ? -78
        : feature34 <= 0.143198f ? -78
        : feature35 <= 0.80021954f
        ? feature2 <= 0.6107559f ? feature9 <= 0.29874215f ? -80 : -79
        : feature2 <= 1.5708208f ? -80
        : feature15 <= 0.5682496f ? feature16 <= 1.6983045f ? -80 : -80
        : feature33 <= 0.63407284f ? -79 : feature35 <= 0.73140895f ? -80 : -80
        : feature33 <= 0.8591913f
        ? feature19 <= 1.632401f ? -77
        : feature21 <= 0.21804085f ? feature31 <= 0.9998979f ? feature15 <= 0.599996f ? feature34 <= 0.39032286f ? -80 : -79 : -78 : -80
        : -80
        : feature3 <= -0.55244356f ? -80
        : feature26 <= -0.06388193f ? -79
        : feature35 <= 1.099396f ? feature23 <= 0.19956005f ? -80 : -80 : feature31 <= 0.9998853f ? -79 : -79
        : feature4 <= 15.253918f ? -77 : -80 : -77
        : feature31 <= 0.99914175f ? -71
        : feature27 <= -0.16118759f ? feature34 <= 0.20650193f ? -80 : -79
        : feature13 <= 0.621024f
        ? feature23 <= 0.1742833f ? feature1 <= -3.5262718f ? -78 : -80
        : feature2 <= 6.005431f
        ? feature35 <= 0.96567976f
        ? feature27 <= 0.08215526f ? feature19 <= 4.1957474f ? -76 : -78
        : feature9 <= 0.29967758f ? feature7 <= 0.36276966f ? -80 : -80 : -78
        : feature21 <= 0.2114669f ? -74 : feature1 <= 5.0756817f ? -76 : -79 : -73 : feature8 <= 0.29653293f ? -77 : -72
        : feature3 <= 1.2439828f
        ? feature13 <= 0.6603241f
        ? feature33 <= 0.4653629f ? -73
        : feature1 <= -4.572237f ? feature5 <= 9.971622f ? feature11 <= 0.5904821f ? -79 : feature1 <= -7.1215916f ? -80 : -80 : -79
        : feature1 <= 3.7066128f ? feature28 <= -0.0075403587f ? -70 : -78
        : feature24 <= 0.38238403f ? feature24 <= 0.12042944f ? -80 : -79 : -77 : feature5 <= 9.763649f ? -78 : -71
        : feature26 <= -0.07106091f ? feature23 <= 0.24615571f ? feature29 <= 0.01738299f ? -68 : -66 : -73
        : feature1 <= 5.0736904f
        ? feature5 <= 9.485773f ? feature26 <= -0.024548028f ? feature35 <= 0.7934953f ? -80 : -77 : -72
        : feature17 <= 1.3113812f
        ? feature6 <= 0.3679245f ? -77 : feature29 <= 0.009470014f ? -76 : feature27 <= 0.018686987f ? -69 : -74 : -69
        : feature19 <= 3.741325f ? feature18 <= 1.4014874f ? feature26 <= 0.01342359f ? -78 : -75 : feature16 <= 1.3584007f ? -80 : -78
        : -73
        : feature16 <= 1.7229754f
        ? feature14 <= 0.5428525f
        ? feature27 <= -0.053662293f
        ? feature4 <= 11.787824f ? feature14 <= 0.51745546f ? -72 : -68
        : feature33 <= 0.2938794f ? -73 : feature8 <= 0.2555131f ? -79 : -76
        : feature12 <= 0.5333387f ? feature26 <= -0.23085967f ? -71 : feature33 <= 0.2402991f ? -75 : -77
        : feature33 <= 0.30382007f
        ? feature4 <= 12.567255f ? feature18 <= 2.8704023f ? -73 : -76
        : feature1 <= -0.9856808f ? feature20 <= 2.6576436f ? -79 : -80 : -75
        : feature33 <= 0.5318396f ? feature19 <= 2.415045f ? -77 : -79 : feature21 <= 0.18528236f ? -78 : -74
        : feature3 <= 9.39028f
        ? feature18 <= 1.6766541f
        ? feature21 <= 0.014168119f ? -71
        : feature26 <= -0.06923275f ? feature29 <= 0.0197149f ? feature2 <= 2.4650016f ? -77 : -73 : -70
        : feature5 <= 9.615675f
        ? feature30 <= 0.0031115538f ? -77
        : feature8 <= 0.36593425f ? -75 : feature7 <= 0.432171f ? feature30 <= 0.008339231f ? -72 : -68 : -75
        : feature33 <= 0.50353265f ? -76
        : feature27 <= -0.027971722f ? -74 : feature1 <= 1.9027722f ? feature13 <= 0.599996f ? -80 : -79 : -78
        : feature15 <= 0.5745989f ? feature30 <= 0.033516794f ? -75 : -70
        : feature19 <= 3.4597447f ? feature25 <= 0.29279548f ? -69 : -67 : -72
        : feature27 <= -0.111317664f
        ? feature26 <= -0.121563114f ? feature33 <= 0.33099425f ? -67 : feature16 <= 1.0494022f ? -65 : -66 : -72
        : feature13 <= 0.5846603f
        ? feature11 <= 0.6603241f
        ? feature3 <= 9.631595f ? feature4 <= 12.333583f ? -70 : -77
        : feature30 <= 0.016994622f ? -74 : feature34 <= 0.32151824f ? feature35 <= 1.0169972f ? -78 : -80 : -76 : -70
        : feature24 <= 0.33507362f
        ? feature30 <= 0.005284387f ? -69 : feature34 <= 0.38204658f ? -75 : feature8 <= 0.45109862f ? -73 : -69
        : feature23 <= 0.32344276f ? -67 : -71
        : feature1 <= -4.0019875f ? -80
        : feature4 <= 11.143181f ? feature2 <= 0.13020448f ? -67 : -66
        : feature15 <= 0.5428525f ? feature26 <= -0.3488199f ? -69 : feature5 <= 9.746446f ? -73 : -76
        : feature5 <= 9.527584f ? -72 : feature13 <= 0.60953f ? -70 : -66
        : feature31 <= 0.9998776f
        ? feature4 <= 12.574754f
        ? feature18 <= 1.5465059f ? feature6 <= 0.50628936f ? -73 : -68
        : feature26 <= -0.1319355f
        ? feature30 <= 0.05471249f
        ? feature6 <= 0.40693417f ? feature22 <= 0.15515941f ? -66 : -67
        : feature3 <= 9.310597f ? -66 : feature6 <= 0.4984277f ? -65 : -65 : -68 : -70
        : feature8 <= 0.41009873f
        ? feature25 <= 0.2023965f ? feature28 <= 0.020939076f ? -74 : feature18 <= 1.3895192f ? -70 : -68
        : feature1 <= 4.6614547f ? feature17 <= 1.264475f ? -76 : -71 : -79
        : feature2 <= 5.6084886f
        ? feature13 <= 0.6825365f ? feature27 <= 0.06070306f ? feature2 <= -1.7383268f ? -69 : -73 : -75
        : feature26 <= -0.04024152f
        ? feature35 <= 0.9555024f ? -71 : feature7 <= 0.35962504f ? -69 : feature33 <= 0.36051458f ? -67 : -66 : -73 : -66
        : feature33 <= 0.6531367f
        ? feature13 <= 0.82856965f
        ? feature27 <= 0.024648998f
        ? feature27 <= -0.0096440455f
        ? feature5 <= 9.41173f ? feature2 <= -1.5902073f ? -77 : -73
        : feature23 <= 0.07453807f ? -74
        : feature9 <= 0.3816973f ? -71 : feature35 <= 1.0459733f ? feature3 <= 7.9102116f ? -68 : -66 : -69
        : feature27 <= 0.01015126f ? feature23 <= 0.054097213f ? -69 : feature22 <= 0.04701422f ? -65 : -65
        : feature8 <= 0.66981137f ? feature5 <= 9.62539f ? -68 : -73 : -66
        : feature1 <= 2.1725178f
        ? feature5 <= 9.3853445f ? -76
        : feature23 <= 0.11163801f ? -73
        : feature24 <= 0.44692934f ? feature8 <= 0.4826447f ? -69 : feature30 <= 0.024193082f ? -66 : -65 : -72 : -77
        : feature34 <= 0.23647699f ? feature26 <= -0.033961207f ? feature23 <= 0.22528583f ? -78 : -79 : -75 : -73
        : feature30 <= 0.006960593f
        ? feature1 <= -4.0505776f
        ? feature11 <= 0.6126945f ? -77 : feature9 <= 0.41955256f ? -80 : feature28 <= -0.008844063f ? -80 : -79
        : feature21 <= 0.08335327f
        ? feature5 <= 9.526231f ? feature17 <= 0.29569173f ? -78 : -79
        : feature3 <= 0.9835942f ? feature17 <= 0.36308223f ? -75 : -78
        : feature22 <= 0.055641625f ? feature13 <= 0.6444409f ? -69 : -67 : feature2 <= 2.0229318f ? -72 : -77 : -70
        : feature3 <= 0.7328203f ? feature1 <= -4.221613f ? feature10 <= 0.5173354f ? -79 : -80 : feature5 <= 9.776506f ? -78 : -74
        : feature1 <= -1.4124207f ? feature30 <= 0.020167895f ? feature10 <= 0.5015922f ? -77 : -73 : -79
        : feature3 <= 9.236889f
        ? feature22 <= 0.0685316f ? -74
        : feature22 <= 0.16436228f ? feature25 <= 0.133796f ? feature21 <= 0.10780916f ? -69 : -66 : -71 : -73 : -67
        : feature3 <= 2.5161042f
        ? feature11 <= 0.6222285f ? feature6 <= 0.36593425f ? feature7 <= 0.28705916f ? -79 : -76 : feature15 <= 0.6031807f ? -73 : -65
        : feature21 <= 0.14432323f ? -70 : -67
        : feature27 <= 0.028897673f
        ? feature3 <= 7.348995f
        ? feature12 <= 0.5333387f ? -70
        : feature5 <= 9.798578f
        ? feature23 <= 0.260394f ? feature31 <= 0.9999639f ? feature27 <= 0.023826271f ? feature8 <= 0.32176977f ? -65 : -65 : -66 : -67
        : -67 : feature25 <= 0.113996014f ? -71 : -67
        : feature13 <= 0.5238047f ? feature34 <= 0.41532665f ? feature3 <= 9.587517f ? -72 : -76 : -70
        : feature24 <= 0.1458132f ? feature22 <= 0.058681436f ? -73 : -70
        : feature1 <= 0.7774886f
        ? feature10 <= 0.6372303f
        ? feature5 <= 9.366781f ? -72
        : feature34 <= 0.12276343f ? -67
        : feature1 <= 0.5659191f ? feature20 <= 1.4104719f ? -66 : feature16 <= 1.7433312f ? -65 : -65 : -66 : -72
        : feature34 <= 0.18010738f ? -73 : feature28 <= 0.02831307f ? -70 : feature15 <= 0.6222285f ? -67 : -66
        : feature1 <= 2.9276118f
        ? feature14 <= 0.5682496f
        ? feature13 <= 0.5809482f
        ? feature29 <= 0.03279343f
        ? feature22 <= 0.16780062f ? feature28 <= 0.021474712f ? -75 : feature2 <= 1.2707183f ? -76 : -79 : -73
        : feature26 <= 0.76184005f ? feature10 <= 0.27129608f ? -72 : feature5 <= 9.635492f ? -72 : -76 : -71 : -68
        : feature21 <= 0.2564739f
        ? feature27 <= 0.33779815f
        ? feature15 <= 0.5587358f ? -72
        : feature31 <= 0.9997939f ? feature4 <= 12.223848f ? -72 : -68
        : feature2 <= 1.7814617f ? feature11 <= 0.6825365f ? feature18 <= 1.7141141f ? -69 : -68 : -66
        : feature17 <= 1.1957186f ? feature5 <= 9.799729f ? -68 : -66 : -65 : feature2 <= 0.28786615f ? -67 : -66
        : feature7 <= 0.37538812f ? feature4 <= 12.8643055f ? -70 : -66
        : feature16 <= 2.1415591f ? feature22 <= 0.19769087f ? -66 : -65 : feature12 <= 0.62539303f ? -65 : -68 : -75
        : feature20 <= 1.6210722f
        ? feature10 <= 0.37855268f
        ? feature23 <= 0.15901715f
        ? feature8 <= 0.3343882f
        ? feature4 <= 13.032333f ? -75
        : feature12 <= 0.5238047f ? -78 : feature25 <= 0.0933389f ? -80 : feature1 <= -0.97282517f ? -80 : -79
        : feature29 <= 0.025690954f ? -76 : -72
        : feature13 <= 0.61904377f
        ? feature8 <= 0.21765783f
        ? feature29 <= 0.028254706f
        ? feature26 <= -0.08004339f ? -75 : feature2 <= 3.9008727f ? feature2 <= 0.96617866f ? -80 : -79 : -77
        : feature26 <= -0.060489777f ? -71 : feature21 <= 0.22253798f ? -77 : -76
        : feature1 <= 2.0000277f ? feature1 <= -2.600125f ? -77 : feature3 <= 9.13501f ? -73 : -69 : -77
        : feature11 <= 0.63492703f ? -72 : -68
        : feature25 <= 0.102208436f ? feature20 <= 0.47526658f ? -78 : feature14 <= 0.63809156f ? -76 : -74
        : feature18 <= 0.91253006f ? -74
        : feature15 <= 0.5492018f ? -74
        : feature21 <= 0.10256555f ? -74
        : feature27 <= 0.05683521f
        ? feature2 <= -3.186296f ? -66
        : feature29 <= 0.022656552f ? -71 : feature20 <= 1.4669125f ? feature30 <= 0.01937716f ? -68 : -66 : -70
        : feature3 <= 8.628444f ? -74 : feature13 <= 0.65286624f ? -69 : -67
        : feature7 <= 0.26498687f
        ? feature6 <= 0.43730867f
        ? feature8 <= 0.28163683f
        ? feature30 <= 0.04043605f
        ? feature35 <= 0.90708995f ? feature15 <= 0.52698946f ? feature10 <= 0.21451318f ? -79 : -78 : -76
        : feature11 <= 0.63809156f
        ? feature2 <= 8.055609f
        ? feature1 <= 3.171463f ? feature1 <= -1.0463564f ? feature13 <= 0.52064013f ? -78 : -75 : feature8 <= 0.2271316f ? -74 : -70
        : -78 : -71 : -71
        : feature11 <= 0.61904377f
        ? feature27 <= 0.108330056f
        ? feature5 <= 9.488119f ? -76
        : feature12 <= 0.46265107f ? -76
        : feature2 <= 7.8424897f ? feature6 <= 0.29336837f ? feature13 <= 0.469846f ? -76 : -72 : -70 : -67
        : feature9 <= 0.14872012f ? -73 : feature30 <= 0.054467224f ? -77 : -76 : feature33 <= 0.34251404f ? -68 : -70
        : feature21 <= 0.27869114f
        ? feature1 <= -0.19819564f
        ? feature31 <= 0.99940133f ? -76
        : feature7 <= 0.19242099f ? feature12 <= 0.58729744f ? -76 : -73 : feature13 <= 0.6158792f ? -74 : -68
        : feature9 <= 0.37538812f
        ? feature18 <= 3.156498f ? feature10 <= 0.2618223f ? -74 : feature3 <= 9.258947f ? feature12 <= 0.5745989f ? -70 : -73 : -69
        : -75 : -69
        : feature3 <= 9.64386f
        ? feature3 <= -7.582039f ? -75
        : feature12 <= 0.49205837f ? feature18 <= 3.4212356f ? -75 : -73
        : feature2 <= 7.0964766f
        ? feature30 <= 0.039252028f ? feature27 <= -0.0940401f ? -69 : feature13 <= 0.62857777f ? -75 : -71
        : feature27 <= -0.24285361f ? feature24 <= 0.9444549f ? -70 : -75
        : feature20 <= 7.6372547f
        ? feature12 <= 0.61904377f
        ? feature34 <= 0.58452284f ? feature15 <= 0.59683144f ? -72 : -69 : feature11 <= 0.599996f ? -69 : -66 : -71 : -72 : -67
        : feature16 <= 2.5514061f ? -66 : -68
        : feature31 <= 0.9985292f ? feature3 <= 5.194044f ? feature22 <= 0.7323289f ? -65 : -65 : -69
        : feature2 <= 5.7585993f
        ? feature17 <= 3.5662332f
        ? feature26 <= 0.088323824f ? feature5 <= 9.463092f ? -74 : feature3 <= 8.189339f ? -74 : feature2 <= 1.4495287f ? -66 : -70
        : feature31 <= 0.9997194f ? -69 : -67 : -73 : feature33 <= 0.45091125f ? -69 : -66
        : feature1 <= -5.7971478f
        ? feature31 <= 0.99863017f ? feature10 <= 0.4371069f ? -71 : -66
        : feature1 <= -7.543074f ? feature11 <= 0.5841329f ? -77 : -74
        : feature2 <= 1.6719623f ? feature22 <= 0.29474372f ? -80 : -79 : -76
        : feature34 <= 0.47992146f
        ? feature30 <= 0.08575106f
        ? feature15 <= 0.47935984f ? feature25 <= 0.49835318f ? -76 : feature2 <= 6.207319f ? feature3 <= 8.816444f ? -76 : -71 : -67
        : feature13 <= 0.539688f
        ? feature35 <= 0.8673191f ? feature9 <= 0.30598676f ? -79 : -76
        : feature5 <= 9.639875f ? feature1 <= 1.4131107f ? feature26 <= -0.21823597f ? -66 : feature31 <= 0.99940544f ? -72 : -68 : -74
        : feature23 <= 0.7307951f ? feature15 <= 0.5238047f ? -69 : -67 : feature32 <= 1.00809575e-05f ? -66 : -65
        : feature3 <= 9.242901f
        ? feature6 <= 0.24762154f ? -73
        : feature31 <= 0.9982914f ? feature20 <= 5.690589f ? feature22 <= 0.37605795f ? -67 : feature3 <= 8.898535f ? -66 : -65 : -69
        : feature5 <= 9.463179f
        ? feature31 <= 0.9996916f
        ? feature14 <= 0.6666734f
        ? feature21 <= 0.40603733f
        ? feature24 <= 0.7991468f ? feature24 <= 0.64691824f ? -68 : -71 : feature2 <= -0.82176644f ? -77 : -73
        : feature9 <= 0.4384802f ? -70 : -66 : feature12 <= 0.599996f ? -72 : -76 : feature8 <= 0.47317094f ? -70 : -67
        : feature23 <= 0.442296f ? feature8 <= 0.4119497f ? -73 : feature17 <= 1.880344f ? -69 : -67
        : feature17 <= 2.2890067f
        ? feature20 <= 4.6981316f
        ? feature15 <= 0.58729744f ? -69 : feature35 <= 1.1391941f ? feature1 <= 0.003058501f ? -66 : -70 : -66
        : feature27 <= 0.08337137f ? -68 : -73
        : feature5 <= 9.590487f ? feature21 <= 0.3946411f ? -70 : -68
        : feature34 <= 0.27046686f ? -69
        : feature3 <= -2.334362f ? -68 : feature24 <= 0.88216066f ? -66 : feature20 <= 5.1899433f ? -65 : -65
        : feature4 <= 13.056057f
        ? feature18 <= 6.791852f
        ? feature3 <= 9.38553f ? feature33 <= 0.2611019f ? -71 : feature18 <= 4.1674247f ? feature19 <= 4.592948f ? -65 : -67 : -68
        : feature19 <= 6.0606194f
        ? feature33 <= 0.34336334f
        ? feature16 <= 1.5471121f ? -65
        : feature12 <= 0.5841329f ? -65 : feature25 <= 0.5409693f ? -68 : feature24 <= 0.75461894f ? -65 : -67
        : feature13 <= 0.6730226f ? -65 : -65
        : feature33 <= 0.32062906f ? feature2 <= 0.1932197f ? -69 : -66 : feature3 <= 9.516872f ? -67 : -65 : -70
        : feature3 <= 9.770974f ? feature4 <= 13.700457f ? feature8 <= 0.4889539f ? -65 : -66 : feature10 <= 0.50790143f ? -66 : -72
        : -73
        : feature5 <= 9.499819f
        ? feature23 <= 1.1536524f
        ? feature33 <= 0.42095578f
        ? feature31 <= 0.99938154f
        ? feature35 <= 0.9386761f ? -73
        : feature19 <= 7.1834908f ? -73
        : feature27 <= 0.25005916f ? feature3 <= 8.912487f ? -75 : feature2 <= -1.026149f ? feature1 <= -0.28444287f ? -79 : -80 : -77
        : -74 : -70 : feature27 <= 0.1872526f ? -71 : -68
        : feature3 <= 8.761829f ? -72 : feature34 <= 0.23604998f ? feature20 <= 9.749798f ? -79 : -77 : -75
        : feature5 <= 9.590647f ? feature22 <= 0.5203055f ? feature30 <= 0.098879844f ? -67 : -70 : feature24 <= 1.5338299f ? -70 : -74
        : feature22 <= 0.4549411f
        ? feature15 <= 0.5111062f ? -72
        : feature5 <= 10.170681f
        ? feature5 <= 9.801911f ? feature27 <= -0.33174586f ? -66 : feature14 <= 0.60953f ? -72 : -68
        : feature35 <= 0.9986696f ? -67 : feature33 <= 0.14192876f ? -65 : -66 : -73
        : feature7 <= 0.37538812f ? feature29 <= 0.13059543f ? feature34 <= 0.3592382f ? -68 : -65 : -71
        : feature19 <= 19.726019f
        ? feature18 <= 7.648721f ? feature19 <= 9.954056f ? feature32 <= 2.3582675e-06f ? -67 : -65 : -65
        : feature27 <= 0.18090919f ? feature7 <= 0.4826447f ? -68 : -66
        : feature2 <= 1.6022992f ? -67 : feature27 <= 0.24755199f ? -66 : -65 : -70
        : feature29 <= 0.052955344f
        ? feature6 <= 0.41955256f
        ? feature15 <= 0.49840766f ? feature35 <= 0.92787504f ? feature16 <= 1.5379488f ? -72 : -74 : -76
        : feature4 <= 14.230803f
        ? feature14 <= 0.52064013f ? -70
        : feature4 <= 11.158669f ? -70
        : feature25 <= 0.31648034f
        ? feature26 <= -0.27440932f ? -66 : feature26 <= 0.10827123f ? -71 : feature22 <= 0.28125298f ? -66 : -69
        : feature9 <= 0.37224346f
        ? feature26 <= -0.24162132f ? -66 : feature18 <= 1.9495637f ? -70 : feature13 <= 0.5841329f ? -69 : -67
        : feature26 <= -0.31689763f ? -65
        : feature7 <= 0.35646045f ? -67 : feature34 <= 0.9634948f ? feature25 <= 0.39175028f ? -66 : -65 : -67
        : feature5 <= 9.925713f
        ? feature31 <= 0.9995117f ? feature3 <= 5.9053793f ? feature13 <= 0.6126945f ? -72 : -76 : -71
        : feature31 <= 0.99974394f ? feature30 <= 0.034019317f ? -70 : -67 : feature22 <= 0.27826893f ? -73 : -71
        : feature27 <= 0.04163345f ? feature21 <= 0.2606936f ? -66 : -68 : -73
        : feature15 <= 0.5047569f ? feature16 <= 2.2788122f ? -71 : -68
        : feature11 <= 0.73333067f
        ? feature18 <= 1.4121847f ? -69
        : feature2 <= 4.806466f
        ? feature2 <= 1.9694779f
        ? feature1 <= -1.5464215f ? feature31 <= 0.9996477f ? feature2 <= -3.2273352f ? -74 : -68 : -68
        : feature28 <= 0.07746802f
        ? feature11 <= 0.6412763f ? feature7 <= 0.3690789f ? -67 : feature20 <= 2.3866806f ? -66 : feature26 <= 0.052557133f ? -66 : -65
        : feature1 <= 2.5501466f ? feature22 <= 0.27264822f ? -65 : -65 : -66 : -67
        : feature4 <= 14.545517f ? feature33 <= 0.61962616f ? -72 : -67 : -72
        : feature1 <= -0.90403104f ? -67
        : feature5 <= 9.534943f ? -68
        : feature33 <= 0.7587117f ? feature11 <= 0.60634524f ? -66 : -65 : feature3 <= 5.217076f ? -67 : -65
        : feature8 <= 0.56151974f ? -65 : -66
        : feature6 <= 0.45109862f
        ? feature35 <= 1.7182957f
        ? feature7 <= 0.3479637f
        ? feature34 <= 0.68461215f ? feature27 <= -0.15128201f ? -74 : feature13 <= 0.60953f ? -70 : -66
        : feature2 <= -7.9304705f ? feature31 <= 0.9982066f ? -65 : -67
        : feature8 <= 0.2839145f ? -71
        : feature26 <= 0.77687514f ? feature15 <= 0.539688f ? -71 : feature32 <= 5.949913e-06f ? -66 : -69 : -66
        : feature9 <= 0.35962504f
        ? feature13 <= 0.5142909f ? -71
        : feature35 <= 0.66394997f ? -66
        : feature33 <= 0.9529015f ? feature34 <= 0.5958967f ? -71 : feature27 <= 0.05317276f ? -66 : -67 : -66
        : feature18 <= 8.187468f
        ? feature7 <= 0.40378952f
        ? feature14 <= 0.5777836f ? feature17 <= 4.2170153f ? -70 : -67
        : feature8 <= 0.4952631f ? feature34 <= 0.6466526f ? -67 : feature31 <= 0.99813503f ? -66 : -65 : -67
        : feature11 <= 0.62857777f
        ? feature14 <= 0.5777836f ? feature21 <= 0.46017104f ? -65 : -67
        : feature31 <= 0.9990951f ? feature8 <= 0.37855268f ? -65 : -65 : -65 : feature17 <= 3.8293297f ? -68 : -66 : -68
        : feature3 <= -1.7724776f ? -67
        : feature15 <= 0.5254777f ? -66 : feature22 <= 0.42979413f ? feature19 <= 6.53113f ? -65 : -66 : -65
        : feature7 <= 0.47319084f
        ? feature26 <= -0.7954227f ? feature2 <= 7.819343f ? feature1 <= -0.226804f ? -67 : -66 : feature14 <= 0.6444409f ? -65 : -66
        : feature35 <= 0.44532427f ? feature21 <= 0.43403792f ? -66 : -65
        : feature32 <= 8.046038e-06f
        ? feature29 <= 0.082478255f
        ? feature7 <= 0.29967758f ? -70
        : feature23 <= 0.6347792f
        ? feature23 <= 0.58301914f ? feature16 <= 2.4931297f ? -67 : feature13 <= 0.5714343f ? -66 : feature9 <= 0.432171f ? -65 : -65
        : -68 : feature14 <= 0.6031807f ? -65 : -65 : feature2 <= 2.5510125f ? -70 : -67
        : feature2 <= 8.181751f ? feature9 <= 0.3974803f ? -65 : -67 : feature1 <= 0.41065127f ? -65 : -65
        : feature16 <= 5.648884f
        ? feature16 <= 2.0223641f ? -66
        : feature1 <= -1.0946484f ? feature31 <= 0.9991574f ? -65 : -66
        : feature25 <= 0.51219076f ? feature7 <= 0.53311837f ? -66 : -65
        : feature27 <= 0.06281378f ? -65 : feature22 <= 0.71719927f ? feature31 <= 0.99895966f ? -66 : -65 : -65
        : feature10 <= 0.4952631f ? feature27 <= 0.0923792f ? -65 : -66 : -67;
  }
}
