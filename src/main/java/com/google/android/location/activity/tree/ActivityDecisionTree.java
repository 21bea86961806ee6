/*
 * Maps 48 float features to one integer class label between 0 and 5 by walking a fixed binary
 * decision tree of threshold tests. The class overrides classify from ActivityClassifier and does
 * all of its work in a single nested conditional expression. No fields, caches or other state are
 * read or written, so calls need no set-up and can come in any order. The result depends only on
 * the arguments passed, and the same inputs always give the same label. Changing any threshold or
 * leaf changes which inputs map to which class.
 */
package com.google.android.location.activity.tree;

/**
 * A final subclass whose only behaviour is the classify override below. It declares no fields of
 * its own, so any instance gives the same answer for the same arguments.
 */
public final class ActivityDecisionTree
  extends ActivityClassifier
{
  // Fixed decision tree over 48 input features; yields the predicted activity class index (0 to 5).
  @Override
  public final int classify(float feature0, float feature1, float feature2, float feature3, float feature4, float feature5, float feature6, float feature7, float feature8, float feature9, float feature10, float feature11, float feature12, float feature13, float feature14, float feature15, float feature16, float feature17, float feature18, float feature19, float feature20, float feature21, float feature22, float feature23, float feature24, float feature25, float feature26, float feature27, float feature28, float feature29, float feature30, float feature31, float feature32, float feature33, float feature34, float feature35, float feature36, float feature37, float feature38, float feature39, float feature40, float feature41, float feature42, float feature43, float feature44, float feature45, float feature46, float feature47)
  {
    // Each test is "feature <= threshold": true takes the branch after "?", false takes the branch
    // after the matching ":". Because the conditional operator groups to the right, the chain
    // behaves like nested if/else, and only one root-to-leaf path is evaluated per call. A value
    // exactly equal to a threshold takes the true branch. Any comparison with NaN is false in
    // Java, so a NaN feature takes the false branch at every test on it. One feature can be tested
    // several times along a path, narrowing its range. For example, feature22=10, feature31=-1,
    // feature47=0.3, feature19=0.05, feature23=2, feature45=0.5, feature28=0.3 and feature32=-2
    // pass the first nine tests and then fail feature45 <= -0.319868, which returns 2.
    return feature22 <= 78.168915F
        ? feature31 <= -0.362836F
        ? feature47 <= 0.352113F
        ? feature31 <= -0.862728F
        ? feature19 <= 0.076087F
        ? feature23 <= 2.765799F
        ? feature45 <= 0.800531F
        ? feature28 <= 0.408805F
        ? feature32 <= -1.396901F ? feature22 <= 46.937233F ? feature45 <= -0.319868F ? 3 : 2 : 0
        : feature37 <= 15.291496F
        ? feature14 <= 0.030189F ? feature8 <= 0.013158F ? 3 : 5
        : feature25 <= 6.401028F
        ? feature34 <= 1.184308F ? feature35 <= 2.933003F ? 5 : 2
        : feature36 <= 2.245686F ? feature1 <= 0.807701F ? 1 : 5 : feature8 <= 0.012579F ? feature28 <= 0.384127F ? 2 : 5 : 5
        : feature12 <= 0.381855F ? 5 : 3
        : feature43 <= -0.557092F
        ? feature12 <= 0.17042F ? feature15 <= 0.051661F ? 0 : feature23 <= 1.143988F ? 2 : 5
        : feature34 <= 1.185087F ? feature40 <= 15.988667F ? 1 : feature22 <= 7.662005F ? feature0 <= 0.134037F ? 5 : 2 : 0
        : feature7 <= 0.017751F ? 5
        : feature46 <= 0.294521F
        ? feature45 <= 0.27221F
        ? feature1 <= 0.64075F ? 5
        : feature0 <= 0.449472F ? feature14 <= 0.042345F ? feature22 <= 15.95063F ? 5 : 2 : 2 : feature20 <= 0.02807F ? 2 : 5 : 5
        : feature36 <= 13.877981F ? feature18 <= 0.033333F ? 5 : feature46 <= 0.321168F ? feature14 <= 0.065292F ? 5 : 2 : 2 : 2
        : feature12 <= 0.251988F ? feature10 <= 0.718509F ? 5 : 0 : 5
        : feature0 <= 0.171995F
        ? feature24 <= 1.4148F ? feature31 <= -0.890637F ? feature42 <= -88.724464F ? 2 : 1 : 5
        : feature7 <= 0.040486F
        ? feature8 <= 0.009346F ? feature21 <= 0.011976F ? feature14 <= 0.05F ? 3 : 0 : 2
        : feature45 <= 0.482181F
        ? feature42 <= 106.05241F
        ? feature35 <= 2.367005F ? feature30 <= -1.627087F ? 0 : feature5 <= 0.063123F ? 5 : 2
        : feature41 <= 16.67465F ? feature1 <= 0.736868F ? feature32 <= -0.232048F ? 5 : 3 : 5
        : feature13 <= 0.031343F ? 0
        : feature9 <= 0.490625F
        ? feature27 <= 18.258553F
        ? feature45 <= -0.317908F ? 0 : feature22 <= 26.261654F ? feature8 <= 0.016807F ? feature2 <= 0.698941F ? 2 : 5 : 2 : 5 : 3
        : feature20 <= 0.025735F ? feature9 <= 0.49375F ? 0 : feature8 <= 0.01278F ? feature5 <= 0.063433F ? 5 : 0 : 5
        : feature40 <= 366.20062F ? feature6 <= 0.051948F ? feature5 <= 0.059016F ? 3 : 2 : 5 : 5
        : feature0 <= 0.101536F ? feature4 <= 0.64058F ? 3 : 0 : 5
        : feature5 <= 0.062937F ? feature0 <= 0.145162F ? 5 : 3 : feature22 <= 14.368239F ? 2 : 0
        : feature19 <= 0.030888F ? feature13 <= 0.163911F ? 1 : 5 : 2
        : feature12 <= 0.181631F
        ? feature34 <= 1.295187F ? feature15 <= 0.051118F ? 1 : 0
        : feature30 <= -4.89865F ? 3
        : feature42 <= -134.38132F ? feature28 <= 0.5F ? 3 : 2
        : feature10 <= 0.581499F ? feature15 <= 0.068027F ? 2 : 0
        : feature7 <= 0.032787F ? 5 : feature15 <= 0.052863F ? 0 : feature4 <= 0.029228F ? 5 : 2
        : feature40 <= 341.39594F
        ? feature3 <= 0.738451F
        ? feature24 <= 1.124384F ? feature11 <= 0.803394F ? feature0 <= 0.344355F ? feature7 <= 0.028249F ? 5 : 1 : 5 : 1
        : feature47 <= 0.323944F
        ? feature29 <= -2.464884F
        ? feature28 <= 0.431746F
        ? feature23 <= 0.973784F ? feature7 <= 0.032051F ? feature16 <= 0.026432F ? feature1 <= 0.863791F ? 2 : 5 : 5 : 2
        : feature44 <= -0.330105F
        ? feature43 <= -0.858169F ? feature16 <= 0.02807F ? 2 : feature43 <= -0.929476F ? 2 : 5 : feature15 <= 0.052083F ? 5 : 0
        : feature46 <= 0.203947F ? feature0 <= 0.248816F ? 2 : 5 : 5
        : feature43 <= 0.847018F
        ? feature23 <= 1.07409F
        ? feature1 <= 0.695229F ? feature16 <= 0.025926F ? 2 : feature26 <= 0.061514F ? 5 : 0
        : feature19 <= 0.023729F ? feature1 <= 0.803513F ? 2 : 5
        : feature16 <= 0.034364F
        ? feature27 <= 1.864295F ? 5 : feature15 <= 0.049834F ? feature42 <= -101.2099F ? feature1 <= 0.822439F ? 3 : 5 : 5 : 3
        : feature21 <= 0.012448F ? 2 : feature40 <= 2.457606F ? 3 : feature12 <= 0.413152F ? 5 : 3
        : feature42 <= -32.815113F
        ? feature20 <= 0.030837F
        ? feature5 <= 0.077821F
        ? feature15 <= 0.051502F
        ? feature45 <= 0.01433F
        ? feature8 <= 0.015504F ? 5
        : feature7 <= 0.044F
        ? feature8 <= 0.017316F ? feature17 <= 0.024272F ? 5 : feature29 <= -4.85301F ? 5 : feature47 <= 0.25F ? 3 : 5 : 5
        : feature0 <= 0.276081F ? 3 : 5 : 5 : feature44 <= -0.319171F ? feature29 <= -4.000018F ? 5 : 2 : 5
        : feature16 <= 0.037736F ? feature5 <= 0.077922F ? 0 : 5 : 0
        : feature11 <= 0.735479F
        ? feature29 <= -3.282838F ? feature32 <= -0.577978F ? feature39 <= -93.79797F ? 3 : 5 : 5 : feature10 <= 0.833796F ? 5 : 3
        : feature42 <= -88.628395F ? feature7 <= 0.022581F ? 5 : 3 : 5
        : feature28 <= 0.532915F
        ? feature7 <= 0.023041F ? 3 : feature8 <= 0.033708F ? feature9 <= 0.569182F ? 5 : feature0 <= 0.35332F ? 3 : 5 : 3 : 3 : 5
        : feature43 <= -0.993133F ? feature5 <= 0.062092F ? 5 : 1
        : feature32 <= -0.077968F ? feature30 <= -1.397884F ? 5 : feature34 <= 1.298849F ? 5 : 3
        : feature32 <= -0.071144F ? 0 : feature17 <= 0.023256F ? 1 : 5
        : feature17 <= 0.01487F ? 2
        : feature45 <= 0.50824F ? feature45 <= -0.51587F ? feature0 <= 0.611558F ? 0 : 5 : feature47 <= 0.324138F ? 0 : 5
        : feature0 <= 0.358869F ? 3 : 0
        : feature35 <= 1.91707F ? feature1 <= 0.954817F ? 2 : 1
        : feature16 <= 0.036765F
        ? feature45 <= -0.482965F ? feature35 <= 3.437674F ? feature4 <= 0.499519F ? 4 : 2 : 5
        : feature18 <= 0.039474F
        ? feature7 <= 0.022654F ? feature19 <= 0.025F ? feature20 <= 0.024096F ? 5 : 2 : 5
        : feature45 <= 0.411905F ? feature39 <= -103.506966F ? 3 : 5 : 3 : feature5 <= 0.057554F ? 5 : 2 : 3
        : feature16 <= 0.022556F ? 0
        : feature34 <= 5.366714F
        ? feature14 <= 0.078231F ? feature1 <= 0.942473F ? 5 : feature3 <= 0.839267F ? 3 : feature8 <= 0.012658F ? 5 : 0 : 2 : 3
        : feature33 <= 1.142594F ? feature24 <= 2.97576F ? feature47 <= 0.294521F ? 5 : 1 : feature26 <= 0.014286F ? 2 : 0 : 3
        : feature20 <= 0.037383F
        ? feature0 <= 0.049556F
        ? feature14 <= 0.047826F ? feature5 <= 0.051546F ? feature22 <= 62.255672F ? feature35 <= 3.417008F ? 2 : 5 : 3 : 0
        : feature41 <= -55.96065F ? 5
        : feature23 <= 2.89953F ? feature6 <= 0.048458F ? 2 : 0
        : feature47 <= 0.235294F ? feature0 <= 0.026301F ? 0 : 5 : feature0 <= 0.001435F ? feature18 <= 0.010471F ? 0 : 2 : 0
        : feature47 <= 0.297297F
        ? feature3 <= 0.957029F
        ? feature45 <= 0.795867F
        ? feature14 <= 0.077193F
        ? feature7 <= 0.010417F ? feature8 <= 0.0125F ? 0 : 3
        : feature16 <= 0.036667F
        ? feature42 <= 105.94655F
        ? feature34 <= 2.164984F ? feature45 <= -0.081857F ? 5 : feature17 <= 0.02623F ? feature4 <= 0.674218F ? 2 : 0 : 5
        : feature37 <= 53.995235F
        ? feature16 <= 0.035587F
        ? feature26 <= 0.04232F
        ? feature9 <= 0.578125F
        ? feature9 <= 0.433121F ? feature0 <= 0.294008F ? 0 : 5
        : feature28 <= 0.365079F ? 0 : feature11 <= 0.599715F ? feature11 <= 0.579352F ? 5 : 3 : 5 : 3 : 5
        : feature26 <= 0.050633F ? 5 : 0 : feature31 <= -3.204681F ? 0 : feature10 <= 0.831053F ? 5 : 2 : 3
        : feature26 <= 0.034591F ? 0 : feature17 <= 0.020305F ? 5 : 3 : feature1 <= 0.874237F ? 5 : 2 : feature31 <= -1.787317F ? 3 : 0
        : feature1 <= 0.989984F ? 2 : 1
        : feature15 <= 0.027586F ? feature6 <= 0.043307F ? 0 : 3
        : feature39 <= -0.326204F
        ? feature15 <= 0.058065F
        ? feature32 <= 0.76051F
        ? feature20 <= 0.007692F ? feature0 <= 0.067341F ? 5 : 2
        : feature14 <= 0.056034F ? 5
        : feature26 <= 0.028481F ? feature9 <= 0.479751F ? feature6 <= 0.043771F ? feature0 <= 0.262933F ? 5 : 3 : 2 : 0
        : feature8 <= 0.003165F ? 0
        : feature14 <= 0.077821F ? feature30 <= -2.362236F ? feature9 <= 0.518987F ? 5 : feature47 <= 0.303226F ? 0 : 5 : 0
        : feature10 <= 0.710904F ? 5 : 3 : 3 : feature41 <= 73.48917F ? feature10 <= 0.766328F ? feature42 <= -87.47618F ? 0 : 2 : 0 : 5
        : feature34 <= 1.890269F
        ? feature38 <= 9.585886F ? 3
        : feature26 <= 0.015723F ? feature7 <= 0.030568F ? 5 : 0
        : feature38 <= 82.88277F ? 2
        : feature0 <= 0.218428F ? feature30 <= -2.656144F ? 2 : feature8 <= 0.006173F ? feature0 <= 0.087252F ? 0 : 2 : 0 : 2
        : feature42 <= -30.441753F ? 3
        : feature26 <= 0.109375F ? feature14 <= 0.032143F ? 5 : feature47 <= 0.309859F ? feature30 <= -3.85682F ? 5 : 0 : 0
        : feature46 <= 0.333333F ? 0 : 5 : feature29 <= -4.698319F ? feature2 <= 0.567336F ? feature3 <= 0.179946F ? 2 : 5 : 3 : 0 : 0
        : feature22 <= 5.161958F
        ? feature43 <= -0.184978F
        ? feature21 <= 0.005376F ? feature10 <= 0.82324F ? 0 : 4
        : feature23 <= 0.547203F ? feature43 <= -0.941783F ? 5 : 1
        : feature18 <= 0.062827F
        ? feature9 <= 0.430818F ? feature17 <= 0.017065F ? 0 : 2
        : feature45 <= -0.330108F ? feature20 <= 0.026667F ? 1 : 3
        : feature12 <= 0.121648F ? feature31 <= -0.394431F ? 2 : 3
        : feature45 <= 0.709298F
        ? feature41 <= 19.535828F
        ? feature33 <= -0.062725F ? 2
        : feature14 <= 0.084142F ? feature36 <= 0.608257F ? 1 : feature46 <= 0.369565F ? 5 : feature0 <= 0.171047F ? 1 : 5 : 2
        : feature22 <= 2.916309F ? 3 : feature5 <= 0.068345F ? feature15 <= 0.073529F ? feature7 <= 0.030303F ? 5 : 2 : 0 : 0
        : feature1 <= 0.858799F ? 1 : feature1 <= 0.889699F ? 3 : 0 : feature21 <= 0.013216F ? 2 : feature15 <= 0.065359F ? 4 : 0
        : feature32 <= -0.19826F
        ? feature42 <= 150.43427F ? feature20 <= 0.035857F ? feature34 <= 1.143722F ? 5 : feature7 <= 0.025926F ? 5 : 1 : 0 : 1
        : feature43 <= 0.915746F
        ? feature46 <= 0.27972F
        ? feature28 <= 0.55205F
        ? feature39 <= 77.2724F ? feature22 <= 1.436727F ? 1 : 5
        : feature0 <= 0.412344F ? feature22 <= 3.062012F ? feature32 <= -0.119762F ? 5 : feature17 <= 0.016129F ? 5 : 1 : 2 : 5 : 4
        : feature34 <= 0.414889F ? feature35 <= 1.805639F ? 4 : 0
        : feature18 <= 0.0301F
        ? feature41 <= 61.726F
        ? feature0 <= 0.381164F ? feature41 <= -13.228149F ? 0 : 1 : feature14 <= 0.052209F ? 5 : feature10 <= 0.826167F ? 1 : 0 : 5
        : feature24 <= 1.719909F
        ? feature41 <= 66.157616F
        ? feature16 <= 0.040486F ? feature33 <= 0.143331F ? feature0 <= 0.326169F ? feature33 <= 0.142219F ? 1 : 2 : 4 : 1
        : feature21 <= 0.00939F ? feature0 <= 0.346459F ? 0 : 4 : feature26 <= 0.006289F ? 4 : feature41 <= 58.171783F ? 1 : 0
        : feature32 <= -0.03712F ? 2 : feature9 <= 0.471875F ? 4 : feature21 <= 0.017731F ? 1 : 4
        : feature42 <= -67.31783F ? 4
        : feature43 <= 0.667819F
        ? feature0 <= 0.106552F ? 0
        : feature14 <= 0.053719F ? 0
        : feature27 <= 3.146532F ? feature43 <= 0.079701F ? 1 : feature31 <= -0.48889F ? 2 : feature0 <= 0.231046F ? 2 : 4 : 1 : 1
        : feature43 <= 0.967363F ? feature5 <= 0.074074F ? feature47 <= 0.328859F ? 5 : 1 : 1
        : feature31 <= -0.785911F ? 4 : feature22 <= 3.520108F ? 1 : 0
        : feature43 <= -0.850844F
        ? feature0 <= 0.153424F
        ? feature39 <= -85.61182F ? feature2 <= 0.943305F ? feature42 <= -97.876816F ? 3 : 0 : 2
        : feature26 <= 0.199367F ? feature6 <= 0.026316F ? 3 : feature38 <= 18.513733F ? 2 : 5 : 0 : feature8 <= 0.009868F ? 0 : 5
        : feature1 <= 0.45275F ? feature42 <= -4.529692F ? 2 : 0
        : feature47 <= 0.258503F ? feature40 <= 518.32104F ? feature29 <= -6.387332F ? 3 : 5 : 2
        : feature22 <= 10.311068F
        ? feature3 <= 0.892159F
        ? feature45 <= 0.931128F
        ? feature24 <= 2.095899F ? feature47 <= 0.335766F ? feature5 <= 0.059233F ? 5 : feature42 <= -29.975868F ? 3 : 0 : 4
        : feature43 <= 0.899548F
        ? feature43 <= -0.495675F ? feature38 <= 51.925358F ? feature5 <= 0.064286F ? 0 : 2 : 5
        : feature42 <= 157.49979F
        ? feature2 <= 0.396079F ? feature0 <= 0.3791F ? 2 : 4
        : feature5 <= 0.047794F ? 0
        : feature27 <= 5.609087F
        ? feature7 <= 0.015544F ? 4
        : feature17 <= 0.01476F ? 4
        : feature25 <= 4.943781F
        ? feature21 <= 0.015444F ? feature38 <= 107.078224F ? 0 : 1 : feature28 <= 0.503205F ? feature28 <= 0.456522F ? 1 : 2 : 0 : 2
        : feature9 <= 0.444444F ? 4 : 0 : 2 : 5 : feature33 <= 0.375979F ? 1 : feature0 <= 0.1412F ? 0 : 3
        : feature42 <= -5.495554F ? 4 : feature9 <= 0.474684F ? 4 : feature28 <= 0.5F ? 1 : 0
        : feature34 <= 2.816261F
        ? feature43 <= -0.448194F
        ? feature26 <= 0.17619F
        ? feature46 <= 0.425806F
        ? feature31 <= -0.797654F ? 5 : feature46 <= 0.305195F ? feature18 <= 0.030888F ? 5 : 2 : feature45 <= 0.823531F ? 0 : 5 : 2 : 2
        : feature11 <= 0.44563F
        ? feature43 <= 0.363354F ? feature5 <= 0.056F ? 0 : feature8 <= 0.007519F ? 0 : feature15 <= 0.068493F ? 2 : 0 : 0
        : feature45 <= -0.418778F ? feature14 <= 0.058419F ? 5 : feature21 <= 0.019802F ? 0 : 2
        : feature39 <= -27.608454F ? feature20 <= 0.017123F ? feature20 <= 0.003155F ? 0 : 2 : 0
        : feature25 <= 8.443908F
        ? feature16 <= 0.028037F ? feature33 <= 0.789323F ? feature21 <= 0.022026F ? feature7 <= 0.013393F ? 2 : 0 : 2 : 2 : 0
        : feature25 <= 8.503191F ? 5 : feature14 <= 0.053763F ? 5 : 0 : feature10 <= 0.945222F ? 3 : 5
        : feature24 <= 1.166655F
        ? feature46 <= 0.393548F
        ? feature24 <= 1.031753F ? feature47 <= 0.377953F ? feature40 <= 29.262896F ? 1 : 0 : feature3 <= 0.268292F ? 4 : 5
        : feature25 <= 1.719476F ? 3 : feature1 <= 0.882886F ? 2 : 0
        : feature23 <= 0.647128F
        ? feature13 <= 0.007191F ? feature12 <= 0.021065F ? 2 : 1 : feature37 <= -58.651924F ? feature0 <= 0.291403F ? 0 : 1 : 1
        : feature12 <= 0.100719F ? feature15 <= 0.068852F ? feature25 <= 1.506528F ? 1 : 2 : 1
        : feature33 <= 0.094358F ? 5 : feature40 <= 18.196405F ? 1 : feature9 <= 0.488889F ? 1 : 2
        : feature11 <= 0.468473F
        ? feature2 <= 0.814765F
        ? feature44 <= 0.803364F
        ? feature32 <= 0.405351F
        ? feature5 <= 0.055375F ? feature47 <= 0.407895F ? 0 : feature20 <= 0.038062F ? 2 : feature19 <= 0.046729F ? 3 : 0
        : feature1 <= 0.089311F ? feature15 <= 0.060729F ? feature25 <= 3.964984F ? 1 : 0 : 2
        : feature36 <= 12.364251F
        ? feature46 <= 0.446043F
        ? feature16 <= 0.026217F ? feature22 <= 5.079802F ? 1 : 2
        : feature19 <= 0.056738F
        ? feature5 <= 0.062706F
        ? feature43 <= 0.157378F ? feature46 <= 0.409722F ? feature0 <= 0.183423F ? 0 : 2 : 2 : feature14 <= 0.090032F ? 3 : 0
        : feature45 <= 0.356791F
        ? feature43 <= -0.541041F ? 0
        : feature47 <= 0.359712F ? 0 : feature41 <= 40.8327F ? 2 : feature43 <= 0.176936F ? feature28 <= 0.444795F ? 0 : 2 : 0
        : feature45 <= 0.950524F
        ? feature37 <= 50.81972F
        ? feature44 <= 0.171679F ? feature43 <= 0.452504F ? 2 : feature33 <= 0.231737F ? 0 : feature14 <= 0.104918F ? 2 : 1
        : feature1 <= 0.655931F ? feature0 <= 0.088639F ? 0 : 1 : 2
        : feature42 <= -0.151196F ? feature6 <= 0.060377F ? feature28 <= 0.492114F ? 1 : 2 : 0 : 2 : feature25 <= 4.270282F ? 1 : 0
        : feature14 <= 0.088339F ? 0 : feature26 <= 0.060127F ? 2 : 0
        : feature24 <= 1.475132F
        ? feature18 <= 0.038869F ? 1
        : feature4 <= 0.373423F
        ? feature1 <= 0.200316F ? feature15 <= 0.067797F ? 1 : feature8 <= 0.017182F ? 1 : 2
        : feature22 <= 3.75983F ? feature45 <= 0.848438F ? 2 : feature6 <= 0.048583F ? 1 : 2 : feature16 <= 0.039773F ? 1 : 2
        : feature0 <= 0.384738F ? 1 : 5
        : feature25 <= 10.003585F
        ? feature14 <= 0.071174F ? feature13 <= 0.159903F ? feature9 <= 0.440625F ? feature41 <= 24.962F ? 2 : 3 : 2 : 1
        : feature6 <= 0.088435F
        ? feature29 <= -1.223517F
        ? feature5 <= 0.073529F ? feature39 <= -3.195005F ? 2 : feature42 <= 7.349888F ? feature15 <= 0.060345F ? 2 : 1 : 2 : 2
        : feature36 <= 0.644903F ? 2 : 5 : feature6 <= 0.088561F ? 1 : feature7 <= 0.021661F ? 1 : 2
        : feature25 <= 10.060287F ? 0 : feature5 <= 0.130435F ? feature9 <= 0.538217F ? 2 : feature9 <= 0.549839F ? 0 : 2 : 0
        : feature46 <= 0.391304F ? feature1 <= 0.752894F ? 0 : 3
        : feature36 <= 26.542383F
        ? feature29 <= -5.168493F
        ? feature22 <= 36.177624F ? feature19 <= 0.074803F ? 2 : 0
        : feature5 <= 0.091205F ? 2
        : feature9 <= 0.566978F
        ? feature32 <= 0.347979F
        ? feature11 <= 0.181363F
        ? feature8 <= 0.027027F
        ? feature3 <= 0.056506F
        ? feature27 <= 32.743244F ? feature17 <= 0.029221F ? feature41 <= 26.681168F ? 0 : 2 : 2 : feature25 <= 12.231747F ? 2 : 0
        : feature16 <= 0.035088F ? 0 : 2 : 2 : feature41 <= -0.253441F ? 2 : 0 : 2 : 2 : 0 : 0
        : feature22 <= 35.53659F ? feature17 <= 0.035294F ? 2 : 0
        : feature21 <= 0.003155F ? 2 : feature7 <= 0.047619F ? 0 : feature32 <= 0.533179F ? 0 : 2 : 3
        : feature22 <= 3.243377F ? feature33 <= 0.1453F ? 4 : feature2 <= 0.823713F ? 2 : 1
        : feature30 <= -0.649034F
        ? feature15 <= 0.076923F
        ? feature47 <= 0.416667F
        ? feature43 <= -0.74786F ? feature5 <= 0.077419F ? 2 : 5
        : feature41 <= 9.183169F ? feature0 <= 0.08657F ? 1 : 2
        : feature20 <= 0.03352F
        ? feature34 <= 1.876671F
        ? feature19 <= 0.047619F ? feature10 <= 0.402414F ? 2 : feature6 <= 0.050909F ? 0 : feature26 <= 0.053459F ? 2 : 0
        : feature28 <= 0.488959F ? 0 : 2 : 2 : 2
        : feature3 <= 0.918593F ? feature15 <= 0.042308F ? 1 : feature7 <= 0.018182F ? feature3 <= 0.814568F ? 2 : 0 : 2
        : feature34 <= 0.655109F ? 0 : 5 : feature29 <= -2.282845F ? 0 : 3 : feature6 <= 0.046296F ? 1 : 4
        : feature22 <= 10.061448F
        ? feature31 <= -1.100863F ? feature19 <= 0.035714F ? feature23 <= 1.215203F ? 1 : 5 : 2
        : feature43 <= -0.037476F
        ? feature16 <= 0.044554F
        ? feature41 <= -21.29794F ? 1
        : feature3 <= 0.889637F
        ? feature1 <= 0.376585F ? 1
        : feature25 <= 5.775474F
        ? feature25 <= 1.877875F ? 1
        : feature29 <= -2.764613F ? feature32 <= -0.058011F ? 2 : 0
        : feature6 <= 0.063158F ? feature47 <= 0.37931F ? feature21 <= 0.009569F ? 2 : 0 : 2 : feature42 <= -40.939472F ? 5 : 2 : 1
        : feature28 <= 0.459627F ? feature0 <= 0.019015F ? 2 : 0 : feature4 <= 0.854228F ? 4 : 1 : feature1 <= 0.907959F ? 0 : 5
        : feature28 <= 0.577287F
        ? feature8 <= 0.028986F
        ? feature46 <= 0.382979F ? feature25 <= 3.431713F ? feature8 <= 0.017794F ? 1 : feature0 <= 0.074507F ? 3 : 2 : 4
        : feature2 <= 0.982286F
        ? feature22 <= 4.720144F
        ? feature19 <= 0.045283F
        ? feature41 <= 77.97783F
        ? feature46 <= 0.391892F ? 2 : feature0 <= 0.238594F ? 1 : feature28 <= 0.512658F ? feature13 <= 0.086845F ? 0 : 1 : 2 : 2
        : feature1 <= 0.790869F ? 2 : 4
        : feature43 <= 0.508322F
        ? feature39 <= 38.823647F ? feature11 <= 0.588099F ? feature26 <= 0.103774F ? 2 : feature6 <= 0.048611F ? 0 : 1 : 1
        : feature20 <= 0.020202F ? 2 : 0 : 2 : 4 : feature43 <= 0.474215F ? feature9 <= 0.468354F ? 5 : 1 : 0
        : feature28 <= 0.5919F ? feature0 <= 0.233573F ? 4 : 3 : 0
        : feature46 <= 0.486486F
        ? feature43 <= -0.613806F
        ? feature39 <= -61.486366F
        ? feature0 <= 0.251312F
        ? feature10 <= 0.788769F ? feature4 <= 0.862299F ? 0 : 3
        : feature46 <= 0.403974F ? feature17 <= 0.01227F ? 2 : feature39 <= -69.34727F ? 0 : 5
        : feature29 <= -6.190815F ? 2 : feature33 <= 0.294208F ? 2 : 5 : 5
        : feature0 <= 0.023827F ? feature0 <= 0.006266F ? 3 : 0 : feature47 <= 0.355072F ? 0 : 2
        : feature39 <= -83.23131F
        ? feature7 <= 0.033898F ? feature28 <= 0.542857F ? feature6 <= 0.039526F ? 0 : feature47 <= 0.36F ? 0 : 5 : 0
        : feature8 <= 0.007067F ? 5 : 3
        : feature39 <= 4.388815F
        ? feature2 <= 0.796341F ? feature39 <= -38.609203F ? 0 : feature9 <= 0.390476F ? 0 : 2
        : feature37 <= 71.742775F
        ? feature43 <= 0.240094F
        ? feature15 <= 0.032028F ? feature1 <= 0.968078F ? 3 : 0
        : feature6 <= 0.053156F ? feature16 <= 0.033333F ? 0 : feature31 <= -1.495836F ? 2 : feature11 <= 0.503572F ? 2 : 0
        : feature15 <= 0.053061F ? feature1 <= 0.975282F ? 2 : 0 : 0 : 2 : 2
        : feature39 <= 7.711995F ? feature1 <= 0.982619F ? 0 : 5
        : feature4 <= 0.205516F ? 0
        : feature32 <= -0.246302F ? feature6 <= 0.040134F ? 0 : feature26 <= 0.051724F ? 5 : feature0 <= 0.02878F ? 2 : 3
        : feature14 <= 0.042904F ? feature21 <= 0.011321F ? feature0 <= 0.16084F ? 0 : 3 : 5
        : feature0 <= 0.10037F
        ? feature42 <= 128.00319F ? 0 : feature24 <= 7.244883F ? feature38 <= 91.377174F ? feature41 <= 72.19282F ? 0 : 2 : 0 : 3
        : feature33 <= 1.146745F ? feature40 <= 516.4646F ? feature17 <= 0.022222F ? 2 : 0 : 0 : 5
        : feature4 <= 0.751234F ? feature45 <= 0.035531F ? 0 : 2 : feature43 <= -0.682152F ? 5 : 0
        : feature31 <= -0.116091F
        ? feature25 <= 1.477226F
        ? feature36 <= 0.040001F
        ? feature41 <= -34.929337F ? feature8 <= 0.007843F ? 4 : 0
        : feature31 <= -0.116728F
        ? feature15 <= 0.041152F ? feature22 <= 0.092208F ? 1 : 4 : feature0 <= 0.153274F ? feature5 <= 0.084142F ? 1 : 4 : 4
        : feature5 <= 0.057377F ? 2 : 0
        : feature0 <= 0.107464F
        ? feature47 <= 0.453237F
        ? feature31 <= -0.179558F
        ? feature43 <= -0.935592F ? 5
        : feature20 <= 0.036145F
        ? feature33 <= 0.015246F ? 4
        : feature12 <= 0.059828F ? feature45 <= 0.152404F ? 4 : 1
        : feature5 <= 0.043478F ? feature0 <= 0.051851F ? 1 : 3
        : feature43 <= -0.614826F ? 4
        : feature19 <= 0.043011F ? feature27 <= 0.486024F ? 1 : feature38 <= 3.476526F ? 4 : 1 : feature33 <= 0.086652F ? 4 : 1
        : feature22 <= 0.81753F ? 4 : 0
        : feature40 <= 52.759888F
        ? feature6 <= 0.02583F ? feature0 <= 0.080012F ? 2 : 5
        : feature30 <= -0.554833F ? feature27 <= 0.271428F ? 5 : 0
        : feature28 <= 0.363924F ? feature17 <= 0.029412F ? feature20 <= 0.012931F ? 0 : 2 : 5
        : feature16 <= 0.028169F ? feature41 <= 48.47247F ? feature35 <= 0.418851F ? feature11 <= 0.506866F ? 0 : 2 : 1 : 2
        : feature36 <= 0.050013F ? 1
        : feature5 <= 0.096774F
        ? feature29 <= -0.550063F
        ? feature45 <= -0.893807F ? 1
        : feature25 <= 1.457543F
        ? feature31 <= -0.130932F
        ? feature0 <= 0.068638F ? 4
        : feature20 <= 0.031818F ? feature20 <= 0.019157F ? 1 : feature22 <= 0.333709F ? 1 : 4 : feature5 <= 0.072874F ? 1 : 2
        : feature28 <= 0.492212F ? 0 : 4 : 0
        : feature9 <= 0.520767F
        ? feature45 <= 0.337275F ? feature45 <= 0.193812F ? 4 : 5 : feature17 <= 0.021277F ? 0 : feature14 <= 0.092715F ? 2 : 4
        : feature1 <= 0.901507F ? 0 : 4 : feature40 <= 0.147858F ? 0 : feature26 <= 0.070978F ? 1 : 2 : 0 : 1
        : feature17 <= 0.035242F
        ? feature24 <= 0.817402F
        ? feature43 <= -0.776846F
        ? feature21 <= 0.005714F ? 0
        : feature42 <= -100.73188F ? 5
        : feature47 <= 0.356643F ? feature4 <= 0.400334F ? 4 : feature39 <= -80.095085F ? feature25 <= 0.969328F ? 1 : 4 : 5 : 1
        : feature34 <= 0.18435F
        ? feature47 <= 0.377483F
        ? feature24 <= 0.37036F ? 1
        : feature41 <= 42.0394F
        ? feature11 <= 0.335703F ? feature1 <= 0.871262F ? 0 : 1 : feature8 <= 0.013793F ? 0 : feature17 <= 0.029703F ? 4 : 5
        : feature8 <= 0.016667F ? 1 : 4 : feature46 <= 0.413333F ? 2 : feature4 <= 0.01364F ? 4 : feature0 <= 0.133245F ? 2 : 1
        : feature13 <= 0.014561F
        ? feature20 <= 0.045283F
        ? feature47 <= 0.429487F
        ? feature45 <= 0.865431F
        ? feature9 <= 0.465625F ? feature17 <= 0.020761F ? 4 : 0
        : feature28 <= 0.444795F ? 4
        : feature14 <= 0.084249F ? feature20 <= 0.032258F ? 4 : feature18 <= 0.061728F ? 1 : 2
        : feature43 <= -0.103683F ? 0 : feature7 <= 0.044218F ? 1 : feature3 <= 0.307026F ? 1 : 0
        : feature41 <= 10.021121F ? 1 : feature26 <= 0.007837F ? 0 : 4 : 1 : 4
        : feature39 <= -135.29387F
        ? feature46 <= 0.350993F ? 4 : feature8 <= 0.025974F ? feature24 <= 0.674706F ? 1 : feature3 <= 0.818234F ? 0 : 1 : 4
        : feature21 <= 0.028302F
        ? feature46 <= 0.455882F
        ? feature20 <= 0.031802F
        ? feature28 <= 0.434375F ? feature15 <= 0.043668F ? 3 : feature0 <= 0.253897F ? 1 : 4
        : feature9 <= 0.450794F
        ? feature43 <= 0.856625F ? feature46 <= 0.453333F ? feature6 <= 0.044554F ? feature16 <= 0.03271F ? 1 : 4 : 1 : 4 : 4 : 1
        : feature20 <= 0.031949F ? 0
        : feature27 <= 0.342786F
        ? feature21 <= 0.022727F
        ? feature19 <= 0.0681F
        ? feature13 <= 0.016575F ? feature4 <= 0.347009F ? 4 : 1 : feature43 <= -0.130435F ? feature0 <= 0.350266F ? 4 : 1 : 1 : 4 : 4
        : 2
        : feature43 <= -0.366774F
        ? feature38 <= 3.769406F ? feature11 <= 0.224072F ? feature10 <= 0.311451F ? 1 : 2 : feature31 <= -0.129388F ? 1 : 2
        : feature0 <= 0.372142F ? 2 : 0 : 1 : feature9 <= 0.587302F ? feature5 <= 0.077778F ? feature3 <= 0.248131F ? 1 : 4 : 1 : 0
        : feature43 <= -0.333498F
        ? feature5 <= 0.054487F ? feature32 <= 1e-05F ? feature0 <= 0.164884F ? 2 : 4 : 5
        : feature35 <= 0.813158F ? feature3 <= 0.719777F ? feature26 <= 0.075472F ? feature4 <= 0.043247F ? 1 : 2 : 4 : 1 : 1
        : feature47 <= 0.375887F
        ? feature13 <= 0.023566F
        ? feature10 <= 0.620813F ? feature27 <= 0.381919F ? 2 : feature10 <= 0.448149F ? 1 : feature18 <= 0.054422F ? 1 : 4 : 0
        : feature31 <= -0.150546F
        ? feature33 <= 0.290909F ? feature32 <= -0.08182F ? 4 : feature5 <= 0.04898F ? feature33 <= 0.072974F ? 4 : 1 : 1 : 5
        : feature6 <= 0.039063F ? 1 : 4
        : feature36 <= 0.048539F ? feature0 <= 0.146002F ? 0 : 4
        : feature10 <= 0.712099F
        ? feature45 <= 0.72736F
        ? feature47 <= 0.551282F
        ? feature46 <= 0.427632F ? feature21 <= 0.01938F ? 2 : 1
        : feature28 <= 0.479495F ? feature42 <= 39.90939F ? 2 : 1 : feature23 <= 0.754776F ? 1 : 2 : 2
        : feature19 <= 0.049123F ? 1 : feature9 <= 0.522013F ? 1 : 2 : feature10 <= 0.729526F ? 0 : 1
        : feature22 <= 1.001836F
        ? feature47 <= 0.432836F
        ? feature41 <= 10.105432F ? 1
        : feature5 <= 0.117057F
        ? feature0 <= 0.138605F ? 1
        : feature14 <= 0.097315F ? feature9 <= 0.427673F ? 0 : feature13 <= 0.011194F ? 4 : feature12 <= 0.05957F ? 0 : 4
        : feature21 <= 0.013937F ? feature15 <= 0.071661F ? 1 : 0 : 4 : 1 : 1 : 2
        : feature22 <= 5.682443F
        ? feature46 <= 0.460526F
        ? feature0 <= 0.013315F
        ? feature11 <= 0.253194F ? feature6 <= 0.042857F ? 2 : feature15 <= 0.058182F ? 5 : 4
        : feature43 <= -0.891552F ? feature6 <= 0.045307F ? feature8 <= 0.012698F ? 5 : 2 : 0
        : feature32 <= 0.09715F
        ? feature14 <= 0.097643F
        ? feature37 <= 32.055504F
        ? feature5 <= 0.054852F ? 4
        : feature40 <= 65.27199F
        ? feature26 <= 0.310726F ? feature30 <= -0.580927F ? feature24 <= 1.606084F ? feature1 <= 0.842241F ? 0 : 4 : 0 : 0 : 4 : 4
        : feature20 <= 0.008696F ? 2 : feature4 <= 0.507644F ? 4 : feature36 <= 0.22462F ? 4 : feature22 <= 1.690757F ? 4 : 0
        : feature7 <= 0.023715F ? 4 : feature19 <= 0.039106F ? 2 : 1 : 0
        : feature31 <= -0.284954F
        ? feature11 <= 0.487439F
        ? feature21 <= 0.025316F
        ? feature16 <= 0.042802F
        ? feature18 <= 0.090604F
        ? feature25 <= 2.919077F
        ? feature13 <= 0.009453F ? 0
        : feature45 <= 0.838F
        ? feature5 <= 0.058608F ? feature11 <= 0.35186F ? 0 : 1
        : feature5 <= 0.104027F ? feature38 <= 5.512824F ? feature19 <= 0.042969F ? 2 : 1 : feature47 <= 0.388889F ? 1 : 2 : 1 : 1
        : feature17 <= 0.025907F ? feature47 <= 0.402878F ? feature0 <= 0.348812F ? 0 : 2 : feature8 <= 0.011834F ? 1 : 2 : 2
        : feature0 <= 0.33439F ? 4 : 2 : feature47 <= 0.324138F ? feature8 <= 0.015326F ? 1 : 4 : 2 : feature0 <= 0.252551F ? 4 : 3
        : feature46 <= 0.264706F ? feature0 <= 0.046166F ? 3 : 5
        : feature42 <= -27.952385F ? feature5 <= 0.073427F ? feature1 <= 0.918483F ? 5 : feature0 <= 0.143045F ? 4 : 5 : 1
        : feature43 <= 0.897889F
        ? feature40 <= 314.7585F
        ? feature40 <= 0.724395F ? 4
        : feature37 <= 12.423916F ? feature33 <= 0.170645F ? feature34 <= 0.451392F ? 1 : 0 : feature0 <= 0.069199F ? 4 : 0
        : feature25 <= 2.314331F ? 1
        : feature12 <= 0.238133F ? 2 : feature3 <= 0.763177F ? 0 : feature32 <= -0.058467F ? 0 : feature4 <= 0.855781F ? 1 : 0 : 4
        : feature3 <= 0.913842F ? feature28 <= 0.490506F ? 5 : 0 : 1
        : feature37 <= -41.684113F ? feature19 <= 0.029801F ? 3 : feature17 <= 0.016393F ? 0 : 4
        : feature43 <= -0.488283F
        ? feature45 <= 0.371512F
        ? feature43 <= -0.973565F ? feature1 <= 0.89097F ? 3 : 5
        : feature34 <= 0.389685F
        ? feature45 <= -0.214378F ? 4
        : feature16 <= 0.035842F ? feature41 <= 4.306991F ? 0 : feature24 <= 1.137603F ? 4 : feature22 <= 1.737472F ? 1 : 2
        : feature14 <= 0.07173F ? 5 : 0 : feature14 <= 0.084416F ? 4 : 2
        : feature2 <= 0.93034F ? feature0 <= 0.017434F ? 0 : feature14 <= 0.088652F ? 2 : feature1 <= 0.944715F ? 1 : 2 : 0
        : feature39 <= -88.5176F
        ? feature19 <= 0.026596F ? 5
        : feature40 <= 2.369006F ? 0 : feature23 <= 0.868021F ? 4 : feature1 <= 0.941818F ? 4 : feature6 <= 0.032432F ? 0 : 1
        : feature33 <= 0.048333F
        ? feature5 <= 0.045752F ? feature0 <= 0.089419F ? 2 : 5
        : feature46 <= 0.329032F ? 1
        : feature31 <= -0.265079F ? 1
        : feature45 <= 0.961319F
        ? feature38 <= 21.887424F ? feature20 <= 0.032028F ? 4 : 2
        : feature11 <= 0.409319F ? feature47 <= 0.395683F ? 4 : 0 : feature13 <= 0.164008F ? 0 : 1 : 0
        : feature31 <= -0.141838F
        ? feature25 <= 3.602769F
        ? feature43 <= 0.822244F
        ? feature37 <= -11.078196F ? feature46 <= 0.421769F ? feature0 <= 0.144623F ? 0 : 1 : 1
        : feature46 <= 0.448276F
        ? feature5 <= 0.099359F
        ? feature28 <= 0.453416F ? feature9 <= 0.538217F ? feature22 <= 1.127759F ? 4 : 0 : 1
        : feature17 <= 0.031915F
        ? feature47 <= 0.294521F ? feature0 <= 0.018823F ? 4 : 1
        : feature21 <= 0.022305F
        ? feature31 <= -0.274863F ? feature14 <= 0.101351F ? feature7 <= 0.027586F ? 1 : feature16 <= 0.040956F ? 4 : 1 : 0
        : feature6 <= 0.053333F
        ? feature31 <= -0.143011F
        ? feature25 <= 2.150295F
        ? feature8 <= 0.005291F ? 1
        : feature47 <= 0.324138F ? 1
        : feature10 <= 0.798303F ? feature29 <= -0.660549F ? 4 : feature28 <= 0.476341F ? 1 : feature8 <= 0.02847F ? 4 : 1 : 1
        : feature30 <= -0.310861F
        ? feature9 <= 0.426332F ? feature1 <= 0.969396F ? 2 : 1
        : feature32 <= 0.07594F
        ? feature28 <= 0.544304F
        ? feature47 <= 0.391892F
        ? feature1 <= 0.884091F ? feature5 <= 0.081081F ? 0 : 2
        : feature9 <= 0.561514F
        ? feature38 <= 28.87152F ? feature43 <= 0.606816F ? feature25 <= 2.216148F ? 0 : 4 : feature8 <= 0.008032F ? 0 : 1
        : feature11 <= 0.662861F ? feature8 <= 0.019608F ? 0 : 1 : 4 : feature31 <= -0.158659F ? 4 : 0
        : feature38 <= 5.222906F ? 2 : feature31 <= -0.180319F ? 1 : 0 : 4 : feature25 <= 2.845107F ? 2 : feature0 <= 0.069875F ? 1 : 4
        : 0 : 2
        : feature12 <= 0.236419F
        ? feature1 <= 0.946503F
        ? feature19 <= 0.052459F
        ? feature27 <= 0.711504F ? feature8 <= 0.01634F ? 2 : 1
        : feature15 <= 0.056604F ? 2 : feature20 <= 0.024138F ? 4 : feature41 <= 47.879704F ? 2 : 4 : 1 : 1
        : feature13 <= 0.098987F ? 0 : 1 : feature10 <= 0.428788F ? 0 : feature23 <= 0.540654F ? 1 : feature16 <= 0.029963F ? 1 : 2
        : feature8 <= 0.00823F ? 2 : feature16 <= 0.046429F ? feature42 <= 57.75924F ? feature8 <= 0.022901F ? 4 : 2 : 0 : 0
        : feature19 <= 0.033613F ? 1 : feature9 <= 0.561129F ? 2 : 4
        : feature15 <= 0.058824F ? feature47 <= 0.419118F ? 1 : feature24 <= 1.132381F ? 1 : 2
        : feature29 <= -0.917104F ? 2 : feature9 <= 0.519108F ? 0 : feature24 <= 1.822604F ? 1 : 0
        : feature26 <= 0.025157F ? 4 : feature8 <= 0.02518F ? 1 : 0
        : feature24 <= 1.283686F ? 1
        : feature45 <= 0.959879F
        ? feature38 <= 42.607414F ? feature24 <= 2.349521F ? 0 : 1
        : feature47 <= 0.375887F ? feature22 <= 4.825693F ? 4 : feature34 <= 0.320171F ? 4 : 0 : 0 : 1
        : feature30 <= -0.351937F ? feature26 <= 0.046875F ? feature12 <= 0.2673F ? 4 : 0 : 0
        : feature23 <= 0.565091F ? feature10 <= 0.69952F ? 1 : 4
        : feature6 <= 0.052326F
        ? feature5 <= 0.05694F ? 0
        : feature4 <= 0.567757F ? 0
        : feature43 <= -0.107196F ? 0 : feature15 <= 0.069853F ? feature5 <= 0.079872F ? 4 : feature0 <= 0.062342F ? 4 : 2 : 2
        : feature10 <= 0.532562F ? 4 : feature11 <= 0.501735F ? 1 : 0
        : feature42 <= -10.92548F
        ? feature24 <= 0.964136F ? feature46 <= 0.582192F ? 1 : feature23 <= 0.433728F ? 1 : 2
        : feature3 <= 0.784123F
        ? feature17 <= 0.035714F
        ? feature7 <= 0.043333F
        ? feature0 <= 0.047838F ? feature14 <= 0.091837F ? 2 : 1
        : feature38 <= 37.168858F
        ? feature7 <= 0.04127F
        ? feature23 <= 0.617647F ? feature42 <= -39.92312F ? 2 : feature47 <= 0.480769F ? 2 : 1
        : feature11 <= 0.073765F ? feature5 <= 0.092664F ? 2 : 5
        : feature13 <= 0.132277F
        ? feature43 <= -0.870787F ? feature4 <= 0.229967F ? 2 : 5
        : feature37 <= -6.543835F ? feature29 <= -0.979719F ? 2 : 5 : feature45 <= 0.561842F ? feature25 <= 1.788474F ? 1 : 2 : 2
        : feature0 <= 0.451195F ? feature16 <= 0.024194F ? 1 : 2 : 5 : feature18 <= 0.063241F ? 5 : 2
        : feature1 <= 0.879195F ? 5 : feature3 <= 0.742074F ? 1 : 2
        : feature16 <= 0.037037F ? feature26 <= 0.022436F ? feature5 <= 0.126316F ? 2 : 1 : 1 : 2 : feature1 <= 0.657704F ? 2 : 0
        : feature24 <= 2.253637F
        ? feature5 <= 0.058219F ? 0
        : feature38 <= 44.923843F
        ? feature26 <= 0.03481F ? feature18 <= 0.059859F ? feature0 <= 0.302601F ? 1 : 2 : 4 : feature20 <= 0.006098F ? 4 : 1 : 5 : 2
        : feature28 <= 0.245283F ? 0
        : feature0 <= 0.018391F
        ? feature17 <= 0.015464F ? 4 : feature10 <= 0.422341F ? feature11 <= 0.18893F ? 4 : 2 : feature18 <= 0.05298F ? 1 : 0
        : feature19 <= 0.04661F
        ? feature31 <= -0.123875F
        ? feature5 <= 0.073944F
        ? feature12 <= 0.214545F ? feature24 <= 1.104926F ? 1 : feature47 <= 0.426667F ? 0 : feature30 <= -0.350397F ? 2 : 1
        : feature36 <= 0.402538F ? 1 : feature5 <= 0.057143F ? 2 : 1
        : feature22 <= 3.120495F
        ? feature30 <= -0.339094F ? feature15 <= 0.074349F ? 1 : feature3 <= 0.392192F ? 2 : 1 : feature12 <= 0.101051F ? 0 : 1
        : feature16 <= 0.043956F ? feature27 <= 3.02125F ? 2 : 1 : 0 : feature28 <= 0.531447F ? feature0 <= 0.03861F ? 4 : 2 : 1
        : feature47 <= 0.412587F ? feature43 <= 0.042499F ? 1 : 4
        : feature0 <= 0.355602F ? feature15 <= 0.054745F ? 2 : feature46 <= 0.474453F ? 2 : 1 : 2
        : feature43 <= -0.574103F
        ? feature41 <= 42.26527F
        ? feature27 <= 13.531761F
        ? feature10 <= 0.838237F
        ? feature9 <= 0.577287F
        ? feature38 <= 162.65332F
        ? feature7 <= 0.011952F ? 4 : feature13 <= 0.021841F ? 5 : feature8 <= 0.028708F ? feature4 <= 0.86748F ? 2 : 0 : 0 : 5
        : feature5 <= 0.083067F ? 0 : 5 : feature33 <= 0.588952F ? feature4 <= 0.773961F ? 0 : 4 : 5 : 0 : feature5 <= 0.085034F ? 4 : 1
        : feature47 <= 0.433333F
        ? feature22 <= 10.001234F
        ? feature20 <= 0.039216F
        ? feature0 <= 0.001244F ? feature45 <= 0.712032F ? 4 : 1
        : feature4 <= 0.875098F
        ? feature43 <= 0.904437F
        ? feature17 <= 0.010989F ? feature10 <= 0.626784F ? feature5 <= 0.082734F ? 0 : 5 : 4
        : feature11 <= 0.422136F ? feature11 <= 0.413818F ? feature12 <= 0.235181F ? feature9 <= 0.400631F ? 2 : 0 : 2 : 2
        : feature9 <= 0.387302F ? 1
        : feature11 <= 0.446374F ? feature28 <= 0.611987F ? 0 : 1
        : feature45 <= -0.016945F ? feature38 <= 70.03773F ? 0 : 4
        : feature18 <= 0.046358F ? 0 : feature26 <= 0.015625F ? 1 : feature4 <= 0.327395F ? 2 : feature2 <= 0.726243F ? 4 : 0 : 1
        : feature42 <= 103.83811F ? feature7 <= 0.021858F ? 0 : feature29 <= -0.564437F ? 4 : 0 : 4
        : feature13 <= 0.085718F ? feature1 <= 0.971692F ? 0 : 5 : 1
        : feature15 <= 0.038869F ? feature46 <= 0.333333F ? 5 : feature15 <= 0.031034F ? 2 : feature19 <= 0.005435F ? 3 : 0
        : feature42 <= 157.3646F
        ? feature27 <= 5.515575F ? feature23 <= 1.250486F ? 0 : 2
        : feature43 <= 0.098681F
        ? feature43 <= 0.098012F
        ? feature12 <= 0.821215F
        ? feature39 <= 60.02578F ? feature0 <= 0.082131F ? feature15 <= 0.040909F ? 2 : 0 : feature5 <= 0.068852F ? 0 : 2
        : feature10 <= 0.826683F ? 2 : 0 : feature0 <= 0.010424F ? 4 : 2 : 4 : 0
        : feature2 <= 0.921551F ? 5 : feature46 <= 0.367742F ? 2 : 0
        : feature10 <= 0.577889F ? feature29 <= -1.819109F ? 5 : 2 : feature11 <= 0.832866F ? feature14 <= 0.066246F ? 1 : 0 : 4
        : feature29 <= -2.43833F
        ? feature25 <= 2.645312F ? feature0 <= 0.00813F ? feature22 <= 2.07302F ? 4 : 0 : 1
        : feature36 <= 1.726715F
        ? feature13 <= 0.017403F ? 2
        : feature38 <= 1.23037F ? feature43 <= 0.493567F ? feature46 <= 0.444444F ? 4 : 0 : 2
        : feature47 <= 0.425806F
        ? feature5 <= 0.070064F ? 0
        : feature6 <= 0.041199F ? 4 : feature16 <= 0.02649F ? 3 : feature8 <= 0.0F ? 4 : feature14 <= 0.066456F ? 4 : 0
        : feature9 <= 0.565079F ? feature8 <= 0.005495F ? 1 : 0 : 1
        : feature34 <= 3.559989F
        ? feature9 <= 0.396226F ? feature9 <= 0.39185F ? 0 : 5
        : feature40 <= 4019.6667F
        ? feature1 <= 0.900959F
        ? feature9 <= 0.415094F ? 2 : feature31 <= -0.089439F ? 2 : feature39 <= -6.227594F ? feature2 <= 0.780686F ? 0 : 2 : 0
        : feature18 <= 0.045016F ? 0 : feature14 <= 0.061303F ? 3 : feature38 <= 8.06807F ? 2 : feature34 <= 1.219853F ? 0 : 2
        : feature21 <= 0.010417F ? feature26 <= 0.268025F ? feature38 <= 346.13828F ? 0 : feature18 <= 0.01487F ? 0 : 5 : 2 : 2
        : feature18 <= 0.003175F ? feature9 <= 0.515823F ? 0 : 5 : 3
        : feature31 <= -0.042972F
        ? feature30 <= -0.489395F
        ? feature22 <= 0.808996F ? 1
        : feature11 <= 0.376727F ? feature23 <= 1.090859F ? feature3 <= 0.599822F ? 0 : 4 : 1
        : feature15 <= 0.036789F ? 4
        : feature41 <= 40.914467F ? feature17 <= 0.014652F ? feature12 <= 0.439176F ? 4 : 0 : 0
        : feature36 <= 0.597207F ? feature18 <= 0.037383F ? feature10 <= 0.840574F ? 0 : 4 : 4 : 0
        : feature15 <= 0.042254F
        ? feature43 <= -0.939089F ? feature26 <= 0.050314F ? 4 : 5
        : feature17 <= 0.015209F ? feature19 <= 0.031008F ? feature28 <= 0.496894F ? 4 : 1 : feature7 <= 0.032086F ? 0 : 2
        : feature41 <= 66.79727F
        ? feature47 <= 0.549669F
        ? feature20 <= 0.035857F
        ? feature3 <= 0.297808F ? 1
        : feature14 <= 0.072289F
        ? feature10 <= 0.654795F ? 2
        : feature42 <= 162.85588F
        ? feature12 <= 0.458818F ? feature28 <= 0.564669F ? 4 : feature4 <= 0.719098F ? 0 : 4 : feature33 <= 0.047156F ? 4 : 1 : 1
        : feature21 <= 0.003135F ? 0
        : feature0 <= 0.11785F ? feature45 <= 0.070054F ? feature5 <= 0.051661F ? 4 : 1 : 4 : feature5 <= 0.096899F ? 1 : 4
        : feature19 <= 0.041026F ? 4 : 5 : 1 : 1
        : feature46 <= 0.514085F
        ? feature43 <= -0.262056F
        ? feature44 <= -0.003071F
        ? feature15 <= 0.076046F
        ? feature39 <= -56.80316F
        ? feature0 <= 0.001538F ? feature1 <= 0.848625F ? 5 : 0
        : feature10 <= 0.818179F
        ? feature31 <= -0.044327F
        ? feature43 <= -0.989146F ? feature0 <= 0.03603F ? 4 : 0
        : feature45 <= 0.241175F
        ? feature40 <= 52.466797F
        ? feature46 <= 0.482993F
        ? feature46 <= 0.36F ? feature2 <= 0.816211F ? feature46 <= 0.350649F ? 4 : 1 : 2
        : feature42 <= -73.343346F
        ? feature37 <= 13.572621F
        ? feature4 <= 0.097156F ? 0 : feature21 <= 0.003145F ? 0 : feature42 <= -87.01412F ? 4 : feature0 <= 0.200004F ? 5 : 4
        : feature36 <= 0.041567F ? 4 : feature43 <= -0.944478F ? feature35 <= 0.328105F ? 1 : 4 : 4 : feature0 <= 0.096203F ? 0 : 4
        : feature0 <= 0.207385F ? 0 : 4 : feature5 <= 0.091205F ? 0 : 4
        : feature42 <= -74.38902F ? 2 : feature41 <= 10.654091F ? 2 : feature19 <= 0.047009F ? 4 : feature1 <= 0.676201F ? 4 : 3
        : feature17 <= 0.024155F ? feature0 <= 0.240883F ? 4 : 1 : 2 : feature43 <= -0.822237F ? feature46 <= 0.459854F ? 4 : 5 : 1
        : feature25 <= 0.474043F ? feature33 <= 0.036838F ? 4 : feature8 <= 0.01278F ? 0 : 1
        : feature47 <= 0.45F
        ? feature21 <= 0.003145F ? 0
        : feature45 <= 0.473344F ? feature18 <= 0.035599F ? 4 : 0
        : feature26 <= 0.16877F
        ? feature1 <= 0.987732F
        ? feature18 <= 0.064725F
        ? feature42 <= -27.080885F ? feature20 <= 0.028169F ? 2 : feature35 <= 0.237837F ? 2 : feature36 <= 0.035743F ? 4 : 2
        : feature20 <= 0.040359F ? feature31 <= -0.084001F ? feature32 <= 0.04002F ? 4 : 2 : feature33 <= 0.026215F ? 4 : 2 : 0
        : feature5 <= 0.082781F ? feature26 <= 0.100629F ? 4 : 0 : feature0 <= 0.193165F ? 2 : 4 : feature46 <= 0.403974F ? 0 : 4
        : feature14 <= 0.089606F ? 4 : 0
        : feature10 <= 0.478479F ? feature0 <= 0.043923F ? 0 : 1 : feature17 <= 0.027322F ? feature8 <= 0.019048F ? 4 : 2 : 5
        : feature47 <= 0.365385F ? 3
        : feature7 <= 0.018182F ? feature6 <= 0.05042F ? 5 : 4 : feature0 <= 0.188647F ? feature15 <= 0.080645F ? 2 : 0 : 4
        : feature43 <= -0.592699F
        ? feature47 <= 0.457143F ? feature10 <= 0.550991F ? feature9 <= 0.496875F ? 2 : feature5 <= 0.078689F ? 4 : 0 : 4 : 5
        : feature20 <= 0.036145F ? feature6 <= 0.080645F ? 0 : 4 : feature5 <= 0.061818F ? 4 : 0
        : feature43 <= 0.982073F
        ? feature2 <= 0.2219F
        ? feature12 <= 0.106771F
        ? feature1 <= 0.112598F ? 4
        : feature43 <= -0.090231F ? 4
        : feature30 <= -0.086139F
        ? feature15 <= 0.083893F
        ? feature45 <= 0.24035F ? 4
        : feature20 <= 0.041322F ? feature45 <= 0.935313F ? feature32 <= -0.005815F ? feature9 <= 0.539432F ? 0 : 4 : 0 : 4 : 4 : 0 : 4
        : feature0 <= 0.11779F ? 0 : 1
        : feature39 <= 58.978756F
        ? feature47 <= 0.463235F
        ? feature46 <= 0.374194F
        ? feature14 <= 0.113333F
        ? feature20 <= 0.034682F
        ? feature0 <= 0.133676F
        ? feature19 <= 0.0681F
        ? feature46 <= 0.298013F ? 2
        : feature41 <= 34.07361F
        ? feature35 <= 0.137672F ? 4
        : feature22 <= 0.324187F ? feature1 <= 0.875727F ? 0 : 1 : feature46 <= 0.329032F ? feature0 <= 0.052497F ? 4 : 0 : 0
        : feature1 <= 0.970034F ? feature1 <= 0.856336F ? 0 : 4 : 0 : 2 : feature14 <= 0.099359F ? 4 : 2
        : feature17 <= 0.041379F ? 4 : 0 : 1
        : feature9 <= 0.417197F
        ? feature41 <= -28.63269F ? 5
        : feature26 <= 0.160436F
        ? feature29 <= -0.318768F
        ? feature3 <= 0.566976F ? 4 : feature28 <= 0.601881F ? feature8 <= 0.017621F ? 0 : feature0 <= 0.130093F ? 4 : 0 : 4 : 4 : 4
        : feature37 <= 79.949524F
        ? feature32 <= 0.054223F
        ? feature36 <= 0.366049F
        ? feature40 <= 0.205802F
        ? feature21 <= 0.003145F ? 0
        : feature1 <= 0.398949F ? 0
        : feature31 <= -0.063927F
        ? feature13 <= 0.042507F ? 4 : feature43 <= 0.398611F ? feature0 <= 0.062163F ? feature20 <= 0.034632F ? 4 : 1 : 1 : 0
        : feature14 <= 0.092105F
        ? feature46 <= 0.423841F ? feature8 <= 0.009615F ? 4 : 0
        : feature47 <= 0.433333F ? feature26 <= 0.02381F ? feature13 <= 0.028146F ? 4 : 0 : 4 : feature9 <= 0.525641F ? 0 : 4
        : feature16 <= 0.030888F ? 0 : 4
        : feature26 <= 0.018987F
        ? feature0 <= 0.317853F
        ? feature25 <= 1.584598F
        ? feature42 <= 15.798879F
        ? feature19 <= 0.033223F ? 2 : feature20 <= 0.037209F ? feature14 <= 0.084559F ? feature0 <= 0.054504F ? 0 : 4 : 0 : 4
        : feature45 <= 0.558477F ? 4 : 2 : feature28 <= 0.572785F ? 4 : 0 : 4
        : feature36 <= 0.007469F ? feature29 <= -0.102396F ? feature35 <= 0.116527F ? 4 : feature18 <= 0.064886F ? 0 : 5 : 1
        : feature10 <= 0.660534F
        ? feature47 <= 0.326531F ? feature0 <= 0.03723F ? 0 : feature6 <= 0.065844F ? 2 : 4
        : feature25 <= 2.931746F
        ? feature26 <= 0.026984F ? 4
        : feature22 <= 1.748664F
        ? feature46 <= 0.394558F ? feature41 <= 4.575908F ? feature1 <= 0.885173F ? 4 : 1 : feature14 <= 0.106164F ? 4 : 0
        : feature21 <= 0.003145F ? 0
        : feature36 <= 0.223718F
        ? feature39 <= 10.117532F
        ? feature41 <= -16.886696F ? feature8 <= 0.021661F ? 0 : 4
        : feature40 <= 12.041472F
        ? feature46 <= 0.451613F
        ? feature14 <= 0.105072F
        ? feature23 <= 0.191284F ? feature42 <= -2.895088F ? 0 : 4 : feature9 <= 0.528662F ? 4 : feature38 <= 5.595212F ? 4 : 0
        : feature47 <= 0.408451F ? feature42 <= 7.71634F ? 0 : 4 : 4 : 4
        : feature9 <= 0.565079F ? feature27 <= 0.136544F ? 1 : feature40 <= 12.724809F ? 2 : feature46 <= 0.413333F ? 2 : 4 : 0
        : feature28 <= 0.583596F
        ? feature31 <= -0.111927F ? 1
        : feature42 <= 10.366767F ? 2
        : feature9 <= 0.523511F
        ? feature38 <= 0.458694F ? feature20 <= 0.048443F ? feature23 <= 0.213422F ? 4 : feature7 <= 0.032086F ? 4 : 2 : 0
        : feature43 <= 0.661936F ? feature8 <= 0.017544F ? feature31 <= -0.05433F ? feature26 <= 0.111987F ? 4 : 0 : 0 : 0
        : feature5 <= 0.079498F ? 2 : 4 : feature46 <= 0.496815F ? feature41 <= -35.22282F ? 2 : 4 : 2 : feature3 <= 0.865943F ? 1 : 2
        : feature47 <= 0.383117F ? 0 : feature1 <= 0.879432F ? 4 : 2 : 4 : feature42 <= 21.611422F ? feature1 <= 0.921089F ? 1 : 0 : 2
        : feature21 <= 0.003145F ? 0
        : feature21 <= 0.005587F ? 4
        : feature28 <= 0.503205F
        ? feature47 <= 0.435897F ? feature14 <= 0.099042F ? feature44 <= -0.19419F ? 0 : feature7 <= 0.030888F ? 4 : 0 : 4 : 4
        : feature16 <= 0.047138F ? feature22 <= 2.841631F ? feature34 <= 0.094755F ? feature10 <= 0.692545F ? 0 : 4 : 4 : 0 : 0 : 4
        : feature27 <= 3.147319F
        ? feature7 <= 0.026144F ? 4 : feature24 <= 1.388373F ? feature21 <= 0.016667F ? feature35 <= 0.399921F ? 4 : 3 : 1 : 0
        : feature9 <= 0.53481F ? 1 : 0 : feature37 <= 85.602684F ? feature12 <= 0.028592F ? 4 : 0 : 1
        : feature30 <= -0.206437F ? feature1 <= 0.92596F ? 1 : 0
        : feature28 <= 0.190625F ? 0 : feature6 <= 0.066946F ? 4 : feature9 <= 0.498442F ? 0 : feature0 <= 0.305293F ? 4 : 2
        : feature39 <= 163.14485F
        ? feature16 <= 0.035573F
        ? feature27 <= 0.011713F ? feature1 <= 0.703345F ? 3 : 1
        : feature1 <= 0.735874F
        ? feature13 <= 0.021182F ? feature32 <= -0.005854F ? 4 : 0 : feature9 <= 0.546032F ? feature3 <= 0.182557F ? 4 : 1 : 2
        : feature34 <= 0.058578F ? feature10 <= 0.705639F ? 1 : feature0 <= 0.042506F ? 4 : 2
        : feature29 <= -0.673699F ? feature40 <= 22.183115F ? feature5 <= 0.041534F ? 1 : 4 : 0
        : feature20 <= 0.020761F
        ? feature39 <= 65.441986F ? 1
        : feature5 <= 0.096026F
        ? feature17 <= 0.02139F
        ? feature5 <= 0.077519F ? feature23 <= 0.269631F ? 1 : feature35 <= 0.392185F ? 4 : 1 : feature45 <= -0.414991F ? 0 : 4
        : feature10 <= 0.664562F ? feature12 <= 0.139916F ? 0 : 4 : 0 : 1
        : feature32 <= 0.02055F
        ? feature41 <= 68.36911F
        ? feature21 <= 0.012097F ? feature0 <= 0.082472F ? feature38 <= 7.9565F ? 4 : feature6 <= 0.040486F ? 4 : 1 : 1
        : feature38 <= 16.549356F ? 4 : 1 : 1 : 1
        : feature36 <= 0.044342F
        ? feature5 <= 0.064935F
        ? feature10 <= 0.752771F
        ? feature42 <= 63.653904F ? feature6 <= 0.050228F ? 1 : 4
        : feature40 <= 3.161531F ? feature46 <= 0.364964F ? 4 : feature43 <= 0.975885F ? 0 : 4
        : feature32 <= -0.006996F ? 2 : feature7 <= 0.041284F ? 4 : 0 : 4
        : feature45 <= -0.68811F ? feature47 <= 0.389262F ? feature7 <= 0.031818F ? 1 : 0 : 4
        : feature26 <= 0.003125F ? feature0 <= 0.196294F ? 0 : 4
        : feature13 <= 0.002641F ? 0
        : feature31 <= -0.098629F ? feature8 <= 0.01581F ? 4 : 1
        : feature43 <= 0.95384F
        ? feature7 <= 0.01626F ? feature7 <= 0.011194F ? 4 : 0
        : feature9 <= 0.46729F ? feature10 <= 0.589721F ? feature6 <= 0.067925F ? feature14 <= 0.119601F ? 4 : 0 : 0 : 0
        : feature46 <= 0.329032F ? 0
        : feature43 <= 0.453231F ? 4 : feature39 <= 135.3674F ? feature10 <= 0.290484F ? feature0 <= 0.111536F ? 0 : 4 : 4 : 0
        : feature0 <= 0.220318F ? 0 : 1
        : feature26 <= 0.022436F ? feature0 <= 0.370638F ? 0 : 2
        : feature7 <= 0.017341F ? 1
        : feature5 <= 0.090047F
        ? feature6 <= 0.075F
        ? feature25 <= 0.988812F ? feature17 <= 0.034935F ? feature1 <= 0.878605F ? feature3 <= 0.233862F ? 1 : 0 : 1 : 4
        : feature13 <= 0.107277F
        ? feature14 <= 0.10473F ? feature9 <= 0.496875F ? 0 : feature19 <= 0.042484F ? 0 : feature6 <= 0.053279F ? 4 : 0 : 4 : 4 : 1 : 4
        : feature19 <= 0.023715F ? feature5 <= 0.085366F ? 0 : 3
        : feature46 <= 0.382353F ? feature29 <= -0.303086F ? 4 : 1
        : feature45 <= -0.310488F ? feature8 <= 0.003185F ? feature41 <= 49.593853F ? 1 : 4 : 4 : 1
        : feature14 <= 0.092105F ? feature17 <= 0.019355F ? 5 : feature46 <= 0.338235F ? 5 : 4 : 0
        : feature36 <= 0.039889F
        ? feature43 <= 0.762877F
        ? feature43 <= -0.458272F ? feature22 <= 0.093284F ? 1 : feature30 <= -0.101718F ? 4 : 5
        : feature28 <= 0.5625F
        ? feature6 <= 0.042705F
        ? feature28 <= 0.528481F
        ? feature25 <= 0.156227F ? 1 : feature10 <= 0.251342F ? 2 : feature40 <= 0.213515F ? feature4 <= 0.549773F ? 4 : 1 : 4 : 5 : 4
        : feature5 <= 0.083333F ? 4 : 1 : feature42 <= 76.62834F ? 1 : 4
        : feature30 <= -0.127828F ? feature24 <= 1.293141F ? feature20 <= 0.042969F ? 1 : 0 : 0 : feature5 <= 0.084691F ? 4 : 0
        : feature42 <= 55.22502F
        ? feature40 <= 1.026527F
        ? feature12 <= 0.249359F
        ? feature24 <= 0.022126F ? 4
        : feature26 <= 0.0F
        ? feature33 <= 0.016856F
        ? feature46 <= 0.416058F ? 4
        : feature7 <= 0.017857F ? 4 : feature12 <= 0.037184F ? 4 : feature15 <= 0.082031F ? feature8 <= 0.004951F ? 4 : 0 : 4 : 4
        : feature26 <= 0.001587F ? feature9 <= 0.394984F ? feature0 <= 0.414457F ? 4 : 5 : 4
        : feature26 <= 0.003125F ? 0
        : feature26 <= 0.004762F ? feature22 <= 0.000815F ? feature1 <= 0.645897F ? 0 : 4 : 4
        : feature26 <= 0.00625F ? 0
        : feature26 <= 0.007937F
        ? feature32 <= -0.006933F ? feature3 <= 0.364235F ? 4 : 1
        : feature43 <= -0.512792F ? feature26 <= 0.006289F ? feature0 <= 0.428026F ? 4 : 1 : 4 : 4
        : feature26 <= 0.009375F ? 0
        : feature26 <= 0.011182F
        ? feature40 <= 0.386962F ? feature26 <= 0.010903F ? feature26 <= 0.009494F ? 4 : 0 : 4 : feature9 <= 0.515823F ? 4 : 5
        : feature26 <= 0.0125F ? 0
        : feature26 <= 0.014286F ? feature26 <= 0.014019F ? feature26 <= 0.012658F ? 4 : 0 : 4
        : feature26 <= 0.015625F ? 0
        : feature26 <= 0.01746F
        ? feature46 <= 0.401515F ? feature16 <= 0.037313F ? 2 : 4
        : feature6 <= 0.037975F ? feature0 <= 0.309385F ? 4 : 3 : feature8 <= 0.003155F ? feature6 <= 0.065359F ? 4 : 0 : 4
        : feature26 <= 0.01875F ? 0
        : feature26 <= 0.020635F ? feature30 <= -0.02146F ? 4 : feature24 <= 0.031165F ? 0 : feature16 <= 0.030534F ? 1 : 4
        : feature26 <= 0.021875F ? 0
        : feature26 <= 0.02381F ? feature36 <= 0.000259F ? feature0 <= 0.343162F ? 0 : 4 : 4
        : feature26 <= 0.025F ? 0
        : feature26 <= 0.026984F ? feature14 <= 0.128205F ? feature17 <= 0.01227F ? feature0 <= 0.36603F ? 0 : 4 : 4 : 0
        : feature26 <= 0.028125F ? 0
        : feature26 <= 0.030159F ? feature15 <= 0.051724F ? 0 : feature17 <= 0.041322F ? 4 : 0
        : feature26 <= 0.03125F ? 0
        : feature26 <= 0.033333F ? feature36 <= 0.000185F ? 0 : 4
        : feature26 <= 0.034375F ? 0
        : feature26 <= 0.036508F ? 4
        : feature26 <= 0.0375F ? 0
        : feature26 <= 0.039683F ? feature46 <= 0.459459F ? feature16 <= 0.049834F ? 4 : 0 : 4
        : feature26 <= 0.040625F ? 0
        : feature26 <= 0.042857F ? 4
        : feature26 <= 0.04375F ? 0
        : feature26 <= 0.046032F ? feature36 <= 0.000187F ? 0 : feature6 <= 0.040486F ? 5 : 4
        : feature26 <= 0.046875F ? 0
        : feature26 <= 0.049206F ? 4
        : feature26 <= 0.05F ? 0
        : feature26 <= 0.052381F ? feature26 <= 0.051402F ? feature26 <= 0.050633F ? 4 : 0 : 4
        : feature26 <= 0.053125F ? 0
        : feature26 <= 0.055556F ? 4
        : feature26 <= 0.05625F ? 0
        : feature45 <= 0.523732F
        ? feature28 <= 0.59306F
        ? feature12 <= 0.017721F ? feature1 <= 0.615562F ? 4 : feature2 <= 0.642475F ? 0 : 4
        : feature40 <= 0.143803F
        ? feature15 <= 0.049822F ? feature6 <= 0.06734F ? 4 : 5
        : feature38 <= 0.012416F ? 4
        : feature12 <= 0.12566F
        ? feature43 <= -0.156487F
        ? feature24 <= 0.13569F
        ? feature16 <= 0.033962F ? 0 : feature9 <= 0.47352F ? 0 : feature34 <= 0.035454F ? feature12 <= 0.098633F ? 4 : 0 : 0 : 4 : 4
        : 4
        : feature9 <= 0.423676F ? 1
        : feature25 <= 0.116263F ? feature26 <= 0.098131F ? 0 : 4
        : feature18 <= 0.074919F
        ? feature2 <= 0.634932F ? feature8 <= 0.017857F ? feature31 <= -0.025191F ? 0 : 4 : 4
        : feature15 <= 0.079051F ? feature47 <= 0.329032F ? 0 : 4 : feature17 <= 0.018727F ? 0 : 4 : feature23 <= 0.063098F ? 1 : 4
        : feature5 <= 0.082508F ? feature0 <= 0.024798F ? 4 : 1 : 0
        : feature43 <= -0.450618F
        ? feature33 <= 0.030193F
        ? feature14 <= 0.110738F
        ? feature7 <= 0.02682F ? feature1 <= 0.8817F ? feature1 <= 0.822807F ? 4 : 0 : 4
        : feature40 <= 0.023772F ? feature3 <= 0.428507F ? 4 : 0 : 0 : feature30 <= -0.038674F ? 5 : 4 : 2
        : feature14 <= 0.120996F
        ? feature38 <= 0.261841F
        ? feature6 <= 0.058296F
        ? feature3 <= 0.376701F
        ? feature14 <= 0.081395F ? feature2 <= 0.432409F ? 4 : 0
        : feature46 <= 0.55102F
        ? feature5 <= 0.101974F ? feature36 <= 0.00035F ? 0 : feature41 <= 30.172342F ? 4 : feature28 <= 0.518868F ? 4 : 0 : 0 : 0
        : feature27 <= 0.00117F ? feature3 <= 0.589997F ? 4 : feature17 <= 0.019608F ? 0 : 1
        : feature40 <= 0.008977F ? 4
        : feature25 <= 0.114986F ? feature46 <= 0.5F ? feature8 <= 0.007782F ? 4 : 0 : 4
        : feature16 <= 0.05597F
        ? feature12 <= 0.033822F ? feature1 <= 0.831169F ? 0 : 4
        : feature32 <= -0.002794F ? feature15 <= 0.064407F ? 4 : 0 : feature46 <= 0.542484F ? 4 : feature8 <= 0.0131F ? 4 : 0 : 0
        : feature13 <= 0.106147F
        ? feature30 <= -0.013917F
        ? feature40 <= 0.00075F ? feature33 <= 0.012577F ? feature21 <= 0.018797F ? 4 : feature9 <= 0.507937F ? 4 : 0 : 0
        : feature16 <= 0.043137F
        ? feature43 <= 0.014871F
        ? feature41 <= -17.494686F ? 0
        : feature23 <= 0.037089F ? 4
        : feature17 <= 0.014218F ? feature38 <= 0.055806F ? 4 : 0
        : feature18 <= 0.068826F ? 4 : feature21 <= 0.013393F ? 4 : feature29 <= -0.053352F ? feature13 <= 0.009527F ? 0 : 4 : 0
        : feature30 <= -0.068355F ? 4
        : feature37 <= 22.11025F
        ? feature36 <= 0.029352F
        ? feature42 <= 31.02456F
        ? feature0 <= 0.139208F
        ? feature33 <= 0.00249F ? 0
        : feature15 <= 0.065844F ? feature29 <= -0.120057F ? 0 : feature46 <= 0.485915F ? feature0 <= 0.07065F ? 0 : 4 : 4 : 4
        : feature47 <= 0.455224F ? feature1 <= 0.370604F ? 0 : 4 : feature36 <= 0.000395F ? 4 : 0 : 4 : 0
        : feature20 <= 0.022472F ? 0
        : feature23 <= 0.035018F ? feature0 <= 0.292762F ? 0 : 4
        : feature28 <= 0.526984F ? feature9 <= 0.459375F ? 0 : feature6 <= 0.082237F ? feature5 <= 0.114391F ? 4 : 0 : 0 : 0
        : feature31 <= -0.010799F
        ? feature8 <= 0.003155F ? 0
        : feature45 <= 0.827123F
        ? feature22 <= 0.054821F
        ? feature41 <= 21.303688F ? 4
        : feature42 <= 9.979641F ? feature30 <= -0.024496F ? feature6 <= 0.071197F ? 4 : feature28 <= 0.501587F ? 0 : 4 : 0
        : feature31 <= -0.022552F ? feature17 <= 0.027907F ? 4 : 0 : 0 : 0
        : feature28 <= 0.537736F
        ? feature9 <= 0.455696F ? 4
        : feature26 <= 0.110592F ? feature8 <= 0.030303F ? feature38 <= 0.001994F ? feature20 <= 0.02381F ? 4 : 0 : 0 : 4
        : feature42 <= 27.892633F ? feature6 <= 0.07483F ? feature3 <= 0.053515F ? 0 : 4 : 0 : 0 : 4 : 4 : 0 : 4
        : feature46 <= 0.548611F
        ? feature28 <= 0.63522F
        ? feature44 <= 0.47702F
        ? feature1 <= 0.511352F ? 0
        : feature26 <= 0.20347F
        ? feature47 <= 0.343066F ? 0
        : feature21 <= 0.003125F ? 0
        : feature11 <= 0.124208F ? 4
        : feature25 <= 0.824609F
        ? feature31 <= -0.042497F ? 4
        : feature47 <= 0.448276F
        ? feature8 <= 0.003155F ? 0
        : feature8 <= 0.004673F ? 4
        : feature28 <= 0.47205F ? 0
        : feature9 <= 0.557325F
        ? feature14 <= 0.084559F ? feature1 <= 0.779539F ? 4 : 0
        : feature27 <= 0.015332F ? 0
        : feature36 <= 0.017833F
        ? feature40 <= 0.176122F ? 4
        : feature24 <= 0.233126F ? 4 : feature21 <= 0.008658F ? 4 : feature33 <= 0.02085F ? 0 : feature1 <= 0.851768F ? 0 : 4 : 0 : 0
        : feature31 <= -0.012543F
        ? feature9 <= 0.479751F ? feature38 <= 0.913066F ? feature9 <= 0.47352F ? 4 : 0 : 0 : feature18 <= 0.076503F ? 4 : 0
        : feature42 <= 4.744159F ? 0 : 4
        : feature16 <= 0.048458F
        ? feature11 <= 0.449282F ? feature5 <= 0.105058F ? feature5 <= 0.072727F ? feature26 <= 0.089342F ? 0 : 4 : 4 : 0 : 0 : 0
        : feature22 <= 0.797764F
        ? feature9 <= 0.443396F ? 4
        : feature10 <= 0.245587F ? feature0 <= 0.038474F ? 4 : 0 : feature47 <= 0.521739F ? feature38 <= 5.408806F ? 0 : 4 : 4 : 4 : 0
        : feature21 <= 0.003145F ? 0 : 4 : feature25 <= 0.770587F ? 4 : 1 : feature12 <= 0.092903F ? 4 : feature5 <= 0.10473F ? 0 : 4
        : feature5 <= 0.046512F ? feature43 <= -0.935086F ? 5 : 4
        : feature38 <= 5.643589F
        ? feature26 <= 0.239812F
        ? feature21 <= 0.003145F ? 0
        : feature44 <= -0.794344F ? feature15 <= 0.059801F ? feature14 <= 0.079422F ? 4 : 1 : feature0 <= 0.417885F ? 4 : 0
        : feature35 <= 0.037462F ? feature19 <= 0.039427F ? 4 : feature28 <= 0.490625F ? 0 : 4
        : feature47 <= 0.540541F
        ? feature6 <= 0.028846F ? 5
        : feature43 <= -0.988342F ? feature5 <= 0.071942F ? 0 : 5
        : feature0 <= 0.444529F
        ? feature21 <= 0.004762F ? 4
        : feature20 <= 0.005917F ? 0
        : feature18 <= 0.063694F
        ? feature26 <= 0.014286F ? feature34 <= 0.02474F ? 4 : feature21 <= 0.017544F ? 0 : 1
        : feature2 <= 0.923734F
        ? feature1 <= 0.722207F ? feature23 <= 0.03219F ? 4 : 0
        : feature24 <= 0.186905F ? 4 : feature6 <= 0.064846F ? feature5 <= 0.058632F ? feature0 <= 0.068638F ? 0 : 4 : 4 : 0
        : feature28 <= 0.528481F ? 0 : 4 : feature16 <= 0.04721F ? 0 : 4 : feature1 <= 0.7742F ? 4 : 5 : feature0 <= 0.230433F ? 1 : 5
        : feature42 <= -31.020212F ? feature20 <= 0.022222F ? 2 : 4
        : feature16 <= 0.048443F
        ? feature17 <= 0.005917F ? 0 : feature29 <= -1.80946F ? 0 : feature43 <= -0.07577F ? feature12 <= 0.327874F ? 0 : 4 : 4 : 2
        : feature26 <= 0.296238F ? feature39 <= 7.161492F ? 0 : feature0 <= 0.007597F ? 4 : 0 : 4
        : feature43 <= -0.627934F
        ? feature26 <= 0.05836F ? feature0 <= 0.058113F ? 3 : 4
        : feature47 <= 0.466667F
        ? feature1 <= 0.985031F
        ? feature42 <= -77.252975F ? feature9 <= 0.424051F ? 5 : 4
        : feature12 <= 0.516885F ? feature6 <= 0.05614F ? feature26 <= 0.234375F ? 2 : 0 : feature14 <= 0.11F ? 0 : 4 : 4 : 0 : 5
        : feature20 <= 0.003125F ? 0
        : feature10 <= 0.330449F
        ? feature43 <= 0.743317F
        ? feature5 <= 0.060284F ? 4
        : feature35 <= 0.192234F
        ? feature4 <= 0.362867F ? feature1 <= 0.68235F ? 0 : 4
        : feature21 <= 0.029557F ? feature47 <= 0.490323F ? 0 : feature4 <= 0.803988F ? 0 : 4 : 4 : 4 : 2
        : feature13 <= 0.698839F
        ? feature44 <= 0.34147F
        ? feature19 <= 0.050847F
        ? feature20 <= 0.038023F
        ? feature45 <= -0.227228F ? feature17 <= 0.014599F ? 2 : 4
        : feature4 <= 0.919649F
        ? feature43 <= -0.36907F ? feature4 <= 0.858187F ? 4 : feature8 <= 0.004292F ? 2 : 1
        : feature12 <= 0.467449F
        ? feature25 <= 3.998447F
        ? feature26 <= 0.364353F
        ? feature43 <= -0.182172F ? feature43 <= -0.347409F ? 4 : feature31 <= -0.021999F ? feature12 <= 0.158447F ? 0 : 4 : 0
        : feature21 <= 0.037736F
        ? feature21 <= 0.023166F
        ? feature5 <= 0.108303F
        ? feature17 <= 0.023438F
        ? feature47 <= 0.306667F ? 0
        : feature7 <= 0.042105F
        ? feature8 <= 0.003155F ? feature14 <= 0.07717F ? 4 : 0
        : feature24 <= 0.539175F
        ? feature21 <= 0.003145F ? 0
        : feature21 <= 0.01487F ? feature19 <= 0.046429F ? 4 : feature4 <= 0.679319F ? 4 : 0 : feature9 <= 0.448598F ? 4 : 0
        : feature34 <= 0.324589F ? feature1 <= 0.950172F ? 4 : feature8 <= 0.023569F ? feature29 <= -1.267305F ? 0 : 4 : 0 : 0 : 0
        : feature16 <= 0.049834F ? feature16 <= 0.033835F ? feature20 <= 0.027586F ? 4 : 0 : 4 : 0 : 0 : 4 : 0 : 0 : 0
        : feature40 <= 2.140798F ? 1
        : feature21 <= 0.012195F
        ? feature12 <= 0.484485F ? 1 : feature36 <= 0.787649F ? feature8 <= 0.02454F ? 4 : feature1 <= 0.980984F ? 0 : 4 : 0 : 0
        : feature6 <= 0.048276F ? 0 : 4 : feature43 <= -0.199343F ? 2 : feature6 <= 0.044369F ? 4 : 0
        : feature27 <= 0.012894F ? 4
        : feature42 <= 35.31323F
        ? feature45 <= -0.108088F ? 4
        : feature5 <= 0.084615F
        ? feature16 <= 0.048035F
        ? feature10 <= 0.343777F ? 4 : feature20 <= 0.024038F ? 0 : feature13 <= 0.037974F ? 0 : feature14 <= 0.082474F ? 0 : 4 : 4 : 0
        : 4 : feature42 <= 30.096247F ? feature38 <= 1.464695F ? 4 : feature5 <= 0.040146F ? 4 : 0 : feature1 <= 0.933734F ? 5 : 2 : 0
        : feature43 <= 0.988284F
        ? feature15 <= 0.046931F
        ? feature16 <= 0.038023F
        ? feature32 <= 0.028251F
        ? feature6 <= 0.037657F ? feature27 <= 0.004183F ? 0 : 4
        : feature17 <= 0.028169F ? feature0 <= 0.579011F ? feature4 <= 0.759354F ? 1 : 4 : 4 : 4 : 0 : 0
        : feature46 <= 0.612676F
        ? feature27 <= 1.822016F
        ? feature8 <= 0.045685F
        ? feature40 <= 0.004789F
        ? feature6 <= 0.040441F ? feature0 <= 0.231409F ? 4 : 0
        : feature20 <= 0.031008F ? 4 : feature16 <= 0.031142F ? 1 : feature41 <= 51.12759F ? 4 : feature15 <= 0.067416F ? 4 : 1
        : feature45 <= 0.222659F
        ? feature10 <= 0.44892F
        ? feature18 <= 0.080986F
        ? feature5 <= 0.117264F
        ? feature29 <= -0.164664F ? feature21 <= 0.02214F ? feature4 <= 0.090593F ? feature4 <= 0.07204F ? 4 : 0 : 4 : 0
        : feature8 <= 0.016393F ? feature8 <= 0.01581F ? 4 : feature1 <= 0.62594F ? 0 : 4 : 4 : 0
        : feature12 <= 0.073471F
        ? feature41 <= -48.491383F ? feature4 <= 0.185969F ? 4 : 0
        : feature15 <= 0.060976F ? 0 : feature35 <= 0.102672F ? 4 : feature29 <= -0.169785F ? 4 : 0 : 0
        : feature19 <= 0.065292F
        ? feature0 <= 0.286085F
        ? feature8 <= 0.034188F
        ? feature43 <= 0.957718F
        ? feature19 <= 0.036697F
        ? feature8 <= 0.003155F ? 0
        : feature43 <= 0.92941F
        ? feature0 <= 0.084466F ? feature4 <= 0.806665F ? 4 : feature14 <= 0.084337F ? 1 : 4
        : feature12 <= 0.200398F ? 4 : feature46 <= 0.480769F ? 1 : 4 : feature10 <= 0.713089F ? 0 : 4
        : feature21 <= 0.003145F ? 0
        : feature27 <= 0.004678F ? feature24 <= 0.076105F ? 4 : 0
        : feature16 <= 0.041401F ? 4
        : feature43 <= 0.126073F ? 0 : feature6 <= 0.053512F ? 4 : feature46 <= 0.483871F ? feature17 <= 0.033835F ? 4 : 0 : 0
        : feature6 <= 0.054688F ? feature41 <= 6.823839F ? feature21 <= 0.021622F ? 4 : 0 : 0 : feature41 <= -8.284417F ? 1 : 4 : 0
        : feature14 <= 0.076923F ? 4
        : feature18 <= 0.053232F ? 4
        : feature16 <= 0.026316F ? 4 : feature36 <= 0.003535F ? feature18 <= 0.068493F ? 0 : feature0 <= 0.450677F ? 4 : 0 : 4
        : feature0 <= 0.028798F ? 4 : 1
        : feature8 <= 0.003155F ? feature8 <= 0.0F ? 4 : 0 : feature35 <= 0.257532F ? 4 : feature0 <= 0.010045F ? 4 : 1
        : feature7 <= 0.056391F ? feature30 <= -0.048888F ? feature47 <= 0.38961F ? 4 : 1 : 4 : 0
        : feature9 <= 0.533333F ? feature15 <= 0.072607F ? 0 : 4 : 4 : feature43 <= 0.560757F ? 4 : 1
        : feature42 <= 90.71438F ? 4 : feature10 <= 0.568363F ? 0 : feature9 <= 0.541401F ? 5 : feature0 <= 0.157928F ? 0 : 4
        : feature10 <= 0.564571F ? feature19 <= 0.043478F ? 0 : feature23 <= 6.106257F ? feature17 <= 0.021898F ? 0 : 2 : 0
        : feature2 <= 0.881759F
        ? feature28 <= 0.600629F
        ? feature0 <= 0.222611F
        ? feature35 <= 9.144704F
        ? feature41 <= 42.404606F ? feature31 <= -2.861374F ? feature14 <= 0.065517F ? 5 : 0 : 3 : feature26 <= 0.100629F ? 0 : 3
        : feature2 <= 0.504521F ? 0
        : feature14 <= 0.063241F ? feature15 <= 0.030201F ? feature0 <= 0.130623F ? 3 : 0 : 3 : feature17 <= 0.024138F ? 3 : 0
        : feature23 <= 3.83247F ? feature15 <= 0.032895F ? 5 : feature47 <= 0.277419F ? 3 : 5 : 3
        : feature23 <= 7.368496F ? feature0 <= 0.020671F ? 0 : feature21 <= 0.010152F ? 5 : 2 : 3
        : feature0 <= 0.35478F
        ? feature47 <= 0.305195F ? feature10 <= 0.904601F ? feature14 <= 0.056034F ? 0 : 3 : 5
        : feature47 <= 0.394558F
        ? feature25 <= 15.921285F ? feature32 <= 0.1232F ? feature35 <= 7.084037F ? feature24 <= 9.814935F ? 0 : 3 : 5 : 0 : 5
        : feature4 <= 0.851107F ? 2 : 0 : 3;
  }
}
