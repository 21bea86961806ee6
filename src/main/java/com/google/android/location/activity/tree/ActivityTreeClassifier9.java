/*
 * Maps one set of precomputed activity features to a class label by walking a fixed binary
 * decision tree. The tree is written inline as nested conditional expressions inside the single
 * overriding method. At each node, one argument is compared with a float constant using `<=`, and
 * the leaf that is reached is returned. No fields are read or written, and nothing is called, so
 * the result depends only on the argument values. Calls can therefore be made in any order and
 * from any thread without coordination. Changing a threshold or a leaf changes only the
 * predictions for inputs that reach that node.
 */
package com.google.android.location.activity.tree;

/**
 * Decision tree over the activity features; returns the index of the predicted activity class.
 */
public final class ActivityTreeClassifier9 extends ActivityClassifier {
  /**
   * The arguments are positional, and every parameter has the same float type. A caller that
   * passes two features in swapped order still compiles and quietly takes wrong branches. Any
   * feature the tree reads must arrive in the same units and scaling as the constants it is
   * compared with. Some thresholds are negative or very large, such as -91.8339 for severity_11m
   * or 20826.293 for severity_12m, so values are not assumed to lie in 0..1. A value exactly equal
   * to a threshold takes the true branch. Any comparison with NaN is false under Java float rules,
   * so a NaN argument always follows the second arm of a `<=` test.
   */
  @Override
  public final int classify(float severity_1h,
                                       float severity_5m,
                                       float accel_svm_mean_10m,
                                       float severity_8m,
                                       float severity_2m,
                                       float severity_3m,
                                       float severity_6m,
                                       float severity_mcrossing_5m,
                                       float orientation_mean_10m,
                                       float severity_4m,
                                       float severity_30s,
                                       float accel_linf_mean_5s,
                                       float severity_mcrossing_8m,
                                       float severity_14m,
                                       float severity_15m,
                                       float accel_svm_maxpeakpos_10m,
                                       float severity_20m,
                                       float severity_10m,
                                       float accelverttoorientationavg_mean_10m,
                                       float severity_mcrossing_11m,
                                       float acceltoorientationavg_mean_10m,
                                       float severity_15s,
                                       float severity_mcrossing_4m,
                                       float severity_60s_n,
                                       float severity_mcrossing_3m,
                                       float severity_180s_n,
                                       float accel_vert_mean_10m,
                                       float severity_180s,
                                       float severity_90s,
                                       float accelxytoorientationavg_var_10m,
                                       float severity_mcrossing_13m,
                                       float severity_mcrossing_12m,
                                       float severity_mcrossing_15m,
                                       float severity_mcrossing_10m,
                                       float severity_60s,
                                       float accel_vert_maxpeak_10m,
                                       float severity_5m_n,
                                       float accel_horiz_mean_10m,
                                       float severity_mcrossing_30s,
                                       float severity_11m,
                                       float severity_12m,
                                       float severity_90s_n,
                                       float severity_10s,
                                       float severity_mcrossing_6m,
                                       float severity_mcrossing_9m,
                                       float severity_7m,
                                       float severity_9m,
                                       float severity_13m) {
    // Each `c ? x : y` nests right-associatively. The expression after `?` is the whole subtree
    // for `c` true, and the matching `:` starts the subtree for `c` false. Editing a branch must
    // keep every `?` paired with its `:`, or later leaves silently attach to other nodes. The root
    // is negated, so its first arm handles severity_mcrossing_4m above 78.48316 or NaN. Trace:
    // mcrossing_4m=100, 9m=0.3, 8m=0.5, 90s=0.5, 15m=0.05, 60s_n=2, mcrossing_6m=0. Here 0 <=
    // -0.855188 fails and 0 <= 0.936619 holds, giving 3. With 60s_n=5,
    // accel_svm_maxpeakpos_10m=0.02 and mcrossing_8m=0.1 instead, the result is 5.
    return !(severity_mcrossing_4m <= 78.48316F)
        ? severity_9m <= 0.428571F
        ? severity_8m <= 0.718622F
        ? severity_90s <= 0.584906F
        ? severity_15m <= 0.079137F
        ? severity_60s_n <= 3.881675F ? severity_mcrossing_6m <= -0.855188F ? severity_10m <= 0.024793F ? 5 : 0 : severity_mcrossing_6m <= 0.936619F ? 3 : 5
        : accel_svm_maxpeakpos_10m <= 0.033058F ? severity_mcrossing_8m <= 0.317227F ? 5 : 3
        : severity_mcrossing_12m <= -3.324438F ? 3 : accel_horiz_mean_10m <= 50.958F ? severity_mcrossing_5m <= 0.026936F ? 5 : 3 : 0
        : severity_9m <= 0.347518F ? severity_1h <= 0.090599F ? 0 : 3 : 0 : severity_mcrossing_3m <= 5.539249F ? 5 : severity_6m <= 0.045455F ? 3 : 0
        : accel_horiz_mean_10m <= 52.896484F
        ? severity_1h <= 0.011197F ? 0
        : accel_svm_maxpeakpos_10m <= 0.060086F
        ? severity_15m <= 0.085714F
        ? severity_9m <= 0.395973F
        ? severity_mcrossing_5m <= 0.014545F ? 0
        : orientation_mean_10m <= 0.026432F
        ? severity_60s_n <= 8.538099F ? severity_1h <= 0.306306F ? severity_mcrossing_5m <= 0.028112F ? 5 : severity_mcrossing_4m <= 82.89375F ? 0 : 5 : 0 : 0 : 0 : 0 : 2
        : 0 : 3 : severity_mcrossing_8m <= 0.030523F ? 2 : severity_180s_n <= 13.691004F ? severity_13m <= 0.487179F ? severity_90s <= 0.460815F ? 0 : 2 : 0 : 0
        : severity_mcrossing_12m <= -0.414841F
        ? severity_9m <= 0.401515F
        ? severity_60s <= 1.295551F
        ? severity_mcrossing_3m <= 2.564685F
        ? severity_mcrossing_4m <= 1.791589F
        ? severity_mcrossing_15m <= -0.107539F
        ? severity_10s <= 136.42412F ? severity_20m <= 0.022364F ? 1 : severity_10m <= 0.026786F ? 5 : 1 : severity_11m <= 141.36992F ? 4 : 1
        : severity_mcrossing_8m <= 0.007424F ? severity_5m <= 0.325149F ? 4 : 0
        : severity_mcrossing_6m <= -0.967811F ? severity_1h <= 0.204646F ? 5 : 1
        : acceltoorientationavg_mean_10m <= 0.039301F
        ? severity_7m <= -0.734595F ? severity_5m <= 0.944584F ? 4 : 1
        : severity_4m <= 0.406349F ? 4
        : severity_90s <= 0.447205F ? severity_15s <= 0.022222F ? 5 : 1 : severity_9m <= 0.246479F ? severity_1h <= 0.165784F ? 1 : 5 : 1
        : accel_svm_mean_10m <= 0.637313F ? 3 : 1
        : accel_linf_mean_5s <= 0.443323F
        ? severity_mcrossing_11m <= 0.065574F
        ? severity_11m <= -91.8339F ? accel_vert_maxpeak_10m <= 2.130221F ? accelverttoorientationavg_mean_10m <= 0.06338F ? 3 : 2 : 5
        : severity_7m <= 0.845711F
        ? severity_mcrossing_6m <= 0.510677F
        ? severity_mcrossing_30s <= 32.89634F
        ? severity_mcrossing_11m <= 0.054299F
        ? severity_60s_n <= 0.681627F ? 1
        : severity_mcrossing_12m <= -0.432792F
        ? orientation_mean_10m <= 0.029316F ? severity_mcrossing_6m <= -0.973144F ? 0 : severity_30s <= 0.631393F ? 2 : accelverttoorientationavg_mean_10m <= 0.044643F ? 2 : 5 : 0
        : severity_6m <= 0.05291F ? 0 : 2 : severity_5m <= 0.890387F ? severity_3m <= 0.073826F ? 4 : 2 : 0
        : accelverttoorientationavg_mean_10m <= 0.062937F ? severity_mcrossing_5m <= 0.022599F ? 4 : 0 : severity_1h <= 0.233944F ? 1 : 2
        : severity_mcrossing_3m <= 2.095899F ? severity_90s <= 0.429022F ? 5 : 1 : severity_mcrossing_4m <= 4.661349F ? 2 : 0 : severity_90s <= 0.418239F ? 0 : 1 : 0
        : accel_svm_mean_10m <= 0.939005F
        ? severity_2m <= 0.524271F
        ? severity_5m_n <= 4.846496F
        ? severity_14m <= 0.016959F ? severity_20m <= 0.039711F ? 3 : 5
        : severity_mcrossing_12m <= -0.56294F
        ? severity_9m <= 0.331034F
        ? severity_90s <= 0.408228F
        ? severity_1h <= 0.100988F ? severity_1h <= 0.065938F ? 2 : 1
        : severity_mcrossing_6m <= -0.927339F ? accel_horiz_mean_10m <= 12.323438F ? 5 : severity_6m <= 0.044715F ? 5 : 2 : 5
        : accelxytoorientationavg_var_10m <= -1.53333F
        ? severity_7m <= -0.27056F ? severity_1h <= 0.340478F ? severity_60s_n <= 0.783572F ? 1 : 3 : severity_mcrossing_11m <= 0.024648F ? 1 : 5
        : severity_7m <= 0.80054F
        ? severity_mcrossing_6m <= 0.970523F
        ? severity_10m <= 0.014706F ? severity_3m <= 0.066445F ? 5 : 0
        : severity_mcrossing_8m <= 0.154024F ? severity_1h <= 0.06699F ? 0 : 5
        : severity_14m <= 0.128693F ? 5 : severity_180s <= 0.589184F ? 1 : accelverttoorientationavg_mean_10m <= 0.046875F ? 5 : 1 : severity_6m <= 0.04721F ? 0 : 5 : 1
        : accel_vert_mean_10m <= 0.04717F ? accel_svm_mean_10m <= 0.892409F ? 2 : 4 : 5
        : accelxytoorientationavg_var_10m <= -1.936122F
        ? severity_15m <= 0.041353F ? 0 : severity_mcrossing_11m <= 0.041401F ? severity_mcrossing_4m <= 5.237307F ? severity_mcrossing_5m <= 0.017341F ? 5 : 1 : 5 : 0
        : accelverttoorientationavg_mean_10m <= 0.037209F ? severity_mcrossing_30s <= 1.762906F ? 1 : 5 : 0
        : severity_180s_n <= 1.773108F ? 1
        : severity_5m <= 0.852623F
        ? accelxytoorientationavg_var_10m <= -1.569652F ? severity_3m <= 0.056667F ? 0 : severity_180s_n <= 1.872215F ? 2 : 1 : severity_15m <= 0.056604F ? 0 : 2
        : severity_90s_n <= 58.268566F ? severity_1h <= 0.054945F ? 2 : severity_10s <= 103.60272F ? 5 : 2 : severity_1h <= 0.040838F ? 4 : 0
        : severity_60s_n <= 1.594681F ? 2 : 0
        : severity_5m <= 0.963774F
        ? severity_90s_n <= -16.710667F ? severity_1h <= 0.137797F ? 4 : 5
        : severity_mcrossing_3m <= 1.534697F ? severity_12m <= 41.552128F ? severity_5m_n <= 0.649054F ? 5 : severity_5m_n <= 2.10191F ? 1 : 2 : 5
        : severity_10s <= -32.615883F ? accelxytoorientationavg_var_10m <= -1.273936F ? accel_linf_mean_5s <= 0.634122F ? 5 : 2 : 4
        : accel_svm_maxpeakpos_10m <= 0.034602F ? severity_5m <= 0.947136F ? 1 : 3
        : severity_10s <= 121.09695F ? severity_mcrossing_5m <= 0.023256F ? 0 : severity_15m <= 0.070707F ? 1 : 0 : severity_mcrossing_5m <= 0.01845F ? 1 : 2
        : orientation_mean_10m <= 0.004237F ? 3 : 5
        : severity_mcrossing_6m <= -0.029707F ? severity_mcrossing_6m <= -0.710588F ? severity_mcrossing_5m <= 0.023346F ? 5 : 1 : 4
        : severity_4m <= 0.539432F ? accelverttoorientationavg_mean_10m <= 0.023077F ? 0 : 1 : severity_8m <= 0.939204F ? 0 : 4
        : severity_3m <= 0.097826F
        ? severity_13m <= 0.255639F ? severity_60s_n <= 2.542942F ? severity_6m <= 0.057377F ? 5 : 3 : severity_mcrossing_4m <= 15.80764F ? 2 : 0
        : severity_mcrossing_4m <= 10.322293F
        ? accel_vert_maxpeak_10m <= 2.671153F
        ? severity_90s <= 0.434783F ? severity_mcrossing_10m <= 0.046955F ? 4 : 5
        : severity_180s <= 8.017563F
        ? severity_7m <= -0.592387F ? severity_15m <= 0.074919F ? 2 : 1
        : severity_9m <= 0.373333F
        ? severity_mcrossing_30s <= 116.00302F
        ? severity_10m <= 0.012987F ? 2 : severity_10s <= 103.424576F ? acceltoorientationavg_mean_10m <= 0.033457F ? 0 : 3 : severity_1h <= 0.102017F ? 0 : 1
        : severity_1h <= 0.1489F ? 1 : 2
        : severity_11m <= 19.724615F ? severity_90s <= 0.547468F ? accelxytoorientationavg_var_10m <= -2.272445F ? severity_8m <= 0.520148F ? 2 : 0 : 2 : 0
        : accel_vert_mean_10m <= 0.007837F ? 2 : 0 : severity_15m <= 0.079038F ? 4 : 0 : accel_vert_mean_10m <= 0.044304F ? 5 : severity_1h <= 0.120865F ? 3 : 1
        : accel_vert_maxpeak_10m <= 2.948782F
        ? severity_180s <= 8.210631F
        ? severity_mcrossing_15m <= -0.240117F ? 5
        : severity_15s <= 0.016611F ? severity_mcrossing_10m <= 0.568048F ? severity_4m <= 0.490625F ? severity_mcrossing_5m <= 0.025641F ? 0 : 2 : 0 : 5
        : severity_1h <= 0.025546F ? 0 : severity_mcrossing_12m <= -0.463738F ? 2 : 0
        : severity_10s <= -32.613255F
        ? severity_5m <= 0.670013F ? 3
        : severity_7m <= 0.800348F
        ? severity_12m <= 20826.293F
        ? severity_15s <= 0.020725F
        ? severity_180s_n <= 10.115841F
        ? severity_15m <= 0.054745F ? severity_11m <= -89.66326F ? 5 : 0
        : severity_mcrossing_6m <= -0.837894F ? severity_20m <= 0.033149F ? 0 : 2 : severity_10s <= -33.206345F ? 0 : 2 : 5
        : severity_mcrossing_5m <= 0.031373F ? severity_1h <= 0.002309F ? 2 : 0 : 5 : 2 : 5
        : severity_7m <= -0.43604F ? severity_4m <= 0.504732F ? 0 : severity_mcrossing_5m <= 0.023179F ? severity_mcrossing_30s <= 74.015656F ? 0 : 5 : 2
        : severity_5m <= 0.970931F
        ? severity_10s <= -19.848137F ? accelxytoorientationavg_var_10m <= -2.849827F ? severity_1h <= 0.045072F ? 1 : 2 : 0
        : orientation_mean_10m <= 0.004149F ? severity_9m <= 0.366197F ? 2 : 0
        : accel_linf_mean_5s <= 0.838964F
        ? severity_180s <= 12.405058F ? accel_vert_mean_10m <= 0.012658F ? 2 : severity_12m <= 38.823006F ? accel_svm_mean_10m <= 0.745937F ? 0 : 2 : 0 : 0 : 2 : 0
        : severity_12m <= 37.2268F ? severity_30s <= 0.697064F ? 2 : 3
        : severity_7m <= -0.695123F ? 2
        : severity_mcrossing_5m <= 0.028369F
        ? severity_7m <= 0.522763F ? severity_180s_n <= 9.247055F ? severity_10m <= 0.024292F ? 5 : 0 : 0 : severity_10m <= 0.020942F ? 0 : 2
        : severity_14m <= 0.188685F ? severity_8m <= 0.83703F ? 2 : 0 : 0 : severity_14m <= 0.087183F ? 2 : severity_5m <= 0.876323F ? 0 : 2
        : accel_linf_mean_5s <= 0.310947F
        ? severity_mcrossing_11m <= 0.064407F
        ? severity_3m <= 0.119741F
        ? severity_mcrossing_13m <= -3.275365F ? severity_1h <= 0.208539F ? 0 : 3 : accel_svm_mean_10m <= 0.705642F ? accel_linf_mean_5s <= 0.11971F ? 0 : 2 : 0 : 1 : 0
        : severity_60s_n <= 2.683401F
        ? severity_1h <= 0.172002F
        ? severity_mcrossing_3m <= 1.299574F ? acceltoorientationavg_mean_10m <= 0.030534F ? accel_vert_maxpeak_10m <= 4.200096F ? 1 : 2 : 5
        : severity_9m <= 0.345324F
        ? accel_horiz_mean_10m <= 14.277597F
        ? severity_mcrossing_30s <= 168.89949F ? severity_8m <= 0.216575F ? severity_5m <= 0.497392F ? 5 : 3 : 5 : severity_6m <= 0.039216F ? 3 : 0
        : accel_linf_mean_5s <= 0.641257F
        ? severity_3m <= 0.038462F ? 3
        : severity_60s_n <= 2.333755F
        ? severity_mcrossing_12m <= -1.371521F ? severity_6m <= 0.038911F ? severity_5m <= 0.881765F ? 5 : 2 : 2
        : severity_mcrossing_13m <= -2.658587F ? 2 : severity_90s_n <= 21.897257F ? 3 : 0 : severity_mcrossing_8m <= 0.193337F ? 0 : 5
        : severity_180s_n <= 2.483948F ? 3
        : accel_vert_maxpeak_10m <= 8.813485F
        ? severity_1h <= 0.017275F ? severity_5m <= 0.886445F ? 3 : 0
        : severity_14m <= 0.033994F ? 3
        : severity_13m <= 0.331169F
        ? severity_180s <= 1.750608F ? 2
        : accel_svm_maxpeakpos_10m <= 0.026022F ? 0 : severity_8m <= 0.242707F ? 2 : severity_mcrossing_30s <= 138.53952F ? 5 : accel_svm_maxpeakpos_10m <= 0.036913F ? 5 : 2 : 3 : 2
        : severity_mcrossing_15m <= -0.276373F ? severity_180s <= 5.922149F ? 4 : 3
        : accel_linf_mean_5s <= 0.480755F ? 2
        : severity_1h <= 0.091878F ? accel_vert_mean_10m <= 0.219243F ? 0 : 2 : severity_12m <= 57.561962F ? severity_mcrossing_5m <= 0.021978F ? 5 : 2 : 3
        : accel_vert_maxpeak_10m <= 7.907787F
        ? severity_13m <= 0.331034F
        ? severity_2m <= 0.476799F
        ? severity_90s <= 0.428571F
        ? accel_horiz_mean_10m <= 16.14553F
        ? severity_mcrossing_6m <= -0.99087F ? severity_mcrossing_15m <= -0.480936F ? 1 : acceltoorientationavg_mean_10m <= 0.014235F ? 0 : 5
        : severity_7m <= -0.337651F ? accelverttoorientationavg_mean_10m <= 0.027559F ? 1 : 5
        : severity_mcrossing_13m <= -4.348908F ? severity_3m <= 0.062992F ? 5 : 3
        : orientation_mean_10m <= 0.01227F ? accel_vert_maxpeak_10m <= 3.894539F ? severity_60s_n <= 0.963319F ? 2 : 5 : 2
        : severity_mcrossing_5m <= 0.026786F ? 5
        : severity_mcrossing_9m <= -0.189476F
        ? severity_20m <= 0.033333F
        ? severity_mcrossing_11m <= 0.024155F ? 2 : accel_vert_mean_10m <= 0.001587F ? 2 : severity_mcrossing_15m <= -0.994515F ? severity_mcrossing_8m <= 0.332852F ? 2 : 5 : 5 : 2 : 5
        : severity_mcrossing_6m <= -0.64419F
        ? severity_mcrossing_5m <= 0.019231F ? 5
        : severity_9m <= 0.288889F
        ? severity_7m <= 0.254826F
        ? severity_7m <= -0.048558F ? severity_5m <= 0.910658F ? severity_90s <= 0.384858F ? 2 : 5 : 2
        : severity_60s_n <= 1.409985F ? 2 : severity_mcrossing_13m <= -2.679275F ? severity_30s <= 0.806999F ? 2 : severity_1h <= 0.401375F ? 2 : 5 : 5 : 5
        : severity_30s <= 0.706391F ? severity_mcrossing_10m <= 0.179343F ? 2 : 0
        : severity_12m <= 66.3234F ? severity_60s_n <= 1.135274F ? 2 : severity_5m_n <= 13.961883F ? 5 : severity_5m <= 0.672133F ? 5 : 2 : 0
        : severity_9m <= 0.320611F ? 5 : severity_60s_n <= 1.929941F ? severity_6m <= 0.051903F ? 5 : 3 : 0
        : severity_7m <= 0.654669F
        ? severity_10s <= 156.59988F
        ? severity_mcrossing_4m <= 5.181166F
        ? severity_12m <= 27.979507F ? severity_1h <= 0.35591F ? orientation_mean_10m <= 0.012048F ? 1 : severity_180s <= 0.428048F ? 1 : 5 : 5
        : severity_2m <= 0.294137F ? severity_1h <= 0.467221F ? 1 : 3 : severity_5m <= 0.92117F ? 5 : 4
        : severity_60s_n <= 1.063045F
        ? accel_vert_maxpeak_10m <= 5.476149F
        ? severity_mcrossing_3m <= 1.566323F
        ? severity_20m <= 0.024793F ? severity_5m <= 0.810302F ? severity_3m <= 0.053061F ? 0 : 2 : 5
        : severity_90s <= 0.434375F ? severity_1h <= 0.28875F ? 2 : 5 : severity_6m <= 0.065455F ? 5 : severity_6m <= 0.066667F ? 0 : 5
        : severity_180s <= 3.256208F
        ? severity_60s_n <= 0.813473F ? 3
        : severity_11m <= -87.01039F ? severity_mcrossing_11m <= 0.031532F ? severity_11m <= -91.85034F ? 5 : accel_vert_mean_10m <= 0.040881F ? 3 : 5 : 3 : 5
        : severity_mcrossing_11m <= 0.028369F ? 3 : 0 : severity_5m <= 0.726278F ? 2 : 5
        : severity_mcrossing_9m <= -0.832283F ? severity_mcrossing_11m <= 0.044586F ? severity_mcrossing_11m <= 0.028571F ? severity_4m <= 0.479365F ? 0 : 5 : 5 : 0
        : accelverttoorientationavg_mean_10m <= 0.022222F ? severity_mcrossing_11m <= 0.022222F ? severity_6m <= 0.05F ? 5 : severity_mcrossing_4m <= 14.955465F ? 5 : 3 : 0
        : severity_11m <= -88.585495F
        ? acceltoorientationavg_mean_10m <= 0.030928F
        ? severity_mcrossing_5m <= 0.031818F ? 5
        : severity_180s_n <= 3.051389F ? severity_90s_n <= 13.711668F ? severity_180s <= 2.228537F ? 5 : severity_2m <= 0.336795F ? 3 : 5 : 3
        : severity_3m <= 0.076923F ? 5 : severity_12m <= 29.268656F ? 3 : 5
        : severity_30s <= 0.867308F ? severity_mcrossing_15m <= -0.576558F ? severity_mcrossing_5m <= 0.019231F ? 5 : 3 : 5 : severity_mcrossing_5m <= 0.019608F ? 5 : 3 : 5
        : accel_svm_maxpeakpos_10m <= 0.030837F ? 5 : severity_mcrossing_5m <= 0.032787F ? 3 : 5
        : severity_20m <= 0.022951F ? 1 : severity_5m <= 0.885314F ? severity_13m <= 0.273973F ? 5 : 3 : 3
        : severity_mcrossing_11m <= 0.040816F
        ? severity_11m <= 146.56757F
        ? severity_2m <= 0.802878F
        ? acceltoorientationavg_mean_10m <= 0.01992F ? severity_4m <= 0.490625F ? severity_1h <= 0.195221F ? 2 : 0 : 5
        : acceltoorientationavg_mean_10m <= 0.022951F ? severity_4m <= 0.5F ? 3 : 5
        : severity_10m <= 0.018018F ? 3
        : severity_15s <= 0.03F ? accel_horiz_mean_10m <= 51.90227F ? 5 : accel_linf_mean_5s <= 0.717154F ? 5 : severity_1h <= 0.294741F ? 0 : 3
        : severity_1h <= 0.530441F ? 5 : 3 : severity_5m <= 0.977805F ? 0 : 3 : 3 : 2
        : severity_30s <= 0.634822F ? severity_90s_n <= -24.33706F ? 3 : 2
        : severity_1h <= 0.254582F ? severity_9m <= 0.355263F ? severity_1h <= 0.204646F ? 0 : 3 : orientation_mean_10m <= 0.018116F ? 1 : 2
        : acceltoorientationavg_mean_10m <= 0.033457F
        ? severity_3m <= 0.036545F ? severity_4m <= 0.506369F ? 0 : 5 : severity_60s_n <= 2.550143F ? accel_horiz_mean_10m <= 72.58724F ? 5 : 0 : 0 : 0
        : severity_10s <= -77.83362F
        ? severity_15s <= 0.016611F ? 3 : severity_mcrossing_6m <= -0.969808F ? 5 : severity_mcrossing_15m <= -0.870826F ? severity_60s_n <= 2.266408F ? 2 : 0 : 5
        : severity_20m <= 0.022857F ? 0 : severity_12m <= 954.6634F ? severity_mcrossing_11m <= 0.027273F ? 3 : 5 : 3
        : acceltoorientationavg_mean_10m <= 0.041667F
        ? severity_13m <= 0.302158F
        ? severity_mcrossing_13m <= -2.1156F
        ? severity_mcrossing_9m <= -0.951435F ? severity_30s <= 0.804361F ? 5 : severity_11m <= -53.584023F ? 2 : 0
        : severity_7m <= 0.513428F
        ? severity_90s <= 0.382445F ? orientation_mean_10m <= 0.012739F ? 3 : 0
        : severity_10s <= 105.80566F
        ? acceltoorientationavg_mean_10m <= 0.037594F
        ? severity_60s <= 2.356845F
        ? severity_mcrossing_12m <= -2.282667F ? 0
        : orientation_mean_10m <= 0.009434F ? 0
        : severity_mcrossing_4m <= 20.774612F ? 5 : severity_10m <= 0.025751F ? severity_6m <= 0.044118F ? severity_60s_n <= 4.284885F ? 2 : 0 : 5 : 5
        : severity_60s <= 2.380533F ? 3
        : severity_12m <= 128.86513F
        ? accel_vert_maxpeak_10m <= 3.970394F ? severity_14m <= 0.135161F ? 5 : 3 : severity_mcrossing_11m <= 0.037594F ? 5 : orientation_mean_10m <= 0.018957F ? 5 : 0
        : severity_mcrossing_30s <= 18.72041F ? 0
        : acceltoorientationavg_mean_10m <= 0.032143F
        ? severity_12m <= 132.79124F ? 3
        : severity_13m <= 0.29932F
        ? severity_10m <= 0.030568F ? severity_mcrossing_3m <= 9.008679F ? severity_mcrossing_5m <= 0.017045F ? severity_1h <= 0.169186F ? 5 : 2 : 5 : 3
        : severity_5m <= 0.963189F ? 2 : 5 : 0 : severity_mcrossing_30s <= 132.18324F ? 3 : 5
        : severity_8m <= 0.391321F ? severity_30s <= 0.693803F ? 2 : 5 : 3 : severity_5m <= 0.964603F ? 3 : severity_30s <= 0.920344F ? 5 : 0
        : severity_10s <= -11.847611F ? severity_4m <= 0.601911F ? 5 : 0 : severity_15m <= 0.049057F ? 3 : severity_1h <= 0.174381F ? 0 : 5
        : accel_svm_maxpeakpos_10m <= 0.041534F ? severity_1h <= 0.0648F ? 5 : 1 : 0
        : severity_11m <= -26.830149F
        ? severity_1h <= 0.054026F ? severity_90s_n <= -63.14316F ? 3 : severity_mcrossing_5m <= 0.011236F ? 5 : severity_180s <= 15.688634F ? 5 : 0
        : severity_mcrossing_11m <= 0.016064F ? 2
        : severity_5m <= 0.783282F ? severity_15m <= 0.060403F ? 0 : 2
        : severity_mcrossing_10m <= 0.137698F ? 3
        : acceltoorientationavg_mean_10m <= 0.034483F
        ? accel_svm_maxpeakpos_10m <= 0.05137F
        ? severity_20m <= 0.02454F ? orientation_mean_10m <= 0.020513F ? 0 : 5
        : severity_5m <= 0.810656F ? 0
        : accel_vert_mean_10m <= 0.003165F ? severity_1h <= 0.106607F ? 2 : 0 : severity_60s_n <= 4.635421F ? 5 : severity_mcrossing_13m <= -3.031291F ? 5 : 0
        : acceltoorientationavg_mean_10m <= 0.017391F ? severity_6m <= 0.045752F ? 0 : 2 : severity_mcrossing_6m <= -0.238376F ? severity_90s_n <= 21.021803F ? 5 : 0 : 5 : 3
        : severity_20m <= 0.043478F
        ? severity_30s <= 0.687837F ? severity_mcrossing_3m <= 6.360745F ? severity_10m <= 0.028986F ? severity_180s_n <= 9.077416F ? 2 : 3 : 0 : 0
        : orientation_mean_10m <= 0.022472F
        ? acceltoorientationavg_mean_10m <= 0.02589F
        ? severity_9m <= 0.317568F ? severity_4m <= 0.520635F ? 0 : 5
        : severity_11m <= 95.55906F
        ? severity_mcrossing_4m <= 21.530022F ? accel_svm_mean_10m <= 0.942916F ? severity_13m <= 0.326923F ? 2 : 0 : 5
        : accel_vert_maxpeak_10m <= 7.084037F
        ? severity_14m <= 0.254134F
        ? acceltoorientationavg_mean_10m <= 0.013514F ? 3
        : severity_15s <= 0.004717F ? 2
        : accel_svm_maxpeakpos_10m <= 0.059211F ? severity_13m <= 0.352113F ? 0 : severity_mcrossing_6m <= -0.164592F ? 0 : 5 : severity_1h <= 0.10714F ? 2 : 0 : 0
        : severity_3m <= 0.061776F ? 0 : 2 : severity_mcrossing_10m <= 0.60502F ? 5 : severity_3m <= 0.053381F ? 2 : 0
        : accel_svm_maxpeakpos_10m <= 0.043011F
        ? severity_10m <= 0.034935F ? accelverttoorientationavg_mean_10m <= 0.041825F ? severity_mcrossing_30s <= 39.300205F ? 3 : severity_mcrossing_11m <= 0.026578F ? 2 : 5 : 3 : 0
        : severity_mcrossing_11m <= 0.030612F ? 3 : 0 : 0 : severity_10s <= -5.491244F ? 2 : 0 : severity_mcrossing_6m <= -0.507231F ? 0 : 3
        : severity_mcrossing_3m <= 1.23909F
        ? acceltoorientationavg_mean_10m <= 0.01107F ? severity_3m <= 0.102389F ? severity_mcrossing_5m <= 0.028662F ? 4 : 0 : 1
        : severity_60s_n <= 0.711741F
        ? severity_mcrossing_6m <= -0.832041F ? severity_3m <= 0.098246F ? 2 : severity_1h <= 0.111799F ? 5 : 1
        : severity_mcrossing_8m <= 0.045132F ? severity_13m <= 0.503311F ? 1 : accel_svm_maxpeakpos_10m <= 0.056291F ? 1 : 2 : 1
        : severity_mcrossing_8m <= 0.144089F ? severity_2m <= 0.169001F ? 2 : 1 : 1
        : severity_30s <= 0.645333F
        ? accelxytoorientationavg_var_10m <= -7.860162F
        ? severity_180s_n <= 9.597511F ? orientation_mean_10m <= 0.012862F ? 0 : severity_10m <= 0.052381F ? 2 : 0
        : severity_20m <= 0.048544F
        ? accelxytoorientationavg_var_10m <= -9.212905F ? accel_svm_maxpeakpos_10m <= 0.089219F ? severity_mcrossing_8m <= 0.073146F ? severity_mcrossing_4m <= 63.269753F ? 2 : 0 : 0 : 2
        : orientation_mean_10m <= 0.016807F ? 0 : accel_svm_maxpeakpos_10m <= 0.086262F ? severity_60s <= 2.840003F ? severity_15s <= 0.008511F ? 2 : 0 : 2 : 0 : 2
        : severity_3m <= 0.058091F
        ? severity_7m <= 0.367944F ? severity_13m <= 0.438356F ? severity_7m <= 0.339915F ? 0 : 3 : severity_14m <= 0.011598F ? 3 : 2
        : accel_horiz_mean_10m <= 45.131233F ? 2 : accel_horiz_mean_10m <= 51.58995F ? 0 : severity_5m <= 0.9308F ? 2 : 1
        : accel_svm_mean_10m <= 0.700579F
        ? severity_3m <= 0.146853F
        ? severity_mcrossing_11m <= 0.073171F
        ? severity_mcrossing_10m <= 0.13279F
        ? severity_mcrossing_3m <= 1.396765F ? severity_5m <= 0.443019F ? 1 : 3
        : severity_90s_n <= 51.466568F ? severity_mcrossing_30s <= 17.567225F ? 2 : severity_10s <= -45.17064F ? 5 : 2 : 0
        : accel_horiz_mean_10m <= -47.757565F ? severity_mcrossing_6m <= -0.380243F ? 2 : severity_3m <= 0.09542F ? 3 : 0
        : severity_180s_n <= 2.505713F
        ? accel_vert_maxpeak_10m <= 2.127536F
        ? accel_linf_mean_5s <= 0.463841F
        ? severity_2m <= 0.384361F
        ? severity_6m <= 0.087719F
        ? severity_60s_n <= 0.72931F ? severity_1h <= 0.221192F ? 1 : 2
        : severity_mcrossing_8m <= 0.203008F ? severity_180s <= 0.751171F ? severity_90s_n <= 13.830781F ? severity_5m <= 0.439617F ? 1 : 2 : 2 : 2
        : severity_180s_n <= 2.348421F ? 2 : 1 : accelverttoorientationavg_mean_10m <= 0.072797F ? 1 : 2 : accel_linf_mean_5s <= 0.28383F ? 1 : 2
        : severity_8m <= 0.337327F ? 5 : 1 : accelverttoorientationavg_mean_10m <= 0.063197F ? 1 : 2
        : severity_60s_n <= 0.931598F ? severity_14m <= 0.047748F ? 2 : 0
        : severity_mcrossing_4m <= 35.91739F
        ? accel_vert_mean_10m <= 0.068323F
        ? severity_6m <= 0.097826F
        ? severity_2m <= 0.196667F ? accel_svm_maxpeakpos_10m <= 0.043307F ? severity_5m <= 0.175826F ? 1 : 2 : 2
        : acceltoorientationavg_mean_10m <= 0.04F
        ? severity_20m <= 0.024096F ? severity_7m <= 0.538554F ? severity_5m <= 0.679184F ? 5 : 1 : 2
        : severity_7m <= 0.93418F
        ? accel_vert_mean_10m <= 0.063291F ? accel_svm_maxpeakpos_10m <= 0.081784F ? 2 : orientation_mean_10m <= 0.011905F ? 2 : 5 : accel_vert_mean_10m <= 0.064669F ? 5 : 2
        : acceltoorientationavg_mean_10m <= 0.023077F ? 2 : 1 : severity_5m <= 0.652925F ? 0 : 2 : accel_svm_maxpeakpos_10m <= 0.059801F ? 1 : 2
        : severity_mcrossing_10m <= 0.165387F ? severity_8m <= 0.180833F ? 3 : severity_1h <= 0.122647F ? 0 : 2
        : severity_mcrossing_30s <= 39.300205F ? severity_90s_n <= 50.889168F ? 2 : severity_1h <= 0.112022F ? 0 : 2
        : severity_mcrossing_30s <= 40.546318F ? 5 : severity_10s <= 7.048802F ? 2 : severity_15s <= 0.018797F ? 0 : 2
        : severity_mcrossing_8m <= 0.238498F
        ? severity_180s <= 15.087616F ? 0
        : acceltoorientationavg_mean_10m <= 0.029046F
        ? severity_5m_n <= 8.974627F ? 2
        : accel_vert_maxpeak_10m <= 4.398871F ? 0
        : orientation_mean_10m <= 0.011811F ? 0 : severity_5m <= 0.095681F ? 0 : severity_14m <= 0.014551F ? severity_30s <= 0.203078F ? 0 : 2 : 2 : 2 : 0
        : severity_13m <= 0.427632F ? 0 : 2 : severity_60s_n <= 1.692652F ? 1 : severity_15m <= 0.146758F ? 2 : 0
        : severity_mcrossing_3m <= 1.669016F ? severity_14m <= 0.094954F ? severity_60s <= 0.555795F ? 4 : 1 : severity_1h <= 0.26394F ? 0 : 5
        : severity_mcrossing_11m <= 0.05668F
        ? acceltoorientationavg_mean_10m <= 0.039301F
        ? severity_1h <= 0.065149F
        ? accelxytoorientationavg_var_10m <= -1.483045F
        ? severity_60s_n <= 1.235831F ? 1 : severity_2m <= 0.60092F ? acceltoorientationavg_mean_10m <= 0.025F ? 2 : 0 : severity_30s <= 0.404407F ? 2 : 0 : 1
        : accel_horiz_mean_10m <= 57.349525F
        ? severity_12m <= 4.497071F ? severity_2m <= 0.510617F ? 2 : severity_10s <= -7.903103F ? 2 : 1
        : accel_svm_mean_10m <= 0.867549F
        ? severity_90s_n <= -26.03931F ? severity_3m <= 0.092949F ? 2 : 4
        : severity_11m <= 34.046955F ? severity_mcrossing_5m <= 0.014388F ? severity_5m <= 0.812583F ? 0 : 2 : 2 : severity_13m <= 0.417219F ? 0 : 2
        : severity_2m <= 0.664314F ? 0 : orientation_mean_10m <= 0.021097F ? 2 : 0
        : severity_mcrossing_5m <= 0.036913F ? orientation_mean_10m <= 0.00463F ? 2 : severity_4m <= 0.556604F ? 0 : 2 : 1 : accel_svm_maxpeakpos_10m <= 0.059761F ? 2 : 5
        : severity_1h <= 0.146501F ? 5 : 4
        : severity_180s <= 8.092373F
        ? severity_mcrossing_6m <= -0.891021F ? acceltoorientationavg_mean_10m <= 0.018248F ? 4 : 5
        : severity_mcrossing_3m <= 1.743059F
        ? severity_10s <= -127.13666F ? 3
        : accel_linf_mean_5s <= 0.480159F ? 2 : severity_15s <= 0.005952F ? 2 : severity_1h <= 0.382761F ? severity_60s_n <= 1.155588F ? 1 : 2 : 5
        : severity_13m <= 0.375839F
        ? severity_7m <= -0.9245F ? 1 : accel_vert_maxpeak_10m <= 2.250423F ? severity_mcrossing_3m <= 2.33256F ? 2 : 0 : severity_90s <= 0.398119F ? 2 : 5
        : severity_2m <= 0.802713F
        ? severity_10s <= -110.473526F ? severity_90s <= 0.525157F ? 5 : 0
        : orientation_mean_10m <= 0.043307F
        ? accel_vert_mean_10m <= 0.15F
        ? severity_15s <= 0.020339F
        ? accelxytoorientationavg_var_10m <= -4.081353F ? severity_6m <= 0.049123F ? 0 : 2 : severity_1h <= 0.077344F ? severity_mcrossing_4m <= 5.990893F ? 1 : 2 : 2
        : severity_mcrossing_6m <= -0.445966F ? severity_6m <= 0.040146F ? 0 : 2 : severity_30s <= 0.655235F ? 3 : 0 : 0 : 1
        : severity_90s <= 0.522152F ? 1 : 2
        : severity_mcrossing_6m <= -0.313276F
        ? severity_mcrossing_3m <= 6.904317F
        ? severity_mcrossing_5m <= 0.011111F ? 5
        : severity_10s <= -96.53425F ? severity_180s_n <= 7.379991F ? 5 : 0
        : severity_12m <= 892.6852F
        ? accel_horiz_mean_10m <= 1.474995F ? 0 : severity_90s <= 0.400631F ? 0 : accel_vert_mean_10m <= 0.130915F ? 2 : accel_svm_mean_10m <= 0.947181F ? 0 : 2 : 0
        : severity_15s <= 0.012605F ? 0 : 5
        : severity_7m <= -0.782553F ? severity_180s_n <= 8.886057F ? 0 : 1
        : severity_6m <= 0.023364F ? accel_vert_maxpeak_10m <= 3.496625F ? 0 : severity_5m <= 0.993687F ? 3 : 2
        : accel_horiz_mean_10m <= 61.55399F
        ? severity_13m <= 0.461039F
        ? accel_vert_mean_10m <= 0.126168F ? accel_vert_maxpeak_10m <= 5.946464F ? 0 : severity_14m <= 0.32171F ? 0 : 2
        : severity_30s <= 0.714667F ? 2
        : orientation_mean_10m <= 0.032154F ? severity_13m <= 0.427632F ? severity_mcrossing_5m <= 0.015152F ? 2 : 0 : 2 : acceltoorientationavg_mean_10m <= 0.003155F ? 0 : 5
        : severity_1h <= 0.164424F ? 0 : 2 : severity_15s <= 0.017794F ? severity_5m_n <= 3.245845F ? 0 : severity_14m <= 0.169959F ? 0 : 2 : 5
        : severity_mcrossing_12m <= -0.105519F
        ? severity_mcrossing_3m <= 1.017606F
        ? severity_5m_n <= 0.040001F
        ? severity_10m <= 0.043902F
        ? acceltoorientationavg_mean_10m <= 0.00431F ? 3
        : accelverttoorientationavg_mean_10m <= 0.035599F
        ? severity_mcrossing_6m <= 0.974099F
        ? severity_6m <= 0.03413F ? 4 : accel_svm_mean_10m <= 0.9462F ? accel_svm_maxpeakpos_10m <= 0.044898F ? 1 : severity_5m <= 0.939853F ? 4 : 1 : 4 : 0
        : severity_1h <= 0.054707F ? severity_15m <= 0.098592F ? 2 : 0
        : accel_vert_maxpeak_10m <= 0.323713F
        ? severity_mcrossing_6m <= 0.919114F
        ? severity_mcrossing_8m <= 0.322744F
        ? severity_13m <= 0.367089F ? severity_mcrossing_15m <= -0.016505F ? 0 : acceltoorientationavg_mean_10m <= 0.04386F ? severity_6m <= 0.045455F ? 1 : 4 : 2 : 4
        : severity_3m <= 0.05814F ? 4 : 1 : 1 : severity_15s <= 0.012422F ? 4 : 2 : 0
        : severity_90s <= 0.38558F
        ? severity_13m <= 0.473684F
        ? severity_15m <= 0.047431F ? 5
        : severity_15s <= 0.003145F ? 0
        : severity_2m <= 0.11766F ? severity_10m <= 0.019901F ? 0 : 2
        : severity_7m <= 0.938046F ? severity_9m <= 0.473684F ? severity_mcrossing_6m <= -0.978334F ? 0 : 4 : 0 : 0 : 1
        : severity_1h <= 0.096601F
        ? severity_13m <= 0.438356F
        ? severity_3m <= 0.04661F ? severity_mcrossing_6m <= -0.933194F ? 5 : severity_3m <= 0.043478F ? severity_180s <= 0.318312F ? 4 : 1 : 2
        : accelxytoorientationavg_var_10m <= -1.993459F ? severity_1h <= 0.015293F ? 2 : 1
        : severity_9m <= 0.483444F
        ? severity_mcrossing_12m <= -0.272444F ? severity_15m <= 0.04902F ? 5 : severity_90s_n <= 46.985638F ? 1 : severity_10m <= 0.024648F ? 4 : 1
        : severity_20m <= 0.03252F
        ? severity_1h <= 0.026884F
        ? acceltoorientationavg_mean_10m <= 0.006098F ? 1 : severity_180s <= 0.407595F ? severity_5m <= 0.747644F ? 4 : 2 : severity_mcrossing_13m <= -0.440768F ? 4 : 0
        : accelxytoorientationavg_var_10m <= -0.536241F ? acceltoorientationavg_mean_10m <= 0.02623F ? severity_4m <= 0.426332F ? 4 : 1 : 4 : 4
        : accel_svm_maxpeakpos_10m <= 0.042071F ? severity_5m <= 0.892263F ? 2 : severity_1h <= 0.037706F ? 4 : severity_1h <= 0.068233F ? 5 : 1
        : severity_mcrossing_10m <= 0.037267F ? severity_mcrossing_6m <= 0.744971F ? 4 : 1
        : accelxytoorientationavg_var_10m <= -0.4862F
        ? severity_mcrossing_15m <= -0.027957F ? severity_180s_n <= 1.274939F ? 0 : severity_1h <= 0.032985F ? 2 : 1
        : severity_6m <= 0.039344F ? acceltoorientationavg_mean_10m <= 0.029126F ? severity_1h <= 0.018066F ? 5 : 4 : 0
        : severity_mcrossing_5m <= 0.015504F ? 1
        : severity_90s <= 0.57764F
        ? severity_mcrossing_6m <= 0.524424F
        ? severity_3m <= 0.104895F
        ? severity_180s <= 1.02628F
        ? severity_13m <= 0.407143F
        ? severity_mcrossing_13m <= -0.737942F ? 0
        : severity_20m <= 0.033223F ? 2
        : severity_30s <= 0.327863F ? accel_svm_maxpeakpos_10m <= 0.079208F ? 2 : 4
        : severity_9m <= 0.304054F ? 2
        : severity_mcrossing_12m <= -0.13106F ? severity_mcrossing_3m <= 0.871329F ? 4 : severity_mcrossing_10m <= 0.072846F ? 4 : severity_5m <= 0.778717F ? 4 : 2
        : accel_vert_mean_10m <= 0.10815F ? severity_60s <= 0.219316F ? 4 : 0 : 0 : severity_9m <= 0.427632F ? 1 : severity_60s_n <= 0.429745F ? 4 : 2
        : severity_5m <= 0.824449F ? 1 : 4 : 1
        : acceltoorientationavg_mean_10m <= 0.016393F ? 1 : severity_9m <= 0.442857F ? accelverttoorientationavg_mean_10m <= 0.054054F ? 4 : severity_mcrossing_15m <= -0.014135F ? 4 : 0 : 4
        : severity_60s_n <= 0.244189F ? 1 : severity_5m <= 0.907989F ? 0 : 4 : severity_90s_n <= 60.409958F ? 1 : 0 : severity_mcrossing_5m <= 0.019608F ? 4 : 1
        : severity_mcrossing_5m <= 0.014634F ? 5 : severity_10s <= -65.447495F ? accel_linf_mean_5s <= 0.533044F ? 2 : 5 : severity_3m <= 0.052381F ? 2 : 1
        : severity_14m <= 0.020038F
        ? severity_13m <= 0.440789F
        ? severity_3m <= 0.102474F
        ? severity_15m <= 0.052632F ? severity_15s <= 0.026432F ? 1 : 0
        : severity_mcrossing_6m <= -0.31773F ? severity_1h <= 0.228053F ? 0 : 1
        : orientation_mean_10m <= 0.004651F ? orientation_mean_10m <= 0.003155F ? 0 : accelxytoorientationavg_var_10m <= -0.493024F ? 1 : 2
        : severity_10m <= 0.021661F
        ? severity_60s <= 0.188987F ? 2 : severity_2m <= 0.068264F ? 2 : orientation_mean_10m <= 0.008065F ? 4 : severity_14m <= 0.008658F ? 4 : 1
        : accel_vert_mean_10m <= 0.0F ? 0
        : severity_9m <= 0.538462F
        ? severity_5m <= 0.923091F
        ? severity_20m <= 0.030769F ? severity_mcrossing_5m <= 0.029787F ? 0 : 1
        : severity_90s_n <= 12.768273F ? severity_mcrossing_11m <= 0.054878F ? accel_vert_mean_10m <= 0.011041F ? 1 : 4 : 1
        : severity_4m <= 0.561905F
        ? severity_2m <= 0.577481F
        ? severity_10m <= 0.033835F
        ? severity_mcrossing_8m <= 0.017002F ? 0
        : severity_mcrossing_10m <= 0.137919F
        ? severity_mcrossing_12m <= -0.135903F ? accel_linf_mean_5s <= 0.281183F ? 4 : accelverttoorientationavg_mean_10m <= 0.056769F ? 4 : 2 : severity_mcrossing_11m <= 0.05668F ? 4 : 0
        : severity_3m <= 0.087542F ? severity_1h <= 0.128212F ? 2 : severity_6m <= 0.055375F ? 4 : 1 : 0 : 4
        : severity_5m <= 0.893288F ? accelverttoorientationavg_mean_10m <= 0.087248F ? 1 : 4 : 4 : 1 : 1 : 1
        : severity_mcrossing_3m <= 0.785175F ? 1 : severity_5m <= 0.352925F ? 1 : 2
        : severity_mcrossing_3m <= 0.874895F ? severity_3m <= 0.067857F ? severity_13m <= 0.470199F ? severity_1h <= 0.321931F ? 0 : 4 : 1 : 1
        : accel_vert_mean_10m <= 0.003165F ? 0 : severity_30s <= 0.11745F ? 1 : accelverttoorientationavg_mean_10m <= 0.06051F ? 1 : 2
        : severity_11m <= -27.930475F
        ? severity_13m <= 0.386207F
        ? severity_mcrossing_12m <= -0.169841F
        ? severity_90s_n <= 6.658993F ? 5
        : accel_vert_maxpeak_10m <= 0.441469F ? severity_1h <= 0.361365F ? 5 : 1
        : severity_1h <= 0.103825F ? 5
        : severity_10m <= 0.033113F
        ? severity_mcrossing_10m <= 0.082763F ? severity_1h <= 0.243281F ? 4 : 2 : acceltoorientationavg_mean_10m <= 0.034247F ? 1 : orientation_mean_10m <= 0.026936F ? 4 : 1 : 0
        : severity_14m <= 0.150048F
        ? severity_13m <= 0.311688F ? severity_180s_n <= 0.880492F ? severity_15s <= 0.012712F ? 4 : 2 : 4
        : severity_2m <= 0.62185F ? severity_mcrossing_8m <= 0.369037F ? 4 : 1 : 1 : 5
        : accelverttoorientationavg_mean_10m <= 0.067114F
        ? severity_mcrossing_3m <= 0.910894F
        ? severity_7m <= 0.811621F ? severity_6m <= 0.030973F ? severity_30s <= 0.783266F ? 1 : 4 : 1 : accelverttoorientationavg_mean_10m <= 0.055866F ? 1 : 2
        : severity_mcrossing_13m <= -0.538982F ? severity_90s_n <= 19.860699F ? 1 : 2 : 2 : accel_linf_mean_5s <= 0.244667F ? 2 : 1
        : severity_60s <= 0.186169F
        ? severity_3m <= 0.073529F
        ? severity_4m <= 0.556604F
        ? severity_15s <= 0.019737F ? accel_svm_mean_10m <= 0.65931F ? 2 : severity_5m <= 0.974823F ? severity_5m_n <= 0.063484F ? 1 : 0 : 0
        : severity_3m <= 0.071197F ? 5 : 0 : 4 : severity_10m <= 0.008511F ? 4 : 1
        : severity_3m <= 0.071186F
        ? severity_4m <= 0.589342F
        ? severity_1h <= 0.109087F ? acceltoorientationavg_mean_10m <= 0.031088F ? severity_90s <= 0.456522F ? 5 : 1 : 0
        : severity_mcrossing_6m <= 0.935566F
        ? severity_180s_n <= 1.15776F
        ? severity_13m <= 0.322785F ? severity_10m <= 0.027668F ? accel_vert_mean_10m <= 0.006329F ? 4 : 1 : severity_10s <= 101.17008F ? 4 : 1
        : severity_mcrossing_12m <= -0.196445F ? 1 : severity_mcrossing_5m <= 0.050542F ? severity_15s <= 0.020161F ? 1 : severity_4m <= 0.487342F ? 1 : 4 : 4
        : severity_10m <= 0.033835F ? severity_mcrossing_10m <= 0.050157F ? 2 : severity_3m <= 0.069106F ? 1 : severity_4m <= 0.501587F ? 2 : 1
        : severity_5m <= 0.842196F ? 2 : 4 : accel_svm_maxpeakpos_10m <= 0.060317F ? severity_4m <= 0.518987F ? 5 : 1 : 4 : severity_30s <= 0.798874F ? 1 : 5
        : severity_180s <= 0.270485F ? 1
        : acceltoorientationavg_mean_10m <= 0.031142F
        ? severity_11m <= -21.067976F ? severity_11m <= -25.351269F ? 0 : 1
        : severity_7m <= 0.5886F ? severity_2m <= 0.217586F ? severity_10m <= 0.017857F ? 2 : 1 : 1 : 1
        : severity_mcrossing_11m <= 0.052632F
        ? severity_6m <= 0.049057F ? severity_mcrossing_8m <= 0.146497F ? 0 : 1 : severity_12m <= 6.158993F ? severity_90s_n <= -17.519342F ? 2 : 1 : 2
        : severity_1h <= 0.151274F ? 4 : 0
        : severity_180s_n <= 4.183098F
        ? severity_13m <= 0.410256F
        ? severity_5m <= 0.851061F
        ? accel_horiz_mean_10m <= -55.42426F ? 3
        : severity_mcrossing_12m <= -0.193499F
        ? severity_12m <= 0.686613F ? severity_30s <= 0.634822F ? 1 : 0
        : severity_5m_n <= 0.225815F ? severity_mcrossing_4m <= 1.056985F ? 4 : 1
        : severity_mcrossing_4m <= 6.729338F
        ? severity_60s_n <= 0.588633F ? severity_3m <= 0.07173F ? 0 : 4
        : severity_90s_n <= 66.71716F
        ? severity_7m <= 0.919565F
        ? accel_svm_maxpeakpos_10m <= 0.082781F
        ? severity_90s_n <= -16.144764F ? severity_3m <= 0.080645F ? severity_5m <= 0.723831F ? 4 : 0 : 1
        : accel_vert_maxpeak_10m <= 1.504257F
        ? severity_6m <= 0.037931F ? severity_3m <= 0.067669F ? 4 : 2
        : severity_mcrossing_11m <= 0.057047F
        ? severity_90s_n <= 56.85946F ? severity_30s <= 0.733085F ? 2 : severity_1h <= 0.116921F ? 0 : 2
        : severity_3m <= 0.081181F ? 2 : severity_1h <= 0.153762F ? 0 : 1 : 0 : severity_1h <= 0.030231F ? 4 : 2 : severity_1h <= 0.059393F ? 5 : 1
        : severity_mcrossing_8m <= 0.307287F ? 1 : 2 : severity_1h <= 0.096203F ? 5 : 1 : 0
        : severity_mcrossing_30s <= 0.295182F ? 2
        : severity_60s <= 0.377621F
        ? severity_15s <= 0.02449F ? severity_6m <= 0.066116F ? severity_7m <= 0.762727F ? 4 : severity_3m <= 0.064407F ? 0 : 4 : 0 : 0 : 0
        : severity_1h <= 0.050924F
        ? severity_mcrossing_6m <= 0.749356F
        ? severity_mcrossing_8m <= 0.100948F
        ? accelxytoorientationavg_var_10m <= -2.235372F ? 1
        : severity_11m <= -37.362106F ? 2 : severity_mcrossing_6m <= 0.035106F ? 0 : acceltoorientationavg_mean_10m <= 0.032787F ? severity_4m <= 0.509434F ? 4 : 0 : 2
        : severity_9m <= 0.314286F ? severity_mcrossing_5m <= 0.023256F ? 0 : severity_90s <= 0.493711F ? 2 : 4
        : severity_30s <= 0.898942F
        ? severity_5m_n <= 1.077737F
        ? severity_15s <= 0.003145F ? 0
        : severity_4m <= 0.4F ? severity_3m <= 0.082019F ? 5 : 0
        : severity_15s <= 0.006135F
        ? severity_mcrossing_6m <= -0.646004F ? severity_1h <= 0.021832F ? 5 : 0
        : severity_20m <= 0.031546F ? severity_30s <= 0.841443F ? 1 : 4 : severity_1h <= 0.027454F ? 4 : severity_60s_n <= 1.116675F ? 4 : 1
        : severity_14m <= 0.023625F ? severity_15s <= 0.01875F ? 5 : 0
        : severity_mcrossing_3m <= 2.427539F
        ? severity_1h <= 0.015781F
        ? severity_90s_n <= 2.266645F ? 0
        : severity_mcrossing_4m <= 3.595077F ? severity_7m <= 0.753763F ? 4 : severity_90s_n <= 20.509798F ? 4 : 0
        : severity_1h <= 0.013427F ? severity_60s_n <= 2.010423F ? 0 : 4 : 4
        : severity_13m <= 0.391026F
        ? severity_3m <= 0.088737F
        ? accel_svm_maxpeakpos_10m <= 0.068273F
        ? severity_5m_n <= 1.054546F
        ? severity_30s <= 0.819929F
        ? severity_mcrossing_3m <= 1.157373F ? 0
        : severity_6m <= 0.054622F
        ? severity_10s <= 133.19101F
        ? severity_mcrossing_15m <= 0.085647F
        ? severity_10s <= -165.84058F ? 1
        : severity_10m <= 0.015974F ? accelverttoorientationavg_mean_10m <= 0.04F ? 4 : 0 : severity_90s <= 0.546032F ? 4 : severity_3m <= 0.060403F ? 0 : 4 : 1 : 0
        : accel_vert_mean_10m <= 0.042857F ? 4 : 0 : severity_3m <= 0.05F ? 1 : 0 : 1 : 1 : severity_4m <= 0.514196F ? 2 : severity_1h <= 0.045504F ? 1 : 0
        : severity_10s <= 41.246597F ? 1 : 0
        : severity_90s <= 0.667712F
        ? orientation_mean_10m <= 0.029762F ? accelverttoorientationavg_mean_10m <= 0.061538F ? severity_13m <= 0.322785F ? severity_1h <= 0.021458F ? 1 : 0 : 0 : 2 : 1 : 4
        : severity_5m_n <= 2.96657F ? severity_7m <= -0.312551F ? 4 : 0 : 1 : severity_5m <= 0.962153F ? 1 : 4
        : severity_90s_n <= 35.34923F ? severity_mcrossing_10m <= 0.17325F ? accel_svm_mean_10m <= 0.793558F ? 1 : 4 : 1 : 1
        : severity_9m <= 0.324841F
        ? orientation_mean_10m <= 0.021352F
        ? severity_mcrossing_6m <= -0.276762F ? orientation_mean_10m <= 0.018519F ? accelxytoorientationavg_var_10m <= -1.279771F ? 5 : accelxytoorientationavg_var_10m <= -0.864793F ? 4 : 5 : 2
        : severity_9m <= 0.263889F ? 5 : severity_mcrossing_6m <= 0.914283F ? severity_30s <= 0.549334F ? 0 : 1 : 5
        : severity_5m <= 0.956311F ? severity_1h <= 0.139763F ? 0 : 5 : 4
        : severity_mcrossing_6m <= -0.49095F
        ? severity_4m <= 0.445483F ? orientation_mean_10m <= 0.019108F ? severity_5m <= 0.911154F ? 3 : 0 : 5
        : severity_10s <= -57.892956F
        ? severity_1h <= 0.142037F ? severity_9m <= 0.326923F ? 2 : 4
        : orientation_mean_10m <= 0.011765F ? severity_1h <= 0.155257F ? 5 : severity_1h <= 0.171004F ? 4 : 1 : severity_10m <= 0.022857F ? 2 : 0
        : severity_5m <= 0.979967F ? 2 : 4
        : acceltoorientationavg_mean_10m <= 0.011236F ? accelverttoorientationavg_mean_10m <= 0.061224F ? accelverttoorientationavg_mean_10m <= 0.03169F ? 5 : 0 : 4
        : severity_mcrossing_12m <= -0.205141F
        ? severity_180s_n <= 1.608086F ? severity_mcrossing_3m <= 1.030883F ? 2 : severity_20m <= 0.045752F ? 1 : severity_5m <= 0.87696F ? 1 : 4
        : severity_9m <= 0.344371F
        ? severity_mcrossing_15m <= -0.125463F ? 2
        : severity_1h <= 0.141314F ? severity_4m <= 0.554859F ? severity_mcrossing_10m <= 0.183262F ? severity_1h <= 0.080232F ? 1 : 0 : 1 : 4
        : severity_3m <= 0.076923F ? severity_mcrossing_12m <= -0.389181F ? 0 : 5 : severity_5m <= 0.897879F ? 4 : 1
        : severity_30s <= 0.79213F
        ? severity_180s_n <= 3.987255F
        ? severity_10m <= 0.030888F
        ? severity_60s <= 0.277252F ? severity_6m <= 0.04878F ? 4 : 1
        : severity_11m <= -4.501622F
        ? severity_3m <= 0.064407F ? accel_vert_mean_10m <= 0.025316F ? 4 : severity_1h <= 0.071537F ? 4 : 0
        : severity_mcrossing_4m <= 2.370101F ? severity_mcrossing_11m <= 0.039427F ? 1 : 4 : severity_mcrossing_5m <= 0.005319F ? 1 : severity_15m <= 0.087662F ? 0 : 2
        : severity_20m <= 0.042484F
        ? severity_7m <= -0.728976F ? 2
        : severity_12m <= 145.11774F
        ? severity_5m_n <= 0.939043F
        ? severity_1h <= 0.092532F ? accel_vert_mean_10m <= 0.018868F ? 4 : accelverttoorientationavg_mean_10m <= 0.057778F ? 1 : 4
        : accel_svm_mean_10m <= 0.871414F ? accelxytoorientationavg_var_10m <= -1.143383F ? severity_mcrossing_6m <= 0.254683F ? 1 : 2 : severity_2m <= 0.652834F ? 0 : 2
        : severity_30s <= 0.755091F ? severity_1h <= 0.122813F ? severity_6m <= 0.05F ? 2 : 1 : 1
        : severity_10m <= 0.01992F ? severity_1h <= 0.20582F ? 2 : 1 : 0 : 0 : accel_vert_mean_10m <= 0.088785F ? severity_mcrossing_4m <= 3.575383F ? 4 : 0 : 1
        : severity_12m <= 77.561775F ? accel_linf_mean_5s <= 0.173204F ? 1 : 4 : 2 : severity_5m <= 0.969657F ? severity_mcrossing_3m <= 1.175942F ? 1 : 4 : 0
        : severity_4m <= 0.459375F ? 1 : 0 : severity_6m <= 0.047458F ? severity_90s <= 0.419558F ? 4 : 1 : 4
        : severity_mcrossing_5m <= 0.038095F
        ? severity_60s_n <= 0.569176F ? 1
        : severity_1h <= 0.052226F ? severity_1h <= 0.051827F ? 1 : 2
        : severity_mcrossing_5m <= 0.009091F ? 1
        : severity_13m <= 0.291391F ? 1
        : severity_3m <= 0.093863F
        ? severity_5m_n <= 0.458653F
        ? severity_5m <= 0.881276F ? severity_10m <= 0.019231F ? severity_1h <= 0.129858F ? 2 : 4 : 0
        : severity_10s <= 167.75612F
        ? severity_15m <= 0.096774F
        ? severity_8m <= 0.965143F
        ? acceltoorientationavg_mean_10m <= 0.038911F
        ? severity_90s_n <= 76.787224F
        ? severity_14m <= 0.136735F
        ? severity_7m <= 0.799665F ? accel_svm_mean_10m <= 0.961659F ? severity_30s <= 0.781941F ? 4 : 1 : severity_9m <= 0.402985F ? 4 : 0
        : severity_mcrossing_12m <= -0.185858F ? 4 : 0
        : accel_linf_mean_5s <= 0.60608F ? orientation_mean_10m <= 0.003145F ? 0 : severity_mcrossing_5m <= 0.020761F ? 1 : 0 : severity_15s <= 0.013393F ? 4 : 1 : 1 : 1
        : severity_1h <= 0.060784F ? 2 : 4
        : severity_mcrossing_13m <= -0.205188F ? severity_180s <= 0.795116F ? 2 : severity_9m <= 0.425676F ? 4 : orientation_mean_10m <= 0.01107F ? 2 : 4 : 0
        : severity_mcrossing_4m <= 2.077834F ? 2 : 4 : severity_1h <= 0.086276F ? 2 : 0 : severity_1h <= 0.110708F ? 2 : 1 : orientation_mean_10m <= 0.066667F ? 1 : 0
        : severity_mcrossing_6m <= -0.106502F
        ? severity_5m <= 0.920746F
        ? severity_5m_n <= 0.156203F ? severity_20m <= 0.035176F ? severity_7m <= 0.582185F ? 1 : 2 : 5
        : accel_vert_mean_10m <= 0.076324F
        ? severity_15s <= 0.02454F
        ? severity_1h <= 0.086828F ? severity_9m <= 0.449275F ? 4 : severity_3m <= 0.091954F ? severity_6m <= 0.062092F ? 2 : 5 : 1
        : accelverttoorientationavg_mean_10m <= 0.036066F ? severity_mcrossing_3m <= 1.538765F ? severity_13m <= 0.510949F ? 1 : 2 : 2
        : severity_2m <= 0.297491F ? 2
        : severity_60s_n <= 0.824282F ? severity_4m <= 0.488889F ? 2 : severity_mcrossing_10m <= 0.117982F ? 5 : 1
        : severity_1h <= 0.113613F ? 1
        : severity_2m <= 0.298709F ? 5 : severity_7m <= 0.882249F ? severity_5m_n <= 0.241758F ? severity_2m <= 0.438093F ? 5 : 2 : 2 : 0
        : severity_6m <= 0.039867F ? 3 : 2
        : severity_180s_n <= 3.417383F ? severity_5m_n <= 0.321389F ? 2 : severity_30s <= 0.53179F ? 2 : severity_mcrossing_8m <= 0.34984F ? 1 : 2
        : severity_mcrossing_6m <= -0.572174F ? 2 : 0
        : severity_mcrossing_3m <= 1.893223F
        ? severity_mcrossing_12m <= -0.155571F ? severity_mcrossing_11m <= 0.04898F ? accel_svm_mean_10m <= 0.893356F ? 0 : severity_30s <= 0.3629F ? 0 : 1 : 4
        : severity_13m <= 0.466667F ? severity_1h <= 0.206899F ? 0 : 5 : 2
        : severity_15m <= 0.105263F ? severity_mcrossing_6m <= -0.297426F ? severity_10m <= 0.033223F ? 2 : 5 : 5 : 1
        : severity_mcrossing_30s <= 61.98151F
        ? severity_5m <= 0.985947F
        ? severity_3m <= 0.108696F
        ? severity_2m <= 0.164191F ? severity_1h <= 0.03282F ? 0 : severity_15s <= 0.018182F ? 2 : severity_5m <= 0.552792F ? 1 : 2
        : severity_7m <= 0.442135F
        ? severity_15m <= 0.09772F
        ? severity_12m <= 12510.0205F
        ? severity_mcrossing_4m <= 0.953581F ? severity_mcrossing_5m <= 0.026515F ? 4 : 1
        : severity_13m <= 0.513333F ? severity_90s <= 0.45768F ? 0 : accel_svm_maxpeakpos_10m <= 0.059859F ? 1 : severity_4m <= 0.47352F ? 0 : 1
        : severity_5m <= 0.902951F ? 2 : 1 : 4 : severity_90s <= 0.528302F ? severity_180s_n <= 1.798698F ? 1 : 0 : 4
        : severity_9m <= 0.453947F
        ? severity_mcrossing_12m <= -0.156169F ? accel_linf_mean_5s <= 0.520592F ? severity_60s_n <= 0.813892F ? severity_10m <= 0.026667F ? 1 : 2 : 2 : 1
        : severity_mcrossing_8m <= 0.213174F ? 4 : 0
        : severity_mcrossing_5m <= 0.010101F ? 2
        : accelverttoorientationavg_mean_10m <= 0.036F ? 1
        : severity_60s_n <= 0.764871F ? severity_6m <= 0.035256F ? 2 : severity_13m <= 0.436242F ? severity_mcrossing_13m <= -0.469522F ? 1 : 2 : 1
        : severity_2m <= 0.583996F
        ? severity_90s <= 0.544304F ? severity_15s <= 0.004926F ? 0 : severity_mcrossing_5m <= 0.017794F ? severity_14m <= 0.0975F ? 2 : 0 : 2 : 1
        : severity_6m <= 0.047945F ? severity_8m <= 0.892551F ? severity_4m <= 0.443038F ? 1 : acceltoorientationavg_mean_10m <= 0.029703F ? 2 : 1 : 1 : 1
        : accel_vert_maxpeak_10m <= 1.280193F ? 1 : 0 : accel_horiz_mean_10m <= 34.32003F ? 2 : 4
        : severity_5m <= 0.877564F ? 2
        : accel_svm_maxpeakpos_10m <= 0.038647F ? 2
        : severity_14m <= 0.345535F ? accelverttoorientationavg_mean_10m <= 0.050794F ? severity_1h <= 0.076593F ? 0 : 1 : 1 : severity_15m <= 0.096774F ? 1 : 4
        : severity_13m <= 0.412587F
        ? severity_10s <= -53.51876F
        ? severity_180s <= 3.739903F ? 1
        : severity_9m <= 0.425806F
        ? accel_svm_mean_10m <= 0.864787F ? accelverttoorientationavg_mean_10m <= 0.051471F ? severity_mcrossing_11m <= 0.026786F ? 3 : 5 : 0
        : severity_180s_n <= 9.09366F
        ? severity_6m <= 0.022222F ? 4 : severity_180s_n <= 4.841472F ? severity_3m <= 0.067227F ? severity_9m <= 0.396104F ? 0 : 4 : 2 : 0 : 2
        : severity_14m <= 0.488342F ? 5 : 0
        : severity_mcrossing_4m <= 9.796545F
        ? severity_mcrossing_5m <= 0.055944F
        ? severity_mcrossing_6m <= 0.923992F
        ? severity_mcrossing_4m <= 9.716308F
        ? severity_8m <= 0.464692F ? 2
        : accel_svm_mean_10m <= 0.980249F
        ? severity_90s_n <= -23.204185F ? severity_30s <= 0.771979F ? 4 : 0
        : severity_6m <= 0.034965F ? severity_mcrossing_12m <= -0.251369F ? accel_vert_maxpeak_10m <= 1.323611F ? 1 : 0 : severity_60s_n <= 1.345133F ? 4 : 0
        : severity_mcrossing_13m <= -0.501686F
        ? severity_90s <= 0.476636F ? severity_5m <= 0.947136F ? 1 : 0 : severity_15s <= 0.028777F ? 0 : severity_1h <= 0.005342F ? 0 : 1
        : severity_6m <= 0.04918F ? severity_30s <= 0.835862F ? 0 : 4 : severity_1h <= 0.051193F ? 2 : 1 : severity_15m <= 0.077869F ? 0 : 4
        : severity_5m <= 0.974198F ? 2 : 1 : 1 : 4
        : severity_4m <= 0.655172F
        ? severity_7m <= 0.821845F
        ? severity_9m <= 0.346405F ? severity_mcrossing_13m <= -3.349089F ? 2 : severity_180s <= 10.385903F ? severity_mcrossing_13m <= -0.959917F ? 0 : 2 : 0
        : severity_7m <= -0.580802F ? severity_7m <= -0.716255F ? 0 : 4
        : severity_8m <= 0.83092F ? severity_4m <= 0.402516F ? 2 : 0
        : severity_mcrossing_4m <= 13.84362F ? severity_mcrossing_4m <= 13.663685F ? severity_mcrossing_12m <= -0.1339F ? accelxytoorientationavg_var_10m <= -0.794728F ? 0 : 4 : 4 : 4 : 0
        : severity_90s_n <= 16.365417F ? 0
        : severity_4m <= 0.577287F ? accel_horiz_mean_10m <= 16.892452F ? 2 : accel_vert_maxpeak_10m <= 2.137382F ? 0 : severity_1h <= 0.091087F ? 2 : 0 : 2
        : accelxytoorientationavg_var_10m <= -4.403275F ? 3 : 0
        : severity_mcrossing_6m <= -0.349042F ? severity_60s <= 0.36841F ? 5 : severity_mcrossing_5m <= 0.017341F ? 5 : 2
        : severity_5m <= 0.694079F ? 2
        : severity_180s <= 5.816775F ? accel_linf_mean_5s <= 0.615264F ? accel_svm_maxpeakpos_10m <= 0.053435F ? 0 : 2 : 1
        : severity_30s <= 0.693024F ? severity_4m <= 0.498442F ? 0 : severity_15m <= 0.076677F ? 0 : 2 : 0
        : severity_5m_n <= 0.836371F
        ? severity_mcrossing_12m <= -0.042923F
        ? severity_mcrossing_13m <= -0.482861F
        ? accel_svm_mean_10m <= 0.295614F ? 1
        : accel_horiz_mean_10m <= 40.040386F ? severity_12m <= 491.1555F ? severity_13m <= 0.434211F ? severity_20m <= 0.025362F ? 4 : 0 : 2 : 4
        : severity_90s <= 0.605678F ? 4 : severity_6m <= 0.050251F ? accel_vert_maxpeak_10m <= 0.942159F ? 0 : 4 : 4
        : severity_mcrossing_6m <= -0.502534F
        ? accel_svm_maxpeakpos_10m <= 0.032051F ? 1
        : severity_13m <= 0.452703F
        ? severity_7m <= 0.430596F
        ? severity_12m <= 37.328842F
        ? severity_9m <= 0.493056F
        ? severity_7m <= 0.405405F
        ? severity_3m <= 0.046512F
        ? severity_90s_n <= 11.216444F ? severity_30s <= 0.819118F ? severity_mcrossing_6m <= -0.980385F ? 4 : 2 : 5
        : severity_60s_n <= 0.255587F ? 4 : accel_vert_mean_10m <= 0.167722F ? 2 : 4
        : severity_mcrossing_12m <= -0.044354F
        ? accel_vert_maxpeak_10m <= 0.134435F ? severity_15s <= 0.013793F ? 5 : 4
        : severity_mcrossing_10m <= 0.03657F
        ? severity_10m <= 0.039024F
        ? accel_svm_mean_10m <= 0.525439F ? severity_4m <= 0.512739F ? 4 : 0
        : severity_12m <= 6.771045F ? severity_90s_n <= 13.268405F ? severity_30s <= 0.825758F ? severity_60s <= 0.130401F ? 4 : 0 : 0 : 4
        : orientation_mean_10m <= 0.021429F ? 4 : 0 : 2
        : severity_90s <= 0.496835F ? severity_mcrossing_4m <= 0.454812F ? 1 : 2 : severity_13m <= 0.394366F ? 4 : severity_mcrossing_5m <= 0.025974F ? 4 : 5
        : severity_5m <= 0.716676F ? 4 : 1 : 5 : severity_mcrossing_5m <= 0.030201F ? 5 : 2 : severity_7m <= 0.152997F ? 0 : 4
        : severity_9m <= 0.507353F
        ? severity_mcrossing_12m <= -0.102653F ? 5
        : severity_14m <= 0.015681F ? 4
        : severity_30s <= 0.481448F ? severity_15s <= 0.006289F ? 4 : 2
        : severity_mcrossing_5m <= 0.010101F ? 4
        : severity_180s <= 0.050325F ? severity_3m <= 0.070248F ? 4 : 0
        : orientation_mean_10m <= 0.02623F
        ? severity_13m <= 0.407407F
        ? severity_5m <= 0.827397F ? 2 : accel_svm_maxpeakpos_10m <= 0.059072F ? severity_6m <= 0.03169F ? 0 : accel_svm_mean_10m <= 0.961915F ? 2 : 0 : 0 : 2 : 4
        : severity_6m <= 0.060241F ? 5 : 1
        : severity_12m <= 0.190019F ? severity_90s <= 0.575949F ? 1 : 2
        : severity_mcrossing_30s <= 0.458694F ? 4 : accel_vert_mean_10m <= 0.042857F ? 1 : severity_60s_n <= 0.206048F ? 4 : 5
        : severity_9m <= 0.513699F
        ? accel_svm_maxpeakpos_10m <= 0.045833F
        ? severity_mcrossing_30s <= 6.961877F
        ? severity_90s_n <= -32.10792F ? severity_5m <= 0.861056F ? 0 : 5
        : severity_20m <= 0.040741F
        ? severity_5m <= 0.744182F ? 1
        : severity_20m <= 0.021097F ? 1
        : severity_15m <= 0.07309F
        ? severity_90s_n <= 48.99515F ? severity_4m <= 0.575949F ? severity_10m <= 0.019737F ? severity_mcrossing_11m <= 0.03537F ? 0 : 4 : 4 : 0
        : severity_6m <= 0.048701F ? 1 : 4 : severity_5m <= 0.870389F ? 1 : severity_7m <= -0.511392F ? 1 : 4 : accel_svm_maxpeakpos_10m <= 0.041534F ? 5 : 4
        : severity_10s <= 141.40482F ? severity_mcrossing_3m <= 1.204623F ? 0 : severity_8m <= 0.907201F ? 4 : 0 : 1
        : severity_mcrossing_6m <= -0.378454F
        ? severity_mcrossing_4m <= 0.021639F ? 1
        : severity_90s_n <= 0.284756F ? severity_mcrossing_6m <= -0.497542F ? 4 : 0
        : accel_svm_maxpeakpos_10m <= 0.071197F
        ? severity_7m <= 0.545834F ? severity_10s <= -75.43182F ? severity_mcrossing_30s <= 2.329519F ? 4 : 0 : 0
        : severity_20m <= 0.031532F ? 2 : accel_svm_maxpeakpos_10m <= 0.056106F ? severity_mcrossing_5m <= 0.038462F ? 2 : 4 : 4 : severity_1h <= 0.175083F ? 0 : 3
        : severity_mcrossing_6m <= 0.987891F
        ? accelverttoorientationavg_mean_10m <= 0.083969F
        ? severity_20m <= 0.036066F
        ? severity_mcrossing_3m <= 2.756469F
        ? severity_1h <= 0.186909F
        ? severity_mcrossing_3m <= 2.104786F
        ? severity_mcrossing_15m <= 0.048836F
        ? severity_mcrossing_9m <= -0.990258F ? 0
        : severity_4m <= 0.433121F
        ? severity_4m <= 0.374214F ? 2
        : severity_15m <= 0.105802F ? severity_10s <= -3.564783F ? 4 : severity_10s <= 66.17301F ? accelxytoorientationavg_var_10m <= -0.644604F ? 4 : 0 : 4 : 5
        : severity_mcrossing_5m <= 0.011583F ? 4
        : severity_mcrossing_5m <= 0.013115F ? severity_4m <= 0.485714F ? 2 : severity_20m <= 0.031746F ? 4 : 0
        : severity_mcrossing_12m <= -0.043287F
        ? severity_1h <= 0.150341F
        ? severity_1h <= 0.001283F ? severity_30s <= 0.846892F ? 0 : 4
        : severity_14m <= 0.246733F
        ? severity_15s <= 0.003145F ? 0
        : severity_9m <= 0.392157F
        ? severity_13m <= 0.273381F ? 1
        : severity_9m <= 0.351351F ? 4
        : severity_1h <= 0.12955F
        ? severity_30s <= 0.717036F
        ? severity_15m <= 0.072464F ? 1 : severity_15s <= 0.020243F ? accel_svm_maxpeakpos_10m <= 0.064189F ? severity_mcrossing_12m <= -0.061703F ? 0 : 4 : 0 : 4 : 4 : 4
        : severity_mcrossing_12m <= -0.087806F
        ? severity_mcrossing_6m <= 0.878308F
        ? severity_90s <= 0.45912F ? 4
        : severity_mcrossing_13m <= -0.292722F ? 4 : severity_mcrossing_3m <= 0.971139F ? accelxytoorientationavg_var_10m <= -0.362382F ? severity_10s <= 18.17854F ? 0 : 1 : 4 : 0 : 2
        : severity_10m <= 0.015444F
        ? severity_5m_n <= 0.016858F ? 1 : severity_4m <= 0.565079F ? severity_6m <= 0.030303F ? 0 : severity_15s <= 0.012945F ? 4 : 0 : 1
        : severity_10m <= 0.035714F
        ? accel_vert_mean_10m <= 0.003165F ? orientation_mean_10m <= 0.011976F ? 4 : 0
        : orientation_mean_10m <= 0.006211F ? severity_2m <= 0.761269F ? severity_3m <= 0.073801F ? 2 : 1 : 4
        : acceltoorientationavg_mean_10m <= 0.019108F ? severity_mcrossing_8m <= 0.088796F ? 1 : severity_mcrossing_5m <= 0.019934F ? 0 : 4
        : severity_12m <= 11.476446F ? orientation_mean_10m <= 0.019704F ? 4 : orientation_mean_10m <= 0.021858F ? 0 : severity_mcrossing_8m <= 0.179509F ? 4 : 0
        : severity_60s_n <= 0.321137F ? 1 : 4 : severity_5m <= 0.819256F ? 0 : 4 : severity_20m <= 0.023256F ? 2 : 4
        : severity_7m <= 0.759016F ? severity_15m <= 0.078767F ? 1 : 4 : orientation_mean_10m <= 0.015038F ? 2 : 0 : 0
        : severity_9m <= 0.48951F ? severity_13m <= 0.388535F ? 0 : 1 : 4 : severity_mcrossing_12m <= -0.065846F ? accelverttoorientationavg_mean_10m <= 0.025559F ? 1 : 4 : 1
        : severity_mcrossing_30s <= 1.964968F
        ? severity_mcrossing_11m <= 0.030457F ? 1
        : severity_mcrossing_13m <= -0.213365F ? 1
        : accelxytoorientationavg_var_10m <= -0.377007F ? severity_mcrossing_10m <= 0.047206F ? 2 : 0
        : severity_60s_n <= 0.289448F
        ? severity_9m <= 0.392157F ? severity_10s <= 142.48233F ? accel_vert_mean_10m <= 0.007937F ? 0 : 4 : 1
        : accel_svm_maxpeakpos_10m <= 0.079734F ? severity_10m <= 0.039855F ? severity_mcrossing_30s <= 0.022615F ? 3 : 4 : 2 : 1 : severity_1h <= 0.249364F ? 2 : 1
        : accel_vert_mean_10m <= 0.042857F ? 1 : 5 : 0
        : severity_mcrossing_10m <= 0.082414F
        ? severity_180s_n <= 2.861067F
        ? accel_vert_mean_10m <= 0.00625F
        ? severity_10s <= 150.76889F
        ? severity_mcrossing_12m <= -0.049245F
        ? severity_mcrossing_5m <= 0.054545F
        ? severity_60s <= 0.130145F ? severity_90s_n <= 76.009315F ? severity_4m <= 0.537736F ? 0 : severity_2m <= 0.628568F ? 4 : 0 : 4 : 4 : 4 : 4
        : 4
        : severity_11m <= -157.22057F ? severity_9m <= 0.389706F ? severity_1h <= 0.145831F ? 5 : 1 : 4
        : severity_mcrossing_8m <= 0.01456F
        ? severity_15m <= 0.10989F ? severity_30s <= 0.339739F ? severity_mcrossing_4m <= 0.062138F ? 4 : 1 : severity_6m <= 0.064407F ? 0 : 4 : 2
        : acceltoorientationavg_mean_10m <= 0.043046F
        ? severity_13m <= 0.442029F
        ? severity_10s <= 137.60954F
        ? severity_10s <= 135.19365F
        ? severity_mcrossing_12m <= -0.103406F ? severity_mcrossing_5m <= 0.021978F ? 1 : severity_5m <= 0.960379F ? 4 : 2
        : severity_15m <= 0.119718F
        ? severity_3m <= 0.052459F
        ? accel_svm_maxpeakpos_10m <= 0.057692F ? severity_1h <= 0.06971F ? 0 : severity_5m <= 0.895064F ? 4 : 0
        : severity_12m <= 1.77021F ? 2 : severity_mcrossing_5m <= 0.032573F ? 4 : 0
        : severity_10m <= 0.011583F ? accelxytoorientationavg_var_10m <= -0.404168F ? 2 : accel_vert_mean_10m <= 0.109524F ? severity_9m <= 0.481481F ? 4 : 2 : 0
        : severity_20m <= 0.036735F ? severity_6m <= 0.044944F ? 1 : severity_13m <= 0.364964F ? 0 : 4
        : severity_90s_n <= -31.97794F ? severity_15m <= 0.102564F ? severity_90s_n <= -58.952698F ? 4 : severity_180s_n <= 1.814241F ? 0 : 4 : 2
        : severity_10s <= -69.14679F ? severity_90s_n <= 68.34178F ? 4 : 0
        : severity_4m <= 0.570978F
        ? orientation_mean_10m <= 0.020134F
        ? orientation_mean_10m <= 0.003155F ? orientation_mean_10m <= 0.0F ? severity_10m <= 0.030303F ? 4 : 0 : 0
        : orientation_mean_10m <= 0.008F
        ? accelverttoorientationavg_mean_10m <= 0.074194F ? severity_10m <= 0.015707F ? severity_10m <= 0.014706F ? 4 : 2 : 4 : severity_1h <= 0.14637F ? 4 : 2
        : accel_vert_maxpeak_10m <= 0.162516F ? severity_90s_n <= -20.005768F ? 0 : 4
        : severity_5m <= 0.399228F ? 0
        : severity_2m <= 0.223991F ? 4
        : accelxytoorientationavg_var_10m <= -0.307306F
        ? severity_mcrossing_5m <= 0.044944F
        ? severity_10s <= -23.411684F ? 0
        : severity_3m <= 0.063333F ? severity_mcrossing_10m <= 0.05351F ? 0 : 4 : severity_mcrossing_6m <= 0.587933F ? 4 : severity_1h <= 0.037706F ? 0 : 4 : 0
        : accel_vert_mean_10m <= 0.022013F ? 2
        : severity_12m <= 0.195434F ? 0 : severity_60s <= 0.1155F ? severity_5m <= 0.717861F ? 0 : acceltoorientationavg_mean_10m <= 0.019802F ? 0 : 4 : 0
        : severity_9m <= 0.316901F ? severity_1h <= 0.08966F ? 2 : 0
        : severity_mcrossing_30s <= 10.827656F
        ? severity_15s <= 0.003125F ? 0
        : severity_5m <= 0.308103F ? 0
        : severity_10m <= 0.022951F ? 4
        : severity_mcrossing_12m <= -0.06914F ? severity_mcrossing_15m <= 0.018429F ? 4 : 0
        : accel_vert_mean_10m <= 0.03271F ? 4
        : severity_180s <= 0.370503F
        ? severity_15m <= 0.071429F ? 4 : accelverttoorientationavg_mean_10m <= 0.073333F ? severity_8m <= 0.601755F ? 0 : severity_5m <= 0.867131F ? 4 : 0 : 4 : 4 : 0
        : severity_5m <= 0.819017F ? 0 : 4 : accelxytoorientationavg_var_10m <= -0.388765F ? 0 : severity_14m <= 0.019669F ? 4 : 1 : 0
        : severity_12m <= 164.19577F
        ? severity_10s <= 138.07455F ? 5
        : severity_6m <= 0.025641F ? 0
        : severity_mcrossing_11m <= 0.023891F ? 0 : severity_mcrossing_15m <= -0.007368F ? severity_10m <= 0.019108F ? 1 : severity_2m <= 0.457531F ? 0 : 4 : 4 : 1
        : severity_mcrossing_8m <= 0.021931F ? severity_1h <= 0.422547F ? 0 : 2
        : severity_mcrossing_13m <= -0.25715F ? severity_1h <= 0.108624F ? 0 : 1 : severity_mcrossing_6m <= 0.641817F ? 4 : severity_5m <= 0.903913F ? 4 : 2
        : accel_vert_mean_10m <= 0.072785F ? severity_10s <= -14.755683F ? 0 : 4 : severity_10m <= 0.023121F ? 4 : 0
        : severity_mcrossing_6m <= 0.409241F ? severity_mcrossing_10m <= 0.052007F ? 4 : 0 : 2
        : severity_mcrossing_5m <= 0.02974F
        ? severity_90s <= 0.580745F ? accelxytoorientationavg_var_10m <= -0.623662F ? accel_linf_mean_5s <= 0.577632F ? 2 : 0 : 4 : severity_180s_n <= 2.032348F ? 0 : 4
        : severity_9m <= 0.484076F ? severity_mcrossing_5m <= 0.030534F ? 3 : 4 : 3
        : severity_mcrossing_6m <= 0.707087F
        ? severity_6m <= 0.04721F ? 4
        : accel_svm_maxpeakpos_10m <= 0.097643F
        ? severity_mcrossing_12m <= -0.092015F ? 4
        : severity_5m_n <= 0.034112F
        ? orientation_mean_10m <= 0.019544F
        ? severity_12m <= 0.062113F ? 4
        : accel_vert_mean_10m <= 0.030159F ? 4 : accelxytoorientationavg_var_10m <= -0.252988F ? severity_mcrossing_11m <= 0.048327F ? 0 : 4 : severity_15s <= 0.026042F ? 0 : 4
        : accel_vert_mean_10m <= 0.09375F
        ? accel_linf_mean_5s <= 0.204377F ? severity_mcrossing_12m <= -0.079601F ? 4 : severity_4m <= 0.520635F ? 0 : severity_1h <= 0.269317F ? 4 : 0 : 4 : 4 : 0
        : 4 : 0 : orientation_mean_10m <= 0.021661F ? severity_15s <= 0.009174F ? 2 : severity_20m <= 0.038732F ? 5 : 0 : 4
        : severity_5m_n <= 0.039777F
        ? severity_mcrossing_6m <= 0.793275F
        ? severity_6m <= 0.039867F ? severity_15m <= 0.102236F ? severity_10m <= 0.020833F ? severity_15s <= 0.017964F ? 4 : 1 : 4 : 1
        : severity_90s <= 0.5625F
        ? severity_mcrossing_8m <= 0.158221F ? severity_9m <= 0.522876F ? severity_mcrossing_5m <= 0.02069F ? severity_1h <= 0.147003F ? 0 : 2 : 4 : 4
        : severity_6m <= 0.084559F ? severity_mcrossing_12m <= -0.045928F ? severity_13m <= 0.378788F ? 1 : 4 : 1 : 1
        : severity_20m <= 0.036697F ? severity_8m <= 0.214257F ? 0 : 1 : 4 : severity_mcrossing_8m <= 0.15747F ? 4 : 1
        : severity_mcrossing_11m <= 0.018797F ? 0 : accel_vert_mean_10m <= 0.326498F ? acceltoorientationavg_mean_10m <= 0.042969F ? 1 : 0 : 4
        : severity_11m <= 54.80312F
        ? severity_60s_n <= 0.187598F
        ? accel_svm_maxpeakpos_10m <= 0.05036F
        ? severity_15s <= 0.003145F ? 0
        : accel_linf_mean_5s <= 0.698082F
        ? severity_13m <= 0.540541F
        ? accel_vert_mean_10m <= 0.001587F ? severity_3m <= 0.085443F ? severity_3m <= 0.071197F ? 5 : 1 : accel_vert_mean_10m <= 0.001567F ? 0 : 4
        : severity_90s_n <= 60.890396F
        ? severity_14m <= 0.182513F
        ? severity_mcrossing_10m <= 0.020423F ? severity_mcrossing_15m <= 0.00354F ? 4 : severity_mcrossing_5m <= 0.036232F ? 4 : 0 : severity_60s_n <= 0.117756F ? 0 : 4
        : orientation_mean_10m <= 0.022989F ? 0 : 4 : accel_vert_mean_10m <= 0.044304F ? 4 : 1 : 1
        : orientation_mean_10m <= 0.012048F ? 1 : severity_30s <= 0.877034F ? 5 : 4
        : severity_60s_n <= 0.017722F
        ? orientation_mean_10m <= 0.007168F ? severity_mcrossing_6m <= 0.076668F ? 0 : 4
        : severity_8m <= 0.51305F
        ? severity_9m <= 0.463768F ? severity_1h <= 0.187403F ? 4 : 0
        : severity_mcrossing_10m <= 0.002168F ? severity_180s <= 0.000187F ? 4 : 0
        : severity_180s <= 0.00044F
        ? accelxytoorientationavg_var_10m <= -0.020416F ? severity_7m <= -0.530117F ? severity_60s_n <= 0.014946F ? 4 : 0 : 4 : severity_180s <= 0.000299F ? 4 : 0
        : severity_14m <= 0.01993F ? 0 : accelverttoorientationavg_mean_10m <= 0.044643F ? 0 : severity_1h <= 0.444459F ? 4 : severity_10m <= 0.021277F ? 4 : 0
        : severity_5m <= 0.786611F ? 0 : 4
        : severity_9m <= 0.544872F
        ? severity_7m <= 0.576713F
        ? severity_12m <= 4.073544F
        ? severity_15m <= 0.124183F
        ? orientation_mean_10m <= 0.003155F ? orientation_mean_10m <= 0.0F ? 4 : 0
        : orientation_mean_10m <= 0.004444F ? 4
        : severity_mcrossing_10m <= 0.025112F
        ? severity_14m <= 0.138436F
        ? severity_mcrossing_8m <= 0.018982F ? severity_90s_n <= 21.557198F ? 4 : severity_3m <= 0.075812F ? 4 : severity_15m <= 0.116041F ? 0 : 4
        : severity_mcrossing_11m <= 0.059016F
        ? severity_5m_n <= 0.00819F
        ? severity_5m <= 0.927114F
        ? severity_mcrossing_6m <= -0.976639F ? severity_mcrossing_5m <= 0.033473F ? severity_mcrossing_10m <= 0.015751F ? 0 : 5 : 4
        : accel_svm_mean_10m <= 0.876585F
        ? severity_1h <= 0.510623F
        ? accelverttoorientationavg_mean_10m <= 0.088561F
        ? severity_4m <= 0.446203F
        ? severity_7m <= 0.523308F
        ? severity_mcrossing_10m <= 0.018752F
        ? accel_vert_maxpeak_10m <= 0.031464F ? severity_1h <= 0.403312F ? 0 : 4 : severity_4m <= 0.41433F ? acceltoorientationavg_mean_10m <= 0.020576F ? 0 : 4 : 4 : 0
        : severity_5m <= 0.67601F ? 0 : 5
        : severity_mcrossing_12m <= -0.01096F
        ? severity_mcrossing_9m <= -0.262508F
        ? orientation_mean_10m <= 0.035211F
        ? severity_9m <= 0.467153F ? 4
        : severity_20m <= 0.045161F
        ? severity_mcrossing_9m <= -0.901865F
        ? severity_180s <= 0.001911F ? severity_13m <= 0.455882F ? 4 : 0 : severity_13m <= 0.510204F ? accel_svm_maxpeakpos_10m <= 0.055195F ? 0 : 4 : 1
        : severity_60s_n <= 0.1176F
        ? accel_svm_mean_10m <= 0.656776F
        ? severity_7m <= 0.553483F
        ? severity_5m <= 0.756924F
        ? severity_60s <= 0.02214F ? severity_mcrossing_13m <= -0.029162F ? 0 : severity_90s_n <= 23.412594F ? severity_1h <= 0.408674F ? 4 : 0 : 4 : 4 : 0
        : severity_mcrossing_5m <= 0.034653F ? 4 : 0 : 4 : 0 : 4 : severity_5m <= 0.864474F ? severity_7m <= 0.429898F ? 0 : 4 : 1
        : severity_mcrossing_30s <= 0.004631F ? 4
        : severity_mcrossing_5m <= 0.04955F
        ? severity_9m <= 0.513514F
        ? severity_3m <= 0.100386F
        ? severity_60s_n <= 0.091477F
        ? severity_mcrossing_3m <= 0.077296F ? severity_mcrossing_12m <= -0.019176F ? 0 : 4
        : severity_5m <= 0.826358F ? severity_1h <= 0.160937F ? severity_15s <= 0.013245F ? 4 : 0 : 4 : 0
        : severity_14m <= 0.051854F ? 4 : acceltoorientationavg_mean_10m <= 0.026882F ? 4 : 0 : 0 : 4 : 0
        : severity_10s <= 23.963772F
        ? severity_7m <= 0.547636F
        ? severity_12m <= 0.264257F
        ? severity_9m <= 0.469388F ? severity_5m <= 0.631423F ? 0 : 4
        : severity_5m <= 0.352793F ? 0 : severity_30s <= 0.2891F ? severity_3m <= 0.091667F ? 0 : 4 : 4 : 0 : 0 : 0
        : severity_20m <= 0.044304F ? 4 : 0
        : severity_mcrossing_30s <= 0.0089F
        ? accel_svm_mean_10m <= 0.704592F
        ? severity_6m <= 0.046332F ? 0
        : severity_1h <= 0.524874F ? severity_10m <= 0.027322F ? 0 : 4 : severity_90s <= 0.462733F ? severity_1h <= 0.558881F ? 0 : 4 : 4 : 1
        : severity_15m <= 0.112583F ? 0 : 4 : severity_6m <= 0.058296F ? 0 : 4 : 4
        : severity_3m <= 0.066964F ? 4 : severity_5m_n <= 0.027234F ? severity_180s_n <= 0.240347F ? 4 : 0 : 4
        : severity_12m <= 0.779405F ? severity_90s_n <= 61.062492F ? 4 : accel_svm_maxpeakpos_10m <= 0.087413F ? severity_2m <= 0.477931F ? 4 : 0 : 0 : 0
        : severity_5m <= 0.679973F ? 0
        : severity_14m <= 0.141238F ? 1
        : severity_180s_n <= 0.204324F ? severity_90s_n <= 58.146324F ? 4 : 1 : severity_6m <= 0.042308F ? 0 : accel_svm_maxpeakpos_10m <= 0.069565F ? 4 : 0
        : severity_13m <= 0.324675F ? 1 : 4 : severity_5m <= 0.857576F ? severity_9m <= 0.52027F ? 4 : 0 : 1
        : accel_linf_mean_5s <= 0.439286F
        ? severity_12m <= 93.49914F ? severity_10s <= -45.275467F ? 0 : severity_mcrossing_5m <= 0.035088F ? severity_mcrossing_6m <= 0.048697F ? 4 : 0 : 0 : 4 : 4
        : accel_horiz_mean_10m <= -21.704704F
        ? severity_mcrossing_4m <= 0.002257F ? 4
        : severity_mcrossing_13m <= -0.022853F
        ? severity_mcrossing_5m <= 0.030864F ? severity_30s <= 0.42743F ? 4 : severity_mcrossing_5m <= 0.029801F ? 0 : 4
        : severity_mcrossing_9m <= 0.654662F ? 0 : severity_7m <= 0.608156F ? 0 : 4 : 4
        : severity_mcrossing_6m <= -0.37661F
        ? severity_15m <= 0.117647F
        ? severity_7m <= 0.620214F ? 4
        : severity_mcrossing_10m <= 0.019463F
        ? severity_mcrossing_15m <= 0.004105F
        ? severity_15m <= 0.066434F ? 4
        : severity_5m <= 0.423138F ? 0
        : accel_svm_mean_10m <= 0.281369F ? 4
        : severity_9m <= 0.432432F ? 0
        : acceltoorientationavg_mean_10m <= 0.025424F
        ? severity_mcrossing_30s <= 0.685846F
        ? accel_vert_mean_10m <= 0.006329F ? 0
        : severity_1h <= 0.499134F ? orientation_mean_10m <= 0.003155F ? 0 : severity_6m <= 0.068548F ? 4 : severity_15m <= 0.097484F ? 4 : 0 : 0 : 0
        : severity_15s <= 0.003745F ? 4
        : severity_5m <= 0.895235F ? severity_12m <= 0.003311F ? severity_mcrossing_5m <= 0.039409F ? 0 : 4 : 0 : severity_5m <= 0.949555F ? 4 : 0
        : severity_60s_n <= 0.100655F ? severity_1h <= 0.309925F ? 1 : 4 : 0 : severity_4m <= 0.445141F ? 5 : severity_20m <= 0.028754F ? 0 : 4
        : accel_vert_mean_10m <= 0.006329F ? 1 : 4
        : severity_7m <= 0.998917F
        ? severity_7m <= 0.994208F
        ? severity_mcrossing_6m <= 0.519253F
        ? severity_mcrossing_6m <= 0.50366F
        ? severity_7m <= 0.594939F ? severity_2m <= 0.752938F ? severity_6m <= 0.052885F ? severity_60s_n <= 0.046631F ? 0 : 4 : 0 : 4
        : accel_horiz_mean_10m <= 50.61096F
        ? accel_vert_mean_10m <= 0.238318F
        ? severity_15s <= 0.003125F ? 0
        : severity_10s <= -25.193718F ? 4
        : severity_mcrossing_11m <= 0.035831F
        ? severity_6m <= 0.036304F ? 0
        : severity_7m <= 0.667815F ? severity_90s_n <= 47.913406F ? 0 : 4
        : acceltoorientationavg_mean_10m <= 0.021127F
        ? severity_5m_n <= 0.000798F ? 4
        : accel_svm_mean_10m <= 0.849854F
        ? severity_15s <= 0.003145F ? 0
        : severity_13m <= 0.377483F ? 0 : orientation_mean_10m <= 0.04F ? severity_60s <= 0.022754F ? accel_linf_mean_5s <= 0.269298F ? 0 : 4 : 4 : 0 : 0
        : accelxytoorientationavg_var_10m <= -0.030516F
        ? severity_5m_n <= 0.024573F
        ? severity_mcrossing_3m <= 0.029426F ? severity_60s <= 0.017384F ? 4 : 0
        : severity_90s <= 0.482866F ? 4
        : severity_10s <= 11.621401F
        ? severity_mcrossing_6m <= 0.133866F
        ? severity_4m <= 0.454829F ? severity_mcrossing_13m <= -0.027857F ? severity_4m <= 0.44375F ? 4 : 0 : 0
        : severity_10m <= 0.02008F
        ? accel_vert_maxpeak_10m <= 0.038178F ? 4 : severity_4m <= 0.48265F ? 4 : accel_vert_mean_10m <= 0.007937F ? 4 : accel_vert_mean_10m <= 0.111987F ? 0 : 4 : 4 : 0
        : 4 : 0 : 0
        : severity_14m <= 0.068749F
        ? severity_10s <= 30.448727F
        ? severity_mcrossing_6m <= 0.451144F
        ? severity_mcrossing_6m <= 0.40564F
        ? severity_mcrossing_6m <= 0.393456F
        ? severity_15m <= 0.074434F
        ? accelxytoorientationavg_var_10m <= -0.052822F
        ? severity_10s <= 8.465787F ? severity_7m <= 0.926682F ? severity_3m <= 0.072034F ? 4 : 0 : 0 : severity_6m <= 0.058559F ? 4 : 0 : 4
        : severity_mcrossing_30s <= 0.000431F ? severity_4m <= 0.4625F ? 0 : 4
        : severity_12m <= 0.00026F ? severity_mcrossing_5m <= 0.054264F ? severity_2m <= 0.613326F ? 4 : 0 : 0
        : severity_180s <= 0.000637F
        ? severity_7m <= 0.982986F
        ? severity_mcrossing_3m <= 0.028691F ? 4
        : severity_20m <= 0.041825F ? severity_mcrossing_9m <= -0.130853F ? severity_4m <= 0.440252F ? 4 : 0 : accelverttoorientationavg_mean_10m <= 0.06F ? 0 : 4
        : severity_30s <= 0.313731F ? 0 : severity_180s <= 0.000538F ? 0 : 4 : 4
        : severity_mcrossing_6m <= -0.343611F ? 4
        : severity_10s <= -22.47177F ? severity_10m <= 0.042373F ? 0 : 4
        : severity_7m <= 0.950573F
        ? accel_horiz_mean_10m <= 21.695656F
        ? accel_svm_mean_10m <= 0.0619F ? 0
        : severity_mcrossing_30s <= 0.346449F
        ? accel_linf_mean_5s <= 0.136581F
        ? severity_mcrossing_5m <= 0.033223F ? severity_mcrossing_13m <= -0.034675F ? 0 : 4 : severity_1h <= 0.091466F ? severity_15m <= 0.109325F ? 4 : 0 : 4
        : severity_14m <= 0.057849F ? 4 : severity_14m <= 0.058276F ? 0 : 4 : severity_60s_n <= 0.142005F ? severity_mcrossing_12m <= -0.014947F ? 0 : 4 : 4
        : severity_7m <= 0.882476F
        ? severity_9m <= 0.402685F ? severity_60s <= 0.056412F ? severity_3m <= 0.095082F ? 0 : 4 : 4
        : accel_linf_mean_5s <= 0.116162F ? severity_2m <= 0.019449F ? 0 : severity_180s_n <= 0.306901F ? 4 : severity_30s <= 0.256015F ? 0 : 4
        : severity_mcrossing_6m <= -0.31689F ? 0
        : severity_mcrossing_30s <= 0.015552F
        ? accel_svm_maxpeakpos_10m <= 0.070313F ? severity_12m <= 0.004824F ? 4 : severity_180s <= 0.001222F ? severity_mcrossing_5m <= 0.035242F ? 4 : 0 : 4
        : accel_svm_maxpeakpos_10m <= 0.088889F
        ? severity_mcrossing_6m <= -0.121961F ? 4
        : severity_mcrossing_6m <= 0.220676F
        ? severity_180s_n <= 0.054249F ? 4
        : severity_4m <= 0.465625F ? 4 : severity_10m <= 0.033755F ? acceltoorientationavg_mean_10m <= 0.021552F ? severity_3m <= 0.09854F ? 4 : 0 : 0 : 4 : 4 : 0
        : severity_60s <= 0.032166F
        ? severity_5m <= 0.944893F
        ? severity_5m <= 0.506401F ? 4
        : severity_1h <= 0.471137F
        ? severity_4m <= 0.473186F ? accelverttoorientationavg_mean_10m <= 0.070064F ? 4 : severity_4m <= 0.45912F ? 0 : severity_1h <= 0.184777F ? 0 : 4
        : severity_10s <= 0.654646F ? severity_3m <= 0.088652F ? severity_10s <= -4.012507F ? accelverttoorientationavg_mean_10m <= 0.084249F ? 0 : 4 : 4 : 4
        : severity_20m <= 0.031915F ? 4 : 0 : 4 : 4
        : severity_10s <= 12.569623F ? severity_6m <= 0.072539F ? 4 : severity_12m <= 0.075651F ? 4 : 0
        : severity_mcrossing_5m <= 0.034483F ? 4 : severity_mcrossing_3m <= 0.090303F ? 4 : 0
        : severity_180s_n <= 0.396974F
        ? severity_7m <= 0.897751F
        ? severity_4m <= 0.426752F ? 4 : severity_20m <= 0.026786F ? 4 : accel_vert_mean_10m <= 0.075949F ? 0 : severity_mcrossing_13m <= -0.036085F ? 4 : 0
        : orientation_mean_10m <= 0.008511F ? severity_mcrossing_11m <= 0.053435F ? 0 : 4
        : severity_10s <= 2.605919F ? severity_4m <= 0.522293F ? 4 : severity_3m <= 0.095588F ? 0 : 4
        : accel_svm_maxpeakpos_10m <= 0.057252F ? 4
        : severity_60s_n <= 0.084238F ? severity_13m <= 0.47651F ? severity_mcrossing_30s <= 0.002713F ? severity_1h <= 0.276434F ? 0 : 4 : 0 : 4 : 4 : 4
        : severity_mcrossing_12m <= -0.010464F
        ? severity_mcrossing_6m <= 0.219816F
        ? severity_mcrossing_6m <= 0.149595F
        ? severity_13m <= 0.328767F ? 0
        : accelxytoorientationavg_var_10m <= -0.042429F
        ? severity_3m <= 0.109804F
        ? severity_15s <= 0.00678F ? severity_13m <= 0.380645F ? severity_5m <= 0.69558F ? 0 : 4 : 4
        : severity_mcrossing_30s <= 0.016413F
        ? severity_mcrossing_12m <= -0.014971F ? severity_mcrossing_10m <= 0.00763F ? accelverttoorientationavg_mean_10m <= 0.067039F ? 0 : 4 : 4
        : severity_90s_n <= -10.6188F ? 0 : severity_30s <= 0.310906F ? 0 : 4
        : severity_mcrossing_6m <= 0.129174F
        ? severity_180s <= 0.095634F
        ? severity_mcrossing_15m <= 0.001608F
        ? severity_10m <= 0.026906F
        ? severity_10m <= 0.024306F ? severity_mcrossing_11m <= 0.06015F ? severity_30s <= 0.477451F ? 0 : severity_90s <= 0.487578F ? 4 : 0 : 4
        : severity_3m <= 0.091912F ? 4 : severity_14m <= 0.031612F ? 0 : 4 : 0 : orientation_mean_10m <= 0.009346F ? 0 : severity_1h <= 0.262095F ? 4 : 0 : 4
        : 4
        : accel_vert_mean_10m <= 0.060127F ? severity_mcrossing_8m <= 0.012581F ? 4 : severity_30s <= 0.307682F ? 0 : severity_30s <= 0.324698F ? 4 : 0
        : severity_13m <= 0.453947F ? 0 : 4 : accel_svm_maxpeakpos_10m <= 0.071713F ? 4 : accel_svm_maxpeakpos_10m <= 0.074219F ? 0 : 4 : 4
        : severity_3m <= 0.081181F ? 4 : 0 : 4 : 0 : severity_20m <= 0.056537F ? severity_90s <= 0.565625F ? 4 : 0 : 0
        : severity_mcrossing_5m <= 0.013605F ? 4
        : severity_3m <= 0.108014F ? severity_6m <= 0.049587F ? 4 : severity_15m <= 0.109966F ? 0 : severity_mcrossing_11m <= 0.045307F ? 4 : 0
        : accelverttoorientationavg_mean_10m <= 0.071197F ? 0 : 4 : severity_15m <= 0.082759F ? 0 : severity_7m <= 0.829227F ? severity_3m <= 0.132203F ? 4 : 0 : 0
        : accel_svm_maxpeakpos_10m <= 0.08365F
        ? severity_mcrossing_10m <= 0.015976F
        ? severity_mcrossing_30s <= 0.001143F ? 4
        : severity_mcrossing_30s <= 0.993579F
        ? accelxytoorientationavg_var_10m <= -0.074217F ? 4
        : severity_mcrossing_15m <= 0.004302F
        ? severity_14m <= 0.145898F
        ? severity_14m <= 0.109232F
        ? severity_9m <= 0.46F ? 4
        : accel_vert_mean_10m <= 0.121118F
        ? severity_6m <= 0.048611F ? 4
        : severity_9m <= 0.484076F ? severity_13m <= 0.446043F ? severity_5m_n <= 0.000209F ? 0 : 4 : 0
        : severity_mcrossing_10m <= 0.0097F
        ? severity_15s <= 0.007018F ? 4
        : severity_9m <= 0.534247F
        ? severity_4m <= 0.459375F ? 4
        : severity_90s_n <= 22.556517F ? severity_180s <= 0.003273F ? severity_10s <= -13.839465F ? 4 : severity_15s <= 0.021459F ? 0 : 4 : 4 : 4 : 0
        : 0 : 0 : severity_mcrossing_10m <= 0.009372F ? 4 : severity_30s <= 0.464555F ? 0 : 4 : 0 : 0 : 0
        : severity_5m <= 0.611707F ? 1 : severity_mcrossing_10m <= 0.016796F ? 0 : 4 : severity_mcrossing_5m <= 0.023256F ? 1 : 0
        : severity_10m <= 0.024306F
        ? severity_12m <= 0.030534F ? severity_mcrossing_30s <= 0.149538F ? 4 : 0 : severity_1h <= 0.00087F ? 4 : severity_30s <= 0.238176F ? 4 : 0
        : severity_10s <= -16.143469F ? 0 : 4 : 4 : severity_mcrossing_12m <= -0.027691F ? severity_14m <= 0.022008F ? 0 : 4 : 0
        : severity_mcrossing_9m <= -0.372618F
        ? severity_mcrossing_6m <= 0.555424F ? 4
        : accel_svm_mean_10m <= 0.24817F ? 4
        : severity_180s <= 0.00428F ? 0 : severity_3m <= 0.089796F ? 4 : severity_mcrossing_30s <= 0.050876F ? 4 : severity_mcrossing_5m <= 0.050505F ? 0 : 4
        : severity_9m <= 0.386207F ? severity_8m <= 0.21195F ? 4 : 0
        : severity_3m <= 0.072727F ? severity_10m <= 0.024752F ? 4 : 0
        : severity_90s <= 0.387302F ? severity_5m <= 0.754768F ? 4 : 0 : severity_180s <= 0.040329F ? 4 : severity_1h <= 0.153802F ? 4 : 0
        : severity_15s <= 0.003145F ? 0 : severity_6m <= 0.090323F ? severity_mcrossing_9m <= -0.089472F ? severity_5m <= 0.573515F ? 0 : 4 : 4 : 0
        : severity_mcrossing_15m <= 0.002563F
        ? severity_7m <= 0.999665F ? severity_15m <= 0.109434F ? severity_13m <= 0.489362F ? 0 : severity_mcrossing_5m <= 0.03876F ? 0 : 4 : 4 : 4 : 4
        : severity_60s_n <= 0.018509F ? severity_180s <= 0.000545F ? 0 : 4
        : severity_mcrossing_5m <= 0.014815F ? severity_mcrossing_4m <= 0.039389F ? 4 : 1
        : severity_9m <= 0.598592F
        ? severity_4m <= 0.438486F ? severity_4m <= 0.415873F ? 4 : accelverttoorientationavg_mean_10m <= 0.053763F ? 4 : severity_5m <= 0.396819F ? 4 : 0
        : severity_7m <= 0.401785F ? 4
        : severity_mcrossing_9m <= 0.643126F
        ? severity_mcrossing_9m <= -0.179651F
        ? severity_mcrossing_3m <= 0.028586F ? 0
        : severity_3m <= 0.128114F
        ? severity_mcrossing_6m <= -0.65516F ? severity_1h <= 0.336383F ? 4 : 0
        : severity_13m <= 0.546667F
        ? severity_15s <= 0.006494F ? 4
        : accel_vert_maxpeak_10m <= 0.037395F
        ? severity_15s <= 0.014134F ? severity_15s <= 0.013605F ? severity_7m <= 0.913194F ? 4 : orientation_mean_10m <= 0.016129F ? 4 : 0 : 0 : 4
        : accel_vert_maxpeak_10m <= 0.049447F ? severity_mcrossing_5m <= 0.024476F ? 4 : severity_15s <= 0.012048F ? severity_15m <= 0.09699F ? 4 : 0 : 0
        : severity_15m <= 0.106007F ? 4 : severity_10m <= 0.018797F ? 4 : 0 : severity_8m <= 0.355761F ? 4 : accel_svm_maxpeakpos_10m <= 0.063604F ? 1 : 0
        : severity_8m <= 0.060346F ? 4 : 0
        : accel_vert_mean_10m <= 0.0125F ? accel_vert_mean_10m <= 0.011182F ? accelverttoorientationavg_mean_10m <= 0.053191F ? severity_4m <= 0.470405F ? 4 : 0 : 4 : 0 : 4 : 0 : 4
        : acceltoorientationavg_mean_10m <= 0.003125F ? 0
        : severity_mcrossing_10m <= 0.177029F
        ? severity_mcrossing_6m <= -0.216577F
        ? severity_mcrossing_6m <= -0.93987F ? severity_9m <= 0.528169F ? 4 : 2
        : severity_4m <= 0.424528F ? severity_mcrossing_12m <= -0.02083F ? severity_3m <= 0.081911F ? 1 : 4 : severity_9m <= 0.449275F ? 0 : 2
        : severity_mcrossing_10m <= 0.13292F
        ? severity_1h <= 0.207373F
        ? severity_30s <= 0.262784F ? 4
        : severity_mcrossing_30s <= 0.568005F
        ? severity_8m <= 0.945651F ? accelverttoorientationavg_mean_10m <= 0.058219F ? severity_mcrossing_3m <= 0.34118F ? 4 : acceltoorientationavg_mean_10m <= 0.022321F ? 4 : 2 : 4
        : severity_mcrossing_11m <= 0.043103F ? 0 : 4
        : severity_mcrossing_12m <= -0.041599F ? 2
        : severity_mcrossing_5m <= 0.007843F ? 4
        : severity_15s <= 0.030189F
        ? severity_20m <= 0.048611F
        ? severity_60s_n <= 0.189279F ? 2
        : severity_3m <= 0.095847F
        ? severity_mcrossing_13m <= -0.096018F
        ? severity_7m <= 0.047738F ? 4
        : severity_12m <= 3.237714F ? severity_3m <= 0.080586F ? severity_7m <= 0.791836F ? severity_mcrossing_8m <= 0.276457F ? 4 : 0 : 4 : 0 : 0
        : severity_15s <= 0.023121F ? 0 : 4 : 4 : 2 : 2 : severity_4m <= 0.514377F ? 4 : 5 : severity_1h <= 0.01231F ? 2 : 3
        : accel_horiz_mean_10m <= -24.013067F ? severity_mcrossing_30s <= 1.576752F ? severity_3m <= 0.077703F ? 2 : 4 : severity_30s <= 0.258314F ? 4 : 0
        : severity_13m <= 0.329032F ? severity_10s <= 28.824846F ? 0 : 4
        : severity_9m <= 0.552632F
        ? accel_svm_maxpeakpos_10m <= 0.044521F ? orientation_mean_10m <= 0.014235F ? 0 : 4
        : severity_mcrossing_30s <= 0.542798F
        ? accelverttoorientationavg_mean_10m <= 0.078292F
        ? severity_6m <= 0.035294F ? 0
        : acceltoorientationavg_mean_10m <= 0.038328F ? severity_180s_n <= 3.39706F ? 4 : severity_6m <= 0.060498F ? 4 : 0 : severity_14m <= 0.054341F ? 0 : 4 : 0
        : severity_mcrossing_3m <= 0.254492F ? 0
        : severity_1h <= 0.000118F ? 0
        : severity_mcrossing_11m <= 0.003155F ? severity_4m <= 0.471875F ? 4 : 0
        : severity_mcrossing_11m <= 0.01005F ? 4
        : severity_30s <= 0.304748F ? severity_10s <= 16.201021F ? accel_vert_mean_10m <= 0.118297F ? severity_15s <= 0.021645F ? 4 : 0 : 0 : 0
        : accel_vert_mean_10m <= 0.006329F ? accel_vert_mean_10m <= 0.001587F ? 4 : 0
        : severity_13m <= 0.376812F ? severity_15s <= 0.003145F ? 0 : severity_10m <= 0.029197F ? 4 : severity_mcrossing_4m <= 0.800203F ? 0 : 4
        : severity_60s <= 0.197606F
        ? orientation_mean_10m <= 0.039526F
        ? severity_mcrossing_6m <= 0.44906F
        ? severity_11m <= -25.013317F ? severity_mcrossing_10m <= 0.016066F ? 4 : 0
        : severity_10m <= 0.032F
        ? severity_mcrossing_10m <= 0.025152F
        ? severity_15s <= 0.003145F ? 0
        : accel_vert_mean_10m <= 0.25873F
        ? severity_mcrossing_11m <= 0.022222F ? 0
        : severity_5m_n <= 0.019144F
        ? severity_mcrossing_13m <= -0.107314F ? 0
        : accel_svm_maxpeakpos_10m <= 0.077778F
        ? accelxytoorientationavg_var_10m <= -0.100728F ? severity_1h <= 0.089787F ? 4 : 0 : severity_5m_n <= 0.001284F ? 4 : severity_9m <= 0.466216F ? 4 : 0
        : severity_90s <= 0.449686F ? 4 : 0 : 4 : severity_mcrossing_4m <= 1.108769F ? 0 : 4
        : severity_15s <= 0.003125F ? 0
        : severity_mcrossing_11m <= 0.013514F ? 0 : orientation_mean_10m <= 0.003165F ? severity_1h <= 0.011197F ? 0 : 4 : severity_mcrossing_12m <= -0.040881F ? 0 : 4
        : severity_12m <= 0.454824F ? 4 : 0
        : severity_mcrossing_8m <= 0.090126F ? 4
        : accel_vert_maxpeak_10m <= 0.061394F ? 4 : severity_30s <= 0.72442F ? 0 : severity_1h <= 0.000747F ? 0 : severity_5m <= 0.968957F ? 4 : 0
        : severity_4m <= 0.586207F ? 0 : 4 : 0 : severity_10s <= 11.358253F ? 4 : severity_5m <= 0.959377F ? 1 : 0
        : severity_9m <= 0.464968F ? severity_90s_n <= 15.512105F ? 0 : severity_mcrossing_6m <= -0.059889F ? 0 : 4 : acceltoorientationavg_mean_10m <= 0.003413F ? 4 : 1
        : severity_mcrossing_6m <= 0.986597F
        ? accel_svm_maxpeakpos_10m <= 0.047619F
        ? severity_15m <= 0.111524F
        ? severity_9m <= 0.576642F
        ? severity_90s_n <= 55.87087F
        ? severity_mcrossing_5m <= 0.042017F
        ? severity_15m <= 0.084249F ? severity_6m <= 0.038339F ? 4 : severity_mcrossing_13m <= -0.063117F ? 0 : severity_10m <= 0.031532F ? 4 : 0
        : severity_3m <= 0.048148F ? 1 : 4 : 1 : severity_4m <= 0.557994F ? 1 : 0 : 1 : 1
        : severity_9m <= 0.557143F
        ? severity_12m <= 0.007099F
        ? severity_mcrossing_9m <= -0.704134F ? severity_mcrossing_11m <= 0.053381F ? severity_3m <= 0.073171F ? 0 : 4 : severity_1h <= 0.353109F ? 1 : 4
        : severity_4m <= 0.538217F ? 4 : severity_5m <= 0.723307F ? 4 : 1
        : severity_mcrossing_11m <= 0.03719F
        ? severity_12m <= 230.30902F
        ? accel_vert_maxpeak_10m <= 0.627148F
        ? severity_mcrossing_5m <= 0.020761F
        ? accel_svm_maxpeakpos_10m <= 0.050725F ? severity_mcrossing_8m <= 0.473674F ? 2 : 4 : accel_horiz_mean_10m <= 54.964516F ? 4 : severity_1h <= 0.05114F ? 4 : 1
        : severity_60s <= 0.017934F ? 4
        : severity_1h <= 0.057183F
        ? severity_13m <= 0.458333F
        ? severity_30s <= 0.396791F ? 0
        : severity_90s <= 0.55873F ? 4
        : accel_svm_mean_10m <= 0.748077F ? 0
        : severity_7m <= 0.304772F ? severity_1h <= 0.009994F ? severity_6m <= 0.042105F ? 0 : severity_mcrossing_11m <= 0.003155F ? 0 : 4 : 4 : 4 : 1
        : severity_15s <= 0.022472F
        ? severity_7m <= -0.585331F ? 1
        : severity_3m <= 0.080745F
        ? acceltoorientationavg_mean_10m <= 0.021164F ? 0
        : accel_vert_mean_10m <= 0.007937F ? 0 : severity_9m <= 0.428571F ? 4 : severity_6m <= 0.060284F ? 1 : severity_1h <= 0.181084F ? 1 : 4
        : accel_vert_mean_10m <= 0.046032F ? severity_20m <= 0.03681F ? 0 : 4 : 4 : 4 : 1 : 0
        : severity_7m <= 0.21287F
        ? severity_15s <= 0.003155F ? accel_vert_mean_10m <= 0.025316F ? 4 : 0
        : severity_13m <= 0.380282F
        ? severity_mcrossing_6m <= 0.396601F ? 4
        : severity_mcrossing_4m <= 0.133904F ? severity_20m <= 0.051282F ? orientation_mean_10m <= 0.025F ? 0 : severity_14m <= 0.013976F ? 0 : 4 : 4 : 4
        : orientation_mean_10m <= 0.046512F
        ? severity_90s <= 0.454829F ? severity_4m <= 0.44375F ? 1 : severity_mcrossing_5m <= 0.009346F ? 5 : 4
        : acceltoorientationavg_mean_10m <= 0.018018F
        ? severity_mcrossing_3m <= 0.048605F ? 0
        : orientation_mean_10m <= 0.015464F
        ? severity_mcrossing_12m <= -0.011871F ? severity_13m <= 0.510204F ? severity_mcrossing_11m <= 0.043825F ? 0 : acceltoorientationavg_mean_10m <= 0.017167F ? 0 : 4 : 4 : 4 : 4
        : accel_svm_maxpeakpos_10m <= 0.087591F
        ? severity_4m <= 0.579618F
        ? severity_mcrossing_8m <= 0.046621F ? orientation_mean_10m <= 0.040909F ? 4 : 0
        : severity_15s <= 0.007605F ? 4
        : severity_3m <= 0.07947F ? severity_mcrossing_11m <= 0.037671F ? 0 : severity_mcrossing_6m <= 0.969563F ? 4 : severity_5m <= 0.822661F ? 4 : 0
        : severity_mcrossing_10m <= 0.006631F ? 4
        : severity_90s <= 0.484472F ? 0
        : severity_mcrossing_10m <= 0.007261F ? 0
        : severity_3m <= 0.087137F ? severity_3m <= 0.080268F ? 0 : 4
        : severity_mcrossing_6m <= 0.620772F ? accel_vert_mean_10m <= 0.086957F ? severity_6m <= 0.0625F ? 0 : 4 : 4 : 4 : severity_4m <= 0.585443F ? 0 : 4
        : accel_svm_mean_10m <= 0.792651F ? 0 : 4 : accel_vert_mean_10m <= 0.022436F ? 1 : 4
        : accel_vert_maxpeak_10m <= 0.255652F ? orientation_mean_10m <= 0.009259F ? severity_180s_n <= 0.101699F ? 0 : accel_vert_mean_10m <= 0.146875F ? 4 : 0 : 4
        : severity_1h <= 0.005137F ? 0 : 1
        : severity_mcrossing_5m <= 0.029851F ? severity_13m <= 0.480769F ? 4 : 1
        : severity_15s <= 0.021552F ? severity_7m <= 0.203093F ? 4 : severity_9m <= 0.61745F ? 4 : 1 : 1
        : severity_10s <= 90.82327F ? 4 : severity_90s_n <= 1.549485F ? severity_mcrossing_11m <= 0.034483F ? 4 : 0 : 5
        : severity_mcrossing_30s <= 1.308876F
        ? severity_mcrossing_8m <= 0.556327F ? severity_60s_n <= 0.473773F ? severity_20m <= 0.04878F ? 4 : 0 : 2 : severity_3m <= 0.048544F ? 4 : 0
        : severity_15m <= 0.055172F
        ? accel_svm_maxpeakpos_10m <= 0.02952F ? severity_1h <= 0.026369F ? 3 : 5
        : severity_20m <= 0.035599F ? severity_7m <= -0.096569F ? 5 : 0 : severity_2m <= 0.544294F ? 0 : 5
        : severity_5m_n <= 1.424592F
        ? severity_mcrossing_3m <= 4.074168F
        ? accel_vert_mean_10m <= 0.006329F ? 5
        : severity_180s <= 3.006771F ? severity_3m <= 0.076677F ? 0 : 1 : accel_vert_maxpeak_10m <= 1.324602F ? 0 : severity_mcrossing_8m <= 0.271627F ? 0 : 4
        : severity_mcrossing_5m <= 0.021858F ? 5 : 0
        : severity_9m <= 0.322581F ? severity_2m <= 0.804836F ? 0 : 5
        : accel_vert_mean_10m <= 0.31388F
        ? severity_11m <= -34.155422F
        ? severity_60s <= 0.587438F ? 2 : severity_11m <= -34.961098F ? severity_6m <= 0.051903F ? 0 : severity_10m <= 0.018519F ? 2 : 0 : 2
        : accelverttoorientationavg_mean_10m <= 0.027491F ? 0
        : severity_mcrossing_15m <= 1.101304F
        ? severity_mcrossing_30s <= 4.060932F ? severity_90s <= 0.746082F ? 0 : 2
        : severity_3m <= 0.084507F ? severity_mcrossing_9m <= -0.667432F ? severity_30s <= 0.687931F ? 2 : 0 : 0 : severity_5m_n <= 1.774293F ? 3 : 0 : 2
        : accelxytoorientationavg_var_10m <= -4.503267F ? 0 : 4;
  }
}
