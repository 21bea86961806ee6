/*
 * Assigns one of six integer labels, 0 to 5, to a set of 48 activity features by walking one fixed
 * binary decision tree, with the cutoff for each split hard-coded. The single classify override is
 * the whole entry point: each split compares one input against a float constant and picks the left
 * or right subtree, until a leaf label is returned. The class keeps no fields and has no shared
 * state, so calls need no set order and the same inputs always give the same label.
 */
package com.google.android.location.activity.tree;

/**
 * Generated decision tree that maps 48 activity features to a class index.
 */
public final class ActivityTreeClassifier6 extends ActivityClassifier {

  /**
   * The result comes from one nested conditional expression read left to right, where each "test ?
   * left : right" goes left when the test holds. For example, feature22 = 100 makes the root test
   * pick the first branch, then feature2 = 0.5 (at most 0.894409) and feature10 = 0.4 (at most
   * 0.563831) go left, and feature46 = 0.7 (above 0.607843) returns 2. Each test written as x <= c
   * is false for NaN, so a NaN input there takes the right-hand branch. The root test is negated,
   * so a NaN feature22 is sent to the first branch. A change to any constant or the nesting
   * changes which inputs reach each leaf.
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
    // The negated first test sends NaN values down the first branch.
    return !(feature22 <= 79.72403F)
        ? feature2 <= 0.894409F
        ? feature10 <= 0.563831F ? feature46 <= 0.607843F ? feature16 <= 0.05F ? 0 : 2 : 2
        : feature28 <= 0.584906F
        ? feature27 <= 17.657074F ? feature40 <= 32.56707F ? 5 : feature15 <= 0.035088F ? 0 : 3
        : feature15 <= 0.031621F ? feature12 <= 0.317227F ? 5 : feature0 <= 0.103982F ? 0 : 3
        : feature8 <= 0.015707F
        ? feature47 <= 0.285714F ? feature43 <= -0.613778F ? feature6 <= 0.045307F ? 3 : 5 : 3
        : feature19 <= 0.033457F ? feature13 <= 0.194465F ? 0 : 5 : 3
        : feature0 <= 0.150934F ? feature6 <= 0.029167F ? 5 : feature10 <= 0.688161F ? 0 : feature4 <= 0.482096F ? 3 : 0 : 3
        : feature0 <= 0.22679F ? feature31 <= -6.239923F ? 3 : feature27 <= 23.326565F ? 5 : feature23 <= 5.96468F ? 0 : 5 : 3
        : feature46 <= 0.351351F
        ? feature14 <= 0.082759F
        ? feature26 <= 0.166667F
        ? feature47 <= 0.204225F ? 3
        : feature23 <= 8.574292F ? feature2 <= 0.908265F ? 0 : feature45 <= 0.607708F ? 5 : feature15 <= 0.046512F ? 5 : 0 : 0 : 3 : 2
        : feature0 <= 0.003385F ? 2 : 0
        : feature31 <= -0.391172F
        ? feature47 <= 0.352113F
        ? feature35 <= 2.224395F
        ? feature24 <= 2.606867F
        ? feature4 <= 0.004546F ? 0
        : feature45 <= 0.864119F
        ? feature0 <= 0.362835F
        ? feature27 <= 0.846721F
        ? feature16 <= 0.042918F
        ? feature43 <= -0.967811F ? feature16 <= 0.036364F ? 5 : 1
        : feature37 <= 69.38139F
        ? feature28 <= 0.447619F ? feature6 <= 0.038835F ? 5 : feature41 <= 20.514334F ? 5 : 1
        : feature46 <= 0.227586F ? feature0 <= 0.225793F ? 5 : 1 : 1 : feature28 <= 0.507937F ? 5 : 1
        : feature12 <= 0.168885F ? feature21 <= 0.016611F ? 5 : feature0 <= 0.113048F ? 3 : 4 : 1
        : feature1 <= 0.973546F
        ? feature41 <= 19.394768F
        ? feature42 <= -104.51086F ? feature1 <= 0.867999F ? 3 : 5
        : feature45 <= 0.645456F
        ? feature45 <= -0.384072F ? feature7 <= 0.018605F ? 0 : 1
        : feature28 <= 0.358491F ? 2
        : feature14 <= 0.04059F ? feature0 <= 0.164528F ? 0 : 2
        : feature0 <= 0.045038F ? 2
        : feature12 <= 0.177354F ? feature15 <= 0.052083F ? 1 : 0
        : feature43 <= 0.971264F ? feature8 <= 0.009569F ? feature11 <= 0.509845F ? 5 : 1 : 5 : 0 : feature0 <= 0.09581F ? 1 : 4
        : feature46 <= 0.268116F ? feature2 <= 0.853272F ? feature28 <= 0.547468F ? 5 : 4 : 2
        : feature21 <= 0.014388F
        ? feature3 <= 0.834412F
        ? feature30 <= -1.376218F ? feature0 <= 0.334535F ? 1 : 5
        : feature22 <= 2.216296F ? feature0 <= 0.042656F ? 5 : 3
        : feature43 <= 0.82422F
        ? feature9 <= 0.518987F ? feature33 <= 0.183554F ? feature29 <= -1.405665F ? 0 : 2 : 2 : feature9 <= 0.553797F ? 0 : 2 : 1
        : feature3 <= 0.871448F ? 3 : feature3 <= 0.882976F ? 0 : 1
        : feature0 <= 0.056799F ? feature10 <= 0.738598F ? feature15 <= 0.045833F ? 4 : 0 : 5
        : feature43 <= -0.053721F
        ? feature13 <= 0.037441F ? 2 : feature29 <= -2.932373F ? 2 : feature23 <= 1.449325F ? feature19 <= 0.030418F ? 5 : 4 : 1
        : feature41 <= 72.3511F
        ? feature47 <= 0.326923F
        ? feature18 <= 0.02449F ? 5
        : feature28 <= 0.433962F ? feature2 <= 0.888309F ? feature0 <= 0.275287F ? 5 : 1 : 4
        : feature9 <= 0.466667F ? feature25 <= 2.489272F ? 1 : 4
        : feature9 <= 0.634069F ? feature28 <= 0.531646F ? 1 : feature0 <= 0.118053F ? 0 : 1 : 4
        : feature19 <= 0.051587F ? feature36 <= 0.734533F ? 1 : feature5 <= 0.082508F ? 2 : 1 : 4 : feature1 <= 0.967218F ? 0 : 4
        : feature21 <= 0.01049F ? 5 : 1
        : feature10 <= 0.638072F ? feature42 <= -17.025553F ? 3 : 1
        : feature32 <= -0.396656F ? feature0 <= 0.483945F ? 3 : 1
        : feature8 <= 0.010417F ? 1
        : feature3 <= 0.740358F
        ? feature24 <= 0.652165F ? feature16 <= 0.022523F ? 1 : feature0 <= 0.438009F ? 4 : 5
        : feature17 <= 0.035398F
        ? feature35 <= 1.247505F ? feature5 <= 0.068345F ? 5 : 1 : feature7 <= 0.037037F ? 5 : feature0 <= 0.380263F ? 1 : 5
        : feature0 <= 0.501525F ? 1 : 5 : feature22 <= 2.826864F ? feature43 <= 0.877996F ? 1 : 5 : 5
        : feature22 <= 6.506111F ? 1 : feature1 <= 0.881832F ? 0 : 3
        : feature5 <= 0.101351F
        ? feature25 <= 4.712882F
        ? feature35 <= 1.879641F
        ? feature0 <= 0.246233F
        ? feature22 <= 11.766174F
        ? feature43 <= -0.154461F ? feature1 <= 0.965536F ? 2 : 4
        : feature35 <= 1.797967F ? feature39 <= 135.03831F ? feature38 <= 29.565254F ? 0 : feature10 <= 0.558637F ? 0 : 1 : 2 : 4 : 0
        : 0 : feature6 <= 0.025455F ? 3 : feature18 <= 0.050847F ? feature45 <= 0.292065F ? 5 : 0 : 2
        : feature27 <= 7.506665F
        ? feature28 <= 0.434783F ? 5 : feature16 <= 0.046823F ? feature23 <= 2.215214F ? feature16 <= 0.040984F ? 0 : 2 : 2 : 1
        : feature35 <= 1.521633F ? 0
        : feature35 <= 1.585403F ? feature28 <= 0.534591F ? feature35 <= 1.575311F ? 0 : 2 : 1
        : feature10 <= 0.73086F
        ? feature20 <= 0.016949F ? 2
        : feature6 <= 0.058824F ? feature29 <= -5.277732F ? 2 : feature2 <= 0.950059F ? 0 : feature4 <= 0.832234F ? 2 : 0 : 2
        : feature45 <= -0.531861F ? 5
        : feature43 <= -0.409585F
        ? feature13 <= 0.311236F ? feature0 <= 0.015448F ? 2 : 5 : feature15 <= 0.038136F ? feature15 <= 0.032154F ? 0 : 5 : 0
        : feature38 <= 48.991047F ? feature17 <= 0.013889F ? 0 : 5
        : feature23 <= 5.470951F ? feature17 <= 0.025157F ? 0 : feature42 <= 0.65165F ? 2 : 0 : feature1 <= 0.987951F ? 5 : 0 : 2
        : feature13 <= 0.006566F ? feature30 <= -4.563339F ? 3 : feature42 <= -85.78607F ? 4 : feature14 <= 0.095238F ? 0 : 2
        : feature45 <= 0.522088F
        ? feature20 <= 0.037657F
        ? feature0 <= 0.178402F
        ? feature22 <= 7.451043F
        ? feature42 <= -1.347158F
        ? feature17 <= 0.015504F ? feature9 <= 0.492063F ? 3 : 0
        : feature41 <= 14.473689F ? 5 : feature12 <= 0.444715F ? feature6 <= 0.04065F ? feature0 <= 0.096797F ? 5 : 2 : 2 : 5
        : feature25 <= 3.321768F ? feature24 <= 1.539918F ? 1 : 5 : 0
        : feature47 <= 0.302817F
        ? feature32 <= -0.756846F ? feature24 <= 3.724475F ? 2 : feature17 <= 0.027344F ? feature5 <= 0.048148F ? 0 : 5 : 0
        : feature29 <= -2.114628F
        ? feature41 <= 16.879599F
        ? feature29 <= -3.001764F
        ? feature1 <= 0.655166F ? 3 : feature0 <= 0.036715F ? 3 : feature29 <= -9.399985F ? feature11 <= 0.784586F ? 3 : 5 : 5
        : feature47 <= 0.28777F ? feature0 <= 0.058255F ? 5 : 0 : 3
        : feature12 <= 0.167817F ? 0
        : feature19 <= 0.041379F
        ? feature5 <= 0.033457F ? feature15 <= 0.041199F ? 5 : 0
        : feature31 <= -3.977242F ? 0
        : feature0 <= 0.016295F ? feature38 <= 157.18918F ? 0 : 5
        : feature38 <= 4.769211F ? feature2 <= 0.930549F ? 2 : 5
        : feature16 <= 0.021053F ? 2
        : feature10 <= 0.780978F
        ? feature5 <= 0.039301F ? 3
        : feature23 <= 4.241097F ? feature29 <= -5.491408F ? 5 : feature9 <= 0.496875F ? 2 : feature26 <= 0.097484F ? 5 : 2 : 0
        : feature11 <= 0.631884F ? 3
        : feature7 <= 0.012295F ? feature0 <= 0.174233F ? 2 : 3
        : feature3 <= 0.879837F
        ? feature19 <= 0.022801F ? 5
        : feature0 <= 0.032816F ? 3
        : feature5 <= 0.064407F ? feature32 <= 0.240044F ? feature40 <= 35.59733F ? feature41 <= 26.370056F ? 5 : 3 : 5 : 3
        : feature6 <= 0.047619F ? 0 : 5 : feature32 <= 0.333305F ? 5 : feature27 <= 26.387848F ? 2 : feature4 <= 0.785669F ? 5 : 0
        : feature1 <= 0.889064F ? 3 : 0 : 0
        : feature25 <= 4.148921F ? feature9 <= 0.457143F ? 4 : 5
        : feature20 <= 0.034043F
        ? feature0 <= 0.020545F ? feature6 <= 0.027778F ? 5 : 0
        : feature44 <= 0.053617F
        ? feature37 <= 68.569954F
        ? feature45 <= 0.480903F
        ? feature32 <= -0.723641F ? 2
        : feature15 <= 0.053571F
        ? feature25 <= 12.210385F
        ? feature43 <= -0.080861F
        ? feature0 <= 0.059191F ? 0
        : feature18 <= 0.042623F ? feature23 <= 5.191171F ? feature17 <= 0.024561F ? 5 : feature26 <= 0.041139F ? 5 : 3 : 0 : 0
        : feature28 <= 0.658307F
        ? feature1 <= 0.772698F ? 5
        : feature42 <= -172.64536F ? 2
        : feature19 <= 0.034965F
        ? feature45 <= 0.435077F ? feature19 <= 0.013699F ? feature0 <= 0.143866F ? 2 : 0 : 0 : feature0 <= 0.105752F ? 2 : 0
        : feature30 <= -3.582759F ? 3 : 0 : 5 : 5 : feature16 <= 0.023179F ? 3 : feature14 <= 0.087948F ? 0 : feature5 <= 0.072F ? 2 : 0
        : feature0 <= 0.09642F ? 2 : 5 : feature18 <= 0.041885F ? 2 : 3
        : feature32 <= 0.147492F ? feature45 <= 0.156007F ? 5 : feature0 <= 0.097111F ? 0 : 2 : 3 : feature0 <= 0.078607F ? 0 : 3
        : feature33 <= 0.136343F
        ? feature25 <= 7.682371F
        ? feature19 <= 0.043796F
        ? feature32 <= -1.375375F ? feature17 <= 0.022436F ? 0 : 2
        : feature12 <= 0.432985F
        ? feature37 <= 13.702462F ? feature8 <= 0.012295F ? feature0 <= 0.237976F ? 2 : 5 : feature15 <= 0.025641F ? 2 : 5
        : feature39 <= -82.44319F
        ? feature7 <= 0.02027F ? feature12 <= 0.388095F ? 5 : 2
        : feature4 <= 0.072966F ? 5
        : feature42 <= -97.14025F ? 5 : feature10 <= 0.743466F ? 2 : feature28 <= 0.390476F ? feature16 <= 0.030303F ? 2 : 5 : 5
        : feature40 <= 57.249348F ? 5 : 1 : feature29 <= -3.069221F ? feature1 <= 0.847447F ? 3 : 2 : feature26 <= 0.09375F ? 5 : 0
        : feature8 <= 0.01581F ? 0 : 3 : 0
        : feature11 <= 0.843482F
        ? feature40 <= 149.1343F
        ? feature32 <= -0.896051F
        ? feature29 <= -8.199703F ? feature41 <= 11.402784F ? 3 : feature26 <= 0.012658F ? 0 : 5
        : feature31 <= -3.576716F ? feature34 <= 5.465999F ? feature43 <= -0.844703F ? 2 : 5 : 5
        : feature8 <= 0.012121F ? feature33 <= 0.633734F ? 2 : 5
        : feature20 <= 0.031915F
        ? feature28 <= 0.40625F ? feature24 <= 3.20874F ? feature41 <= 15.502699F ? 5 : 2 : 5
        : feature7 <= 0.040816F ? 5 : feature19 <= 0.028169F ? 2 : 5 : feature0 <= 0.435304F ? 3 : 5
        : feature36 <= 2.068112F ? feature38 <= 0.457067F ? 1 : feature24 <= 2.994467F ? 5 : 1
        : feature47 <= 0.322148F
        ? feature4 <= 0.502835F
        ? feature28 <= 0.428571F
        ? feature7 <= 0.026786F ? 5
        : feature24 <= 1.397043F ? feature35 <= 3.462101F ? feature16 <= 0.02518F ? 1 : 5 : 2
        : feature10 <= 0.702653F ? feature47 <= 0.284722F ? feature4 <= 0.087943F ? 5 : feature9 <= 0.507937F ? 2 : 5 : 0
        : feature37 <= 15.483638F ? 5
        : feature46 <= 0.278912F
        ? feature42 <= -68.93954F ? feature38 <= 13.161265F ? feature42 <= -93.63024F ? 5 : 2 : feature6 <= 0.038647F ? 2 : 5 : 5 : 5
        : feature30 <= -7.041327F ? feature8 <= 0.016611F ? 5 : 3
        : feature12 <= 0.201106F ? feature15 <= 0.041825F ? 2 : feature34 <= 1.476493F ? feature46 <= 0.28777F ? 2 : 5 : 5
        : feature38 <= 69.55445F
        ? feature23 <= 1.096972F
        ? feature7 <= 0.040293F
        ? feature28 <= 0.536508F
        ? feature16 <= 0.024735F ? feature41 <= 16.157192F ? 5 : feature43 <= -0.949676F ? 2 : 5
        : feature47 <= 0.208054F ? feature15 <= 0.042471F ? 5 : feature24 <= 1.634104F ? 5 : 3
        : feature24 <= 1.567915F ? 5
        : feature42 <= -105.748405F ? feature1 <= 0.723032F ? 5 : 3 : feature1 <= 0.909618F ? 5 : feature6 <= 0.035503F ? 5 : 3
        : feature24 <= 2.323878F ? feature0 <= 0.216972F ? 0 : feature8 <= 0.020576F ? 5 : 2 : 3
        : feature41 <= 16.908245F ? 5 : feature10 <= 0.826507F ? 2 : feature1 <= 0.744869F ? 0 : 3
        : feature22 <= 5.102846F ? feature47 <= 0.29932F ? feature40 <= 25.36887F ? 5 : 4 : 3
        : feature16 <= 0.037801F
        ? feature44 <= -0.815291F ? feature43 <= 0.497863F ? feature19 <= 0.02807F ? 0 : 5 : 0
        : feature42 <= -74.27292F
        ? feature39 <= -74.618805F
        ? feature20 <= 0.030837F
        ? feature20 <= 0.013605F ? feature9 <= 0.586751F ? feature21 <= 0.014925F ? 5 : 0 : 3
        : feature17 <= 0.035587F ? 5 : feature18 <= 0.034014F ? 5 : 0 : feature11 <= 0.735479F ? 5 : feature42 <= -90.69243F ? 3 : 5
        : feature30 <= -2.199384F ? feature28 <= 0.434375F ? 3 : 5 : 3 : 5 : feature5 <= 0.084615F ? feature21 <= 0.013158F ? 2 : 5 : 0
        : feature44 <= -0.812683F ? 0 : feature23 <= 4.011605F ? feature8 <= 0.011858F ? 0 : 5 : 0
        : feature18 <= 0.024911F ? feature8 <= 0.021583F ? 5 : 0
        : feature10 <= 0.889125F ? feature11 <= 0.764067F ? feature31 <= -1.004071F ? feature7 <= 0.037453F ? 5 : 2 : 2 : 2
        : feature17 <= 0.028902F ? feature4 <= 0.517887F ? 3 : 5 : 3
        : feature45 <= 0.4845F
        ? feature20 <= 0.03321F
        ? feature0 <= 0.198712F ? feature0 <= 0.19126F ? 0 : 2
        : feature13 <= 0.021294F ? feature1 <= 0.632163F ? 2 : 0 : feature23 <= 2.533215F ? 5 : feature41 <= 26.131746F ? 5 : 0
        : feature0 <= 0.394029F ? 3 : 0 : 3
        : feature16 <= 0.020979F ? 0
        : feature12 <= 0.135881F ? 0
        : feature22 <= 67.73245F
        ? feature30 <= -2.226939F
        ? feature31 <= -3.788791F ? feature8 <= 0.017668F ? 5 : 3
        : feature45 <= -0.238738F
        ? feature33 <= 2.096143F ? feature28 <= 0.564669F ? feature41 <= 69.73571F ? 5 : feature17 <= 0.032609F ? 3 : 5 : 3 : 3
        : feature46 <= 0.353742F
        ? feature6 <= 0.030201F ? feature1 <= 0.959723F ? 0 : 5
        : feature31 <= -1.702072F ? feature28 <= 0.399371F ? 2 : 5 : feature4 <= 0.703308F ? 5 : 2
        : feature35 <= 4.273905F ? feature7 <= 0.030568F ? 5 : 2 : 0 : feature12 <= 0.289906F ? 2 : feature33 <= 0.450067F ? 5 : 0
        : feature4 <= 0.385371F ? 3 : 0 : feature26 <= 0.221003F ? feature41 <= 45.758762F ? feature1 <= 0.981741F ? 5 : 2 : 0 : 3
        : feature30 <= -3.65242F ? feature43 <= -0.69856F ? feature11 <= 0.496137F ? 2 : feature18 <= 0.040323F ? 5 : 3 : 3
        : feature7 <= 0.021898F ? 5 : feature17 <= 0.027322F ? 2 : 0
        : feature14 <= 0.045643F
        ? feature1 <= 0.989154F
        ? feature47 <= 0.337662F ? feature18 <= 0.040816F ? feature42 <= -10.542737F ? 5 : feature15 <= 0.028037F ? 5 : 3 : 2 : 0 : 2
        : feature24 <= 2.237518F ? feature20 <= 0.024272F ? 1 : 5
        : feature2 <= 0.552845F ? feature10 <= 0.776473F ? feature45 <= 0.910004F ? feature0 <= 0.371146F ? 2 : 0 : 3 : 5
        : feature43 <= -0.619943F ? feature23 <= 4.426722F ? 5 : feature1 <= 0.983892F ? 0 : 1
        : feature27 <= 44.761005F
        ? feature25 <= 4.645421F ? feature9 <= 0.490566F ? 0 : 3
        : feature14 <= 0.061889F
        ? feature34 <= 3.353928F
        ? feature17 <= 0.029586F ? feature46 <= 0.34058F ? feature4 <= 0.317841F ? 3 : feature46 <= 0.338235F ? 0 : 5 : 0 : 5 : 5
        : feature29 <= -8.436975F ? feature0 <= 0.112071F ? 0 : 3
        : feature8 <= 0.022831F
        ? feature26 <= 0.014196F ? feature0 <= 0.149865F ? 0 : 2
        : feature34 <= 2.852759F ? feature41 <= 56.846226F ? 0 : feature0 <= 0.071097F ? 2 : 0 : 2
        : feature47 <= 0.333333F ? feature1 <= 0.858035F ? 0 : 2 : 0 : feature6 <= 0.034483F ? 5 : 0
        : feature24 <= 1.239321F
        ? feature23 <= 0.711185F
        ? feature16 <= 0.042254F
        ? feature4 <= 0.763305F
        ? feature13 <= 0.006671F ? feature30 <= -0.880348F ? 1 : 2
        : feature46 <= 0.398649F ? feature22 <= 4.978035F ? feature20 <= 0.026718F ? 1 : feature0 <= 0.242867F ? 1 : 4 : 0
        : feature0 <= 0.615515F ? 1 : feature6 <= 0.059113F ? 2 : 1 : feature41 <= 22.185158F ? 4 : 1
        : feature28 <= 0.549689F ? feature47 <= 0.512987F ? feature23 <= 0.649423F ? 1 : feature2 <= 0.296087F ? 0 : 2 : 2 : 3
        : feature10 <= 0.773268F
        ? feature12 <= 0.128957F ? feature2 <= 0.105361F ? 1 : feature46 <= 0.468531F ? 1 : 2
        : feature13 <= 0.023867F ? 3 : feature30 <= -0.730769F ? feature11 <= 0.192995F ? 2 : 1 : feature4 <= 0.644282F ? 2 : 0
        : feature0 <= 0.134928F ? 4 : 5
        : feature11 <= 0.4626F
        ? feature37 <= -53.84095F ? feature20 <= 0.024691F ? feature0 <= 0.248463F ? 5 : 1 : 3
        : feature1 <= 0.879881F
        ? feature25 <= 9.784262F
        ? feature20 <= 0.048701F
        ? feature15 <= 0.046263F
        ? feature5 <= 0.125424F
        ? feature43 <= 0.582553F
        ? feature24 <= 1.484462F ? feature42 <= -38.76959F ? feature10 <= 0.46604F ? 2 : 3 : 1
        : feature23 <= 0.901559F ? 0
        : feature38 <= 120.66778F ? feature8 <= 0.02963F ? 2 : feature2 <= 0.473621F ? 2 : feature0 <= 0.284415F ? 3 : 0 : 0
        : feature7 <= 0.045685F ? 3 : 1 : feature25 <= 3.699133F ? 1 : 0
        : feature46 <= 0.446809F
        ? feature19 <= 0.068345F
        ? feature45 <= 0.392213F
        ? feature26 <= 0.219243F
        ? feature6 <= 0.041199F ? 0
        : feature0 <= 0.086258F ? feature28 <= 0.432177F ? 2 : 0
        : feature38 <= 1.224133F ? 0
        : feature3 <= 0.230322F ? 2
        : feature12 <= 0.058094F ? feature41 <= 5.073837F ? 2 : 0
        : feature43 <= -0.25791F ? feature47 <= 0.385714F ? 0 : feature3 <= 0.578713F ? 2 : 0 : 2 : 1
        : feature44 <= 0.190562F
        ? feature8 <= 0.006173F ? feature0 <= 0.260629F ? 1 : 2
        : feature21 <= 0.025126F
        ? feature45 <= 0.945521F ? feature38 <= 59.7001F ? 2 : feature37 <= 45.539547F ? feature7 <= 0.023256F ? 0 : 2 : 0
        : feature0 <= 0.24366F ? 1 : 2 : feature43 <= 0.214367F ? 2 : feature0 <= 0.384697F ? 5 : 1
        : feature22 <= 6.775401F ? 1 : feature3 <= 0.504824F ? 0 : 2 : 0
        : feature22 <= 36.31491F
        ? feature4 <= 0.615899F
        ? feature5 <= 0.14658F
        ? feature24 <= 1.46796F
        ? feature7 <= 0.017778F ? 0
        : feature18 <= 0.035842F ? feature0 <= 0.215375F ? 0 : 1
        : feature19 <= 0.029412F ? feature41 <= 14.131438F ? 1 : 2
        : feature8 <= 0.011429F ? feature2 <= 0.292666F ? 2 : 1
        : feature45 <= 0.859108F ? feature30 <= -1.166225F ? feature13 <= 0.030099F ? 2 : 1 : 2 : feature47 <= 0.464516F ? 2 : 1
        : feature13 <= 0.142314F ? 2 : feature42 <= 24.560225F ? feature33 <= 0.076692F ? 5 : feature14 <= 0.080906F ? 5 : 2 : 0
        : feature22 <= 7.302038F ? 1 : 2 : feature24 <= 2.14435F ? 1 : 2
        : feature27 <= 21.933512F
        ? feature8 <= 0.012862F ? 0
        : feature17 <= 0.028249F ? feature0 <= 0.259195F ? feature1 <= 0.164536F ? 2 : 0 : feature38 <= 4.365646F ? 0 : 2 : 2 : 2
        : feature5 <= 0.066038F ? 0 : 2
        : feature32 <= 0.380847F
        ? feature36 <= 25.23388F
        ? feature27 <= 48.739407F
        ? feature19 <= 0.031142F ? feature13 <= 0.107277F ? 0 : 2
        : feature35 <= 5.871552F ? feature40 <= 1.637929F ? 0 : feature21 <= 0.005076F ? feature46 <= 0.532468F ? 2 : 0 : 2
        : feature6 <= 0.068404F ? 0 : feature25 <= 11.943746F ? 2 : 0 : 0 : 0
        : feature1 <= 0.131203F ? 2 : feature27 <= 22.326605F ? feature1 <= 0.242196F ? 0 : 2 : 0
        : feature23 <= 1.179406F ? feature8 <= 0.009132F ? 4 : 1
        : feature47 <= 0.430657F
        ? feature43 <= -0.74786F ? feature5 <= 0.079872F ? 2 : 5
        : feature19 <= 0.051383F
        ? feature46 <= 0.47651F
        ? feature20 <= 0.034682F
        ? feature19 <= 0.047619F
        ? feature14 <= 0.089552F ? 0
        : feature40 <= 87.07033F ? feature2 <= 0.815359F ? 2 : 1 : feature15 <= 0.057627F ? 2 : feature11 <= 0.219764F ? 2 : 0
        : feature5 <= 0.061135F ? 0 : 2 : feature1 <= 0.889598F ? 0 : 2 : 2 : feature17 <= 0.022364F ? 3 : feature0 <= 0.146381F ? 1 : 0
        : feature19 <= 0.022026F ? 1 : feature7 <= 0.016722F ? 5 : feature40 <= 1013.786F ? 2 : 0
        : feature25 <= 3.877074F
        ? feature34 <= 1.401032F
        ? feature23 <= 1.165178F
        ? feature41 <= -52.425938F ? 3
        : feature42 <= 151.3859F
        ? feature17 <= 0.030568F
        ? feature18 <= 0.056034F
        ? feature17 <= 0.017699F ? feature23 <= 1.046069F ? feature8 <= 0.010638F ? 2 : 1 : 2
        : feature11 <= 0.4665F ? 2 : feature36 <= 0.42758F ? 2 : feature6 <= 0.038194F ? feature6 <= 0.032051F ? 1 : 3 : 1 : 2
        : feature0 <= 0.190407F ? 0 : 2 : feature14 <= 0.054688F ? 0 : 2
        : feature22 <= 7.219086F
        ? feature9 <= 0.392405F ? 4
        : feature25 <= 2.464263F ? feature4 <= 0.716951F ? 5 : 1
        : feature38 <= 60.477825F
        ? feature40 <= 211.24591F
        ? feature14 <= 0.060932F ? feature0 <= 0.083904F ? 1 : 2 : feature6 <= 0.061033F ? 2 : feature6 <= 0.061728F ? 1 : 2
        : feature0 <= 0.105667F ? 0 : 2 : feature43 <= 0.144213F ? 2 : 1
        : feature7 <= 0.030303F ? feature7 <= 0.022727F ? 4 : 0 : feature0 <= 0.380937F ? 1 : 3 : feature5 <= 0.090909F ? 5 : 1
        : feature47 <= 0.412587F
        ? feature1 <= 0.729F
        ? feature42 <= -66.62097F ? feature5 <= 0.090278F ? 5 : 3 : feature13 <= 0.107768F ? feature22 <= 46.29265F ? 2 : 0 : 0
        : feature39 <= -61.13969F
        ? feature12 <= 0.230731F ? feature5 <= 0.076087F ? 3 : 2
        : feature34 <= 0.968742F ? feature24 <= 3.034916F ? 4 : 0
        : feature0 <= 0.102137F
        ? feature6 <= 0.056769F
        ? feature46 <= 0.433566F
        ? feature47 <= 0.357143F ? 5 : feature15 <= 0.030837F ? 2 : feature46 <= 0.408759F ? 0 : feature1 <= 0.958991F ? 2 : 0 : 5 : 2
        : feature26 <= 0.128125F ? feature28 <= 0.566456F ? feature10 <= 0.741591F ? feature18 <= 0.044369F ? 0 : 5 : 5 : 2 : 0
        : feature27 <= 8.468727F
        ? feature41 <= -13.466575F ? 5
        : feature39 <= -13.990947F ? feature0 <= 0.102752F ? 0 : 2
        : feature18 <= 0.049834F ? feature17 <= 0.016287F ? feature5 <= 0.054688F ? 0 : 1 : feature23 <= 1.009216F ? 4 : 0 : 2
        : feature35 <= 5.851355F
        ? feature15 <= 0.039088F
        ? feature6 <= 0.060377F
        ? feature6 <= 0.024055F ? feature34 <= 1.519864F ? 0 : 5 : feature8 <= 0.003185F ? feature12 <= 0.605221F ? 3 : 0 : 0 : 5
        : feature3 <= 0.835985F
        ? feature17 <= 0.026119F
        ? feature13 <= 0.51223F
        ? feature38 <= 143.8998F
        ? feature4 <= 0.100972F ? 0
        : feature28 <= 0.606349F
        ? feature23 <= 4.39942F ? feature21 <= 0.013761F ? 2 : feature34 <= 1.165905F ? 0 : feature8 <= 0.004545F ? 0 : 2 : 0 : 0
        : feature36 <= 7.48773F ? 0 : feature10 <= 0.824495F ? 2 : 0 : 2 : 0
        : feature43 <= 0.876636F
        ? feature41 <= 2.24657F ? feature6 <= 0.034483F ? 5 : feature41 <= 0.661332F ? 0 : 5
        : feature40 <= 20248.857F
        ? feature38 <= 94.37301F
        ? feature2 <= 0.9859F ? feature15 <= 0.044369F ? 2 : feature5 <= 0.059028F ? feature1 <= 0.987684F ? 0 : 2 : 0 : 1 : 0
        : feature0 <= 0.027715F ? 2 : 0 : feature9 <= 0.515723F ? 0 : 1 : feature10 <= 0.828561F ? 3 : feature0 <= 0.065699F ? 2 : 0
        : feature33 <= 0.701991F
        ? feature32 <= 0.279411F
        ? feature10 <= 0.824495F
        ? feature26 <= 0.186709F
        ? feature30 <= -0.826442F
        ? feature39 <= 30.130688F
        ? feature23 <= 1.211275F ? feature0 <= 0.088317F ? 0 : 2
        : feature45 <= 0.504027F
        ? feature10 <= 0.611324F ? 5 : feature11 <= 0.678405F ? feature38 <= 113.82399F ? feature28 <= 0.444099F ? 0 : 2 : 0 : 5 : 2
        : feature15 <= 0.042904F ? 0 : 2 : 0 : feature10 <= 0.673299F ? 2 : 1 : feature25 <= 5.152653F ? feature0 <= 0.03282F ? 2 : 1 : 0
        : feature0 <= 0.000318F ? 0 : 5
        : feature39 <= -54.501266F ? feature7 <= 0.029605F ? 2 : 0 : feature46 <= 0.42963F ? feature6 <= 0.040816F ? 0 : 2 : 0
        : feature31 <= -0.113879F
        ? feature24 <= 1.059273F
        ? feature36 <= 0.039988F
        ? feature19 <= 0.06422F
        ? feature18 <= 0.02649F ? feature17 <= 0.01845F ? 3 : 1
        : feature26 <= 0.158228F ? feature23 <= 0.116738F ? 1 : feature13 <= 0.254709F ? feature43 <= 0.866301F ? 4 : 1 : 1 : 1 : 0
        : feature28 <= 0.396226F
        ? feature0 <= 0.173587F
        ? feature7 <= 0.012739F ? 1
        : feature47 <= 0.314103F ? feature6 <= 0.040486F ? 4 : feature9 <= 0.514196F ? 5 : 2
        : feature38 <= 0.222757F ? feature10 <= 0.81931F ? 2 : feature16 <= 0.041237F ? 0 : 4
        : feature21 <= 0.003145F ? 0
        : feature39 <= -79.92089F ? feature7 <= 0.037162F ? 0 : 4
        : feature24 <= 0.97482F ? feature18 <= 0.003175F ? 1 : 4 : feature6 <= 0.04712F ? 0 : 1 : 5
        : feature46 <= 0.460526F
        ? feature43 <= -0.551771F
        ? feature43 <= -0.991954F ? feature6 <= 0.036424F ? 5 : 0
        : feature42 <= -88.460915F
        ? feature9 <= 0.426791F ? 5
        : feature16 <= 0.03252F ? feature16 <= 0.032086F ? 1 : 2
        : feature12 <= 0.372819F ? feature13 <= 0.049084F ? 1 : feature7 <= 0.034783F ? 4 : 0 : 5
        : feature10 <= 0.348705F ? 1
        : feature46 <= 0.434783F
        ? feature13 <= 0.123999F ? feature42 <= -48.476704F ? feature10 <= 0.809717F ? feature33 <= 0.124558F ? 4 : 5 : 3 : 5
        : feature9 <= 0.476636F ? 4 : feature21 <= 0.016F ? 5 : feature8 <= 0.017857F ? 1 : 2 : 2
        : feature39 <= -128.50854F
        ? feature5 <= 0.053571F ? 5
        : feature15 <= 0.053435F ? feature9 <= 0.540625F ? feature28 <= 0.475155F ? 4 : 1 : 0
        : feature47 <= 0.423611F ? feature40 <= 0.671516F ? feature28 <= 0.468944F ? 0 : feature5 <= 0.063433F ? 1 : 4 : 4
        : feature0 <= 0.042502F ? 0 : 2
        : feature13 <= 0.025481F
        ? feature41 <= -68.554306F ? feature8 <= 0.009709F ? 5 : 0
        : feature5 <= 0.109091F
        ? feature26 <= 0.0F ? 0
        : feature33 <= 0.204098F
        ? feature43 <= -0.297307F ? feature3 <= 0.245101F ? 2 : feature31 <= -0.134209F ? feature20 <= 0.038647F ? 0 : 1 : 1
        : feature13 <= 0.007538F
        ? feature46 <= 0.321918F ? feature12 <= 0.046981F ? 2 : 0
        : feature40 <= 0.324757F ? feature5 <= 0.095785F ? 4 : feature10 <= 0.377248F ? 0 : 4
        : feature5 <= 0.10274F
        ? feature1 <= 0.689159F ? feature28 <= 0.501587F ? feature1 <= 0.553376F ? feature38 <= 0.94368F ? 4 : 1 : 2 : 0
        : feature14 <= 0.103806F ? feature41 <= 33.182533F ? feature19 <= 0.056769F ? 4 : 1 : 4 : 1 : 2
        : feature25 <= 0.693791F ? feature38 <= 0.008853F ? 4 : feature17 <= 0.046296F ? 1 : 4
        : feature21 <= 0.025157F
        ? feature20 <= 0.03629F
        ? feature9 <= 0.421384F ? 2
        : feature31 <= -0.13817F
        ? feature39 <= -20.596422F ? feature34 <= 0.349412F ? 4 : 0
        : feature17 <= 0.03352F
        ? feature34 <= 0.250657F ? feature17 <= 0.023622F ? feature16 <= 0.041045F ? 0 : 4 : feature12 <= 0.102574F ? 1 : 4
        : feature28 <= 0.466877F ? 4 : feature21 <= 0.005319F ? 4 : feature26 <= 0.022013F ? feature6 <= 0.062092F ? 1 : 2 : 1
        : feature9 <= 0.46875F ? 0 : 4 : feature24 <= 0.405796F ? 2 : feature28 <= 0.518868F ? feature28 <= 0.464174F ? 4 : 0 : 4
        : feature0 <= 0.008407F ? 0 : feature14 <= 0.082237F ? 4 : feature7 <= 0.034843F ? 2 : feature1 <= 0.584708F ? 4 : 1
        : feature26 <= 0.086957F ? 0 : 4 : 1 : feature26 <= 0.089905F ? 1 : 4
        : feature25 <= 1.477842F
        ? feature34 <= 0.217362F
        ? feature22 <= 0.326959F ? feature32 <= -0.038168F ? 4 : feature9 <= 0.557994F ? 1 : feature9 <= 0.567823F ? 4 : 1
        : feature32 <= -0.031087F ? feature6 <= 0.046332F ? 0 : 2
        : feature16 <= 0.024F ? 2
        : feature2 <= 0.670227F ? feature8 <= 0.018405F ? 2 : 0
        : feature40 <= 1.649164F ? 4
        : feature33 <= 0.040624F ? 4
        : feature43 <= 0.229589F ? feature31 <= -0.119824F ? feature32 <= -0.017403F ? 1 : feature9 <= 0.455696F ? 2 : 4 : 1
        : feature43 <= 0.375138F ? 0 : 1
        : feature21 <= 0.028302F
        ? feature20 <= 0.035294F
        ? feature33 <= 0.069272F
        ? feature14 <= 0.051195F ? 5 : feature12 <= 0.130452F ? 4 : feature40 <= 138.77356F ? feature21 <= 0.006897F ? 0 : 1 : 4
        : feature5 <= 0.044177F ? feature10 <= 0.740802F ? feature0 <= 0.215573F ? 4 : 5 : 1
        : feature6 <= 0.047619F
        ? feature19 <= 0.02963F ? 1
        : feature34 <= 0.287829F ? feature46 <= 0.373333F ? 4 : feature4 <= 0.339905F ? 4 : 1 : feature39 <= 162.55692F ? 1 : 4
        : feature25 <= 1.246788F ? 1 : feature23 <= 0.708672F ? feature25 <= 1.256844F ? 2 : feature13 <= 0.031162F ? 0 : 1 : 2
        : feature26 <= 0.066456F ? 1 : feature5 <= 0.079051F ? 4 : 2 : feature9 <= 0.578125F ? feature28 <= 0.518987F ? 1 : 4 : 0
        : feature47 <= 0.226277F ? 5
        : feature31 <= -0.127251F
        ? feature22 <= 2.90853F
        ? feature25 <= 1.479433F ? 0
        : feature34 <= 0.519501F
        ? feature46 <= 0.411765F
        ? feature32 <= 0.050493F
        ? feature43 <= -0.198325F ? feature0 <= 0.080171F ? 0 : 1 : feature25 <= 1.487681F ? 1 : feature10 <= 0.456207F ? 1 : 4
        : feature0 <= 0.2495F ? 1 : 0
        : feature33 <= 0.08426F ? feature10 <= 0.418616F ? 1 : feature16 <= 0.031532F ? 0 : 4
        : feature0 <= 0.024178F ? 0 : feature20 <= 0.029316F ? 1 : 2 : 1 : feature6 <= 0.044828F ? 2 : 0 : 0
        : feature43 <= -0.45825F
        ? feature23 <= 0.440262F ? feature10 <= 0.907433F ? 1 : feature0 <= 0.043212F ? 0 : 4
        : feature0 <= 0.193797F ? feature29 <= -0.627233F ? 1 : feature1 <= 0.887249F ? 5 : 4
        : feature26 <= 0.011041F ? 1 : feature19 <= 0.025362F ? 1 : feature32 <= -0.043598F ? 1 : feature45 <= 0.463521F ? 1 : 2
        : feature16 <= 0.046763F
        ? feature31 <= -0.125554F
        ? feature22 <= 0.863571F
        ? feature0 <= 0.069221F ? feature47 <= 0.394737F ? 4 : 1
        : feature12 <= 0.065499F ? feature46 <= 0.47973F ? feature40 <= 0.058675F ? 4 : 1 : 1
        : feature5 <= 0.058252F ? feature16 <= 0.04065F ? feature17 <= 0.028269F ? 1 : 4 : 2
        : feature23 <= 0.411852F ? 1
        : feature30 <= -0.383437F ? 1
        : feature13 <= 0.020654F ? feature26 <= 0.022013F ? 2 : 1
        : feature44 <= -0.496888F ? feature4 <= 0.415818F ? 2 : feature3 <= 0.826925F ? feature2 <= 0.827216F ? 1 : 2 : 1 : 1
        : feature22 <= 3.203033F
        ? feature42 <= 135.22171F
        ? feature41 <= 40.186546F ? feature19 <= 0.04918F ? 1 : feature9 <= 0.530159F ? 1 : 2
        : feature31 <= -0.26456F ? feature17 <= 0.023179F ? 2 : 1 : feature18 <= 0.060976F ? 1 : 0 : feature0 <= 0.258952F ? 1 : 2
        : feature0 <= 0.009844F ? 0 : 2
        : feature9 <= 0.419048F ? 0 : feature40 <= 0.041798F ? feature5 <= 0.099678F ? 4 : 1 : feature35 <= 0.430427F ? 1 : 4
        : feature45 <= 0.942691F
        ? feature24 <= 0.912774F ? feature46 <= 0.482993F ? feature12 <= 0.045312F ? feature7 <= 0.040201F ? 4 : 1 : 1 : 1
        : feature40 <= 1.092691F ? 2 : 1 : feature47 <= 0.455782F ? 4 : 1
        : feature47 <= 0.417266F
        ? feature25 <= 3.688218F
        ? feature47 <= 0.313725F
        ? feature47 <= 0.219858F ? 5
        : feature46 <= 0.263889F ? feature3 <= 0.835186F ? 5 : feature0 <= 0.23765F ? 3 : 1
        : feature28 <= 0.575F
        ? feature38 <= 36.70183F
        ? feature43 <= -0.217507F
        ? feature25 <= 3.109509F
        ? feature11 <= 0.697177F
        ? feature15 <= 0.069264F ? feature26 <= 0.015823F ? 5 : feature9 <= 0.55205F ? feature46 <= 0.331169F ? 4 : 2 : 2 : 1
        : feature1 <= 0.971869F ? 1 : 5 : 2
        : feature33 <= 0.045467F ? feature4 <= 0.795663F ? 5 : 1
        : feature18 <= 0.030717F ? feature0 <= 0.133995F ? 4 : 5
        : feature32 <= -0.055404F ? feature9 <= 0.41195F ? 0 : feature0 <= 0.168187F ? 5 : 1
        : feature28 <= 0.443396F ? 4
        : feature0 <= 0.063209F ? feature12 <= 0.223072F ? feature6 <= 0.048611F ? 0 : 4 : 1
        : feature2 <= 0.984571F ? feature31 <= -0.163555F ? 1 : 4 : 4 : feature41 <= 36.274475F ? 0 : 4
        : feature1 <= 0.837861F ? feature0 <= 0.191084F ? 0 : 3 : 4
        : feature0 <= 0.051227F
        ? feature36 <= 0.045988F ? 4
        : feature39 <= -30.83983F
        ? feature9 <= 0.435737F ? feature0 <= 0.026186F ? 5 : 1
        : feature43 <= -0.930849F ? feature7 <= 0.034483F ? 1 : feature0 <= 0.032442F ? 3 : 5
        : feature13 <= 0.188264F
        ? feature27 <= 1.130644F ? 0
        : feature21 <= 0.004098F ? feature1 <= 0.903836F ? 3 : 4
        : feature19 <= 0.040201F ? feature23 <= 1.625098F ? feature21 <= 0.019737F ? 2 : feature46 <= 0.421429F ? 0 : 2 : 5
        : feature1 <= 0.913725F ? 2 : 4 : 4
        : feature23 <= 0.519553F ? feature4 <= 0.62838F ? 4 : 1
        : feature17 <= 0.033835F
        ? feature10 <= 0.367932F ? feature15 <= 0.063348F ? 2 : 4
        : feature46 <= 0.443662F
        ? feature33 <= 0.165514F
        ? feature43 <= 0.803195F
        ? feature26 <= 0.178125F
        ? feature42 <= 72.15024F
        ? feature25 <= 2.038497F ? feature0 <= 0.049808F ? feature34 <= 0.190518F ? 0 : feature21 <= 0.017123F ? 4 : 0 : 1
        : feature24 <= 1.166439F ? 4
        : feature5 <= 0.03876F ? 4
        : feature28 <= 0.321767F ? 1
        : feature15 <= 0.06015F
        ? feature41 <= -36.830036F ? 4
        : feature18 <= 0.04F ? 0 : feature6 <= 0.048193F ? feature31 <= -0.156692F ? feature16 <= 0.041353F ? 4 : 0 : 0 : 0
        : feature40 <= 3.205652F ? 4 : feature30 <= -0.756366F ? 1 : feature20 <= 0.004902F ? 1 : 0
        : feature20 <= 0.028777F ? feature40 <= 32.56707F ? 4 : feature20 <= 0.015444F ? 4 : 0 : 2
        : feature3 <= 0.707817F ? 0 : feature17 <= 0.01634F ? 2 : feature30 <= -0.573138F ? 1 : 4 : feature40 <= 30.010033F ? 1 : 4
        : feature35 <= 1.238723F
        ? feature31 <= -0.233025F ? 1 : feature26 <= 0.022013F ? 1 : feature26 <= 0.091772F ? feature24 <= 2.336289F ? 0 : 4 : 4 : 2
        : feature45 <= 0.941643F ? feature26 <= 0.070533F ? 1 : 2 : 0 : feature6 <= 0.048035F ? 1 : 2
        : feature43 <= 0.727688F
        ? feature43 <= -0.594612F
        ? feature28 <= 0.443038F ? feature5 <= 0.078189F ? 4 : 3
        : feature21 <= 0.006667F ? 5
        : feature6 <= 0.060714F ? feature43 <= -0.917833F ? feature43 <= -0.949676F ? 1 : 0 : feature8 <= 0.02518F ? 2 : 1 : 1
        : feature0 <= 0.41971F
        ? feature43 <= 0.605396F
        ? feature30 <= -0.776994F
        ? feature1 <= 0.891743F ? feature41 <= 62.54085F ? 2 : 1 : feature5 <= 0.084967F ? feature23 <= 1.291993F ? 0 : 4 : 2
        : feature21 <= 0.003145F ? 0
        : feature47 <= 0.330986F
        ? feature14 <= 0.061017F ? 5
        : feature6 <= 0.048F
        ? feature15 <= 0.040816F ? 4
        : feature27 <= 0.688886F ? 4 : feature17 <= 0.035088F ? feature41 <= 24.070305F ? feature1 <= 0.921141F ? 0 : 1 : 0 : 4
        : feature10 <= 0.415527F ? 4 : 1
        : feature31 <= -0.205845F
        ? feature9 <= 0.587302F
        ? feature39 <= -167.7546F ? 4
        : feature28 <= 0.547468F
        ? feature13 <= 0.083332F
        ? feature41 <= 13.654579F ? 1
        : feature5 <= 0.047782F ? 0
        : feature28 <= 0.429467F ? feature0 <= 0.183631F ? 4 : 0
        : feature28 <= 0.540625F
        ? feature37 <= 19.542643F ? feature0 <= 0.146381F ? 4 : 0
        : feature31 <= -0.364897F ? 4
        : feature39 <= -31.647545F ? feature13 <= 0.043468F ? 2 : 0
        : feature17 <= 0.028249F
        ? feature36 <= 0.206746F ? 1
        : feature9 <= 0.490625F ? feature33 <= 0.172675F ? 2 : feature14 <= 0.088435F ? 1 : 2
        : feature1 <= 0.764157F ? 2 : feature0 <= 0.202806F ? 1 : 2 : 2 : 0
        : feature19 <= 0.045714F
        ? feature33 <= 0.258604F
        ? feature18 <= 0.037175F ? feature15 <= 0.048889F ? 1 : feature25 <= 2.453882F ? 0 : 4
        : feature35 <= 0.570409F ? feature6 <= 0.049669F ? 0 : 1 : feature24 <= 1.076432F ? feature0 <= 0.079227F ? 1 : 0 : 1 : 4 : 4
        : feature18 <= 0.047794F ? feature17 <= 0.020747F ? 2 : 0 : 4 : feature3 <= 0.796653F ? 2 : 4
        : feature7 <= 0.037931F
        ? feature28 <= 0.448276F ? feature29 <= -0.454141F ? 0 : 4
        : feature32 <= 0.051764F
        ? feature26 <= 0.044304F
        ? feature4 <= 0.896566F ? feature47 <= 0.412903F ? feature0 <= 0.146893F ? 4 : feature35 <= 0.440613F ? 2 : 4 : 2 : 2
        : feature9 <= 0.451713F ? feature19 <= 0.036765F ? 0 : 1
        : feature7 <= 0.036184F
        ? feature9 <= 0.598101F
        ? feature22 <= 1.057857F ? 1
        : feature43 <= -0.47684F ? 2 : feature46 <= 0.480519F ? feature34 <= 0.24273F ? feature30 <= -0.324655F ? 1 : 4 : 4 : 1 : 0 : 2
        : 2 : 1 : feature2 <= 0.454632F ? 4 : feature15 <= 0.062092F ? feature19 <= 0.042328F ? 1 : 0 : 0
        : feature22 <= 1.217617F ? 4 : 2 : feature31 <= -0.157909F ? feature0 <= 0.058568F ? 4 : feature41 <= -18.380173F ? 4 : 1 : 4
        : feature43 <= -0.504285F
        ? feature7 <= 0.010929F ? 4
        : feature2 <= 0.724235F ? feature0 <= 0.031203F ? feature4 <= 0.305036F ? 3 : 5 : 2
        : feature12 <= 0.164881F ? 5
        : feature0 <= 0.002079F ? 2 : feature46 <= 0.401316F ? 0 : feature37 <= 36.632866F ? feature40 <= 83.01139F ? 2 : 5 : 0
        : feature22 <= 10.003538F
        ? feature1 <= 0.992137F
        ? feature35 <= 0.783102F
        ? feature25 <= 5.588802F
        ? feature46 <= 0.456954F
        ? feature15 <= 0.033333F ? 1
        : feature32 <= -0.065163F ? 1
        : feature20 <= 0.039344F
        ? feature9 <= 0.51746F
        ? feature31 <= -0.330026F ? 0
        : feature7 <= 0.01F ? 0
        : feature46 <= 0.392157F ? feature5 <= 0.058824F ? 0 : feature21 <= 0.003145F ? 0 : feature2 <= 0.970669F ? 4 : 0 : 4
        : feature0 <= 0.116843F ? 0 : 4 : feature5 <= 0.070064F ? 1 : 0 : feature0 <= 0.045728F ? 4 : 1 : 1
        : feature5 <= 0.09396F
        ? feature22 <= 4.055017F ? feature15 <= 0.051447F ? 2 : 0
        : feature43 <= 0.928916F
        ? feature47 <= 0.4F
        ? feature17 <= 0.030717F
        ? feature21 <= 0.018018F
        ? feature25 <= 3.743882F ? feature6 <= 0.042781F ? 1 : 0 : feature45 <= -0.290891F ? feature19 <= 0.034335F ? 0 : 4 : 0
        : feature1 <= 0.854157F ? 4
        : feature19 <= 0.042484F
        ? feature0 <= 0.070306F ? feature41 <= 71.52263F ? feature47 <= 0.361842F ? 0 : feature14 <= 0.084337F ? 1 : 0 : 1 : 1 : 1
        : feature29 <= -2.117338F ? 2 : 0 : feature43 <= 0.216791F ? 0 : feature29 <= -2.628895F ? 2 : 1 : feature1 <= 0.967799F ? 1 : 4
        : feature29 <= -2.0647F ? 0 : 2 : feature5 <= 0.046429F ? 5 : 4
        : feature25 <= 11.784046F
        ? feature9 <= 0.402516F ? feature26 <= 0.051724F ? 4 : feature46 <= 0.401515F ? 0 : 4
        : feature40 <= 17243.365F
        ? feature3 <= 0.727322F ? feature3 <= 0.723645F ? feature29 <= -3.696827F ? feature0 <= 0.02321F ? 0 : 2 : 0 : 2
        : feature9 <= 0.536508F ? feature37 <= 65.96361F ? 0 : feature10 <= 0.840167F ? 0 : 3
        : feature9 <= 0.537736F ? 4 : feature3 <= 0.982014F ? feature28 <= 0.705329F ? 0 : 2 : 4
        : feature17 <= 0.026846F ? feature3 <= 0.827758F ? 5 : 0 : 2 : feature0 <= 0.035457F ? feature29 <= -7.154027F ? 0 : 2 : 5
        : feature42 <= -13.572153F
        ? feature2 <= 0.891789F
        ? feature24 <= 3.608531F
        ? feature31 <= -0.144573F
        ? feature25 <= 1.523842F ? feature6 <= 0.039146F ? 3 : 2
        : feature11 <= 0.074016F ? feature10 <= 0.121107F ? 2 : feature10 <= 0.145323F ? 1 : 5
        : feature38 <= 6.928274F
        ? feature8 <= 0.012146F ? feature32 <= 0.029196F ? feature33 <= 0.155085F ? 2 : 1 : 5
        : feature23 <= 0.810057F ? feature27 <= 0.995339F ? 2 : feature38 <= 1.930424F ? 2 : 1 : 2
        : feature18 <= 0.076412F
        ? feature43 <= -0.145189F
        ? feature37 <= 39.261723F
        ? feature7 <= 0.043103F
        ? feature33 <= 0.1626F
        ? feature6 <= 0.068729F
        ? feature33 <= 0.161222F
        ? feature41 <= -6.045873F ? 5 : feature26 <= 0.003145F ? 5 : feature19 <= 0.042945F ? 2 : feature16 <= 0.035088F ? 5 : 2 : 5
        : feature1 <= 0.824192F ? 5 : 2 : 2 : feature0 <= 0.302724F ? 1 : 2 : feature3 <= 0.622921F ? 2 : 1 : 5
        : feature6 <= 0.066456F ? 5 : 0 : feature0 <= 0.088762F ? 2 : 5 : feature14 <= 0.090592F ? 2 : 0
        : feature29 <= -0.355338F
        ? feature20 <= 0.005376F ? 5
        : feature28 <= 0.470405F ? feature19 <= 0.036066F ? 2 : 5
        : feature38 <= 46.89544F
        ? feature42 <= -88.98118F ? feature6 <= 0.039427F ? feature1 <= 0.979679F ? 5 : 0 : feature9 <= 0.580442F ? 4 : 1
        : feature26 <= 0.018987F ? 2 : feature12 <= 0.081773F ? 0 : feature0 <= 0.085091F ? feature1 <= 0.961925F ? 2 : 0 : 1
        : feature0 <= 0.058938F ? 4 : 2 : 4
        : feature25 <= 4.551273F
        ? feature5 <= 0.109091F
        ? feature24 <= 1.236402F
        ? feature9 <= 0.612698F
        ? feature47 <= 0.432836F ? feature38 <= 0.836741F ? 0 : feature14 <= 0.088235F ? feature47 <= 0.419355F ? 2 : 1 : 4 : 1 : 2
        : feature7 <= 0.004566F ? 4
        : feature38 <= 13.013683F
        ? feature25 <= 1.801305F ? 1
        : feature6 <= 0.064057F ? feature26 <= 0.173016F ? feature29 <= -0.886421F ? 2 : feature1 <= 0.843221F ? 1 : 2 : 1 : 1
        : feature43 <= -0.037308F ? feature0 <= 0.089216F ? 4 : 2
        : feature22 <= 1.137175F ? 4
        : feature46 <= 0.437956F ? feature1 <= 0.972043F ? 4 : 0
        : feature28 <= 0.585443F
        ? feature16 <= 0.041534F
        ? feature6 <= 0.068548F
        ? feature47 <= 0.432836F ? feature3 <= 0.887939F ? feature14 <= 0.096667F ? 0 : 2 : 1
        : feature9 <= 0.393082F ? 0
        : feature46 <= 0.458065F ? feature7 <= 0.02449F ? feature17 <= 0.025907F ? 2 : 0 : 1
        : feature8 <= 0.016667F ? 1 : feature43 <= 0.475905F ? 1 : 2 : 0 : feature0 <= 0.047794F ? 0 : feature0 <= 0.30703F ? 2 : 1
        : feature0 <= 0.163613F ? 0 : 2 : 1
        : feature43 <= 0.741406F
        ? feature30 <= -0.577431F ? feature8 <= 0.033784F ? feature27 <= 10.096567F ? feature6 <= 0.034364F ? 2 : 0 : 0 : 2
        : feature15 <= 0.038647F ? 0 : 4 : 3
        : feature36 <= 0.846305F
        ? feature31 <= -0.042923F
        ? feature32 <= 0.057469F
        ? feature43 <= -0.567227F
        ? feature34 <= 0.228349F
        ? feature45 <= 0.394482F
        ? feature15 <= 0.032389F ? 1
        : feature43 <= -0.990312F ? feature31 <= -0.064014F ? 0 : 4
        : feature20 <= 0.014218F ? feature28 <= 0.522013F ? 5 : 4
        : feature42 <= -91.649666F
        ? feature20 <= 0.041096F
        ? feature45 <= -0.027694F
        ? feature16 <= 0.03871F
        ? feature19 <= 0.045198F
        ? feature21 <= 0.024194F
        ? feature38 <= 0.051125F ? 1 : feature42 <= -115.8609F ? 1 : feature5 <= 0.050676F ? feature30 <= -0.187576F ? 1 : 4 : 4 : 0 : 1
        : feature35 <= 0.318814F ? 4 : 0 : 0 : 5
        : feature17 <= 0.030201F
        ? feature34 <= 0.165417F
        ? feature16 <= 0.026718F ? feature7 <= 0.016077F ? 1 : feature9 <= 0.518987F ? 4 : 5
        : feature41 <= 13.627128F ? feature9 <= 0.445141F ? 5 : 4 : feature46 <= 0.503704F ? 4 : 2
        : feature9 <= 0.478125F ? 4 : feature10 <= 0.590528F ? 4 : 5 : feature29 <= -0.312656F ? 4 : 2
        : feature14 <= 0.063158F ? 0
        : feature29 <= -0.753737F ? feature1 <= 0.787474F ? 1 : 5
        : feature43 <= -0.866036F ? 5
        : feature25 <= 0.474646F ? feature28 <= 0.324921F ? 0 : 4
        : feature0 <= 0.248619F
        ? feature11 <= 0.68812F
        ? feature32 <= -0.003092F ? feature2 <= 0.794498F ? 4 : feature23 <= 0.606117F ? feature41 <= -10.116901F ? 5 : 2 : 5 : 2 : 4
        : 4 : feature18 <= 0.028571F ? 2 : 0
        : feature15 <= 0.043333F
        ? feature25 <= 0.176725F ? 1
        : feature6 <= 0.061728F
        ? feature28 <= 0.552381F
        ? feature41 <= 61.111115F
        ? feature31 <= -0.108562F ? feature5 <= 0.057692F ? 0 : 1
        : feature31 <= -0.046446F
        ? feature5 <= 0.057432F ? feature30 <= -0.216862F ? 1 : 4
        : feature20 <= 0.017857F ? 4 : feature22 <= 0.557196F ? feature36 <= 0.017342F ? feature21 <= 0.018519F ? 1 : 4 : 1 : 4 : 2 : 1
        : feature15 <= 0.038095F ? 4 : feature1 <= 0.968573F ? 0 : 4 : 1
        : feature43 <= 0.985207F
        ? feature46 <= 0.516779F
        ? feature16 <= 0.035857F
        ? feature47 <= 0.447368F
        ? feature0 <= 0.124585F
        ? feature46 <= 0.507463F
        ? feature0 <= 0.001222F ? feature16 <= 0.034722F ? feature18 <= 0.061224F ? 0 : 4 : 4
        : feature11 <= 0.652724F
        ? feature31 <= -0.043238F
        ? feature9 <= 0.417197F ? feature42 <= -7.509812F ? feature1 <= 0.926982F ? 2 : 4 : feature14 <= 0.103448F ? 0 : 5
        : feature24 <= 0.175537F ? 0
        : feature43 <= -0.239451F
        ? feature41 <= 5.491336F ? feature18 <= 0.076F ? 0 : 4
        : feature47 <= 0.423841F ? feature37 <= 10.660927F ? 2 : feature1 <= 0.984151F ? 4 : 0 : feature14 <= 0.090032F ? 2 : 0
        : feature11 <= 0.64094F
        ? feature35 <= 0.149962F ? 4
        : feature29 <= -0.182223F
        ? feature6 <= 0.061033F
        ? feature21 <= 0.003145F ? 0
        : feature47 <= 0.430657F
        ? feature26 <= 0.009494F ? feature21 <= 0.017341F ? 0 : 2
        : feature43 <= 0.735349F
        ? feature43 <= 0.679688F
        ? feature20 <= 0.013245F ? 4
        : feature45 <= 0.173897F
        ? feature8 <= 0.022831F
        ? feature14 <= 0.101818F
        ? feature28 <= 0.461059F ? feature34 <= 0.092655F ? 0 : 4
        : feature13 <= 0.018976F ? 4 : feature29 <= -0.558463F ? 4 : feature0 <= 0.049386F ? feature1 <= 0.963474F ? 4 : 1 : 1 : 0
        : feature4 <= 0.312785F ? 4 : 0
        : feature20 <= 0.014423F ? 1
        : feature21 <= 0.023529F
        ? feature45 <= 0.947143F
        ? feature42 <= -12.797737F ? 4
        : feature19 <= 0.030837F ? 4
        : feature19 <= 0.035897F ? 0
        : feature46 <= 0.443709F ? feature26 <= 0.057632F ? 4 : feature11 <= 0.313552F ? 0 : feature17 <= 0.015748F ? 0 : 4 : 0
        : feature22 <= 1.36836F ? 4 : 1 : feature1 <= 0.942598F ? 1 : 0 : 0 : feature35 <= 0.383519F ? feature16 <= 0.02809F ? 1 : 4 : 1
        : feature0 <= 0.054137F ? 4 : 2
        : feature1 <= 0.438672F ? 0 : feature28 <= 0.373418F ? 1 : feature34 <= 0.164405F ? 4 : feature19 <= 0.042857F ? 4 : 1 : 1
        : feature8 <= 0.015385F ? feature0 <= 0.047083F ? 5 : 2 : 4 : feature6 <= 0.047414F ? 1 : 0
        : feature33 <= 0.112142F ? feature28 <= 0.61875F ? feature25 <= 0.497824F ? 1 : 4 : 1 : 0 : feature25 <= 1.69237F ? 0 : 2
        : feature32 <= 0.018463F
        ? feature7 <= 0.017241F ? feature8 <= 0.015385F ? feature35 <= 0.134871F ? 0 : feature17 <= 0.017167F ? 4 : 5 : 1
        : feature13 <= 0.006509F ? 0
        : feature8 <= 0.023256F
        ? feature41 <= 64.61529F
        ? feature39 <= 137.1629F
        ? feature33 <= 0.042015F
        ? feature23 <= 0.37756F ? feature0 <= 0.446915F ? 4 : 1 : feature7 <= 0.03169F ? feature28 <= 0.468354F ? 4 : 2 : 0
        : feature31 <= -0.060997F
        ? feature43 <= -0.302693F ? 2 : feature16 <= 0.034014F ? feature42 <= 1.089887F ? 1 : feature16 <= 0.024306F ? 1 : 4 : 1 : 0
        : feature22 <= 0.259625F ? 1 : 4 : feature1 <= 0.923876F ? 1 : 2
        : feature9 <= 0.443038F ? 1 : feature31 <= -0.069832F ? feature29 <= -0.479225F ? 0 : 2 : feature29 <= -0.229782F ? 4 : 0 : 1
        : feature14 <= 0.106122F
        ? feature2 <= 0.516365F ? feature40 <= 0.249856F ? 4 : 1
        : feature12 <= 0.45956F
        ? feature28 <= 0.560748F
        ? feature12 <= 0.047424F ? 2 : feature34 <= 0.143381F ? 4 : feature11 <= 0.23758F ? 1 : feature41 <= 34.64222F ? 2 : 4 : 2 : 1
        : feature28 <= 0.471519F ? 4 : 1
        : feature39 <= 153.0501F
        ? feature19 <= 0.07309F
        ? feature6 <= 0.082143F
        ? feature31 <= -0.092041F
        ? feature33 <= 0.092752F
        ? feature2 <= 0.29643F ? feature26 <= 0.02381F ? 4 : 0
        : feature9 <= 0.457143F ? feature47 <= 0.432836F ? 4 : 2
        : feature33 <= 0.081305F
        ? feature9 <= 0.591195F
        ? feature5 <= 0.042636F ? feature1 <= 0.952298F ? 1 : 0
        : feature19 <= 0.067194F
        ? feature0 <= 0.025694F ? feature41 <= 15.281045F ? 4 : feature5 <= 0.049669F ? 4 : feature5 <= 0.083612F ? 0 : 4
        : feature10 <= 0.654435F
        ? feature38 <= 31.285978F
        ? feature43 <= 0.62377F
        ? feature40 <= 149.45709F
        ? feature26 <= 0.181388F ? feature17 <= 0.034783F ? 4 : feature34 <= 0.134551F ? 0 : feature16 <= 0.038674F ? 0 : 4 : 2 : 2 : 1
        : 0 : feature7 <= 0.015385F ? 1 : feature19 <= 0.040441F ? 4 : 0 : feature20 <= 0.037657F ? 1 : 4 : 1
        : feature6 <= 0.058632F ? 0 : 4 : feature21 <= 0.005882F ? 2 : 1
        : feature43 <= -0.374437F
        ? feature45 <= -0.177286F ? feature28 <= 0.557994F ? 4 : 0
        : feature15 <= 0.075908F
        ? feature42 <= -29.130316F
        ? feature3 <= 0.264997F ? 4
        : feature43 <= -0.534303F ? feature13 <= 0.107033F ? 4 : 0
        : feature46 <= 0.373239F ? 4
        : feature45 <= 0.803157F
        ? feature17 <= 0.034351F
        ? feature22 <= 1.45158F ? feature14 <= 0.075342F ? feature14 <= 0.071429F ? 0 : 2 : 0 : feature0 <= 0.006411F ? 0 : 4 : 2 : 2 : 0
        : 2
        : feature47 <= 0.310345F
        ? feature4 <= 0.365424F ? feature35 <= 0.230996F ? feature0 <= 0.113009F ? 4 : 1 : 0
        : feature8 <= 0.025126F ? feature11 <= 0.20569F ? 2 : 4 : 2
        : feature39 <= 133.14369F
        ? feature43 <= 0.847499F
        ? feature4 <= 0.857988F
        ? feature21 <= 0.003145F ? 0
        : feature21 <= 0.004065F
        ? feature6 <= 0.078571F ? feature42 <= -169.33444F ? 1 : feature46 <= 0.355705F ? 0 : feature17 <= 0.013274F ? 2 : 4 : 1
        : feature5 <= 0.047458F ? feature12 <= 0.124115F ? 4 : 0
        : feature45 <= -0.26501F
        ? feature32 <= 0.016115F ? feature36 <= 0.0721F ? feature46 <= 0.383117F ? feature7 <= 0.021661F ? 0 : 4 : 4 : 0 : 0
        : feature43 <= 0.239236F
        ? feature42 <= 7.841649F
        ? feature42 <= -126.00547F ? 0
        : feature42 <= 7.359822F
        ? feature9 <= 0.549206F
        ? feature5 <= 0.109677F
        ? feature16 <= 0.049057F
        ? feature43 <= 0.101066F
        ? feature4 <= 0.058097F ? 4
        : feature43 <= -0.313963F ? feature18 <= 0.057432F ? 4 : feature46 <= 0.41844F ? 2 : 0
        : feature0 <= 0.002082F ? 0
        : feature26 <= 0.015823F ? feature26 <= 0.001587F ? 4 : 0
        : feature41 <= 79.94964F
        ? feature17 <= 0.032609F
        ? feature4 <= 0.801339F
        ? feature45 <= 0.848809F ? 4
        : feature5 <= 0.059211F ? 0
        : feature15 <= 0.064103F ? 4 : feature46 <= 0.453333F ? feature5 <= 0.067227F ? 4 : feature9 <= 0.533333F ? 0 : 4 : 4
        : feature33 <= 0.032521F ? 0 : 4 : feature14 <= 0.101504F ? feature23 <= 0.172677F ? 0 : feature23 <= 0.26177F ? 4 : 0 : 4 : 0
        : 0 : 4 : 0 : 4 : 0
        : feature47 <= 0.335766F ? feature1 <= 0.789968F ? 4 : feature1 <= 0.934963F ? 0 : 2
        : feature19 <= 0.063123F ? feature43 <= 0.19406F ? 4 : feature0 <= 0.070062F ? feature5 <= 0.063333F ? 4 : 0 : 4 : 0
        : feature37 <= 10.645138F ? feature27 <= 0.645624F ? feature41 <= -31.97794F ? feature3 <= 0.419498F ? 4 : 2 : 4 : 0
        : feature31 <= -0.043742F
        ? feature46 <= 0.45098F
        ? feature47 <= 0.390411F
        ? feature11 <= 0.432661F
        ? feature14 <= 0.078571F ? 4
        : feature32 <= 0.010092F ? feature4 <= 0.065579F ? 4 : feature8 <= 0.013115F ? feature11 <= 0.204586F ? 4 : 0 : 0 : 4 : 0
        : feature5 <= 0.078358F ? feature42 <= 55.540478F ? 4 : 0 : feature46 <= 0.446667F ? 0 : feature5 <= 0.096667F ? 4 : 0
        : feature17 <= 0.017751F ? 2
        : feature18 <= 0.04902F ? 1
        : feature43 <= 0.678847F ? feature17 <= 0.028846F ? feature8 <= 0.017544F ? 4 : feature32 <= 0.007491F ? 0 : 4 : 0 : 4 : 4
        : feature0 <= 0.302927F ? feature28 <= 0.427673F ? 0 : 4 : 2
        : feature4 <= 0.06555F ? feature3 <= 0.130544F ? 4 : 1 : feature43 <= 0.966356F ? 4 : feature38 <= 0.477137F ? 4 : 0
        : feature43 <= 0.245629F ? feature23 <= 0.239217F ? 4 : 1
        : feature43 <= 0.615527F
        ? feature40 <= 3.242408F
        ? feature5 <= 0.083612F ? feature42 <= 144.10753F ? 0 : feature0 <= 0.030318F ? 0 : 4 : feature42 <= 149.23412F ? 4 : 0 : 4 : 5
        : 4 : feature41 <= 24.633411F ? feature11 <= 0.156018F ? feature15 <= 0.07947F ? 4 : 0 : 4 : 4
        : feature46 <= 0.346939F ? feature1 <= 0.690436F ? 0 : 1
        : feature41 <= -68.554306F ? 0
        : feature13 <= 0.002036F ? feature0 <= 0.018526F ? 4 : 1 : feature10 <= 0.555647F ? 4 : feature12 <= 0.135291F ? 1 : 4
        : feature36 <= 0.039759F
        ? feature5 <= 0.05303F ? feature3 <= 0.793101F ? 1 : 5
        : feature43 <= -0.450068F ? 1
        : feature43 <= 0.46846F
        ? feature46 <= 0.522876F ? feature33 <= 0.053088F ? 4 : feature0 <= 0.118053F ? 1 : 2
        : feature31 <= -0.058748F ? 4 : feature41 <= 36.576294F ? 4 : feature12 <= 0.145228F ? 4 : 1
        : feature7 <= 0.020833F ? feature5 <= 0.061017F ? 4 : 1
        : feature12 <= 0.136552F ? 4 : feature29 <= -0.286993F ? 4 : feature6 <= 0.044025F ? 4 : 1
        : feature45 <= 0.98557F ? feature28 <= 0.333333F ? 0 : feature20 <= 0.041237F ? 1 : 0 : 4
        : feature41 <= 0.986304F ? feature7 <= 0.030675F ? 0 : 4 : feature10 <= 0.625656F ? 4 : 5
        : feature47 <= 0.442308F
        ? feature36 <= 0.122429F ? feature14 <= 0.073955F ? feature15 <= 0.055147F ? 0 : 4 : 4
        : feature47 <= 0.291971F ? feature3 <= 0.814523F ? 5 : 4
        : feature17 <= 0.011834F ? feature1 <= 0.985899F ? 0 : 2
        : feature25 <= 2.119673F ? feature14 <= 0.087273F ? 1 : 0
        : feature7 <= 0.042105F
        ? feature28 <= 0.700315F
        ? feature17 <= 0.012448F ? 4
        : feature15 <= 0.042802F ? feature15 <= 0.040956F ? 0 : 4 : feature20 <= 0.003774F ? feature32 <= 0.108646F ? 4 : 0 : 0 : 4
        : feature19 <= 0.033333F ? 4 : 0 : feature1 <= 0.957086F ? 1 : 0
        : feature39 <= 54.80312F
        ? feature43 <= -0.567874F
        ? feature28 <= 0.60443F
        ? feature22 <= 0.081069F
        ? feature10 <= 0.768232F
        ? feature33 <= 0.016873F
        ? feature28 <= 0.431746F ? feature27 <= 0.05702F ? 0 : 4
        : feature42 <= -63.998318F
        ? feature45 <= -0.135385F ? 4
        : feature45 <= 0.051562F
        ? feature43 <= -0.953124F
        ? feature34 <= 0.02115F ? 4
        : feature0 <= 0.195802F ? feature23 <= 0.110181F ? feature46 <= 0.480769F ? feature2 <= 0.74789F ? 0 : 4 : 4 : 0
        : feature8 <= 0.007752F ? 4 : feature15 <= 0.078176F ? 0 : feature0 <= 0.260876F ? 0 : 4 : 4
        : feature45 <= 0.283372F ? 4 : feature43 <= -0.928351F ? feature47 <= 0.481481F ? 0 : feature36 <= 0.000431F ? 4 : 0 : 4
        : feature1 <= 0.401846F ? 1
        : feature6 <= 0.040541F ? feature0 <= 0.15204F ? 4 : 5
        : feature5 <= 0.073171F ? feature26 <= 0.097484F ? 4 : 0
        : feature10 <= 0.249916F ? 4
        : feature6 <= 0.04886F ? feature14 <= 0.098639F ? 1 : 0
        : feature40 <= 0.000479F ? 4
        : feature21 <= 0.004F ? 4
        : feature20 <= 0.029851F
        ? feature19 <= 0.055249F
        ? feature28 <= 0.537975F
        ? feature39 <= -55.188583F ? feature19 <= 0.045614F ? 4 : 0
        : feature28 <= 0.482866F ? feature1 <= 0.677926F ? 0 : 4 : feature41 <= -6.84653F ? feature0 <= 0.35457F ? 0 : 4 : 0 : 4 : 4 : 0
        : feature43 <= -0.961224F ? feature22 <= 0.013204F ? 5 : feature16 <= 0.040359F ? 3 : 0
        : feature47 <= 0.487179F ? feature2 <= 0.387983F ? 5 : 4 : 1
        : feature9 <= 0.464174F ? 5 : feature46 <= 0.445205F ? feature0 <= 0.163501F ? 5 : 4 : 4
        : feature22 <= 0.096478F ? feature0 <= 0.162512F ? feature4 <= 0.400773F ? 2 : 0 : 1
        : feature43 <= -0.59644F
        ? feature45 <= 0.549866F
        ? feature8 <= 0.04878F
        ? feature15 <= 0.044199F ? 2 : feature15 <= 0.078358F ? feature21 <= 0.01005F ? feature26 <= 0.123053F ? 0 : 4 : 4 : 2
        : feature0 <= 0.007597F ? 0 : 2 : feature29 <= -0.15F ? feature5 <= 0.070833F ? 2 : 0 : 4 : 0
        : feature10 <= 0.595831F ? feature0 <= 0.02362F ? 3 : 2
        : feature21 <= 0.003125F ? 0 : feature21 <= 0.012048F ? feature15 <= 0.063025F ? feature26 <= 0.263407F ? 4 : 0 : 2 : 2
        : feature1 <= 0.969212F
        ? feature24 <= 0.022126F ? 4
        : feature44 <= -0.788797F
        ? feature15 <= 0.049834F ? feature6 <= 0.068259F ? feature12 <= 0.272376F ? 4 : 1 : 0
        : feature4 <= 0.022731F ? feature45 <= 0.364357F ? feature44 <= -0.952084F ? 4 : 0 : 4
        : feature18 <= 0.050633F
        ? feature21 <= 0.003145F ? 0 : feature33 <= 0.002694F ? 1 : feature42 <= -103.11912F ? feature46 <= 0.496774F ? 1 : 4 : 4
        : feature40 <= 0.672224F
        ? feature43 <= 0.110321F
        ? feature12 <= 0.018998F ? feature6 <= 0.059361F ? 4 : 0
        : feature45 <= 0.101852F
        ? feature8 <= 0.029197F
        ? feature9 <= 0.429907F ? 0
        : feature45 <= 0.073049F
        ? feature16 <= 0.029787F ? feature18 <= 0.076503F ? feature20 <= 0.024194F ? 4 : 1 : 0
        : feature47 <= 0.466216F ? feature9 <= 0.535032F ? 4 : feature45 <= -0.33628F ? 1 : 4
        : feature28 <= 0.533333F ? feature6 <= 0.069686F ? 4 : feature46 <= 0.522581F ? 0 : 4 : 0 : feature9 <= 0.478125F ? 0 : 4 : 0
        : feature21 <= 0.026923F
        ? feature8 <= 0.003135F ? feature16 <= 0.033223F ? 4 : 0
        : feature3 <= 0.688518F
        ? feature14 <= 0.092105F
        ? feature26 <= 0.025F
        ? feature28 <= 0.560127F ? feature26 <= 0.02381F ? feature4 <= 0.07701F ? feature16 <= 0.043189F ? 4 : 0 : 4 : 0 : 0 : 4 : 4
        : feature5 <= 0.096886F
        ? feature47 <= 0.404412F ? feature0 <= 0.07065F ? 4 : 1 : feature46 <= 0.511278F ? 4 : feature17 <= 0.019417F ? 0 : 4 : 1
        : feature20 <= 0.032922F ? 4 : 0
        : feature43 <= 0.119997F ? feature1 <= 0.57671F ? 4 : 0
        : feature31 <= -0.010863F ? feature18 <= 0.053333F ? 0 : feature21 <= 0.019417F ? 4 : feature33 <= 0.009947F ? 0 : 4
        : feature42 <= 28.360882F ? 0 : 4
        : feature8 <= 0.035533F
        ? feature36 <= 0.104623F
        ? feature42 <= 45.132225F
        ? feature18 <= 0.055375F ? 4
        : feature8 <= 0.019704F
        ? feature6 <= 0.037037F ? 4
        : feature40 <= 6.889818F
        ? feature16 <= 0.039735F
        ? feature15 <= 0.077739F ? feature3 <= 0.894361F ? feature21 <= 0.017544F ? 4 : feature4 <= 0.721269F ? 0 : 4 : 0 : 0
        : feature9 <= 0.471875F ? 4 : feature25 <= 0.884934F ? 0 : feature1 <= 0.903521F ? 0 : 4 : 0
        : feature31 <= -0.013042F ? feature14 <= 0.094637F ? feature0 <= 0.013048F ? 4 : 0 : 4 : 0 : 4 : 4 : 0
        : feature47 <= 0.475862F
        ? feature6 <= 0.088889F
        ? feature5 <= 0.050336F ? feature43 <= 0.349846F ? feature29 <= -0.109253F ? 0 : 4 : 2
        : feature27 <= 2.415232F
        ? feature45 <= 0.993577F
        ? feature5 <= 0.130137F
        ? feature42 <= 32.22866F
        ? feature7 <= 0.042904F
        ? feature40 <= 0.000557F
        ? feature27 <= 0.000234F ? 0
        : feature21 <= 0.021097F
        ? feature42 <= -20.41458F ? feature6 <= 0.06383F ? 4 : 0
        : feature30 <= -0.033599F ? feature0 <= 0.378808F ? feature10 <= 0.283339F ? 0 : 4 : 0
        : feature15 <= 0.061905F ? feature40 <= 0.00044F ? feature42 <= -16.13856F ? 0 : 4 : 0 : 4 : 0
        : feature14 <= 0.082397F
        ? feature21 <= 0.003145F ? 0
        : feature12 <= 0.336393F
        ? feature38 <= 10.917423F
        ? feature13 <= 0.023713F
        ? feature4 <= 0.688195F
        ? feature11 <= 0.16494F ? 4 : feature5 <= 0.097276F ? feature6 <= 0.05614F ? feature46 <= 0.453237F ? 0 : 4 : 0 : 4 : 4
        : feature9 <= 0.446875F ? 4
        : feature21 <= 0.003861F ? 4
        : feature16 <= 0.050691F
        ? feature36 <= 0.000199F ? 0
        : feature7 <= 0.020725F ? feature33 <= 0.014371F ? 4 : 0
        : feature47 <= 0.447368F
        ? feature5 <= 0.070175F ? feature6 <= 0.045045F ? 4 : 0
        : feature6 <= 0.044554F ? 0 : feature19 <= 0.036304F ? 0 : feature5 <= 0.104762F ? 4 : 0
        : feature28 <= 0.464174F ? 4 : feature34 <= 0.018222F ? 4 : feature15 <= 0.065789F ? 0 : feature0 <= 0.132544F ? 4 : 0 : 0 : 0
        : 4
        : feature9 <= 0.416928F
        ? feature43 <= -0.359514F ? feature41 <= 9.490034F ? 4 : 1
        : feature18 <= 0.073016F ? feature1 <= 0.649302F ? 0 : feature46 <= 0.47651F ? feature38 <= 0.043056F ? 4 : 0 : 4 : 4
        : feature16 <= 0.026718F ? feature43 <= -0.345041F ? 0 : feature34 <= 0.026368F ? 4 : feature1 <= 0.667942F ? 0 : 4
        : feature45 <= 0.069273F ? feature14 <= 0.117857F ? feature41 <= 51.595726F ? 4 : 0 : 0
        : feature9 <= 0.429022F ? feature13 <= 0.007136F ? 0 : 4
        : feature37 <= -17.058558F
        ? feature5 <= 0.073276F ? 4
        : feature0 <= 0.514272F
        ? feature10 <= 0.26464F ? 4
        : feature45 <= 0.894519F
        ? feature47 <= 0.433824F ? 0 : feature0 <= 0.186607F ? feature47 <= 0.444444F ? 4 : 0 : feature7 <= 0.041045F ? 0 : 4 : 4 : 4
        : feature42 <= 2.73274F
        ? feature23 <= 0.01968F ? feature1 <= 0.433293F ? 4 : 0
        : feature26 <= 0.227273F
        ? feature47 <= 0.346405F ? feature11 <= 0.253543F ? feature38 <= 0.02736F ? 4 : 0 : 4
        : feature35 <= 0.070923F
        ? feature38 <= 0.142476F
        ? feature40 <= 0.017753F
        ? feature21 <= 0.003135F ? 0
        : feature5 <= 0.127869F
        ? feature43 <= -0.401581F ? feature42 <= -29.035254F ? feature0 <= 0.484211F ? 4 : 0 : 0
        : feature5 <= 0.073684F ? feature6 <= 0.059361F ? 4 : 0
        : feature28 <= 0.492163F
        ? feature28 <= 0.481366F ? feature23 <= 0.021324F ? 0 : feature1 <= 0.318644F ? 0 : feature1 <= 0.885548F ? 4 : 0 : 4
        : feature15 <= 0.055375F ? 4
        : feature15 <= 0.057971F ? 0
        : feature23 <= 0.020889F ? feature15 <= 0.076433F ? 0 : 4
        : feature38 <= 0.024008F
        ? feature7 <= 0.034364F ? 4 : feature31 <= -0.016012F ? feature14 <= 0.110759F ? 0 : 4 : feature17 <= 0.011364F ? 0 : 4
        : feature20 <= 0.015075F ? 4 : feature47 <= 0.457516F ? 0 : feature47 <= 0.471831F ? 4 : 0 : 0
        : feature7 <= 0.01487F ? 0 : feature14 <= 0.090909F ? feature15 <= 0.067568F ? 4 : feature33 <= 0.011831F ? 0 : 4 : 4
        : feature41 <= 6.577389F ? 4
        : feature14 <= 0.105839F
        ? feature24 <= 0.230565F
        ? feature36 <= 0.000617F ? 0 : feature0 <= 0.19552F ? feature45 <= 0.975623F ? feature21 <= 0.003145F ? 0 : 4 : 0 : 0
        : feature5 <= 0.086022F ? 0 : feature0 <= 0.047955F ? 0 : 4 : 0
        : feature38 <= 0.005023F ? 0
        : feature3 <= 0.137328F ? feature22 <= 0.0459F ? 0 : 4
        : feature33 <= 0.032753F
        ? feature42 <= -46.359722F ? 0
        : feature19 <= 0.046263F
        ? feature22 <= 0.014886F ? 0
        : feature34 <= 0.048364F ? feature34 <= 0.047379F ? feature43 <= -0.311358F ? feature1 <= 0.931071F ? 0 : 4 : 4 : 0 : 4 : 4
        : feature21 <= 0.016129F ? feature21 <= 0.003145F ? 0 : feature28 <= 0.784375F ? 4 : 0 : 0
        : feature21 <= 0.019157F ? feature33 <= 0.070299F ? feature40 <= 0.055795F ? feature0 <= 0.014022F ? 4 : 0 : 0 : 4 : 4
        : feature43 <= 0.041787F ? 0
        : feature8 <= 0.003155F ? feature31 <= -0.01153F ? 0 : 4
        : feature45 <= 0.969349F
        ? feature45 <= 0.968799F
        ? feature8 <= 0.010204F
        ? feature18 <= 0.084249F
        ? feature26 <= 0.003125F ? 0
        : feature2 <= 0.235027F ? 0
        : feature13 <= 0.039309F ? 4 : feature21 <= 0.013841F ? feature11 <= 0.214534F ? 0 : 4 : feature23 <= 0.055509F ? 4 : 0
        : feature29 <= -0.075351F ? 0 : 4
        : feature29 <= -0.996678F ? 4
        : feature6 <= 0.043689F ? 4
        : feature30 <= -0.01727F
        ? feature44 <= -0.731543F
        ? feature39 <= 25.033188F
        ? feature8 <= 0.04F ? feature46 <= 0.507463F ? feature25 <= 0.114389F ? feature20 <= 0.020661F ? 4 : 0 : 0 : 4 : 4 : 4
        : feature39 <= 31.953592F
        ? feature3 <= 0.838575F
        ? feature4 <= 0.710209F
        ? feature44 <= 0.095189F
        ? feature40 <= 0.177238F
        ? feature28 <= 0.434375F ? 0
        : feature44 <= -0.165283F
        ? feature15 <= 0.073684F
        ? feature5 <= 0.119355F
        ? feature16 <= 0.050909F
        ? feature33 <= 0.005286F ? feature4 <= 0.349636F ? 0 : 4
        : feature34 <= 0.073306F
        ? feature9 <= 0.587302F
        ? feature2 <= 0.829003F
        ? feature11 <= 0.256114F
        ? feature14 <= 0.084967F ? 0
        : feature8 <= 0.027237F ? feature45 <= 0.952453F ? feature11 <= 0.249397F ? 4 : 0 : 0 : feature0 <= 0.382533F ? 0 : 4 : 4 : 0
        : feature9 <= 0.6F ? 0 : 4 : 0 : feature42 <= 15.453353F ? 4 : 0 : feature32 <= 0.001987F ? 0 : 4
        : feature46 <= 0.451613F ? feature5 <= 0.108696F ? 4 : 0
        : feature35 <= 0.034109F ? 4
        : feature5 <= 0.10473F ? feature16 <= 0.038023F ? 0 : feature11 <= 0.173125F ? 4 : feature45 <= 0.862886F ? 0 : 4 : 0 : 4
        : feature1 <= 0.847585F ? feature6 <= 0.048387F ? 4 : feature8 <= 0.028112F ? 0 : feature6 <= 0.065972F ? 0 : 4
        : feature3 <= 0.752573F ? feature4 <= 0.252082F ? 0 : 4 : 0 : 0 : 4 : feature46 <= 0.519481F ? 0 : 4 : 0 : 0 : 0
        : feature36 <= 0.000426F ? 0 : feature46 <= 0.415493F ? 0 : 4
        : feature21 <= 0.003145F ? 0
        : feature21 <= 0.005848F ? feature30 <= -0.067124F ? feature28 <= 0.611285F ? 0 : 4 : 4
        : feature46 <= 0.536913F
        ? feature35 <= 0.027382F ? 4
        : feature33 <= 0.007398F
        ? feature21 <= 0.020513F
        ? feature42 <= -85.68213F ? feature26 <= 0.026984F ? 4 : 0
        : feature8 <= 0.006711F ? 4
        : feature38 <= 0.000524F ? 4
        : feature40 <= 0.000102F ? 4
        : feature35 <= 0.03765F ? feature16 <= 0.037383F ? feature14 <= 0.092784F ? 0 : feature10 <= 0.236962F ? 0 : 4 : 0 : 0 : 4
        : feature34 <= 0.019855F ? 4
        : feature43 <= -0.428354F ? 0
        : feature18 <= 0.047872F ? 4
        : feature22 <= 0.169353F
        ? feature36 <= 0.040297F
        ? feature38 <= 0.009299F
        ? feature24 <= 0.105609F
        ? feature4 <= 0.11081F
        ? feature26 <= 0.036508F
        ? feature6 <= 0.070175F ? feature20 <= 0.027682F ? feature3 <= 0.064781F ? 0 : 4 : 4
        : feature13 <= 0.042215F ? feature28 <= 0.489097F ? feature9 <= 0.476636F ? 4 : 0 : 0 : 4 : feature26 <= 0.060127F ? 0 : 4 : 4
        : 4
        : feature28 <= 0.461059F ? 4
        : feature26 <= 0.129283F
        ? feature29 <= -0.256687F ? feature20 <= 0.032787F ? 4 : 0
        : feature2 <= 0.321515F ? 0
        : feature7 <= 0.047872F ? feature18 <= 0.067308F ? feature0 <= 0.158203F ? 4 : 0 : 0
        : feature41 <= 25.042477F ? feature18 <= 0.063241F ? 0 : 4 : 0 : feature35 <= 0.075067F ? 4 : 0 : 4 : 0 : 4
        : feature8 <= 0.003155F ? feature47 <= 0.463235F ? 0 : 4
        : feature44 <= -0.368275F
        ? feature21 <= 0.003145F ? 0
        : feature33 <= 0.004295F ? 0
        : feature41 <= 31.453804F
        ? feature37 <= 31.080126F
        ? feature40 <= 0.004919F ? 4
        : feature5 <= 0.086275F ? feature7 <= 0.049342F ? 4 : 0
        : feature21 <= 0.011561F ? 4 : feature26 <= 0.119048F ? feature14 <= 0.09901F ? 0 : feature19 <= 0.05618F ? 0 : 4 : 4 : 0 : 4
        : feature5 <= 0.05618F ? 0
        : feature31 <= -0.036845F ? feature17 <= 0.029197F ? 4 : 0
        : feature10 <= 0.514122F ? 4 : feature19 <= 0.056537F ? feature24 <= 1.263291F ? 4 : 0 : 0 : feature7 <= 0.023729F ? 4 : 0
        : feature45 <= 0.99901F ? feature36 <= 0.03206F ? feature21 <= 0.003155F ? 0 : 4 : 0
        : feature10 <= 0.323864F ? 4 : feature23 <= 0.018759F ? 4 : feature3 <= 0.079343F ? feature7 <= 0.048458F ? 4 : 0 : 0
        : feature46 <= 0.550336F
        ? feature1 <= 0.968005F ? feature12 <= 0.721945F ? feature4 <= 0.761879F ? feature26 <= 0.31875F ? 0 : 4 : 4 : 4 : 4 : 1
        : feature44 <= 0.236187F
        ? feature5 <= 0.089552F ? 0
        : feature33 <= 0.003809F ? feature28 <= 0.44164F ? 4 : 0 : feature26 <= 0.05625F ? 4 : feature9 <= 0.479751F ? 0 : 4
        : feature7 <= 0.047458F ? 0 : 4
        : feature30 <= -0.012602F
        ? feature47 <= 0.56338F
        ? feature44 <= -0.028007F
        ? feature45 <= 0.998042F
        ? feature19 <= 0.045307F
        ? feature40 <= 0.000295F ? 4
        : feature18 <= 0.07947F
        ? feature35 <= 0.029341F
        ? feature9 <= 0.495327F
        ? feature9 <= 0.49375F ? feature30 <= -0.025529F ? 0 : feature9 <= 0.45F ? feature9 <= 0.44164F ? 4 : 0 : 4 : 0 : 4
        : feature19 <= 0.023622F ? 0
        : feature36 <= 0.003257F
        ? feature12 <= 0.058023F ? 4
        : feature35 <= 0.061989F
        ? feature36 <= 0.000728F
        ? feature19 <= 0.034043F ? 4
        : feature23 <= 0.016113F ? 0
        : feature6 <= 0.07309F
        ? feature14 <= 0.112727F
        ? feature47 <= 0.513889F
        ? feature13 <= 0.028287F ? 0
        : feature23 <= 0.020083F ? 0
        : feature32 <= 0.002124F
        ? feature26 <= 0.06962F ? feature14 <= 0.087591F ? 0 : feature7 <= 0.023438F ? 0 : feature11 <= 0.187168F ? 0 : 4 : 4 : 0 : 4
        : 0 : 4
        : feature31 <= -0.014301F
        ? feature21 <= 0.003145F ? 0
        : feature9 <= 0.56051F
        ? feature30 <= -0.036765F ? 4
        : feature12 <= 0.071989F ? 0
        : feature14 <= 0.085526F ? 0 : feature21 <= 0.014652F ? feature19 <= 0.040741F ? feature30 <= -0.034118F ? 0 : 4 : 0 : 4 : 0
        : feature4 <= 0.753536F ? feature28 <= 0.46729F ? 4 : feature14 <= 0.081784F ? 4 : 0 : 4 : 0
        : feature6 <= 0.071197F ? 4 : feature42 <= -6.064355F ? 0 : 4 : feature13 <= 0.067624F ? 4 : 1
        : feature21 <= 0.003145F ? 0
        : feature21 <= 0.004386F ? 4
        : feature46 <= 0.572368F
        ? feature8 <= 0.034843F
        ? feature47 <= 0.478261F ? 4
        : feature18 <= 0.064655F
        ? feature16 <= 0.033058F ? feature16 <= 0.027888F ? 4 : 0
        : feature36 <= 0.106208F
        ? feature0 <= 0.591819F ? feature5 <= 0.119741F ? feature4 <= 0.714295F ? 4 : feature10 <= 0.452017F ? 4 : 0 : feature0 <= 0.23F ? 4 : 0
        : 0 : 0
        : feature15 <= 0.086667F
        ? feature26 <= 0.184543F
        ? feature13 <= 0.009213F ? 4
        : feature9 <= 0.544586F
        ? feature17 <= 0.017647F
        ? feature16 <= 0.04461F ? feature13 <= 0.046075F ? 0 : feature47 <= 0.507353F ? 4 : 0 : feature26 <= 0.004702F ? 0 : 4
        : feature16 <= 0.053512F
        ? feature26 <= 0.025F ? feature31 <= -0.012334F ? feature24 <= 0.051862F ? 0 : feature6 <= 0.078571F ? 4 : 0 : 4
        : feature26 <= 0.038941F ? 4
        : feature46 <= 0.543624F ? feature21 <= 0.012987F ? 4 : feature24 <= 0.067877F ? feature9 <= 0.514107F ? 0 : 4 : 4 : 0 : 0
        : feature0 <= 0.59497F ? feature28 <= 0.493711F ? feature0 <= 0.407619F ? 4 : 0 : 0 : 4 : 0 : 4 : 0 : 4
        : feature9 <= 0.442368F ? 4 : 0
        : feature43 <= -0.463586F ? feature42 <= -39.522564F ? 4 : 0
        : feature3 <= 0.024581F ? feature19 <= 0.043062F ? 0 : 4
        : feature10 <= 0.2931F ? feature31 <= -0.019073F ? 0 : feature29 <= -0.028106F ? 4 : 0
        : feature22 <= 0.002249F ? feature45 <= -0.999822F ? feature7 <= 0.045455F ? 0 : 4 : 4
        : feature22 <= 0.002295F ? 0
        : feature29 <= -0.051329F ? 4
        : feature40 <= 0.087182F
        ? feature34 <= 0.021227F ? feature18 <= 0.036765F ? 0 : feature18 <= 0.064407F ? 4 : feature5 <= 0.068345F ? 0 : 4
        : feature16 <= 0.034014F ? 4 : 0 : 0 : feature42 <= 41.74176F ? feature0 <= 0.185962F ? feature3 <= 0.550252F ? 4 : 1 : 4 : 1
        : feature43 <= 0.03708F ? 4 : feature36 <= 0.047756F ? 0 : 1
        : feature21 <= 0.003125F ? 0
        : feature45 <= 0.939988F
        ? feature27 <= 0.02246F ? feature36 <= 0.002212F ? feature45 <= 0.869313F ? 4 : 0 : 5
        : feature19 <= 0.003145F ? 0
        : feature16 <= 0.025316F ? feature22 <= 4.541143F ? 0 : feature0 <= 0.000856F ? 4 : 1
        : feature14 <= 0.11236F
        ? feature42 <= 32.766994F
        ? feature24 <= 0.218283F ? feature29 <= -0.084419F ? feature0 <= 0.014776F ? 2 : 4 : 0
        : feature21 <= 0.003145F ? 0
        : feature21 <= 0.004184F ? feature41 <= 16.859404F ? 0 : feature47 <= 0.329032F ? 0 : 4
        : feature40 <= 0.08803F ? 4
        : feature9 <= 0.577778F
        ? feature16 <= 0.039474F
        ? feature45 <= 0.471873F ? 0 : feature13 <= 0.048452F ? 0 : feature14 <= 0.086667F ? feature38 <= 0.398052F ? 4 : 0 : 4
        : feature17 <= 0.023179F ? feature31 <= -0.016227F ? 0 : 4 : 4 : 4 : feature2 <= 0.95758F ? feature7 <= 0.024845F ? 4 : 0 : 4
        : feature47 <= 0.44F ? 0 : 4 : feature42 <= -8.222013F ? 1 : 4
        : feature43 <= 0.986597F
        ? feature46 <= 0.581699F
        ? feature15 <= 0.05042F
        ? feature15 <= 0.05F
        ? feature22 <= 2.886149F
        ? feature15 <= 0.037975F ? feature40 <= 0.16007F ? 4 : 1
        : feature43 <= 0.959123F
        ? feature24 <= 0.122341F ? feature43 <= 0.603573F ? feature17 <= 0.024306F ? 4 : 0 : 4 : feature6 <= 0.069565F ? 4 : 1 : 0 : 0
        : feature5 <= 0.066148F ? feature0 <= 0.175403F ? 2 : 5 : 0
        : feature40 <= 0.004619F ? feature6 <= 0.040441F ? 0 : 4
        : feature43 <= 0.06527F
        ? feature0 <= 0.35644F
        ? feature15 <= 0.075812F ? feature8 <= 0.003135F ? 0 : feature10 <= 0.650144F ? feature19 <= 0.0625F ? 4 : 0 : 0
        : feature34 <= 0.030595F ? 4 : 0 : 0
        : feature11 <= 0.051297F ? feature45 <= -0.461936F ? 0 : 4
        : feature43 <= 0.968101F
        ? feature10 <= 0.733085F
        ? feature35 <= 0.232696F
        ? feature43 <= 0.600474F
        ? feature43 <= 0.457398F
        ? feature14 <= 0.084507F
        ? feature14 <= 0.083871F ? feature28 <= 0.448276F ? 0 : feature24 <= 0.082018F ? feature38 <= 0.03608F ? 4 : 0 : 4 : 0
        : feature46 <= 0.465278F
        ? feature46 <= 0.463235F
        ? feature41 <= 68.700294F
        ? feature20 <= 0.013605F ? 1
        : feature14 <= 0.114391F ? feature26 <= 0.134375F ? 4 : feature30 <= -0.071167F ? 1 : 4 : feature21 <= 0.017986F ? 4 : 0 : 0 : 1
        : feature32 <= -0.002453F ? feature43 <= 0.10316F ? 4 : 1 : feature17 <= 0.010695F ? feature5 <= 0.089147F ? 0 : 4 : 4
        : feature16 <= 0.054795F
        ? feature23 <= 0.031605F ? feature0 <= 0.449033F ? 1 : 0
        : feature4 <= 0.231034F ? feature18 <= 0.05414F ? 4 : feature6 <= 0.070234F ? 0 : feature5 <= 0.088737F ? 0 : 4
        : feature38 <= 0.008611F ? 0 : feature46 <= 0.372549F ? 0 : 4 : 1
        : feature3 <= 0.954178F
        ? feature46 <= 0.533333F
        ? feature45 <= -0.632528F ? feature23 <= 0.050679F ? 0 : feature16 <= 0.038251F ? 5 : 4
        : feature8 <= 0.005F ? feature17 <= 0.016736F ? 0 : feature8 <= 0.004608F ? feature26 <= 0.004702F ? 0 : 4 : 0
        : feature6 <= 0.058394F
        ? feature21 <= 0.003135F ? 0 : feature27 <= 0.003467F ? feature41 <= 27.574438F ? feature4 <= 0.377779F ? 0 : 4 : 4 : 4 : 4
        : feature26 <= 0.014286F ? 1 : 4 : feature25 <= 1.552972F ? 0 : 4 : feature41 <= 14.045987F ? 4 : 0
        : feature42 <= 56.157158F ? 1
        : feature0 <= 0.027113F
        ? feature23 <= 1.889414F ? feature21 <= 0.003125F ? 0 : feature6 <= 0.062718F ? 4 : feature1 <= 0.952413F ? 4 : 0 : 0
        : feature9 <= 0.522152F ? feature7 <= 0.030612F ? 0 : 1 : 4
        : feature41 <= -7.006503F ? 1
        : feature14 <= 0.065455F ? 1 : feature41 <= 7.138924F ? 4 : feature6 <= 0.054688F ? 0 : feature9 <= 0.506369F ? 4 : 0
        : feature43 <= 0.548284F ? 4 : feature7 <= 0.032491F ? 1 : feature20 <= 0.023077F ? 1 : 4
        : feature42 <= 90.71438F ? 4 : feature26 <= 0.070533F ? feature26 <= 0.001587F ? 5 : 0 : 5
        : feature22 <= 3.967207F ? feature16 <= 0.034483F ? feature40 <= 110.35331F ? 1 : 0 : feature43 <= 0.085421F ? 0 : 4
        : feature43 <= -0.480294F
        ? feature43 <= -0.482587F
        ? feature9 <= 0.520635F ? feature10 <= 0.952416F ? feature14 <= 0.068729F ? 5 : 2 : feature0 <= 0.01645F ? 0 : 2
        : feature9 <= 0.590476F ? 0 : 5 : 3
        : feature40 <= 7763.7393F
        ? feature11 <= 0.489646F
        ? feature14 <= 0.11236F ? feature16 <= 0.038911F ? feature14 <= 0.089457F ? 2 : feature19 <= 0.042802F ? 0 : 2 : 0 : 4
        : feature0 <= 0.055127F
        ? feature33 <= 0.304439F
        ? feature19 <= 0.064748F ? feature36 <= 5.043054F ? feature30 <= -1.232336F ? feature8 <= 0.030612F ? 4 : 0 : 0 : 2 : 1
        : feature29 <= -7.880406F ? feature47 <= 0.253731F ? 2 : feature11 <= 0.674112F ? 2 : feature25 <= 12.515018F ? 0 : 2 : 0
        : feature21 <= 0.003175F ? feature5 <= 0.059406F ? 0 : 2 : 4
        : feature43 <= -0.279035F ? 5 : feature21 <= 0.012F ? feature40 <= 8881.443F ? 2 : 0 : 2;
  }
}
