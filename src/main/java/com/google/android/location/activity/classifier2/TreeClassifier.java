/*
 * Maps a fixed set of 35 float measurements to a single integer code by walking one hard-coded
 * binary decision tree, written as nested conditional expressions. The class keeps no fields and
 * shares no state, so each call depends only on its arguments and the calls can run in any order.
 * The feature at the root is feature13, and the next test on each path depends on which side of
 * the root threshold the value falls. Every path ends in a negative integer constant, and the
 * caller gets that constant back unchanged.
 */
package com.google.android.location.activity.classifier2;

/**
 * The class is final and its only method is final, so the tree's thresholds and leaf codes cannot
 * be changed by subclassing. To change the output, the nested expression itself must be edited.
 * The method overrides one declared by AbstractActivityTree, so callers can hold this class
 * through that supertype.
 */
final class TreeClassifier extends AbstractActivityTree {
  // Fixed decision tree: each node compares one feature with a threshold, each leaf is the result.
  @Override
  public final int computeCode(float feature0, float feature1, float feature2, float feature3,
      float feature4, float feature5, float feature6, float feature7, float feature8, float feature9,
      float feature10, float feature11, float feature12, float feature13, float feature14,
      float feature15, float feature16, float feature17, float feature18, float feature19,
      float feature20, float feature21, float feature22, float feature23, float feature24,
      float feature25, float feature26, float feature27, float feature28, float feature29,
      float feature30, float feature31, float feature32, float feature33, float feature34) {
    // Each test uses <=, so a value exactly equal to a threshold takes the first branch after the
    // question mark, and a larger value takes the branch after the matching colon. Any comparison
    // with NaN is false, so a NaN feature always goes to the colon branch at every node that reads
    // it. For example, with feature13, feature5, feature12, feature16, feature26 and feature6 all
    // at 0, feature1 = -4 and feature0 = -8, the path passes 0 <= 0.556, 0 <= 0.421, 0 <= 0.602,
    // -8 <= -4.43, 0 <= 0.451, 0 <= 2.39, 0 <= 0.128, -4 <= -3.39 and -8 <= -7.80, and returns
    // -72. With feature0 = -7.5 the last test fails and feature6 <= 0.177 gives -76.
    return feature13 <= 0.55592346f
        ? feature5 <= 0.4208829f
        ? feature12 <= 0.6020028f
        ? feature0 <= -4.426462f
        ? feature13 <= 0.45079818f
        ? feature16 <= 2.3933172f
        ? feature26 <= 0.12833986f
        ? feature1 <= -3.393354f ? feature0 <= -7.797831f ? -72 : feature6 <= 0.17665792f ? -76 : -79
        : feature0 <= -9.059206f ? feature12 <= 0.4317504f ? -70 : -79
        : feature15 <= 2.6349835f
        ? feature27 <= 0.032857753f
        ? feature0 <= -4.9991007f
        ? feature28 <= 0.019656263f ? feature18 <= 1.3777096f ? -80 : -79
        : feature32 <= 0.68086314f ? feature24 <= 0.3062775f ? -80 : -79 : feature18 <= 3.810668f ? -80 : -80 : -78
        : feature20 <= 0.21739992f ? -75
        : feature3 <= 14.922234f ? feature22 <= 0.36250877f ? -79 : -80
        : feature26 <= 0.052911974f ? feature26 <= -0.07518834f ? -80 : -79 : -76
        : feature1 <= 1.8279309f ? feature28 <= 0.051082402f ? -77 : feature30 <= 0.99927783f ? -78 : -80
        : feature26 <= 0.09373699f ? -77 : -73
        : feature30 <= 0.9994085f ? feature10 <= 0.37460697f ? -80 : -77
        : feature6 <= 0.1419473f ? -78 : feature29 <= 0.027008757f ? -79 : feature6 <= 0.21765783f ? -79 : -80
        : feature10 <= 0.24522293f ? -72
        : feature20 <= 0.4963795f
        ? feature33 <= 1.0502844f ? feature18 <= 6.6931076f ? -78 : feature8 <= 0.25236845f ? -79 : -80
        : feature1 <= -1.1040916f ? -74 : -78
        : feature22 <= 1.3304651f
        ? feature25 <= -0.116759434f ? feature29 <= 0.11249341f ? feature21 <= 0.66443384f ? -77 : -79 : -75
        : feature4 <= 10.208685f
        ? feature12 <= 0.36507297f ? -77
        : feature4 <= 9.679739f ? -78 : feature6 <= 0.28074992f ? feature8 <= 0.19558555f ? -73 : -71 : -68 : -79
        : feature29 <= 0.10107921f ? -76 : feature29 <= 0.1913398f ? feature7 <= 0.13880265f ? -80 : -78 : -77
        : feature30 <= 0.9996536f
        ? feature6 <= 0.3848619f
        ? feature1 <= -2.5511403f ? feature2 <= -2.3671708f ? -79 : feature33 <= 0.99198526f ? -71 : -76
        : feature9 <= 0.32176977f
        ? feature27 <= -0.12104602f ? feature24 <= 0.4428437f ? -74 : -79
        : feature13 <= 0.5428525f
        ? feature1 <= 2.2894106f
        ? feature14 <= 0.46349674f ? feature1 <= 0.5599375f ? -80 : -79
        : feature25 <= -0.034025803f ? feature14 <= 0.5047569f ? feature3 <= 14.70189f ? -80 : -79 : -79 : -78
        : feature12 <= 0.5015924f ? -79 : -78 : -77
        : feature32 <= 0.94871354f ? feature2 <= 5.2547507f ? -75 : -76 : feature26 <= 0.083406575f ? -79 : -78
        : feature1 <= -0.32230535f ? -71 : -78
        : feature0 <= -8.730667f
        ? feature32 <= 1.2619439f
        ? feature26 <= 0.08110583f
        ? feature10 <= 0.51745546f ? feature13 <= 0.5079416f ? feature21 <= 0.15089713f ? -78 : -80 : -78
        : feature3 <= 13.51013f ? -78 : -76 : feature11 <= 0.59683144f ? -80 : -80 : -75
        : feature22 <= 0.4745099f
        ? feature12 <= 0.5841329f
        ? feature27 <= 0.057648625f
        ? feature27 <= -0.09417539f ? -78
        : feature5 <= 0.09616965f ? -79
        : feature6 <= 0.4889539f
        ? feature3 <= 16.487497f
        ? feature30 <= 0.99989545f
        ? feature17 <= 1.3358723f ? feature0 <= -8.18819f ? -79 : feature12 <= 0.5619004f ? -80 : -80
        : feature6 <= 0.1135658f ? -78
        : feature21 <= 0.2645301f
        ? feature5 <= 0.35646045f
        ? feature27 <= 0.02140915f ? feature26 <= 0.11060123f ? feature18 <= 2.8146753f ? -80 : -80 : -79 : -80 : -79 : -79
        : feature8 <= 0.2208224f ? feature0 <= -5.2543545f ? -80 : -79 : -80
        : feature1 <= 2.7673502f ? -78 : feature33 <= 0.6044898f ? -80 : -80 : -79 : -78 : feature2 <= -0.869444f ? -80 : -77
        : -78
        : feature0 <= 3.779611f
        ? feature27 <= -0.087153494f
        ? feature18 <= 7.26505f
        ? feature1 <= 8.275144f
        ? feature0 <= 1.6158438f
        ? feature27 <= -0.12289467f ? feature31 <= 1.8177502e-06f ? feature21 <= 0.16004878f ? -79 : -80 : -79 : -78 : -75
        : feature17 <= 2.78099f
        ? feature12 <= 0.5428525f
        ? feature27 <= -0.57493615f ? feature5 <= 0.123019665f ? -80 : feature17 <= 1.665776f ? -80 : -78
        : feature30 <= 0.9988475f ? -79 : feature16 <= 2.386664f ? -80 : feature9 <= 0.2271316f ? -80 : -80
        : feature0 <= 1.3665127f ? -77 : -80
        : feature10 <= 0.49205837f
        ? feature31 <= 2.222227e-05f ? feature26 <= 0.05531831f ? feature0 <= 0.94630814f ? -80 : -80 : -79 : -79 : -74
        : feature6 <= 0.2839145f
        ? feature1 <= 7.3385577f
        ? feature21 <= 0.6150167f ? -75
        : feature14 <= 0.3587237f ? feature28 <= 0.16593978f ? -78 : -80 : feature17 <= 18.268593f ? -79 : -74
        : feature0 <= -1.4581233f ? -77
        : feature29 <= 0.09581445f ? feature9 <= 0.17665792f ? -79 : feature31 <= 3.9082493e-05f ? -80 : -80 : -79 : -75
        : feature26 <= 0.0018467554f
        ? feature24 <= 0.085155286f
        ? feature28 <= 0.01220069f
        ? feature3 <= 15.075832f
        ? feature32 <= 1.4958494f ? feature18 <= 0.4086271f ? -74 : feature25 <= -0.019312106f ? -68 : -72 : -76
        : feature33 <= 1.3655983f ? -65 : -69 : -75
        : feature3 <= 15.109526f
        ? feature13 <= 0.52064013f
        ? feature12 <= 0.26666936f ? -67
        : feature26 <= -0.043010354f
        ? feature14 <= 0.49205837f
        ? feature4 <= 9.551264f
        ? feature29 <= 0.03690536f
        ? feature14 <= 0.40951785f ? feature29 <= 0.028915908f ? -70 : -67
        : feature15 <= 1.3972514f ? feature4 <= 9.362572f ? -74 : -70 : -75
        : feature15 <= 1.3757433f ? feature32 <= 0.14864975f ? -69 : -72
        : feature27 <= 0.0432875f ? -77
        : feature34 <= 0.9515363f ? feature4 <= 9.435648f ? -79 : -75
        : feature10 <= 0.5238047f ? feature0 <= 0.07906211f ? feature14 <= 0.4031686f ? -73 : -78 : feature13 <= 0.4063533f ? -70 : -73
        : -70
        : feature33 <= 0.25972337f
        ? feature17 <= 4.2880135f
        ? feature26 <= -0.4631422f ? feature29 <= 0.04214973f ? -78 : feature25 <= -0.04877761f ? -79 : -80
        : feature16 <= 0.8419527f ? -79
        : feature26 <= -0.09831644f ? feature2 <= 9.349524f ? feature33 <= 0.16482168f ? -79 : -77 : -75 : -75
        : feature23 <= 1.0818195f ? feature4 <= 9.842791f ? -75 : -72 : feature31 <= 2.0100988e-06f ? -76 : -78
        : feature27 <= -0.009807339f
        ? feature23 <= 0.7580626f ? feature4 <= 10.066502f ? feature2 <= -9.423295f ? -69 : -74 : feature20 <= 0.23406346f ? -76 : -79
        : -73
        : feature22 <= 0.28220832f
        ? feature1 <= -1.1252934f ? feature4 <= 9.80288f ? -77 : -73
        : feature12 <= 0.39365476f ? -80 : feature22 <= 0.20002368f ? -77 : -78
        : feature3 <= 11.361517f ? -79
        : feature20 <= 0.44736737f ? feature19 <= 3.68824f ? feature4 <= 9.959021f ? feature17 <= 2.5512094f ? -74 : -78 : -72 : -72
        : feature0 <= 1.5301542f ? feature19 <= 10.194862f ? feature9 <= 0.2744407f ? -78 : -74 : -74 : -74
        : feature1 <= -2.922187f ? -69
        : feature17 <= 5.2605834f
        ? feature15 <= 0.89395076f ? -76
        : feature33 <= 0.2911107f ? feature21 <= 0.17888598f ? -72 : -70
        : feature28 <= 0.0322217f ? -75 : feature2 <= 9.217834f ? feature24 <= 0.31649756f ? -72 : -74 : -71
        : feature7 <= 0.36276966f ? -73 : -79
        : feature12 <= 0.5492018f ? feature20 <= 0.1717978f ? -76 : feature15 <= 2.9107473f ? feature1 <= -9.388521f ? -80 : -78 : -77
        : -74
        : feature34 <= 0.6829907f ? -68
        : feature3 <= 13.288834f
        ? feature24 <= 0.71228445f
        ? feature12 <= 0.5142909f ? feature16 <= 1.6624427f ? feature2 <= 9.04393f ? -77 : -73 : -72
        : feature7 <= 0.3911711f ? feature23 <= 0.7441071f ? feature10 <= 0.5523865f ? -72 : feature22 <= 0.3139663f ? -69 : -67 : -67
        : feature4 <= 9.3901205f ? -76 : -72 : feature8 <= 0.35331583f ? -73 : -79
        : feature27 <= 0.038693503f ? feature32 <= 0.5336405f ? -73 : -77 : feature30 <= 0.998997f ? -70 : -72
        : feature33 <= 0.37603447f ? -75
        : feature18 <= 17.527073f
        ? feature2 <= -6.810214f ? feature4 <= 10.0995655f ? -77 : -70
        : feature11 <= 0.45714748f ? feature16 <= 1.7612336f ? -68 : feature10 <= 0.4335443f ? -65 : -67
        : feature10 <= 0.5238047f ? -70 : -73 : -75
        : feature24 <= 0.37579882f
        ? feature3 <= 10.789808f
        ? feature27 <= 0.04727333f
        ? feature14 <= 0.41905183f ? feature1 <= 0.41089857f ? -72 : -67
        : feature34 <= 0.9991485f ? feature6 <= 0.29022372f ? -73 : -78 : feature14 <= 0.46666127f ? -70 : -74 : -79
        : feature13 <= 0.5111062f
        ? feature0 <= 2.257452f
        ? feature1 <= 8.778778f
        ? feature4 <= 9.619486f
        ? feature25 <= 0.06631892f
        ? feature4 <= 9.215839f ? -80
        : feature30 <= 0.99734086f ? -72
        : feature3 <= 15.526973f
        ? feature15 <= 0.75399995f ? feature4 <= 9.547325f ? feature25 <= -0.043426618f ? -70 : -76 : -78
        : feature3 <= 11.4559555f ? -73
        : feature33 <= 1.7799766f
        ? feature1 <= 6.657485f
        ? feature2 <= 8.630125f ? feature33 <= 0.3828743f ? -79 : feature25 <= -0.2310664f ? -78 : feature2 <= 8.051218f ? -74 : -78
        : feature18 <= 2.522791f ? -74 : feature20 <= 0.21602505f ? -77 : -76 : -73 : feature20 <= 0.26450914f ? -80 : -78 : -70
        : feature23 <= 0.29319173f ? feature4 <= 9.490982f ? -77 : -75
        : feature16 <= 1.7085874f
        ? feature14 <= 0.4063533f ? feature30 <= 0.9995339f ? -73 : -69
        : feature11 <= 0.460312f ? -76 : feature27 <= 0.034012683f ? -75 : -69
        : feature9 <= 0.1987302f ? -77 : feature30 <= 0.9985397f ? -76 : -72
        : feature27 <= 0.0038249493f
        ? feature2 <= -8.408497f
        ? feature26 <= 0.33526146f ? feature0 <= -2.77455f ? -73 : feature13 <= 0.43491495f ? -75 : feature29 <= 0.024658848f ? -77 : -80
        : -71 : feature25 <= 0.007489285f ? feature34 <= 0.93741935f ? -79 : -76 : -79
        : feature0 <= -0.3826611f
        ? feature12 <= 0.5142909f
        ? feature27 <= 0.051135607f
        ? feature18 <= 0.8766269f ? -78
        : feature15 <= 1.9577584f
        ? feature25 <= -0.08776724f
        ? feature2 <= 9.539802f
        ? feature9 <= 0.20503941f ? -78
        : feature10 <= 0.51745546f ? feature33 <= 0.66175723f ? feature16 <= 1.1383892f ? -80 : -79 : -80 : -79
        : feature26 <= 0.09501254f ? -79 : feature16 <= 1.1991582f ? -78 : -77
        : feature19 <= 2.1312823f ? feature4 <= 9.872892f ? -80 : -80 : -79
        : feature1 <= 2.3513727f ? feature17 <= 2.0316424f ? -79 : -76 : feature28 <= 0.034077853f ? -78 : -80
        : feature4 <= 9.98902f ? feature17 <= 2.7312787f ? -76 : -78 : -80 : -77
        : feature11 <= 0.5079822f
        ? feature14 <= 0.4888938f
        ? feature29 <= 0.026276372f
        ? feature27 <= 0.02357698f ? feature18 <= 1.9126042f ? -80 : -79 : feature11 <= 0.42856568f ? -79 : -78
        : feature30 <= 0.9996655f ? feature26 <= 0.042403147f ? -76 : feature24 <= 0.31372944f ? -78 : -80 : -76 : -76
        : feature1 <= 6.41637f
        ? feature5 <= 0.31860518f
        ? feature2 <= 9.820427f ? feature29 <= 0.017914997f ? -76 : feature2 <= 9.513137f ? feature20 <= 0.23922674f ? -79 : -80 : -78
        : -75 : -75 : -73
        : feature22 <= 0.64567375f
        ? feature25 <= -0.17108539f ? feature2 <= 2.127919f ? -79 : -76
        : feature25 <= 0.56630987f
        ? feature33 <= 1.2826426f
        ? feature9 <= 0.31860518f
        ? feature25 <= -0.004733988f ? feature33 <= 0.9281706f ? -80 : -79
        : feature19 <= 1.1858115f ? feature9 <= 0.2208224f ? -79 : -80 : -80 : -79 : -77 : -78 : -76
        : feature32 <= 0.6079451f ? feature33 <= 0.3654849f ? -78 : feature1 <= 5.465025f ? -79 : -80
        : feature2 <= 8.278442f ? feature32 <= 2.1378398f ? feature0 <= 2.6632638f ? -79 : feature32 <= 1.0785148f ? -80 : -80 : -77
        : feature8 <= 0.21069182f ? -77 : -72
        : feature4 <= 9.685354f
        ? feature21 <= 0.12971878f
        ? feature26 <= 0.023724131f ? feature14 <= 0.53650326f ? feature34 <= 1.5925567f ? -78 : -79 : -76 : -75
        : feature0 <= -1.9427929f ? feature12 <= 0.5333387f ? -77 : -75
        : feature5 <= 0.29967758f ? feature33 <= 0.75170624f ? -76 : feature3 <= 13.042589f ? -75 : -71
        : feature18 <= 3.0499728f ? -69 : -72
        : feature20 <= 0.2524861f
        ? feature33 <= 0.2298967f ? -75
        : feature23 <= 0.46357894f
        ? feature17 <= 0.5156225f ? -76
        : feature21 <= 0.14106023f ? feature30 <= 0.99993f ? feature21 <= 0.1185015f ? -79 : -80 : -78
        : feature0 <= -1.0965092f ? feature12 <= 0.5047569f ? -80 : -79
        : feature30 <= 0.9998763f ? feature19 <= 1.615661f ? -75 : -77 : -79 : -75
        : feature33 <= 0.8841591f ? feature34 <= 1.1283588f ? -77 : -75 : feature14 <= 0.5348115f ? -76 : -71
        : feature10 <= 0.5108746f
        ? feature16 <= 7.6961675f
        ? feature4 <= 9.576508f
        ? feature23 <= 0.58424985f
        ? feature26 <= 0.07690227f ? -77 : feature13 <= 0.46349674f ? feature3 <= 10.933265f ? -66 : -72 : -73
        : feature19 <= 6.3040195f
        ? feature26 <= 0.1672772f
        ? feature17 <= 3.3466682f
        ? feature4 <= 9.20902f ? -80
        : feature32 <= 0.43283403f ? feature15 <= 1.9042147f ? feature15 <= 1.4599494f ? -76 : -79 : -75
        : feature3 <= 13.471912f ? -77 : -74
        : feature25 <= 0.68376654f
        ? feature2 <= 6.678611f ? feature22 <= 0.67606294f ? -76 : -71
        : feature11 <= 0.42221642f
        ? feature18 <= 5.763316f ? -77 : feature15 <= 3.0841517f ? feature28 <= 0.079604946f ? -71 : -75 : -77
        : feature17 <= 3.9056218f ? -75 : feature4 <= 9.495956f ? feature6 <= 0.2555131f ? -78 : -76 : -79
        : feature30 <= 0.9976901f ? -74 : -71
        : feature21 <= 0.26827985f ? feature5 <= 0.2879747f ? -70 : -73
        : feature24 <= 0.47499493f ? -72
        : feature14 <= 0.3873055f ? feature25 <= -0.20563084f ? -75 : -78 : feature25 <= -0.2386188f ? -72 : -76
        : feature2 <= 7.2721605f ? -76
        : feature0 <= 1.35234f
        ? feature22 <= 1.0829358f ? feature13 <= 0.38412076f ? -79 : feature2 <= 9.035474f ? -77 : -76
        : feature18 <= 11.317563f ? -74 : -77 : -79
        : feature11 <= 0.55555105f
        ? feature2 <= -8.064019f
        ? feature30 <= 0.9996861f
        ? feature20 <= 0.44007424f ? feature26 <= 0.11871371f ? -71 : feature11 <= 0.45714748f ? -72 : -77 : -78 : -79
        : feature28 <= 0.07032712f
        ? feature13 <= 0.43630314f
        ? feature11 <= 0.5015924f
        ? feature6 <= 0.18296713f
        ? feature34 <= 0.46646404f ? -80
        : feature1 <= 8.705003f
        ? feature10 <= 0.469846f
        ? feature34 <= 0.80777013f ? -75
        : feature24 <= 0.65197545f
        ? feature34 <= 2.1229947f
        ? feature32 <= 0.54406416f ? feature17 <= 3.911302f ? -79 : -79
        : feature27 <= 0.063236535f ? feature30 <= 0.9979533f ? -78 : -75 : feature33 <= 0.9084706f ? -78 : -79 : -76 : -79 : -74
        : -80
        : feature23 <= 0.79037464f
        ? feature17 <= 4.856589f
        ? feature9 <= 0.2776053f ? feature2 <= 6.601623f ? -79 : feature25 <= -0.057069182f ? -78 : -76
        : feature13 <= 0.39047003f ? feature28 <= 0.051123243f ? -80 : -80 : feature34 <= 1.0312517f ? -77 : -80 : -77
        : feature31 <= 2.2644692e-05f
        ? feature32 <= 0.42624468f ? feature4 <= 9.69483f ? -79 : -80 : feature26 <= 0.06487939f ? -80 : -78 : -78
        : feature2 <= 9.468266f ? -78 : -75
        : feature33 <= 1.1352651f
        ? feature2 <= 9.659157f
        ? feature23 <= 0.5663222f ? -75
        : feature1 <= 4.02176f ? feature20 <= 0.3534101f ? -75 : -78
        : feature34 <= 0.79421365f ? -76 : feature27 <= 0.099415235f ? feature9 <= 0.31860518f ? -79 : -80 : -77
        : feature3 <= 11.597392f ? -80 : -77 : -76
        : feature34 <= 1.7760317f
        ? feature5 <= 0.31860518f
        ? feature14 <= 0.3974803f
        ? feature33 <= 0.9694419f
        ? feature4 <= 9.964891f
        ? feature33 <= 0.67352426f
        ? feature31 <= 0.00024234626f
        ? feature8 <= 0.17980257f ? feature11 <= 0.33332664f ? -78 : -73
        : feature29 <= 0.124887764f
        ? feature1 <= 5.9936438f ? feature12 <= 0.3619084f ? feature28 <= 0.08397134f ? -78 : -80 : -78 : -77 : -77
        : feature15 <= 7.4657884f ? -80 : -78 : feature31 <= 1.6749027e-05f ? -80 : -78
        : feature9 <= 0.2618223f ? feature34 <= 1.1722248f ? feature5 <= 0.123019665f ? -79 : feature13 <= 0.32062808f ? -80 : -80 : -79
        : -78 : feature5 <= 0.123019665f ? -79 : -75
        : feature16 <= 5.676491f
        ? feature34 <= 0.932197f ? -75
        : feature22 <= 0.73466325f ? -78 : feature12 <= 0.41270256f ? -78 : feature2 <= 9.364293f ? -77 : -75 : -74
        : feature13 <= 0.44761348f ? feature0 <= -0.372662f ? -79 : -77 : -72
        : feature23 <= 1.1232839f ? -77
        : feature1 <= 5.4433994f ? -78 : feature33 <= 0.61362934f ? -76 : feature13 <= 0.39681932f ? -75 : -72
        : feature23 <= 0.98728627f ? feature17 <= 4.823957f ? feature5 <= 0.2839145f ? feature4 <= 9.919924f ? -77 : -79 : -75 : -72
        : feature1 <= 8.3909f ? -72 : -65
        : feature4 <= 9.503242f ? -72
        : feature13 <= 0.46349674f
        ? feature33 <= 0.5184509f ? -79
        : feature34 <= 4.8619328f
        ? feature18 <= 24.038992f
        ? feature15 <= 7.72995f ? feature15 <= 6.540245f ? -76 : -78
        : feature0 <= 0.5795583f ? feature34 <= 1.3799233f ? -77 : feature9 <= 0.19242099f ? -76 : feature17 <= 14.70455f ? -74 : -72
        : feature21 <= 2.05148f ? -71 : -74 : feature19 <= 18.36571f ? -78 : -76 : -78 : feature1 <= 3.3381028f ? -75 : -71
        : feature21 <= 0.3791818f
        ? feature14 <= 0.5492018f
        ? feature12 <= 0.530154f
        ? feature22 <= 0.52568066f
        ? feature4 <= 9.66295f
        ? feature34 <= 0.9874563f ? feature25 <= -0.053677503f ? feature29 <= 0.04690496f ? -79 : -77 : -71
        : feature5 <= 0.3406974f ? feature26 <= 0.14930338f ? -76 : -71 : -69
        : feature32 <= 0.3822509f
        ? feature1 <= 0.59128785f ? -78
        : feature25 <= 0.046321318f ? feature8 <= 0.2208224f ? -79 : feature26 <= 0.06307103f ? -79 : -80 : -78
        : feature10 <= 0.5523865f ? -77 : -75
        : feature3 <= 10.658765f ? -70
        : feature4 <= 9.749688f ? feature32 <= 0.12571496f ? -70 : feature17 <= 4.078887f ? -72 : feature10 <= 0.5460372f ? -75 : -77
        : feature32 <= 0.2426165f ? feature23 <= 0.82823265f ? -77 : -79 : -74 : feature18 <= 4.5815144f ? -74 : -71
        : feature5 <= 0.3301887f ? -72 : -69
        : feature14 <= 0.47514665f
        ? feature22 <= 0.8138461f
        ? feature20 <= 0.25843966f ? -74 : feature29 <= 0.07115485f ? feature12 <= 0.44761348f ? -78 : -76 : -75
        : feature2 <= 7.36292f ? -69 : feature19 <= 7.530462f ? -73 : -75
        : feature28 <= 0.05176986f ? -75
        : feature26 <= 0.3413938f
        ? feature23 <= 0.9821185f ? feature7 <= 0.2744407f ? -71 : -68
        : feature15 <= 5.6092896f ? feature32 <= 0.5394331f ? feature0 <= 0.13502175f ? -67 : -68 : -66 : -68 : -72
        : feature11 <= 0.48562795f
        ? feature2 <= 1.3200486f
        ? feature23 <= 3.2438283f
        ? feature26 <= -0.17679742f
        ? feature22 <= 0.6739874f ? feature4 <= 9.93042f ? feature10 <= 0.42221642f ? -80 : feature4 <= 9.6395855f ? -80 : -80 : -79
        : feature15 <= 9.349388f ? -79 : -80
        : feature25 <= 0.05797817f
        ? feature32 <= 2.3342571f
        ? feature28 <= 0.015014367f ? -76
        : feature11 <= 0.40000403f ? feature33 <= 1.5902343f ? feature1 <= 1.664731f ? -76 : feature34 <= 0.5448257f ? -80 : -79 : -76
        : feature12 <= 0.44444895f ? feature4 <= 9.958557f ? feature1 <= 2.0223465f ? -80 : -80 : -79
        : feature6 <= 0.2555131f ? feature33 <= 2.5800638f ? feature33 <= 0.7775737f ? feature0 <= 7.003129f ? -78 : -80 : -77 : -80
        : -80 : -76
        : feature33 <= 0.504365f
        ? feature15 <= 5.9307747f ? feature8 <= 0.29653293f ? feature12 <= 0.38412076f ? -77 : feature3 <= 15.799458f ? -80 : -78 : -80
        : -76
        : feature34 <= 0.24016687f ? -69
        : feature17 <= 2.0425282f ? -76
        : feature27 <= -0.07623489f ? feature1 <= 3.3143845f ? -78 : feature17 <= 4.1524386f ? -80 : -79
        : feature0 <= 5.0211825f ? -78 : -76 : -75
        : feature27 <= 0.3722397f
        ? feature32 <= 0.6796263f
        ? feature1 <= 1.4442478f ? feature5 <= 0.28074992f ? feature30 <= 0.9993146f ? -74 : -77 : -70
        : feature15 <= 2.682549f ? -76 : -79
        : feature2 <= 7.7248974f
        ? feature32 <= 3.277698f
        ? feature1 <= 4.9206038f
        ? feature10 <= 0.43491495f
        ? feature1 <= -0.95146644f ? -71
        : feature9 <= 0.2744407f ? feature34 <= 1.2499292f ? feature22 <= 0.42260343f ? -67 : -66 : -69 : -71
        : feature15 <= 2.119964f ? -74 : -70 : -76 : -76 : -75 : feature33 <= 1.8475041f ? -76 : -79
        : feature23 <= 1.1456578f
        ? feature25 <= 0.06732415f
        ? feature18 <= 0.8798421f ? -76
        : feature11 <= 0.5904821f
        ? feature1 <= -5.014554f ? -75
        : feature32 <= 0.47278553f
        ? feature2 <= 7.9626837f ? feature32 <= 0.4055702f ? feature19 <= 2.047214f ? -78 : feature10 <= 0.48726115f ? -80 : -79 : -77
        : -72
        : feature2 <= 1.1567012f
        ? feature4 <= 10.368473f
        ? feature7 <= 0.2618223f
        ? feature4 <= 9.831688f ? feature13 <= 0.51745546f ? feature9 <= 0.34384203f ? -80 : -80 : feature1 <= -0.5037561f ? -80 : -80
        : feature29 <= 0.043552496f ? feature14 <= 0.47619528f ? feature6 <= 0.19558555f ? -79 : -80 : -80 : -79
        : feature13 <= 0.45714748f
        ? feature19 <= 2.1386127f ? feature16 <= 0.9585438f ? -80 : -80 : feature29 <= 0.041096862f ? -76 : -80
        : feature10 <= 0.49524307f ? feature22 <= 0.13651684f ? -80 : -80
        : feature2 <= -5.9100075f ? -78 : feature1 <= 2.8432019f ? feature15 <= 1.6299198f ? -80 : -80 : -79 : -78
        : feature26 <= -0.10008466f ? feature3 <= 13.418926f ? -71 : feature4 <= 9.787335f ? -76 : -79
        : feature24 <= 0.35416362f
        ? feature32 <= 1.1706164f
        ? feature10 <= 0.46666127f ? -77
        : feature9 <= 0.32491443f ? feature34 <= 0.7680049f ? -80 : feature4 <= 9.7085f ? -79 : -78
        : feature15 <= 1.6991135f ? -77 : -79 : feature28 <= 0.025838278f ? -75 : -79
        : feature1 <= 2.1445765f ? feature10 <= 0.49840766f ? -77 : -79 : -74
        : feature3 <= 15.049017f
        ? feature0 <= 4.498907f ? -79
        : feature17 <= 3.3459659f
        ? feature33 <= 1.09796f ? feature1 <= -0.061384983f ? feature21 <= 0.17818731f ? -79 : -80 : feature11 <= 0.5962105f ? -80 : -80
        : -79 : -79
        : feature8 <= 0.32176977f ? feature15 <= 2.0843415f ? feature1 <= 1.4117994f ? -79 : feature24 <= 0.21232042f ? -79 : -80 : -78
        : -78
        : feature8 <= 0.34700662f
        ? feature15 <= 6.334094f
        ? feature21 <= 0.36071366f
        ? feature9 <= 0.21765783f ? feature32 <= 0.8873369f ? -80 : -79
        : feature33 <= 0.16364977f ? -76 : feature25 <= 0.07476875f ? -79 : feature7 <= 0.23101266f ? -79 : -78
        : feature12 <= 0.5015924f ? feature12 <= 0.4412642f ? -79 : -78 : -73 : -76 : feature2 <= 1.6084253f ? -78 : -72
        : feature3 <= 13.667256f ? feature29 <= 0.1020492f ? -74 : -68
        : feature14 <= 0.47619528f ? feature4 <= 9.803534f ? -76 : -80 : feature27 <= 0.1095161f ? -76 : -68
        : feature17 <= 1.7880144f
        ? feature9 <= 0.32176977f
        ? feature25 <= -0.070847645f ? -72
        : feature2 <= 0.41191489f ? feature25 <= 0.034766115f ? feature24 <= 0.1547263f ? -79 : -80 : -79
        : feature26 <= -0.054276012f ? -78 : feature17 <= 1.089427f ? -76 : -73
        : feature7 <= 0.2839145f ? -78
        : feature15 <= 0.81727445f ? feature16 <= 0.56703365f ? -75 : -78
        : feature32 <= 1.1270063f ? feature26 <= 0.030990874f ? -72 : -78 : -69
        : feature1 <= 5.7293453f
        ? feature5 <= 0.40062493f
        ? feature4 <= 9.408871f ? feature28 <= 0.066105634f ? -73 : -78
        : feature2 <= 7.437908f
        ? feature25 <= 0.052458346f ? feature3 <= 15.079578f ? feature25 <= -0.061499078f ? -73 : -78 : -77
        : feature28 <= 0.06489168f ? -69 : -73 : feature24 <= 0.6059097f ? feature20 <= 0.25966036f ? -71 : -67 : -73 : -69
        : feature2 <= 0.10848095f ? -69 : feature6 <= 0.27129608f ? -68 : feature14 <= 0.539688f ? -65 : -65
        : feature30 <= 0.9995005f
        ? feature12 <= 0.460312f ? feature27 <= 0.20574889f ? feature10 <= 0.5460372f ? -78 : feature10 <= 0.60953f ? -71 : -66 : -66
        : feature27 <= 0.21815687f
        ? feature16 <= 4.6500893f
        ? feature5 <= 0.4826447f
        ? feature15 <= 4.688069f
        ? feature17 <= 6.96164f
        ? feature1 <= -3.742793f ? -66
        : feature10 <= 0.5587358f ? feature17 <= 4.1924257f ? -74 : -70
        : feature25 <= -0.09083693f ? feature7 <= 0.37658226f ? -67 : -66 : feature13 <= 0.52698946f ? -73 : -68 : -72 : -72
        : feature9 <= 0.29022372f ? -69
        : feature23 <= 0.77502376f ? -68
        : feature18 <= 9.211359f ? feature25 <= -0.27315146f ? -66 : feature25 <= 0.1525634f ? -65 : -65 : -68
        : feature2 <= 7.792813f ? feature22 <= 0.9568987f ? feature30 <= 0.9991542f ? feature24 <= 0.76613045f ? -66 : -65 : -66 : -66
        : -68 : feature5 <= 0.5141908f ? feature25 <= -0.31710404f ? -65 : -67 : -65
        : feature18 <= 3.3871775f
        ? feature27 <= 0.0074113905f
        ? feature1 <= 0.6259979f ? feature16 <= 0.27849022f ? -74 : feature8 <= 0.40693417f ? -75 : -78
        : feature2 <= -0.28874594f ? feature25 <= 0.016491767f ? -80 : -78 : -77
        : feature15 <= 0.41358608f ? feature2 <= 8.647343f ? -75 : -78
        : feature4 <= 9.770094f
        ? feature25 <= 0.29068774f
        ? feature26 <= 0.030824203f
        ? feature26 <= -0.040827233f ? feature25 <= -0.10776149f ? -67 : -69 : feature3 <= 14.166445f ? -72 : -68
        : feature9 <= 0.3880065f ? -77 : feature28 <= 0.029873993f ? -73 : -70 : -67
        : feature12 <= 0.5111062f ? feature16 <= 1.1470661f ? feature21 <= 0.13322884f ? -77 : -79 : -75
        : feature4 <= 9.952133f ? -75 : -71
        : feature0 <= -0.6482117f
        ? feature6 <= 0.35962504f ? feature17 <= 2.7469268f ? -78 : -75
        : feature4 <= 9.62454f ? -71 : feature21 <= 0.25940105f ? -76 : -71
        : feature33 <= 0.48549402f
        ? feature10 <= 0.5492018f ? feature14 <= 0.5111062f ? feature21 <= 0.19739749f ? -73 : -77 : -71
        : feature27 <= 0.038013466f ? -73 : feature5 <= 0.5141908f ? feature6 <= 0.4056604f ? -68 : -70 : -66
        : feature29 <= 0.042445213f ? -70 : feature9 <= 0.3406974f ? -67 : -66
        : feature30 <= 0.99978983f
        ? feature0 <= -5.5735707f
        ? feature24 <= 0.74132586f
        ? feature12 <= 0.59683144f
        ? feature4 <= 10.076147f
        ? feature34 <= 0.9287118f ? feature2 <= 6.4880915f ? -78 : -80
        : feature2 <= -2.1877012f ? -78 : feature8 <= 0.3386076f ? -76 : -73 : feature6 <= 0.19242099f ? -80 : -79
        : feature16 <= 2.8528833f
        ? feature32 <= 0.7815504f ? feature26 <= 0.058475442f ? -72 : -77
        : feature2 <= -1.7692475f ? feature9 <= 0.33120373f ? -80 : -79
        : feature10 <= 0.6158792f ? feature23 <= 0.44330505f ? -72 : -76 : -77 : -74 : -71
        : feature5 <= 0.3848619f
        ? feature7 <= 0.2555131f
        ? feature28 <= 0.052493032f
        ? feature25 <= -0.144214f
        ? feature34 <= 2.6787171f ? feature10 <= 0.5428525f ? -76 : feature26 <= 0.035202034f ? -67 : -72 : -69
        : feature9 <= 0.3911711f
        ? feature17 <= 1.0035865f ? -78
        : feature1 <= 6.4121704f
        ? feature34 <= 0.81204987f ? -80
        : feature25 <= 0.08449887f
        ? feature26 <= 0.062035553f ? feature34 <= 1.8063334f ? -76 : -78 : feature26 <= 0.14310955f ? -80 : -78
        : feature7 <= 0.19558555f ? -76 : -70 : feature4 <= 9.817261f ? -71 : -73 : feature33 <= 1.3413179f ? -69 : -75
        : feature12 <= 0.5936467f
        ? feature34 <= 0.8304558f ? -76
        : feature32 <= 0.48847055f ? -69 : feature25 <= -0.44811803f ? -69 : feature27 <= 0.08750204f ? -75 : -72
        : feature33 <= 1.1193109f ? feature6 <= 0.2879747f ? -69 : -66 : -70
        : feature28 <= 0.029584024f
        ? feature1 <= 7.747537f
        ? feature0 <= 5.679824f
        ? feature12 <= 0.60634524f ? feature30 <= 0.999622f ? -71 : feature29 <= 0.019337412f ? -75 : -77
        : feature9 <= 0.5047369f ? feature15 <= 1.23505f ? -73 : feature2 <= 8.103963f ? -70 : -67 : -73 : -77
        : feature27 <= 0.03625145f ? -66 : -68
        : feature1 <= 5.8834105f
        ? feature25 <= 0.08244576f
        ? feature25 <= -0.06422836f
        ? feature24 <= 0.8209852f
        ? feature13 <= 0.58729744f
        ? feature21 <= 0.28329128f ? feature5 <= 0.26265824f ? -76 : feature27 <= 0.04541755f ? -69 : -74
        : feature4 <= 9.373142f ? -77
        : feature32 <= 0.46445382f ? feature14 <= 0.5809482f ? -70 : -73
        : feature9 <= 0.33753285f ? -70 : feature29 <= 0.04051596f ? -69 : -67
        : feature4 <= 9.522114f
        ? feature5 <= 0.2776053f ? feature23 <= 0.63058305f ? -72 : -75
        : feature24 <= 0.6676975f ? feature8 <= 0.36593425f ? -71 : feature33 <= 0.6123868f ? feature4 <= 9.373545f ? -68 : -72 : -66
        : -75
        : feature1 <= -6.4931f ? feature24 <= 0.45415932f ? -74 : -67
        : feature30 <= 0.9988358f ? feature5 <= 0.2744407f ? -68 : feature21 <= 0.41250128f ? -66 : feature33 <= 0.7744001f ? -65 : -66
        : feature28 <= 0.06986248f
        ? feature24 <= 0.5204339f
        ? feature1 <= 1.1140742f ? feature5 <= 0.26498687f ? -68 : feature23 <= 0.50772f ? -66 : -65
        : feature30 <= 0.99966073f ? feature3 <= 14.057254f ? -67 : -68 : -70 : feature15 <= 2.4744978f ? -67 : -71 : -71
        : feature26 <= -0.23310879f ? feature13 <= 0.6126945f ? feature16 <= 4.0641956f ? -76 : -79 : -75
        : feature17 <= 8.86594f ? feature33 <= 0.26529086f ? -71 : feature24 <= 0.9327438f ? -68 : -65
        : feature16 <= 4.8525867f ? -72 : -70
        : feature5 <= 0.28111982f ? feature14 <= 0.5904821f ? -78 : -75
        : feature25 <= 0.059433393f
        ? feature26 <= 0.044562507f ? feature20 <= 0.28325254f ? -74 : -71
        : feature28 <= 0.043622598f ? feature14 <= 0.5745989f ? -79 : -76 : -74 : feature13 <= 0.59683144f ? -72 : -67
        : feature3 <= 12.623484f
        ? feature18 <= 7.786068f
        ? feature23 <= 0.78271645f
        ? feature15 <= 1.3683345f ? -73
        : feature13 <= 0.68888575f
        ? feature12 <= 0.5460372f ? -71
        : feature23 <= 0.5306345f ? feature33 <= 0.47297722f ? -68 : feature16 <= 1.8345004f ? -65 : -66
        : feature24 <= 0.48490512f ? feature34 <= 0.98733985f ? -67 : -70 : -67 : -70
        : feature7 <= 0.40062493f ? -69 : feature4 <= 9.498976f ? -74 : -70 : feature1 <= -0.96658915f ? -77 : -74
        : feature2 <= 9.176397f
        ? feature4 <= 9.907354f
        ? feature2 <= 7.434186f ? feature4 <= 9.584106f ? -66 : -67
        : feature31 <= 7.055726e-06f ? feature14 <= 0.5936467f ? -73 : feature23 <= 0.6630506f ? -66 : -70 : -67 : -72
        : feature17 <= 3.2898457f ? -66 : feature34 <= 1.0094361f ? -68 : -66
        : feature22 <= 0.1999788f ? -74
        : feature12 <= 0.63809156f
        ? feature18 <= 4.5412827f ? feature10 <= 0.530154f ? -74 : feature29 <= 0.032813497f ? -66 : -68
        : feature6 <= 0.27129608f ? -71
        : feature4 <= 9.599026f ? -67 : feature31 <= 8.95672e-07f ? -67 : feature31 <= 7.980536e-06f ? -66 : -65
        : feature32 <= 0.48018694f ? feature4 <= 9.846322f ? -65 : -67
        : feature21 <= 0.6752591f ? feature2 <= 2.6028018f ? -65 : feature23 <= 0.619524f ? -66 : feature29 <= 0.05123593f ? -65 : -65
        : -66
        : feature33 <= 0.44643348f
        ? feature2 <= 9.313919f
        ? feature24 <= 0.45219585f
        ? feature17 <= 2.3087254f ? feature4 <= 9.625313f ? feature7 <= 0.34384203f ? -79 : -74 : -71
        : feature24 <= 0.41581696f ? feature0 <= 2.5508075f ? feature28 <= 0.040444426f ? -69 : -67 : -73
        : feature20 <= 0.28485674f ? -72 : -73
        : feature2 <= 7.7986174f
        ? feature33 <= 0.09641433f ? -74
        : feature22 <= 0.46941024f ? -74
        : feature34 <= 1.1170728f
        ? feature4 <= 10.163452f ? feature27 <= 0.062994644f ? feature21 <= 0.38998538f ? -66 : -65 : -69 : -72
        : feature4 <= 9.770063f ? -67 : feature10 <= 0.5936467f ? -66 : -65
        : feature32 <= 0.2846684f
        ? feature23 <= 0.7460768f ? feature8 <= 0.49211848f ? -70 : -68
        : feature25 <= -0.13653746f
        ? feature4 <= 9.458292f
        ? feature33 <= 0.28078067f
        ? feature16 <= 2.508671f ? -76 : feature26 <= -0.17330943f ? -79 : feature28 <= 0.10927637f ? -78 : -75 : -75
        : feature14 <= 0.61904377f ? -69 : feature4 <= 9.575615f ? -73 : -70
        : feature3 <= 12.839851f ? feature26 <= 0.1755555f ? feature17 <= 6.675102f ? -75 : -77 : -71
        : feature32 <= 0.16385284f ? -67 : feature10 <= 0.62857777f ? -71 : -69
        : feature15 <= 2.4303613f ? feature33 <= 0.30976832f ? -67 : -66
        : feature2 <= 8.838288f
        ? feature7 <= 0.37538812f ? -75
        : feature34 <= 1.1988971f ? feature13 <= 0.6539749f ? feature6 <= 0.40378952f ? -70 : -68 : -73 : -66
        : feature32 <= 0.40209f
        ? feature4 <= 9.541348f ? feature21 <= 0.4197982f ? -71 : -74
        : feature26 <= 0.13302845f ? -70 : feature27 <= 0.11003356f ? -66 : -65
        : feature26 <= 0.10032611f ? feature14 <= 0.62738854f ? -67 : -71
        : feature28 <= 0.10419442f ? feature16 <= 2.3423066f ? -68 : feature4 <= 9.635355f ? -67 : -65 : -68
        : feature32 <= 0.33053312f
        ? feature8 <= 0.47002625f
        ? feature8 <= 0.36276966f
        ? feature28 <= 0.05518399f ? -67 : feature13 <= 0.5841329f ? -66 : feature32 <= 0.17861032f ? -65 : -65
        : feature33 <= 0.11218106f ? -71
        : feature31 <= 1.926575e-06f
        ? feature21 <= 0.29874107f ? feature22 <= 0.47301018f ? -66 : -68 : feature27 <= 0.08029884f ? -66 : -67 : -69
        : feature2 <= 9.801203f
        ? feature2 <= 9.468816f ? -71
        : feature16 <= 2.2058349f ? feature5 <= 0.5047369f ? -68 : -66 : feature1 <= 1.6027112f ? -67 : -71
        : feature29 <= 0.059543163f ? -70 : -73
        : feature12 <= 0.51745546f ? -70
        : feature32 <= 0.49264544f
        ? feature7 <= 0.3816973f ? -65
        : feature27 <= 0.046187453f ? -68
        : feature10 <= 0.5809482f ? -68 : feature20 <= 0.3385576f ? -65 : feature8 <= 0.47950006f ? -65 : -68
        : feature29 <= 0.037198223f ? -66
        : feature23 <= 0.6615918f ? -65
        : feature10 <= 0.5904821f ? -66 : feature27 <= 0.06975764f ? feature12 <= 0.6507901f ? -65 : -66 : -65
        : feature23 <= 0.60668784f
        ? feature3 <= 14.814779f
        ? feature15 <= 0.712131f ? -73
        : feature5 <= 0.447954f
        ? feature0 <= 3.2072783f
        ? feature6 <= 0.2271316f ? -71
        : feature1 <= 1.2038825f ? feature6 <= 0.39431572f ? feature16 <= 1.9876087f ? -65 : -67 : feature33 <= 0.77847445f ? -67 : -69
        : feature21 <= 0.27186877f ? feature10 <= 0.61904377f ? -71 : -69 : feature27 <= 0.04823193f ? -68 : -66 : -74
        : feature27 <= 0.124267265f
        ? feature5 <= 0.5899013f
        ? feature20 <= 0.29679698f
        ? feature4 <= 9.531527f ? feature1 <= 1.023514f ? feature3 <= 12.400591f ? -66 : -70 : -71
        : feature21 <= 0.3594679f
        ? feature2 <= 8.402648f ? feature11 <= 0.6126945f ? -67 : -65
        : feature20 <= 0.24625236f ? feature4 <= 9.966818f ? -69 : -66 : -66 : -65
        : feature2 <= 9.001965f ? feature0 <= -0.12526274f ? -67 : -65 : feature21 <= 0.34311908f ? -65 : -65
        : feature1 <= 1.5062869f ? -65 : -66 : -69
        : feature9 <= 0.3911711f ? feature26 <= 0.030803187f ? -72 : -78 : feature2 <= 5.4961243f ? -73 : -69
        : feature28 <= 0.060923886f
        ? feature4 <= 9.445328f ? feature26 <= 0.05477918f ? feature3 <= 13.867173f ? -69 : -66 : -71
        : feature4 <= 10.209063f
        ? feature1 <= 4.0280466f
        ? feature13 <= 0.67937195f
        ? feature2 <= -1.959317f ? feature28 <= 0.050883334f ? -66 : -65
        : feature25 <= -0.122564584f ? feature1 <= -7.615817f ? -68 : feature21 <= 0.44368842f ? -65 : -66
        : feature24 <= 0.40220904f ? -71 : feature14 <= 0.56508505f ? -71 : feature2 <= 5.9214945f ? -69 : -66
        : feature32 <= 0.39019215f ? -67 : feature16 <= 3.12184f ? -65 : -65
        : feature22 <= 0.48817378f
        ? feature7 <= 0.45740783f ? feature32 <= 0.49703345f ? -65 : feature23 <= 0.67442405f ? -65 : -66
        : feature11 <= 0.6031807f ? -68 : -65 : feature0 <= -0.43780306f ? -69 : feature30 <= 0.998814f ? -67 : -65 : -70
        : feature20 <= 0.33275545f
        ? feature5 <= 0.41640794f ? -71
        : feature9 <= 0.45740783f ? feature0 <= 0.2954409f ? -66 : -67 : feature16 <= 3.8307812f ? -69 : -65
        : feature22 <= 0.41534993f ? feature3 <= 13.225323f ? -65 : -65
        : feature4 <= 9.468252f
        ? feature6 <= 0.40822786f ? feature0 <= -0.30497363f ? -72 : -70
        : feature21 <= 0.57744807f ? -67 : feature19 <= 5.844987f ? -65 : -66
        : feature32 <= 0.24905019f ? feature4 <= 9.784916f ? -66 : -68
        : feature5 <= 0.4984277f
        ? feature15 <= 6.058483f
        ? feature13 <= 0.6222285f
        ? feature2 <= 9.245111f
        ? feature24 <= 0.5418534f ? -67
        : feature23 <= 0.97411776f ? -65
        : feature2 <= 1.9857371f ? -67 : feature19 <= 5.060794f ? -67 : feature15 <= 4.300968f ? -65 : -66 : -68
        : feature2 <= 9.323603f ? feature27 <= 0.13985297f ? feature0 <= 0.72351444f ? feature19 <= 6.4623833f ? -65 : -65 : -66 : -66
        : -66 : feature1 <= 8.653843f ? feature31 <= 2.1538577e-05f ? -68 : -66 : -65
        : feature16 <= 4.54954f
        ? feature7 <= 0.5268092f ? feature9 <= 0.41324335f ? -65 : feature8 <= 0.48417723f ? -65 : -67
        : feature6 <= 0.46518987f ? -68 : -65
        : feature31 <= 2.5053173e-06f ? feature20 <= 0.5888568f ? -66 : -65
        : feature13 <= 0.6730226f ? feature16 <= 4.988651f ? -65 : -65 : -65
        : feature7 <= 0.36623663f
        ? feature34 <= 0.93740636f
        ? feature0 <= -2.780767f
        ? feature27 <= 0.048003085f
        ? feature20 <= 0.0641789f ? -76
        : feature20 <= 0.15140085f ? feature0 <= -4.3742924f ? feature1 <= -1.0002196f ? -78 : feature1 <= 1.4834033f ? -80 : -80 : -77
        : feature2 <= 8.747789f
        ? feature0 <= -3.409392f
        ? feature6 <= 0.41009873f
        ? feature9 <= 0.33753285f ? feature27 <= -0.030892458f ? -79 : feature4 <= 9.402947f ? -80 : -80
        : feature30 <= 0.9998781f ? -79 : -80 : feature33 <= 0.23777846f ? -80 : -80 : -79 : -78 : -76
        : feature32 <= 0.22931364f ? feature13 <= 0.60634524f ? -68 : -65
        : feature13 <= 0.6444409f
        ? feature10 <= 0.6603241f
        ? feature16 <= 1.6043539f
        ? feature25 <= 0.08583535f
        ? feature1 <= -3.5175807f ? -74
        : feature25 <= 0.005135129f ? -74
        : feature2 <= -6.597742f ? -78
        : feature7 <= 0.34384203f ? feature4 <= 9.90626f ? feature0 <= 4.0049715f ? -79 : feature1 <= -0.8051816f ? -80 : -80 : -79 : -78
        : -73 : feature28 <= 0.03514547f ? -71 : -75 : feature11 <= 0.6126945f ? -69 : -76
        : feature1 <= -1.9329637f ? -69 : feature1 <= 2.2258048f ? -77 : -73
        : feature27 <= -0.0044449414f
        ? feature22 <= 0.18568815f
        ? feature25 <= -0.029615883f ? feature33 <= 1.336174f ? -72 : -76
        : feature0 <= -9.047455f ? -77
        : feature0 <= -4.727455f ? feature28 <= 0.0068390965f ? -79 : -80
        : feature0 <= 0.53430325f ? -75
        : feature23 <= 0.071840644f ? -78
        : feature4 <= 9.932021f ? feature2 <= -3.5084167f ? feature4 <= 9.744696f ? -80 : -80 : -79 : -78
        : feature0 <= 2.0499516f ? feature6 <= 0.1703487f ? -77 : feature0 <= -0.44403443f ? feature21 <= 0.14468783f ? -74 : -76 : -68
        : feature28 <= 0.023561029f ? -78 : -77
        : feature32 <= 0.58917236f
        ? feature12 <= 0.5492018f
        ? feature27 <= 0.035367824f ? feature21 <= 0.11624535f ? -72 : feature30 <= 0.99986815f ? -73 : -77 : -70
        : feature4 <= 9.41709f ? -72
        : feature0 <= -1.8190627f ? -74
        : feature0 <= 1.5842798f
        ? feature29 <= 0.016676702f ? -68
        : feature12 <= 0.5714343f ? -67 : feature24 <= 0.2536571f ? -66 : feature8 <= 0.35015124f ? -65 : -65 : -71
        : feature2 <= 9.434458f
        ? feature9 <= 0.4889539f
        ? feature25 <= 0.1367611f
        ? feature26 <= 0.0382502f
        ? feature2 <= 2.386683f ? feature33 <= 1.1304343f ? -77 : -79
        : feature0 <= -2.9809241f ? feature21 <= 0.13990232f ? -80 : -77
        : feature25 <= -0.05388815f ? feature12 <= 0.5745989f ? -72 : feature25 <= -0.3065928f ? -66 : -69
        : feature25 <= 0.034302324f ? feature16 <= 0.5868937f ? -74 : -78 : -72
        : feature11 <= 0.56508505f ? -74
        : feature23 <= 0.44208276f
        ? feature21 <= 0.27779493f
        ? feature32 <= 0.87677974f ? -77
        : feature6 <= 0.38679245f ? feature24 <= 0.16601673f ? feature6 <= 0.17349336f ? -79 : -77 : -80 : -80 : -77 : -75
        : feature18 <= 1.2734623f ? -71 : feature29 <= 0.013522781f ? -68 : -65 : feature17 <= 0.7972881f ? -74 : -68
        : feature4 <= 9.818714f ? feature13 <= 0.6158792f ? -67 : -65 : feature18 <= 1.9748604f ? -75 : -70
        : feature0 <= -4.48573f
        ? feature27 <= 0.00844719f
        ? feature20 <= 0.03742245f ? -75
        : feature33 <= 0.1961763f ? -77
        : feature33 <= 0.7305896f
        ? feature9 <= 0.5141908f ? feature7 <= 0.4889539f ? feature4 <= 9.840645f ? -80 : -80 : -79 : feature4 <= 9.958553f ? -79 : -75
        : feature27 <= -0.02241165f ? feature2 <= -3.6963563f ? -78 : feature5 <= 0.4384802f ? -80 : -79
        : feature8 <= 0.41009873f ? feature34 <= 0.92651975f ? -80 : -79 : feature1 <= 2.8645403f ? -80 : -80
        : feature24 <= 0.11855756f ? feature22 <= 0.08528623f ? feature8 <= 0.4984277f ? -77 : -70 : -66
        : feature27 <= 0.033065043f ? feature6 <= 0.37224346f ? -75 : feature22 <= 0.1714552f ? -80 : -79
        : feature30 <= 0.99987936f ? -71 : -75
        : feature21 <= 0.10423063f
        ? feature21 <= 0.013281486f ? -69
        : feature1 <= 6.441294f
        ? feature1 <= -4.19723f
        ? feature28 <= 0.006286134f ? -66 : feature29 <= 0.0063361344f ? -76 : feature17 <= 0.5643554f ? -70 : -68
        : feature2 <= 9.37528f
        ? feature24 <= 0.16607673f
        ? feature0 <= 3.5268536f
        ? feature5 <= 0.47633547f
        ? feature33 <= 0.9350319f
        ? feature10 <= 0.6571394f
        ? feature6 <= 0.5110461f
        ? feature30 <= 0.9999491f ? -75
        : feature12 <= 0.58729744f ? feature11 <= 0.58729744f ? -76 : -73
        : feature2 <= 9.082922f ? feature13 <= 0.63174236f ? -71 : -68 : -74 : -75 : -76
        : feature18 <= 0.8478168f ? feature32 <= 0.93515086f ? -75 : feature4 <= 9.432722f ? -79 : -77 : -73
        : feature12 <= 0.79299366f
        ? feature12 <= 0.60953f ? -75
        : feature32 <= 1.155818f ? feature26 <= -0.010836251f ? -71 : feature7 <= 0.567829f ? -68 : -70 : -76 : -77
        : feature15 <= 0.49534583f
        ? feature25 <= 0.0034461853f ? -76
        : feature10 <= 0.57008624f ? -77
        : feature33 <= 0.567677f ? -77
        : feature32 <= 1.1796372f
        ? feature27 <= 0.004931423f ? feature26 <= -0.011197353f ? -80 : -80 : feature0 <= 8.213816f ? -78 : -80 : -78
        : feature21 <= 0.066228166f ? -73 : -77
        : feature11 <= 0.63492703f ? feature32 <= 0.15013078f ? -79 : -77
        : feature11 <= 0.73967993f ? feature4 <= 9.372717f ? -78 : -73 : -78
        : feature4 <= 10.0953045f
        ? feature20 <= 0.05997136f
        ? feature1 <= 0.25333512f ? feature26 <= -0.07998437f ? -68 : feature26 <= -0.04194347f ? -74 : -69
        : feature2 <= 9.487171f ? -70 : feature10 <= 0.62975204f ? -76 : -72
        : feature12 <= 0.56508505f ? -72
        : feature27 <= 0.019212626f ? feature2 <= 9.792372f ? feature10 <= 0.62539303f ? -67 : -65 : -68 : -71 : -74
        : feature18 <= 0.6852467f ? feature4 <= 9.591677f ? -77 : feature1 <= 9.287538f ? -68 : -74
        : feature4 <= 9.810416f
        ? feature23 <= 0.110992916f ? -69 : feature27 <= 0.02488871f ? feature21 <= 0.06511894f ? -66 : -65 : -69 : -71
        : feature12 <= 0.6146543f
        ? feature29 <= 0.037501708f
        ? feature26 <= 0.03842646f
        ? feature9 <= 0.35962504f ? feature2 <= 2.38996f ? -77 : -72
        : feature34 <= 1.0449669f
        ? feature10 <= 0.5809482f ? -72
        : feature23 <= 0.45165592f
        ? feature0 <= 1.3714354f ? feature25 <= -0.2381386f ? -65 : feature15 <= 0.8041362f ? -69 : feature19 <= 1.6182549f ? -68 : -65
        : -72 : -70 : feature1 <= -0.45744216f ? -73 : -70
        : feature25 <= -0.08583189f ? feature7 <= 0.447954f ? -73 : -70
        : feature2 <= 8.4277725f ? feature32 <= 0.796571f ? feature18 <= 2.275908f ? -80 : -79 : -77
        : feature4 <= 9.580694f ? -70 : feature22 <= 0.28663224f ? feature0 <= 0.38783497f ? -78 : -75 : -71
        : feature33 <= 0.14429796f ? -73
        : feature27 <= 0.04703155f ? feature14 <= 0.5745989f ? -72 : -68 : feature30 <= 0.9998344f ? -65 : -67
        : feature20 <= 0.0936826f
        ? feature5 <= 0.3911711f ? -74
        : feature25 <= 0.050917283f ? feature34 <= 0.953214f ? -68 : feature24 <= 0.1456992f ? -71 : -76 : -67
        : feature5 <= 0.42586178f
        ? feature28 <= 0.031090032f
        ? feature14 <= 0.6539749f
        ? feature3 <= 13.512218f ? feature10 <= 0.599996f ? -71 : -68
        : feature25 <= 0.013071682f ? -70 : feature1 <= -0.98658f ? -73 : -77
        : feature10 <= 0.6412763f ? feature21 <= 0.14763606f ? -66 : feature34 <= 1.0229104f ? -71 : -68
        : feature0 <= 1.4345684f ? feature4 <= 9.755917f ? -70 : -67 : -74
        : feature14 <= 0.6222285f ? feature5 <= 0.3406974f ? -72 : -70
        : feature2 <= 9.615112f
        ? feature24 <= 0.33742303f ? feature23 <= 0.44621924f ? -67 : -70 : feature26 <= 0.048525818f ? -66 : -68
        : feature34 <= 0.99207187f ? -67 : feature30 <= 0.9998528f ? -67 : -65
        : feature0 <= 4.704709f
        ? feature1 <= 8.448273f
        ? feature1 <= 6.3226986f
        ? feature21 <= 0.21903262f
        ? feature23 <= 0.6435485f
        ? feature8 <= 0.4826447f
        ? feature2 <= 8.715031f ? -68
        : feature30 <= 0.9998665f ? feature1 <= 1.4348109f ? -66 : -67 : feature26 <= -0.05641149f ? -65 : -66
        : feature3 <= 14.194919f
        ? feature15 <= 0.8876699f ? -70
        : feature5 <= 0.5110461f ? feature28 <= 0.03176774f ? -66 : -70
        : feature33 <= 0.2123164f ? -67 : feature30 <= 0.9998655f ? -65 : -66 : -70 : -71
        : feature33 <= 1.001758f ? feature0 <= -1.0273724f ? -67 : feature6 <= 0.3449367f ? -66 : feature14 <= 0.7206321f ? -65 : -65
        : feature32 <= 0.5997563f ? -68 : -66 : feature11 <= 0.6634887f ? -65 : -65 : -71 : feature18 <= 2.6887271f ? -75 : -68;
  }
}
