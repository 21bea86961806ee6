/*
 * Maps 35 float inputs to one negative integer code by walking a single fixed binary decision
 * tree, written as one deeply nested conditional expression. Each inner node compares one input
 * against a float constant with <=, and each leaf is an int constant between -80 and -65. The same
 * input can be tested at many nodes, with different thresholds on different paths, so an input's
 * effect depends on which branch earlier tests chose. The class has no fields, so a result depends
 * only on the arguments of that one call, and calls need no set order.
 */
package com.google.android.location.activity.classifier2;

/**
 * Declared final and package-private, so code outside this package cannot reach it and nothing can
 * subclass it. It adds no state to what it inherits and only supplies the body of computeCode, so
 * concurrent calls on one instance do not interact through this class.
 */
final class ActivityTreeClassifier4 extends AbstractActivityTree {
    /**
     * Evaluates one root-to-leaf path and returns that leaf's constant. Arguments are matched to
     * tree nodes purely by position, so callers must pass features in exactly this order: swapping
     * two arguments raises no error and quietly sends the walk down another path. A value exactly
     * equal to a threshold takes the true (left) branch because every test is <=. Any comparison
     * with NaN is false in Java, so a NaN input always takes the else branch at each node that
     * tests it. The method allocates nothing and throws nothing, and only the comparisons on the
     * chosen path run.
     */
    @Override
    public final int computeCode(float feature0, float feature1, float feature2, float feature3, float feature4,
            float feature5, float feature6, float feature7, float feature8, float feature9, float feature10,
            float feature11, float feature12, float feature13, float feature14, float feature15, float feature16,
            float feature17, float feature18, float feature19, float feature20, float feature21, float feature22,
            float feature23, float feature24, float feature25, float feature26, float feature27, float feature28,
            float feature29, float feature30, float feature31, float feature32, float feature33, float feature34) {
        // Worked path: with feature10=0.5, feature22=0.3, feature14=0.5, feature8=0.4,
        // feature25=-0.1, feature27=-0.05 and feature28=0.02, the tests against 0.556606,
        // 0.3362883, 0.57233846, 0.41082442, -0.07835261, -0.037177354 and 0.02447708 are all
        // true, so the result is -80 after seven comparisons. If only feature28 is raised to 0.03,
        // the walk goes on to test feature32 against 1.5136268 instead. Any feature10 above
        // 0.556606, or NaN, skips this whole left subtree at the first test. Because leaves are
        // literals, the result can never fall outside -80 to -65.
        return feature10 <= 0.556606f
                ? feature22 <= 0.3362883f
                ? feature14 <= 0.57233846f
                ? feature8 <= 0.41082442f
                ? feature25 <= -0.07835261f
                ? feature27 <= -0.037177354f
                ? feature28 <= 0.02447708f ? -80
                : feature32 <= 1.5136268f
                ? feature17 <= 2.1661258f ? feature0 <= -2.5484602f ? -79 : feature18 <= 3.1360846f ? -79 : feature28 <= 0.05198145f ? -80 : -80
                : -78 : -76
                : feature4 <= 9.559618f
                ? feature2 <= 9.289633f
                ? feature22 <= 0.18385063f ? feature3 <= 12.656436f ? feature27 <= 0.017728532f ? -79 : -80 : -75
                : feature27 <= 0.04237993f
                ? feature21 <= 0.36592495f
                ? feature0 <= -0.35835564f ? feature0 <= -1.6649718f ? -74 : feature4 <= 9.270679f ? -78 : feature1 <= 1.469254f ? -74 : -76 : -72
                : -79 : -74 : feature32 <= 1.1169852f ? feature4 <= 9.398884f ? -66 : -70 : -73
                : feature12 <= 0.53650326f
                ? feature12 <= 0.45714748f
                ? feature2 <= -8.93354f ? feature11 <= 0.44761348f ? -70 : -74
                : feature5 <= 0.32491443f
                ? feature25 <= -0.10395314f
                ? feature12 <= 0.4063533f
                ? feature28 <= 0.027292859f ? feature10 <= 0.3911711f ? -79 : -78
                : feature4 <= 9.670496f ? -78 : feature7 <= 0.25867766f ? feature33 <= 0.7954999f ? -80 : -80 : -79
                : feature4 <= 9.660693f ? -77 : feature1 <= 1.187146f ? -77 : feature6 <= 0.18927634f ? -79 : -80
                : feature12 <= 0.42856568f ? -76 : -78 : -75
                : feature30 <= 0.99979246f
                ? feature26 <= -0.027127262f ? -74
                : feature17 <= 1.3987746f ? -79 : feature28 <= 0.040501207f ? feature6 <= 0.20820397f ? -77 : -79 : -75
                : feature15 <= 1.4188352f
                ? feature8 <= 0.19242099f ? -72 : feature32 <= 0.43570596f ? -76 : feature14 <= 0.49524307f ? -79 : -77 : -71
                : feature33 <= 0.87300706f ? -70 : feature33 <= 1.1364055f ? -75 : -71
                : feature2 <= 1.2329983f
                ? feature4 <= 9.845088f
                ? feature21 <= 0.2610215f
                ? feature30 <= 0.99935246f ? feature18 <= 3.4107733f ? -77 : -80
                : feature28 <= 0.006480861f ? feature6 <= 0.3406974f ? -76 : -80
                : feature3 <= 16.576931f
                ? feature32 <= 0.29018426f ? -77
                : feature2 <= -8.825607f ? -78
                : feature30 <= 0.99997383f
                ? feature27 <= 0.26348257f
                ? feature0 <= -9.234707f ? -79
                : feature0 <= -4.997859f
                ? feature20 <= 0.31097597f ? feature9 <= 0.22570755f ? feature33 <= 0.2043907f ? -80 : -80 : -80
                : feature22 <= 0.22204843f ? -79 : -80
                : feature2 <= -0.89536977f
                ? feature32 <= 1.0912279f
                ? feature11 <= 0.58729744f
                ? feature2 <= -8.231243f ? -80 : feature25 <= 0.024664905f ? feature20 <= 0.17312483f ? -80 : -80 : -80
                : feature10 <= 0.5047569f ? feature17 <= 1.5854754f ? -80 : -80 : -79
                : feature25 <= 0.05106397f ? feature29 <= 0.02062064f ? -80 : -80 : feature24 <= 0.14478561f ? -80 : -78
                : feature6 <= 0.23658547f ? feature16 <= 1.2263825f ? -79 : -80 : feature3 <= 12.217199f ? -80 : -80
                : feature8 <= 0.2271316f ? -80 : feature16 <= 1.2597744f ? -78 : -79 : feature1 <= 0.3515641f ? -80 : -78 : -78
                : feature15 <= 1.6377385f
                ? feature1 <= -0.99604267f ? feature19 <= 1.3316505f ? -80 : -78
                : feature25 <= -0.018929945f ? -79 : feature2 <= -0.034884557f ? feature17 <= 0.7831886f ? -80 : -80 : -79
                : feature22 <= 0.21930067f ? feature19 <= 2.0201855f ? -75 : feature32 <= 0.7290331f ? -75 : -80
                : feature13 <= 0.530154f
                ? feature28 <= 0.050140828f
                ? feature16 <= 2.538177f ? feature28 <= 0.033599816f ? -79 : feature29 <= 0.039197773f ? -80 : -80 : -77
                : feature18 <= 7.4823236f ? -80 : -79 : -77
                : feature22 <= 0.0683692f ? feature25 <= 0.006257908f ? -75 : feature16 <= 0.28060764f ? -66 : -70
                : feature1 <= -7.5084934f ? feature13 <= 0.44761348f ? feature10 <= 0.35555914f ? -65 : -67 : -72
                : feature1 <= -2.9463167f
                ? feature14 <= 0.3619084f ? -71
                : feature11 <= 0.44761348f ? feature8 <= 0.22955975f ? -71 : -76
                : feature4 <= 10.0093355f ? feature27 <= -0.025728535f ? feature19 <= 1.4048462f ? -79 : -80 : -78 : -75
                : feature3 <= 14.750449f
                ? feature25 <= -0.058954515f ? -74
                : feature11 <= 0.45079818f ? feature9 <= 0.20818406f ? -78 : feature10 <= 0.4412642f ? -71 : -76
                : feature21 <= 0.08587693f ? -75
                : feature20 <= 0.19826195f
                ? feature25 <= 0.10265125f ? feature29 <= 0.021153282f ? feature5 <= 0.26498687f ? -79 : -80 : -77 : -75
                : feature27 <= -0.035852164f
                ? feature15 <= 1.8962722f ? -80 : feature16 <= 1.7240267f ? feature1 <= -0.30634278f ? -79 : -80 : -79
                : feature1 <= -0.107714176f ? -80 : feature3 <= 13.56588f ? -76 : -79
                : feature2 <= -6.453644f
                ? feature18 <= 3.0078065f
                ? feature7 <= 0.2271316f ? feature4 <= 10.048605f ? -77 : -79
                : feature8 <= 0.2776053f ? -80 : feature16 <= 0.95254564f ? -80 : -79
                : feature25 <= 0.040861916f ? feature5 <= 0.2555131f ? -78 : -76 : -79
                : feature4 <= 9.864571f ? -79
                : feature15 <= 0.9133889f ? -79
                : feature32 <= 1.2733872f ? feature15 <= 1.688379f ? -80 : feature26 <= 0.03583866f ? -79 : feature15 <= 2.395068f ? -80 : -80
                : -79
                : feature34 <= 0.9408844f
                ? feature7 <= 0.2618223f
                ? feature10 <= 0.4617819f
                ? feature30 <= 0.99965f ? feature0 <= 1.636842f ? feature0 <= -4.843889f ? -75 : -79 : feature24 <= 0.34660128f ? -70 : -75
                : feature11 <= 0.43630573f ? -74 : feature4 <= 9.771563f ? feature20 <= 0.25265685f ? -78 : -80 : -77
                : feature0 <= 8.136315f
                ? feature12 <= 0.5841329f
                ? feature11 <= 0.52698946f ? feature17 <= 1.4375f ? -79 : feature1 <= 3.292569f ? -75 : -78
                : feature14 <= 0.52698946f ? feature34 <= 0.77869403f ? -80 : feature4 <= 9.783972f ? -79 : -80 : -79 : -77 : -76
                : feature3 <= 12.606448f ? feature17 <= 1.0016907f ? -72 : feature15 <= 1.6535375f ? -77 : -73
                : feature2 <= 5.323624f
                ? feature29 <= 0.050772876f
                ? feature33 <= 0.28218704f ? feature3 <= 14.087108f ? -80 : -75
                : feature34 <= 0.46451026f ? feature18 <= 3.1326303f ? -79 : -76
                : feature26 <= 0.052623287f ? feature30 <= 0.99972945f ? -77 : -73 : -72 : -70
                : feature25 <= 0.08561836f
                ? feature4 <= 9.931034f
                ? feature8 <= 0.33122364f
                ? feature13 <= 0.51745546f ? feature3 <= 15.523672f ? feature12 <= 0.5047569f ? feature12 <= 0.44761348f ? -77 : -79 : -76 : -71
                : feature22 <= 0.21151406f ? -78 : -79 : feature33 <= 0.53451914f ? feature32 <= 0.605559f ? -78 : -79 : -77
                : feature23 <= 0.39993793f ? -80 : feature3 <= 15.056984f ? -78 : -79 : -74
                : feature3 <= 10.415873f ? feature16 <= 0.86648476f ? -73 : -68
                : feature1 <= 0.58406126f
                ? feature3 <= 12.813842f
                ? feature0 <= 2.1630893f
                ? feature0 <= 0.8083749f ? feature4 <= 9.593994f ? -73 : feature22 <= 0.21693563f ? -78 : -80
                : feature2 <= 9.471685f ? feature33 <= 0.69838744f ? -68 : -74 : feature25 <= 0.15315324f ? -76 : -79 : -69
                : feature2 <= 7.2983294f ? feature29 <= 0.014558307f ? feature24 <= 0.08012007f ? -75 : -71 : feature18 <= 2.718873f ? -75 : -77
                : feature1 <= -1.2398436f ? feature18 <= 2.5914693f ? feature26 <= -0.07058965f ? -73 : -76 : -77
                : feature2 <= 8.845325f ? feature3 <= 13.703333f ? -76 : -80 : -79
                : feature28 <= 0.039741367f
                ? feature5 <= 0.20503941f
                ? feature1 <= 9.173767f
                ? feature0 <= -1.8152776f ? feature30 <= 0.99972576f ? -79 : feature3 <= 15.023966f ? -75 : -78
                : feature25 <= 0.1755332f ? feature7 <= 0.28164557f ? feature4 <= 9.641783f ? feature23 <= 0.29422188f ? -70 : -75 : -76 : -77
                : feature26 <= 0.028450511f ? -75 : feature21 <= 0.22333138f ? -77 : -78 : -80
                : feature0 <= 0.07166961f
                ? feature4 <= 9.897115f ? feature1 <= 1.9178668f ? -79 : feature9 <= 0.31860518f ? -76 : feature20 <= 0.11803383f ? -79 : -77
                : feature13 <= 0.51745546f ? -80 : -80
                : feature6 <= 0.34384203f
                ? feature25 <= 0.1148757f
                ? feature16 <= 0.67193913f ? feature27 <= 0.014785582f ? -74 : -77
                : feature9 <= 0.25f ? -75 : feature18 <= 1.838003f ? -77 : feature2 <= 5.529784f ? -80 : -78
                : feature10 <= 0.4857091f ? -76 : -73 : feature12 <= 0.51745546f ? -79 : -77 : feature9 <= 0.2767405f ? -77 : -72
                : feature21 <= 0.3504665f
                ? feature16 <= 0.6207101f
                ? feature23 <= 0.18485743f
                ? feature23 <= 0.07770679f ? feature4 <= 9.691803f ? -77 : -72
                : feature2 <= 0.18881576f ? -79 : feature18 <= 0.66037977f ? -78 : -75 : -69
                : feature26 <= 0.030492295f ? feature0 <= -1.5998029f ? -78 : feature29 <= 0.02493272f ? -75 : -70
                : feature25 <= 0.03995827f ? feature28 <= 0.03468942f ? feature3 <= 13.6118145f ? -78 : -80 : -77 : -75 : -67
                : feature23 <= 0.3184216f
                ? feature15 <= 0.17245284f ? -71
                : feature12 <= 0.5619004f ? feature4 <= 9.886666f ? feature15 <= 1.090646f ? feature2 <= 0.74736595f ? -79 : -76 : -76 : -79
                : feature19 <= 0.67116547f
                ? feature2 <= 2.178227f ? feature25 <= -0.015283292f ? -76 : feature32 <= 1.3861496f ? -80 : -78
                : feature16 <= 0.21746293f ? -76 : feature1 <= 0.27489182f ? -71 : feature29 <= 0.0060535935f ? -72 : -75
                : feature2 <= 1.9336582f ? feature7 <= 0.3301887f ? -79 : -76
                : feature0 <= -0.27225268f ? feature33 <= 0.83505666f ? -76 : -71
                : feature12 <= 0.63809156f ? feature15 <= 0.9761019f ? -73 : -70 : -68
                : feature2 <= 2.8669305f
                ? feature18 <= 3.3840384f
                ? feature25 <= -0.13686445f ? -73 : feature8 <= 0.35015124f ? feature32 <= 0.9690815f ? -80 : -78 : -76
                : feature7 <= 0.3848619f ? -74 : -70
                : feature15 <= 1.3340979f ? feature25 <= 0.042725608f ? feature5 <= 0.30915135f ? -76 : -72 : -70
                : feature0 <= -2.6304665f ? -73
                : feature5 <= 0.20503941f ? feature22 <= 0.24800813f ? -68 : -74
                : feature0 <= 2.5063477f ? feature20 <= 0.23458478f ? -68 : feature3 <= 13.628205f ? feature17 <= 1.9753878f ? -65 : -66 : -67
                : -71
                : feature5 <= 0.30721307f
                ? feature27 <= -0.045363683f
                ? feature12 <= 0.6634887f
                ? feature4 <= 9.779335f
                ? feature15 <= 1.0604097f ? -76
                : feature13 <= 0.2761832f ? -77
                : feature3 <= 13.612293f
                ? feature3 <= 11.902259f ? feature22 <= 0.6823261f ? feature10 <= 0.46815288f ? feature18 <= 5.6032715f ? -80 : -80 : -80 : -79
                : feature4 <= 9.735857f
                ? feature2 <= -0.7136004f
                ? feature1 <= 0.3862183f ? feature27 <= -0.16238996f ? -80 : -78 : feature28 <= 0.07975021f ? -80 : -80 : -76 : -77
                : feature2 <= -1.922438f
                ? feature11 <= 0.55555105f
                ? feature30 <= 0.99918914f
                ? feature34 <= 2.9037817f ? feature28 <= 0.09023884f ? feature27 <= -0.06952679f ? -80 : -80 : -80 : -79 : -80
                : feature34 <= 0.75345707f ? -80 : -79 : -78
                : feature2 <= -8.3206f
                ? feature8 <= 0.12618423f ? feature16 <= 2.1672883f ? -79 : -76
                : feature30 <= 0.99931663f
                ? feature34 <= 1.0849893f ? feature23 <= 1.040611f ? feature0 <= 0.05975769f ? -69 : -75 : feature6 <= 0.22396705f ? -74 : -76
                : -78 : feature32 <= 0.20252894f ? -76 : feature4 <= 10.079713f ? -77 : -79
                : feature24 <= 0.9393228f
                ? feature27 <= -0.26297486f
                ? feature24 <= 0.7383356f
                ? feature13 <= 0.52698946f
                ? feature19 <= 2.176527f ? -79
                : feature5 <= 0.116710454f ? -75 : feature19 <= 3.3644004f ? -76 : feature33 <= 0.95997846f ? -79 : -77 : -71 : -79
                : feature33 <= 0.5834197f
                ? feature30 <= 0.99927557f
                ? feature8 <= 0.23975003f ? feature12 <= 0.42856568f ? feature24 <= 0.6655469f ? -75 : -78 : -73 : -79
                : feature3 <= 15.529846f ? feature30 <= 0.9996437f ? -80 : -80
                : feature32 <= 0.6080764f ? feature17 <= 3.0986955f ? -76 : -79 : -79
                : feature1 <= -7.1614847f ? -72
                : feature7 <= 0.16087493f
                ? feature15 <= 4.1671944f
                ? feature23 <= 0.7977586f ? feature18 <= 4.2337265f ? feature1 <= -0.17978679f ? -78 : feature30 <= 0.9994452f ? -80 : -79 : -77
                : -80 : -78 : feature25 <= -0.3902134f ? -78 : feature1 <= -1.0840435f ? -79 : feature14 <= 0.41586712f ? -80 : -79
                : feature20 <= 1.1071397f ? feature2 <= -4.4234076f ? -73 : -77
                : feature3 <= 16.530148f
                ? feature33 <= 0.5151872f ? -76
                : feature25 <= -0.6844987f ? -77 : feature14 <= 0.39047003f ? feature23 <= 2.8214025f ? -78 : -80 : -80 : -73 : -66
                : feature5 <= 0.26348573f
                ? feature13 <= 0.5619004f
                ? feature21 <= 0.80933726f
                ? feature3 <= 10.446966f ? feature33 <= 0.21018893f ? -69 : -75
                : feature4 <= 9.597478f
                ? feature4 <= 9.223913f ? feature7 <= 0.22396705f ? feature26 <= 0.07202889f ? -80 : -79 : -77
                : feature24 <= 0.56310165f
                ? feature27 <= 0.26194552f
                ? feature20 <= 0.20207837f ? feature22 <= 0.39794165f ? -74 : -68
                : feature26 <= -0.09747874f ? feature34 <= 1.004385f ? feature3 <= 12.360558f ? -77 : -79 : -74
                : feature22 <= 0.6560569f
                ? feature21 <= 0.22280581f ? feature14 <= 0.38095623f ? -74 : feature5 <= 0.15142107f ? -76 : feature5 <= 0.2208224f ? -79 : -77
                : feature11 <= 0.4888938f
                ? feature23 <= 0.6379194f ? feature19 <= 2.1559243f ? -73 : feature34 <= 1.1557286f ? -74 : -77
                : feature32 <= 1.8189113f ? feature26 <= 0.07242473f ? -73 : feature31 <= 5.612829e-06f ? -69 : -73 : -76
                : feature3 <= 14.209854f ? feature10 <= 0.49840766f ? -76 : -73 : -78 : feature8 <= 0.18927634f ? -75 : -70
                : feature20 <= 0.4190464f ? -80 : -76
                : feature32 <= 0.11003719f ? -73
                : feature12 <= 0.34602517f
                ? feature7 <= 0.20429613f ? feature13 <= 0.33967587f ? -77 : -78 : feature27 <= 0.11169448f ? -79 : -78
                : feature28 <= 0.06986238f ? feature25 <= -0.108384974f ? -76 : -78
                : feature25 <= 0.199972f
                ? feature17 <= 6.253385f ? feature2 <= 4.979114f ? -70 : feature30 <= 0.9991284f ? feature1 <= 1.8654568f ? -75 : -71 : -77
                : feature12 <= 0.4031686f ? -75 : -78 : feature4 <= 9.457535f ? -78 : feature23 <= 1.2261088f ? -74 : -78
                : feature26 <= -0.043754976f
                ? feature9 <= 0.2756197f
                ? feature12 <= 0.3365113f ? feature30 <= 0.99887276f ? -75 : -72
                : feature8 <= 0.15773028f ? feature29 <= 0.042075038f ? -77 : feature16 <= 2.8843281f ? -79 : -77
                : feature1 <= -3.2786453f ? -72
                : feature16 <= 2.9514894f ? feature3 <= 13.101433f ? -76 : feature32 <= 0.66034305f ? -77 : -79 : -75
                : feature4 <= 9.873541f ? feature1 <= -1.4887137f ? -72 : -77
                : feature1 <= -2.8689551f ? -67 : feature12 <= 0.44761348f ? -71 : -76
                : feature1 <= 7.8584595f
                ? feature34 <= 0.96683884f
                ? feature14 <= 0.34602517f ? feature4 <= 9.881755f ? feature30 <= 0.99731684f ? -78 : -76 : feature6 <= 0.17665792f ? -78 : -80
                : feature1 <= 2.2403936f
                ? feature26 <= 0.19697437f ? feature17 <= 2.921923f ? -80 : -78
                : feature0 <= 3.2907257f ? feature26 <= 0.5186093f ? -77 : -79 : -73
                : feature26 <= 0.101776324f
                ? feature2 <= 5.4475284f ? -75
                : feature8 <= 0.18296713f ? -76 : feature3 <= 14.433904f ? -77 : feature1 <= 5.409458f ? -78 : -80
                : feature20 <= 0.6065647f ? -75 : -71
                : feature17 <= 8.173338f
                ? feature10 <= 0.43809965f
                ? feature21 <= 0.30298656f
                ? feature13 <= 0.44444895f
                ? feature15 <= 1.7734343f ? feature28 <= 0.042216506f ? -77 : -79
                : feature23 <= 0.5692632f ? -79 : feature26 <= 0.1093677f ? feature22 <= 0.531907f ? -80 : -80 : -79 : -78
                : feature6 <= 0.23658547f
                ? feature18 <= 10.3066025f
                ? feature27 <= 0.13641644f
                ? feature4 <= 9.71875f ? feature19 <= 3.8820798f ? -76 : feature4 <= 9.663419f ? -79 : -77
                : feature27 <= 0.049090166f ? -77
                : feature3 <= 14.280063f ? feature14 <= 0.3619084f ? -80 : -79
                : feature13 <= 0.39047003f ? feature4 <= 10.099222f ? feature20 <= 0.5382774f ? -77 : -78 : -79 : -79
                : feature22 <= 0.99738705f ? -76 : -77 : -80 : -77
                : feature16 <= 2.0829644f
                ? feature0 <= -0.14698187f
                ? feature11 <= 0.52698946f ? feature26 <= 0.06378278f ? -79 : -78 : feature29 <= 0.041426323f ? -80 : -79
                : feature2 <= 9.547152f ? feature34 <= 1.6505964f ? feature0 <= 1.2176301f ? -78 : -79 : -77 : -75
                : feature12 <= 0.5079416f
                ? feature10 <= 0.47619528f ? feature1 <= 4.330763f ? -78 : feature33 <= 1.0709074f ? -78 : -73
                : feature31 <= 2.4795183e-05f ? feature20 <= 0.42454112f ? -78 : -79 : -76 : -75
                : feature3 <= 13.3592205f ? feature25 <= -0.36165097f ? -77 : -80
                : feature11 <= 0.38412076f ? feature0 <= -0.28911474f ? -79 : -77 : feature26 <= 0.118615866f ? -74 : -78
                : feature6 <= 0.28705916f
                ? feature1 <= 9.010502f
                ? feature10 <= 0.41270256f ? feature16 <= 3.502564f ? feature4 <= 9.790852f ? -75 : -78 : -79
                : feature2 <= 4.5582232f ? -72 : -76
                : feature14 <= 0.460312f
                ? feature17 <= 5.386025f ? feature9 <= 0.14511186f ? -78 : feature8 <= 0.16087493f ? -80 : feature2 <= 1.6679108f ? -79 : -80
                : -78 : -77 : feature23 <= 1.0088077f ? -74 : -66
                : feature34 <= 4.036504f
                ? feature29 <= 0.057825856f ? feature26 <= 0.13296124f ? -75 : feature4 <= 9.638723f ? -77 : feature12 <= 0.4063533f ? -79 : -77
                : feature10 <= 0.46349674f
                ? feature27 <= 0.3370105f
                ? feature20 <= 0.89965296f ? feature32 <= 0.3317262f ? -77 : feature4 <= 9.797833f ? -74 : -77
                : feature2 <= 7.835869f
                ? feature1 <= 1.7994967f ? -71
                : feature12 <= 0.4254011f ? feature21 <= 1.2002404f ? feature17 <= 9.582657f ? -76 : -74 : feature30 <= 0.968578f ? -70 : -74
                : -71
                : feature12 <= 0.38412076f
                ? feature27 <= 0.22239368f ? feature29 <= 0.12919217f ? feature29 <= 0.10073298f ? -78 : -74 : -79 : -74
                : feature10 <= 0.38095623f ? -77 : feature3 <= 13.532862f ? -70 : -75
                : feature29 <= 0.24462649f
                ? feature6 <= 0.04416448f ? -75
                : feature30 <= 0.9240003f ? -76
                : feature33 <= 1.7558875f ? feature33 <= 1.0093437f ? feature8 <= 0.15773028f ? -77 : -79 : -75 : -79 : -75
                : feature12 <= 0.49205837f ? feature1 <= 4.0259f ? feature15 <= 12.787482f ? -73 : -76 : -71 : feature20 <= 1.41343f ? -71 : -69
                : feature3 <= 15.010346f
                ? feature20 <= 3.1335926f ? feature2 <= 3.4623713f ? -78 : feature10 <= 0.39681932f ? -77 : feature8 <= 0.16718414f ? -76 : -73
                : -79 : feature25 <= -0.5349996f ? -77 : feature32 <= 3.0252562f ? -78 : -79
                : feature28 <= 0.045384124f ? feature12 <= 0.5492018f ? -78 : -73
                : feature34 <= 1.0904069f ? feature16 <= 3.7653394f ? feature4 <= 9.562109f ? -74 : -70 : -70
                : feature13 <= 0.599996f ? -71 : -67
                : feature6 <= 0.37024796f
                ? feature1 <= 7.93203f
                ? feature14 <= 0.5333387f
                ? feature0 <= -0.37846857f
                ? feature18 <= 3.9717457f ? feature12 <= 0.43491495f ? -75 : -77
                : feature12 <= 0.460312f
                ? feature13 <= 0.3777715f ? feature2 <= 8.488764f ? feature5 <= 0.2839145f ? -79 : -80 : -77
                : feature11 <= 0.39047003f ? -79
                : feature6 <= 0.20820397f ? -75 : feature3 <= 12.737215f ? -75 : feature22 <= 0.643686f ? -77 : -80
                : feature34 <= 0.9445744f ? -73 : -77
                : feature4 <= 9.603088f
                ? feature18 <= 11.507336f
                ? feature14 <= 0.37142223f ? feature14 <= 0.34602517f ? -72 : -68
                : feature0 <= 0.59175646f ? -72 : feature28 <= 0.051668704f ? -77 : feature12 <= 0.4412642f ? -76 : -73 : -77
                : feature4 <= 10.182541f
                ? feature1 <= 3.4069278f ? feature6 <= 0.2744407f ? feature1 <= 0.5261316f ? -73 : -75 : feature19 <= 3.5403872f ? -78 : -75
                : feature32 <= 0.57597315f ? feature0 <= 0.7263837f ? -80 : -79 : -76 : -79
                : feature4 <= 9.409601f ? -75 : feature12 <= 0.5841329f ? -73 : -70
                : feature8 <= 0.28074992f ? feature30 <= 0.99800634f ? -73 : -76 : -67
                : feature20 <= 0.44472694f
                ? feature8 <= 0.29653293f ? -77 : feature31 <= 9.826686e-07f ? feature14 <= 0.5079416f ? -77 : -73 : -71
                : feature30 <= 0.99862325f ? feature4 <= 9.703902f ? -69 : -66 : -73
                : feature20 <= 0.42390394f
                ? feature12 <= 0.5460372f
                ? feature4 <= 9.598531f
                ? feature20 <= 0.18774247f ? feature12 <= 0.45396274f ? feature8 <= 0.30598676f ? -71 : -67 : -73
                : feature19 <= 5.2171035f
                ? feature32 <= 0.14438714f ? -70
                : feature2 <= 8.583519f ? feature25 <= 0.06752795f ? feature16 <= 2.122491f ? feature34 <= 0.9970085f ? -79 : -77 : -75 : -73
                : feature10 <= 0.53144777f
                ? feature34 <= 1.0078628f ? feature1 <= 0.50932896f ? feature34 <= 0.9678887f ? -78 : -76 : -71
                : feature25 <= -0.21208206f ? -69 : -73 : -71
                : feature2 <= 9.28354f ? feature21 <= 0.40106082f ? feature22 <= 0.8544857f ? -79 : -77 : -75 : -74
                : feature21 <= 0.3758654f
                ? feature14 <= 0.53650326f
                ? feature16 <= 2.3071847f
                ? feature23 <= 0.40607554f ? -75
                : feature3 <= 14.667086f
                ? feature8 <= 0.30915135f
                ? feature6 <= 0.328079f ? feature21 <= 0.21805221f ? feature32 <= 0.19150844f ? -72 : -76 : feature22 <= 0.5257453f ? -77 : -76
                : feature10 <= 0.47619528f ? -78 : -79
                : feature14 <= 0.47301057f
                ? feature30 <= 0.9998716f
                ? feature4 <= 9.904166f ? feature9 <= 0.36593425f ? feature25 <= -0.15199006f ? -77 : -79 : -80
                : feature30 <= 0.9997555f ? -78 : -74 : feature16 <= 1.024593f ? -78 : -80
                : feature9 <= 0.37855268f ? -75 : feature33 <= 0.107322946f ? -79 : feature2 <= 9.6568985f ? -75 : -79
                : feature23 <= 0.60604024f ? -78 : feature28 <= 0.050096802f ? feature21 <= 0.24235094f ? -80 : -80 : -78
                : feature27 <= -0.050195456f ? -78 : feature13 <= 0.460312f ? -77 : -73 : -72
                : feature27 <= -0.051185057f ? feature34 <= 0.8837254f ? -79 : -76
                : feature13 <= 0.5238047f ? feature5 <= 0.34384203f ? -76 : feature29 <= 0.067549124f ? -75 : -71 : -69
                : feature25 <= 0.058324445f
                ? feature5 <= 0.41009873f
                ? feature14 <= 0.63492703f
                ? feature13 <= 0.5936467f
                ? feature28 <= 0.052128244f ? feature18 <= 4.5671926f ? feature14 <= 0.55947554f ? -77 : -70 : -77
                : feature2 <= 8.47721f ? -69 : feature27 <= 0.06647828f ? -70 : -77 : feature2 <= 8.696147f ? -68 : -71
                : feature25 <= -0.39143604f ? -68 : -67 : feature8 <= 0.41955256f ? -70 : feature14 <= 0.59683144f ? -68 : -66
                : feature28 <= 0.08269239f
                ? feature6 <= 0.31546056f ? -69
                : feature33 <= 0.21791217f ? -68 : feature4 <= 9.504391f ? -67 : feature12 <= 0.61904377f ? -66 : -65 : -72
                : feature14 <= 0.49524307f
                ? feature10 <= 0.3619084f ? -69
                : feature13 <= 0.52064013f
                ? feature34 <= 0.31873104f ? -71
                : feature21 <= 0.3301624f
                ? feature20 <= 0.44936085f ? -76
                : feature1 <= 1.5167015f ? feature2 <= 8.141833f ? feature3 <= 13.904963f ? -80 : -79 : -78
                : feature6 <= 0.34700662f ? -79 : -77
                : feature1 <= 7.3633304f
                ? feature12 <= 0.45396274f
                ? feature11 <= 0.5079416f
                ? feature12 <= 0.41586712f ? feature25 <= 0.10354704f ? feature6 <= 0.28705916f ? -80 : -78 : -78
                : feature17 <= 5.804531f ? -76 : -78 : -76 : feature9 <= 0.36593425f ? feature23 <= 1.1622682f ? -75 : -71 : -76
                : feature11 <= 0.40951785f ? -77 : -70 : feature7 <= 0.40189874f ? -73 : -67
                : feature21 <= 0.40035334f
                ? feature9 <= 0.4984277f
                ? feature12 <= 0.6031807f
                ? feature0 <= 5.701211f ? feature2 <= 8.856676f ? feature6 <= 0.3804984f ? -76 : -72 : feature27 <= 0.07191177f ? -67 : -71 : -78
                : feature19 <= 4.5499926f ? -66 : -70 : -67
                : feature1 <= 6.3344975f
                ? feature25 <= 2.0214734f
                ? feature34 <= 0.62121433f ? feature4 <= 9.584094f ? -65 : -67
                : feature32 <= 0.34462586f ? feature25 <= -0.25117117f ? feature19 <= 9.079717f ? -73 : -78 : -68
                : feature11 <= 0.5745989f
                ? feature8 <= 0.40062493f ? feature19 <= 5.841801f ? -70 : -74 : feature31 <= 8.327979e-06f ? -68 : -66
                : feature27 <= 0.12278029f ? feature29 <= 0.07496436f ? -67 : -65 : -68 : -72
                : feature11 <= 0.5333387f ? feature16 <= 4.239244f ? -67 : -66 : feature19 <= 4.0683956f ? -66 : -65
                : feature23 <= 0.46500474f
                ? feature3 <= 14.177913f
                ? feature7 <= 0.30407262f
                ? feature25 <= 0.15419254f
                ? feature0 <= -3.4181f
                ? feature21 <= 0.07383509f ? -78
                : feature0 <= -3.91245f
                ? feature1 <= 1.5331247f ? feature18 <= 2.1298532f ? feature0 <= -8.174038f ? feature25 <= -0.010755591f ? -78 : -80 : -80 : -80
                : -78 : -78
                : feature25 <= -0.24099955f
                ? feature22 <= 0.1860066f ? feature2 <= 5.6535473f ? -73 : -70
                : feature12 <= 0.52064013f ? feature14 <= 0.47619528f ? -74 : -70
                : feature10 <= 0.60634524f ? -68 : feature11 <= 0.5904821f ? -68 : -66
                : feature32 <= 0.5123266f
                ? feature13 <= 0.60634524f
                ? feature26 <= -0.036996998f ? feature2 <= 9.218143f ? -74 : -70
                : feature28 <= 0.020796772f ? -73 : feature22 <= 0.2195782f ? -79 : feature4 <= 9.735748f ? -74 : -77 : -69
                : feature25 <= -0.085195154f ? feature9 <= 0.33753285f ? feature8 <= 0.24287477f ? -74 : -78 : -71
                : feature5 <= 0.12932888f ? -76
                : feature11 <= 0.6825365f
                ? feature2 <= 8.403471f
                ? feature25 <= 0.0042722803f ? -77
                : feature27 <= 0.03936056f
                ? feature26 <= -0.0026121493f ? feature8 <= 0.26582277f ? -79 : -78
                : feature4 <= 9.740823f ? feature16 <= 0.902807f ? -80 : -80 : -79 : feature1 <= 0.78842604f ? -78 : -79
                : feature9 <= 0.31546056f ? feature1 <= 0.95987153f ? -77 : -79 : -75 : -76
                : feature34 <= 0.8101047f ? -74
                : feature13 <= 0.5619004f ? feature3 <= 11.691288f ? -76 : feature4 <= 9.781727f ? -68 : -73
                : feature16 <= 0.98184514f ? feature12 <= 0.599996f ? -71 : -66
                : feature5 <= 0.36276966f ? -67 : feature29 <= 0.023816545f ? -65 : -66
                : feature15 <= 0.44263798f
                ? feature14 <= 0.82856965f
                ? feature27 <= -0.0053377235f
                ? feature32 <= 0.64545906f ? feature3 <= 12.85467f ? -68 : -76
                : feature5 <= 0.5015724f
                ? feature21 <= 0.047227077f ? -77 : feature17 <= 0.40675765f ? feature28 <= 0.0079654325f ? -80 : -79 : -78 : -76
                : feature18 <= 0.21821311f ? feature25 <= 0.009958537f ? feature16 <= 0.095882535f ? -70 : -68 : -72
                : feature13 <= 0.5745989f
                ? feature9 <= 0.45676374f ? feature34 <= 1.0481229f ? feature11 <= 0.55555105f ? -72 : -74 : -75
                : feature25 <= -0.018649623f ? -78 : -76
                : feature24 <= 0.03679648f
                ? feature0 <= 2.9602258f ? feature16 <= 0.19339588f ? feature3 <= 12.956137f ? feature22 <= 0.02581414f ? -73 : -70 : -75 : -77
                : -79
                : feature4 <= 9.397264f ? feature1 <= 0.5842392f ? feature26 <= -0.05796858f ? -78 : -80 : -72
                : feature29 <= 0.0073157717f
                ? feature25 <= -0.01123554f ? feature30 <= 0.99997926f ? -72 : feature26 <= 0.008276848f ? -66 : -70
                : feature7 <= 0.47319084f ? feature25 <= 0.06085438f ? feature23 <= 0.09678494f ? -74 : -77 : -72
                : feature16 <= 0.28923494f ? -74 : -70 : feature23 <= 0.117246136f ? -72 : feature11 <= 0.63809156f ? -69 : -67
                : feature5 <= 0.5110461f ? -74 : -78
                : feature0 <= -3.8929794f
                ? feature3 <= 13.752866f
                ? feature34 <= 1.213966f ? feature22 <= 0.21564104f ? feature16 <= 0.6381507f ? -78 : feature7 <= 0.35331583f ? -80 : -80 : -77
                : -74 : feature8 <= 0.42586178f ? feature17 <= 1.2255294f ? -78 : -74 : -73
                : feature14 <= 0.5682496f
                ? feature5 <= 0.42586178f
                ? feature29 <= 0.028718807f
                ? feature1 <= 0.13048336f
                ? feature33 <= 2.1118674f
                ? feature28 <= 0.024080157f ? feature20 <= 0.12473436f ? -73 : -76 : feature0 <= 0.20647988f ? -70 : -74 : -71
                : feature12 <= 0.5809482f
                ? feature4 <= 9.621145f ? feature16 <= 0.9257246f ? -76 : -72
                : feature18 <= 2.3807201f ? feature10 <= 0.5904821f ? -79 : feature13 <= 0.5460372f ? -80 : -77 : -77 : -71
                : feature4 <= 9.613728f ? feature7 <= 0.37421384f ? -68 : -71
                : feature12 <= 0.52064013f ? feature34 <= 1.0214701f ? -75 : -78 : -72
                : feature2 <= 9.774514f
                ? feature24 <= 0.19436818f ? feature10 <= 0.6539749f ? feature20 <= 0.091635466f ? -68 : -70 : -66
                : feature10 <= 0.6507901f ? feature26 <= -0.051166996f ? -70 : feature20 <= 0.1788483f ? -76 : -70 : -67 : -76
                : feature27 <= 0.007418677f
                ? feature0 <= 2.121818f
                ? feature9 <= 0.45109862f ? feature4 <= 9.726972f ? -76 : feature34 <= 0.9843482f ? -74 : feature23 <= 0.2343691f ? -71 : -68
                : feature22 <= 0.08163636f ? feature1 <= 0.80934876f ? -71 : -73 : feature29 <= 0.014462514f ? -65 : -68
                : feature14 <= 0.61904377f ? -78 : -74
                : feature2 <= 9.285877f
                ? feature0 <= 4.586923f
                ? feature12 <= 0.8127066f
                ? feature34 <= 0.9373033f
                ? feature25 <= 0.08889082f
                ? feature6 <= 0.328079f ? -71 : feature2 <= 8.066277f ? feature1 <= 8.617626f ? feature15 <= 1.0675f ? -65 : -66 : -70 : -70
                : feature9 <= 0.3848619f ? -67 : feature15 <= 0.7585046f ? -66 : feature7 <= 0.447954f ? -65 : -65
                : feature15 <= 0.7652765f
                ? feature17 <= 1.1143332f ? feature2 <= 8.746254f ? -68 : feature14 <= 0.6730226f ? -71 : -73
                : feature0 <= -0.012526292f ? -76 : -72
                : feature1 <= 4.90275f
                ? feature26 <= -0.024769194f
                ? feature3 <= 11.352033f ? -73
                : feature3 <= 13.060819f ? feature5 <= 0.3406775f ? -70 : feature15 <= 1.2921413f ? -68 : -66 : -65
                : feature4 <= 9.436848f ? feature13 <= 0.6761872f ? -71 : -75
                : feature2 <= 8.71109f ? -73 : feature11 <= 0.6444409f ? feature18 <= 2.5916386f ? -66 : -67 : -69
                : feature2 <= 4.766457f ? -67 : -65 : feature7 <= 0.74763155f ? -73 : -80
                : feature14 <= 0.6666734f ? feature34 <= 0.9993194f ? -78 : -76 : -73
                : feature12 <= 0.63174236f
                ? feature1 <= 0.80288637f
                ? feature10 <= 0.6158792f ? feature25 <= -0.24005035f ? -66 : feature19 <= 1.5308586f ? -71 : -69
                : feature6 <= 0.447954f ? feature4 <= 9.653486f ? -65 : -66 : -67 : feature21 <= 0.16600041f ? -73 : -69
                : feature14 <= 0.8158712f
                ? feature34 <= 0.98850274f
                ? feature26 <= -0.0703346f ? feature25 <= -0.07268347f ? -65 : -67 : feature33 <= 0.64621156f ? -70 : -68
                : feature32 <= 1.6702256f
                ? feature4 <= 9.872815f
                ? feature0 <= 0.06810316f ? feature25 <= -0.1716448f ? feature1 <= 0.27183533f ? -65 : -66 : -67
                : feature1 <= 0.2248297f ? -67 : -70
                : feature0 <= -1.2948515f ? -67
                : feature2 <= 10.119732f ? feature1 <= -0.24566796f ? -66 : feature12 <= 0.6539749f ? -66 : feature24 <= 0.2764864f ? -65 : -65
                : -67 : -68 : -70
                : feature12 <= 0.62822616f
                ? feature0 <= -4.4173317f
                ? feature1 <= -3.2749119f ? feature27 <= 0.004567604f ? -76 : -68
                : feature17 <= 1.640326f
                ? feature21 <= 0.037093524f ? -75
                : feature34 <= 0.89683545f
                ? feature1 <= 2.9988546f ? feature3 <= 14.3211355f ? -79 : feature2 <= 8.224362f ? feature14 <= 0.53650326f ? -80 : -80 : -80
                : -78
                : feature22 <= 0.087010935f ? feature33 <= 1.4405143f ? -79 : -80
                : feature16 <= 0.5437422f ? -76
                : feature7 <= 0.2744407f ? feature19 <= 1.1530473f ? feature32 <= 1.4317946f ? -80 : -80 : -79
                : feature4 <= 9.722866f ? -75 : -79 : feature27 <= 0.034791946f ? -78 : -74
                : feature1 <= -5.4563284f
                ? feature8 <= 0.2839145f ? -75
                : feature7 <= 0.29336837f ? -72 : feature1 <= -7.524844f ? -71 : feature30 <= 0.9999026f ? -65 : -68
                : feature13 <= 0.68572116f
                ? feature7 <= 0.328079f
                ? feature27 <= 0.035189707f
                ? feature26 <= 0.03316751f
                ? feature1 <= 5.523613f
                ? feature28 <= 0.02674084f
                ? feature18 <= 1.9683831f ? feature26 <= -0.0155901285f ? feature34 <= 1.1633635f ? -79 : -80 : -79 : -78 : -76
                : feature4 <= 9.868778f ? -73 : -78
                : feature2 <= 9.12816f
                ? feature25 <= 0.06809002f
                ? feature11 <= 0.5682496f ? feature1 <= 3.3331084f ? -79 : -77
                : feature6 <= 0.20820397f ? feature1 <= 3.0161002f ? -80 : -78
                : feature5 <= 0.3461586f ? feature26 <= 0.053551596f ? -80 : -80 : -80 : -78 : -77
                : feature9 <= 0.35962504f ? feature0 <= 2.5646925f ? -73 : -79 : -71
                : feature26 <= 0.03531369f
                ? feature1 <= -1.4651897f ? feature1 <= -3.9293947f ? -70 : feature21 <= 0.13835472f ? -76 : -70
                : feature17 <= 0.5360045f
                ? feature16 <= 0.38361692f ? feature6 <= 0.43533558f ? -75 : -78 : feature28 <= 0.007443922f ? -80 : -78
                : feature0 <= 5.4605465f ? feature32 <= 0.7666414f ? -75 : -71 : -80
                : feature21 <= 0.19302832f ? feature4 <= 9.873564f ? feature2 <= 8.200289f ? feature12 <= 0.5841329f ? -79 : -80 : -78 : -76
                : -76 : -73
                : feature25 <= 0.07715918f
                ? feature22 <= 0.20613182f
                ? feature26 <= -0.036959782f
                ? feature27 <= 0.011304739f ? feature8 <= 0.5440252f ? feature29 <= 0.0068400893f ? -80 : -80 : -79 : -76
                : feature27 <= -0.0040975595f
                ? feature0 <= -2.873989f ? feature0 <= -6.099413f ? feature13 <= 0.6487342f ? -80 : -77 : -79
                : feature0 <= 4.009046f ? -71 : feature7 <= 0.43670887f ? -79 : -78
                : feature1 <= -3.5160027f ? feature33 <= 0.8220376f ? -67 : -71
                : feature20 <= 0.044501133f ? feature19 <= 0.27049866f ? -71 : -67
                : feature26 <= 0.036754526f ? feature0 <= -4.613467f ? -77 : feature0 <= 2.2838902f ? feature12 <= 0.68572116f ? -74 : -68 : -76
                : feature12 <= 0.6634887f ? feature24 <= 0.15080583f ? -77 : -79 : -73
                : feature5 <= 0.42586178f
                ? feature25 <= -0.069076456f ? -67 : feature12 <= 0.64762557f ? -77 : feature11 <= 0.6444409f ? -72 : -75
                : feature3 <= 15.425892f ? feature7 <= 0.5047568f ? -72 : -70 : -68
                : feature25 <= 0.1388183f ? -70 : feature32 <= 0.88653326f ? -65 : -67
                : feature5 <= 0.3848619f
                ? feature7 <= 0.28163683f
                ? feature0 <= -3.0597067f
                ? feature33 <= 0.5211055f
                ? feature2 <= 8.771344f
                ? feature0 <= -8.182919f ? -78
                : feature0 <= -4.813552f ? feature1 <= 1.7186031f ? -80 : -79
                : feature12 <= 0.530154f ? feature5 <= 0.25236845f ? -80 : -79 : -77 : -78
                : feature32 <= 0.5987141f ? -73 : feature33 <= 1.1423712f ? -78 : feature27 <= 0.035113566f ? -77 : -74
                : feature25 <= -0.31937385f
                ? feature14 <= 0.460312f ? feature10 <= 0.5841329f ? -75 : -72
                : feature9 <= 0.2555131f ? feature1 <= 3.9547505f ? feature33 <= 0.48897853f ? -67 : -73 : -67
                : feature2 <= 7.172942f ? feature0 <= -0.5333079f ? -66 : -66 : -68
                : feature2 <= 1.668052f
                ? feature6 <= 0.21765783f ? feature23 <= 0.8226696f ? feature33 <= 0.9993688f ? -79 : -77 : -75
                : feature14 <= 0.4778481f ? -78 : feature0 <= 3.5574987f ? -72 : -77
                : feature0 <= 3.2905583f
                ? feature1 <= 6.7712507f
                ? feature13 <= 0.51745546f
                ? feature28 <= 0.04320223f ? -78 : feature6 <= 0.31546056f ? feature29 <= 0.054764904f ? -75 : -71 : -76
                : feature27 <= 0.038573094f ? feature25 <= 0.04208357f ? -74 : -71
                : feature32 <= 0.20080563f ? -66 : feature14 <= 0.56508505f ? -71 : -68
                : feature0 <= 0.6112174f ? feature22 <= 0.5104968f ? -68 : -66 : -70
                : feature3 <= 15.897503f
                ? feature27 <= 0.06672318f ? feature0 <= 4.5840015f ? -77 : feature20 <= 0.30876455f ? -80 : -79
                : feature7 <= 0.17980257f ? -79 : -74 : -72
                : feature33 <= 0.5840306f
                ? feature25 <= 0.09185823f
                ? feature24 <= 0.40647846f
                ? feature3 <= 13.412015f ? feature21 <= 0.19556832f ? -73 : -69
                : feature9 <= 0.39431572f
                ? feature3 <= 15.629532f ? feature13 <= 0.5745989f ? feature33 <= 0.30097347f ? -80 : -79 : feature22 <= 0.30479306f ? -80 : -75
                : feature1 <= 2.255999f ? -72 : -78 : feature2 <= 7.8422556f ? -76 : -73
                : feature13 <= 0.5904821f
                ? feature28 <= 0.049207628f ? feature24 <= 0.4326337f ? -75 : -77
                : feature32 <= 0.19741547f ? feature8 <= 0.36593425f ? -74 : -78
                : feature4 <= 9.525576f ? feature8 <= 0.30915135f ? -73 : -77
                : feature22 <= 0.5924481f ? feature9 <= 0.328079f ? -76 : -71 : feature2 <= 8.800737f ? -71 : -68
                : feature17 <= 4.952007f
                ? feature12 <= 0.62857777f ? feature2 <= 8.083203f ? -75 : -69
                : feature20 <= 0.38433996f ? feature29 <= 0.0505208f ? -66 : -68 : feature21 <= 0.31558454f ? -72 : -67
                : feature26 <= -0.2322144f ? feature4 <= 9.560388f ? -79 : -69
                : feature31 <= 1.1651242e-05f ? feature20 <= 0.3599874f ? -69 : feature7 <= 0.46057242f ? -69 : -73 : -68
                : feature21 <= 0.29893392f
                ? feature10 <= 0.58729744f ? feature12 <= 0.61904377f ? feature16 <= 1.6188337f ? -71 : -73 : -68
                : feature17 <= 2.937139f ? feature2 <= 9.297213f ? -68 : -66
                : feature5 <= 0.29653293f ? -70 : feature17 <= 4.276885f ? -68 : -67
                : feature9 <= 0.41640794f ? feature32 <= 0.32460815f ? -72 : feature1 <= 1.112627f ? -69 : -67
                : feature4 <= 9.703228f ? feature23 <= 0.9540426f ? -72 : -75 : -71
                : feature11 <= 0.46666127f ? -73
                : feature28 <= 0.033923846f ? feature0 <= -0.77455807f ? -77 : -70
                : feature9 <= 0.24289468f ? feature4 <= 9.82058f ? -70 : -75
                : feature0 <= -5.2687426f ? -75
                : feature1 <= 7.803529f
                ? feature6 <= 0.3406974f
                ? feature28 <= 0.09809632f
                ? feature12 <= 0.49205837f ? -72
                : feature33 <= 4.072259f
                ? feature0 <= 2.6393647f
                ? feature3 <= 11.836193f ? feature28 <= 0.057358477f ? -68 : -72
                : feature4 <= 9.428627f ? -71
                : feature27 <= 0.028444406f ? -70
                : feature0 <= -1.9011874f ? feature5 <= 0.2839145f ? -71 : -68
                : feature14 <= 0.5936467f ? -67 : feature14 <= 0.66983795f ? -66 : -66 : -71 : -72 : -73
                : feature29 <= 0.04705813f
                ? feature34 <= 0.7963046f ? -72
                : feature2 <= 9.295015f ? feature4 <= 9.753178f ? feature13 <= 0.60634524f ? -68 : -66 : -70 : -66
                : feature17 <= 5.6424685f ? feature4 <= 9.540869f ? -67 : feature27 <= 0.065255694f ? -65 : -66 : -68
                : feature12 <= 0.5238047f ? -68
                : feature19 <= 3.4034953f ? feature9 <= 0.32176977f ? -66 : feature4 <= 9.647128f ? -66 : -65
                : feature18 <= 6.348832f ? -68 : feature13 <= 0.60953f ? -66 : -65
                : feature16 <= 1.4319518f
                ? feature3 <= 13.312429f
                ? feature27 <= 0.065569945f
                ? feature2 <= 8.978016f ? feature0 <= -0.22963428f ? -73 : -71
                : feature16 <= 0.986745f ? feature1 <= 0.0814784f ? -70 : -74
                : feature13 <= 0.539688f ? -72
                : feature5 <= 0.5552106f
                ? feature1 <= -0.42021868f ? -65
                : feature21 <= 0.16693571f ? -71 : feature0 <= 0.38582128f ? feature14 <= 0.6508103f ? -67 : -66 : -68
                : feature1 <= 0.107216254f ? -66 : -65 : feature11 <= 0.599996f ? -69 : -74
                : feature22 <= 0.35925704f
                ? feature33 <= 0.55734694f
                ? feature7 <= 0.3816973f ? feature25 <= 0.028873473f ? feature34 <= 0.7980213f ? -80 : -78 : -76
                : feature30 <= 0.99985456f ? feature26 <= 0.054105025f ? -76 : -73 : -71 : -71
                : feature24 <= 0.47785723f ? feature34 <= 0.96404636f ? -73 : feature16 <= 1.2480979f ? -71 : -67 : -75
                : feature0 <= -0.9289996f
                ? feature34 <= 0.792059f
                ? feature25 <= -0.108535945f
                ? feature10 <= 0.6222285f ? feature6 <= 0.34702653f ? -76 : -71 : feature10 <= 0.68572116f ? -69 : -65
                : feature0 <= -7.237577f ? -72 : feature22 <= 0.3287331f ? feature32 <= 0.6995636f ? -75 : -80 : -75
                : feature14 <= 0.70793355f
                ? feature32 <= 0.2987905f
                ? feature3 <= 12.333478f ? feature2 <= 9.261339f ? feature33 <= 0.23986228f ? -76 : -72 : feature29 <= 0.08406423f ? -68 : -70
                : feature5 <= 0.41640794f ? feature1 <= 1.5410779f ? -68 : -73
                : feature0 <= -4.38159f ? -66
                : feature26 <= -0.11384019f ? -66
                : feature8 <= 0.3816973f ? -68 : feature2 <= 8.859253f ? -73 : feature31 <= 9.90814e-07f ? -69 : -68
                : feature22 <= 0.41178045f
                ? feature0 <= -2.8106008f ? feature8 <= 0.40062493f ? -76 : -69
                : feature25 <= -0.13801517f ? feature32 <= 0.8364422f ? -66 : -68 : -70
                : feature0 <= -3.2984407f
                ? feature16 <= 3.2741323f ? feature8 <= 0.47633547f ? feature4 <= 9.633423f ? -73 : -70 : -68
                : feature27 <= 0.12658973f ? -68 : -66
                : feature1 <= -2.4587078f ? -69
                : feature20 <= 0.40294343f
                ? feature32 <= 0.3453108f ? -69
                : feature4 <= 9.522135f ? -70 : feature25 <= -0.2628947f ? -67 : feature16 <= 2.5196404f ? -65 : -67
                : feature1 <= 3.8872132f
                ? feature34 <= 1.155575f
                ? feature4 <= 9.542214f ? feature12 <= 0.63174236f ? -67 : -70
                : feature26 <= 0.31352818f ? feature21 <= 0.6395441f ? -65 : -65 : -66 : -65 : -68
                : feature4 <= 9.54602f ? feature17 <= 5.0595245f ? -72 : feature8 <= 0.56151974f ? -77 : -78
                : feature2 <= 9.487249f ? feature19 <= 3.641341f ? -68 : feature7 <= 0.6151381f ? feature6 <= 0.46371704f ? -66 : -65 : -68
                : feature0 <= -1.1508086f ? -69 : -76
                : feature5 <= 0.4984277f
                ? feature26 <= -0.10570407f
                ? feature17 <= 5.508101f
                ? feature4 <= 9.388966f ? feature20 <= 0.24789533f ? -77 : -70
                : feature25 <= 0.118175246f
                ? feature1 <= -1.3126986f ? feature0 <= 3.3219364f ? -68 : -70
                : feature2 <= 8.513881f ? -69 : feature15 <= 2.0069728f ? -67 : -66
                : feature21 <= 0.34745088f ? feature32 <= 0.35867286f ? -68 : -66 : feature8 <= 0.3690789f ? -66 : -65
                : feature1 <= -0.97792053f
                ? feature32 <= 0.35051984f ? feature6 <= 0.40693417f ? feature11 <= 0.55555105f ? -79 : -75 : -71 : -68
                : feature6 <= 0.3848619f ? -71 : feature9 <= 0.44478944f ? -66 : -67
                : feature12 <= 0.530154f
                ? feature25 <= -0.5833478f ? feature1 <= 7.314209f ? -67 : feature17 <= 5.2551413f ? -66 : -65
                : feature0 <= 0.62726116f ? feature10 <= 0.599996f ? -70 : feature25 <= 1.1787896f ? -67 : -65
                : feature19 <= 3.8903272f ? feature34 <= 0.90598357f ? -77 : -72
                : feature6 <= 0.34384203f ? -72 : feature26 <= 0.08895501f ? -66 : -71
                : feature33 <= 0.43517548f
                ? feature32 <= 0.25243366f
                ? feature14 <= 0.7365154f
                ? feature2 <= 8.900061f ? -72
                : feature9 <= 0.3848619f ? -66 : feature6 <= 0.35331583f ? -73 : feature1 <= 1.8100047f ? -69 : -66 : -73
                : feature6 <= 0.33753285f ? feature2 <= 8.913466f ? -72 : -67
                : feature0 <= 4.5491786f
                ? feature34 <= 1.0359644f ? feature4 <= 9.549107f ? -68 : feature27 <= 0.06098998f ? -66 : -65
                : feature18 <= 6.121729f ? -67 : -69 : -70
                : feature22 <= 0.4422753f
                ? feature11 <= 0.49524307f ? -72
                : feature17 <= 1.4795363f ? -69
                : feature26 <= 0.05058118f
                ? feature6 <= 0.30284214f ? -67
                : feature33 <= 0.6001242f ? -66
                : feature6 <= 0.43533558f ? feature10 <= 0.62539303f ? feature10 <= 0.5904821f ? -66 : -66 : feature13 <= 0.6031605f ? -66 : -65
                : feature22 <= 0.35276324f ? -65 : -65
                : feature4 <= 9.893614f ? feature0 <= 2.4085603f ? feature24 <= 0.40289676f ? -68 : -67 : -73 : -66
                : feature2 <= 6.7669864f
                ? feature8 <= 0.2744407f ? -67
                : feature33 <= 0.9420612f
                ? feature7 <= 0.5772829f
                ? feature7 <= 0.4952631f
                ? feature0 <= 0.5796552f ? feature33 <= 0.7844489f ? -65 : -65
                : feature27 <= 0.16185923f ? feature6 <= 0.40565664f ? -66 : -65 : -67 : -66 : -65 : -65
                : feature17 <= 6.025274f ? feature29 <= 0.053707615f ? -68 : feature25 <= -0.52683413f ? -65 : -66 : -68
                : feature21 <= 0.5841366f
                ? feature19 <= 4.2296247f
                ? feature6 <= 0.29336837f ? feature9 <= 0.35331583f ? feature22 <= 0.40342402f ? -67 : -65 : -69
                : feature23 <= 0.73131454f
                ? feature4 <= 9.42616f ? -68
                : feature0 <= 0.8255989f
                ? feature18 <= 4.7092137f
                ? feature25 <= 2.2462091f
                ? feature23 <= 0.5391089f ? -65
                : feature1 <= 0.29276404f ? feature4 <= 9.692999f ? -65 : -65
                : feature23 <= 0.5837586f ? -66 : feature30 <= 0.9995997f ? -65 : -65 : -66 : feature12 <= 0.6507901f ? -65 : -67
                : feature15 <= 1.7272696f ? -65 : feature26 <= -0.00211439f ? -66 : -68
                : feature26 <= 0.055046987f ? feature15 <= 2.5797734f ? -65 : feature15 <= 2.9941301f ? -66 : feature1 <= -1.280724f ? -65 : -65
                : feature5 <= 0.585443f ? feature2 <= 8.76379f ? -67 : -65 : -65
                : feature33 <= 0.40083236f
                ? feature3 <= 11.158548f ? feature2 <= 9.372669f ? -68 : feature0 <= -0.023486137f ? -65 : -66
                : feature12 <= 0.6761872f
                ? feature34 <= 1.0501375f ? feature2 <= 8.901022f ? feature7 <= 0.447954f ? -74 : -70 : feature25 <= -0.53565115f ? -68 : -66
                : feature31 <= 1.4591436e-06f ? -65 : -67 : feature13 <= 0.73967993f ? feature2 <= 9.352296f ? -73 : -67 : -67
                : feature10 <= 0.66983795f ? feature4 <= 9.537548f ? -68 : -65 : feature34 <= 0.7972008f ? -65 : -65
                : feature22 <= 1.2773497f
                ? feature2 <= 5.022256f ? feature14 <= 0.61904377f ? feature33 <= 1.0810046f ? -65 : -65 : -65
                : feature3 <= 11.653593f ? -67
                : feature13 <= 0.61904377f ? feature6 <= 0.46688163f ? -68 : -65
                : feature19 <= 7.3791533f ? feature4 <= 9.790672f ? -65 : -65 : -66 : feature8 <= 0.4826447f ? -65 : -69;
    }
}
