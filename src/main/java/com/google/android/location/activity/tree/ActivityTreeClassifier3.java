/*
 * Classifies one set of 48 float features into an integer class label using a fixed binary
 * decision tree. The tree is a single expression of nested conditional operators. Each inner node
 * compares one feature against a constant threshold, and each leaf is an integer constant. The
 * class keeps no fields and reads nothing but its arguments, so a call depends only on the values
 * passed in, and separate calls share no state. Calls need no setup and can be made in any order.
 * The exact class returned depends only on which branches the feature values select.
 */
package com.google.android.location.activity.tree;

/**
 * Decision tree that maps 48 feature values to an activity class index.
 */
public final class ActivityTreeClassifier3 extends ActivityClassifier {

  /**
   * Gets its result by walking one root-to-leaf path of the tree, so only the tests on that path
   * run. Thresholds are matched to parameters by position, not by meaning: a caller that passes
   * features in a different order still gets a valid-looking label, with no error to signal the
   * mismatch. Every test uses <=, so a value exactly equal to a threshold takes the first (true)
   * branch. By Java float rules, NaN makes each comparison false and so always follows the second
   * branch. Positive infinity also fails every test, while negative infinity passes every test.
   */
  @Override
  public final int classify(float feature0, float feature1, float feature2, float feature3, float feature4,
      float feature5, float feature6, float feature7, float feature8, float feature9, float feature10,
      float feature11, float feature12, float feature13, float feature14, float feature15, float feature16,
      float feature17, float feature18, float feature19, float feature20, float feature21, float feature22,
      float feature23, float feature24, float feature25, float feature26, float feature27, float feature28,
      float feature29, float feature30, float feature31, float feature32, float feature33, float feature34,
      float feature35, float feature36, float feature37, float feature38, float feature39, float feature40,
      float feature41, float feature42, float feature43, float feature44, float feature45, float feature46,
      float feature47) {
    // The root splits on feature22 at 75.52416f: values at or below it enter the large first
    // subtree, and higher values, or NaN, take the final else branch near the end. Each "a ? b :
    // c" nests to the right, so a bare constant after a colon is the leaf for the nearest
    // unmatched test. Worked example: feature22=10, feature31=-1.0, feature47=0.3, feature11=0.2,
    // feature19=0.05, feature40=3, feature14=0.05. Each of the first seven tests holds, including
    // feature31 <= -0.897383f. The last of them, feature14 <= 0.083333f, gives 3; with
    // feature14=0.1 that test fails and the result is 1.
    return feature22 <= 75.52416f
        ? feature31 <= -0.391431f
        ? feature47 <= 0.351351f
        ? feature31 <= -0.897383f
        ? feature11 <= 0.316606f
        ? feature19 <= 0.064516f
        ? feature40 <= 4.854693f ? feature14 <= 0.083333f ? 3 : 1 : feature19 <= 0.047904f ? 0 : feature14 <= 0.073333f ? 0 : 2 : 0
        : feature23 <= 2.713378f
        ? feature28 <= 0.406349f
        ? feature36 <= 9.917093f
        ? feature4 <= 0.458969f
        ? feature45 <= -0.056169f ? feature7 <= 0.036913f ? 5 : 3
        : feature11 <= 0.510244f ? feature4 <= 0.145618f ? 5 : feature18 <= 0.034364f ? 5 : 2
        : feature46 <= 0.348684f
        ? feature27 <= 2.843454f
        ? feature0 <= 0.253939f ? feature2 <= 0.761096f ? 2 : 5
        : feature39 <= -85.49709f ? feature28 <= 0.365931f ? 2 : feature3 <= 0.519717f ? feature41 <= 14.99297f ? 5 : 2 : 5 : 5
        : feature39 <= -91.84561f ? feature18 <= 0.032787f ? 5 : 2 : 5 : feature8 <= 0.017668f ? 2 : 5
        : feature23 <= 1.677838f ? feature28 <= 0.391304f ? 2 : 5 : feature17 <= 0.020833f ? 0 : feature4 <= 0.558718f ? 3 : 5
        : feature7 <= 0.020725f ? 5
        : feature42 <= -62.754555f
        ? feature22 <= 36.894066f
        ? feature25 <= 6.246219f
        ? feature6 <= 0.038339f ? 5 : feature21 <= 0.029557f ? feature0 <= 0.530686f ? 2 : feature13 <= 0.063509f ? 2 : 5 : 5
        : feature0 <= 0.282558f ? 0 : 5 : feature32 <= -2.069502f ? 2 : 0 : 5
        : feature0 <= 0.172876f
        ? feature0 <= 0.058152f
        ? feature16 <= 0.021552f ? 5 : feature25 <= 5.725104f ? 2 : feature23 <= 1.766138f ? feature0 <= 0.044726f ? 3 : 0 : 0
        : feature24 <= 1.238555f ? 1
        : feature7 <= 0.035088f
        ? feature41 <= 21.039602f
        ? feature28 <= 0.409375f ? 2
        : feature45 <= 0.510605f
        ? feature4 <= 0.619262f
        ? feature4 <= 0.115768f ? feature26 <= 0.007837f ? 3 : 5 : feature5 <= 0.073276f ? 5 : feature10 <= 0.823554f ? 2 : 5
        : feature4 <= 0.68289f ? 3 : 5 : 0
        : feature28 <= 0.569182f
        ? feature36 <= 3.687021f ? feature16 <= 0.028269f ? 2 : 3
        : feature14 <= 0.067961f
        ? feature8 <= 0.009091f ? 2 : feature13 <= 0.028928f ? 0 : feature47 <= 0.318841f ? feature35 <= 8.511082f ? 5 : 0 : 0
        : feature8 <= 0.021978f ? 2 : 0 : 0
        : feature23 <= 2.547244f
        ? feature5 <= 0.059859f ? feature30 <= -2.041572f ? feature8 <= 0.017668f ? 5 : 3 : 2
        : feature42 <= -72.487686f ? 2 : feature6 <= 0.045267f ? 5 : 1 : 0
        : feature20 <= 0.035503f
        ? feature1 <= 0.963134f
        ? feature45 <= 0.45155f
        ? feature30 <= -6.712585f ? feature17 <= 0.030612f ? feature40 <= 6.599778f ? 5 : 3 : 5
        : feature35 <= 2.15785f
        ? feature25 <= 0.965925f ? 1
        : feature43 <= 0.962801f ? feature19 <= 0.025547f ? feature5 <= 0.056818f ? 5 : 1 : feature35 <= 2.152854f ? 5 : 1 : 0
        : feature45 <= -0.632412f
        ? feature5 <= 0.085911f
        ? feature1 <= 0.939329f
        ? feature32 <= 0.538426f ? feature26 <= 0.126959f ? feature43 <= 0.198215f ? 5 : feature17 <= 0.028926f ? 3 : 5 : 3
        : feature1 <= 0.809684f ? 0 : 3 : 0 : feature0 <= 0.30347f ? 2 : 1
        : feature4 <= 0.502835f
        ? feature16 <= 0.043333f
        ? feature28 <= 0.43038f
        ? feature11 <= 0.471354f ? feature41 <= 17.316677f ? 5 : 2
        : feature7 <= 0.024911f ? 5
        : feature46 <= 0.284768f
        ? feature17 <= 0.036789f
        ? feature23 <= 0.820041f ? feature8 <= 0.014545f ? 2 : 5
        : feature37 <= 16.740458f ? 5 : feature43 <= -0.903248f ? feature17 <= 0.020161f ? 5 : feature38 <= 27.838774f ? 2 : 5 : 5
        : feature0 <= 0.287195f ? 1 : 5 : 5
        : feature13 <= 0.300544f
        ? feature43 <= 0.847158f
        ? feature44 <= -0.231406f
        ? feature44 <= -0.232665f
        ? feature16 <= 0.027344f
        ? feature35 <= 5.653646f
        ? feature7 <= 0.040323f
        ? feature35 <= 2.380628f ? feature19 <= 0.02994f ? 5 : 3
        : feature13 <= 0.048107f ? feature11 <= 0.666929f ? feature35 <= 3.491233f ? feature0 <= 0.501621f ? 2 : 5 : 5 : 0 : 5
        : feature0 <= 0.43487f ? feature0 <= 0.338858f ? 3 : 0 : 5 : feature9 <= 0.475f ? 2 : 5
        : feature43 <= 0.492262f
        ? feature31 <= -1.219628f
        ? feature20 <= 0.03211f ? feature32 <= -0.891157f ? feature5 <= 0.051546f ? 2 : 5 : 5
        : feature36 <= 5.043494f ? 3
        : feature12 <= 0.369668f ? feature8 <= 0.014235f ? feature26 <= 0.036278f ? 3 : 5 : 5 : feature23 <= 1.975971f ? 3 : 5
        : feature16 <= 0.035032f ? 5 : feature0 <= 0.261364f ? 2 : 5 : feature37 <= 54.28477f ? feature24 <= 4.051705f ? 5 : 2 : 0
        : feature46 <= 0.24f ? 2 : 5
        : feature37 <= 10.480797f ? 5
        : feature23 <= 1.193303f
        ? feature28 <= 0.528302f
        ? feature9 <= 0.567823f ? feature24 <= 1.897055f ? 5 : feature43 <= -0.975188f ? 3 : 5 : feature31 <= -2.091847f ? 5 : 3 : 3
        : feature37 <= 10.575989f ? feature13 <= 0.077168f ? 3 : 5 : 5 : 5 : feature23 <= 0.944541f ? 3 : feature26 <= 0.023659f ? 2 : 5
        : feature33 <= 0.403465f ? 0 : 5
        : feature11 <= 0.830086f
        ? feature32 <= -0.644303f ? 2
        : feature18 <= 0.045833f ? feature40 <= 18323.7f ? feature15 <= 0.041509f ? 5 : feature5 <= 0.06015f ? 5 : 2 : 3 : 2 : 0
        : feature14 <= 0.06f
        ? feature42 <= 14.323181f ? feature12 <= 0.524897f ? 5 : 3 : feature14 <= 0.033613f ? feature0 <= 0.295706f ? 1 : 4 : 3
        : feature1 <= 0.694228f ? 2 : 0
        : feature23 <= 1.466298f ? feature0 <= 0.312458f ? 2 : 1 : feature40 <= 182.91924f ? 5 : feature23 <= 2.468619f ? 3 : 0
        : feature13 <= 0.016103f ? feature40 <= 36.98741f ? 2 : 3 : feature30 <= -5.597617f ? 3 : 5
        : feature20 <= 0.038328f
        ? feature35 <= 3.298611f
        ? feature43 <= 0.915239f
        ? feature46 <= 0.283871f ? feature4 <= 0.900537f ? feature7 <= 0.016736f ? 0 : 5 : 1
        : feature35 <= 3.239649f
        ? feature1 <= 0.833524f ? feature1 <= 0.719624f ? 2 : feature0 <= 0.284535f ? 3 : 0
        : feature16 <= 0.016393f ? feature0 <= 0.056992f ? 0 : 3
        : feature20 <= 0.016667f ? 0
        : feature39 <= 41.942513f
        ? feature20 <= 0.032258f
        ? feature39 <= -62.013493f ? feature29 <= -4.052721f ? 0 : 5
        : feature16 <= 0.034632f ? feature24 <= 3.918767f ? 5 : 0 : feature8 <= 0.010204f ? feature20 <= 0.017857f ? 0 : 5 : 0 : 1
        : feature47 <= 0.311594f ? 2 : feature14 <= 0.076923f ? 0 : 2 : feature7 <= 0.029316f ? 0 : 2 : feature5 <= 0.045016f ? 2 : 5
        : feature47 <= 0.303226f
        ? feature45 <= 0.682907f
        ? feature42 <= 108.75049f
        ? feature9 <= 0.382911f ? feature14 <= 0.061674f ? 0 : feature1 <= 0.873726f ? 2 : 3
        : feature45 <= 0.483699f
        ? feature15 <= 0.04127f
        ? feature19 <= 0.037415f
        ? feature16 <= 0.020979f ? 0
        : feature28 <= 0.374603f ? 0
        : feature22 <= 72.802574f
        ? feature3 <= 0.92571f
        ? feature15 <= 0.040179f
        ? feature0 <= 0.193989f
        ? feature18 <= 0.040678f ? feature41 <= 76.56687f ? feature28 <= 0.439873f ? feature6 <= 0.036082f ? 0 : 5 : 5 : 0 : 0
        : feature40 <= 11698.274f ? 5 : 2 : feature3 <= 0.693722f ? 0 : 5 : feature0 <= 0.190244f ? 5 : 2 : feature8 <= 0.020161f ? 3 : 0
        : 0
        : feature35 <= 6.868306f
        ? feature16 <= 0.044444f
        ? feature14 <= 0.078358f
        ? feature38 <= 841.4296f
        ? feature15 <= 0.041667f ? 3
        : feature35 <= 3.335088f ? 3
        : feature4 <= 0.579611f ? 5 : feature4 <= 0.630926f ? 3 : feature14 <= 0.068085f ? feature46 <= 0.251701f ? 2 : 5 : 0 : 2
        : feature9 <= 0.487342f ? 2 : 5 : 3 : 3 : feature45 <= 0.511494f ? 3 : feature16 <= 0.034749f ? 5 : 0
        : feature10 <= 0.905372f ? feature41 <= 65.89973f ? 3 : 5 : 0 : feature29 <= -4.228524f ? feature0 <= 0.156223f ? 0 : 3 : 5
        : feature34 <= 1.599323f ? feature10 <= 0.882238f ? feature15 <= 0.052817f ? feature28 <= 0.506329f ? 2 : 0 : 0 : 5
        : feature15 <= 0.064407f
        ? feature39 <= -27.779196f
        ? feature30 <= -2.254766f
        ? feature41 <= 8.383286f ? feature18 <= 0.028037f ? 3 : 5
        : feature30 <= -2.32585f
        ? feature29 <= -7.226312f ? feature17 <= 0.022321f ? 0 : 5
        : feature8 <= 0.003175f ? 0 : feature45 <= 0.64877f ? feature26 <= 0.004702f ? 2 : feature45 <= -0.600804f ? 0 : 5 : 2 : 3 : 0
        : feature26 <= 0.045741f ? feature24 <= 8.071819f ? 0 : feature0 <= 0.171616f ? 0 : 5
        : feature0 <= 0.04672f ? feature39 <= -16.281584f ? 2 : 0
        : feature39 <= 20.056606f ? feature28 <= 0.5f ? feature0 <= 0.151987f ? 2 : 0 : feature29 <= -9.021092f ? 5 : 3
        : feature30 <= -4.348051f ? 0 : feature0 <= 0.405117f ? 5 : 0 : 2
        : feature34 <= 3.405973f ? feature45 <= 0.05989f ? 2 : 0 : feature2 <= 0.558215f ? 5 : 3
        : feature25 <= 3.386894f
        ? feature42 <= -22.873474f
        ? feature15 <= 0.073529f
        ? feature23 <= 0.438257f ? 1
        : feature20 <= 0.033898f
        ? feature38 <= 27.981459f
        ? feature10 <= 0.633894f ? feature8 <= 0.014634f ? 2 : feature0 <= 0.255137f ? 1 : 0
        : feature7 <= 0.038339f
        ? feature34 <= 0.551244f ? feature40 <= 14.646074f ? 2 : feature9 <= 0.471875f ? 5 : 1
        : feature8 <= 0.010152f ? feature46 <= 0.29078f ? 5 : 1
        : feature15 <= 0.064407f ? feature41 <= 16.587643f ? 5 : feature2 <= 0.776846f ? feature38 <= 2.284068f ? 5 : 2 : 5
        : feature11 <= 0.486678f ? 2 : feature0 <= 0.294008f ? 1 : 5 : feature7 <= 0.040359f ? 2 : 0
        : feature29 <= -2.555943f ? feature0 <= 0.12558f ? 2 : 3 : feature25 <= 2.779029f ? 4 : 0
        : feature40 <= 25.640736f ? feature18 <= 0.04811f ? 3 : 5 : feature1 <= 0.893312f ? 4 : 0 : 0
        : feature32 <= -0.199543f
        ? feature36 <= 3.976706f
        ? feature20 <= 0.036269f ? feature20 <= 0.023179f ? feature8 <= 0.017065f ? feature10 <= 0.749104f ? 5 : 1 : 5 : 5 : 0 : 3
        : feature22 <= 2.973443f
        ? feature33 <= 0.066573f ? feature21 <= 0.019139f ? feature6 <= 0.04461f ? 2 : 4 : feature1 <= 0.873677f ? 1 : 5
        : feature15 <= 0.027668f ? feature19 <= 0.025362f ? 1 : 5
        : feature5 <= 0.059289f
        ? feature8 <= 0.004219f ? 0
        : feature46 <= 0.331034f
        ? feature42 <= 143.96367f
        ? feature20 <= 0.033223f
        ? feature31 <= -0.840079f ? 1
        : feature28 <= 0.550314f ? feature19 <= 0.036304f ? 5 : feature19 <= 0.038462f ? 1 : feature23 <= 0.744944f ? 1 : 5 : 1 : 1 : 1
        : 1
        : feature17 <= 0.035294f
        ? feature46 <= 0.251656f ? feature7 <= 0.030418f ? 5 : 1
        : feature30 <= -0.64382f
        ? feature25 <= 2.322777f ? feature35 <= 1.632534f ? 1 : feature43 <= 0.918486f ? 1 : 5
        : feature42 <= -1.361402f ? 0 : feature20 <= 0.021978f ? 5 : 1 : feature2 <= 0.782938f ? 4 : 1 : feature34 <= 0.616908f ? 1 : 4
        : feature2 <= 0.934015f
        ? feature5 <= 0.058632f ? feature0 <= 0.076974f ? feature17 <= 0.019901f ? 1 : 2 : feature42 <= 162.1051f ? 5 : 2
        : feature43 <= 0.924388f
        ? feature33 <= 0.279329f ? feature30 <= -0.84621f ? feature46 <= 0.34058f ? feature34 <= 0.803336f ? 0 : 1 : 2 : 0
        : feature22 <= 4.895583f ? feature17 <= 0.017668f ? 4 : 1 : 0 : feature33 <= 0.310424f ? feature5 <= 0.07971f ? 0 : 1 : 5
        : feature20 <= 0.014337f ? 3 : feature20 <= 0.032f ? feature26 <= 0.007886f ? 0 : 1 : 4
        : feature43 <= -0.821138f
        ? feature0 <= 0.236167f
        ? feature5 <= 0.061135f
        ? feature8 <= 0.028986f
        ? feature43 <= -0.984524f ? 0
        : feature13 <= 0.080253f ? feature1 <= 0.89033f ? 3 : 2
        : feature41 <= -18.56825f ? 3 : feature20 <= 0.027211f ? feature32 <= 0.174732f ? 5 : feature0 <= 0.107981f ? 2 : 5 : 2 : 0
        : feature5 <= 0.078853f ? 0 : 3 : 5
        : feature5 <= 0.088235f
        ? feature22 <= 10.300879f
        ? feature45 <= 0.891166f
        ? feature26 <= 0.006329f ? feature17 <= 0.020513f ? 4 : feature47 <= 0.333333f ? 0 : 2
        : feature43 <= -0.571873f ? feature1 <= 0.894716f ? 5 : 2
        : feature47 <= 0.25f ? 5
        : feature38 <= 116.00302f
        ? feature17 <= 0.015924f ? feature5 <= 0.06639f ? 0 : feature4 <= 0.755752f ? 1 : 4
        : feature42 <= -78.33284f ? feature14 <= 0.083045f ? feature6 <= 0.049057f ? 4 : 2 : 0
        : feature14 <= 0.099678f
        ? feature31 <= -0.394666f
        ? feature46 <= 0.287671f ? 2
        : feature45 <= 0.847148f
        ? feature36 <= 2.753226f
        ? feature41 <= 61.19277f ? feature24 <= 2.134571f ? feature0 <= 0.139647f ? 0 : 5 : 0 : feature41 <= 66.59684f ? 1 : 0 : 2 : 2
        : 2 : 2 : feature7 <= 0.029605f ? feature0 <= 0.046148f ? 5 : 4 : 1 : feature29 <= -1.788761f ? feature1 <= 0.931392f ? 0 : 3 : 1
        : feature34 <= 1.802955f
        ? feature10 <= 0.730878f
        ? feature16 <= 0.020339f ? 2
        : feature31 <= -0.829732f ? feature41 <= 48.094406f ? 0 : 2
        : feature6 <= 0.042146f ? 0 : feature18 <= 0.031142f ? 2 : feature47 <= 0.347826f ? feature6 <= 0.043062f ? 2 : 0 : 2
        : feature40 <= 10.519451f ? feature1 <= 0.964123f ? 2 : 5
        : feature42 <= -31.665222f
        ? feature16 <= 0.042471f
        ? feature41 <= -45.712345f ? 3
        : feature14 <= 0.055375f ? feature10 <= 0.922739f ? 5 : 0 : feature17 <= 0.008696f ? 2 : feature37 <= 68.76813f ? 0 : 2 : 3
        : feature45 <= -0.593056f ? feature1 <= 0.946973f ? 0 : 5 : 0
        : feature23 <= 2.841384f ? 5 : feature3 <= 0.952006f ? feature26 <= 0.078616f ? 2 : feature31 <= -0.5003f ? 0 : 2 : 5
        : feature46 <= 0.328947f ? 1
        : feature45 <= 0.954264f
        ? feature21 <= 0.020833f
        ? feature0 <= 0.033458f ? 0 : feature18 <= 0.081699f ? feature9 <= 0.412698f ? 0 : feature30 <= -0.826026f ? 2 : 0 : 0 : 1 : 1
        : feature23 <= 0.719443f
        ? feature0 <= 0.045131f ? feature24 <= 0.975887f ? feature0 <= 0.041666f ? 1 : 4 : feature5 <= 0.096346f ? 0 : 5
        : feature19 <= 0.043243f
        ? feature5 <= 0.046358f ? feature14 <= 0.055556f ? feature0 <= 0.341257f ? 5 : 4 : 1
        : feature23 <= 0.696504f ? 1 : feature35 <= 1.071038f ? 2 : 1
        : feature42 <= -21.357058f ? 2
        : feature40 <= 5.163637f
        ? feature47 <= 0.539568f ? feature24 <= 1.198841f ? 1 : feature7 <= 0.036437f ? 1 : 2 : feature5 <= 0.079422f ? 1 : 2 : 2
        : feature10 <= 0.645351f
        ? feature44 <= 0.784712f
        ? feature1 <= 0.878171f
        ? feature25 <= 9.952168f
        ? feature23 <= 1.099385f
        ? feature16 <= 0.025126f
        ? feature45 <= -0.144629f ? 0 : feature18 <= 0.049327f ? feature43 <= -0.456922f ? 2 : 1 : feature1 <= 0.189299f ? 1 : 2
        : feature2 <= 0.041874f ? feature19 <= 0.040486f ? 1 : 2
        : feature2 <= 0.720978f
        ? feature18 <= 0.046358f
        ? feature46 <= 0.386667f ? 3
        : feature5 <= 0.107595f ? feature1 <= 0.289898f ? 1 : feature0 <= 0.06863f ? 0 : feature21 <= 0.005495f ? 1 : 2 : 1
        : feature9 <= 0.563863f
        ? feature8 <= 0.010152f ? feature3 <= 0.529071f ? 2 : 1
        : feature35 <= 2.026734f ? 2 : feature1 <= 0.553306f ? 2 : feature6 <= 0.045113f ? 2 : 5 : feature42 <= 5.933595f ? 2 : 1
        : feature5 <= 0.090278f ? 1 : feature8 <= 0.00431f ? 4 : 2
        : feature0 <= 0.670572f
        ? feature19 <= 0.071918f
        ? feature14 <= 0.066176f
        ? feature32 <= -0.161901f ? 3 : feature9 <= 0.418239f ? 3 : feature27 <= 7.264985f ? 2 : feature18 <= 0.04717f ? 2 : 0
        : feature22 <= 36.255363f
        ? feature40 <= 139.73055f
        ? feature46 <= 0.446043f
        ? feature29 <= -6.669181f ? feature13 <= 0.009547f ? 0 : 2
        : feature43 <= 0.444389f
        ? feature45 <= 0.931736f
        ? feature37 <= 44.540188f ? feature43 <= -0.877012f ? feature8 <= 0.016077f ? 0 : 2 : 2
        : feature11 <= 0.457509f ? feature28 <= 0.528481f ? feature10 <= 0.529967f ? 2 : 0 : 0 : 3
        : feature42 <= 1.817775f ? feature0 <= 0.24466f ? 1 : 3 : 2 : feature29 <= -2.623121f ? 0 : feature26 <= 0.007937f ? 0 : 2
        : feature1 <= 0.081251f ? feature15 <= 0.058632f ? 1 : 2
        : feature14 <= 0.071661f ? feature9 <= 0.45f ? 3 : 2
        : feature34 <= 0.663648f ? feature43 <= -0.719317f ? feature23 <= 1.473515f ? 2 : 5 : 2
        : feature13 <= 0.141643f ? 2 : feature37 <= -13.192947f ? 1 : feature25 <= 2.657869f ? 5 : feature0 <= 0.06598f ? 0 : 2
        : feature36 <= 0.683887f ? 1 : feature46 <= 0.412162f ? feature20 <= 0.028708f ? 0 : 2 : feature15 <= 0.044369f ? 0 : 2
        : feature0 <= 0.4083f
        ? feature13 <= 0.008975f ? 2
        : feature21 <= 0.019231f
        ? feature13 <= 0.104438f
        ? feature14 <= 0.101504f ? 2
        : feature13 <= 0.014551f ? 0 : feature21 <= 0.013333f ? feature20 <= 0.029557f ? feature4 <= 0.006572f ? 0 : 2 : 0 : 0 : 0 : 0
        : 2 : feature47 <= 0.430657f ? 0 : 2 : feature13 <= 0.008997f ? 0 : 2
        : feature32 <= 0.41424f
        ? feature22 <= 55.566414f ? feature18 <= 0.034749f ? 0 : feature4 <= 0.008149f ? feature12 <= 0.07604f ? 2 : 0 : 2
        : feature16 <= 0.035088f ? 0 : feature3 <= 0.022778f ? 0 : feature46 <= 0.530612f ? feature22 <= 68.0108f ? 2 : 0 : 2
        : feature1 <= 0.152967f ? 2 : feature22 <= 39.604263f ? 2 : feature10 <= 0.189683f ? 2 : 0
        : feature23 <= 1.414653f
        ? feature33 <= 0.095474f ? 4
        : feature9 <= 0.437107f ? 4
        : feature40 <= 604.8882f ? feature21 <= 0.004184f ? 0 : feature10 <= 0.435965f ? 2 : feature31 <= -0.413196f ? 1 : 2 : 0
        : feature47 <= 0.430657f
        ? feature0 <= 0.070552f
        ? feature21 <= 0.019048f
        ? feature23 <= 1.968841f ? feature6 <= 0.046205f ? 0 : 5 : feature20 <= 0.037415f ? feature6 <= 0.060748f ? 0 : 1 : 2 : 2
        : feature23 <= 1.590016f ? 0
        : feature41 <= 28.141354f ? 2
        : feature12 <= 0.262464f ? feature5 <= 0.060729f ? feature16 <= 0.043956f ? 0 : 2 : feature1 <= 0.933398f ? 2 : 0 : 0
        : feature1 <= 0.967525f ? feature9 <= 0.583596f ? feature18 <= 0.076677f ? 2 : 1 : 5 : feature1 <= 0.98146f ? 0 : 4
        : feature27 <= 10.847259f ? feature20 <= 0.027473f ? 1 : feature26 <= 0.070978f ? 3 : 1 : 5
        : feature27 <= 7.685623f
        ? feature31 <= -1.183311f
        ? feature46 <= 0.448718f
        ? feature26 <= 0.146688f
        ? feature23 <= 2.424763f ? feature8 <= 0.031532f ? feature20 <= 0.024845f ? feature25 <= 3.40129f ? 1 : 5 : 5 : 0 : 0 : 3
        : feature0 <= 0.292993f ? 1 : 2
        : feature25 <= 2.626489f
        ? feature4 <= 0.103644f ? feature15 <= 0.043103f ? 3 : 2
        : feature30 <= -1.564749f ? 5 : feature12 <= 0.548485f ? feature30 <= -0.683854f ? 1 : 2 : 5
        : feature46 <= 0.409722f
        ? feature7 <= 0.023529f ? feature47 <= 0.394558f ? 4 : 5
        : feature1 <= 0.823519f ? feature21 <= 0.011407f ? feature0 <= 0.156985f ? 3 : 5 : feature15 <= 0.041935f ? 1 : 2
        : feature22 <= 4.356596f ? 2 : feature35 <= 2.690163f ? 0 : 2
        : feature2 <= 0.919983f
        ? feature24 <= 1.66758f ? feature36 <= 2.367202f ? 1 : 0
        : feature28 <= 0.586207f
        ? feature29 <= -4.632067f ? feature1 <= 0.847526f ? 5 : 0
        : feature26 <= 0.15f
        ? feature14 <= 0.05364f ? feature6 <= 0.041667f ? 2 : 1
        : feature7 <= 0.044248f
        ? feature21 <= 0.026144f
        ? feature23 <= 1.227274f ? feature29 <= -2.099245f ? feature1 <= 0.862752f ? 0 : 1 : 2
        : feature47 <= 0.37037f ? feature5 <= 0.063333f ? 0 : 2 : 2 : 0 : feature11 <= 0.596736f ? 2 : 1 : 0 : 0
        : feature26 <= 0.053797f ? feature1 <= 0.977475f ? 2 : 4 : 1
        : feature42 <= -12.937281f
        ? feature3 <= 0.502085f ? feature17 <= 0.03252f ? feature16 <= 0.044f ? 2 : 0 : 3
        : feature47 <= 0.414966f
        ? feature38 <= 65.17593f ? feature27 <= 10.018876f ? 5 : feature46 <= 0.383117f ? 3 : feature46 <= 0.437086f ? 0 : 2
        : feature31 <= -0.788998f
        ? feature24 <= 6.817022f
        ? feature17 <= 0.015707f ? feature35 <= 2.070078f ? 0 : 2
        : feature11 <= 0.680418f ? feature27 <= 8.464615f ? 2 : feature7 <= 0.036364f ? 0 : 2
        : feature46 <= 0.411348f ? feature0 <= 0.048699f ? 0 : 5 : 2
        : feature39 <= -59.428722f ? feature26 <= 0.036508f ? 5 : feature27 <= 35.664104f ? 0 : 5 : 0
        : feature27 <= 11.436005f ? feature30 <= -1.200562f ? 2 : 0 : 0
        : feature7 <= 0.012605f ? 5 : feature25 <= 7.431638f ? feature10 <= 0.663081f ? 0 : feature31 <= -0.418112f ? 2 : 0 : 0
        : feature4 <= 0.164759f ? 0
        : feature35 <= 3.062639f
        ? feature45 <= -0.285868f ? feature24 <= 4.597927f ? feature20 <= 0.01845f ? 4 : 5 : 0
        : feature40 <= 23.933342f ? feature8 <= 0.03125f ? feature46 <= 0.386207f ? 4 : 0 : 5
        : feature38 <= 91.12004f
        ? feature0 <= 0.040414f ? 0 : feature20 <= 0.025926f ? feature8 <= 0.021352f ? feature0 <= 0.090634f ? 0 : 2 : 2 : 2
        : feature28 <= 0.660377f ? 0 : feature4 <= 0.741861f ? 2 : 0
        : feature8 <= 0.042636f
        ? feature35 <= 5.911431f
        ? feature28 <= 0.431677f ? 2
        : feature39 <= 106.20523f
        ? feature14 <= 0.054054f ? feature0 <= 0.106552f ? 0 : 5
        : feature12 <= 0.246474f ? 2
        : feature7 <= 0.033333f ? feature17 <= 0.017007f ? feature20 <= 0.017301f ? 0 : 3 : 0 : feature8 <= 0.014925f ? 2 : 0 : 2
        : feature10 <= 0.818922f ? 3 : 2 : 2
        : feature31 <= -0.116198f
        ? feature24 <= 1.062898f
        ? feature36 <= 0.039875f
        ? feature17 <= 0.045455f
        ? feature15 <= 0.045139f ? feature4 <= 0.696165f ? feature3 <= 0.686375f ? feature17 <= 0.017794f ? 4 : 1 : 4 : 0
        : feature0 <= 0.105159f ? 3 : 4 : 0
        : feature33 <= 0.037563f
        ? feature33 <= -0.000411f
        ? feature21 <= 0.019324f
        ? feature40 <= 5.022179f
        ? feature23 <= 0.372333f
        ? feature10 <= 0.614541f ? 2 : feature21 <= 0.003145f ? 0 : feature14 <= 0.076667f ? 0 : feature42 <= -17.376827f ? 2 : 4
        : feature8 <= 0.01581f ? feature21 <= 0.003145f ? 0 : 1 : 0 : feature19 <= 0.039106f ? feature5 <= 0.053846f ? 0 : 4 : 0
        : feature15 <= 0.049834f ? 1 : 2
        : feature46 <= 0.432432f
        ? feature26 <= 0.039185f ? feature12 <= 0.231656f ? feature0 <= 0.05051f ? 2 : 4 : 5
        : feature16 <= 0.054795f
        ? feature21 <= 0.003155f ? 0
        : feature5 <= 0.089041f
        ? feature18 <= 0.036545f ? 1
        : feature16 <= 0.029091f ? feature11 <= 0.512111f ? 5 : 4 : feature28 <= 0.41875f ? feature9 <= 0.514286f ? 4 : 5 : 4 : 1 : 0
        : feature34 <= 0.143509f ? 4 : feature23 <= 0.603368f ? 1 : 4
        : feature43 <= -0.45825f
        ? feature47 <= 0.367742f
        ? feature14 <= 0.052288f ? feature23 <= 0.480015f ? feature0 <= 0.079342f ? 3 : 4 : 5
        : feature31 <= -0.200404f ? feature23 <= 0.616758f ? feature0 <= 0.068261f ? 5 : 1 : 2
        : feature42 <= -44.369305f
        ? feature18 <= 0.040486f ? feature21 <= 0.014563f ? 2 : feature5 <= 0.02847f ? 1 : 5
        : feature40 <= 0.050125f ? feature1 <= 0.753447f ? 0 : 1 : feature31 <= -0.189136f ? 1 : 4 : 2
        : feature1 <= 0.968664f
        ? feature38 <= 3.567329f
        ? feature12 <= 0.085673f ? feature1 <= 0.322609f ? 1 : feature25 <= 0.9005f ? 1 : 2
        : feature10 <= 0.860496f
        ? feature46 <= 0.609929f
        ? feature47 <= 0.368421f ? 2
        : feature24 <= 0.823929f ? feature18 <= 0.067138f ? feature35 <= 0.360063f ? feature8 <= 0.012903f ? 2 : 1 : 1 : 2
        : feature36 <= 0.276171f ? feature38 <= 0.801382f ? 1 : 2 : 1 : 2 : 2 : feature16 <= 0.02682f ? 1 : feature0 <= 0.156145f ? 5 : 2
        : feature1 <= 0.97619f ? 4 : 5
        : feature46 <= 0.448276f
        ? feature16 <= 0.030303f
        ? feature47 <= 0.255474f ? feature28 <= 0.503205f ? feature0 <= 0.156709f ? 4 : 1 : 5
        : feature26 <= 0.083072f
        ? feature21 <= 0.023148f ? 1
        : feature9 <= 0.591772f ? feature31 <= -0.134004f ? feature16 <= 0.024735f ? feature22 <= 0.179242f ? 1 : 4 : 1 : 0 : 0
        : feature23 <= 0.5884f
        ? feature0 <= 0.024882f ? feature0 <= 0.013959f ? 4 : 2
        : feature8 <= 0.020134f ? feature17 <= 0.026846f ? 1 : 2 : feature26 <= 0.089905f ? 4 : feature16 <= 0.026119f ? 4 : 1 : 5
        : feature0 <= 0.159631f
        ? feature21 <= 0.029536f
        ? feature31 <= -0.300733f ? feature20 <= 0.039526f ? 1 : 4
        : feature31 <= -0.123005f
        ? feature47 <= 0.40146f
        ? feature10 <= 0.821853f
        ? feature5 <= 0.105839f
        ? feature13 <= 0.006437f ? feature43 <= 0.459987f ? 4 : 2
        : feature6 <= 0.067416f
        ? feature10 <= 0.330852f ? feature6 <= 0.053398f ? 0 : 1
        : feature32 <= 0.051735f
        ? feature21 <= 0.02623f
        ? feature14 <= 0.062092f ? feature7 <= 0.023585f ? 0 : feature46 <= 0.432624f ? 1 : 4
        : feature26 <= 0.220497f
        ? feature33 <= 0.135331f
        ? feature43 <= 0.224946f ? feature0 <= 0.120355f ? 4 : feature41 <= 16.196617f ? 1 : 4
        : feature27 <= 0.565827f
        ? feature21 <= 0.011299f ? 0 : feature22 <= 0.905797f ? feature21 <= 0.013841f ? 4 : feature36 <= 0.190416f ? 1 : 4 : 0 : 4
        : feature45 <= 0.522917f ? 4 : 1 : feature0 <= 0.034195f ? 1 : 0 : 1 : 1
        : feature22 <= 0.404816f ? 2 : feature47 <= 0.382353f ? 1 : 0 : feature7 <= 0.031532f ? 1 : 0 : 1
        : feature24 <= 0.880634f ? feature2 <= 0.557963f ? 4 : feature21 <= 0.018587f ? 1 : feature6 <= 0.054152f ? 1 : 0
        : feature4 <= 0.70003f ? 2 : 4
        : feature18 <= 0.073427f ? feature22 <= 0.207179f ? 1 : feature31 <= -0.119355f ? feature21 <= 0.004545f ? 4 : 0 : 4 : 2 : 0
        : feature5 <= 0.052459f
        ? feature28 <= 0.438871f ? 3
        : feature31 <= -0.252644f ? feature9 <= 0.565079f ? 1 : 0 : feature12 <= 0.277539f ? 4 : feature1 <= 0.886695f ? 0 : 5
        : feature13 <= 0.032425f
        ? feature13 <= 0.032123f
        ? feature34 <= 0.196184f ? feature28 <= 0.462733f ? 1 : feature23 <= 0.258323f ? 1 : 0
        : feature40 <= 0.039678f ? feature0 <= 0.227193f ? 2 : 4
        : feature42 <= -91.79602f ? 4
        : feature19 <= 0.065744f
        ? feature23 <= 0.354983f ? feature9 <= 0.427673f ? feature0 <= 0.410681f ? 4 : 0 : 1
        : feature40 <= 0.19324f ? 4
        : feature47 <= 0.387097f
        ? feature42 <= 152.31071f
        ? feature25 <= 1.601403f
        ? feature22 <= 0.711059f
        ? feature26 <= 0.092476f ? feature14 <= 0.109966f ? feature32 <= -0.025019f ? 4 : feature0 <= 0.189677f ? 0 : 1 : 0 : 4
        : feature37 <= 38.456783f ? 1 : feature1 <= 0.855961f ? 2 : 1 : 4 : 4
        : feature12 <= 0.047364f ? 1 : feature28 <= 0.509494f ? 2 : 1 : 4 : 2
        : feature42 <= -24.419243f ? feature47 <= 0.345588f ? 4 : feature9 <= 0.507788f ? 1 : 0
        : feature5 <= 0.068182f ? feature47 <= 0.326923f ? feature46 <= 0.305195f ? 1 : feature7 <= 0.037543f ? 4 : 1 : 1
        : feature26 <= 0.142857f ? 1 : feature1 <= 0.940314f ? 1 : 4
        : feature38 <= 6.212347f
        ? feature12 <= 0.080845f
        ? feature22 <= 0.863295f
        ? feature13 <= 0.002642f ? feature18 <= 0.066667f ? 1 : 4
        : feature39 <= 17.178432f
        ? feature21 <= 0.005464f ? 4
        : feature23 <= 0.411085f
        ? feature31 <= -0.1516f ? feature28 <= 0.454259f ? 4 : feature43 <= 0.240426f ? feature19 <= 0.067194f ? 1 : 4 : 4
        : feature16 <= 0.043636f ? feature40 <= 0.015724f ? 4 : 1 : 4 : feature7 <= 0.038062f ? 2 : 1 : 1
        : feature2 <= 0.19895f ? 1 : feature4 <= 0.076066f ? 2 : feature22 <= 0.880391f ? 2 : 1
        : feature5 <= 0.054313f ? feature7 <= 0.029915f ? 1 : feature10 <= 0.78248f ? 1 : 4
        : feature25 <= 1.218681f
        ? feature8 <= 0.005525f ? feature40 <= 17.956375f ? feature8 <= 0.005464f ? 1 : feature4 <= 0.543206f ? 1 : 2 : 2 : 1
        : feature31 <= -0.121239f
        ? feature41 <= 46.104565f ? feature47 <= 0.380952f ? feature1 <= 0.866819f ? 4 : 1 : 1 : feature41 <= 52.246655f ? 2 : 1 : 4
        : feature42 <= -34.657726f ? feature0 <= 0.184139f ? 4 : 0
        : feature25 <= 2.097977f
        ? feature47 <= 0.364964f ? 2 : feature41 <= -26.834984f ? feature0 <= 0.21044f ? 0 : 1 : feature29 <= -0.43608f ? 1 : 2
        : feature30 <= -0.493179f ? 1 : feature47 <= 0.387324f ? 4 : 0
        : feature25 <= 3.77026f
        ? feature43 <= -0.268287f
        ? feature46 <= 0.429487f
        ? feature37 <= -2.064344f
        ? feature32 <= 0.089532f ? feature41 <= -40.840714f ? 4 : feature16 <= 0.02847f ? 5 : feature0 <= 0.096377f ? 0 : 5 : 3
        : feature39 <= -30.060877f
        ? feature45 <= 0.458978f
        ? feature26 <= 0.028302f
        ? feature30 <= -0.606548f ? 3 : feature9 <= 0.495327f ? feature5 <= 0.067797f ? feature9 <= 0.471338f ? 5 : 4 : 0 : 2
        : feature37 <= 13.155357f ? feature8 <= 0.015267f ? 1 : 5
        : feature36 <= 1.845393f
        ? feature25 <= 1.621803f ? 5
        : feature0 <= 0.143045f
        ? feature21 <= 0.003145f ? 0 : feature17 <= 0.033898f ? feature1 <= 0.87908f ? 1 : 4 : feature0 <= 0.032462f ? 0 : 2
        : feature12 <= 0.223262f ? 0 : feature17 <= 0.016611f ? 1 : 4 : feature0 <= 0.015086f ? 0 : 5
        : feature0 <= 0.021645f ? feature26 <= 0.169841f ? 4 : 2 : feature41 <= 1.545345f ? 1 : feature14 <= 0.111524f ? 2 : 3
        : feature28 <= 0.511111f ? feature32 <= -0.042716f ? 0 : feature2 <= 0.85604f ? 2 : feature40 <= 76.66261f ? 1 : 2 : 0
        : feature3 <= 0.826925f
        ? feature35 <= 0.560498f ? feature0 <= 0.067341f ? feature20 <= 0.021818f ? 0 : 4 : feature38 <= 11.470029f ? 2 : 5
        : feature33 <= 0.11044f ? feature15 <= 0.0625f ? 2 : feature46 <= 0.507463f ? 2 : feature28 <= 0.433544f ? 2 : 5
        : feature1 <= 0.210697f ? feature20 <= 0.021645f ? 2 : 1
        : feature4 <= 0.313014f ? feature8 <= 0.011364f ? feature40 <= 1.77021f ? 5 : 2 : 2
        : feature13 <= 0.019686f ? 1
        : feature7 <= 0.043333f
        ? feature41 <= 37.348305f ? feature29 <= -1.538747f ? feature4 <= 0.454264f ? 2 : 1 : 2 : feature0 <= 0.12652f ? 1 : 2 : 1
        : feature31 <= -0.142321f ? feature29 <= -1.355371f ? 5 : feature8 <= 0.003155f ? 0 : feature22 <= 2.520739f ? 1 : 2
        : feature14 <= 0.086643f ? 4 : 5
        : feature43 <= 0.910326f
        ? feature0 <= 0.02884f
        ? feature47 <= 0.422819f
        ? feature33 <= 0.155112f
        ? feature19 <= 0.053571f
        ? feature38 <= 3.991517f ? feature7 <= 0.034286f ? 4 : 2
        : feature17 <= 0.029289f
        ? feature2 <= 0.843007f ? 0
        : feature45 <= 0.891555f
        ? feature40 <= 11.485308f ? feature8 <= 0.003571f ? 1 : 4
        : feature6 <= 0.043771f ? feature1 <= 0.988055f ? feature6 <= 0.034843f ? feature41 <= 38.297268f ? 4 : 0 : 4 : 0
        : feature1 <= 0.990553f ? feature26 <= 0.19375f ? feature35 <= 0.390903f ? 4 : 0 : 4 : 4 : 0
        : feature46 <= 0.382166f ? 2 : feature12 <= 0.141787f ? 0 : 4 : feature0 <= 0.012515f ? 4 : 1
        : feature23 <= 1.909514f ? feature26 <= 0.022436f ? 1 : 4 : 0
        : feature15 <= 0.047009f ? 2 : feature43 <= 0.457987f ? feature22 <= 4.166825f ? 1 : 0 : feature31 <= -0.287841f ? 2 : 0
        : feature46 <= 0.469799f
        ? feature39 <= -105.28008f
        ? feature47 <= 0.339869f ? feature3 <= 0.800825f ? 1 : 5
        : feature15 <= 0.046823f ? 5 : feature5 <= 0.056391f ? 0 : feature28 <= 0.580442f ? 4 : 0
        : feature47 <= 0.326531f
        ? feature32 <= -0.115407f ? feature1 <= 0.966129f ? 4 : 2
        : feature22 <= 1.711877f
        ? feature8 <= 0.021459f
        ? feature41 <= 11.563813f ? 4 : feature37 <= 71.57375f ? feature31 <= -0.163511f ? 1 : feature21 <= 0.01487f ? 1 : 4 : 4
        : feature21 <= 0.013423f ? 0 : 4
        : feature46 <= 0.275862f ? 5
        : feature46 <= 0.405797f
        ? feature14 <= 0.057325f ? feature1 <= 0.961399f ? 4 : 0
        : feature16 <= 0.051095f
        ? feature31 <= -0.19675f
        ? feature7 <= 0.03252f
        ? feature43 <= -0.139464f ? 0
        : feature42 <= 131.3877f ? feature8 <= 0.040984f ? feature9 <= 0.417197f ? 0 : feature24 <= 2.696839f ? 1 : 0 : 0 : 0
        : feature19 <= 0.053812f ? 0 : 1 : 0 : 4 : 4
        : feature31 <= -0.225164f
        ? feature45 <= 0.960284f
        ? feature40 <= 392.47177f
        ? feature21 <= 0.022556f
        ? feature13 <= 0.175216f
        ? feature36 <= 0.185422f ? feature1 <= 0.780781f ? 0 : feature21 <= 0.007299f ? 1 : 4
        : feature17 <= 0.034935f
        ? feature11 <= 0.498098f
        ? feature20 <= 0.015444f ? 1
        : feature2 <= 0.943331f
        ? feature0 <= 0.19089f
        ? feature41 <= 6.975861f ? 1
        : feature10 <= 0.631998f
        ? feature13 <= 0.081779f ? feature14 <= 0.122034f ? feature23 <= 0.83929f ? feature47 <= 0.392308f ? 1 : 2 : 2 : 1 : 1
        : feature19 <= 0.034826f ? 2 : 1 : feature19 <= 0.048701f ? 2 : 0 : 1
        : feature33 <= 0.245282f
        ? feature42 <= 131.76707f
        ? feature26 <= 0.018868f ? feature21 <= 0.015936f ? 4 : 0
        : feature47 <= 0.331034f ? 4
        : feature19 <= 0.042105f ? feature7 <= 0.033223f ? feature38 <= 30.014439f ? 1 : feature16 <= 0.0301f ? 1 : 0 : 0 : 4 : 2 : 2
        : feature0 <= 0.227078f ? 4 : 0 : feature30 <= -0.912331f ? 2 : feature43 <= 0.570993f ? 1 : feature10 <= 0.78262f ? 4 : 1
        : feature13 <= 0.026407f ? 4 : feature42 <= 153.83499f ? 1 : 5 : feature46 <= 0.384615f ? feature7 <= 0.028455f ? 1 : 4 : 0
        : feature40 <= 11.452271f ? 1 : feature1 <= 0.769713f ? 4 : 0
        : feature32 <= 0.076794f
        ? feature46 <= 0.405797f
        ? feature23 <= 1.225453f
        ? feature1 <= 0.987231f
        ? feature17 <= 0.030702f
        ? feature4 <= 0.907618f
        ? feature39 <= 0.113451f ? feature10 <= 0.609089f ? 4 : 0
        : feature39 <= 1.893465f ? 1
        : feature9 <= 0.445483f ? 1
        : feature26 <= 0.047468f ? feature3 <= 0.718625f ? 0 : 4 : feature8 <= 0.018797f ? 4 : feature33 <= 0.107126f ? 1 : 4 : 0
        : feature8 <= 0.016447f ? 2 : 0 : 1 : feature10 <= 0.465758f ? 4 : feature14 <= 0.100324f ? 0 : 4
        : feature20 <= 0.014184f ? 4
        : feature5 <= 0.085443f
        ? feature16 <= 0.034483f
        ? feature9 <= 0.548896f
        ? feature17 <= 0.015873f ? 3
        : feature8 <= 0.003145f ? 0 : feature3 <= 0.700193f ? 0 : feature10 <= 0.671135f ? 1 : feature27 <= 2.209238f ? 2 : 1
        : feature15 <= 0.054745f ? 2 : 4
        : feature37 <= 51.01712f
        ? feature13 <= 0.116735f
        ? feature9 <= 0.474522f ? feature0 <= 0.19549f ? 4 : 1
        : feature36 <= 0.074396f ? 4 : feature38 <= 32.26498f ? feature23 <= 0.814665f ? 4 : feature43 <= 0.607069f ? 2 : 4 : 4
        : feature8 <= 0.01581f ? 0 : 4 : 1
        : feature46 <= 0.46f ? feature29 <= -0.639572f ? feature34 <= 0.352114f ? feature8 <= 0.010638f ? 2 : 0 : 1 : 1 : 4
        : feature1 <= 0.809939f ? 0 : feature42 <= 37.7578f ? 2 : feature7 <= 0.015094f ? 2 : 4
        : feature22 <= 3.152642f
        ? feature29 <= -0.567749f
        ? feature19 <= 0.036437f ? feature37 <= 19.783644f ? 1 : feature38 <= 4.335052f ? 2 : 1
        : feature42 <= -10.080431f ? 2 : feature23 <= 0.791926f ? 1 : feature4 <= 0.576057f ? 2 : feature15 <= 0.054348f ? 2 : 1
        : feature1 <= 0.870764f ? 0 : 1
        : feature42 <= -26.7593f ? feature17 <= 0.020761f ? 5 : 2
        : feature36 <= 0.352672f ? feature47 <= 0.444444f ? 2 : 1
        : feature32 <= 0.144f ? feature10 <= 0.62719f ? feature5 <= 0.103571f ? 2 : 0 : 0 : 1
        : feature47 <= 0.3125f ? feature7 <= 0.028409f ? 5 : 1
        : feature43 <= 0.930418f ? feature6 <= 0.045307f ? 0 : 4 : feature19 <= 0.023904f ? 0 : 1
        : feature46 <= 0.473333f
        ? feature22 <= 10.004134f
        ? feature4 <= 0.886906f
        ? feature43 <= -0.519129f
        ? feature47 <= 0.390728f ? feature3 <= 0.617402f ? 2 : feature46 <= 0.403974f ? feature10 <= 0.556488f ? 3 : 0 : 4
        : feature31 <= -0.237284f ? 2 : 5
        : feature1 <= 0.905501f
        ? feature1 <= 0.613616f ? 2
        : feature4 <= 0.61896f
        ? feature33 <= 0.269865f ? feature33 <= 0.08917f ? feature6 <= 0.046667f ? 4 : 0 : 0
        : feature25 <= 4.811909f ? feature29 <= -3.117358f ? 4 : 2 : 0 : feature10 <= 0.589141f ? 2 : 0
        : feature43 <= 0.929034f
        ? feature15 <= 0.039088f ? feature43 <= 0.128042f ? 0 : 1
        : feature45 <= -0.300056f
        ? feature5 <= 0.08f ? feature8 <= 0.012448f ? 0 : feature17 <= 0.014493f ? 0 : 4 : feature0 <= 0.041916f ? 1 : 2
        : feature39 <= -37.926884f ? feature40 <= 149.54749f ? 2 : feature42 <= -87.35184f ? 4 : 0
        : feature45 <= 0.158651f ? 0
        : feature17 <= 0.01105f ? 4
        : feature40 <= 0.808623f ? 4
        : feature13 <= 0.026573f ? 2
        : feature33 <= 0.289005f
        ? feature25 <= 5.464815f
        ? feature31 <= -0.360554f ? feature6 <= 0.044248f ? 1 : 0
        : feature45 <= 0.855082f
        ? feature29 <= -1.185177f ? 0 : feature34 <= 0.424707f ? feature10 <= 0.574477f ? feature19 <= 0.032432f ? 0 : 4 : 0 : 4
        : feature10 <= 0.768891f ? feature5 <= 0.064886f ? 4 : feature16 <= 0.039867f ? feature0 <= 0.019322f ? 0 : 1 : 0 : 0
        : feature9 <= 0.514196f ? 2 : 0 : feature42 <= 16.558283f ? 0 : feature40 <= 157.47813f ? 1 : 0 : feature16 <= 0.028571f ? 4 : 1
        : feature38 <= 209.80336f ? feature30 <= -0.380762f ? 4 : 0 : 0
        : feature5 <= 0.028169f ? feature17 <= 0.02214f ? feature1 <= 0.984069f ? 0 : 4 : 5
        : feature1 <= 0.883058f
        ? feature45 <= -0.236401f ? 3 : feature15 <= 0.042017f ? 2 : feature9 <= 0.461059f ? feature42 <= 47.595734f ? 2 : 0 : 0
        : feature28 <= 0.712025f
        ? feature36 <= 0.216864f ? feature0 <= 0.025777f ? 0 : 4
        : feature25 <= 4.455298f ? feature13 <= 0.200413f ? feature17 <= 0.019011f ? 0 : 2 : 0
        : feature40 <= 22200.334f
        ? feature25 <= 11.612748f ? feature38 <= 15.842748f ? feature20 <= 0.032787f ? feature11 <= 0.821887f ? 0 : 3 : 5 : 0
        : feature7 <= 0.02214f ? 2 : 0 : feature30 <= -1.009367f ? 2 : 0 : feature28 <= 0.715625f ? 4 : 0
        : feature10 <= 0.725743f
        ? feature35 <= 0.53757f ? 5
        : feature45 <= -0.41117f ? 5
        : feature24 <= 4.194509f ? feature7 <= 0.06f ? feature42 <= 16.764832f ? 2 : feature42 <= 31.42091f ? 1 : 2 : 0 : 0
        : feature22 <= 7.572267f ? 1 : 0
        : feature36 <= 0.836595f
        ? feature31 <= -0.042923f
        ? feature46 <= 0.517007f
        ? feature15 <= 0.04127f
        ? feature28 <= 0.669782f
        ? feature2 <= 0.629804f ? feature9 <= 0.437107f ? 4 : 1
        : feature6 <= 0.058632f
        ? feature37 <= 53.74384f
        ? feature42 <= -93.74625f ? 5
        : feature20 <= 0.039007f
        ? feature47 <= 0.293233f ? 5
        : feature7 <= 0.033582f
        ? feature20 <= 0.021053f ? feature43 <= 0.841973f ? feature34 <= 0.129668f ? 4 : feature1 <= 0.958034f ? 1 : 2 : 0
        : feature34 <= 0.150539f ? 4 : feature21 <= 0.021739f ? 4 : 1 : feature0 <= 0.08383f ? 4 : 1 : 5 : feature12 <= 0.386124f ? 4 : 1
        : 1 : 0
        : feature43 <= -0.464606f
        ? feature21 <= 0.003145f ? 0
        : feature41 <= -19.965658f ? feature47 <= 0.318182f ? feature0 <= 0.043796f ? 0 : 4 : 0
        : feature45 <= 0.547715f
        ? feature29 <= -1.086273f ? feature43 <= -0.817623f ? feature19 <= 0.032558f ? 5 : 4 : 0
        : feature43 <= -0.99035f ? 0
        : feature0 <= 0.367216f
        ? feature37 <= 10.641846f
        ? feature25 <= 1.640295f ? feature23 <= 0.147145f ? 5 : feature31 <= -0.085785f ? 5 : feature22 <= 0.059927f ? 5 : 4
        : feature0 <= 0.048456f ? 2 : 5
        : feature47 <= 0.293333f ? feature4 <= 0.260441f ? 4 : 2
        : feature19 <= 0.029536f
        ? feature16 <= 0.02139f ? 1
        : feature46 <= 0.375f ? 2 : feature19 <= 0.024f ? 4 : feature29 <= -0.189071f ? feature12 <= 0.414623f ? 0 : 5 : 4
        : feature21 <= 0.020101f
        ? feature7 <= 0.013393f ? feature20 <= 0.021834f ? 4 : 5
        : feature46 <= 0.363014f ? feature42 <= -52.252323f ? feature42 <= -88.94151f ? feature1 <= 0.902058f ? 1 : 4 : 4 : 2
        : feature35 <= 0.1103f ? 2 : feature9 <= 0.492212f ? feature9 <= 0.488889f ? 4 : 2 : 4
        : feature13 <= 0.14158f
        ? feature33 <= 0.036655f ? feature40 <= 15.197522f ? feature8 <= 0.023923f ? 4 : feature23 <= 0.145028f ? 4 : 0 : 0 : 1 : 5
        : feature17 <= 0.019685f ? 1 : feature46 <= 0.418301f ? 3 : 4
        : feature22 <= 0.090789f ? 4
        : feature20 <= 0.038732f
        ? feature6 <= 0.075758f
        ? feature47 <= 0.380597f ? feature42 <= -34.63276f ? feature42 <= -37.44351f ? feature40 <= 4.21163f ? 2 : 4 : 0 : 2 : 2 : 5 : 5
        : feature43 <= 0.982758f
        ? feature42 <= 137.7223f
        ? feature39 <= 135.45317f
        ? feature43 <= -0.369568f
        ? feature5 <= 0.062762f ? feature26 <= 0.131746f ? feature41 <= 24.340193f ? 2 : feature12 <= 0.08136f ? 2 : 4 : 0
        : feature18 <= 0.087108f
        ? feature6 <= 0.034146f ? 4
        : feature14 <= 0.099042f
        ? feature42 <= -71.77124f ? feature15 <= 0.059055f ? 0 : 4
        : feature26 <= 0.011182f ? 4 : feature41 <= 19.703379f ? 0 : feature41 <= 26.215626f ? 4 : 0
        : feature19 <= 0.040404f ? feature5 <= 0.085526f ? 2 : 1 : 0 : feature2 <= 0.240844f ? 4 : 5
        : feature22 <= 3.973769f
        ? feature34 <= 0.155426f
        ? feature19 <= 0.078838f
        ? feature43 <= 0.802967f
        ? feature43 <= -0.26909f
        ? feature14 <= 0.072848f ? 0
        : feature40 <= 52.92789f
        ? feature15 <= 0.055944f ? feature28 <= 0.488889f ? 4 : 2
        : feature9 <= 0.44127f ? 2 : feature26 <= 0.210692f ? feature21 <= 0.020833f ? 4 : 0 : 0 : 0
        : feature43 <= -0.249086f ? feature6 <= 0.043103f ? 1 : feature1 <= 0.483268f ? 4 : feature5 <= 0.070111f ? 4 : 0
        : feature30 <= -0.093379f
        ? feature35 <= 0.116396f ? 4
        : feature47 <= 0.442308f
        ? feature15 <= 0.043189f ? feature46 <= 0.447761f ? 0 : 1
        : feature40 <= 0.045978f
        ? feature2 <= 0.160516f ? feature45 <= 0.683949f ? 4 : 0 : feature16 <= 0.054054f ? 4 : feature28 <= 0.517572f ? 4 : 0
        : feature13 <= 0.003039f ? feature31 <= -0.090817f ? 4 : feature31 <= -0.045111f ? 0 : 4
        : feature3 <= 0.160935f ? feature32 <= -0.002343f ? feature31 <= -0.054f ? 4 : 1 : feature21 <= 0.02521f ? 0 : 2
        : feature19 <= 0.060606f
        ? feature28 <= 0.322785f ? 0
        : feature0 <= 0.202205f
        ? feature34 <= 0.149245f
        ? feature12 <= 0.291551f
        ? feature21 <= 0.003145f ? 0
        : feature21 <= 0.004149f ? feature31 <= -0.068164f ? 4 : 1
        : feature18 <= 0.046875f
        ? feature28 <= 0.598101f
        ? feature0 <= 0.145451f
        ? feature41 <= -0.089866f ? feature6 <= 0.040816f ? 0 : 4
        : feature19 <= 0.046823f ? feature41 <= 36.9819f ? 0 : feature5 <= 0.066351f ? feature16 <= 0.033175f ? 4 : 0 : 1 : 4 : 4 : 1
        : feature46 <= 0.496504f
        ? feature23 <= 0.789571f
        ? feature18 <= 0.07483f
        ? feature41 <= 78.69147f
        ? feature10 <= 0.6531f
        ? feature19 <= 0.031746f ? feature19 <= 0.027397f ? 4 : feature16 <= 0.03125f ? 0 : 2
        : feature45 <= 0.990182f
        ? feature30 <= -0.268333f ? feature0 <= 0.009196f ? 4 : 0
        : feature46 <= 0.423611f
        ? feature38 <= 0.286615f ? 4
        : feature43 <= 0.039341f ? 4
        : feature2 <= 0.902143f
        ? feature47 <= 0.333333f ? 0
        : feature8 <= 0.02454f ? feature28 <= 0.541139f ? feature8 <= 0.014035f ? feature5 <= 0.064407f ? 0 : 4 : 0 : 4 : 4 : 4
        : feature25 <= 1.594803f
        ? feature34 <= 0.142542f
        ? feature28 <= 0.425397f ? 0
        : feature43 <= 0.572039f
        ? feature17 <= 0.018265f ? feature46 <= 0.455172f ? feature13 <= 0.070179f ? 4 : 2 : 2 : feature9 <= 0.570978f ? 4 : 2
        : feature19 <= 0.045977f ? 4 : feature14 <= 0.099359f ? 0 : 2 : feature7 <= 0.029316f ? 0 : 4 : feature9 <= 0.407643f ? 2 : 0
        : 0 : feature29 <= -1.004101f ? 4 : feature47 <= 0.329032f ? 4 : 0 : 0
        : feature7 <= 0.043333f
        ? feature47 <= 0.346939f ? 4 : feature42 <= 120.693855f ? feature25 <= 0.906706f ? 0 : feature8 <= 0.014035f ? 0 : 4 : 4
        : feature2 <= 0.5725f ? 4 : 1 : 4 : feature42 <= 69.66981f ? feature22 <= 0.414454f ? 4 : 0 : 1
        : feature7 <= 0.013333f ? 1
        : feature41 <= -10.525667f ? feature0 <= 0.039622f ? feature5 <= 0.057325f ? 4 : 0 : 1
        : feature40 <= 7.70397f ? 4 : feature26 <= 0.077287f ? 4 : 0 : feature45 <= -0.193013f ? 2 : 4
        : feature0 <= 0.21288f ? feature47 <= 0.370861f ? 1 : 2
        : feature41 <= 67.89429f ? feature29 <= -0.463713f ? 1 : feature29 <= -0.212517f ? 4 : feature0 <= 0.350959f ? 4 : 1 : 0
        : feature4 <= 0.079982f ? 0 : 4
        : feature31 <= -0.108815f ? 1
        : feature41 <= -62.139652f ? 1
        : feature22 <= 0.027051f ? feature0 <= 0.253061f ? 0 : 4
        : feature36 <= 0.047802f
        ? feature18 <= 0.057692f ? feature19 <= 0.055556f ? feature26 <= 0.009494f ? feature46 <= 0.5f ? 2 : 4 : 4 : 2
        : feature0 <= 0.082389f ? 4 : feature31 <= -0.052973f ? feature45 <= 0.978801f ? 4 : 0 : 0
        : feature16 <= 0.040609f ? feature0 <= 0.03828f ? 4 : 1 : 0
        : feature18 <= 0.020478f ? 0
        : feature26 <= 0.160436f
        ? feature35 <= 0.166754f
        ? feature29 <= -0.201534f ? 4
        : feature21 <= 0.023669f
        ? feature1 <= 0.486885f ? 4
        : feature5 <= 0.071186f ? feature9 <= 0.446875f ? 0 : 4
        : feature30 <= -0.073372f ? feature1 <= 0.918277f ? 0 : feature1 <= 0.946577f ? 4 : 0 : 4 : 4 : 0
        : feature20 <= 0.029126f ? 4 : feature0 <= 0.00905f ? 0 : 5
        : feature43 <= 0.963211f
        ? feature16 <= 0.042017f
        ? feature7 <= 0.036145f ? feature47 <= 0.456954f ? feature4 <= 0.185864f ? 1 : feature46 <= 0.33121f ? 1 : 4 : 1
        : feature21 <= 0.020243f ? 1 : 4 : 4 : feature33 <= 0.056784f ? feature46 <= 0.381944f ? 4 : feature43 <= 0.979547f ? 0 : 4 : 1
        : feature41 <= 24.630045f ? 0 : 4
        : feature21 <= 0.003145f ? 0
        : feature47 <= 0.452555f
        ? feature25 <= 1.050795f
        ? feature16 <= 0.041958f
        ? feature4 <= 0.035416f ? 0
        : feature19 <= 0.060703f
        ? feature36 <= 0.031556f ? 4
        : feature9 <= 0.51735f
        ? feature0 <= 0.074063f ? 4
        : feature26 <= 0.102524f ? feature47 <= 0.326389f ? 4 : feature12 <= 0.068896f ? feature0 <= 0.19701f ? 4 : 1 : 1
        : feature6 <= 0.059113f ? 4 : 1 : feature10 <= 0.641803f ? 1 : feature1 <= 0.538437f ? 1 : 0 : 0
        : feature7 <= 0.016077f ? 1
        : feature45 <= 0.892971f
        ? feature30 <= -0.1688f ? feature21 <= 0.021739f ? 4 : feature9 <= 0.46875f ? 4 : 0 : feature0 <= 0.283441f ? 2 : 0 : 0
        : feature42 <= -169.27261f ? feature0 <= 0.174842f ? 4 : 5
        : feature35 <= 0.332676f
        ? feature33 <= 0.080378f ? feature9 <= 0.576433f ? feature22 <= 0.698491f ? feature16 <= 0.038136f ? 2 : 4 : 4 : 1
        : feature32 <= 0.039867f ? 1 : 4
        : feature31 <= -0.061124f
        ? feature31 <= -0.064454f
        ? feature45 <= 0.969903f
        ? feature42 <= -17.318384f ? feature10 <= 0.557797f ? 4 : 2
        : feature27 <= 2.318589f
        ? feature21 <= 0.017857f
        ? feature14 <= 0.066246f ? 0
        : feature16 <= 0.026667f ? feature14 <= 0.084175f ? feature5 <= 0.068852f ? 0 : 4 : 1
        : feature35 <= 0.378978f ? 4
        : feature26 <= 0.03605f ? 4
        : feature38 <= 24.320457f
        ? feature0 <= 0.072041f
        ? feature4 <= 0.237451f ? feature13 <= 0.004449f ? 4 : 0
        : feature47 <= 0.310811f ? 0 : feature40 <= 0.308936f ? 0 : feature11 <= 0.43446f ? feature8 <= 0.023166f ? 4 : 0 : 4 : 0 : 0
        : feature34 <= 0.361479f ? feature22 <= 0.625743f ? feature0 <= 0.084332f ? 2 : 1 : 0 : 4 : feature18 <= 0.048913f ? 4 : 1
        : feature28 <= 0.559748f ? 4 : 3 : 0 : 4
        : feature24 <= 1.073153f ? feature38 <= 0.111385f ? 4 : 1 : feature1 <= 0.952127f ? 2 : 0
        : feature15 <= 0.07722f
        ? feature17 <= 0.014134f ? feature25 <= 4.378447f ? 4 : 0
        : feature16 <= 0.04428f
        ? feature34 <= 0.354488f ? feature47 <= 0.311258f ? 4 : feature20 <= 0.003175f ? feature25 <= 4.326537f ? 4 : 0 : 0
        : feature31 <= -0.085534f ? 0 : 4 : 4 : 2 : feature29 <= -0.28516f ? feature9 <= 0.448598f ? 5 : 4 : 0
        : feature18 <= 0.031373f ? feature41 <= 44.447628f ? feature0 <= 0.060161f ? 4 : 3 : 1
        : feature16 <= 0.027304f ? feature4 <= 0.857178f ? feature26 <= 0.200315f ? 1 : 4 : 4
        : feature46 <= 0.33121f ? 1
        : feature33 <= 0.085599f
        ? feature35 <= 0.315973f
        ? feature0 <= 0.507694f
        ? feature20 <= 0.042654f
        ? feature26 <= 0.012658f ? feature28 <= 0.459627f ? 1 : 4
        : feature15 <= 0.042105f ? 1
        : feature9 <= 0.515924f ? feature12 <= 0.281879f ? 4 : feature0 <= 0.17786f ? 4 : 1
        : feature6 <= 0.028302f ? 0 : feature15 <= 0.071713f ? 4 : 1 : feature7 <= 0.037559f ? 0 : 4
        : feature0 <= 0.566291f ? 2 : feature0 <= 0.614598f ? 1 : 4
        : feature10 <= 0.562308f ? feature26 <= 0.115142f ? feature39 <= 165.00337f ? 0 : 1 : 4 : feature17 <= 0.012658f ? 1 : 4
        : feature0 <= 0.080708f ? 0 : 1
        : feature18 <= 0.036199f ? 2 : feature13 <= 0.029471f ? 4 : feature16 <= 0.045662f ? feature8 <= 0.017301f ? 5 : 4 : 0
        : feature36 <= 0.039759f
        ? feature36 <= 0.037801f
        ? feature32 <= 0.024919f
        ? feature43 <= 0.793698f
        ? feature43 <= -0.484583f
        ? feature0 <= 0.052265f ? 5 : feature34 <= 0.129949f ? feature26 <= 0.004762f ? 4 : feature40 <= 0.66988f ? 1 : 4 : 4
        : feature5 <= 0.043046f ? feature1 <= 0.978424f ? 1 : 5
        : feature36 <= 0.008986f ? feature45 <= 0.706476f ? feature46 <= 0.543046f ? 4 : 1 : 4
        : feature28 <= 0.565079f
        ? feature43 <= 0.473357f ? feature6 <= 0.040956f ? feature14 <= 0.107843f ? 4 : 1 : 4
        : feature7 <= 0.047101f ? feature28 <= 0.462733f ? feature5 <= 0.077181f ? 4 : 1 : 4 : 1 : feature6 <= 0.07326f ? 4 : 0
        : feature42 <= 77.7908f ? 1 : feature3 <= 0.6643f ? 0 : 4 : feature41 <= 13.372232f ? 0 : 1 : feature6 <= 0.045918f ? 2 : 4
        : feature45 <= 0.979012f ? feature20 <= 0.007937f ? feature7 <= 0.027682f ? 1 : 0 : 1 : 4
        : feature46 <= 0.598592f
        ? feature15 <= 0.042308f
        ? feature1 <= 0.980019f
        ? feature43 <= -0.603639f ? feature6 <= 0.026667f ? 5 : 4
        : feature15 <= 0.036789f ? feature0 <= 0.336554f ? 1 : 4
        : feature26 <= 0.2125f
        ? feature26 <= 0.01875f ? feature0 <= 0.335245f ? 0 : 4 : feature28 <= 0.487342f ? 1 : feature26 <= 0.02381f ? 1 : 4 : 0
        : feature31 <= -0.036681f ? 2 : 0
        : feature42 <= 47.040054f
        ? feature43 <= -0.445836f
        ? feature38 <= 0.825598f
        ? feature33 <= 0.031646f
        ? feature42 <= -45.58898f
        ? feature24 <= 0.314477f
        ? feature42 <= -97.86049f ? 4
        : feature44 <= -0.267504f
        ? feature31 <= -0.009364f
        ? feature29 <= -0.192198f ? feature16 <= 0.039007f ? 4 : 0
        : feature7 <= 0.045113f
        ? feature21 <= 0.021552f
        ? feature17 <= 0.015957f ? feature17 <= 0.015152f ? 4 : feature0 <= 0.251236f ? 0 : 4
        : feature28 <= 0.552381f ? 4 : feature0 <= 0.192086f ? 4 : 0 : feature15 <= 0.078358f ? 4 : 0
        : feature38 <= 0.00371f ? 0 : feature7 <= 0.046263f ? 5 : 4
        : feature17 <= 0.019934f ? feature1 <= 0.49555f ? 3 : 0 : feature7 <= 0.024752f ? 1 : 4
        : feature30 <= -0.044183f
        ? feature38 <= 0.004734f ? 3
        : feature40 <= 0.182055f
        ? feature27 <= 0.008743f ? feature42 <= -82.810875f ? feature5 <= 0.057252f ? 0 : 4 : 5 : feature28 <= 0.550955f ? 4 : 5
        : feature9 <= 0.520767f ? 4 : 0
        : feature42 <= -93.033356f ? feature15 <= 0.057432f ? 4 : 0
        : feature43 <= -0.792228f ? feature38 <= 0.056319f ? 4 : feature27 <= 0.015741f ? feature47 <= 0.465278f ? 0 : 4 : 4
        : feature7 <= 0.042105f ? feature2 <= 0.756384f ? feature14 <= 0.113014f ? 0 : 4 : feature47 <= 0.473333f ? 4 : 0 : 4
        : feature22 <= 0.094786f ? 2 : 4
        : feature1 <= 0.421068f ? feature4 <= 0.036227f ? 5 : 1
        : feature41 <= 41.86627f
        ? feature10 <= 0.327062f ? feature46 <= 0.49359f ? feature5 <= 0.113333f ? 0 : 4 : 5
        : feature8 <= 0.02807f
        ? feature7 <= 0.031008f ? feature46 <= 0.413333f ? 0 : feature28 <= 0.456522f ? 0 : 4
        : feature28 <= 0.445483f ? 4
        : feature10 <= 0.43452f ? feature21 <= 0.013289f ? feature30 <= -0.024288f ? 4 : 0 : 4 : feature34 <= 0.05899f ? 0 : 4 : 0 : 5
        : feature6 <= 0.033582f ? 5 : feature10 <= 0.926848f ? feature43 <= -0.906054f ? 4 : feature3 <= 0.51421f ? 4 : 2 : 0
        : feature5 <= 0.087137f
        ? feature42 <= -77.4148f ? feature28 <= 0.457944f ? 1 : feature20 <= 0.019231f ? 0 : 4
        : feature9 <= 0.426332f ? feature0 <= 0.059099f ? 0 : 1
        : feature4 <= 0.907456f ? feature42 <= -30.335752f ? feature8 <= 0.021352f ? 0 : feature34 <= 0.046805f ? 0 : 2 : 2 : 4
        : feature4 <= 0.620961f ? feature5 <= 0.09215f ? 5 : 0 : 4
        : feature40 <= 1.341358f
        ? feature24 <= 0.022186f ? 4
        : feature45 <= 0.57689f
        ? feature12 <= 0.265811f
        ? feature28 <= 0.444444f ? feature36 <= 0.000973f ? 0 : feature43 <= -0.297036f ? 0 : 4
        : feature43 <= -0.161617f
        ? feature43 <= -0.166344f
        ? feature21 <= 0.003145f ? 0
        : feature8 <= 0.003165f ? feature10 <= 0.28418f ? 4 : 0
        : feature31 <= -0.031327f ? feature15 <= 0.068493f ? 0 : feature10 <= 0.215551f ? 0 : 4
        : feature41 <= 66.55624f
        ? feature43 <= -0.191109f ? feature45 <= -0.926558f ? feature0 <= 0.414528f ? 0 : 4 : 4 : feature14 <= 0.090909f ? 4 : 0
        : feature9 <= 0.461059f ? 0 : feature28 <= 0.509494f ? feature42 <= -63.62342f ? 0 : feature26 <= 0.130435f ? 4 : 0 : 4
        : feature36 <= 0.00168f ? 0 : 1
        : feature28 <= 0.561514f
        ? feature11 <= 0.131582f
        ? feature41 <= 83.075134f
        ? feature1 <= 0.656038f ? feature5 <= 0.102474f ? feature20 <= 0.028269f ? feature46 <= 0.516779f ? 0 : 4 : 4 : 4 : 4 : 0
        : feature43 <= 0.117555f
        ? feature40 <= 0.00052f ? feature16 <= 0.029703f ? 0 : 4 : feature21 <= 0.02583f ? 4 : feature26 <= 0.031646f ? 0 : 4
        : feature43 <= 0.278098f
        ? feature45 <= 0.538554f ? feature36 <= 0.000303f ? 0 : feature26 <= 0.077287f ? 4 : feature10 <= 0.362882f ? 4 : 0 : 0 : 4
        : feature17 <= 0.018797f ? 0 : feature8 <= 0.010811f ? 0 : 4
        : feature21 <= 0.003145f ? 0 : feature26 <= 0.126168f ? 1 : feature23 <= 0.281804f ? 4 : feature10 <= 0.758138f ? 0 : 4
        : feature44 <= 0.411731f
        ? feature29 <= -0.026056f
        ? feature45 <= 0.99351f
        ? feature39 <= -27.238728f ? feature41 <= 48.370304f ? feature15 <= 0.053279f ? 2 : 4 : 0
        : feature42 <= -23.349487f
        ? feature1 <= 0.661932f
        ? feature38 <= 0.000235f ? 4 : feature10 <= 0.523924f ? feature29 <= -0.037637f ? 0 : feature5 <= 0.089109f ? 4 : 0 : 4
        : feature38 <= 0.188248f ? feature18 <= 0.068441f ? 4 : feature0 <= 0.251506f ? 0 : 4
        : feature15 <= 0.069686f ? 0 : feature0 <= 0.121261f ? 4 : 0
        : feature6 <= 0.088889f
        ? feature47 <= 0.473333f
        ? feature37 <= 50.173546f
        ? feature44 <= -0.76336f ? feature8 <= 0.013605f ? 4 : 0
        : feature26 <= 0.001587f ? feature26 <= 0.0f ? feature29 <= -0.076089f ? 4 : 0 : 4
        : feature26 <= 0.003125f ? 0
        : feature26 <= 0.004762f ? feature36 <= 0.000237f ? 0 : feature12 <= 0.021649f ? 0 : 4
        : feature26 <= 0.00625f ? 0
        : feature26 <= 0.007937f ? 4
        : feature26 <= 0.009375f ? 0
        : feature26 <= 0.011182f ? feature22 <= 0.001167f ? 0 : feature42 <= 41.643475f ? 4 : 0
        : feature26 <= 0.0125f ? 0
        : feature26 <= 0.014286f ? feature9 <= 0.428571f ? 1 : feature30 <= -0.085539f ? 0 : 4
        : feature26 <= 0.015625f ? 0
        : feature46 <= 0.560811f
        ? feature26 <= 0.01746f ? feature22 <= 0.151534f ? feature10 <= 0.250164f ? feature3 <= 0.267072f ? 4 : 0 : 4 : 0
        : feature26 <= 0.01875f ? 0
        : feature26 <= 0.020635f ? feature26 <= 0.020249f ? feature5 <= 0.099359f ? 4 : 0 : 4
        : feature26 <= 0.021875f ? 0
        : feature26 <= 0.02381f ? 4
        : feature44 <= 0.211707f
        ? feature31 <= -0.011418f
        ? feature4 <= 0.020331f ? feature34 <= 0.019166f ? 4 : feature19 <= 0.04f ? 4 : 0
        : feature3 <= 0.049552f ? 4
        : feature1 <= 0.380529f
        ? feature22 <= 0.00155f ? 4
        : feature46 <= 0.423841f ? 4
        : feature20 <= 0.019231f ? feature4 <= 0.107974f ? feature33 <= 0.007952f ? 0 : 4 : 0
        : feature5 <= 0.088462f ? 4
        : feature47 <= 0.431655f ? 0 : feature15 <= 0.053957f ? 4 : feature3 <= 0.100693f ? 0 : feature0 <= 0.243891f ? 4 : 0
        : feature24 <= 0.036909f ? feature1 <= 0.420087f ? 4 : feature26 <= 0.055556f ? 0 : 4
        : feature38 <= 0.026901f
        ? feature8 <= 0.003155f ? 0
        : feature11 <= 0.42233f
        ? feature26 <= 0.025f ? 0
        : feature40 <= 0.087448f
        ? feature26 <= 0.104361f
        ? feature26 <= 0.030159f ? 4
        : feature21 <= 0.003145f ? 0
        : feature7 <= 0.04321f
        ? feature42 <= 1.765116f ? feature47 <= 0.465753f ? 4 : feature18 <= 0.073944f ? 4 : 0
        : feature0 <= 0.15714f
        ? feature31 <= -0.020533f ? 4 : feature9 <= 0.455696f ? 4 : feature40 <= 0.025193f ? 0 : feature21 <= 0.01f ? 0 : 4
        : feature5 <= 0.100746f ? 4 : feature38 <= 0.006686f ? 4 : feature23 <= 0.035958f ? 0 : 4
        : feature15 <= 0.058091f ? 4
        : feature30 <= -0.039188f ? feature46 <= 0.413333f ? 0 : 4
        : feature35 <= 0.035756f ? 4 : feature40 <= 0.000704f ? feature0 <= 0.561489f ? 4 : 0 : 0 : 4
        : feature12 <= 0.035802f ? 4 : feature16 <= 0.034091f ? 4 : 0 : feature3 <= 0.617622f ? 0 : 4
        : feature46 <= 0.374194f ? feature18 <= 0.070234f ? 0 : feature1 <= 0.735081f ? 0 : 4
        : feature34 <= 0.055584f
        ? feature34 <= 0.054348f
        ? feature20 <= 0.041379f
        ? feature18 <= 0.054545f
        ? feature19 <= 0.017341f ? 0
        : feature15 <= 0.065385f
        ? feature31 <= -0.016238f
        ? feature34 <= 0.02477f ? 0
        : feature38 <= 0.202013f ? 4
        : feature31 <= -0.024145f ? feature7 <= 0.023715f ? feature1 <= 0.745598f ? 0 : 4 : 0 : feature33 <= 0.00816f ? 0 : 4 : 4 : 4
        : feature30 <= -0.0794f ? 4
        : feature45 <= 0.65645f ? 4
        : feature45 <= 0.670093f ? 0
        : feature22 <= 0.005537f ? feature22 <= 0.002898f ? 4 : feature28 <= 0.448276f ? 4 : 0
        : feature17 <= 0.037975f
        ? feature35 <= 0.04442f
        ? feature36 <= 0.000697f ? feature31 <= -0.015024f ? 4 : feature4 <= 0.576966f ? 4 : 0
        : feature30 <= -0.034886f ? 0 : feature35 <= 0.042947f ? 4 : feature26 <= 0.068323f ? 0 : 4
        : feature36 <= 0.001984f
        ? feature8 <= 0.015267f
        ? feature33 <= 0.00815f ? feature20 <= 0.021583f ? 0 : 4
        : feature45 <= 0.752242f ? 4
        : feature46 <= 0.411348f ? 4
        : feature25 <= 0.14585f ? 4 : feature4 <= 0.231313f ? 4 : feature7 <= 0.021459f ? feature12 <= 0.080521f ? 4 : 0 : 0
        : feature12 <= 0.190762f ? feature36 <= 0.000938f ? 4 : feature28 <= 0.459627f ? 4 : 0 : 4
        : feature40 <= 0.002742f ? 0
        : feature5 <= 0.116608f
        ? feature0 <= 0.004563f ? 4
        : feature26 <= 0.185714f
        ? feature15 <= 0.08042f
        ? feature28 <= 0.568323f
        ? feature31 <= -0.035861f ? 0
        : feature15 <= 0.070288f
        ? feature38 <= 0.031083f ? 0
        : feature13 <= 0.003015f ? 0
        : feature10 <= 0.631861f
        ? feature42 <= -4.05304f ? 4
        : feature23 <= 0.183472f
        ? feature8 <= 0.029801f ? feature10 <= 0.199297f ? feature0 <= 0.274477f ? 0 : 4 : feature47 <= 0.367347f ? 0 : 4 : 0
        : feature9 <= 0.528302f ? 0 : 4 : 0
        : feature47 <= 0.435374f
        ? feature17 <= 0.030864f ? feature38 <= 0.036431f ? 4 : feature11 <= 0.261463f ? 0 : feature20 <= 0.019157f ? 0 : 4 : 4
        : feature15 <= 0.072464f ? 0 : 4 : 0 : feature26 <= 0.181388f ? 4 : 0
        : feature27 <= 0.008671f ? 4 : feature9 <= 0.571875f ? feature28 <= 0.514286f ? 0 : feature1 <= 0.773758f ? 0 : 4 : 4 : 4 : 4
        : 0 : 0
        : feature21 <= 0.003145f ? 0
        : feature30 <= -0.053568f
        ? feature2 <= 0.936821f
        ? feature30 <= -0.091533f
        ? feature15 <= 0.059072f ? 0
        : feature42 <= 18.854456f ? feature1 <= 0.556225f ? 0 : feature27 <= 0.187707f ? feature0 <= 0.008917f ? 0 : 4 : 4
        : feature28 <= 0.566456f ? 0 : 4 : feature17 <= 0.040404f ? feature46 <= 0.390728f ? feature1 <= 0.73283f ? 0 : 4 : 4 : 0 : 0
        : 0
        : feature8 <= 0.003155f ? 0
        : feature8 <= 0.007905f ? 4
        : feature41 <= 22.551603f
        ? feature32 <= 0.001013f ? 4
        : feature14 <= 0.105839f
        ? feature41 <= 15.763353f
        ? feature46 <= 0.5f ? feature46 <= 0.473684f ? 4 : 0 : feature36 <= 0.000413f ? feature0 <= 0.330879f ? 4 : 0 : 4 : 4 : 4
        : feature7 <= 0.044025f
        ? feature5 <= 0.078853f ? feature0 <= 0.003345f ? 4 : 0
        : feature18 <= 0.070632f ? feature19 <= 0.034884f ? 4 : feature23 <= 0.029069f ? 0 : feature9 <= 0.55414f ? 4 : 0 : 4 : 0
        : feature26 <= 0.248428f
        ? feature16 <= 0.026455f ? 0 : feature6 <= 0.07717f ? feature20 <= 0.003731f ? 0 : 4 : feature12 <= 0.094294f ? 0 : 4 : 2 : 4
        : feature1 <= 0.962085f ? 4 : 0
        : feature40 <= 0.00124f
        ? feature45 <= 0.629913f ? 0
        : feature45 <= 0.882404f ? 4
        : feature10 <= 0.265361f ? feature29 <= -0.063222f ? 4 : 0
        : feature43 <= 0.028971f ? feature42 <= -21.2289f ? 0 : 4
        : feature41 <= -11.678099f ? 4
        : feature42 <= 3.846124f ? feature14 <= 0.100671f ? feature7 <= 0.036f ? 0 : feature2 <= 0.202545f ? 0 : 4 : 4
        : feature42 <= 7.704504f ? 4 : feature3 <= 0.078011f ? 0 : feature41 <= 20.529919f ? 4 : feature40 <= 0.000355f ? 4 : 0
        : feature34 <= 0.038059f
        ? feature21 <= 0.003145f ? 0
        : feature17 <= 0.034884f
        ? feature21 <= 0.007273f
        ? feature40 <= 0.085953f
        ? feature22 <= 0.001276f ? 0
        : feature29 <= -0.039263f ? 4 : feature36 <= 0.000501f ? feature26 <= 0.046584f ? 4 : feature0 <= 0.204869f ? 4 : 0 : 0 : 0
        : feature42 <= -13.165473f ? feature6 <= 0.046667f ? 0 : feature0 <= 0.075816f ? feature9 <= 0.49375f ? 4 : 0 : 4
        : feature5 <= 0.074074f ? feature8 <= 0.026738f ? 4 : 0
        : feature26 <= 0.197161f
        ? feature10 <= 0.227342f ? 4
        : feature14 <= 0.118812f
        ? feature12 <= 0.130606f
        ? feature33 <= 0.003957f ? 4
        : feature15 <= 0.054348f ? 4
        : feature3 <= 0.045948f ? 0
        : feature28 <= 0.475155f ? feature42 <= 0.207333f ? feature28 <= 0.464174f ? 4 : 0 : 0
        : feature5 <= 0.124579f
        ? feature31 <= -0.008814f
        ? feature26 <= 0.101266f
        ? feature38 <= 0.000565f ? 4
        : feature23 <= 0.019202f ? 4
        : feature32 <= -0.001418f ? 4
        : feature46 <= 0.485507f ? 4
        : feature13 <= 0.011079f ? 4
        : feature18 <= 0.068966f
        ? feature15 <= 0.068729f
        ? feature41 <= 8.076643f ? 4 : feature4 <= 0.38523f ? feature35 <= 0.034311f ? feature23 <= 0.021975f ? 0 : 4 : 0 : 0
        : feature26 <= 0.066456f ? 4 : 0 : feature14 <= 0.115942f ? feature16 <= 0.032051f ? feature5 <= 0.099359f ? 0 : 4 : 0 : 4 : 4
        : 0 : 0
        : feature26 <= 0.042857f
        ? feature5 <= 0.074733f ? 0
        : feature21 <= 0.024096f
        ? feature47 <= 0.47619f ? feature7 <= 0.03629f ? 0 : 4 : feature8 <= 0.028436f ? 4 : feature0 <= 0.235177f ? 0 : 4 : 0
        : feature7 <= 0.018018f ? 4
        : feature46 <= 0.551282f ? feature20 <= 0.027397f ? feature43 <= 0.216515f ? 4 : feature1 <= 0.899671f ? 0 : 4 : 0 : 0 : 0 : 0
        : 4 : feature42 <= 32.24989f ? feature40 <= 0.002078f ? 0 : feature5 <= 0.065385f ? feature0 <= 0.060126f ? 0 : 4 : 4 : 0
        : feature31 <= -0.039633f ? 0 : feature45 <= 0.917514f ? 4 : feature16 <= 0.032258f ? 0 : feature8 <= 0.038732f ? 4 : 0
        : feature21 <= 0.003155f ? feature4 <= 0.083199f ? 4 : 0
        : feature7 <= 0.017021f ? 0
        : feature45 <= 0.998641f ? feature18 <= 0.070671f ? 4 : feature5 <= 0.080139f ? 0 : feature14 <= 0.085526f ? 0 : 4
        : feature44 <= -0.025128f ? feature36 <= 0.000378f ? 4 : 0
        : feature8 <= 0.039867f ? feature10 <= 0.197154f ? 0 : feature8 <= 0.027907f ? 4 : feature1 <= 0.592861f ? 0 : 4 : 0
        : feature43 <= -0.008038f ? feature40 <= 0.019281f ? 4 : 0
        : feature44 <= -0.369058f ? feature27 <= 0.000247f ? 4 : feature12 <= 0.053256f ? 4 : 0 : 4
        : feature6 <= 0.045643f ? 4
        : feature22 <= 0.002233f ? 4
        : feature46 <= 0.54f
        ? feature33 <= 0.028148f
        ? feature9 <= 0.568254f
        ? feature18 <= 0.102113f ? feature7 <= 0.034286f ? feature33 <= 0.011419f ? feature23 <= 0.040423f ? 0 : 4 : 0 : 0 : 4 : 4 : 4
        : 4
        : feature31 <= -0.041732f ? feature9 <= 0.460568f ? 5 : 0
        : feature43 <= -0.213822f
        ? feature43 <= -0.21904f
        ? feature16 <= 0.04886f
        ? feature38 <= 2.404465f
        ? feature5 <= 0.068966f ? 4 : feature9 <= 0.425397f ? 4 : feature17 <= 0.027586f ? 0 : feature10 <= 0.331209f ? 0 : 4 : 0
        : feature13 <= 0.025401f ? 0 : 2 : 2
        : feature40 <= 1.477971f ? 0
        : feature45 <= -0.187544f ? 4
        : feature46 <= 0.551282f
        ? feature39 <= -15.302524f
        ? feature43 <= -0.016534f ? feature40 <= 2.09797f ? 4 : feature6 <= 0.039146f ? feature9 <= 0.51875f ? 4 : 0 : 0 : 4
        : feature43 <= -0.078425f
        ? feature34 <= 0.236342f
        ? feature23 <= 0.956062f ? feature26 <= 0.272871f ? 4 : feature16 <= 0.032895f ? 4 : 0 : feature3 <= 0.913548f ? 1 : 4 : 0
        : feature30 <= -0.989225f ? 4
        : feature34 <= 0.380587f
        ? feature28 <= 0.776025f
        ? feature0 <= 0.158228f
        ? feature15 <= 0.047458f ? 4
        : feature12 <= 0.0357f ? 0
        : feature12 <= 0.046277f ? 4
        : feature13 <= 0.0557f
        ? feature28 <= 0.433022f ? 4
        : feature19 <= 0.037838f ? 0
        : feature15 <= 0.055016f ? 4
        : feature17 <= 0.014388f ? 4 : feature47 <= 0.427632f ? feature18 <= 0.072607f ? feature0 <= 0.111742f ? 0 : 4 : 4 : 0
        : feature15 <= 0.061303f
        ? feature42 <= 24.043056f ? feature9 <= 0.563291f ? feature23 <= 0.31143f ? feature1 <= 0.960447f ? 4 : 0 : 0 : 4
        : feature5 <= 0.083067f ? 4 : feature9 <= 0.539432f ? 0 : 4
        : feature24 <= 1.651934f
        ? feature20 <= 0.003145f ? 0 : feature42 <= -8.27301f ? 0 : feature42 <= 20.106663f ? 4 : feature23 <= 0.375298f ? 0 : 4 : 0 : 4
        : feature38 <= 9.131383f ? feature21 <= 0.003145f ? 0 : 4 : 0 : feature22 <= 5.653083f ? 1 : 4 : 4
        : feature43 <= 0.986597f
        ? feature22 <= 3.254645f
        ? feature40 <= 0.0061f
        ? feature11 <= 0.358149f ? feature14 <= 0.119718f ? 4 : feature4 <= 0.274978f ? 4 : 1 : feature41 <= 43.469456f ? 4 : 0
        : feature30 <= -0.083812f
        ? feature5 <= 0.108108f
        ? feature15 <= 0.077236f
        ? feature29 <= -0.174962f
        ? feature10 <= 0.889509f
        ? feature41 <= -33.90058f ? feature15 <= 0.064748f ? 4 : 0
        : feature9 <= 0.485981f
        ? feature10 <= 0.727572f ? feature7 <= 0.033784f ? 4 : feature1 <= 0.987231f ? 0 : 4 : feature19 <= 0.02682f ? 0 : 1 : 4 : 0
        : feature8 <= 0.014035f ? 1 : feature41 <= 6.797954f ? 4 : feature6 <= 0.049774f ? 0 : 4 : feature7 <= 0.032432f ? 0 : 4 : 0
        : feature32 <= -0.00456f
        ? feature32 <= -0.004626f
        ? feature16 <= 0.050633f
        ? feature14 <= 0.072243f ? 1 : feature5 <= 0.108108f ? feature19 <= 0.056225f ? 4 : 1 : feature0 <= 0.117399f ? 0 : 1 : 0 : 1
        : feature15 <= 0.04902f
        ? feature25 <= 0.351828f ? feature18 <= 0.06051f ? feature14 <= 0.067857f ? 4 : feature28 <= 0.503205f ? 1 : 0 : 4 : 4
        : feature44 <= -0.31434f
        ? feature45 <= 0.47509f
        ? feature21 <= 0.003145f ? 0
        : feature23 <= 0.02341f ? feature13 <= 0.030686f ? 4 : 1
        : feature16 <= 0.024138f ? feature4 <= 0.155526f ? 4 : 1
        : feature39 <= 175.61131f
        ? feature32 <= 0.00409f
        ? feature45 <= -0.800749f ? feature42 <= 163.81873f ? 0 : 4
        : feature46 <= 0.398601f ? feature24 <= 0.125709f ? 0 : feature32 <= -0.001153f ? 1 : 4
        : feature43 <= 0.902592f
        ? feature19 <= 0.051502f
        ? feature28 <= 0.493789f
        ? feature28 <= 0.492114f
        ? feature36 <= 0.007682f ? feature0 <= 0.537675f ? feature24 <= 0.045789f ? feature5 <= 0.097902f ? 1 : 4 : 4 : 0 : 0
        : feature28 <= 0.492212f ? 1 : 0 : 4 : 4 : feature5 <= 0.081181f ? 4 : 0
        : feature32 <= 0.008136f
        ? feature2 <= 0.82409f ? feature40 <= 0.039739f ? feature40 <= 0.023196f ? 0 : 4 : 0 : feature11 <= 0.280246f ? 1 : 4 : 4
        : feature27 <= 0.006346f ? 0 : 4
        : feature7 <= 0.02459f ? 4 : feature38 <= 0.003026f ? 4 : feature41 <= 29.845312f ? 0 : feature14 <= 0.083067f ? 0 : 4
        : feature45 <= 0.194393f
        ? feature18 <= 0.087912f
        ? feature1 <= 0.508997f ? feature2 <= 0.237545f ? 4 : 0
        : feature45 <= -0.059727f ? 4
        : feature45 <= -0.035741f ? 0
        : feature14 <= 0.124601f ? feature31 <= -0.024421f ? 0 : feature9 <= 0.478125f ? feature18 <= 0.052209f ? 4 : 1 : 4 : 0 : 0 : 4
        : feature32 <= 0.184704f ? feature35 <= 0.364929f ? feature21 <= 0.003145f ? 0 : 4 : 0 : feature20 <= 0.003165f ? 0 : 4
        : feature42 <= 90.63424f ? 4 : feature10 <= 0.579728f ? 0 : 5
        : feature43 <= 0.571972f
        ? feature10 <= 0.649662f
        ? feature7 <= 0.018051f ? 1 : feature29 <= -0.061831f ? 4 : feature35 <= 0.038042f ? 4 : feature8 <= 0.010989f ? 4 : 1 : 1
        : feature8 <= 0.027211f ? 1 : 4
        : feature27 <= 2.13202f
        ? feature43 <= 0.512718f ? feature24 <= 1.104808f ? feature16 <= 0.034483f ? 1 : 4 : feature9 <= 0.442368f ? 4 : 0 : 1
        : feature14 <= 0.055195f
        ? feature19 <= 0.041045f
        ? feature15 <= 0.029304f ? 2
        : feature45 <= -0.183167f ? feature8 <= 0.026936f ? 5 : 2 : feature16 <= 0.035599f ? 0 : feature42 <= 10.977507f ? 5 : 0 : 3
        : feature20 <= 0.017621f
        ? feature27 <= 6.231629f ? feature1 <= 0.978297f ? 0 : feature18 <= 0.026936f ? 4 : 0
        : feature43 <= -0.584069f ? feature20 <= 0.003175f ? feature47 <= 0.424051f ? 0 : 2 : 2 : 0
        : feature36 <= 0.945179f ? feature8 <= 0.016598f ? 5 : 0
        : feature45 <= 0.999065f
        ? feature17 <= 0.011811f ? 4
        : feature26 <= 0.321875f
        ? feature39 <= -5.642641f ? feature10 <= 0.607817f ? 2 : feature35 <= 2.807595f ? 0 : 2 : feature13 <= 0.560534f ? 0 : 2
        : feature6 <= 0.045161f ? 4 : 0 : 4
        : feature4 <= 0.490277f
        ? feature10 <= 0.564573f
        ? feature19 <= 0.041401f ? 0 : feature40 <= 59.8589f ? feature38 <= 24.131134f ? feature35 <= 6.430543f ? 2 : 0 : 2 : 0
        : feature27 <= 18.577932f ? feature31 <= -7.008255f ? 3 : feature33 <= 0.50283f ? 0 : 5
        : feature8 <= 0.016304f ? feature14 <= 0.066445f ? feature29 <= -15.735892f ? 0 : feature5 <= 0.03f ? 0 : 3 : 0
        : feature15 <= 0.033613f ? feature17 <= 0.02623f ? feature20 <= 0.02f ? 0 : 3 : 5
        : feature31 <= -2.873338f ? 3 : feature38 <= 104.70981f ? feature20 <= 0.030201f ? 0 : 5 : 3
        : feature46 <= 0.351724f
        ? feature12 <= 0.225631f ? 3
        : feature0 <= 0.02106f ? 0
        : feature8 <= 0.024306f
        ? feature0 <= 0.306294f
        ? feature3 <= 0.674439f ? 3
        : feature7 <= 0.034884f ? feature39 <= -79.42792f ? 3 : feature34 <= 2.291661f ? feature16 <= 0.023891f ? 3 : 5 : 5 : 3 : 0 : 0
        : feature25 <= 16.997658f ? feature32 <= -0.979353f ? 5 : feature5 <= 0.053333f ? feature1 <= 0.980608f ? 0 : 2 : 0 : 3;
  }

}
