/*
 * Classifies one sample into a small integer class by walking a fixed binary decision tree over 48
 * float inputs. The tree is a single nested conditional expression in one method, which reads no
 * fields and keeps no state, so the result depends only on the arguments and calls need no set-up
 * or order. Each internal node compares one input against a float constant with <= and takes the
 * branch after ? when the test holds, otherwise the branch after :. Reaching a leaf returns its
 * constant at once, and every path ends in a constant.
 */
package com.google.android.location.activity.tree;

/**
 * Final subclass whose only member is the override of classify declared by ActivityClassifier, so
 * callers holding an ActivityClassifier reach this tree through that method. It declares no fields
 * or constructor, so every instance behaves identically and holds nothing between calls. Being
 * final, it cannot be extended, so this classify cannot be overridden further.
 */
public final class ActivityTreeClassifier
  extends ActivityClassifier
{
  // Generated decision tree: maps the 48 input features to an activity class index.
  @Override
  public final int classify(float feature0, float feature1, float feature2, float feature3, float feature4, float feature5, float feature6, float feature7, float feature8, float feature9, float feature10, float feature11, float feature12, float feature13, float feature14, float feature15, float feature16, float feature17, float feature18, float feature19, float feature20, float feature21, float feature22, float feature23, float feature24, float feature25, float feature26, float feature27, float feature28, float feature29, float feature30, float feature31, float feature32, float feature33, float feature34, float feature35, float feature36, float feature37, float feature38, float feature39, float feature40, float feature41, float feature42, float feature43, float feature44, float feature45, float feature46, float feature47)
  {
    // The root splits on feature22, then each chosen branch tests another input until a constant
    // is reached. An ? pairs with the nearest unmatched : at the same nesting depth, so inserting
    // or removing a node must keep those pairs balanced. Otherwise every later branch shifts to a
    // different subtree. Because the test is <=, a value exactly equal to a threshold takes the
    // true side: feature22 equal to 81.2624F goes left. In Java any comparison with NaN is false,
    // so a NaN input always takes the : side of each test on it. Trace: feature22=50,
    // feature31=-1.0, feature47=0.3, feature13=0.0, feature3=0.1 returns 0; with feature3=0.5,
    // feature20=0.02 and feature9=0.4 it returns 5.
    return feature22 <= 81.2624F
        ? feature31 <= -0.390756F
        ? feature47 <= 0.352113F
        ? feature31 <= -0.890936F
        ? feature13 <= 0.006924F ? feature3 <= 0.217538F ? 0 : feature20 <= 0.034965F ? feature9 <= 0.487261F ? 5 : 1 : 3
        : feature23 <= 2.916503F
        ? feature45 <= 0.806529F
        ? feature35 <= 8.382223F
        ? feature28 <= 0.408805F
        ? feature37 <= 13.812721F
        ? feature14 <= 0.033333F ? feature28 <= 0.403125F ? 5 : 3
        : feature38 <= 5.147062F
        ? feature38 <= 0.327761F ? 2
        : feature29 <= -4.601846F ? 2 : feature41 <= 11.960317F ? 5 : feature30 <= -1.968411F ? feature1 <= 0.713189F ? 5 : 2 : 5 : 5
        : feature39 <= -79.3839F
        ? feature43 <= -0.831519F
        ? feature7 <= 0.024F
        ? feature23 <= 0.990525F ? 2 : feature42 <= -97.20513F ? 2 : feature29 <= -2.342684F ? 5 : feature1 <= 0.916234F ? 2 : 5
        : feature39 <= -97.385025F ? feature20 <= 0.025751F ? 3 : 5
        : feature46 <= 0.287582F ? feature43 <= -0.966468F ? 5 : feature39 <= -93.12127F ? feature0 <= 0.431543F ? 2 : 5 : 2
        : feature14 <= 0.064F ? feature4 <= 0.277519F ? feature29 <= -3.819273F ? 2 : 5 : 0 : 2
        : feature41 <= 34.780365F ? 0 : feature36 <= 10.997035F ? 5 : 2
        : feature19 <= 0.041534F
        ? feature27 <= 14.231044F
        ? feature40 <= 67.73469F ? 5 : feature28 <= 0.392405F ? 0 : feature28 <= 0.399371F ? feature0 <= 0.17221F ? 5 : 1 : 3 : 0 : 2
        : feature10 <= 0.587691F
        ? feature1 <= 0.843237F
        ? feature7 <= 0.026718F ? feature5 <= 0.079167F ? 5 : 3 : feature2 <= 0.710396F ? feature1 <= 0.41125F ? 5 : 2 : 1 : 0
        : feature0 <= 0.172002F
        ? feature24 <= 1.447669F ? feature41 <= 52.130405F ? feature42 <= -6.340928F ? feature14 <= 0.05668F ? 5 : 2 : 1 : 3
        : feature8 <= 0.008658F ? feature8 <= 0.007143F ? 0 : 2
        : feature46 <= 0.373333F
        ? feature41 <= 20.03884F
        ? feature47 <= 0.318841F
        ? feature11 <= 0.629002F ? feature39 <= -80.530334F ? feature14 <= 0.065068F ? feature12 <= 0.255876F ? 5 : 3 : 5 : 2 : 5
        : feature5 <= 0.059524F ? 0 : 3
        : feature5 <= 0.058621F
        ? feature20 <= 0.016892F ? 0
        : feature7 <= 0.036913F
        ? feature21 <= 0.02439F ? feature22 <= 23.345034F ? feature8 <= 0.017794F ? feature0 <= 0.152856F ? 3 : 5 : 2 : 5 : 3 : 3
        : feature17 <= 0.028112F ? feature0 <= 0.146381F ? feature22 <= 30.109417F ? 5 : 0 : feature42 <= -67.71112F ? 2 : 5
        : feature35 <= 5.203118F ? 0 : 2 : feature15 <= 0.049834F ? 0 : 2
        : feature12 <= 0.634371F
        ? feature2 <= 0.890961F
        ? feature45 <= 0.469188F
        ? feature35 <= 2.260338F ? feature7 <= 0.033981F ? feature19 <= 0.025735F ? feature40 <= 1.421924F ? 1 : 5 : 5 : 1
        : feature4 <= 0.502835F
        ? feature28 <= 0.43038F
        ? feature43 <= -0.992482F ? feature0 <= 0.406692F ? 5 : 1
        : feature44 <= -0.294013F
        ? feature46 <= 0.267123F
        ? feature17 <= 0.036145F ? feature43 <= -0.904964F ? feature7 <= 0.026936F ? 5 : feature38 <= 27.827736F ? 2 : 5 : 5 : 1
        : feature10 <= 0.703214F ? feature7 <= 0.030888F ? 5 : 0 : 5
        : feature21 <= 0.02623F ? 5 : feature9 <= 0.452229F ? feature15 <= 0.039735F ? 5 : 2 : 5
        : feature34 <= 1.225165F
        ? feature8 <= 0.023729F ? feature25 <= 4.040337F ? feature26 <= 0.077287F ? 5 : feature0 <= 0.356529F ? 2 : 5 : 2 : 3
        : feature23 <= 0.913904F
        ? feature16 <= 0.023715F ? feature3 <= 0.416988F ? 2 : 5
        : feature16 <= 0.025735F ? feature21 <= 0.027778F ? feature31 <= -2.133926F ? 0 : feature13 <= 0.048905F ? 2 : 5 : 1
        : feature20 <= 0.03125F ? 5 : feature0 <= 0.451605F ? 0 : 5
        : feature20 <= 0.035019F
        ? feature29 <= -2.495218F
        ? feature32 <= -0.890504F ? feature31 <= -3.586156F ? feature16 <= 0.029167F ? 2 : 5 : 5
        : feature45 <= -0.415589F
        ? feature43 <= 0.537597F ? feature37 <= 37.518887F ? 5 : feature19 <= 0.031373F ? feature28 <= 0.528302F ? 5 : 3 : 3 : 0
        : feature44 <= -0.887081F ? feature47 <= 0.22963F ? 0 : 5
        : feature23 <= 0.966709F ? feature2 <= 0.417845F ? 0 : feature24 <= 1.718623F ? 5 : feature46 <= 0.258065F ? 3 : 5
        : feature42 <= -88.96972F
        ? feature46 <= 0.27027F
        ? feature38 <= 7.781259F
        ? feature37 <= 9.750916F ? 5
        : feature37 <= 14.42126F
        ? feature1 <= 0.880609F ? feature1 <= 0.80911F ? 5 : feature2 <= 0.734702F ? 3 : feature0 <= 0.412887F ? 5 : 3 : 5
        : feature33 <= 0.50428F ? 2 : 5
        : feature26 <= 0.001587F ? feature33 <= 0.594963F ? 5 : 3
        : feature9 <= 0.421384F ? feature16 <= 0.032609F ? 5 : feature0 <= 0.375885F ? 5 : 3 : 5
        : feature7 <= 0.031447F ? 5 : feature7 <= 0.031621F ? 2 : feature32 <= -0.457514F ? feature12 <= 0.295071F ? 2 : 5 : 5
        : feature47 <= 0.32F
        ? feature15 <= 0.032F
        ? feature20 <= 0.032F
        ? feature18 <= 0.028807F
        ? feature45 <= 0.187349F ? feature20 <= 0.020339F ? feature0 <= 0.261477F ? 3 : 5 : 5
        : feature27 <= 1.361368F ? 3 : feature25 <= 5.525969F ? feature14 <= 0.03937F ? feature14 <= 0.033708F ? 5 : 3 : 5 : 3 : 5
        : feature29 <= -3.326951F ? 5 : 3 : 5 : feature23 <= 2.470345F ? feature9 <= 0.443038F ? feature31 <= -1.628739F ? 5 : 2 : 5 : 0
        : feature28 <= 0.523659F ? feature6 <= 0.067308F ? 5 : 1 : 2 : feature13 <= 0.021452F ? 3 : 5
        : feature10 <= 0.689059F ? 2
        : feature9 <= 0.55414F ? feature12 <= 0.440391F ? 5 : feature7 <= 0.027586F ? 5 : feature6 <= 0.044444F ? 3 : 2 : 3
        : feature4 <= 0.164157F ? 5 : feature13 <= 0.073963F ? feature18 <= 0.02623F ? 3 : 5 : 3
        : feature40 <= 17860.01F
        ? feature39 <= -143.46642F ? 4
        : feature7 <= 0.035088F
        ? feature45 <= 0.333365F ? feature45 <= -0.596233F ? 2 : feature30 <= -1.489819F ? 5 : 2 : feature6 <= 0.042254F ? 5 : 0 : 2 : 3
        : feature21 <= 0.015504F ? feature8 <= 0.028302F ? 5 : 2 : feature16 <= 0.024F ? 0 : 3
        : feature42 <= -78.95709F
        ? feature28 <= 0.459627F
        ? feature43 <= -0.964916F ? 5
        : feature7 <= 0.016667F ? 5 : feature25 <= 5.482244F ? 2 : feature16 <= 0.031142F ? feature41 <= 20.428349F ? 2 : 0 : 2
        : feature5 <= 0.068592F ? 3 : 0 : feature46 <= 0.324503F ? feature5 <= 0.04797F ? 3 : feature11 <= 0.781053F ? 5 : 3 : 0
        : feature22 <= 9.466463F ? 1 : feature34 <= 2.004401F ? 0 : feature9 <= 0.539683F ? 3 : 5
        : feature20 <= 0.034286F
        ? feature35 <= 3.349624F
        ? feature14 <= 0.040146F ? feature1 <= 0.983526F ? 5 : 2
        : feature46 <= 0.283871F ? feature0 <= 0.039161F ? 5 : 1
        : feature0 <= 0.049254F ? 0
        : feature10 <= 0.63134F ? 2
        : feature39 <= -44.111916F ? feature21 <= 0.008772F ? 0 : feature4 <= 0.888548F ? feature15 <= 0.055738F ? 5 : 0 : 0
        : feature27 <= 15.352656F ? feature6 <= 0.042194F ? 3 : 2
        : feature7 <= 0.015873F ? 2 : feature43 <= 0.871043F ? feature23 <= 5.244282F ? 0 : feature0 <= 0.086471F ? 0 : 2 : 2
        : feature0 <= 0.028571F ? feature29 <= -4.111284F ? feature43 <= -0.328517F ? feature4 <= 0.881045F ? 0 : 5 : 0 : 5
        : feature7 <= 0.014286F ? feature35 <= 4.948993F ? feature9 <= 0.474684F ? 5 : feature35 <= 3.538116F ? 0 : 2 : 0
        : feature15 <= 0.025271F ? feature6 <= 0.041985F ? 0 : 5
        : feature46 <= 0.343066F
        ? feature16 <= 0.040268F
        ? feature16 <= 0.018018F ? 0
        : feature28 <= 0.38558F ? feature16 <= 0.029412F ? feature13 <= 0.275427F ? 5 : 3 : 0
        : feature26 <= 0.032915F
        ? feature14 <= 0.071161F
        ? feature29 <= -8.098786F ? feature23 <= 3.873486F ? 3 : 0
        : feature45 <= 0.665238F ? feature45 <= -0.437296F ? 0 : feature0 <= 0.194902F ? feature24 <= 5.713551F ? 0 : 5 : 5 : 0
        : feature15 <= 0.048035F ? 3 : 5
        : feature22 <= 21.88714F ? 3
        : feature7 <= 0.041534F
        ? feature32 <= 0.836419F
        ? feature29 <= -11.650541F ? 0
        : feature41 <= 31.43687F ? 5
        : feature0 <= 0.051511F ? 0
        : feature16 <= 0.027451F ? feature0 <= 0.19772F ? 5 : 2
        : feature24 <= 9.235068F ? feature28 <= 0.544304F ? 5 : feature0 <= 0.119842F ? 5 : 0 : 0 : feature46 <= 0.283871F ? 5 : 3
        : feature0 <= 0.185962F ? 0 : 3 : feature20 <= 0.024096F ? 5 : 3
        : feature4 <= 0.262858F ? feature1 <= 0.550427F ? 2 : 0
        : feature41 <= 22.839437F ? feature42 <= -86.35152F ? feature5 <= 0.063025F ? 5 : 0 : feature1 <= 0.957403F ? 3 : 5
        : feature26 <= 0.122642F
        ? feature47 <= 0.348387F
        ? feature15 <= 0.032258F ? 5
        : feature42 <= -59.24041F
        ? feature35 <= 3.695907F ? 0 : feature10 <= 0.848477F ? feature17 <= 0.021978F ? 2 : feature1 <= 0.929405F ? 5 : 3 : 5
        : feature27 <= 22.851206F ? feature17 <= 0.022436F ? 2 : feature11 <= 0.651052F ? 0 : 3 : 0 : 5 : 5
        : feature29 <= -4.390379F
        ? feature10 <= 0.659794F ? feature21 <= 0.024038F ? 0 : 2
        : feature7 <= 0.041096F ? feature15 <= 0.0369F ? 0 : feature43 <= -0.920971F ? 5 : 3 : 5 : feature45 <= -0.296116F ? 2 : 0
        : feature25 <= 4.185162F
        ? feature42 <= -23.180187F
        ? feature19 <= 0.052434F
        ? feature22 <= 1.540961F ? feature18 <= 0.037879F ? 1 : feature1 <= 0.844934F ? 1 : 5
        : feature1 <= 0.621595F ? feature18 <= 0.052459F ? 3 : 2
        : feature41 <= 19.154533F
        ? feature43 <= -0.640899F
        ? feature31 <= -0.481731F
        ? feature18 <= 0.056738F
        ? feature32 <= -0.252405F ? feature4 <= 0.569251F ? feature10 <= 0.691588F ? feature19 <= 0.037209F ? 2 : 5 : 5 : 1
        : feature8 <= 0.009479F ? 0 : feature1 <= 0.94539F ? 5 : feature1 <= 0.948491F ? 2 : 5 : feature0 <= 0.251506F ? 0 : 2
        : feature12 <= 0.236648F ? feature9 <= 0.520635F ? 0 : 5 : feature11 <= 0.660487F ? 2 : 3 : feature17 <= 0.024691F ? 0 : 3
        : feature0 <= 0.51192F
        ? feature5 <= 0.067857F
        ? feature18 <= 0.050505F
        ? feature5 <= 0.065574F
        ? feature4 <= 0.654719F ? feature36 <= 0.934933F ? 5 : feature16 <= 0.026667F ? 5 : feature23 <= 1.772439F ? 2 : 5 : 4
        : feature24 <= 1.795764F ? 4 : 5 : 0 : feature18 <= 0.054983F ? 0 : feature12 <= 0.128502F ? 2 : 3 : 3
        : feature5 <= 0.081395F ? feature1 <= 0.914798F ? 4 : 3 : 0
        : feature32 <= -0.202956F ? feature42 <= 140.5034F ? feature7 <= 0.030172F ? 5 : feature0 <= 0.087745F ? 1 : 0 : 1
        : feature43 <= 0.925673F
        ? feature27 <= 1.63833F
        ? feature9 <= 0.602524F
        ? feature40 <= 81.87083F
        ? feature14 <= 0.035461F ? 5
        : feature17 <= 0.034884F
        ? feature45 <= -0.741889F ? feature6 <= 0.044068F ? 1 : 2
        : feature37 <= 40.605274F ? feature43 <= 0.909979F ? 1 : feature15 <= 0.043011F ? 1 : 5
        : feature13 <= 0.007067F ? 4
        : feature0 <= 0.453461F ? feature47 <= 0.22695F ? feature23 <= 0.892386F ? 5 : 1 : 1 : feature7 <= 0.023529F ? 1 : 5
        : feature9 <= 0.487342F ? 4 : feature1 <= 0.554388F ? 0 : 1 : feature4 <= 0.373042F ? feature3 <= 0.473561F ? 2 : 0 : 5
        : feature42 <= 134.69356F ? 5 : 1
        : feature46 <= 0.268116F ? 5
        : feature4 <= 0.791519F
        ? feature9 <= 0.454829F ? feature34 <= 0.69445F ? 0 : feature5 <= 0.054795F ? 2 : 4
        : feature40 <= 3.592089F ? 1
        : feature22 <= 5.119859F
        ? feature1 <= 0.852518F ? feature6 <= 0.044304F ? 4 : 2
        : feature19 <= 0.027344F ? feature0 <= 0.191555F ? 0 : 2
        : feature26 <= 0.014286F ? 2 : feature38 <= 5.7427F ? 0 : feature28 <= 0.424051F ? 2 : feature28 <= 0.544304F ? 1 : 0
        : feature10 <= 0.440073F ? 2 : feature16 <= 0.039867F ? 0 : feature1 <= 0.840767F ? 0 : 1
        : feature20 <= 0.038462F ? feature39 <= 134.80995F ? feature41 <= -37.769596F ? 4 : 1 : 4 : 5
        : feature4 <= 0.497323F ? feature13 <= 0.025852F ? 1 : 5
        : feature27 <= 1.136979F ? 1 : feature38 <= 12.806608F ? 5 : feature4 <= 0.724597F ? 0 : 1
        : feature47 <= 0.270833F
        ? feature0 <= 0.143822F
        ? feature46 <= 0.302158F
        ? feature23 <= 2.835286F ? feature0 <= 0.039298F ? feature0 <= 0.010508F ? 0 : 3 : 5 : feature23 <= 3.506879F ? 2 : 0
        : feature16 <= 0.023904F ? 1 : 0 : 5
        : feature22 <= 10.541405F
        ? feature5 <= 0.064189F
        ? feature38 <= 107.94435F ? feature31 <= -0.405722F ? feature32 <= 0.259154F ? feature9 <= 0.597484F ? 0 : 5 : 1 : 2
        : feature5 <= 0.053232F ? 1 : 2
        : feature45 <= 0.919576F
        ? feature6 <= 0.04461F ? feature15 <= 0.063197F ? 0 : 2 : feature0 <= 0.033107F ? 0 : feature1 <= 0.946169F ? 2 : 4
        : feature20 <= 0.027397F ? 1 : 4
        : feature10 <= 0.644744F
        ? feature43 <= 0.19687F
        ? feature0 <= 0.057877F ? feature46 <= 0.312057F ? 2 : feature38 <= 294.19464F ? 0 : 2
        : feature21 <= 0.00813F ? 0 : feature20 <= 0.020492F ? feature0 <= 0.209601F ? 0 : 2 : 2 : 0
        : feature40 <= 6.384537F ? feature4 <= 0.487474F ? 5 : 2
        : feature36 <= 16.78685F
        ? feature42 <= -29.877092F
        ? feature26 <= 0.0375F ? feature37 <= 3.128812F ? 3 : 0
        : feature46 <= 0.316176F ? feature1 <= 0.941217F ? 2 : 5
        : feature45 <= 0.800349F
        ? feature0 <= 0.090599F
        ? feature9 <= 0.623418F ? feature38 <= 9.485084F ? 2 : feature9 <= 0.387302F ? 2 : feature32 <= -0.195623F ? 5 : 0 : 2
        : feature10 <= 0.81114F ? 2 : 5 : 5
        : feature45 <= -0.678581F ? feature0 <= 0.04397F ? 5 : 0
        : feature11 <= 0.468418F ? feature12 <= 0.248683F ? 3 : 0
        : feature37 <= 71.94649F
        ? feature38 <= 44.983795F ? feature19 <= 0.037267F ? feature40 <= 881.05457F ? 0 : 5 : 2
        : feature47 <= 0.350993F ? 0 : feature20 <= 0.023121F ? 0 : 2 : feature7 <= 0.026144F ? 0 : 2 : feature29 <= -10.641356F ? 2 : 3
        : feature24 <= 1.175942F
        ? feature32 <= -0.193414F ? feature9 <= 0.490506F ? feature7 <= 0.032154F ? 0 : 2 : feature0 <= 0.194619F ? 1 : 5
        : feature16 <= 0.043189F
        ? feature5 <= 0.057239F ? feature23 <= 0.705549F ? 1 : feature0 <= 0.238139F ? 5 : 0
        : feature25 <= 1.689463F ? 1 : feature12 <= 0.101051F ? feature28 <= 0.504762F ? 2 : 1 : 1
        : feature47 <= 0.52F ? feature38 <= 1.684865F ? 1 : feature23 <= 0.568099F ? 1 : 2 : 2
        : feature10 <= 0.649177F
        ? feature44 <= 0.784712F
        ? feature3 <= 0.695048F
        ? feature22 <= 36.042244F
        ? feature5 <= 0.059524F
        ? feature4 <= 0.017075F ? feature41 <= 35.51544F ? 2 : 0
        : feature46 <= 0.406667F ? 0 : feature5 <= 0.038462F ? 0 : feature34 <= 0.665678F ? feature11 <= 0.305495F ? 0 : 2 : 2
        : feature1 <= 0.062336F ? feature46 <= 0.538961F ? 1 : 2
        : feature23 <= 0.943049F
        ? feature25 <= 3.742458F
        ? feature18 <= 0.038732F ? feature33 <= 0.128223F ? 3 : feature20 <= 0.031496F ? 1 : 2
        : feature5 <= 0.137705F
        ? feature27 <= 2.351299F
        ? feature47 <= 0.380282F ? feature13 <= 0.03174F ? feature0 <= 0.34573F ? 2 : 3 : 1
        : feature9 <= 0.567823F
        ? feature12 <= 0.165165F ? feature45 <= 0.846817F ? 2 : feature46 <= 0.475177F ? 1 : 2
        : feature29 <= -1.932926F ? feature18 <= 0.04797F ? 1 : 5 : feature5 <= 0.066964F ? 0 : 2 : feature1 <= 0.373474F ? 1 : 2 : 1
        : 1 : feature11 <= 0.119295F ? 2 : 0
        : feature19 <= 0.071174F
        ? feature40 <= 140.27802F
        ? feature28 <= 0.429907F
        ? feature28 <= 0.429022F ? feature20 <= 0.038168F ? feature34 <= 0.535201F ? 5 : feature33 <= 0.02959F ? 5 : 2 : 3 : 0
        : feature26 <= 0.078616F
        ? feature0 <= 0.035943F ? feature45 <= 0.904809F ? 2 : 0
        : feature46 <= 0.449275F
        ? feature43 <= 0.231951F
        ? feature4 <= 0.419862F ? 2 : feature7 <= 0.017391F ? 0 : feature26 <= 0.036508F ? 2 : feature3 <= 0.652622F ? 0 : 2
        : feature37 <= -8.152709F ? 1 : feature30 <= -0.792351F ? feature41 <= 52.26952F ? 2 : 0 : 0
        : feature43 <= -0.694272F
        ? feature10 <= 0.307086F ? 2
        : feature33 <= 0.176263F ? feature4 <= 0.160229F ? 2 : 5
        : feature0 <= 0.282767F ? 2
        : feature0 <= 0.284227F ? 5
        : feature45 <= 0.673156F ? feature46 <= 0.533333F ? 2 : feature46 <= 0.535714F ? 5 : feature20 <= 0.039841F ? 2 : 5
        : feature1 <= 0.514865F ? 2 : 5
        : feature12 <= 0.180798F
        ? feature5 <= 0.0681F ? feature40 <= 52.38545F ? 2 : feature1 <= 0.69885F ? 1 : 2
        : feature5 <= 0.144737F ? 2 : feature19 <= 0.033113F ? 1 : 2
        : feature24 <= 1.857078F ? feature18 <= 0.063158F ? feature22 <= 3.458766F ? 2 : 1 : 5
        : feature40 <= 112.662605F ? 2 : feature4 <= 0.369972F ? 2 : 5
        : feature46 <= 0.411765F ? feature16 <= 0.038328F ? 2 : 0
        : feature23 <= 0.982342F ? feature1 <= 0.798908F ? 2 : 1
        : feature7 <= 0.04947F
        ? feature16 <= 0.02459F ? feature6 <= 0.057915F ? 2 : 0 : feature40 <= 108.78631F ? 2 : feature1 <= 0.656435F ? 5 : 2
        : feature0 <= 0.078158F ? 0 : 2
        : feature1 <= 0.886794F
        ? feature18 <= 0.079872F
        ? feature21 <= 0.023438F ? feature33 <= 0.18071F ? 0 : feature46 <= 0.392157F ? feature9 <= 0.431746F ? 0 : 2 : 2
        : feature1 <= 0.790447F ? 2 : 1 : 0 : 0 : feature14 <= 0.093284F ? 0 : 2
        : feature2 <= 0.738656F
        ? feature22 <= 69.192406F
        ? feature18 <= 0.046512F ? feature29 <= -6.500919F ? feature42 <= -56.633198F ? feature7 <= 0.033898F ? 0 : 2 : 0 : 2
        : feature13 <= 0.049444F
        ? feature28 <= 0.409375F ? 0
        : feature47 <= 0.364964F ? 0
        : feature31 <= -2.594801F ? feature21 <= 0.013761F ? 0 : 2
        : feature25 <= 9.103646F ? feature7 <= 0.035211F ? 2 : feature17 <= 0.023729F ? 0 : 2
        : feature3 <= 0.016881F ? feature46 <= 0.533784F ? 0 : 2 : 2
        : feature5 <= 0.093284F ? 2
        : feature11 <= 0.349696F
        ? feature0 <= 0.249453F ? feature11 <= 0.225747F ? 0 : feature20 <= 0.021739F ? feature18 <= 0.067308F ? 2 : 0 : 0 : 2 : 0 : 0
        : feature0 <= 0.214937F ? 0 : 3
        : feature24 <= 1.721272F ? feature29 <= -1.145476F ? 1 : 2
        : feature34 <= 0.464615F ? feature38 <= 75.594925F ? 4 : 0
        : feature0 <= 0.033512F ? 0
        : feature43 <= -0.296084F ? feature46 <= 0.407407F ? 0 : 2
        : feature14 <= 0.109966F
        ? feature10 <= 0.638479F
        ? feature27 <= 2.507022F ? 2
        : feature46 <= 0.4F ? feature29 <= -1.334121F ? 0 : 2
        : feature37 <= -20.8715F ? 1
        : feature0 <= 0.335626F
        ? feature5 <= 0.088028F
        ? feature34 <= 0.599575F ? feature10 <= 0.47703F ? 0 : 1
        : feature5 <= 0.059091F ? 0
        : feature17 <= 0.027888F ? feature11 <= 0.480234F ? feature28 <= 0.453416F ? feature5 <= 0.075188F ? 2 : 1 : 2 : 0 : 0 : 0 : 2
        : 2 : 2 : feature4 <= 0.246857F ? 3 : feature22 <= 10.234494F ? 1 : feature3 <= 0.844466F ? 5 : 0
        : feature25 <= 3.877074F
        ? feature34 <= 1.339495F
        ? feature15 <= 0.037415F ? feature21 <= 0.014388F ? 2 : feature20 <= 0.022989F ? 1 : feature9 <= 0.490446F ? 3 : 0
        : feature24 <= 1.55126F ? feature25 <= 2.805203F ? feature47 <= 0.359712F ? 2 : feature16 <= 0.022388F ? 5 : 1 : 0
        : feature21 <= 0.020747F
        ? feature27 <= 5.078173F
        ? feature1 <= 0.965776F
        ? feature0 <= 0.100988F ? feature5 <= 0.069498F ? 2 : 1 : feature23 <= 1.04183F ? feature0 <= 0.196251F ? 1 : 2 : 2
        : feature47 <= 0.38961F ? feature10 <= 0.74666F ? 2 : 4 : 1 : feature0 <= 0.118602F ? 5 : 1 : feature5 <= 0.081081F ? 0 : 1
        : feature0 <= 0.301197F ? 1 : 5
        : feature42 <= -14.521993F
        ? feature39 <= -62.762257F
        ? feature21 <= 0.024561F
        ? feature12 <= 0.283733F ? feature25 <= 5.290385F ? 2 : feature23 <= 2.189492F ? 3 : 2
        : feature7 <= 0.011152F ? feature1 <= 0.979926F ? 4 : 5
        : feature32 <= -0.345706F ? 5
        : feature31 <= -0.436708F
        ? feature0 <= 0.165811F
        ? feature42 <= -66.77157F
        ? feature10 <= 0.730477F ? 0
        : feature41 <= 4.972623F ? 5 : feature46 <= 0.417808F ? feature20 <= 0.019324F ? feature26 <= 0.120253F ? 2 : 0 : 0 : 2
        : feature8 <= 0.004695F ? 0 : 5 : feature9 <= 0.536278F ? 5 : feature0 <= 0.3039F ? 0 : 2 : 2 : 5
        : feature10 <= 0.847109F
        ? feature27 <= 13.856974F ? feature16 <= 0.045045F ? feature7 <= 0.017699F ? 0 : 2 : 0
        : feature25 <= 6.221135F ? 5
        : feature6 <= 0.057692F
        ? feature43 <= -0.621746F ? 2
        : feature47 <= 0.432836F
        ? feature41 <= 64.624954F ? feature26 <= 0.15625F ? feature8 <= 0.017921F ? 0 : feature19 <= 0.040698F ? 2 : 0 : 2 : 2 : 2 : 2
        : feature17 <= 0.023529F ? feature22 <= 73.51982F ? 0 : feature0 <= 0.029117F ? 0 : 5 : feature17 <= 0.025316F ? 3 : 0
        : feature43 <= 0.890111F
        ? feature39 <= 140.57907F
        ? feature22 <= 9.177821F
        ? feature8 <= 0.004202F ? 1
        : feature0 <= 0.152761F ? feature42 <= 55.384296F ? feature47 <= 0.414474F ? 0 : feature0 <= 0.025164F ? 0 : 1 : 4
        : feature7 <= 0.028037F ? 2 : 0
        : feature27 <= 5.395903F ? feature0 <= 0.117988F ? 0 : feature8 <= 0.021739F ? 2 : 5
        : feature21 <= 0.016194F
        ? feature38 <= 104.95834F
        ? feature47 <= 0.47482F
        ? feature42 <= 33.84111F ? feature18 <= 0.044369F ? feature0 <= 0.029454F ? 0 : feature19 <= 0.027682F ? 2 : 0 : 2
        : feature25 <= 5.362032F ? feature2 <= 0.961882F ? 0 : 2 : 0 : 2
        : feature32 <= -0.37688F ? feature1 <= 0.97088F ? feature0 <= 0.073834F ? 2 : 5 : 0
        : feature7 <= 0.035928F
        ? feature17 <= 0.029661F ? feature45 <= -0.482544F ? feature0 <= 0.085261F ? 0 : 5 : 0 : feature21 <= 0.003175F ? 0 : 5
        : feature1 <= 0.984661F ? 2 : 0 : feature6 <= 0.060606F ? 0 : feature15 <= 0.04698F ? 3 : 0
        : feature0 <= 0.193236F ? feature12 <= 0.390323F ? 0 : 2 : feature0 <= 0.324591F ? 5 : 3
        : feature17 <= 0.020513F ? feature0 <= 0.119433F ? 3 : 5 : 0
        : feature31 <= -0.107507F
        ? feature24 <= 1.059273F
        ? feature36 <= 0.040001F
        ? feature17 <= 0.042373F
        ? feature20 <= 0.04386F
        ? feature16 <= 0.023148F ? feature5 <= 0.088462F ? 1 : feature0 <= 0.148005F ? 3 : 4
        : feature29 <= -0.389485F ? feature0 <= 0.352949F ? 1 : 4
        : feature15 <= 0.045307F ? feature26 <= 0.074534F ? feature23 <= 0.154752F ? 1 : 4 : 0
        : feature31 <= -0.108299F ? feature0 <= 0.20011F ? feature5 <= 0.107143F ? feature42 <= 143.7401F ? 4 : 0 : 1 : 4
        : feature0 <= 0.054332F ? 0 : feature9 <= 0.485981F ? 1 : 4 : feature0 <= 0.311336F ? 2 : 0 : feature16 <= 0.067511F ? 0 : 4
        : feature0 <= 0.104524F
        ? feature46 <= 0.489655F
        ? feature6 <= 0.027682F ? feature2 <= 0.908676F ? feature7 <= 0.021858F ? 2 : 1 : feature21 <= 0.009302F ? 4 : 5
        : feature43 <= -0.591739F
        ? feature13 <= 0.082859F ? feature5 <= 0.075862F ? feature43 <= -0.987284F ? 0 : 4 : 5
        : feature17 <= 0.013986F ? feature9 <= 0.43038F ? 5 : 4
        : feature47 <= 0.377622F ? feature26 <= 0.231861F ? feature41 <= 13.430166F ? 5 : feature21 <= 0.009901F ? 5 : 1 : 2
        : feature0 <= 0.006397F ? 0 : 2
        : feature33 <= 0.162897F
        ? feature21 <= 0.003145F ? 0
        : feature28 <= 0.590476F
        ? feature36 <= 0.058744F ? feature16 <= 0.034221F ? feature7 <= 0.039735F ? 4 : 0 : 1
        : feature47 <= 0.40146F
        ? feature31 <= -0.134913F
        ? feature45 <= 0.99498F
        ? feature21 <= 0.029536F
        ? feature43 <= 0.169297F
        ? feature8 <= 0.030717F
        ? feature26 <= 0.012579F ? 1
        : feature45 <= -0.858667F ? 1
        : feature43 <= -0.452499F ? 1
        : feature24 <= 1.039221F
        ? feature7 <= 0.028369F
        ? feature47 <= 0.329032F ? feature5 <= 0.074074F ? 4 : 1 : feature9 <= 0.46729F ? feature14 <= 0.07717F ? 4 : 1 : 4 : 4 : 1 : 0
        : feature36 <= 0.460268F
        ? feature21 <= 0.007491F ? 4
        : feature41 <= 18.044151F ? feature9 <= 0.48265F ? feature14 <= 0.076433F ? 4 : 1 : 4
        : feature13 <= 0.006913F ? feature1 <= 0.763306F ? 4 : 2
        : feature41 <= 63.588924F ? 1 : feature47 <= 0.383562F ? feature7 <= 0.027027F ? 1 : 2 : 0 : feature1 <= 0.793263F ? 0 : 2
        : feature3 <= 0.486113F ? 0 : 4 : 0
        : feature47 <= 0.318841F ? feature22 <= 0.313545F ? 2 : feature2 <= 0.788512F ? 0 : 5
        : feature7 <= 0.046083F
        ? feature24 <= 0.393718F ? feature8 <= 0.022222F ? 1 : 0
        : feature14 <= 0.077236F ? feature1 <= 0.971714F ? 4 : 0
        : feature9 <= 0.511111F ? feature10 <= 0.601131F ? feature30 <= -0.398755F ? 0 : feature15 <= 0.055375F ? 0 : 4 : 0 : 0 : 1
        : feature16 <= 0.043716F
        ? feature34 <= 0.182592F ? feature18 <= 0.005025F ? 1 : feature17 <= 0.015504F ? 0 : feature29 <= -0.517739F ? 4 : 2
        : feature28 <= 0.550633F ? feature19 <= 0.053512F ? feature41 <= 51.45263F ? 1 : feature5 <= 0.073718F ? 4 : 1 : 4
        : feature5 <= 0.079545F ? 2 : 1 : feature23 <= 0.435581F ? 4 : 2 : feature15 <= 0.082803F ? 0 : 4
        : feature22 <= 2.674024F ? feature2 <= 0.912416F ? feature43 <= 0.59994F ? 1 : feature11 <= 0.502993F ? 4 : 1 : 4 : 0
        : feature43 <= -0.851225F ? 5
        : feature19 <= 0.010638F ? feature0 <= 0.007461F ? 0 : 4 : feature43 <= 0.529334F ? 1 : feature42 <= 33.76878F ? 4 : 1
        : feature43 <= -0.480393F
        ? feature28 <= 0.342857F ? 0
        : feature46 <= 0.411348F
        ? feature21 <= 0.004367F ? 3
        : feature28 <= 0.531447F
        ? feature42 <= -94.21907F ? feature36 <= 0.047669F ? 0 : feature47 <= 0.311688F ? feature1 <= 0.863958F ? 1 : 4 : 1
        : feature5 <= 0.101754F ? feature9 <= 0.518987F ? 4 : feature30 <= -0.333139F ? 4 : 2 : 1 : feature30 <= -0.320657F ? 5 : 4
        : feature23 <= 0.63652F
        ? feature6 <= 0.030888F ? 2
        : feature24 <= 0.950759F
        ? feature42 <= -31.063692F
        ? feature16 <= 0.041667F ? feature15 <= 0.068841F ? 1 : feature9 <= 0.4875F ? 2 : 1 : feature22 <= 0.544686F ? 1 : 2
        : feature6 <= 0.057377F ? 1 : 2 : feature7 <= 0.044872F ? 2 : 1 : 2
        : feature39 <= -119.967545F
        ? feature22 <= 1.245422F
        ? feature15 <= 0.05102F ? 1
        : feature41 <= -29.540741F ? 1 : feature5 <= 0.05948F ? feature1 <= 0.902782F ? 1 : 5 : feature31 <= -0.11374F ? 4 : 5 : 2
        : feature13 <= 0.022728F
        ? feature47 <= 0.449664F
        ? feature42 <= -22.960058F ? feature30 <= -0.236368F ? feature37 <= 62.8788F ? feature40 <= 0.939326F ? 1 : 0 : 4 : 4
        : feature5 <= 0.10473F
        ? feature41 <= -63.36826F ? feature7 <= 0.022059F ? 0 : 4
        : feature28 <= 0.570978F
        ? feature12 <= 0.037851F
        ? feature5 <= 0.095785F
        ? feature26 <= 0.0F ? 0
        : feature46 <= 0.410596F ? feature5 <= 0.084459F ? feature1 <= 0.478733F ? 4 : 1 : 4
        : feature28 <= 0.478261F ? feature6 <= 0.056034F ? 1 : 4 : 4 : feature40 <= 0.258133F ? 0 : 1
        : feature25 <= 0.69433F ? feature38 <= 0.013395F ? 4 : feature40 <= 0.060103F ? feature9 <= 0.511041F ? 4 : 1 : 1
        : feature29 <= -0.406963F
        ? feature28 <= 0.459627F ? 4
        : feature12 <= 0.090353F
        ? feature26 <= 0.011041F ? feature26 <= 0.001587F ? 0 : 2
        : feature13 <= 0.02046F
        ? feature41 <= 28.966667F ? feature18 <= 0.060729F ? 1 : feature7 <= 0.027322F ? 1 : 4
        : feature3 <= 0.749082F ? feature28 <= 0.507937F ? feature36 <= 0.194953F ? 4 : 2 : feature13 <= 0.005641F ? 1 : 4 : 1
        : feature0 <= 0.144148F ? 2 : 0 : feature7 <= 0.040741F ? feature33 <= 0.092285F ? feature0 <= 0.206983F ? 1 : 4 : 1 : 4
        : feature19 <= 0.050505F ? 2 : 0 : feature1 <= 0.465057F ? 4 : 0 : 1
        : feature24 <= 0.930563F
        ? feature19 <= 0.058091F ? feature46 <= 0.49359F ? feature29 <= -0.454141F ? 1 : 2 : 1
        : feature47 <= 0.463576F ? 4 : feature20 <= 0.019048F ? 4 : 1 : feature38 <= 0.764479F ? 2 : 1
        : feature5 <= 0.058091F
        ? feature28 <= 0.417722F ? feature1 <= 0.907401F ? 5 : 3
        : feature5 <= 0.057878F
        ? feature43 <= 0.894298F
        ? feature5 <= 0.031915F ? 0
        : feature16 <= 0.041353F
        ? feature21 <= 0.006024F ? feature1 <= 0.931379F ? feature0 <= 0.129998F ? 0 : 4 : 1
        : feature6 <= 0.021898F ? 4 : feature41 <= 70.65532F ? 1 : 4 : feature1 <= 0.934662F ? 0 : 4
        : feature9 <= 0.506369F ? feature23 <= 0.483151F ? 4 : feature1 <= 0.953651F ? 5 : 0 : 1 : 0
        : feature24 <= 0.732283F
        ? feature34 <= 0.184104F
        ? feature47 <= 0.391026F ? feature38 <= 1.694127F ? feature0 <= 0.185321F ? 4 : 1 : feature1 <= 0.908195F ? 0 : 4
        : feature3 <= 0.099861F ? feature5 <= 0.091954F ? 4 : 1 : 1
        : feature20 <= 0.035354F
        ? feature21 <= 0.02454F ? 1 : feature33 <= 0.066671F ? 4 : feature21 <= 0.02459F ? feature0 <= 0.534485F ? 4 : 1 : 1
        : feature47 <= 0.343066F ? 4 : feature20 <= 0.035433F ? 2 : 1
        : feature41 <= 28.955675F
        ? feature16 <= 0.034351F
        ? feature35 <= 0.390827F ? feature29 <= -0.560186F ? 0 : 1 : feature38 <= 0.052436F ? feature0 <= 0.322001F ? 0 : 1 : 1
        : feature41 <= -26.750067F ? feature0 <= 0.181698F ? 0 : 1
        : feature28 <= 0.489097F
        ? feature22 <= 0.56262F ? 0 : feature23 <= 0.597659F ? feature16 <= 0.035144F ? 2 : 1 : feature40 <= 5.555043F ? 2 : 1
        : feature24 <= 0.735494F ? 2 : 1
        : feature42 <= 156.75998F
        ? feature35 <= 0.588425F
        ? feature17 <= 0.033473F
        ? feature33 <= 0.047509F ? 2
        : feature1 <= 0.66995F ? 2
        : feature16 <= 0.053957F
        ? feature27 <= 0.351283F ? feature8 <= 0.014563F ? 2 : 4
        : feature23 <= 0.784795F ? feature46 <= 0.409722F ? feature26 <= 0.05F ? 1 : 4 : 1 : 2 : 2 : feature1 <= 0.94369F ? 4 : 2
        : feature24 <= 0.903127F ? 1
        : feature2 <= 0.806006F ? feature30 <= -0.573138F ? feature6 <= 0.059603F ? feature19 <= 0.035211F ? 1 : 2 : 1 : 2 : 1 : 4
        : feature47 <= 0.412587F
        ? feature22 <= 8.586904F
        ? feature25 <= 3.638151F
        ? feature31 <= -0.274863F
        ? feature1 <= 0.88899F
        ? feature35 <= 1.838045F
        ? feature21 <= 0.029046F
        ? feature46 <= 0.347518F ? feature33 <= 0.138746F ? 4 : feature6 <= 0.047297F ? 5 : 1
        : feature16 <= 0.03169F
        ? feature30 <= -0.508051F ? feature22 <= 3.228139F ? feature22 <= 1.357361F ? 2 : feature42 <= -45.200058F ? 2 : 1 : 2 : 0
        : feature5 <= 0.059801F ? 4
        : feature45 <= -0.71893F ? 4 : feature9 <= 0.555205F ? feature47 <= 0.335526F ? feature41 <= 28.696695F ? 1 : 2 : 2 : 1 : 3 : 5
        : feature5 <= 0.037815F ? feature8 <= 0.017182F ? 5 : 4
        : feature46 <= 0.264706F ? feature15 <= 0.046429F ? 5 : 3
        : feature39 <= -37.175823F ? feature24 <= 1.237287F ? 1 : feature29 <= -1.032056F ? feature41 <= 13.324577F ? 5 : 4 : 0
        : feature0 <= 0.027877F ? feature9 <= 0.535032F ? 0 : 3
        : feature29 <= -2.150481F ? feature0 <= 0.123854F ? 2 : 4
        : feature8 <= 0.031579F
        ? feature42 <= -27.29326F ? feature15 <= 0.066434F ? feature0 <= 0.131234F ? 1 : 0 : 2
        : feature24 <= 1.250567F ? 1
        : feature4 <= 0.543194F ? feature11 <= 0.550368F ? 0 : 4
        : feature36 <= 0.212283F ? 0
        : feature5 <= 0.051502F ? feature36 <= 0.392551F ? 0 : 1
        : feature8 <= 0.0F ? 0
        : feature42 <= 138.29721F
        ? feature28 <= 0.534591F ? feature39 <= 100.507095F ? 1 : feature38 <= 6.741261F ? 4 : 1 : feature0 <= 0.18558F ? 2 : 1 : 2
        : feature14 <= 0.074627F ? 2 : 0
        : feature34 <= 0.151731F ? feature41 <= -49.763573F ? 5 : feature40 <= 9.359509F ? 0 : feature34 <= 0.108768F ? 0 : 4
        : feature43 <= -0.50703F
        ? feature37 <= -8.224343F ? feature0 <= 0.090031F ? 0 : 5
        : feature27 <= 0.823798F ? feature7 <= 0.02454F ? feature15 <= 0.057915F ? 0 : 5 : 1
        : feature43 <= -0.974754F ? 5
        : feature30 <= -0.778442F ? feature12 <= 0.137191F ? 5 : 2
        : feature46 <= 0.437086F
        ? feature28 <= 0.55205F
        ? feature28 <= 0.447205F ? 4
        : feature6 <= 0.054662F ? feature46 <= 0.352941F ? feature7 <= 0.026936F ? 0 : 2 : 2 : feature40 <= 27.73622F ? 4 : 2 : 4
        : feature31 <= -0.187085F ? 1 : feature0 <= 0.113386F ? 4 : 2
        : feature47 <= 0.308219F
        ? feature45 <= 0.78875F
        ? feature8 <= 0.021898F
        ? feature10 <= 0.540715F ? 4
        : feature20 <= 0.019481F ? 5
        : feature45 <= -0.748924F ? 5 : feature28 <= 0.585443F ? feature41 <= 74.8049F ? feature18 <= 0.031142F ? 4 : 1 : 4 : 4 : 4
        : feature2 <= 0.847583F ? feature12 <= 0.17157F ? 0 : 1 : 1
        : feature44 <= 0.293358F
        ? feature16 <= 0.021505F ? feature39 <= 43.548206F ? 0 : 1
        : feature33 <= 0.194826F
        ? feature35 <= 1.126834F
        ? feature36 <= 0.047692F ? feature29 <= -0.379449F ? 2 : 4
        : feature30 <= -0.669092F ? 4
        : feature34 <= 0.36836F
        ? feature25 <= 1.433441F ? 1
        : feature22 <= 5.585322F
        ? feature21 <= 0.005208F
        ? feature21 <= 0.003145F ? 0
        : feature10 <= 0.371721F ? 2
        : feature1 <= 0.994414F ? feature41 <= 34.70136F ? 1 : feature41 <= 56.671837F ? 4 : feature23 <= 0.871386F ? 4 : 1 : 2
        : feature9 <= 0.425F ? feature5 <= 0.072F ? feature0 <= 0.038393F ? 1 : 4 : 2
        : feature11 <= 0.172583F ? 4
        : feature7 <= 0.009132F ? feature8 <= 0.004444F ? 0 : 1
        : feature7 <= 0.011494F ? 4
        : feature34 <= 0.171756F ? feature9 <= 0.506369F ? 4 : 2
        : feature19 <= 0.018265F ? 0
        : feature12 <= 0.464414F
        ? feature0 <= 0.367879F
        ? feature19 <= 0.021201F ? 1
        : feature43 <= 0.728221F
        ? feature17 <= 0.03663F
        ? feature39 <= 146.5674F
        ? feature26 <= 0.067823F
        ? feature26 <= 0.003125F ? feature23 <= 0.7394F ? 1 : 0
        : feature46 <= 0.352941F ? feature29 <= -0.910253F ? 4 : feature8 <= 0.008547F ? 2 : 1
        : feature12 <= 0.270011F
        ? feature38 <= 1.144061F ? 0
        : feature8 <= 0.011029F ? feature46 <= 0.388489F ? 4 : feature13 <= 0.080276F ? feature33 <= 0.086586F ? 0 : 2 : 4
        : feature15 <= 0.074219F ? 4 : 0 : feature28 <= 0.514107F ? feature16 <= 0.033835F ? 0 : 4 : 1
        : feature29 <= -0.510101F
        ? feature12 <= 0.337126F
        ? feature14 <= 0.09542F
        ? feature31 <= -0.124211F ? feature0 <= 0.12847F ? feature10 <= 0.402515F ? 4 : feature25 <= 3.412688F ? 0 : 4 : 4 : 4
        : feature3 <= 0.714777F ? 0 : feature1 <= 0.968346F ? 1 : 4 : feature34 <= 0.302417F ? 4 : 0 : feature7 <= 0.025559F ? 1 : 0 : 4
        : feature33 <= 0.091299F ? 1 : feature1 <= 0.966291F ? 0 : 2 : feature4 <= 0.859403F ? feature7 <= 0.023649F ? 1 : 4 : 0 : 1 : 4
        : feature0 <= 0.042828F ? 0 : 2
        : feature42 <= 122.94166F
        ? feature34 <= 0.500782F
        ? feature26 <= 0.044025F ? feature34 <= 0.445781F ? feature10 <= 0.47554F ? feature1 <= 0.908121F ? 2 : 4 : 4 : 1
        : feature16 <= 0.035088F ? 1 : feature0 <= 0.17544F ? feature13 <= 0.02484F ? feature7 <= 0.03169F ? 1 : 2 : 4 : 0 : 0 : 2
        : feature5 <= 0.057554F ? 4 : 0
        : feature15 <= 0.067376F
        ? feature47 <= 0.340136F ? feature1 <= 0.931841F ? 4 : 1
        : feature20 <= 0.027586F ? feature0 <= 0.041489F ? 0 : feature19 <= 0.02518F ? 0 : feature2 <= 0.607968F ? 0 : 2 : 1 : 4
        : feature42 <= 78.10558F
        ? feature19 <= 0.048148F ? feature5 <= 0.052381F ? 4 : feature27 <= 2.903396F ? 0 : feature1 <= 0.971079F ? 4 : 0 : 4
        : feature16 <= 0.033898F ? 1 : 4
        : feature5 <= 0.104377F
        ? feature43 <= -0.769769F ? feature13 <= 0.188466F ? feature0 <= 0.01444F ? 3 : 0 : 4
        : feature1 <= 0.991736F
        ? feature38 <= 197.07014F
        ? feature14 <= 0.065385F
        ? feature43 <= -0.439489F ? 2
        : feature19 <= 0.045752F
        ? feature7 <= 0.017621F ? feature16 <= 0.037594F ? 4 : 1
        : feature17 <= 0.023256F ? feature37 <= 52.254074F ? feature13 <= 0.125573F ? 0 : 1 : 0 : 0 : 4
        : feature6 <= 0.030435F ? feature15 <= 0.059322F ? feature24 <= 3.01097F ? 4 : 0 : 1
        : feature46 <= 0.435065F
        ? feature2 <= 0.780192F ? feature7 <= 0.025381F ? 4 : feature8 <= 0.017241F ? 2 : 0
        : feature20 <= 0.011673F ? feature20 <= 0.010909F ? feature22 <= 4.555474F ? 4 : 0 : feature18 <= 0.041152F ? 4 : 2
        : feature42 <= -12.915504F ? 0
        : feature22 <= 3.455195F ? 4
        : feature20 <= 0.0375F
        ? feature40 <= 1.708823F ? 1
        : feature39 <= -13.874952F ? 1
        : feature17 <= 0.011173F ? 4 : feature36 <= 1.360618F ? feature14 <= 0.067308F ? 4 : 0 : feature0 <= 0.009113F ? 0 : 2
        : feature4 <= 0.774726F ? 1 : 4 : feature33 <= 0.198541F ? 2 : feature31 <= -0.308143F ? 0 : 1 : feature7 <= 0.031447F ? 4 : 1
        : 4 : 2
        : feature25 <= 4.073385F ? feature21 <= 0.014599F ? 0 : feature1 <= 0.951395F ? 5 : 1
        : feature43 <= -0.619653F
        ? feature18 <= 0.034483F ? feature1 <= 0.874369F ? 2 : 0
        : feature3 <= 0.906048F ? feature17 <= 0.023729F ? feature6 <= 0.059091F ? 2 : 0 : 0 : 5
        : feature29 <= -5.067373F
        ? feature10 <= 0.693484F ? 2
        : feature27 <= 36.597225F ? feature35 <= 1.741029F ? 5 : feature39 <= 150.67291F ? 0 : 5 : feature29 <= -9.596735F ? 0 : 5
        : feature19 <= 0.003636F ? feature45 <= 0.155174F ? feature0 <= 0.009596F ? 4 : 3 : 0
        : feature26 <= 0.145963F
        ? feature43 <= -0.140324F ? feature45 <= -0.425463F ? 2 : feature46 <= 0.387324F ? 0 : feature41 <= 28.969374F ? 2 : 0 : 0
        : feature27 <= 5.516026F ? 2
        : feature36 <= 1.083242F ? feature15 <= 0.046263F ? 4 : feature36 <= 0.940286F ? 0 : feature0 <= 0.01768F ? 4 : 1
        : feature9 <= 0.413793F ? 1 : 0
        : feature27 <= 6.856988F
        ? feature42 <= -17.587463F
        ? feature3 <= 0.784088F
        ? feature1 <= 0.173644F ? feature40 <= 2.253442F ? 1 : 2
        : feature0 <= 0.032596F ? feature11 <= 0.4735F ? feature8 <= 0.012987F ? 5 : 1 : feature14 <= 0.07931F ? 2 : 0
        : feature36 <= 0.122673F ? feature8 <= 0.017065F ? 5 : 2
        : feature15 <= 0.044715F ? feature6 <= 0.055046F ? feature4 <= 0.520019F ? 2 : 0 : feature4 <= 0.393208F ? 1 : 4
        : feature40 <= 136.72133F
        ? feature33 <= 0.09847F ? feature31 <= -0.378436F ? 5 : feature11 <= 0.285564F ? feature20 <= 0.021097F ? 5 : 2 : 2
        : feature8 <= 0.013605F
        ? feature30 <= -0.614613F ? feature41 <= 40.732613F ? 2 : 5 : feature1 <= 0.737887F ? 2 : feature17 <= 0.015152F ? 2 : 1
        : feature19 <= 0.040359F ? 2
        : feature3 <= 0.607221F ? feature18 <= 0.066116F ? 2 : feature40 <= 0.567887F ? 5 : feature31 <= -0.242431F ? 2 : 5
        : feature1 <= 0.882375F ? 5 : 2 : feature10 <= 0.457453F ? feature0 <= 0.191964F ? 0 : 5 : 2
        : feature23 <= 1.321362F
        ? feature35 <= 0.359185F ? feature12 <= 0.352665F ? feature0 <= 0.09585F ? 5 : 4 : 2
        : feature40 <= 394.43744F ? feature43 <= -0.741634F ? 0 : 1 : 4
        : feature5 <= 0.084615F ? feature25 <= 2.643077F ? 5 : feature17 <= 0.01487F ? 5 : 2 : 1
        : feature38 <= 13.356578F
        ? feature23 <= 0.731809F ? feature46 <= 0.446809F ? 4 : feature7 <= 0.048872F ? 1 : 0
        : feature5 <= 0.109215F
        ? feature18 <= 0.04F ? feature15 <= 0.051383F ? 1 : feature6 <= 0.049057F ? 2 : 1
        : feature24 <= 1.077453F ? 1
        : feature45 <= 0.936118F ? feature37 <= 63.31864F ? feature43 <= 0.590851F ? 2 : feature1 <= 0.887493F ? 2 : 1 : 1 : 1 : 1
        : feature22 <= 4.458204F
        ? feature26 <= 0.209779F
        ? feature31 <= -0.119861F
        ? feature20 <= 0.00431F ? 4
        : feature26 <= 0.007937F ? feature20 <= 0.026549F ? feature26 <= 0.006289F ? 1 : 4 : 2
        : feature15 <= 0.058091F
        ? feature46 <= 0.426752F ? 2 : feature2 <= 0.810679F ? feature23 <= 1.147613F ? feature11 <= 0.472185F ? 2 : 1 : 2 : 1
        : feature20 <= 0.042802F
        ? feature47 <= 0.451128F ? feature24 <= 1.335532F ? 1 : feature38 <= 25.049961F ? 0 : feature18 <= 0.044118F ? 0 : 1 : 1 : 2
        : feature14 <= 0.076923F ? 0 : 4 : 0
        : feature10 <= 0.861515F
        ? feature38 <= 100.5991F ? feature0 <= 0.07278F ? feature41 <= 5.781832F ? 1 : feature45 <= 0.866827F ? 0 : 2 : 2
        : feature25 <= 3.580119F ? feature8 <= 0.007463F ? 1 : 0 : 1 : 3
        : feature43 <= -0.419383F ? feature17 <= 0.022556F ? feature1 <= 0.921371F ? 2 : 5 : 0
        : feature40 <= 23902.367F ? feature36 <= 0.209815F ? 4 : 0 : 5
        : feature36 <= 1.012655F
        ? feature43 <= -0.463438F
        ? feature27 <= 0.049405F
        ? feature15 <= 0.042484F
        ? feature5 <= 0.055814F ? feature8 <= 0.009901F ? 1 : feature41 <= 12.328852F ? feature7 <= 0.021505F ? 5 : 4 : 4
        : feature26 <= 0.007886F ? 4 : 1
        : feature45 <= 0.462824F
        ? feature44 <= -0.252375F
        ? feature32 <= -0.009294F ? feature19 <= 0.03537F ? 5 : 0
        : feature19 <= 0.02349F ? feature6 <= 0.041812F ? 4 : 1
        : feature33 <= 0.005813F ? feature27 <= 0.030336F ? feature22 <= 0.001156F ? 1 : 4 : 1
        : feature0 <= 0.044124F ? feature18 <= 0.045307F ? 0 : 4
        : feature40 <= 0.001134F ? feature40 <= 0.00096F ? 4 : 0
        : feature45 <= 0.181105F ? 4 : feature45 <= 0.191454F ? 3 : feature23 <= 0.138121F ? 4 : 3
        : feature40 <= 0.016524F
        ? feature41 <= 13.01139F ? feature45 <= 0.284768F ? 4 : feature38 <= 0.019642F ? 4 : 0 : feature4 <= 0.183325F ? 4 : 0
        : feature11 <= 0.311204F
        ? feature4 <= 0.151807F ? 4 : feature45 <= 0.373767F ? feature3 <= 0.829659F ? feature42 <= -99.41022F ? 4 : 0 : 4 : 4
        : feature31 <= -0.008479F
        ? feature43 <= -0.989815F ? feature7 <= 0.032653F ? 0 : 4
        : feature28 <= 0.562893F
        ? feature0 <= 0.269667F
        ? feature46 <= 0.396104F ? 5 : feature16 <= 0.045139F ? feature42 <= -80.86402F ? 4 : feature9 <= 0.485893F ? 4 : 0 : 0
        : feature18 <= 0.057627F ? feature16 <= 0.030201F ? 4 : 5 : 0 : 5 : feature1 <= 0.868166F ? 0 : 3
        : feature6 <= 0.083916F
        ? feature40 <= 0.000301F ? 1
        : feature6 <= 0.04902F
        ? feature28 <= 0.542857F
        ? feature19 <= 0.033333F ? feature5 <= 0.063197F ? 4 : 1
        : feature46 <= 0.519481F ? feature20 <= 0.032922F ? feature15 <= 0.068493F ? 4 : 0 : 0 : 1 : 0
        : feature5 <= 0.072727F ? 4
        : feature46 <= 0.564286F
        ? feature9 <= 0.425F ? feature0 <= 0.432758F ? 0 : 5
        : feature7 <= 0.025641F ? feature47 <= 0.406897F ? 0 : feature36 <= 0.000389F ? 0 : feature40 <= 0.083112F ? 4 : 0
        : feature19 <= 0.064394F
        ? feature2 <= 0.238783F ? 4
        : feature32 <= 0.0015F
        ? feature7 <= 0.054054F
        ? feature36 <= 0.000513F
        ? feature36 <= 0.000431F ? feature9 <= 0.454829F ? 4 : feature46 <= 0.485507F ? feature0 <= 0.308161F ? 0 : 4 : 0 : 4
        : feature35 <= 0.067779F ? 0 : feature10 <= 0.420432F ? 4 : 0 : 4
        : feature41 <= -0.528001F ? 0 : feature5 <= 0.101399F ? feature5 <= 0.085938F ? 0 : 4 : 0 : 4 : 4 : 5
        : feature45 <= 0.553272F
        ? feature14 <= 0.060606F
        ? feature41 <= 14.460987F ? feature30 <= -0.12776F ? 5 : 4 : feature40 <= 0.275897F ? 1 : feature7 <= 0.024648F ? 4 : 2
        : feature34 <= 0.226647F
        ? feature41 <= -35.730083F
        ? feature8 <= 0.020619F ? feature21 <= 0.020134F ? feature9 <= 0.501587F ? 0 : feature0 <= 0.063766F ? 4 : 0 : 4 : 1
        : feature41 <= 45.466545F
        ? feature15 <= 0.042654F ? feature19 <= 0.033333F ? feature43 <= -0.939662F ? 4 : feature1 <= 0.97458F ? 1 : 0 : 2
        : feature25 <= 0.473121F ? feature9 <= 0.514286F ? feature16 <= 0.030769F ? 5 : feature1 <= 0.982626F ? 4 : 2 : 0
        : feature33 <= 0.126125F
        ? feature15 <= 0.071661F
        ? feature23 <= 0.284999F ? feature7 <= 0.013937F ? 5 : feature43 <= -0.570119F ? 4 : 5
        : feature23 <= 0.296868F ? 2
        : feature46 <= 0.393103F ? feature23 <= 0.325181F ? 0 : feature15 <= 0.055016F ? 2 : 4
        : feature28 <= 0.528302F ? feature6 <= 0.034314F ? feature0 <= 0.151904F ? 2 : 4 : 4 : feature46 <= 0.474074F ? 4 : 5
        : feature3 <= 0.545431F ? feature18 <= 0.075758F ? 4 : 2 : feature6 <= 0.045902F ? 1 : 2 : feature1 <= 0.941141F ? 5 : 2
        : feature40 <= 58.005592F
        ? feature42 <= -82.188324F ? feature41 <= 57.999603F ? 4 : 0
        : feature25 <= 1.142319F
        ? feature38 <= 0.697797F ? 4 : feature5 <= 0.087662F ? feature14 <= 0.094276F ? 0 : feature6 <= 0.064057F ? 4 : 0 : 4 : 4 : 0
        : feature20 <= 0.021858F ? feature42 <= -55.29557F ? 0 : 4 : 2
        : feature5 <= 0.083916F
        ? feature36 <= 0.002924F ? 0
        : feature32 <= -0.009534F ? feature10 <= 0.641899F ? feature5 <= 0.068027F ? 2 : 5 : 4
        : feature23 <= 1.121071F
        ? feature41 <= -9.1764F ? feature3 <= 0.411422F ? 2 : feature43 <= -0.655491F ? 4 : 0
        : feature5 <= 0.079498F
        ? feature21 <= 0.003145F ? 0
        : feature19 <= 0.047101F ? feature14 <= 0.060729F ? 1 : feature7 <= 0.042802F ? feature20 <= 0.010638F ? 4 : 2 : 4
        : feature10 <= 0.52562F ? 4 : 0 : feature16 <= 0.038217F ? 4 : 0 : 0
        : feature5 <= 0.093851F ? feature47 <= 0.421053F ? 0 : 5
        : feature40 <= 1.21953F ? feature28 <= 0.514196F ? 4 : 2 : feature4 <= 0.64607F ? 1 : 5
        : feature42 <= 54.80295F
        ? feature34 <= 0.060885F
        ? feature27 <= 0.000265F ? feature47 <= 0.44F ? 0 : 4
        : feature26 <= 0.0F ? feature14 <= 0.107023F ? feature1 <= 0.813292F ? feature6 <= 0.049618F ? 4 : 0 : 4 : 4
        : feature26 <= 0.001587F
        ? feature30 <= -0.01614F ? feature40 <= 0.105242F ? 4 : feature15 <= 0.064286F ? 1 : 4 : feature26 <= 0.001567F ? 0 : 4
        : feature26 <= 0.003125F ? 0
        : feature26 <= 0.004762F ? feature34 <= 0.010725F ? 0 : 4
        : feature26 <= 0.00625F ? 0
        : feature26 <= 0.007937F
        ? feature35 <= 0.111388F ? feature26 <= 0.007788F ? feature26 <= 0.006329F ? 4 : 0 : 4 : feature5 <= 0.105263F ? 4 : 1
        : feature26 <= 0.009375F ? 0
        : feature26 <= 0.011182F ? feature36 <= 0.000204F ? feature4 <= 0.177517F ? 4 : 0 : 4
        : feature26 <= 0.0125F ? 0
        : feature26 <= 0.014286F ? feature30 <= -0.081915F ? feature26 <= 0.014107F ? 0 : 4 : 4
        : feature26 <= 0.015625F ? 0
        : feature26 <= 0.01746F
        ? feature26 <= 0.01735F ? feature8 <= 0.003145F ? feature0 <= 0.055666F ? 4 : 0 : 4 : feature16 <= 0.028939F ? 1 : 4
        : feature26 <= 0.01875F ? 0
        : feature26 <= 0.020635F ? feature17 <= 0.047297F ? 4 : 0
        : feature26 <= 0.021875F ? 0
        : feature26 <= 0.02381F ? 4
        : feature26 <= 0.025F ? 0
        : feature26 <= 0.026984F ? feature23 <= 0.19324F ? 4 : feature0 <= 0.027816F ? 0 : 1
        : feature26 <= 0.028125F ? 0
        : feature26 <= 0.030159F ? feature46 <= 0.40146F ? 0 : 4
        : feature26 <= 0.03125F ? 0
        : feature26 <= 0.033333F ? feature22 <= 0.000847F ? 0 : 4
        : feature26 <= 0.034375F ? 0
        : feature26 <= 0.036508F ? feature26 <= 0.03605F ? feature26 <= 0.03481F ? 4 : 0 : 4
        : feature26 <= 0.0375F ? 0
        : feature26 <= 0.039683F ? feature28 <= 0.426332F ? 0 : 4
        : feature26 <= 0.040625F ? 0
        : feature26 <= 0.042857F ? feature23 <= 0.020828F ? feature1 <= 0.666899F ? 4 : 0 : feature44 <= -0.923923F ? 1 : 4
        : feature26 <= 0.04375F ? 0
        : feature26 <= 0.046032F ? 4
        : feature26 <= 0.046875F ? 0
        : feature26 <= 0.049206F ? 4
        : feature26 <= 0.05F ? 0
        : feature26 <= 0.052381F ? feature26 <= 0.051402F ? feature26 <= 0.050633F ? 4 : 0 : 4
        : feature26 <= 0.053125F ? 0
        : feature26 <= 0.055556F ? 4
        : feature26 <= 0.05625F ? 0
        : feature26 <= 0.05873F ? feature47 <= 0.535484F ? feature6 <= 0.089744F ? 4 : 0 : 0
        : feature26 <= 0.059375F ? 0
        : feature26 <= 0.061905F ? feature1 <= 0.984575F ? feature7 <= 0.010714F ? 0 : 4 : 1
        : feature26 <= 0.0625F ? 0
        : feature26 <= 0.065079F ? 4
        : feature40 <= 0.000736F ? feature29 <= -0.021539F ? 4 : 0
        : feature10 <= 0.746906F
        ? feature42 <= -167.03563F ? feature9 <= 0.422222F ? 1 : 4
        : feature40 <= 1.004911F
        ? feature37 <= 50.175705F
        ? feature45 <= 0.881372F
        ? feature44 <= 0.704664F
        ? feature6 <= 0.042403F ? feature47 <= 0.36129F ? 0 : 4
        : feature43 <= 0.526575F
        ? feature44 <= -0.262536F
        ? feature34 <= 0.010163F ? 0
        : feature3 <= 0.261637F
        ? feature24 <= 0.049168F ? 4 : feature9 <= 0.457944F ? 4 : feature26 <= 0.067823F ? 4 : feature45 <= 0.868637F ? 0 : 4
        : feature44 <= -0.351882F
        ? feature16 <= 0.034483F
        ? feature8 <= 0.02649F
        ? feature32 <= -0.001888F ? feature9 <= 0.518868F ? 0 : 4
        : feature21 <= 0.019704F ? feature9 <= 0.538941F ? 4 : feature32 <= 0.000479F ? 0 : 4 : feature9 <= 0.512739F ? 0 : 4
        : feature18 <= 0.052941F ? 1 : 0
        : feature43 <= -0.365837F ? 4
        : feature21 <= 0.003145F ? 0
        : feature21 <= 0.003215F ? 4
        : feature0 <= 0.400373F
        ? feature43 <= -0.237371F ? feature29 <= -0.091754F ? 4 : 0
        : feature42 <= -7.5039F ? feature17 <= 0.02F ? feature18 <= 0.062992F ? 4 : 0 : 4
        : feature16 <= 0.058632F
        ? feature6 <= 0.073529F
        ? feature9 <= 0.457413F ? 4
        : feature42 <= 28.472303F
        ? feature6 <= 0.050633F ? 0
        : feature40 <= 0.006044F ? 4
        : feature24 <= 0.129173F ? feature9 <= 0.484375F ? 4 : 0
        : feature31 <= -0.030247F ? 0 : feature18 <= 0.058065F ? feature35 <= 0.106641F ? 0 : 4 : 4 : 4 : 0 : 4 : 4 : 4
        : feature2 <= 0.947515F
        ? feature9 <= 0.446203F ? 4 : feature12 <= 0.036586F ? feature47 <= 0.406897F ? 0 : feature46 <= 0.487179F ? 4 : 0 : 0 : 2
        : feature44 <= -0.380703F ? feature2 <= 0.853776F ? feature33 <= 0.018751F ? feature47 <= 0.476821F ? 0 : 4 : 4 : 4
        : feature46 <= 0.382166F ? 0 : feature34 <= 0.058021F ? 4 : feature1 <= 0.608897F ? 4 : 0 : 4
        : feature47 <= 0.427632F
        ? feature21 <= 0.003145F ? 0
        : feature9 <= 0.484375F
        ? feature29 <= -0.046388F ? feature42 <= 3.913971F ? 4 : feature47 <= 0.42446F ? feature38 <= 0.266063F ? 4 : 0 : 0 : 0
        : feature5 <= 0.107914F
        ? feature16 <= 0.030508F ? 4
        : feature34 <= 0.045684F
        ? feature6 <= 0.054983F ? 4
        : feature33 <= 0.017525F
        ? feature17 <= 0.015748F ? 4
        : feature43 <= -0.189814F ? 4 : feature14 <= 0.120155F ? feature42 <= 8.055087F ? 0 : feature7 <= 0.030303F ? 4 : 0 : 4 : 4
        : feature26 <= 0.16875F ? 0 : 4 : 4
        : feature1 <= 0.969946F
        ? feature19 <= 0.032389F ? 4
        : feature38 <= 0.014696F ? feature18 <= 0.042484F ? 0 : feature6 <= 0.093426F ? 4 : 0
        : feature45 <= 0.998886F
        ? feature45 <= 0.994515F
        ? feature19 <= 0.034247F ? 0
        : feature33 <= 0.006138F ? 4
        : feature41 <= 3.437205F
        ? feature32 <= -0.000523F ? 4 : feature2 <= 0.913805F ? feature41 <= -13.277783F ? feature0 <= 0.023372F ? 4 : 0 : 0 : 4
        : feature10 <= 0.419345F
        ? feature37 <= 10.711691F ? 4
        : feature23 <= 0.039047F ? 0
        : feature10 <= 0.200459F ? 0
        : feature10 <= 0.296125F ? 4 : feature32 <= 0.002962F ? feature35 <= 0.042453F ? feature35 <= 0.033937F ? 4 : 0 : 4 : 0
        : feature45 <= 0.884165F ? 0 : feature14 <= 0.077703F ? feature42 <= 3.486876F ? 0 : 4 : 4 : 4 : 0
        : feature46 <= 0.518248F ? 4 : 0
        : feature16 <= 0.026882F ? feature0 <= 0.045918F ? 0 : 1
        : feature12 <= 0.018012F ? 0
        : feature45 <= -0.377821F ? 0
        : feature43 <= -0.191336F ? feature16 <= 0.036913F ? 1 : feature9 <= 0.479751F ? 0 : 4
        : feature6 <= 0.070707F ? feature20 <= 0.020661F ? feature40 <= 0.105624F ? 4 : feature5 <= 0.085526F ? 4 : 0 : 4
        : feature15 <= 0.073892F ? 4 : 0
        : feature5 <= 0.060071F ? feature15 <= 0.070968F ? feature28 <= 0.473186F ? 2 : 4 : 0
        : feature26 <= 0.310127F
        ? feature10 <= 0.349016F ? feature5 <= 0.072993F ? 4 : feature10 <= 0.216409F ? feature1 <= 0.828369F ? 4 : 0 : 0
        : feature3 <= 0.570968F ? 4
        : feature4 <= 0.534646F ? 0
        : feature15 <= 0.058632F ? feature28 <= 0.530159F ? 0 : feature7 <= 0.014019F ? 0 : 4
        : feature31 <= -0.031648F ? 4 : feature20 <= 0.019608F ? 4 : feature9 <= 0.514107F ? feature10 <= 0.612973F ? 0 : 4 : 4 : 0
        : feature21 <= 0.003145F ? 0 : feature12 <= 0.333521F ? 0 : feature16 <= 0.04F ? 4 : 0
        : feature15 <= 0.040609F
        ? feature7 <= 0.011905F ? 2
        : feature40 <= 41.42979F
        ? feature46 <= 0.364964F ? 4
        : feature5 <= 0.104762F ? feature20 <= 0.029126F ? feature9 <= 0.46875F ? feature3 <= 0.900307F ? 4 : 1 : 1 : 4 : 4 : 0
        : feature25 <= 3.894559F
        ? feature46 <= 0.514286F
        ? feature19 <= 0.070234F
        ? feature33 <= 0.137527F
        ? feature43 <= -0.234985F
        ? feature41 <= 6.400655F
        ? feature12 <= 0.021686F ? 4
        : feature9 <= 0.445483F ? 4 : feature6 <= 0.035088F ? 4 : feature34 <= 0.080212F ? feature41 <= -8.252651F ? 0 : 4 : 0
        : feature21 <= 0.003145F ? 0
        : feature0 <= 0.229329F
        ? feature0 <= 0.173636F
        ? feature34 <= 0.062475F ? 0
        : feature26 <= 0.085443F
        ? feature33 <= 0.062447F
        ? feature46 <= 0.482517F ? feature9 <= 0.659306F ? feature14 <= 0.070968F ? feature15 <= 0.054983F ? 4 : 0 : 4 : 0 : 0 : 2
        : feature6 <= 0.063758F
        ? feature26 <= 0.090625F ? 0
        : feature41 <= 41.599167F ? feature7 <= 0.025126F ? feature5 <= 0.071429F ? 2 : 4 : 4
        : feature42 <= -36.062473F ? feature11 <= 0.382293F ? feature5 <= 0.086957F ? 0 : 2 : 4 : feature1 <= 0.926353F ? 2 : 0 : 0
        : feature9 <= 0.481132F ? feature28 <= 0.484472F ? 0 : 4 : 2 : feature11 <= 0.334031F ? feature26 <= 0.146875F ? 4 : 5 : 1
        : feature5 <= 0.052632F
        ? feature15 <= 0.072848F
        ? feature6 <= 0.01938F ? 1
        : feature33 <= 0.023017F ? feature7 <= 0.034247F ? 4 : 2
        : feature1 <= 0.78468F ? 4
        : feature8 <= 0.016949F ? feature45 <= 0.48978F ? 0 : feature6 <= 0.037815F ? 4 : feature17 <= 0.020833F ? 0 : 4 : 0
        : feature8 <= 0.01278F ? 3 : 2
        : feature18 <= 0.093333F
        ? feature31 <= -0.082539F
        ? feature7 <= 0.015228F ? feature34 <= 0.167232F ? feature29 <= -0.360859F ? 0 : 4 : feature41 <= 36.30904F ? 2 : 4
        : feature36 <= 0.036821F
        ? feature30 <= -0.204741F ? 0
        : feature31 <= -0.082863F
        ? feature47 <= 0.326531F ? feature5 <= 0.071429F ? 4 : 0 : feature43 <= -0.135731F ? feature28 <= 0.504762F ? 0 : 4 : 4 : 1
        : feature40 <= 2199.122F
        ? feature47 <= 0.447761F
        ? feature4 <= 0.025263F ? 0
        : feature37 <= 36.89052F
        ? feature35 <= 0.787744F
        ? feature0 <= 0.002374F ? feature6 <= 0.057522F ? 1 : 4
        : feature9 <= 0.55F
        ? feature7 <= 0.018868F ? 0
        : feature30 <= -0.190885F
        ? feature26 <= 0.003125F ? 0
        : feature5 <= 0.055375F ? 0
        : feature37 <= 34.78448F
        ? feature25 <= 0.783828F ? feature26 <= 0.039432F ? 4 : 1 : feature33 <= 0.080714F ? 4 : feature33 <= 0.085734F ? 1 : 4 : 0
        : feature42 <= 7.417887F ? 0 : 4 : feature20 <= 0.020747F ? 4 : 0 : 0
        : feature15 <= 0.050691F ? 1 : feature21 <= 0.023392F ? feature43 <= 0.325615F ? 4 : 2 : 2
        : feature28 <= 0.466877F ? 2 : feature20 <= 0.035971F ? 1 : 4 : 1
        : feature47 <= 0.340136F
        ? feature8 <= 0.03169F
        ? feature25 <= 0.545578F ? feature13 <= 0.051064F ? 4 : 1
        : feature23 <= 0.737128F
        ? feature47 <= 0.264901F ? feature0 <= 0.072379F ? 1 : 0
        : feature6 <= 0.07483F
        ? feature23 <= 0.639017F
        ? feature21 <= 0.003145F ? 0
        : feature3 <= 0.412769F ? feature21 <= 0.008511F ? 4 : 0 : feature16 <= 0.038217F ? feature46 <= 0.348148F ? 4 : 0 : 4 : 0 : 4
        : 4 : feature1 <= 0.654648F ? 0 : feature1 <= 0.890357F ? 2 : 4
        : feature8 <= 0.003135F
        ? feature9 <= 0.536508F ? feature6 <= 0.047009F ? feature26 <= 0.15F ? 0 : 4 : 0 : feature0 <= 0.140943F ? 4 : 2
        : feature34 <= 0.064341F
        ? feature21 <= 0.008734F ? 4
        : feature27 <= 0.020339F ? 4
        : feature15 <= 0.079872F ? feature13 <= 0.075783F ? feature43 <= 0.016091F ? feature42 <= -3.34131F ? 0 : 4 : 0 : 4 : 4
        : feature9 <= 0.464174F
        ? feature47 <= 0.468085F
        ? feature9 <= 0.463722F
        ? feature21 <= 0.003155F ? feature8 <= 0.012712F ? 4 : 0
        : feature12 <= 0.127192F
        ? feature41 <= 13.191415F ? 4
        : feature6 <= 0.068966F ? feature30 <= -0.128589F ? feature38 <= 0.201337F ? 4 : 0 : feature5 <= 0.083333F ? 4 : 0 : 4
        : feature28 <= 0.479624F ? 0 : feature5 <= 0.108303F ? 4 : 0 : 0 : feature5 <= 0.076412F ? 4 : 1
        : feature5 <= 0.06F
        ? feature2 <= 0.619312F ? 1
        : feature20 <= 0.034286F
        ? feature21 <= 0.003145F ? 0 : feature28 <= 0.473186F ? feature4 <= 0.699257F ? 2 : 4 : feature8 <= 0.022346F ? 4 : 0 : 1
        : feature17 <= 0.012766F ? feature12 <= 0.463997F ? 4 : 1
        : feature44 <= -0.925616F ? feature22 <= 0.065714F ? 1 : 4
        : feature28 <= 0.745342F
        ? feature21 <= 0.003145F ? 0
        : feature21 <= 0.008F ? feature29 <= -0.182844F ? 4 : feature0 <= 0.258673F ? 0 : 4
        : feature45 <= 0.812509F
        ? feature28 <= 0.658228F
        ? feature44 <= -0.919706F ? 0
        : feature10 <= 0.511836F
        ? feature18 <= 0.054422F ? 0
        : feature10 <= 0.493331F
        ? feature25 <= 1.180822F
        ? feature42 <= 51.97227F
        ? feature20 <= 0.045113F
        ? feature16 <= 0.032258F ? 0
        : feature17 <= 0.028481F ? feature15 <= 0.057047F ? feature0 <= 0.077889F ? 4 : 2 : 4
        : feature9 <= 0.490625F ? 4 : feature19 <= 0.062295F ? feature28 <= 0.523364F ? 4 : 0 : 0 : 2 : 2
        : feature26 <= 0.080745F ? 4 : 0 : feature0 <= 0.036852F ? 2 : 0 : 4 : 0
        : feature29 <= -0.281628F
        ? feature21 <= 0.037736F
        ? feature16 <= 0.055375F
        ? feature17 <= 0.028169F
        ? feature45 <= 0.851239F ? feature35 <= 0.224728F ? 4 : 0
        : feature13 <= 0.02407F ? 4
        : feature29 <= -0.34425F
        ? feature30 <= -0.096796F ? feature8 <= 0.017422F ? feature27 <= 0.333623F ? 0 : feature22 <= 2.241653F ? 4 : 0 : 4 : 0 : 0 : 4
        : 0 : 0
        : feature21 <= 0.019139F
        ? feature20 <= 0.034043F
        ? feature31 <= -0.055369F ? feature16 <= 0.051402F ? 4 : 0 : feature16 <= 0.03937F ? feature5 <= 0.08658F ? 0 : 4 : 0 : 4 : 4
        : feature40 <= 0.440251F ? 4 : feature20 <= 0.028689F ? feature16 <= 0.042403F ? 0 : 4 : 4
        : feature5 <= 0.096026F ? feature47 <= 0.398693F ? 0 : 4 : 0
        : feature11 <= 0.382972F ? 4
        : feature31 <= -0.084349F ? feature46 <= 0.448718F ? feature0 <= 0.011218F ? 0 : 4 : 1
        : feature9 <= 0.380952F ? 1 : feature21 <= 0.015625F ? 0 : 4
        : feature25 <= 0.230323F ? 5 : feature41 <= 33.214577F ? 0 : feature7 <= 0.017167F ? 0 : 4
        : feature36 <= 0.040149F
        ? feature44 <= 0.86186F
        ? feature40 <= 11.16778F
        ? feature8 <= 0.034884F
        ? feature6 <= 0.040609F ? feature40 <= 0.155725F ? 1 : feature41 <= 54.40288F ? 4 : 5
        : feature36 <= 0.009034F ? feature10 <= 0.318688F ? 4 : 1 : 4 : feature0 <= 0.347356F ? 0 : 4
        : feature5 <= 0.10231F ? feature46 <= 0.52518F ? 0 : 4 : 2 : 0
        : feature22 <= 2.767039F ? feature26 <= 0.22327F ? feature45 <= 0.976328F ? 1 : 4 : 4 : 0
        : feature47 <= 0.44F
        ? feature18 <= 0.014706F ? feature18 <= 0.013043F ? feature25 <= 5.718458F ? feature1 <= 0.949141F ? 0 : 4 : 0 : 1
        : feature19 <= 0.06993F
        ? feature16 <= 0.047619F
        ? feature9 <= 0.514286F ? 0
        : feature14 <= 0.086667F ? feature20 <= 0.033223F ? 0 : feature1 <= 0.980529F ? 0 : 4 : feature17 <= 0.02214F ? 4 : 0 : 4 : 4
        : feature6 <= 0.044248F ? 1 : 0
        : feature43 <= 0.987442F
        ? feature35 <= 0.046853F
        ? feature46 <= 0.606897F
        ? feature3 <= 0.801578F
        ? feature41 <= -55.551125F ? feature43 <= 0.487793F ? 4 : 0
        : feature19 <= 0.058394F ? 4 : feature24 <= 0.040737F ? 1 : feature20 <= 0.037931F ? 4 : 0
        : feature0 <= 0.370115F ? feature17 <= 0.014851F ? feature1 <= 0.95165F ? 0 : 4 : 4 : 0 : feature41 <= 7.194412F ? 1 : 4
        : feature23 <= 1.851208F
        ? feature34 <= 0.189788F
        ? feature16 <= 0.035256F
        ? feature31 <= -0.025703F
        ? feature1 <= 0.449737F ? feature15 <= 0.068273F ? 1 : 4
        : feature26 <= 0.217391F
        ? feature33 <= 0.078415F
        ? feature45 <= 0.411509F
        ? feature9 <= 0.435737F ? feature31 <= -0.050301F ? feature20 <= 0.030043F ? 4 : 5 : 0
        : feature36 <= 0.00284F
        ? feature0 <= 0.307301F ? feature43 <= 0.943822F ? feature15 <= 0.066327F ? 1 : 4 : feature7 <= 0.025271F ? 4 : 0 : 5
        : feature46 <= 0.535948F
        ? feature11 <= 0.283452F
        ? feature31 <= -0.090371F ? feature32 <= -0.007288F ? 4 : 1
        : feature5 <= 0.105085F
        ? feature43 <= 0.078935F ? 0
        : feature46 <= 0.391026F ? 0 : feature19 <= 0.031142F ? 0 : feature7 <= 0.037975F ? 4 : feature5 <= 0.077273F ? 4 : 0 : 0
        : feature13 <= 0.330915F
        ? feature40 <= 0.103168F ? feature42 <= 166.90546F ? feature42 <= 79.08797F ? 0 : feature28 <= 0.445483F ? 1 : 4 : 1
        : feature36 <= 0.100859F
        ? feature1 <= 0.770491F ? feature8 <= 0.01145F ? 4 : 1
        : feature10 <= 0.482289F ? 4
        : feature31 <= -0.090278F ? feature20 <= 0.017544F ? feature3 <= 0.953218F ? 1 : 4 : 4
        : feature19 <= 0.027397F ? feature38 <= 22.992F ? feature46 <= 0.398693F ? 4 : feature1 <= 0.990531F ? 1 : 4 : 0
        : feature22 <= 0.081833F ? feature25 <= 0.194401F ? 0 : 4
        : feature33 <= 0.019219F ? 4
        : feature11 <= 0.622422F
        ? feature5 <= 0.091954F ? feature22 <= 1.39734F ? feature29 <= -0.190956F ? 1 : feature10 <= 0.612468F ? 4 : 1 : 4 : 4 : 4
        : feature14 <= 0.091575F ? 4 : 0 : feature41 <= 59.8052F ? 4 : 2 : 4 : feature46 <= 0.404412F ? 4 : 1 : 1 : 4
        : feature16 <= 0.034653F
        ? feature46 <= 0.60274F
        ? feature36 <= 0.000843F ? 1
        : feature21 <= 0.003145F ? 0
        : feature38 <= 0.198216F ? feature31 <= -0.024244F ? 0 : feature22 <= 0.00637F ? feature26 <= 0.046032F ? 0 : 4 : 4 : 4 : 1
        : feature43 <= 0.53901F ? feature13 <= 0.044103F ? 4 : 0 : 2
        : feature43 <= 0.977399F
        ? feature46 <= 0.533784F
        ? feature9 <= 0.425397F ? feature21 <= 0.025641F ? 4 : 5
        : feature44 <= -0.928137F
        ? feature17 <= 0.017621F ? feature36 <= 0.017479F ? 0 : 4
        : feature0 <= 0.015611F ? 0
        : feature15 <= 0.047138F ? 0
        : feature36 <= 0.035492F ? feature29 <= -0.056335F ? feature39 <= 158.81639F ? 4 : feature19 <= 0.061017F ? 4 : 0 : 0
        : feature0 <= 0.303943F ? 0 : 2
        : feature39 <= 149.13702F
        ? feature45 <= -0.481337F
        ? feature19 <= 0.062271F
        ? feature6 <= 0.069869F
        ? feature47 <= 0.370629F ? 0
        : feature12 <= 0.061868F ? 0 : feature14 <= 0.078767F ? 0 : feature33 <= 0.051073F ? feature29 <= -0.100482F ? 4 : 0 : 0 : 4 : 5
        : feature19 <= 0.078231F
        ? feature41 <= -31.658293F ? feature17 <= 0.030928F ? feature21 <= 0.014925F ? 4 : feature21 <= 0.018315F ? 0 : 4 : 0
        : feature5 <= 0.11039F
        ? feature35 <= 0.122773F
        ? feature43 <= 0.972127F
        ? feature19 <= 0.037736F ? feature7 <= 0.030488F ? feature41 <= 43.78822F ? 4 : 1 : 0
        : feature22 <= 0.005834F ? feature0 <= 0.239311F ? 0 : 4 : feature1 <= 0.971198F ? 4 : feature20 <= 0.033175F ? 4 : 1 : 1
        : feature14 <= 0.120275F
        ? feature5 <= 0.105882F
        ? feature34 <= 0.177897F
        ? feature26 <= 0.083851F
        ? feature6 <= 0.02834F ? feature2 <= 0.940954F ? 0 : 4
        : feature34 <= 0.108959F ? feature46 <= 0.445255F ? 4 : feature27 <= 0.103608F ? 4 : 0
        : feature29 <= -0.263335F ? feature26 <= 0.003165F ? 1 : 4 : feature0 <= 0.280368F ? 1 : 4
        : feature10 <= 0.336484F ? feature8 <= 0.082051F ? 0 : 1
        : feature42 <= 56.268986F ? 1
        : feature6 <= 0.053512F ? feature13 <= 0.01754F ? 0 : feature34 <= 0.094276F ? 4 : feature28 <= 0.590062F ? 0 : 4 : 4
        : feature5 <= 0.070313F ? 4 : 1 : 0 : 0 : feature43 <= 0.494348F ? feature1 <= 0.739342F ? 4 : 1 : 0 : 0
        : feature24 <= 0.061444F ? feature4 <= 0.202225F ? 0 : feature4 <= 0.27499F ? 4 : 1
        : feature17 <= 0.011494F ? feature3 <= 0.842453F ? 4 : 1
        : feature14 <= 0.068027F ? feature25 <= 0.420681F ? 1 : feature5 <= 0.047945F ? 0 : 4
        : feature39 <= 153.59048F ? feature18 <= 0.085324F ? feature14 <= 0.096774F ? 1 : 4 : 0
        : feature7 <= 0.012295F ? feature29 <= -0.181795F ? 1 : 4
        : feature4 <= 0.806447F ? feature18 <= 0.062295F ? feature20 <= 0.039683F ? feature9 <= 0.433962F ? 0 : 4 : 0 : 4
        : feature8 <= 0.052632F ? 4 : 1 : feature45 <= 0.305539F ? 4 : feature32 <= 0.002686F ? 1 : 4
        : feature0 <= 0.075709F ? 4 : feature33 <= 0.020958F ? 0 : 4
        : feature46 <= 0.302817F ? 5
        : feature17 <= 0.012F ? 4
        : feature0 <= 0.07345F
        ? feature15 <= 0.05098F ? feature10 <= 0.877499F ? 0 : 1
        : feature21 <= 0.013699F ? feature45 <= 0.234016F ? feature20 <= 0.034483F ? feature40 <= 0.536268F ? 4 : 0 : 4 : 4 : 4 : 1
        : feature42 <= 120.83918F ? 0 : feature1 <= 0.98788F ? 5 : 4
        : feature41 <= 1.286684F ? feature17 <= 0.031414F ? feature19 <= 0.034843F ? 4 : 0 : 4
        : feature8 <= 0.015686F ? feature41 <= 4.424785F ? 5 : 4 : feature1 <= 0.825676F ? 4 : 0
        : feature29 <= -14.655324F ? feature18 <= 0.027933F ? feature0 <= 0.028883F ? 0 : 5 : 3
        : feature34 <= 0.427254F
        ? feature46 <= 0.492958F
        ? feature38 <= 0.833396F ? feature40 <= 0.006219F ? 4 : feature18 <= 0.003165F ? 0 : 2
        : feature39 <= -30.956469F ? feature5 <= 0.074074F ? 2 : 0
        : feature20 <= 0.022599F
        ? feature33 <= 0.109751F ? 4 : feature20 <= 0.020761F ? feature1 <= 0.977786F ? 0 : feature0 <= 0.004235F ? 4 : 0 : 4 : 0
        : feature0 <= 0.002808F ? 0 : 5
        : feature40 <= 42.188572F
        ? feature29 <= -7.821508F ? feature37 <= 29.788265F ? feature20 <= 0.033755F ? 2 : 0 : 0
        : feature17 <= 0.012605F ? feature37 <= 43.81475F ? feature42 <= -45.462154F ? 2 : 0 : 2
        : feature8 <= 0.012121F ? feature8 <= 0.01087F ? 0 : 4 : 0
        : feature40 <= 2090.404F ? feature0 <= 0.008283F ? 0 : feature5 <= 0.084175F ? feature25 <= 11.804658F ? 0 : 3 : 3
        : feature43 <= -0.602998F ? 5
        : feature38 <= 8.880931F ? feature9 <= 0.477848F ? 5 : 0 : feature46 <= 0.368056F ? feature42 <= -18.396412F ? 2 : 0 : 0
        : feature3 <= 0.701658F
        ? feature47 <= 0.383562F
        ? feature28 <= 0.584906F
        ? feature27 <= 19.937775F ? feature31 <= -7.533509F ? 3 : feature9 <= 0.436709F ? 5 : 0
        : feature16 <= 0.031963F
        ? feature17 <= 0.027778F ? feature6 <= 0.057471F ? feature7 <= 0.021008F ? 0 : 3 : feature0 <= 0.138119F ? 0 : 3
        : feature11 <= 0.686723F ? feature13 <= 0.11032F ? 5 : 0 : 3 : feature20 <= 0.019934F ? feature3 <= 0.631597F ? 3 : 0 : 3
        : feature0 <= 0.225672F ? feature35 <= 8.16413F ? 0 : 5 : 3
        : feature10 <= 0.496272F ? feature5 <= 0.137705F ? feature14 <= 0.103053F ? feature38 <= 26.536076F ? 0 : 2 : 0 : 2 : 2
        : feature37 <= 51.565094F
        ? feature10 <= 0.907085F
        ? feature47 <= 0.241611F ? 3
        : feature11 <= 0.741045F ? feature47 <= 0.344156F ? feature39 <= 36.28722F ? 5 : 0 : 0 : feature34 <= 2.316409F ? 3 : 0
        : feature47 <= 0.312057F ? 5 : feature14 <= 0.047458F ? 5 : feature16 <= 0.030201F ? 0 : 2 : 3;
  }
}
